/*
 * NoSuchElementException subtype with a message only, so handlers for NoSuchElementException also
 * catch it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class MissingRecordException extends NoSuchElementException {

    public MissingRecordException(String message) {
        super(message);
    }
}
