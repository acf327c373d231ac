/*
 * Callback for layout changes that receives a view's new left, top, right and bottom bounds, a
 * flags value and an array holding its on-screen location.
 */
package unnamed;

import android.view.View;

public interface LayoutCallback extends Callback {
    void onLayoutChanged(View view,
                         int left,
                         int top,
                         int right,
                         int bottom,
                         int flags,
                         int[] locationOnScreen);
}
