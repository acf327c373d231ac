/*
 * Re-enters FeatureSlide with the captured index, callbacks and changed flags when its recompose
 * scope is invalidated. The composer arrives as the first argument, and the second is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FeatureSlide.
 */
public final class SlideRestartAction implements Function2 {
    public final int index;
    public final Function0 onBack;
    public final Function0 onContinue;
    public final int changed;

    public SlideRestartAction(int index, Function0 onBack, Function0 onContinue, int changed) {
        this.index = index;
        this.onBack = onBack;
        this.onContinue = onContinue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing in 1 sets the force bit, so the restarted slide redraws rather than skipping.
        Onboarding.FeatureSlide(index, onBack, onContinue, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
