package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog

/** The app's dialog (order ticket, modify position) and its status badge. */
object ModalDialog {
    /**
     * A titled dialog: content in a column (scrolling when [scrollable]), then the button row. A
     * scrolling column takes its content's height, so that the app's buttons (which carry a
     * weight) keep theirs.
     */
    @JvmStatic
    @Composable
    fun dialog(
        onDismiss: () -> Unit,
        modifier: Modifier = Modifier,
        title: String,
        scrollable: Boolean,
        buttons: (@Composable RowScope.() -> Unit)? = null,
        content: @Composable ColumnScope.() -> Unit,
    ) {
        val colors = AppLocals.colors.current
        Dialog(onDismissRequest = onDismiss) {
            Column(
                modifier.fillMaxWidth().background(color(colors.surfaceAlt), RoundedCornerShape(20.dp)).padding(18.dp),
            ) {
                Text(title, color = color(colors.textPrimary), fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
                Column(
                    Modifier.padding(top = 12.dp).weight(1f, fill = false)
                        .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()).height(IntrinsicSize.Max) else Modifier),
                    content = content,
                )
                if (buttons != null) {
                    Row(Modifier.fillMaxWidth().padding(top = 14.dp), Arrangement.spacedBy(10.dp), Alignment.CenterVertically) { buttons() }
                }
            }
        }
    }

    @JvmStatic
    @Composable
    fun badge(label: String, modifier: Modifier = Modifier, style: TextStyle? = null, color: Color2, background: Color2) {
        Text(
            label,
            modifier.background(color(background.value), RoundedCornerShape(6.dp)).padding(horizontal = 7.dp, vertical = 2.dp),
            color = color(color.value),
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            style = style ?: TextStyle.Default,
        )
    }
}

/** The app's form fields. */
object FontAndUiHelpers {
    /**
     * An outlined text field with a label, placeholder and optional suffix; [keyboardType] is
     * the KeyboardType value (3 number, 9 decimal; 0 leaves the default).
     */
    @JvmStatic
    @Composable
    fun textField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String? = null,
        placeholder: String? = null,
        enabled: Boolean = true,
        leadingIcon: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        suffix: (@Composable () -> Unit)? = null,
        keyboardType: Int = 0,
        imeAction: Int = 0,
        supportingText: (@Composable () -> Unit)? = null,
        isError: Boolean = false,
        maxLines: Int = 0,
        textColor: Long = 0L,
        containerColor: Long = 0L,
    ) {
        val colors = AppLocals.colors.current
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            enabled = enabled,
            label = label?.let { { Text(it, fontSize = 11.sp) } },
            placeholder = placeholder?.let { { Text(it, color = color(colors.textMuted)) } },
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            suffix = suffix,
            supportingText = supportingText,
            isError = isError,
            keyboardOptions = when (keyboardType) {
                3 -> KeyboardOptions(keyboardType = KeyboardType.Number)
                9 -> KeyboardOptions(keyboardType = KeyboardType.Decimal)
                else -> KeyboardOptions.Default
            },
            singleLine = true,
        )
    }

    /** A desk's trade stats over its trades closed from [cutoff] on (all of them when null), graded as the compare screen grades them. */
    fun computeStatistics(trades: List<Candidate>, cutoff: Long?): GradeStat =
        GradeStat.of(trades.filter { cutoff == null || (it.closedAt ?: Long.MIN_VALUE) >= cutoff }, CompareViewModel.Window.ALL, 0L)
}

object CheckboxWidgets {
    @JvmStatic
    @Composable
    fun labeledCheckbox(
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        modifier: Modifier = Modifier,
        label: @Composable () -> Unit,
        enabled: Boolean = true,
    ) {
        Row(modifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked, onCheckedChange, enabled = enabled)
            label()
        }
    }
}
