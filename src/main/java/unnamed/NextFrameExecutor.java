/*
 * An Executor that runs a submitted task during the next draw of the activity's decor view.
 * execute stores the task and asks for a redraw. onDraw runs it. The listener is removed once the
 * fully drawn reporter has reported, or when a draw finds nothing pending after the 10-second
 * deadline. Removal is posted through run instead of being done inside the draw callback. Only one
 * task is held, so a second execute before a draw replaces the first.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

public final class NextFrameExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
   public final Activity activity;
   public final long deadlineMillis;
   public boolean listenerAttached;
   public Runnable pendingRunnable;

   public NextFrameExecutor(Activity activity) {
      this.activity = activity;
      // The deadline is measured on the uptime clock, 10 seconds after construction.
      this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
   }

   public final void attachDrawListener(View view) {
      if (!this.listenerAttached) {
         this.listenerAttached = true;
         view.getViewTreeObserver().addOnDrawListener(this);
      }
   }

   @Override
   public final void execute(Runnable command) {
      this.pendingRunnable = command;
      View decor = this.activity.getWindow().getDecorView();
      if (this.listenerAttached) {
         // invalidate is called directly on the main looper, and postInvalidate is used from other
         // threads.
         if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            decor.invalidate();
         } else {
            decor.postInvalidate();
         }
      } else {
         // The listener is not yet attached, so the redraw request is deferred to the next
         // animation frame.
         decor.postOnAnimation(new PostDrawRunnable(this, 9));
      }
   }

   @Override
   public final void onDraw() {
      Runnable it = this.pendingRunnable;
      if (it != null) {
         it.run();
         this.pendingRunnable = null;
         FullyDrawnReporter reporter = this.activity.getFullyDrawnReporter();
         boolean reported;
         // reported is read under the reporter's own lock.
         synchronized (reporter.lock) {
            reported = reporter.reported;
         }
         if (reported) {
            // The flag is cleared before removal is posted, so a later execute takes the
            // postOnAnimation path again.
            this.listenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
            return;
         }
      } else {
         if (SystemClock.uptimeMillis() > this.deadlineMillis) {
            this.listenerAttached = false;
            this.activity.getWindow().getDecorView().post(this);
         }
         return;
      }
   }

   @Override
   public final void run() {
      this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
   }
}
