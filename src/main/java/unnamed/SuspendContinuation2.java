/*
 * Continuation that, when resumed, stores the result, marks its label and re-enters owner.execute
 * with itself.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation2 {
    public int label;
    public Object result;
    public final SuspendOwner owner;

    public SuspendContinuation2(SuspendOwner suspendOwner, Continuation2 continuation2) {
        super(continuation2);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 and keeps the lower bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
