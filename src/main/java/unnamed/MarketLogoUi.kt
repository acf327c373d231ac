package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import coil3.compose.SubcomposeAsyncImage

/** Which bundled logo folder MarketLogo looks in; AUTO decides from the symbol. */
enum class MarketLogoKind { AUTO }

/** The badge a market logo falls back to: a short label in the tint on the base colour (packed colours). */
class LogoFallback(@JvmField val label: String, @JvmField val base: Long, @JvmField val tint: Long)

object MarketLogos {
    /** The bundled logo at [url] (none when null), the [fallback] content while it loads or when it fails. */
    @JvmStatic
    @Composable
    fun Image(url: String?, modifier: Modifier, alignment: Alignment, fallback: @Composable () -> Unit) {
        SubcomposeAsyncImage(
            url, null, modifier, loading = { fallback() }, error = { fallback() },
            alignment = alignment, contentScale = ContentScale.Fit,
        )
    }

    @JvmStatic
    @Composable
    fun Badge(fallback: LogoFallback, size: Float) {
        Box(Modifier.fillMaxSize().background(color(fallback.base)), contentAlignment = Alignment.Center) {
            Text(fallback.label, color = color(fallback.tint), fontSize = (size * 0.36f).sp, fontWeight = FontWeight.Bold)
        }
    }
}
