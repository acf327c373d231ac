/*
 * A continuation for a suspended collect on a FirstAdapter. On resume it stores the result, sets
 * the top bit of label and re-enters collect with itself, passing null as the collector.
 */
package unnamed;

public final class FlowCollectContinuation extends BaseContinuation {
    public Object result;
    public int label;
    public final FirstAdapter flow;

    public FlowCollectContinuation(FirstAdapter firstAdapter, Continuation continuation) {
        super(continuation);
        this.flow = firstAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
