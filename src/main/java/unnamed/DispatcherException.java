/*
 * Exception wrapping a failure raised by a coroutine dispatcher; its message names the dispatcher
 * and context, and getCause returns the original throwable kept in a private field.
 */
package unnamed;

public final class DispatcherException extends Exception
{
    private final Throwable cause;
    
    public DispatcherException(final Throwable cause, final CoroutineDispatcher coroutineDispatcher, final CoroutineContext coroutineContext) {
        super("Coroutine dispatcher " + coroutineDispatcher + " threw an exception, context = " + coroutineContext, cause);
        this.cause = cause;
    }
    
    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
