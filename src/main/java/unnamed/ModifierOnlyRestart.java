package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of a screen that takes only a modifier: kind 0 calls MarketUiKt.AmbientGlow again. */
final class ModifierOnlyRestart implements Function2 {
    private final Modifier modifier;
    private final int changed;
    private final int kind;

    ModifierOnlyRestart(Modifier modifier, int changed, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object unused) {
        MarketUiKt.AmbientGlow(modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
