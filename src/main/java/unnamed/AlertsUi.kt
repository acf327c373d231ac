/*
 * Compose building blocks for the alerts screen, published to Java under the AlertsUi class name:
 * dp and colour glue, number and time formatting, themed widgets, and small function objects that
 * write into MutableState holders the caller creates and owns. The themed widgets read
 * AppLocals.colors, which falls back to the Dark scheme outside AppTheme. The list builder draws a
 * header and one AlertCardsKt row per alert, and a delete click only records the alert in
 * pendingDelete; ConfirmDeleteAction later clears it and runs the delete. The create form moves
 * through kind, symbol, desk and amount states until AlertValidationLambda passes them to
 * CreateAlertCallback.
 */
@file:JvmName("AlertsUi")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

// The alerts screen's states, its widgets and the lambdas that AlertCardsKt and AlertConditionForm
// build (their Java calls them by these names).

/** One entry of the create sheet's type grid; `up` is true for the two "above" kinds. */
class AlertTypeOption(@JvmField val kind: AlertKind, @JvmField val label: String, @JvmField val up: Boolean)

/** What the sheet's Create button hands on: symbol for price kinds, deskId (null: any desk) for PnL kinds. */
fun interface CreateAlertCallback {
    fun create(kind: AlertKind, threshold: Double, symbol: String?, deskId: String?)
}

enum class SkeletonShape { Row, Chart, Stat, Line }

enum class ButtonRole { Primary, Destructive }

object Shapes {
    /**
     * The radius is taken in dp, so rounded(12f) gives 12.dp corners on every side.
     */
    @JvmStatic fun rounded(radius: Float): Shape = RoundedCornerShape(radius.dp)
}

object TextStyles {
    /**
     * Only bit 2 of mask is read: mask 2 or 3 gives a null fontWeight so the style inherits one,
     * while mask 0 or 1 keeps the given weight.
     */
    @JvmStatic fun textStyle(sizeSp: Int, weight: FontWeight?, mask: Int): TextStyle =
        TextStyle(fontSize = sizeSp.sp, fontWeight = if (mask and 2 != 0) null else weight)
    /**
     * Returns exactly what textStyle returns for the same arguments.
     */
    @JvmStatic fun create(sizeSp: Int, weight: FontWeight?, mask: Int): TextStyle = textStyle(sizeSp, weight, mask)
    @JvmStatic fun sized(sizeSp: Int, weight: FontWeight?, mask: Int): TextStyle = textStyle(sizeSp, weight, mask) // The price chart
}

object AppIcons {
    @JvmStatic fun delete(): ImageVector = Icons.Filled.Delete
    @JvmStatic fun arrowUp(): ImageVector = Icons.Filled.KeyboardArrowUp
    @JvmStatic fun arrowDown(): ImageVector = Icons.Filled.KeyboardArrowDown
    /**
     * The clock is drawn with the DateRange icon.
     */
    @JvmStatic fun clock(): ImageVector = Icons.Filled.DateRange
}

object TimeFormat {
    /** Time from `from` to `now` (epoch ms) as "45s", "12m", "3h" or "2d". */
    @JvmStatic fun elapsed(from: Long, now: Long): String {
        // A from later than now clamps to zero and prints "0s". Division truncates at each step,
        // so 125000 ms gives 125 s and then "2m", and 3599 s still reads "59m".
        val s = maxOf(0L, (now - from) / 1000)
        return when {
            s < 60 -> "${s}s"
            s < 3600 -> "${s / 60}m"
            s < 86400 -> "${s / 3600}h"
            else -> "${s / 86400}d"
        }
    }
}

object AlertFormats {
    /**
     * Three bands by magnitude: 12345.678 gives "12,345.68" with grouping, 3.14159 gives "3.14",
     * and below 1 six decimals have trailing zeros and then a bare dot trimmed, so 0.0012 gives
     * "0.0012", -0.5 gives "-0.5" and 0 gives "0". Locale.US keeps the dot and comma whatever the
     * device locale.
     */
    @JvmStatic fun formatPrice(v: Double): String = when {
        Math.abs(v) >= 1000 -> String.format(Locale.US, "%,.2f", v)
        Math.abs(v) >= 1 -> String.format(Locale.US, "%.2f", v)
        else -> String.format(Locale.US, "%.6f", v).trimEnd('0').trimEnd('.')
    }

    /**
     * No grouping separators, so formatDecimal(1234.5, 2) is "1234.50".
     */
    @JvmStatic fun formatDecimal(v: Double, decimals: Int): String = String.format(Locale.US, "%.${decimals}f", v)
}

/**
 * Lets Java code build dp-based modifiers and padding from plain floats.
 */
object AlertGlue {
    @JvmStatic fun size(m: Modifier, size: Float): Modifier = m.size(size.dp)
    @JvmStatic fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float): Modifier = m.sizeIn(minWidth.dp, minHeight.dp)
    /**
     * The minimum height comes before the modifier here, unlike the other helpers.
     */
    @JvmStatic fun heightIn(min: Float, m: Modifier): Modifier = m.heightIn(min = min.dp)
    @JvmStatic fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
        PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic @Composable
    fun lazyColumn(modifier: Modifier, contentPadding: PaddingValues, spacing: Arrangement.Vertical, content: LazyListScope.() -> Unit) {
        // Forwards to LazyColumn unchanged; spacing becomes the vertical arrangement between
        // items.
        LazyColumn(modifier, contentPadding = contentPadding, verticalArrangement = spacing, content = content)
    }
}

object IconWidgets {
    @JvmStatic @Composable
    fun icon(image: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
        // tint arrives as a packed colour long and goes through color() like the other colours in
        // this file.
        Icon(image, contentDescription, modifier, color(tint))
    }
}

object CoinIcons {
    /** A round badge with the symbol's first letter. */
    @JvmStatic @Composable
    fun coinIcon(symbol: String, modifier: Modifier? = null, size: Float, tint: Long? = null) {
        val colors = AppLocals.colors.current
        // A null modifier or tint falls back to Modifier and surfaceAlt. RoundedCornerShape(50) is
        // 50 percent, which turns the square into a circle; the letter is 0.45 of the size, so 40
        // gives 18 sp, and an empty symbol shows no letter.
        Box((modifier ?: Modifier).size(size.dp).background(color(tint ?: colors.surfaceAlt), RoundedCornerShape(50)), contentAlignment = androidx.compose.ui.Alignment.Center) {
            Text(symbol.take(1), color = color(colors.textPrimary), fontSize = (size * 0.45f).sp)
        }
    }
}

object IconBadges {
    @JvmStatic @Composable
    fun iconBadge(modifier: Modifier? = null, content: @Composable () -> Unit) {
        // A fixed 36 dp square with 10 dp corners that centres whatever content draws.
        Box((modifier ?: Modifier).size(36.dp).background(color(AppLocals.colors.current.surfaceAlt), RoundedCornerShape(10.dp)),
            contentAlignment = androidx.compose.ui.Alignment.Center) { content() }
    }
}

object PlaceholderWidgets {
    @JvmStatic @Composable
    fun skeleton(shape: SkeletonShape, modifier: Modifier? = null) {
        // Draws a 56 dp tall, full-width rounded block in surfaceAlt.
        Box((modifier ?: Modifier).fillMaxWidth().height(56.dp).background(color(AppLocals.colors.current.surfaceAlt), RoundedCornerShape(12.dp)))
    }

    @JvmStatic @Composable
    fun errorCard(error: AppError, onRetry: () -> Unit, modifier: Modifier? = null) {
        val colors = AppLocals.colors.current
        // Shows only the error's message; its kind and status are not displayed, and Retry just
        // calls onRetry.
        Column((modifier ?: Modifier).fillMaxWidth().padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(error.message, color = color(colors.textPrimary))
            TextButton(onRetry) { Text("Retry") }
        }
    }
}

object SheetWidgets {
    @JvmStatic @Composable
    fun pill(text: String, modifier: Modifier? = null, container: Long? = null, content: Long? = null, icon: ImageVector? = null) {
        val colors = AppLocals.colors.current
        // Both colours fall back to the theme: surfaceAlt behind, textSecondary for the icon and
        // text.
        Row((modifier ?: Modifier).background(color(container ?: colors.surfaceAlt), RoundedCornerShape(50)).padding(horizontal = 8.dp, vertical = 2.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
            // The optional icon is 12 dp and shares the text colour.
            if (icon != null) Icon(icon, null, Modifier.size(12.dp), color(content ?: colors.textSecondary))
            Text(text, color = color(content ?: colors.textSecondary), fontSize = 11.sp)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic @Composable
    fun bottomSheet(
        onDismiss: () -> Unit,
        modifier: Modifier? = null,
        title: String,
        scrollable: Boolean,
        footer: (@Composable () -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val colors = AppLocals.colors.current
        // skipPartiallyExpanded opens the sheet fully instead of stopping at half height.
        ModalBottomSheet(onDismiss, modifier ?: Modifier, rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = color(colors.background)) {
            Text(title, Modifier.padding(horizontal = 20.dp), color = color(colors.textPrimary), style = AppLocals.typography.current.title)
            // When scrollable, weight(1f, false) limits the body to the space left beside the
            // title and footer, which gives verticalScroll a finite height and keeps the footer on
            // screen. A body that is not scrollable just takes its natural height.
            Column(
                (if (scrollable) Modifier.weight(1f, false).verticalScroll(rememberScrollState()) else Modifier).padding(20.dp),
                content = content,
            )
            // The footer sits below the body and outside its scroll, so it stays visible while the
            // body scrolls.
            if (footer != null) Box(Modifier.padding(20.dp)) { footer() }
        }
    }
}

object ConfirmDialogs {
    /** A note tinted by its severity: Warn in the warning colour, Info in the info colour. */
    @JvmStatic @Composable
    fun InfoBanner(text: String, severity: MessageSeverity, title: String? = null, modifier: Modifier? = null) {
        val colors = AppLocals.colors.current
        // Only Warn picks the warning colour; any other severity gets info.
        val tint = color(if (severity == MessageSeverity.Warn) colors.warning else colors.info)
        // The same tint at 12% alpha fills the box, so text and background share one hue.
        Column((modifier ?: Modifier).fillMaxWidth().background(tint.copy(alpha = 0.12f), RoundedCornerShape(10.dp)).padding(12.dp)) {
            if (title != null) Text(title, color = tint, fontWeight = FontWeight.SemiBold)
            Text(text, color = tint, fontSize = 13.sp)
        }
    }

    @JvmStatic @Composable
    fun confirmDialog(
        title: String, message: String, confirmLabel: String, role: ButtonRole, onConfirm: () -> Unit, onDismiss: () -> Unit,
        loading: Boolean = false, dismissOnOutside: Boolean = false,
    ) {
        // onDismiss serves both Cancel and the dialog's own dismiss request; outside taps dismiss
        // only when dismissOnOutside is true. While loading, the confirm button is disabled but
        // Cancel is not.
        AlertDialog(onDismiss, confirmButton = { TextButton(onConfirm, enabled = !loading) { Text(confirmLabel) } },
            dismissButton = { TextButton(onDismiss) { Text("Cancel") } }, title = { Text(title) }, text = { Text(message) },
            properties = DialogProperties(dismissOnClickOutside = dismissOnOutside))
    }
}

object TradeControls {
    /** Number field with the decimal keyboard; the supporting text shows in the error colour. */
    @JvmStatic @Composable
    fun PositiveNumberInputField(
        value: String, onValueChange: (String) -> Unit, label: String, placeholder: String, supportingText: String?,
        suffix: @Composable () -> Unit,
    ) {
        // isError follows supportingText: any non-null text marks the field as an error and shows
        // beneath it. The decimal keyboard only changes the soft keyboard, and onValueChange
        // receives the text unfiltered.
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(label) }, placeholder = { Text(placeholder) },
            suffix = suffix, isError = supportingText != null, supportingText = supportingText?.let { { Text(it) } },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal), singleLine = true)
    }
}

/** The row badge's arrow: the kind's accent, faded while the alert is inactive. */
fun AlertTitleLambda(above: Boolean, inactive: Boolean, colors: AppColors, accent: Long): @Composable () -> Unit = {
    Icon(if (above) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown, null, Modifier.size(18.dp),
        color(accent).copy(alpha = if (inactive) 0.4f else 1f))
}

/** The list: a header with the active count and "New alert", an empty note, then one row per alert. */
class AlertListContent(
    private val state: Any, private val activeCount: Int, private val formOpen: MutableState<Boolean>,
    private val deletingIds: Set<String>, private val now: Long, private val desks: Map<String, Desk>,
    private val pendingDelete: MutableState<Alert?>, private val colors: AppColors, private val onSecondaryAction: () -> Unit,
) : (LazyListScope) -> Unit {
    /**
     * Precondition: state is an AlertsList; any other state makes this cast throw.
     */
    override fun invoke(scope: LazyListScope) {
        val alerts = (state as AlertsList).alerts
        scope.item {
            Row(Modifier.fillMaxWidth(), verticalAlignment = androidx.compose.ui.Alignment.CenterVertically) {
                // The cap is a literal 20 in the text; only activeCount comes from the caller.
                Text("$activeCount of 20 active", Modifier.weight(1f), color = color(colors.textSecondary))
                // New alert only sets formOpen to true and does nothing else here.
                TextButton({ formOpen.value = true }) { Text("New alert") }
            }
        }
        // The header is added before the empty note, so New alert stays reachable with no alerts.
        if (alerts.isEmpty()) scope.item { Text("No alerts", color = color(colors.textMuted)) }
        // Rows are keyed by id, so each row keeps its state when the list reorders, and ids must
        // be unique because duplicate keys make the lazy list throw. The desk name is null for an
        // alert without a desk or with a desk missing from desks.
        scope.items(alerts, key = { it.id }) { alert ->
            AlertCardsKt.renderAlertRow(alert, alert.deskId?.let { desks[it]?.name }, alert.id in deletingIds, now,
                { pendingDelete.value = alert }, androidx.compose.runtime.currentComposer, 0)
        }
    }
}

/** Sets its state to the value its kind stands for (closes a dialog/sheet, opens the picker, clears the desk). */
class DismissLambda(private val kind: Int, private val state: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Example: kind 4 sets true, 5 or 7 set null, 21 toggles (null or false becomes true, true
        // becomes false), and any other kind sets false.
        state.value = when (kind) {
            4 -> true
            7, 5 -> null
            // The funding radar's "See all"/"Show less" flips its expanded flag.
            21 -> state.value != true
            else -> false
        }
    }
}

class ConfirmDeleteAction(
    private val onDelete: (Alert) -> Unit, private val alert: Alert, private val pendingDelete: MutableState<Any?>, private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Clearing pendingDelete first closes the confirmation; the alert captured at construction
        // is still the one deleted, even though the state no longer holds it.
        pendingDelete.value = null
        onDelete(alert)
    }
}

/** A new resetKey (a create that went through) closes the form. */
fun ResetFormEffect(resetKey: Int, unused: Any?, formOpen: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    if (resetKey > 0) formOpen.value = false
}

/** Tells the caller when the form opens or closes; a close also counts as dismissed. */
fun FormVisibilityEffect(
    onFormVisibility: (Boolean) -> Unit, onFormDismissed: () -> Unit, formOpen: MutableState<Boolean>, unused: Any?,
): suspend CoroutineScope.() -> Unit = {
    onFormVisibility(formOpen.value)
    if (!formOpen.value) onFormDismissed()
}

/** The sheet's footer: Create, enabled while the form is valid and no create is running. */
fun AlertValidationLambda(
    kind: MutableState<AlertKind>, symbol: MutableState<String>, desk: MutableState<String?>, amount: MutableState<String>,
    target: Double?, onCreate: CreateAlertCallback, canCreate: Boolean, creating: Boolean,
): @Composable () -> Unit = {
    Button({
        // The kind is read at click time, not when the lambda was built.
        val k = kind.value
        // target!! relies on canCreate being false whenever target is null, since a click with no
        // target throws. Price kinds send the symbol and no desk; other kinds send the desk, where
        // null means any desk, and no symbol.
        onCreate.create(k, target!!, if (k.isPriceKind()) symbol.value else null, if (k.isPriceKind()) null else desk.value)
    }, Modifier.fillMaxWidth(), enabled = canCreate && !creating) { Text(if (creating) "Creating…" else "Create alert") }
}

/** Picking a symbol sets it, clears the amount and closes the picker. */
class SymbolChosenAction(
    private val symbol: Any, private val amount: Any, private val pickerOpen: Any, private val kind: Int,
) : (String) -> Unit {
    /**
     * Each argument must be a MutableState. Clearing the amount drops a threshold that was typed
     * for the previous symbol.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(chosen: String) {
        (symbol as MutableState<String>).value = chosen
        (amount as MutableState<String>).value = ""
        (pickerOpen as MutableState<Boolean>).value = false
    }
}

/** The picker's body: a search field and the symbols that match it. */
fun SymbolPickerContent(
    symbols: List<String>, colors: AppColors, prices: Map<String, Double>, onSelect: (String) -> Unit, query: MutableState<String>, kind: Int,
): @Composable ColumnScope.() -> Unit = {
    OutlinedTextField(query.value, { query.value = it }, Modifier.fillMaxWidth(), placeholder = { Text("Search") }, singleLine = true)
    val q = query.value.trim()
    symbols.filter { it.contains(q, ignoreCase = true) }.forEach { s ->
        AlertCardsKt.renderMetricRow(s, prices[s], { onSelect(s) }, androidx.compose.runtime.currentComposer, 0)
    }
}

/** The type chip's click: the kind changes and the amount, which meant something else, is cleared. */
class TypeSelectLambda(
    private val option: AlertTypeOption, private val kind: MutableState<Any?>, private val amount: MutableState<Any?>, private val k: Int,
) : () -> Unit {
    override fun invoke() {
        // The comparison comes before the assignment: choosing the current kind again keeps the
        // typed amount, and only a real change clears it.
        if (kind.value != option.kind) amount.value = ""
        kind.value = option.kind
    }
}

class ThresholdEditLambda(private val kind: Int, private val amount: MutableState<Any?>) : (String) -> Unit {
    /**
     * Stores the raw text with no parsing or checks.
     */
    override fun invoke(text: String) {
        amount.value = text
    }
}

/** The field's unit: "USD" for a price, "%" for day PnL. */
fun ThresholdSuffix(colors: AppColors, kind: Int): @Composable () -> Unit = {
    Text(if (kind == 0) "USD" else "%", color = color(colors.textMuted))
}

class RefPriceLambda(private val target: Double, private val amount: MutableState<Any?>) : () -> Unit {
    override fun invoke() {
        // Two decimals from 1 upward and six below it: 1234.5 gives "1234.50", 0.00012345 gives
        // "0.000123", and no grouping commas are added.
        amount.value = AlertFormats.formatDecimal(target, if (target >= 1) 2 else 6)
    }
}

class DeskSelectLambda(private val desk: Desk, private val selection: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Stores only the desk's id; the Desk object itself is not kept.
        selection.value = desk.id
    }
}

class DayPnlLambda(private val percent: Int, private val amount: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // The whole percent as text: 5 gives "5", -3 gives "-3".
        amount.value = percent.toString()
    }
}

enum class MessageSeverity { Info, Warn }
