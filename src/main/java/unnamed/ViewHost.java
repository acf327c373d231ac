/*
 * Reports whether a child view exists and returns children by index.
 */
package unnamed;

import android.view.View;

public abstract class ViewHost {
    public abstract View getChildView(int i);

    public abstract boolean hasChildView();
}
