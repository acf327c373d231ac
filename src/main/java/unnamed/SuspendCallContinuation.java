/*
 * Keeps savedState, result and label for its pq3 owner. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and re-enters pq3.u with the owner and itself.
 */
package unnamed;

public final class SuspendCallContinuation extends di0 {
    public Object savedState;
    public Object result;
    public int label;
    public final pq3 this$0;

    public SuspendCallContinuation(pq3 owner, di0 completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return pq3.u(this.this$0, this);
    }
}
