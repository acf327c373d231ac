/*
 * Resume step for DelayHelper.delayAndResume: it stores the resumed result, sets the sign bit of
 * label to mark a resumption and calls back in with itself.
 */
package unnamed;

public final class DelayedContinuation extends Continuation2
{
    public CoroutineScope scope;
    public Object result;
    public int label;
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DelayHelper.delayAndResume(null, 0L, 0, this);
    }
    
    public DelayedContinuation(final Continuation completion) {
        super(completion);
    }
}
