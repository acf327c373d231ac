@file:JvmName("ComposeGlue")

package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DurationBasedAnimationSpec
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.graphics.Brush
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.role
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// Thin calls of the real Compose API for the lowered Java, which cannot call Compose's
// Dp/Color/TextUnit-taking functions (their JVM names are mangled). Dp values come as float,
// colours as packed long; `mask` is the lowered default mask (a set bit: use the default).

/** A packed colour value as the lowered Java holds it, back to a Color. */
fun color(packed: Long): Color = Color(packed.toULong())

fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    m.padding(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp, vertical = if (mask and 2 != 0) 0.dp else vertical.dp)

fun padding(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    m.padding(
        if (mask and 1 != 0) 0.dp else start.dp, if (mask and 2 != 0) 0.dp else top.dp,
        if (mask and 4 != 0) 0.dp else end.dp, if (mask and 8 != 0) 0.dp else bottom.dp,
    )

/** Renders [text] through material3 Text; the arguments are those of TextWidgets.Text, resolved. */
@Composable
fun text(
    text: String, modifier: Modifier, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: TextAlignment?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
    minLines: Int, style: TextStyle?,
) {
    Text(
        text, modifier, color(color), TextUnit.fromPacked(fontSize), null, fontWeight, fontFamily,
        TextUnit.fromPacked(letterSpacing), null, textAlign?.let { textAlign(it.value) }, TextUnit.fromPacked(lineHeight),
        if (overflow == 0) TextOverflow.Clip else TextOverflow.Ellipsis, softWrap, maxLines, minLines, null, style ?: TextStyle.Default,
    )
}

/** A TextUnit from the packed long the lowered Java holds (unit type in bits 32-39, float value below). */
private fun TextUnit.Companion.fromPacked(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

private fun textAlign(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Justify
    5 -> TextAlign.Start
    else -> TextAlign.End
}

/** A text alignment as the lowered Java builds it (TextAlign's value: 3 is Center). */
open class TextAlignment(@JvmField val value: Int)

/** FundingRadarContent's name for a TextAlignment. */
class TextOverflowHandler(value: Int) : TextAlignment(value)

fun fillMaxSize(m: Modifier): Modifier = m.fillMaxSize()
fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
fun height(m: Modifier, height: Float): Modifier = m.height(height.dp)
fun width(m: Modifier, width: Float): Modifier = m.width(width.dp)
fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
fun defaultMinSize(m: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
    m.defaultMinSize(if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp)
fun clickable(m: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Unit): Modifier =
    m.clickable(enabled = enabled, onClickLabel = onClickLabel, onClick = onClick)
fun clickable(m: Modifier, enabled: Boolean, source: MutableInteractionSource, onClick: () -> Unit): Modifier =
    m.clickable(source, null, enabled, onClick = onClick)
fun background(m: Modifier, color: Long, shape: Shape): Modifier = m.background(color(color), shape)
fun wrapContentHeight(m: Modifier): Modifier = m.wrapContentHeight()

fun packed(argb: Long): Long = Color(argb).value.toLong()

fun withAlpha(color: Long, alpha: Float): Long = color(color).copy(alpha = alpha).value.toLong()

fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** animateColorAsState for a packed colour, read back as Color2. */
@Composable
fun animateColor(target: Long, spec: AnimationSpec<Color>, label: String): State<Color2> {
    val state = animateColorAsState(color(target), spec, label)
    return remember(state) { derivedStateOf { Color2(state.value.value.toLong()) } }
}

object ProgressIndicators {
    @JvmStatic
    @Composable
    fun CircularProgress(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float) {
        CircularProgressIndicator(
            modifier, color(color), strokeWidth.dp, color(trackColor),
            if (strokeCap == 0) StrokeCap.Butt else if (strokeCap == 1) StrokeCap.Round else StrokeCap.Square,
        )
    }
}

/** The app's motion: a short press response and a slightly longer fill change. */
object MotionSpecs {
    @JvmStatic fun <T> pressSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 100)
    @JvmStatic fun <T> fillSpec(): FiniteAnimationSpec<T> = tween(durationMillis = 180)
}

/** Semantics of an app button: a button role, disabled while it can't be clicked (kinds 4-7). */
class ToggleHandler(private val clickable: Boolean, private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
        if (!clickable) receiver.disabled()
    }
}

/** Semantics of the text button (kind 0): a button role. */
class DispatchingFunction1(private val kind: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.role = Role.Button
    }
}

// create: rounded shapes, min height and borders for the create-desk and form files.
fun rounded(radius: Float): Shape = androidx.compose.foundation.shape.RoundedCornerShape(radius.dp)
fun heightIn(m: Modifier, min: Float): Modifier = m.heightIn(min = min.dp)
fun border(m: Modifier, width: Float, color: Long, shape: Shape): Modifier =
    m.border(width.dp, color(color), shape)


/** A linear gradient over boxed colours, with optional stops, between two packed offsets (x in the high 32 bits). */
fun linearGradient(colors: List<Color2>, stops: List<Float>?, start: Long, end: Long): Brush {
    val s = offset(start)
    val e = offset(end)
    return if (stops == null) {
        Brush.linearGradient(colors.map { color(it.value) }, s, e)
    } else {
        Brush.linearGradient(*stops.zip(colors) { f, c -> f to color(c.value) }.toTypedArray(), start = s, end = e)
    }
}

fun verticalGradient(colors: List<Color2>): Brush = Brush.verticalGradient(colors.map { color(it.value) })
fun <T> infiniteRepeatable(spec: DurationBasedAnimationSpec<T>, mode: RepeatMode): InfiniteRepeatableSpec<T> =
    androidx.compose.animation.core.infiniteRepeatable(spec, mode)
/** A text style of the given size in sp and weight (none: the default). */
fun textStyle(sizeSp: Int, weight: FontWeight?): TextStyle = TextStyle(fontSize = sizeSp.sp, fontWeight = weight)
fun verticalScroll(m: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean): Modifier = m.verticalScroll(state, enabled)

@Composable
fun rememberSnackbarHostState(): androidx.compose.material3.SnackbarHostState =
    remember { androidx.compose.material3.SnackbarHostState() }

/** material3 Icon with a packed tint; `defaults` bit 2 leaves the modifier out. */
@Composable
fun icon(image: androidx.compose.ui.graphics.vector.ImageVector, description: String?, modifier: Modifier?, tint: Long) =
    androidx.compose.material3.Icon(image, description, modifier ?: Modifier, color(tint))

@Composable
fun divider(modifier: Modifier?, thickness: Float, color: Long) =
    androidx.compose.material3.HorizontalDivider(modifier ?: Modifier, thickness.dp, color(color))

// A text style with another font weight (the lowered TextStyle.copy with only the weight set).
fun withWeight(style: TextStyle, weight: FontWeight): TextStyle = style.copy(fontWeight = weight)

// sizeIn with the lowered default mask (bits 0-3: minWidth, minHeight, maxWidth, maxHeight left unspecified).
fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    m.sizeIn(
        if (mask and 1 != 0) Dp.Unspecified else minWidth.dp, if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
        if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp, if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp,
    )

// PriceViewModel's name for the desk network.
typealias NetworkType = Network

/** The first commit's TradingDeskUi members that stand moved into files of their own (Kotlin, so HipMarketLoader sees it too). */
object TradingDeskUi {
    @JvmStatic fun MarketRow(
        title: String, modifier: Modifier?, subtitle: String?, leading: Function2<*, *, *>?, trailing: Function2<*, *, *>?, showDot: Boolean,
        onClick: Function0<*>?, showDivider: Boolean, enabled: Boolean, composer: Composer, changed: Int, defaults: Int,
    ) = SettingsRows.MarketRow(title, modifier, subtitle, leading, trailing, showDot, onClick, showDivider, enabled, composer, changed, defaults)
    @JvmStatic fun UppercaseLabel(text: String, composer: Composer, changed: Int) = SettingsRows.UppercaseLabel(text, composer, changed)
    @JvmStatic fun ReviewStep(config: DeskConfig, viewModel: DeskViewModel, composer: Composer, changed: Int) = DeskWizardSections.ReviewSection(config, viewModel, composer, changed)
    @JvmStatic fun WalletStep(config: DeskConfig, composer: Composer, changed: Int) = DeskWizardSections.WalletSection(config, composer, changed)
    @JvmStatic fun ControlStep(config: DeskConfig, viewModel: DeskViewModel, composer: Composer, changed: Int) = DeskWizardSections.AutonomySection(config, viewModel, composer, changed)
    @JvmStatic fun RiskStep(config: DeskConfig, viewModel: DeskViewModel, composer: Composer, changed: Int) = DeskWizardSections.RiskLimitsSection(config, viewModel, composer, changed)
    @JvmStatic fun AiStep(config: DeskConfig, viewModel: DeskViewModel, composer: Composer, changed: Int) = DeskWizardSections.AiModelSection(config, viewModel, composer, changed)
    @JvmStatic fun NetworkStep(config: DeskConfig, viewModel: DeskViewModel, composer: Composer, changed: Int) = DeskWizardSections.VenueSection(config, viewModel, composer, changed)
    @JvmStatic fun toY(min: Double, range: Double, height: Float, value: Double): Float = ComposeUiUtils.toY(min, range, height, value)
    @JvmStatic fun computeEma(period: Int, values: java.util.ArrayList<*>): List<*> = MovingAverages.computeEma(period, values)
    @JvmStatic fun parseMarketUniverse(response: String, dex: String, categories: Map<*, *>, json: kotlinx.serialization.json.Json): List<MarketAsset> =
        MarketParsing.parseMarkets(response, dex, categories, json)
}

// The names the lowered files cast the app's typography and spacing to (only to null-check them).
interface TypographyHolder
interface Dimensions
interface UpTypography

// The function interfaces the files' lambda classes declare they implement (Kotlin, so Kotlin callers see their supertypes).
// Generic, so the Java classes' raw `implements` stays raw (a raw Function passes where a typed one is wanted).
interface ComposeLambda<A, B, C, R> : (A, B, C) -> R
interface ComposableFunction3<A, B, C, R> : (A, B, C) -> R
interface ih1<A, B, R> : (A, B) -> R
interface UnaryFunction<A, R> : (A) -> R

/** A Kotlin function as the lowered code's UnaryFunction (the Kotlin hosts hand them to the moved bodies). */
fun unary(f: (Any?) -> Any?): UnaryFunction<Any?, Any?> = object : UnaryFunction<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = f(p1)
}

/** home: the lowered PaddingValues(start, top, end, bottom) in dp (PortfolioList's list). */
class g23(start: Float, top: Float, end: Float, bottom: Float) :
    androidx.compose.foundation.layout.PaddingValues by androidx.compose.foundation.layout.PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

// activity: the filter chips' row scroll and the paging footer's spinner.
fun horizontalScroll(m: Modifier, state: androidx.compose.foundation.ScrollState): Modifier = m.horizontalScroll(state)

@Composable
fun spinner(m: Modifier, color: Long, stroke: Float) = CircularProgressIndicator(m, color(color), stroke.dp)

/** `new vq(space, new k(6))`: spacedBy(space) under the name the activity rows build it by. */
class vq(space: Float, alignment: Any?) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp)
