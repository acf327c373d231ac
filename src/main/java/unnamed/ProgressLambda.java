/*
 * Re-runs Onboarding.ProgressHeader as a restart block: the constructor stores the persona state,
 * the selection callback and the caller's changed flags, and each invoke calls ProgressHeader
 * again with these values and the Composer passed as its first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ProgressHeader (the persona step).
 */
public final class ProgressLambda implements Function2 {
    public final Persona state;
    public final int changed;
    public final int kind;
    public final Function1 onSelect;

    public ProgressLambda(Persona state, int changed, int kind, Function1 onSelect) {
        this.state = state;
        this.changed = changed;
        this.kind = kind;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only p1 is read. Bit 0 is set on changed before updateChangedFlags adjusts it.
        Onboarding.ProgressHeader(state, onSelect, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
