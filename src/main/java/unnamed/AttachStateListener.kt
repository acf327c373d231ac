/*
 * Runs one of several attach or detach behaviours, picked by kind, after casting target to the
 * type that kind expects. Component callbacks and touch-exploration listeners follow the view's
 * window lifetime. Global layout listeners and a Job are cleaned up when the view detaches. Some
 * kinds remove this listener from the view, so their work runs only once.
 */
package unnamed

import android.view.View
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.google.android.material.behavior.HideViewOnScrollBehavior
import kotlinx.coroutines.Job

class AttachStateListener(private val target: Any, private val kind: Int) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        when (kind) {
            0 -> {
                // The registered flag keeps attach and detach paired, so a repeated attach never
                // registers the same callbacks twice on the application context.
                val registration = target as ComponentRegistration
                val context = v.context
                if (!registration.registered) {
                    context.applicationContext.registerComponentCallbacks(registration.callbacks)
                    registration.registered = true
                }
            }
            1 -> {}
            2 -> {
                val helper = target as TouchExplorationHelper
                // If either the accessibility manager or the listener is null, registration is
                // skipped. The listener is added only while the helper itself reports being
                // attached.
                val accessibilityManager = helper.accessibilityManager ?: return
                val touchExplorationStateChangeListener =
                    helper.touchListener ?: return
                if (helper.isAttachedToWindow()) {
                    accessibilityManager.addTouchExplorationStateChangeListener(
                        touchExplorationStateChangeListener
                    )
                }
            }
            3 -> {
                val view = target as View
                // This is one-shot: the listener removes itself before asking for insets, so
                // insets are requested on the first attach only.
                view.removeOnAttachStateChangeListener(this)
                view.requestApplyInsets()
            }
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        when (kind) {
            0 -> {
                val registration = target as ComponentRegistration
                val context = v.context
                if (registration.registered) {
                    context.applicationContext.unregisterComponentCallbacks(registration.callbacks)
                    registration.registered = false
                }
            }
            1 -> {
                // A ViewTreeObserver that is no longer alive throws on use, so a stale stored
                // observer is replaced with the view's current one before the layout listener is
                // removed. This listener then unhooks itself from the view.
                val listener = target as OnLayoutHolder
                val treeObserver = listener.treeObserver
                if (treeObserver != null) {
                    if (!treeObserver.isAlive) {
                        listener.treeObserver = v.viewTreeObserver
                    }
                    listener.treeObserver!!.removeGlobalOnLayoutListener(listener.layoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            2 -> {
                val view = target as TouchExplorationHelper
                val helper = view ?: return
                val touchExplorationStateChangeListener =
                    helper.touchListener ?: return
                val accessibilityManager = helper.accessibilityManager ?: return
                accessibilityManager.removeTouchExplorationStateChangeListener(
                    touchExplorationStateChangeListener
                )
            }
            3 -> {}
            4 -> {
                val behavior = target as HideBottomViewOnScrollBehavior<*>
                // h is unregistered from g only when both are non-null, and h is then cleared, so
                // a second detach does nothing.
                val listener = behavior.h
                if (listener != null) {
                    val accessibilityManager = behavior.g
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                        behavior.h = null
                    }
                }
            }
            5 -> {
                // This follows the same pattern as kind 4, using c and b on this behavior.
                val behavior = target as HideViewOnScrollBehavior<*>
                val listener = behavior.c
                if (listener != null) {
                    val accessibilityManager = behavior.b
                    if (accessibilityManager != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(listener)
                        behavior.c = null
                    }
                }
            }
            6 -> {
                // This is the same cleanup as kind 1, for a PopupLayoutHolder target.
                val listener = target as PopupLayoutHolder
                val treeObserver = listener.treeObserver
                if (treeObserver != null) {
                    if (!treeObserver.isAlive) {
                        listener.treeObserver = v.viewTreeObserver
                    }
                    listener.treeObserver!!.removeGlobalOnLayoutListener(listener.layoutListener)
                }
                v.removeOnAttachStateChangeListener(this)
            }
            7 -> {
                val listener = target as AnchorViewHelper
                // Walks the ancestors starting at listener.parent and stops at the first View
                // whose anchor tag is Boolean true. Non-View entries and non-Boolean tags are
                // skipped, so onNoTaggedAncestor fires only when no ancestor carries the tag.
                val ancestors = ancestorSequence(NextParent, listener.parent)
                var hasTaggedAncestor = false
                val iterator = ancestors.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next()
                    val view = item as? View ?: continue
                    val tag = view.getTag(R.id.anchor_tagged_view_tag_key)
                    if (tag as? Boolean ?: false) {
                        hasTaggedAncestor = true
                        break
                    }
                }

                if (!hasTaggedAncestor) {
                    listener.onNoTaggedAncestor()
                }
            }
            else -> {
                // Remaining kinds tie a coroutine to the view: on detach this listener removes
                // itself and cancels the Job target.
                v.removeOnAttachStateChangeListener(this)
                val view = target as Job
                view.cancel()
            }
        }
    }
}
