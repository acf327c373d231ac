/*
 * Wraps a WritableDeferred and forwards every call to it, including start and the cancel variants,
 * so its completion, result, children and cancellation are exactly those of the wrapped object.
 * The wrapper keeps no state except that reference, which getDeferred hands back. It does not
 * override equals, so two wrappers of the same deferred are not equal to each other.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ReadonlyDeferred implements DeferredValue {
    /**
     * The only field; every overridden method reads it, and it is set once at construction.
     */
    private final WritableDeferred deferred;

    public ReadonlyDeferred(WritableDeferred deferred) {
        this.deferred = deferred;
    }

    @Override
    public ChildHandle attachChild(ChildJob childJob) {
        return this.deferred.attachChild(childJob);
    }

    @Override
    public Object await(Continuation<Object> continuation) {
        return this.deferred.await(continuation);
    }

    @Override
    public <R> R fold(R r, Function2 function2) {
        // The result is cast to R without a check, so a type mismatch only fails where the caller
        // uses the value.
        return (R) this.deferred.fold(r, function2);
    }

    @Override
    public <E extends Element> E get(Key key) {
        // Same unchecked cast as fold, here to the element type E.
        return (E) this.deferred.get(key);
    }

    @Override
    public CancellationException getCancellationException() {
        return this.deferred.getCancellationException();
    }

    @Override
    public Sequence getChildren() {
        return this.deferred.getChildren();
    }

    @Override
    public Object getCompleted() {
        return this.deferred.getCompleted();
    }

    @Override
    public Throwable getCompletionExceptionOrNull() {
        return this.deferred.getCompletionExceptionOrNull();
    }

    public final WritableDeferred getDeferred() {
        return this.deferred;
    }

    @Override
    public Key getKey() {
        return this.deferred.getKey();
    }

    @Override
    public SelectClause1 getOnAwait() {
        return this.deferred.getOnAwait();
    }

    @Override
    public SelectClauseSource getOnJoin() {
        return this.deferred.getOnJoin();
    }

    @Override
    public Job getParent() {
        return this.deferred.getParent();
    }

    @Override
    public DisposableHandle invokeOnCompletion(UnaryFunction unaryFunction) {
        return this.deferred.invokeOnCompletion(unaryFunction);
    }

    @Override
    public boolean isActive() {
        return this.deferred.isActive();
    }

    @Override
    public boolean isCancelled() {
        return this.deferred.isCancelled();
    }

    @Override
    public boolean isCompleted() {
        return this.deferred.isCompleted();
    }

    @Override
    public Object join(Continuation<? super Unit> continuation) {
        return this.deferred.join(continuation);
    }

    @Override
    public CoroutineContext minusKey(Key key) {
        return this.deferred.minusKey(key);
    }

    @Override
    public CoroutineContext plus(CoroutineContext coroutineContext) {
        return this.deferred.plus(coroutineContext);
    }

    @Override
    public boolean start() {
        return this.deferred.start();
    }

    @Override
    public String toString() {
        // Puts the wrapped deferred's own string inside the wrapper's name, so logs show which
        // object does the work.
        return "ReadonlyDeferred(" + this.deferred + ")";
    }

    @Override
    public void cancel(CancellationException cancellationException) {
        this.deferred.cancel(cancellationException);
    }

    @Override
    public DisposableHandle invokeOnCompletion(boolean z, boolean z2, UnaryFunction unaryFunction) {
        return this.deferred.invokeOnCompletion(z, z2, unaryFunction);
    }

    @Override
    @ExperimentalApi
    public Job plus(Job job) {
        // The wrapped object is cast to Job for this call, so it must be a Job at runtime or a
        // ClassCastException is thrown.
        return ((Job) this.deferred).plus(job);
    }

    @Override
    @ExperimentalApi
    public void cancel() {
        this.deferred.cancel();
    }

    @Override
    @ExperimentalApi
    public boolean cancel(Throwable th) {
        return this.deferred.cancel(th);
    }
}
