/*
 * Provides the shared parts of the onboarding persona and market-interest steps: a
 * title-and-subtitle header, a selectable option card, two click handlers that report a chosen
 * persona or a toggled market id, and accessors for the icons the cards use. The composables read
 * AppColors.current and pass each packed color Long through color() before handing it to material3
 * Text, Icon, background or border. listOf and throwIndexOverflow forward to CollectionUtils, and
 * @JvmStatic makes them static methods for Java callers.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Face
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The parts of the persona and market-interest steps (TradingScreenContent2 kinds 19 and 20). */
object OnboardingKit {
    // CollectionUtils' list and Kotlin's index overflow, as ChoiceListContent calls them.
    @JvmStatic fun <T> listOf(vararg items: T): List<T> = CollectionUtils.listOf(*items)
    /**
     * Never returns normally, as its Nothing type requires: the call ends in
     * CollectionUtils.throwIndexOverflow.
     */
    @JvmStatic fun throwIndexOverflow(): Nothing = CollectionUtils.throwIndexOverflow()

    /**
     * The header has no container of its own, so the caller's layout places the title (24 sp
     * semibold, 30 sp line height), the 8 dp gap and the 14 sp subtitle.
     */
    @JvmStatic
    @Composable
    fun stepHeader(title: String, subtitle: String) {
        val colors = AppColors.current
        Text(title, color = color(colors.textPrimary), fontSize = 24.sp, fontWeight = FontWeight.SemiBold, lineHeight = 30.sp)
        Spacer(Modifier.height(8.dp))
        Text(subtitle, color = color(colors.textSecondary), fontSize = 14.sp)
    }

    /** A tappable option card: an icon or a market logo, the title and subtitle, a check when selected. */
    @JvmStatic
    @Composable
    fun choiceCard(
        title: String,
        selected: Boolean,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
        subtitle: String? = null,
        icon: ImageVector? = null,
        logoSymbol: String? = null,
        logoSize: Float = 0f,
    ) {
        val colors = AppColors.current
        val shape = RoundedCornerShape(16.dp)
        // clip comes before background, so the fill follows the 16 dp rounded shape, and clickable
        // comes before padding, so the 16 dp padding is part of the tap area.
        Row(
            modifier.fillMaxWidth().clip(shape)
                .background(color(if (selected) colors.surfaceSelected else colors.surface))
                .border(1.dp, color(if (selected) colors.accent else colors.border), shape)
                .clickable(onClick = onClick).padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon and logoSymbol are checked separately, so a card given both shows the icon and
            // then the logo; a card given neither starts at the spacer.
            if (icon != null) Icon(icon, null, Modifier.size(26.dp), tint = color(colors.accent))
            if (logoSymbol != null) MarketUiKt.MarketLogo(logoSymbol, null, logoSize, null, currentComposer, 384, 10)
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the text column all the width left after the icon, logo, spacer and
            // check, which pushes the check to the row's end.
            Column(Modifier.weight(1f)) {
                Text(title, color = color(colors.textPrimary), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                if (subtitle != null) {
                    Spacer(Modifier.height(4.dp))
                    Text(subtitle, color = color(colors.textSecondary), fontSize = 13.sp)
                }
            }
            // The check is added only when selected, so an unselected card's text column is 22 dp
            // wider.
            if (selected) Icon(Icons.Filled.CheckCircle, "Selected", Modifier.size(22.dp), tint = color(colors.accent))
        }
    }
}

/** Picks a persona: kind 3 new to trading, 4 experienced. */
class ExperienceSelect(private val kind: Int, private val onSelect: (Persona) -> Unit) : () -> Unit {
    /**
     * Only kind 3 gives Persona.NEW; any other kind, such as 4, gives Persona.EXPERIENCED.
     */
    override fun invoke() = onSelect(if (kind == 3) Persona.NEW else Persona.EXPERIENCED)
}

/** Toggles one market interest by its id (kind 3, the only one built). */
class InterestToggle(private val kind: Int, private val onToggle: (String) -> Unit, private val option: MarketEntry) : () -> Unit {
    /**
     * kind is never read; each tap passes option.id to onToggle.
     */
    override fun invoke() = onToggle(option.id)
}

/** Icons of the option cards and rows. */
object Widgets {
    @JvmStatic fun beginnerIcon(): ImageVector = Icons.Filled.Face
    @JvmStatic fun expertIcon(): ImageVector = Icons.Filled.Star
    @JvmStatic fun chevronIcon(): ImageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight
}

object DisplayKit {
    @JvmStatic fun bellIcon(): ImageVector = Icons.Filled.Notifications
}

object IconViews {
    /** material3 Icon with a packed tint. */
    @JvmStatic
    @Composable
    fun icon(image: ImageVector, description: String?, modifier: Modifier? = null, tint: Long) {
        // A null modifier falls back to the empty Modifier, and tint is converted through color()
        // before it reaches Icon.
        Icon(image, description, modifier ?: Modifier, color(tint))
    }
}
