package unnamed

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** An AI model provider the wizard offers; only enabled ones can be picked in the app. */
class ModelProvider(@JvmField val id: String, @JvmField val name: String, @JvmField val description: String, @JvmField val enabled: Boolean)

/** What the wizard tells about a mode: its colour and what it means for the desk. */
class ModeDetails(@JvmField val tint: Long, @JvmField val description: String)

/** The wizard's fixed choices: model providers, the modes' details and the "start from a view" symbols. */
object DeskCatalog {
    @JvmField
    val providers = listOf(
        ModelProvider("ours", "Larkspur AI", "Hosted by us. No API key needed.", true),
        ModelProvider("byo", "Your own model", "Connected with your API key in the web app.", false),
    )

    @JvmField
    val modeDetails: Map<DeskMode, ModeDetails> = mapOf(
        DeskMode.CHILL to ModeDetails(packed(0xFF3FB984), "Small positions and tight stops. Protects capital first."),
        DeskMode.NORMAL to ModeDetails(packed(0xFF4C8DFF), "Balanced size and leverage for steady growth."),
        DeskMode.AGGRESSIVE to ModeDetails(packed(0xFFF5A623), "Larger positions and more leverage. Bigger swings."),
        DeskMode.EXTREME to ModeDetails(packed(0xFFE5484D), "Maximum size and leverage. Losses can be fast."),
    )

    @JvmField
    val choices = listOf("BTC", "ETH", "SOL", "HYPE")
}

enum class ChipStyle { Pill }

/** The wizard's own widgets that the lowered Java calls with (args..., composer, changed[, defaults]). */
object WizardWidgets {
    /** A rounded card, outlined in the accent while selected and clickable when [onClick] is given. */
    @JvmStatic
    @Composable
    fun Card(modifier: Modifier = Modifier, elevation: Float, color: Color2?, selected: Boolean, onClick: (() -> Unit)?, content: @Composable ColumnScope.() -> Unit) {
        val colors = AppLocals.colors.current
        val shape = RoundedCornerShape(14.dp)
        var m = modifier.shadow(elevation.dp, shape).clip(shape).background(color(color?.value ?: colors.surface))
            .border(1.dp, color(if (selected) colors.accent else colors.border), shape)
        if (onClick != null) m = m.clickable(onClick = onClick)
        Column(m.padding(16.dp), content = content)
    }

    /** One chip per item, the selected one filled; [label] names an item. */
    @JvmStatic
    @Composable
    fun <T> StatusChips(items: List<T>, selected: T?, onSelect: (T) -> Unit, label: (T) -> String, modifier: Modifier, style: ChipStyle? = null) {
        Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items.forEach { item ->
                FilterChip(item == selected, { onSelect(item) }, { Text(label(item)) },
                    shape = if (style == ChipStyle.Pill) CircleShape else RoundedCornerShape(8.dp))
            }
        }
    }

    /** A titled group: the title as a small uppercase label above its content. */
    @JvmStatic
    @Composable
    fun TitledSection(title: String, subtitle: String? = null, modifier: Modifier? = null, content: @Composable ColumnScope.() -> Unit) {
        val colors = AppLocals.colors.current
        Column(modifier ?: Modifier.fillMaxWidth()) {
            Text(title.uppercase(), color = color(colors.textMuted), fontSize = 11.sp, fontFamily = FontFamily.Monospace)
            if (subtitle != null) Text(subtitle, color = color(colors.textSecondary), fontSize = 13.sp)
            Spacer(Modifier.height(8.dp))
            content()
        }
    }

    /** A one-line text field with its label; [error] shows under it. */
    @JvmStatic
    @Composable
    fun LabeledTextField(value: String, onValueChange: (String) -> Unit, label: String, placeholder: String, enabled: Boolean, error: String?) {
        OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), enabled = enabled, label = { Text(label) },
            placeholder = { Text(placeholder) }, isError = error != null, supportingText = error?.let { { Text(it) } }, singleLine = true)
    }

    /** A switch with its label beside it. */
    @JvmStatic
    @Composable
    fun switchControl(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier? = null, label: @Composable () -> Unit, enabled: Boolean = true) {
        Row(modifier ?: Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { label() }
            Switch(checked, onCheckedChange, enabled = enabled)
        }
    }

    /** A small monospace tag in [color] on a faint tint of it. */
    @JvmStatic
    @Composable
    fun Badge(text: String, color: Long, modifier: Modifier = Modifier) {
        Text(text, modifier.background(color(color).copy(alpha = 0.14f), RoundedCornerShape(6.dp)).padding(horizontal = 8.dp, vertical = 3.dp),
            color = color(color), fontSize = 10.sp, fontWeight = FontWeight.SemiBold, fontFamily = FontFamily.Monospace)
    }

    /** The network a desk trades on: mainnet in the warning colour, testnet in the accent. */
    @JvmStatic
    @Composable
    fun NetworkBadge(network: Network, modifier: Modifier) {
        val colors = AppLocals.colors.current
        Badge(network.label.uppercase(), if (network == Network.MAINNET) colors.warning else colors.accent, modifier)
    }
}

/** The icons that the wizard draws from its own path data. */
object VectorIcons {
    @JvmStatic
    fun builder(name: String): ImageVector.Builder = ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f)

    @JvmStatic
    fun addPath(builder: ImageVector.Builder, nodes: List<PathNode>) {
        builder.addPath(nodes, fill = SolidColor(Color.Black))
    }
}

// The wizard cards' contents (composable lambdas the lowered Java builds with `new X(...)`).

/** The review's note on plans, shown for the hosted model. */
fun PlanCardContent(colors: AppColors, context: Context, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text("Your plan applies", color = color(colors.textPrimary), fontWeight = FontWeight.SemiBold)
    Text("Larkspur AI and autonomous trading come with the Pro and Ultra plans. If your plan doesn't include them, the desk is created in co-pilot and the confirmation shows the effective settings.",
        color = color(colors.textSecondary), fontSize = 13.sp)
}

/** The mainnet warning's text, in the warning colour. */
fun WarningCardContent(text: String, colors: AppColors, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text(text, color = color(colors.warning), fontSize = 13.sp)
}

/** An option card's body: icon, title with its badge, description, and a check while selected. */
fun OptionCardContent(selected: Boolean, colors: AppColors, icon: ImageVector, description: String, title: String, badge: (@Composable () -> Unit)?): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        Icon(icon, null, Modifier.size(22.dp), color(colors.accent))
        Text(title, Modifier.weight(1f), color = color(colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        badge?.invoke()
        if (selected) Icon(Icons.Rounded.CheckCircle, "Selected", Modifier.size(20.dp), color(colors.accent))
    }
    Spacer(Modifier.height(6.dp))
    Text(description, color = color(colors.textSecondary), fontSize = 13.sp)
}

/** A mode card's body: the mode's name in its colour and what it means. */
fun ModeOptionContent(details: ModeDetails, colors: AppColors, mode: DeskMode, selected: Boolean, kind: Int): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(mode.label, Modifier.weight(1f), color = color(details.tint), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        if (selected) Icon(Icons.Rounded.CheckCircle, "Selected", Modifier.size(20.dp), color(details.tint))
    }
    Text(details.description, color = color(colors.textSecondary), fontSize = 13.sp)
}

/** A provider card's body: name, description, and whether it can be picked here. */
fun ProviderOptionContent(kind: Int, provider: ModelProvider, colors: AppColors, selected: Boolean): @Composable ColumnScope.() -> Unit = {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(provider.name, Modifier.weight(1f), color = color(colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        if (!provider.enabled) WizardWidgets.Badge("WEB APP", colors.textMuted)
        if (selected) Icon(Icons.Rounded.CheckCircle, "Selected", Modifier.size(20.dp), color(colors.accent))
    }
    Text(provider.description, color = color(colors.textSecondary), fontSize = 13.sp)
}

/** What the chosen run mode means once the desk runs. */
fun AutonomyNoteContent(colors: AppColors, config: DeskConfig, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text(if (config.runMode == DeskAutonomy.AUTONOMOUS) "Autonomous: trades open on their own and show up in the desk's activity."
        else "Co-pilot: each proposal waits on the desk until you approve or reject it.", color = color(colors.textSecondary), fontSize = 13.sp)
}

/** The review's summary of the wizard's answers. */
fun ReviewSummaryContent(config: DeskConfig, kind: Int): @Composable ColumnScope.() -> Unit = {
    DeskOnboardingScreens.LabeledText("Network", config.network.label, androidx.compose.runtime.currentComposer, 6)
    DeskOnboardingScreens.LabeledText("AI", DeskCatalog.providers.firstOrNull { it.id == config.modelProvider }?.name ?: "-", androidx.compose.runtime.currentComposer, 6)
    DeskOnboardingScreens.LabeledText("Mode", config.mode?.label ?: "-", androidx.compose.runtime.currentComposer, 6)
    DeskOnboardingScreens.LabeledText("Runs", if (config.runMode == DeskAutonomy.AUTONOMOUS) "Autonomous" else "Co-pilot", androidx.compose.runtime.currentComposer, 6)
}

/** The wallet step's last card: where the wallet is connected. */
fun WalletCardContent(config: DeskConfig, colors: AppColors, context: Context, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text("3 \u00b7 Connect it to the desk", color = color(colors.textPrimary), fontWeight = FontWeight.SemiBold)
    Text("Open the desk after it is created and paste the agent key and your account address (${config.network.label}).",
        color = color(colors.textSecondary), fontSize = 13.sp)
}

/** One of the wallet step's numbered cards: its title and its lines. */
fun InfoLinesContent(title: String, colors: AppColors, lines: List<String>, kind: Int): @Composable ColumnScope.() -> Unit = {
    Text(title, color = color(colors.textPrimary), fontWeight = FontWeight.SemiBold)
    lines.forEach { Text("\u2022 $it", color = color(colors.textSecondary), fontSize = 13.sp) }
}

/** The mode confirmation's label, in the mode's colour. */
fun ModeConfirmLabel(colors: AppColors, details: ModeDetails): @Composable () -> Unit = {
    Text("I understand this mode's limits. The risk engine enforces them on every trade.", color = color(details.tint), fontSize = 13.sp)
}
