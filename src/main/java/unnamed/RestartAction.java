package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of the one-callback onboarding screens: kind 13 calls IntroScreen again, kind 12
 * PersonalizingScreen, with the caller's flags and the force bit set.
 */
public final class RestartAction implements Function2 {
    public final int changed;
    public final int kind;
    public final Function0 action;

    public RestartAction(int changed, int kind, Function0 action) {
        this.changed = changed;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 13) {
            Onboarding.IntroScreen(action, composer, flags);
        } else {
            Onboarding.PersonalizingScreen(action, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
