/*
 * Stores the arguments of one MarketUiKt.MarketLogo call so that invoke, given a Composer, repeats
 * that call with the same symbol, modifier, size, kind and defaults mask.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of MarketUiKt.MarketLogo. */
final class MarketLogoRestart implements Function2 {
    private final String symbol;
    private final Modifier modifier;
    private final float size;
    private final MarketLogoKind kind;
    private final int changed;
    private final int defaults;

    /**
     * All six values are kept exactly as given and are only read back by invoke.
     */
    MarketLogoRestart(String symbol, Modifier modifier, float size, MarketLogoKind kind, int changed, int defaults) {
        this.symbol = symbol;
        this.modifier = modifier;
        this.size = size;
        this.kind = kind;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        // The second argument is ignored; changed gets bit 0 set and then passes through
        // updateChangedFlags before the call.
        MarketUiKt.MarketLogo(symbol, modifier, size, kind, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
