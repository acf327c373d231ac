/*
 * Shows an expanded menu item's action view inside a Toolbar. Expanding attaches view l and the
 * action view, stores the action view in toolbar.m, and moves every other child except toolbar.a
 * into the list toolbar.I. Collapsing removes both views and restores the stored children.
 * expandedItem records the item now shown, which lets initForMenu and updateMenuView collapse it
 * when the menu changes or no longer holds it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarMenuPresenter implements MenuPresenter {
    public final Toolbar toolbar;
    public MenuBuilder menu;
    public MenuItemImpl expandedItem;

    public ToolbarMenuPresenter(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        View view = toolbar.m;
        // An ActionViewHost is told it is collapsing before it is removed from the toolbar.
        if (view instanceof ActionViewHost) {
            ((CollapsibleHolder) ((ActionViewHost) view)).wrappedView.onActionViewCollapsed();
        }
        toolbar.removeView(toolbar.m);
        toolbar.removeView(toolbar.l);
        toolbar.m = null;
        ArrayList arrayList = toolbar.I;
        // Expansion filled the list from the last child down, so walking it backward re-adds the
        // children in their original order.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            toolbar.addView((View) arrayList.get(size));
        }
        arrayList.clear();
        this.expandedItem = null;
        toolbar.requestLayout();
        menuItemImpl.expanded = false;
        menuItemImpl.menu.setUpdateSuppressed(false);
        toolbar.v();
        return true;
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl menuItemImpl) {
        Toolbar toolbar = this.toolbar;
        toolbar.c();
        ViewParent parent = toolbar.l.getParent();
        // The view is detached from any other parent before it is added, since an Android view can
        // have only one parent.
        if (parent != toolbar) {
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(toolbar.l);
            }
            toolbar.addView(toolbar.l);
        }
        View actionView = menuItemImpl.getActionView();
        toolbar.m = actionView;
        this.expandedItem = menuItemImpl;
        ViewParent parent2 = actionView.getParent();
        if (parent2 != toolbar) {
            if (parent2 instanceof ViewGroup) {
                ((ViewGroup) parent2).removeView(toolbar.m);
            }
            ToolbarLayoutParams h = Toolbar.h();
            h.gravity = (toolbar.r & 112) | 8388611;
            // viewType 2 marks the views that stay during expansion; the loop below keeps only
            // those and toolbar.a.
            h.viewType = 2;
            toolbar.m.setLayoutParams(h);
            toolbar.addView(toolbar.m);
        }
        // Iterates from the last child down so that removeViewAt does not shift the indices still
        // to be visited.
        for (int childCount = toolbar.getChildCount() - 1; childCount >= 0; childCount--) {
            View childAt = toolbar.getChildAt(childCount);
            if (((ToolbarLayoutParams) childAt.getLayoutParams()).viewType != 2 && childAt != toolbar.a) {
                toolbar.removeViewAt(childCount);
                toolbar.I.add(childAt);
            }
        }
        toolbar.requestLayout();
        menuItemImpl.expanded = true;
        menuItemImpl.menu.setUpdateSuppressed(false);
        View view = toolbar.m;
        if (view instanceof ActionViewHost) {
            ((CollapsibleHolder) ((ActionViewHost) view)).wrappedView.onActionViewExpanded();
        }
        toolbar.v();
        return true;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menuBuilder) {
        MenuBuilder menuBuilder2 = this.menu;
        // Collapses the item expanded under the old menu before switching, so no action view stays
        // attached for a menu this presenter no longer tracks.
        if (!(menuBuilder2 == null || this.expandedItem == null)) {
            menuBuilder2.collapseItemActionView(this.expandedItem);
        }
        this.menu = menuBuilder;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menuBuilder, boolean z) {
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenuBuilder) {
        return false;
    }

    @Override
    public final void updateMenuView() {
        MenuItemImpl menuItemImpl = this.expandedItem;
        if (menuItemImpl != null) {
            MenuBuilder menuBuilder = this.menu;
            boolean z = false;
            if (menuBuilder != null) {
                int size = menuBuilder.items.size();
                int i = 0;
                while (true) {
                    if (i >= size) {
                        break;
                    } else if (this.menu.getItem(i) == menuItemImpl) {
                        z = true;
                        break;
                    } else {
                        i++;
                    }
                }
            }
            if (!z) {
                collapseItemActionView(menuItemImpl);
            }
        }
    }
}
