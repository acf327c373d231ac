/*
 * Error subclass carrying only a message; being an Error, it is unchecked.
 */
package unnamed;

public final class DeskError extends Error {
    public DeskError(String message) {
        super(message);
    }
}
