package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** What the app does when the pre-auth flow ends: AppRoot moves on to the main navigation. */
class PreAuthCallbacks(@JvmField val onFinished: () -> Unit)

/** A market-interest option: its stored id, its title and the symbol whose logo the card shows. */
class MarketEntry(@JvmField val id: String, @JvmField val title: String, @JvmField val symbol: String)

/** One feature slide of the onboarding. */
class SlideEntry(@JvmField val title: String, @JvmField val body: String)

/** Initial value of the pre-auth step: -1 until a step is chosen (kind 15, the only one called). */
class IntStateFactory(private val kind: Int) : () -> MutableIntState {
    override fun invoke(): MutableIntState = mutableIntStateOf(-1)
}

/** Initial values remembered by PreAuthFlow: 1 the previous step (the current one), 2 the market selection (the saved one). */
class StateInitializer(private val source: Any, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 1) {
        mutableIntStateOf((source as MutableIntState).intValue)
    } else {
        mutableStateOf((source as OnboardingState).marketInterests as Set<*>)
    }
}

/** The effect of a timed screen: 0 the intro moves on by itself, 1 personalizing ends, 2 at once. */
class ScopedLambda(private val action: () -> Unit, private val unused: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(if (kind == 0) 2600L else if (kind == 1) 1800L else 0L)
        action()
    }
}

/** Step transition: slides forward or back; none under inspection (previews, screenshots). */
class AnimatedLambda(private val kind: Int, private val forward: Boolean, private val inspectionMode: Boolean) :
    (AnimatedContentTransitionScope<Int>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Int>): ContentTransform = when {
        inspectionMode -> EnterTransition.None togetherWith ExitTransition.None
        forward -> (slideInHorizontally { it / 4 } + fadeIn()) togetherWith (slideOutHorizontally { -it / 4 } + fadeOut())
        else -> (slideInHorizontally { -it / 4 } + fadeIn()) togetherWith (slideOutHorizontally { it / 4 } + fadeOut())
    }
}

object CollectionUtils {
    @JvmStatic
    fun <T> listOf(vararg items: T): List<T> = items.toList()
    @JvmStatic fun <T> listOfArray(items: Array<T>): List<T> = items.toList()

    // Kotlin's overflow errors (its own are not callable from Kotlin), as the lowered loops call them.
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
    @JvmStatic fun throwCountOverflow(): Nothing = throw ArithmeticException("Count overflow has happened.")
    @JvmStatic fun alpha(m: Modifier, alpha: Float): Modifier = m.alpha(alpha)
    // The price chart's reveal.
    @JvmStatic fun tween(duration: Int, delay: Int, easing: androidx.compose.animation.core.Easing, mask: Int): androidx.compose.animation.core.TweenSpec<Float> =
        androidx.compose.animation.core.tween(duration, delay, easing)

    /** PortfolioTabs' tab row (AssetsUi.kt). */
    @JvmStatic
    @Composable
    fun tabRow(titles: List<*>, selected: Int, onSelect: (Int) -> Unit, modifier: Modifier? = null, style: Any? = null) = assetsTabRow(titles, selected, onSelect)

    /** Steps the scaffold counts: persona, markets and the three slides. */
    private const val STEPS = 5

    /**
     * Frame of an onboarding step: back arrow and progress, the step's content, and its footer
     * (a row, so footer buttons can take its width by weight).
     */
    @JvmStatic
    @Composable
    fun StepScaffold(
        step: Int,
        onBack: (() -> Unit)?,
        footer: @Composable () -> Unit,
        header: (@Composable () -> Unit)?,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val colors = AppColors.current
        Column(Modifier.fillMaxSize().background(color(colors.background)).safeDrawingPadding().padding(horizontal = 20.dp)) {
            Row(Modifier.fillMaxWidth().height(48.dp), verticalAlignment = Alignment.CenterVertically) {
                if (onBack != null) {
                    IconButton(onClick = onBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = color(colors.textPrimary))
                    }
                }
                LinearProgressIndicator(
                    progress = { step / STEPS.toFloat() },
                    modifier = Modifier.weight(1f).padding(horizontal = 8.dp),
                    color = color(colors.accent),
                    trackColor = color(colors.surfaceAlt),
                )
                Text("$step/$STEPS", color = color(colors.textMuted), fontSize = 12.sp)
            }
            header?.invoke()
            Column(Modifier.weight(1f).verticalScroll(rememberScrollState()).padding(top = 24.dp)) { content() }
            Row(Modifier.fillMaxWidth().padding(vertical = 16.dp)) { footer() }
        }
    }
}

object NodeUtils {
    /** An info button (the liquidation distance's "about" sheet). */
    @JvmStatic
    @Composable
    fun infoButton(onClick: () -> Unit, modifier: Modifier?) {
        IconButton(onClick, (modifier ?: Modifier).size(32.dp)) {
            Icon(Icons.Outlined.Info, "About", tint = color(AppColors.current.textMuted))
        }
    }

    /** The app's mark: a rounded accent tile with its initial. */
    @JvmStatic
    @Composable
    fun Logo(modifier: Modifier?) {
        val colors = AppColors.current
        Box(
            (modifier ?: Modifier).size(44.dp).background(color(colors.accent), RoundedCornerShape(12.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Text("Q", color = color(colors.onAccent), fontSize = 22.sp, fontWeight = FontWeight.Bold)
        }
    }

    @JvmStatic
    @Composable
    fun ProgressSpinner(modifier: Modifier?) {
        CircularProgressIndicator((modifier ?: Modifier).size(40.dp), color = color(AppColors.current.accent), strokeWidth = 3.dp)
    }
}

object ColorConverter {
    // ChartDrawing's and CopyBlocks' members under the names the drawers and ContentPage call.
    @JvmStatic fun toArgb(color: Long): Int = unnamed.toArgb(color)
    @JvmStatic @Composable fun stepRow(number: Int, title: String, body: String) = CopyBlocks.stepRow(number, title, body)
    @JvmStatic @Composable fun checklistEnd() = CopyBlocks.checklistEnd()
    @JvmStatic @Composable fun bulletLine(text: String) = CopyBlocks.bulletLine(text)
    @JvmStatic @Composable fun iconRow(icon: androidx.compose.ui.graphics.vector.ImageVector, tint: Long) = CopyBlocks.iconRow(icon, tint)
    @JvmStatic @Composable fun stateRow(tint: Long, label: String, meaning: String, action: String) = CopyBlocks.stateRow(tint, label, meaning, action)

    @JvmStatic
    fun withInsetsPadding(m: Modifier): Modifier = m.safeDrawingPadding()

    /** PortfolioTabs' Watchlist tab (AssetsUi.kt). */
    @JvmStatic
    @Composable
    fun placeholderTab() = watchlistTab()

    /** Shown while the onboarding answers load. */
    @JvmStatic
    @Composable
    fun LoadingScreen(modifier: Modifier?) {
        Box((modifier ?: Modifier).fillMaxSize().background(color(AppColors.current.background)), contentAlignment = Alignment.Center) {
            NodeUtils.ProgressSpinner(null)
        }
    }

    /** Footer of the persona step: no button (picking a card moves on), the buttons' height kept. */
    @JvmField
    val footerContent: @Composable () -> Unit = { Spacer(Modifier.width(0.dp).height(52.dp)) }
}
