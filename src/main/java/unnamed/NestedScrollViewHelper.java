/*
 * Picks a scroll callback for a NestedScrollView once, at construction: the view-bound API 35
 * helper on SDK 35 and later, otherwise a fallback built with 10.
 */
package unnamed;

import android.os.Build;

import androidx.core.widget.NestedScrollView;

/**
 * Compatibility policy for NESTED scroll view helper.
 */
public final class NestedScrollViewHelper {
    public final ScrollCallback helper;

    public NestedScrollViewHelper(NestedScrollView view) {
        if (Build.VERSION.SDK_INT >= 35) {
            helper = new NestedScrollApi35Helper(view);
        } else {
            helper = new NestedScrollFallbackHelper(10);
        }
    }
}
