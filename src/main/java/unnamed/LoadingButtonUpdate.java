/*
 * Keeps one ButtonContent2.LoadingButton call's arguments (its label, click action, modifier,
 * enabled and loading flags) so that a Compose rerun of that call's scope can repeat it through
 * invoke, with the composer passed as the first argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ButtonContent2.LoadingButton.
 */
public final class LoadingButtonUpdate implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final int changed;
    public final int defaults;

    public LoadingButtonUpdate(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Only the changed flags are rewritten: their low bit is set and they go through
        // updateChangedFlags; defaults goes through as stored, and p2 is ignored.
        ButtonContent2.LoadingButton(label, onClick, modifier, enabled, loading, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
