/*
 * On each activity creation, reads Config.flags and hands the activity to ActivityTracker.track;
 * other lifecycle callbacks fall to LifecycleAdapter.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Hands each created activity to {@link ActivityTracker}. */
public final class ActivityLifecycleObserver extends LifecycleAdapter {
    @Override
    public void onActivityCreated(final Activity activity, Bundle savedState) {
        activity.getClass();
        int flags = Config.flags;
        ActivityTracker.track(activity);
    }
}
