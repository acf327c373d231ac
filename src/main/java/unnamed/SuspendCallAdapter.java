/*
 * Turns a call built by the qr1 base into a return value. Kind 0 returns whatever this.call.b
 * produces. Any other kind treats that result as an i20, wires it to a b30 continuation built from
 * the caller's completion, enqueues it with a v22, and returns the continuation's getResult.
 */
package unnamed;

public final class SuspendCallAdapter extends qr1 {
    public final int kind;
    public final k20 call;

    public SuspendCallAdapter(zi3 requestSpec, gx2 callFactory, gi0 converter, k20 call, int kind) {
        super(requestSpec, callFactory, converter);
        this.kind = kind;
        this.call = call;
    }

    @Override
    public final Object a(dx2 call, Object[] args) {
        switch (this.kind) {
            case 0:
                return this.call.b(call);
            default:
                i20 pendingCall = (i20) this.call.b(call);
                // The last argument must be the caller's ci0 completion. An empty args array
                // throws ArrayIndexOutOfBoundsException before the try is reached.
                ci0 completion = (ci0) args[args.length - 1];
                try {
                    b30 continuation = new b30(yl1.y(completion), 1);
                    continuation.initCancellability();
                    // The u22 cancellation handler is registered before the call is enqueued.
                    continuation.invokeOnCancellation(new u22(pendingCall, 2));
                    pendingCall.enqueue(new v22(continuation, 2));
                    return continuation.getResult();
                } catch (Exception exc) {
                    // A failure during setup goes to re0.I along with the completion, and
                    // COROUTINE_SUSPENDED is returned instead of throwing.
                    re0.I(exc, completion);
                    return zj0.COROUTINE_SUSPENDED;
                }
        }
    }
}
