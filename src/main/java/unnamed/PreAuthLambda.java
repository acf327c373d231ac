/*
 * When Compose restarts the flow's scope, this calls Onboarding.PreAuthFlow again with the stored
 * callbacks.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PreAuthFlow, for its loading (kind 0) and loaded (kind 1) exits alike.
 */
public final class PreAuthLambda implements Function2 {
    public final PreAuthCallbacks callbacks;
    public final int changed;
    public final int kind;

    public PreAuthLambda(PreAuthCallbacks callbacks, int changed, int kind) {
        this.callbacks = callbacks;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // OR-ing 1 into changed sets the force bit, so the replayed call recomposes instead of
        // skipping.
        Onboarding.PreAuthFlow(callbacks, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
