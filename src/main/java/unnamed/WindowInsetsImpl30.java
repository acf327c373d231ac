/*
 * Calls getInsets, getInsetsIgnoringVisibility and isVisible on the inherited field c, passing the
 * int type through cq4.a and wrapping inset results with cv1.d.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30 extends WindowInsetsImpl
{
    public static final dq4 CONSUMED_INSETS;

    static {
        // A single shared value built from WindowInsets.CONSUMED, with null as the first argument.
        CONSUMED_INSETS = dq4.g(null, WindowInsets.CONSUMED);
    }

    public WindowInsetsImpl30(final dq4 dq4, final WindowInsets windowInsets) {
        super(dq4, windowInsets);
    }

    @Override
    public cv1 getInsets(final int n) {
        return cv1.d(c.getInsets(cq4.a(n)));
    }

    @Override
    public cv1 getInsetsIgnoringVisibility(final int n) {
        return cv1.d(c.getInsetsIgnoringVisibility(cq4.a(n)));
    }

    /**
     * Does nothing here, so the root view is ignored.
     */
    @Override
    public void setRootView(final View view) {
    }

    @Override
    public boolean isVisible(final int n) {
        return c.isVisible(cq4.a(n));
    }
}
