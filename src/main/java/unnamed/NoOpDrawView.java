/*
 * View subclass whose dispatchDraw and dispatchGetDisplayList do nothing, so it draws no children
 * itself; the constructor only forwards the context.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;

public final class NoOpDrawView extends DrawChildView {
    @Override
    public final void dispatchDraw(Canvas canvas) {
    }

    @Override
    public final void dispatchGetDisplayList() {
    }

    public NoOpDrawView(Context context) {
        super(context);
    }
}
