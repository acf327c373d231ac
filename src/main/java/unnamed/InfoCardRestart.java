/*
 * Keeps one MarketUiKt.InfoCard call's arguments so that, when Compose reruns its recompose scope,
 * invoke repeats the call with them and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MarketUiKt.InfoCard. */
final class InfoCardRestart implements Function2 {
    private final Modifier modifier;
    private final String title;
    private final String value;
    private final String caption;
    private final float height;
    private final int changed;

    InfoCardRestart(Modifier modifier, String title, String value, String caption, float height, int changed) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.caption = caption;
        this.height = height;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The saved changed flags get their low bit set and go through updateChangedFlags before
        // InfoCard sees them; the second argument is not used.
        MarketUiKt.InfoCard(modifier, title, value, caption, height, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
