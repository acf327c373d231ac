/*
 * Holds the arguments of one ProgressButton call and replays them. invoke casts its first argument
 * to the composer and ignores the second. It passes label, onClick, modifier, enabled and defaults
 * through unchanged, so each rerun draws the same text button.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of ButtonContent2.ProgressButton (the text button).
 */
public final class SectionHeaderWrapper implements Function2 {
    public final String label;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public SectionHeaderWrapper(String label, Function0 onClick, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 into changed before updateChangedFlags sets the force bit, so the button
        // recomposes even when its arguments look unchanged.
        ButtonContent2.ProgressButton(label, onClick, modifier, enabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
