package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handlers over one state (SearchActionContent): kind 0 flips the favorites edit flag,
 * kind 20 clears the search text.
 */
final class StateClickHandler implements Function0 {
    private final int kind;
    private final MutableState state;

    StateClickHandler(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                state.setValue(!((Boolean) state.getValue()));
                break;
            case 20:
                state.setValue("");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
