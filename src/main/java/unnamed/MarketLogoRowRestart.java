/*
 * Stores the arguments of one MarketUiKt.MarketLogoRow call so that invoke, given a Composer,
 * repeats it with the same symbol list, modifier and size.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MarketUiKt.MarketLogoRow. */
final class MarketLogoRowRestart implements Function2 {
    private final List symbols;
    private final Modifier modifier;
    private final float size;
    private final int changed;

    MarketLogoRowRestart(List symbols, Modifier modifier, float size, int changed) {
        this.symbols = symbols;
        this.modifier = modifier;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored; changed gets bit 0 set and passes through
        // updateChangedFlags, and no defaults mask is passed.
        MarketUiKt.MarketLogoRow(symbols, modifier, size, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
