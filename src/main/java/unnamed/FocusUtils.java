/*
 * Converts a focused view's focused rectangle into coordinates relative to a container, and maps
 * integer focus codes to FocusDirection values. Both window positions are read into one shared
 * two-int buffer, so the focused view's values are copied out before the container's location
 * overwrites them. Both buffers are reused on every call rather than allocated anew.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

public abstract class FocusUtils {

    public static final int[] locationBuffer = new int[2];

    public static final Rect focusRectBuffer = new Rect();

    /**
     * Example: a focused view at window (100, 300) and a container at (40, 200), with a focused
     * rect of left 5, top 10, width 20 and height 8, gives bounds (65, 110, 85, 118).
     */
    public static final BoundsRect getFocusBoundsRelativeTo(View focusedView, OwnerView container) {
        int[] arr = FocusUtils.locationBuffer;
        focusedView.getLocationInWindow(arr);
        int scrollOffsetX = arr[0];
        int scrollOffsetY = arr[1];
        container.getLocationInWindow(arr);
        int containerX = arr[0];
        float offsetY = scrollOffsetY - arr[1];
        Rect fb = FocusUtils.focusRectBuffer;
        focusedView.getFocusedRect(fb);
        float left = (float) (scrollOffsetX - containerX) + fb.left;
        float top = fb.top + offsetY;
        float right = fb.width() + left;
        float bottom = offsetY + fb.top + fb.height();
        return new BoundsRect(left, top, right, bottom);
    }

    /**
     * Codes other than the six listed return null, so callers must handle a missing direction.
     */
    public static final FocusDirection toFocusDirection(int directionInt) {
        switch (directionInt) {
            case 1:
                return new FocusDirection(2);
            case 2:
                return new FocusDirection(1);
            case 17:
                return new FocusDirection(3);
            case 33:
                return new FocusDirection(5);
            case 66:
                return new FocusDirection(4);
            case 130:
                return new FocusDirection(6);
            default:
                return null;
        }
    }
}
