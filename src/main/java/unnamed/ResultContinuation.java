/*
 * Suspension frame for patchDesk: on resume it stores the incoming value, sets label's sign bit,
 * and re-enters processor.patchDesk with two null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final QuararioRepository processor;

    public ResultContinuation(QuararioRepository processor, Continuation completion) {
        super(completion);
        this.processor = processor;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By the coroutine state-machine convention, the sign bit tells the re-entered method it
        // is resuming.
        this.label |= Integer.MIN_VALUE;
        return this.processor.patchDesk(null, null, this);
    }
}
