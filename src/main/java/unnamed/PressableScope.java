/*
 * Restart lambda that calls ButtonContent2.PressableButton again with the captured label, click
 * handler, modifier and loading flag when Compose restarts that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ButtonContent2.PressableButton.
 */
public final class PressableScope implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean loading;
    public final int changed;

    public PressableScope(String label, Function0 onClick, Modifier modifier, boolean loading, int changed) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Setting bit 1 of changed forces the replayed call to run its body. All other inputs are
        // the values from the last run.
        ButtonContent2.PressableButton(label, onClick, modifier, loading, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
