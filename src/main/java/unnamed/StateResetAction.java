package unnamed;

public final class StateResetAction implements Function0 {

    public final int kind;
    public final UnaryFunction callback;
    public final Desk holder;
    public final MutableState state;

    public StateResetAction(UnaryFunction unaryFunction, Desk desk, MutableState mutableState, int i) {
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
        UnaryFunction callback = this.callback;
        // All three kinds behave the same way. The state is cleared before the callback runs, so
        // the callback already sees it as null.
        switch (i) {
            case 0:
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
