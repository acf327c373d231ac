/*
 * Resource handle for a File whose close only sets an atomic flag and leaves the file itself
 * alone.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class FileCloser implements ResourceHandle {
    public final File file;

    public final AtomicBoolean closed;

    public FileCloser(File file) {
        this.file = file;
        this.closed = new AtomicBoolean(false);
    }

    @Override
    public final void close() {
        // Repeated calls are harmless because the flag simply stays true, and AtomicBoolean makes
        // the change visible to other threads.
        this.closed.set(true);
    }
}
