/*
 * Runs one of four actions on a HostView when invoked, chosen by mode. Mode 0 returns the boolean
 * state and throws NullPointerException if it is null. Mode 1 lists the configuration's locales as
 * LocaleItems. Mode 2 handles a hover. Any other mode clears the hover and returns null.
 */
package unnamed;

import android.os.LocaleList;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Objects;

public final class ViewCallback extends Lambda implements Function0 {
    public final int mode;
    public final HostView view;

    public ViewCallback(HostView view, int mode) {
        super(0);
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final Object invoke() {
        HostView view = this.view;
        switch (this.mode) {
            case 0: {
                Boolean bool = (Boolean) view.booleanState.getValue();
                bool.getClass();
                return bool;
            }
            case 1: {
                LocaleHolder wrap = LocaleHolder.wrap(view.getConfiguration().getLocales());
                // An empty configuration list falls back to the system's default locales.
                if (wrap.isEmpty()) {
                    wrap = LocaleHolder.wrap(LocaleList.getDefault());
                }
                LocaleListHolder localeListHolder = wrap.list;
                int size = localeListHolder.items.size();
                ArrayList arrayList = new ArrayList(size);
                for (int i = 0; i < size; i++) {
                    // Each locale is checked for null before it is wrapped.
                    arrayList.add(new LocaleItem(Objects.requireNonNull(localeListHolder.items.get(i))));
                }
                return new LocaleItems(arrayList);
            }
            case 2: {
                MotionEvent motionEvent = view.lastMotionEvent;
                if (motionEvent != null) {
                    int actionMasked = motionEvent.getActionMasked();
                    // Only masked action codes 7 and 9 record the current uptime and post
                    // hoverRunnable; other events, or no event at all, do nothing.
                    if (actionMasked == 7 || actionMasked == 9) {
                        view.lastHoverTime = SystemClock.uptimeMillis();
                        view.post(view.hoverRunnable);
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                HostView.clearHover(view);
                return null;
        }
    }
}
