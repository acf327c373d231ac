/*
 * Overwrites rect in place with the system window insets that view.computeSystemWindowInsets
 * returns for insets built from rect. rect2 is passed as that call's out rectangle, which the
 * platform fills with the insets the view applies locally.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowInsets;

public abstract class WindowInsetsHelper {
    public static void applySystemWindowInsets(View view, Rect rect, Rect rect2) {
        WindowInsets.Builder builder = new WindowInsets.Builder();
        Insets insets = Insets.of(rect);
        WindowInsets build = builder.setSystemWindowInsets(insets).build();
        Insets systemWindowInsets = view.computeSystemWindowInsets(build, rect2).getSystemWindowInsets();
        rect.set(systemWindowInsets.left, systemWindowInsets.top, systemWindowInsets.right, systemWindowInsets.bottom);
    }
}
