package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** The account card's helpers (ScreenContentLambda's account body). */
object AccountCards {
    /** The copy icon, built on first use. */
    @JvmField
    var copyIcon: ImageVector? = null

    @JvmStatic fun showIcon(): ImageVector = Icons.Rounded.Email

    @JvmStatic fun hideIcon(): ImageVector = Icons.Rounded.Lock

    /** "jane@example.com" as "j***@example.com"; text without an @ keeps only its first character. */
    @JvmStatic
    fun maskEmail(email: String): String {
        val at = email.indexOf('@')
        return email.take(1) + "***" + if (at >= 0) email.substring(at) else ""
    }

    /** A message with Retry when [onRetry] is given. */
    @JvmStatic
    @Composable
    fun errorMessage(message: String, modifier: Modifier? = null, onRetry: (() -> Unit)?) {
        val colors = AppLocals.colors.current
        Column((modifier ?: Modifier).fillMaxWidth(), Arrangement.spacedBy(4.dp)) {
            Text(message, color = color(colors.textSecondary))
            if (onRetry != null) TextButton(onRetry) { Text("Retry") }
        }
    }
}
