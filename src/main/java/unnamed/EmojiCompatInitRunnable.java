/*
 * Calls into EmojiCompat inside a trace section named for its initializer, ending the section on
 * the normal path and on any throwable, which is then rethrown.
 */
package unnamed;

import android.os.Trace;

public final class EmojiCompatInitRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            int level = SdkLevel.value;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            // Starts loading only once EmojiCompat has been configured.
            if (EmojiCompat.d()) {
                EmojiCompat.a().e();
            }
        } catch (Throwable e) {
            int level = SdkLevel.value;
            Trace.endSection();
            throw e;
        }
        Trace.endSection();
    }
}
