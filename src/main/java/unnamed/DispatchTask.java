/*
 * Defers a mode switch on a DeskViewModel: each invoke calls select with the captured DeskMode and
 * returns Unit. Kind 0, kind 1 and any other kind all perform the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DispatchTask implements Function0 {

    public final int kind;
    public final DeskViewModel receiver;
    public final DeskMode target;

    public DispatchTask(DeskViewModel deskViewModel, DeskMode deskMode, int i) {
        this.kind = i;
        this.receiver = deskViewModel;
        this.target = deskMode;
    }

    @Override
    public final Object invoke() {
        // Every branch returns this one shared Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.receiver.select(this.target);
                return unit;
            case 1:
                this.receiver.select(this.target);
                return unit;
            default:
                this.receiver.select(this.target);
                return unit;
        }
    }
}
