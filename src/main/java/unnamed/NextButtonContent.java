package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Footer of an onboarding step: the full-width continue button. On the last feature slide (kind 1
 * with isLast) it reads "Get started"; kind 4 is the market-interests step.
 */
public final class NextButtonContent implements Function2 {
    public final boolean isLast;
    public final int kind;
    public final Function0 onContinue;

    public NextButtonContent(boolean isLast, int kind, Function0 onContinue) {
        this.isLast = isLast;
        this.kind = kind;
        this.onContinue = onContinue;
    }

    public NextButtonContent(Function0 onContinue, int kind) {
        this(false, kind, onContinue);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int flags = (Integer) p2;
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            ButtonContent2.PressableButton(isLast ? "Get started" : "Continue", onContinue, null, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
