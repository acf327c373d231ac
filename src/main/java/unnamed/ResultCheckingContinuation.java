package unnamed;

/**
 * Resume step that rethrows the exception of a failed result and otherwise returns the resumed
 * value unchanged.
 */
public final class ResultCheckingContinuation extends Continuation2
{
    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        return o;
    }
    
    public ResultCheckingContinuation(final Continuation completion, final CoroutineContext context) {
        super(completion, context);
    }
}
