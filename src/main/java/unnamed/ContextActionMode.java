/*
 * Runs a contextual action mode whose title, subtitle and custom view are stored on the
 * presenter's context view. It owns a MenuBuilder that sends item selections and mode changes back
 * to this object. Menu clicks are passed to the callback's delegate listener, and invalidate runs
 * the prepare callback again while menu dispatching is paused. finish acts only while this mode is
 * the presenter's active mode. It destroys the mode through the callback, or hands the callback to
 * the presenter when the presenter is deferring, then drops callbackRef so later menu events are
 * ignored.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ContextActionMode extends ActionModeBase implements ActionModeCallback {
    public final ActionBarPresenter presenter;
    public final Context context;
    /**
     * Set to null by finish; after that, onMenuItemSelected returns false and onMenuModeChange
     * does nothing.
     */
    public ActionCallbackRef callbackRef;
    public final MenuBuilder menu;
    /**
     * Stays null until setCustomView is called, and the referenced view can be collected, so
     * getCustomView may return null.
     */
    public WeakReference viewRef;

    public ContextActionMode(ActionBarPresenter presenter, Context context, ActionCallbackRef callbackRef) {
        this.presenter = presenter;
        this.context = context;
        this.callbackRef = callbackRef;
        MenuBuilder menuBuilder = new MenuBuilder(context);
        menuBuilder.defaultShowAsAction = 1;
        this.menu = menuBuilder;
        // Routes the menu's item selections and mode changes to onMenuItemSelected and
        // onMenuModeChange on this mode.
        this.menu.callback = this;
    }

    @Override
    public final void finish() {
        ActionBarPresenter actionBar = this.presenter;
        // Only the active mode can finish; a second call returns here because activeMode is
        // cleared at the end of the first.
        if (actionBar.activeMode != this) {
            return;
        }
        // While the presenter defers, the destroy callback is not run here; the presenter keeps
        // this mode and its callback and runs them later.
        if (actionBar.deferred) {
            actionBar.deferredMode = this;
            actionBar.deferredCallback = this.callbackRef;
        } else {
            this.callbackRef.onDestroyActionMode(this);
        }
        this.callbackRef = null;
        actionBar.animateToMode(false);
        ActionBarContextView contextView = actionBar.contextView;
        if (contextView.o == null) {
            contextView.e();
        }
        // Restores the overlay's hide-on-content-scroll setting from the presenter's hideOnScroll
        // flag.
        actionBar.overlay.setHideOnContentScrollEnabled(actionBar.hideOnScroll);
        // From here on, finish and invalidate return immediately for this mode.
        actionBar.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        Reference reference = this.viewRef;
        if (reference != null) {
            return (View) reference.get();
        }
        return null;
    }

    @Override
    public final MenuBuilder getMenu() {
        return this.menu;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        ActionCallbackRef callback = this.callbackRef;
        // With no callback the click is reported as not handled.
        if (callback != null) {
            return ((ActionModeListener) callback.delegate).onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on every call, tied to this mode's context.
        return new MenuInflaterCompat(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.presenter.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.presenter.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.presenter.activeMode != this) {
            return;
        }
        MenuBuilder menuBuilder = this.menu;
        // Change dispatch stays paused while the callback edits the menu; the finally block
        // resumes it even when onPrepareActionMode throws.
        menuBuilder.stopDispatching();
        try {
            this.callbackRef.onPrepareActionMode(this, menuBuilder);
        } finally {
            menuBuilder.startDispatching();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.presenter.contextView.w;
    }

    @Override
    public final void setCustomView(View view) {
        this.presenter.contextView.setCustomView(view);
        // A weak reference means this mode does not keep the view reachable on its own.
        this.viewRef = new WeakReference(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The resource id is resolved with the presenter's context, and the text goes through the
        // CharSequence overload.
        setSubtitle(this.presenter.context.getResources().getString(resId));
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        this.presenter.contextView.setSubtitle(subtitle);
    }

    @Override
    public final void setTitle(int resId) {
        setTitle(this.presenter.context.getResources().getString(resId));
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
        // Runs only before finish; invalidate prepares the menu again, and the overflow menu is
        // shown only when menuPresenter is not null.
        if (this.callbackRef != null) {
            invalidate();
            OverflowMenuPresenter menuPresenter = this.presenter.contextView.d;
            if (menuPresenter != null) {
                menuPresenter.showOverflowMenu();
            }
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.presenter.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptionalHint(boolean optional) {
        // The flag is kept on this mode and also pushed to the context view.
        this.titleOptional = optional;
        this.presenter.contextView.setTitleOptional(optional);
    }
}
