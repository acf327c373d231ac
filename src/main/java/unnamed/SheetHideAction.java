/*
 * Finishes a presenter's animation: kind 0 completes hiding its container and releases the action
 * callback, and any other kind only clears the pending animator and requests a new layout.
 */
package unnamed;

import android.view.View;

import java.util.WeakHashMap;

public final class SheetHideAction extends AnimationEndAction {
    public final int kind;
    public final ActionBarPresenter presenter;

    public SheetHideAction(ActionBarPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // unnamed.AnimationEndAction
    public final void onAnimationEnd() {
        ActionBarPresenter actionBarPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                // Translations are reset only when anchored translation is on and an anchor view
                // exists.
                if (actionBarPresenter.translateAnchored) {
                    View anchorView = actionBarPresenter.anchorView;
                    if (anchorView != null) {
                        anchorView.setTranslationY(0.0f);
                        actionBarPresenter.container.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE; the container is hidden and no longer marked as transitioning.
                actionBarPresenter.container.setVisibility(8);
                actionBarPresenter.container.setTransitioning(false);
                actionBarPresenter.pendingAnimator = null;
                ActionCallbackRef actionCallbackRef = actionBarPresenter.callback;
                // The callback is released with its token and both fields are cleared, so a later
                // end of the same kind skips this block.
                if (actionCallbackRef != null) {
                    actionCallbackRef.release(actionBarPresenter.callbackToken);
                    actionBarPresenter.callbackToken = null;
                    actionBarPresenter.callback = null;
                }
                View rootView = actionBarPresenter.rootView;
                // Insets are requested again on the root view when one is present.
                if (rootView != null) {
                    WeakHashMap viewCache = InsetCaches.cache;
                    rootView.requestApplyInsets();
                }
                return;
            default:
                actionBarPresenter.pendingAnimator = null;
                actionBarPresenter.container.requestLayout();
                return;
        }
    }
}
