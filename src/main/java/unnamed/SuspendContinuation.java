/*
 * Re-enters body.resume when resumed: stores the result, sets the sign bit of label, and passes
 * itself back to the body.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public final SuspendBody body;
    public Object result;
    public int label;

    public SuspendContinuation(SuspendBody body, Continuation2 completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.body.resume(null, this);
    }
}
