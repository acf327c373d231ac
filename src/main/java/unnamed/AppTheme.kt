/*
 * Defines the app's dark theme: a colour scheme held as packed colour longs, a set of text styles
 * and a spacing scale, each with a single default instance. AppLocals holds static
 * CompositionLocals whose factories return those defaults, so a read outside AppTheme still gets
 * the dark scheme. AppTheme provides the same defaults plus the reduce-motion flag to everything
 * inside it. The alias fields and alias objects add no values of their own; they re-expose the
 * same colours, styles and locals under more names.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The app's colour scheme. Lowered Java reads the colours as packed Compose colour values (long),
 * so each is a field; ChartStyle, Palette and DialogColors are this class under other names.
 */
class AppColors(
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val surfaceAlt: Long,
    @JvmField val surfaceSelected: Long,
    @JvmField val border: Long,
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val pressed: Long,
    @JvmField val textPrimary: Long,
    @JvmField val textSecondary: Long,
    @JvmField val textMuted: Long,
    @JvmField val textTertiary: Long,
    @JvmField val positive: Long,
    @JvmField val negative: Long,
    @JvmField val warning: Long,
    @JvmField val info: Long,
) {
    /**
     * Fixed at true; it does not look at the colours passed in.
     */
    @JvmField val isDark = true
    /**
     * Each alias is copied from a constructor value when the object is built, so it equals its
     * source in every instance.
     */
    @JvmField val accent = primary
    @JvmField val accentAlt = info
    @JvmField val secondary = info
    @JvmField val onAccent = onPrimary
    @JvmField val onBright = onPrimary
    @JvmField val accentText = primary
    @JvmField val linkColor = primary
    @JvmField val highlight = primary
    @JvmField val indicator = primary
    @JvmField val text = textPrimary
    @JvmField val valueColor = textSecondary // ContentSlot's and OrderTicketContent's names
    @JvmField val messageColor = textSecondary
    @JvmField val noteColor = textMuted
    @JvmField val warnColor = warning
    @JvmField val containerColor = border
    @JvmField val primaryText = textPrimary
    @JvmField val headingText = textPrimary
    @JvmField val bodyText = textPrimary
    @JvmField val textSelected = textPrimary
    @JvmField val selectedText = textPrimary
    @JvmField val secondaryText = textSecondary
    @JvmField val secondaryTextColor = textSecondary
    @JvmField val bodyColor = textSecondary
    @JvmField val iconTint = textSecondary
    @JvmField val mutedText = textMuted
    @JvmField val muted = textMuted
    @JvmField val subtle = textMuted
    @JvmField val subtleColor = textMuted
    @JvmField val faintText = textTertiary
    @JvmField val inactive = textTertiary
    @JvmField val axisLabel = textMuted
    @JvmField val success = positive
    @JvmField val profit = positive
    @JvmField val longSide = positive
    @JvmField val open = positive
    @JvmField val danger = negative
    @JvmField val error = negative
    @JvmField val loss = negative
    @JvmField val shortSide = negative
    /**
     * divider and grid both use border.
     */
    @JvmField val divider = border
    @JvmField val grid = border
    @JvmField val crosshair = textSecondary
    @JvmField val crosshairColor = textSecondary
    @JvmField val surfaceHighlight = surfaceSelected
    @JvmField val selectedBackground = surfaceSelected
    @JvmField val chipBackground = surfaceAlt
    @JvmField val badgeBackground = surfaceAlt
    @JvmField val avatarBackground = surfaceAlt
    @JvmField val avatarText = textPrimary
    /**
     * The margin slice is warning-coloured and the available slice positive.
     */
    @JvmField val marginSlice = warning
    @JvmField val availableSlice = positive
    // the same colours under the names ChartStyle, Palette and DialogColors callers read
    @JvmField val textColor = textPrimary
    @JvmField val titleTextColor = textPrimary
    @JvmField val titleColor = textPrimary
    @JvmField val bodyTextColor = textSecondary
    @JvmField val captionColor = textMuted
    @JvmField val hintColor = textMuted
    @JvmField val mutedTextColor = textMuted
    @JvmField val primaryColor = primary
    @JvmField val accentColor = primary
    @JvmField val secondaryColor = textSecondary
    @JvmField val surfaceColor = surface
    @JvmField val dividerColor = border
    @JvmField val safeColor = positive
    @JvmField val successColor = positive
    @JvmField val warningColor = warning
    @JvmField val dangerColor = negative
    @JvmField val infoColor = info
    // activity: qx1's short names (its activity list, rows and filter bar).
    @JvmField val c = surfaceAlt
    @JvmField val d = surfaceSelected
    @JvmField val g = textPrimary
    @JvmField val h = textSecondary
    @JvmField val i = textMuted
    @JvmField val j = primary
    @JvmField val o = negative
    @JvmField val p = warning
    @JvmField val q = info

    /** Green above zero, red below, muted at zero: the colour of a signed amount. */
    fun signColor(value: Double): Long = if (value > 0.0) positive else if (value < 0.0) negative else textMuted
    /**
     * These four names all delegate to signColor and cannot differ from it.
     */
    fun pnlColor(value: Double): Long = signColor(value)
    fun changeColor(value: Double): Long = signColor(value)
    fun colorFor(value: Double): Long = signColor(value)
    fun colorForSign(value: Double): Long = signColor(value)

    companion object {
        // The only built-in scheme; AppTheme provides it and the colours local falls back to it.
        @JvmField
        val Dark = AppColors(
            background = packed(0xFF0B0E14), surface = packed(0xFF151A23), surfaceAlt = packed(0xFF1C2230),
            surfaceSelected = packed(0xFF232C3D), border = packed(0xFF262D3A), primary = packed(0xFF4F8CFF),
            onPrimary = packed(0xFFFFFFFF), pressed = packed(0xFF3C74E0), textPrimary = packed(0xFFE8ECF3),
            textSecondary = packed(0xFFA3ACBA), textMuted = packed(0xFF6B7585), textTertiary = packed(0xFF4A5261),
            positive = packed(0xFF22C55E), negative = packed(0xFFEF4444), warning = packed(0xFFF5A524),
            info = packed(0xFF38BDF8),
        )

        // Reads the nearest provided scheme, or Dark when none is provided.
        val current: AppColors
            @Composable @ReadOnlyComposable get() = AppLocals.colors.current
    }
}

/** Text styles of the app; TypographyHolder is this class under another name. */
class AppTypography(
    @JvmField val headline: TextStyle,
    @JvmField val title: TextStyle,
    @JvmField val body: TextStyle,
    @JvmField val bodyStrong: TextStyle,
    @JvmField val label: TextStyle,
    @JvmField val caption: TextStyle,
    @JvmField val overline: TextStyle,
) : TypographyHolder {
    /**
     * Fixed at construction from the seven base styles; for example, value and button are both
     * bodyStrong.
     */
    @JvmField val heading = title
    @JvmField val sectionTitle = title
    @JvmField val titleText = title
    @JvmField val titleStyle = title
    @JvmField val titleMedium = title
    @JvmField val rowTitle = bodyStrong
    @JvmField val bodyStyle = body
    @JvmField val bodyText = body
    @JvmField val bodyMedium = body
    @JvmField val bodyLarge = body
    @JvmField val value = bodyStrong
    @JvmField val button = bodyStrong
    @JvmField val subtitle = caption
    @JvmField val rowSubtitle = caption
    @JvmField val bodySmall = caption
    @JvmField val captionStyle = caption
    @JvmField val footnoteStyle = caption
    @JvmField val labelStyle = label
    @JvmField val labelSmall = overline
    @JvmField val sectionLabel = overline
    @JvmField val micro = overline

    companion object {
        /**
         * Every base style sets a line height except overline, which sets letter spacing instead.
         */
        @JvmField
        val Default = AppTypography(
            headline = TextStyle(fontSize = 26.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp),
            title = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.SemiBold, lineHeight = 22.sp),
            body = TextStyle(fontSize = 14.sp, lineHeight = 20.sp),
            bodyStrong = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold, lineHeight = 20.sp),
            label = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium, lineHeight = 18.sp),
            caption = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
            overline = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.SemiBold, letterSpacing = 0.6.sp),
        )
    }
}

/** Spacing steps; SpacingScale and SpacingValue are this class under other names. */
class Spacing(val xs: Dp, val sm: Dp, val md: Dp, val lg: Dp, val xl: Dp) : Dimensions, UpTypography {
    companion object {
        /**
         * xs to xl are 4, 8, 16, 24 and 32 dp.
         */
        @JvmField
        val Default = Spacing(4.dp, 8.dp, 16.dp, 24.dp, 32.dp)

        /**
         * Reads the provided spacing, or Spacing.Default when none is provided.
         */
        val current: Spacing
            @Composable @ReadOnlyComposable get() = AppLocals.spacing.current
    }
}

/** The theme's CompositionLocals, under every name the screens read them by. */
object AppLocals {
    /**
     * Static locals recompose the whole content below a provider when the provided value changes,
     * rather than only the readers. Each factory gives the value used when no provider is above.
     */
    @JvmField val colors = staticCompositionLocalOf { AppColors.Dark }
    @JvmField val typography = staticCompositionLocalOf { AppTypography.Default }
    @JvmField val spacing = staticCompositionLocalOf { Spacing.Default }

    /**
     * These fields are the very same CompositionLocal objects, so providing AppLocals.colors also
     * answers reads through localColors, chartStyle and the others.
     */
    @JvmField val localColors = colors
    @JvmField val LocalAppColors = colors
    @JvmField val colorsLocal = colors
    @JvmField val chartStyle = colors
    @JvmField val localTypographyHolder = typography
    @JvmField val typographyHolder = typography
    @JvmField val typographyHolderLocal = typography
    /**
     * metrics is the typography local, not spacing.
     */
    @JvmField val metrics = typography
    @JvmField val LocalSpacing = spacing
    @JvmField val localSpacing = spacing
    @JvmField val SPACING = spacing
    /**
     * dimensions is the spacing local.
     */
    @JvmField val dimensions = spacing
}

/**
 * Every field here is the same local as AppLocals.typography.
 */
object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = AppLocals.typography
    @JvmField val LocalTypography = AppLocals.typography
    @JvmField val TYPOGRAPHY = AppLocals.typography
    @JvmField val LOCAL = AppLocals.typography
    @JvmField val local = AppLocals.typography
    @JvmField val localTypography = AppLocals.typography
    @JvmField val typography = AppLocals.typography
    @JvmField val typographyLocal = AppLocals.typography
    @JvmField val current = AppLocals.typography
}

/**
 * The same local as AppLocals.colors.
 */
object ThemeLocals {
    @JvmField val LocalAppColors = AppLocals.colors
}

/**
 * Both fields are the same local as AppLocals.spacing.
 */
object SpacingLocals {
    @JvmField val LOCAL_SPACING = AppLocals.spacing
    @JvmField val localSpacing = AppLocals.spacing
}

/**
 * Falls back to false when nothing provides a value.
 */
object AccessibilityLocals {
    /** True when the user asked the system to remove animations. */
    @JvmField val reduceMotion = staticCompositionLocalOf { false }
}

/** Provides the app's theme to [content]; AppRoot wraps everything in it. */
@Composable
fun AppTheme(reduceMotion: Boolean = false, content: @Composable () -> Unit) {
    // Always provides the Dark scheme and the default typography and spacing; only reduceMotion
    // comes from the caller.
    CompositionLocalProvider(
        AppLocals.colors provides AppColors.Dark,
        AppLocals.typography provides AppTypography.Default,
        AppLocals.spacing provides Spacing.Default,
        AccessibilityLocals.reduceMotion provides reduceMotion,
        content = content,
    )
}
