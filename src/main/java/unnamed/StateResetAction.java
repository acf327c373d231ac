/*
 * A no-argument action that clears the held MutableState to null and then passes the desk's id to
 * the callback. The kind selects a switch branch, but every branch, including any value other than
 * 0 or 1, performs the same two steps.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StateResetAction implements Function0 {

    public final int kind;
    public final Function1 callback;
    public final Desk holder;
    public final MutableState state;

    public StateResetAction(Function1 unaryFunction, Desk desk, MutableState mutableState, int i) {
        this.kind = i;
        this.callback = unaryFunction;
        this.holder = desk;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        Desk holder = this.holder;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                // The state is cleared before the callback runs, so the callback already sees it
                // as null.
                state.setValue(null);
                callback.invoke(holder.id);
                return unit;
            case 1:
                state.setValue(null);
                callback.invoke(holder.id);
                return unit;
            default:
                state.setValue(null);
                callback.invoke(holder.id);
                return unit;
        }
    }
}
