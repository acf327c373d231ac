/*
 * A call that has already failed: it wraps a Throwable in a CallState built once at construction.
 * request and timeout both return that same state, isExecuted is always false, and execute, cancel
 * and clone each throw IllegalStateException.
 */
package unnamed;

public final class FailedCall implements PendingCall {
    public final CallState state;

    public FailedCall(Throwable th) {
        this.state = new CallState(this, th, 2);
    }

    @Override
    public final CallState request() {
        return this.state;
    }

    @Override
    public final CallResponse execute() {
        throw new IllegalStateException("unexpected call");
    }

    @Override
    public final void cancel() {
        throw new IllegalStateException("unexpected cancel");
    }

    @Override
    public final boolean isExecuted() {
        return false;
    }

    @Override
    public final PendingCall clone() {
        throw new IllegalStateException("unexpected retry");
    }

    @Override
    public final CallState timeout() {
        return this.state;
    }
}
