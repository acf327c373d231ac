/*
 * Frame for a suspending call: its fields keep the call's locals, resumed value and label between
 * suspensions.
 */
package unnamed;

public final class SuspendContinuation3 extends Continuation2 {

    public CallbackFunction first;
    public DensityScope second;
    public MutableHolder third;
    public ValueHolder fourth;
    public EventRecord fifth;

    public float progress;

    public Object result;
    public int label;

    public SuspendContinuation3(CallerContinuation cont) {
        super(cont);
    }


    @Override
    public final Object invokeSuspend(Object result) {
       this.result = result;
       // mark this frame as being resumed
       this.label |= Integer.MIN_VALUE;
       // Re-enters SuspendCalls.call with this frame so that the call resumes from its saved label
       // and fields.
       return SuspendCalls.call(null, 0L, null, this);
    }
}
