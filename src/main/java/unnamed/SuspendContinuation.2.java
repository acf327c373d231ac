/*
 * Resume step for FlowOps.collectOrSuspend: it stores the resumed result, sets the sign bit of
 * label to mark a resumption and calls back in with itself.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2
{
    public FlowHandler handler;
    public DensityScope flow;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return FlowOps.collectOrSuspend(null, 0L, this);
    }
    
    public SuspendContinuation(final Continuation completion) {
        super(completion);
    }
}
