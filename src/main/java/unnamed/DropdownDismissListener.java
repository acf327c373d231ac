/*
 * When the popup is dismissed, removes the stored global layout listener from the view tree
 * observer reached through the dropdown's K field, so that listener gets no more layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class DropdownDismissListener implements PopupWindow.OnDismissListener {
    public final so dm;
    public final mo ls;

    public DropdownDismissListener(so dropdown, mo listener) {
        this.dm = dropdown;
        this.ls = listener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver viewTreeObserver = this.dm.K.getViewTreeObserver();
        // When no observer is returned, nothing is removed.
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.ls);
        }
    }
}
