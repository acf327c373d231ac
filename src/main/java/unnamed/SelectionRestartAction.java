/*
 * Holds the selected set, the toggle, back and continue callbacks and the caller's changed flags
 * for one BlockScreen call. invoke calls Onboarding.BlockScreen again with them and takes the
 * composer from its first argument, ignoring the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of BlockScreen (the market-interests step).
 */
public final class SelectionRestartAction implements Function2 {
    public final Set selected;
    public final Function1 onToggle;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final int changed;
    public final int kind;

    public SelectionRestartAction(Set selected, Function1 onToggle, Function0 onBack, Function0 onContinue, int changed, int kind) {
        this.selected = selected;
        this.onToggle = onToggle;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 into changed sets the force bit before updateChangedFlags, so BlockScreen runs
        // again even when the same set and callbacks are passed.
        Onboarding.BlockScreen(selected, onToggle, onBack, onContinue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
