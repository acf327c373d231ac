/*
 * Wraps a fallback badge and its size as a composable lambda, so a logo slot can draw the badge
 * with the captured values.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Content of a market logo that has no image: its fallback badge. */
final class LogoFallbackContent implements Function2 {
    private final LogoFallback fallback;
    private final float size;

    LogoFallbackContent(LogoFallback fallback, float size) {
        this.fallback = fallback;
        this.size = size;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // The badge is skipped only when the low two bits of changed equal 2 and the composer
        // reports skipping; any other case draws it.
        if (((Integer) changed & 3) != 2 || !c.getSkipping()) {
            MarketLogos.Badge(fallback, size, c, 0);
        } else {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
