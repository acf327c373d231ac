/*
 * Resumption state for the collector's emit call: invokeSuspend records the resumed value, sets
 * the sign bit of flags, and calls emit again with a null value and this continuation.
 */
package unnamed;

public final class FlowEmitContinuation extends Continuation2 {
    public final EmittingCollector collector;
    public Object result;
    public int flags;

    public FlowEmitContinuation(EmittingCollector emittingCollector, Continuation continuation) {
        super(continuation);
        this.collector = emittingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
