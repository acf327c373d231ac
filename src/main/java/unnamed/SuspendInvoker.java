/*
 * Runs a two-argument suspending block once with the stored receiver, as a single-step coroutine
 * whose progress is tracked by label.
 */
package unnamed;

public final class SuspendInvoker extends Continuation2 {
    public int label;
    public final Function2 block;
    public final Object receiver;

    public SuspendInvoker(Continuation continuation, CoroutineContext coroutineContext, Function2 function2, Object obj) {
        super(continuation, coroutineContext);
        this.block = function2;
        this.receiver = obj;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // label 0 starts the block. label 1 means the block suspended, and this resume delivers
        // its result. Any other value means the result was already delivered.
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                this.label = 2;
                ResultChecks.throwOnFailure(result);
                return result;
            }
            // A third resume is reported as an illegal state; null is returned only if that report
            // returns.
            ErrorReporter.illegalState("This coroutine had already completed");
            return null;
        }
        this.label = 1;
        ResultChecks.throwOnFailure(result);
        Function2 block = this.block;
        // Confirms the block takes two arguments, then calls it with the receiver and this object
        // as its continuation.
        ArityChecks.checkArity(2, block);
        return block.invoke(this.receiver, this);
    }
}
