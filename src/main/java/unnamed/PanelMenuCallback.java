/*
 * Passes menu events from a MenuBuilder to the Window.Callback kept in a PanelWindowHolder. Item
 * clicks are never consumed. A toggle closes panel 108 while the host controller reports its
 * overflow menu showing, and otherwise asks the callback to prepare and open it.
 */
package unnamed;

import android.view.MenuItem;
import android.view.Window;

public final class PanelMenuCallback implements PanelListener, ActionModeCallback {

    public final PanelWindowHolder holder;

    public PanelMenuCallback(PanelWindowHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onMenuItemClicked(MenuBuilder menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuToggled(MenuBuilder menu) {
        PanelWindowHolder holder = this.holder;
        boolean isShowingMenuPanel = holder.host.controller.isOverflowMenuShowing();
        Window.Callback callback = holder.callback;
        if (isShowingMenuPanel) {
            callback.onPanelClosed(108, menu);
            return;
        }
        // onMenuOpened runs only if onPreparePanel with feature 0 returns true, so a callback that
        // refuses keeps the panel shut.
        if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }
}
