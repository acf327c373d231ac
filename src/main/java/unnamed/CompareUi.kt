/*
 * Builds the compare screen's Compose parts: a full-screen column frame, a centred empty state
 * with an action slot, the top bar, and the desk picker's rows and footer. Most parts are returned
 * as lambdas, and the Java screen code places them. Picker state lives in MutableState values that
 * the caller owns: showSheet opens the sheet, and selected holds the ticked ids. The caller works
 * out remaining, toAdd and already, and decides what Add does. The view model is touched only
 * through clearAll, from the top bar, and start, from the launch effect.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The compare screen's frame and empty state, called from the lowered Java with (args..., composer, changed). */
object CompareWidgets {
    @JvmStatic
    @Composable
    fun scaffold(topBar: @Composable () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // The background comes before safeDrawingPadding, so the theme colour also fills the area
        // behind the system bars, while topBar and content are inset inside them.
        Column(Modifier.fillMaxSize().background(color(AppLocals.colors.current.background)).safeDrawingPadding()) {
            // The top bar is emitted first, so it sits above content; content gets ColumnScope and
            // can weight its own children against the bar.
            topBar()
            content()
        }
    }

    @JvmStatic
    @Composable
    fun emptyState(title: String, body: String, action: @Composable () -> Unit) {
        val colors = AppLocals.colors.current
        Column(Modifier.fillMaxWidth().padding(32.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
            Text(title, color = color(colors.textPrimary), style = AppLocals.typography.current.title)
            Text(body, color = color(colors.textSecondary), textAlign = TextAlign.Center)
            action()
        }
    }
}

/** The compare screen's top bar: back, title, add (under 4 columns) and clear (with any column). */
fun CompareTopBar(onBack: () -> Unit, vm: CompareViewModel, selected: State<List<String>>, showSheet: MutableState<Boolean>): @Composable () -> Unit = {
    val colors = AppLocals.colors.current
    Row(Modifier.fillMaxWidth().height(56.dp), verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back", tint = color(colors.textPrimary)) }
        Text("Compare desks", Modifier.weight(1f), color = color(colors.textPrimary), style = AppLocals.typography.current.title)
        // The add button shows only while fewer than 4 desks are compared: with 3 columns it is
        // there, and with 4 it is hidden.
        if (selected.value.size < 4) {
            IconButton({ showSheet.value = true }) { Icon(Icons.Rounded.Add, "Add a desk to compare", tint = color(colors.textSecondary)) }
        }
        // The clear button needs at least one column; with none, the row keeps only the back arrow
        // and the title.
        if (selected.value.isNotEmpty()) {
            IconButton(vm::clearAll) { Icon(Icons.Rounded.Clear, "Clear all columns", tint = color(colors.textSecondary)) }
        }
    }
}

/** The empty compare screen's action: opens the desk picker. */
fun AddDesksAction(showSheet: MutableState<Boolean>): @Composable () -> Unit = {
    TextButton({ showSheet.value = true }) { Text("Add desks") }
}

/**
 * The desk picker's rows: desks already compared stay ticked and fixed; others can be ticked while
 * fewer than [remaining] new ones are.
 */
fun AddSheetContent(
    allDesks: List<Desk>, remaining: Int, toAdd: List<String>, colors: AppColors, already: Set<String>, selected: MutableState<Set<String>>,
): @Composable ColumnScope.() -> Unit = {
    for (desk in allDesks) {
        // Desks that are already compared show as ticked and cannot be unticked here, whatever
        // selected holds.
        val fixed = desk.id in already
        val checked = fixed || desk.id in selected.value
        // An unticked desk can be ticked only while toAdd is below remaining. With remaining 2 and
        // two desks in toAdd, the other unticked rows are disabled, and the two ticked rows stay
        // enabled so they can be unticked.
        val enabled = !fixed && (checked || toAdd.size < remaining)
        // Toggle flips the desk's id in or out of selected by replacing the set, so readers of
        // selected see the change.
        val toggle = { selected.value = if (desk.id in selected.value) selected.value - desk.id else selected.value + desk.id }
        Row(Modifier.fillMaxWidth().clickable(enabled, onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
            // The checkbox ignores the boolean it is given and calls the same toggle as the row,
            // so a tap on either one flips the desk once.
            Checkbox(checked, { toggle() }, enabled = enabled)
            // Fixed desks keep the primary colour even though they are disabled; only desks
            // blocked by the limit are muted.
            Text(desk.name, Modifier.weight(1f), color = color(if (enabled || fixed) colors.textPrimary else colors.textMuted))
            WizardWidgets.NetworkBadge(desk.network, Modifier)
        }
    }
}

/** The desk picker's buttons: Cancel, and Add for the ticked desks. */
fun AddSheetFooter(onDismiss: () -> Unit, toAdd: List<String>, onAdd: (List<String>) -> Unit): @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth(), Arrangement.spacedBy(12.dp)) {
        TextButton(onDismiss, Modifier.weight(1f)) { Text("Cancel") }
        // Add is disabled while toAdd is empty; its label shows the count, such as "Add 2", and it
        // hands that exact list to onAdd.
        TextButton({ onAdd(toAdd) }, Modifier.weight(1f), enabled = toAdd.isNotEmpty()) { Text("Add ${toAdd.size}") }
    }
}

/** The compare screen's start: loads the pool and opens the given desk's column. */
fun LoadCompareEffect(vm: CompareViewModel, deskId: String): suspend CoroutineScope.() -> Unit = { vm.start(deskId) }
