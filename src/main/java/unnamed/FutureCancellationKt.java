package unnamed;

import java.util.concurrent.Future;

public abstract class FutureCancellationKt {

    /**
     * Registers a cancellation handler on the continuation that is built around {@code future}.
     */
    @InternalApi
    public static final void cancelFutureOnCancellation(CancellableContinuation continuation, Future<?> future) {
        // The handler runs only if the continuation is cancelled, not when it completes normally.
        CancellableContinuationSupport.invokeOnCancellation(continuation, new FutureCancelHandler(future));
    }
}
