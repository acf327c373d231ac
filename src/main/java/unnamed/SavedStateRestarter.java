/*
 * Attaches a saved-state component to its owner exactly once and only while the owner's lifecycle
 * is still INITIALIZED. On the first valid call it runs onAttach, adds a LifecycleObserverLambda
 * observer and marks itself attached. A call in any other state, or a repeat call, goes to
 * ErrorReporter and changes nothing.
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;

public final class SavedStateRestarter {
    public boolean canRestore;
    public final AttachAction onAttach;
    public boolean isAttached;
    public final ComponentRegistry components;
    public final LinkedHashMap providers;
    public final SavedStateOwner owner;
    public Bundle savedState;
    public boolean savedStateRestored;

    public SavedStateRestarter(SavedStateOwner savedStateOwner, AttachAction attachAction) {
        this.owner = savedStateOwner;
        this.onAttach = attachAction;
        this.components = new ComponentRegistry(16);
        // Starts empty; LinkedHashMap keeps providers in insertion order.
        this.providers = new LinkedHashMap<>();
        this.canRestore = true;
    }

    public final void attachToOwner() {
        if (this.owner.getLifecycle().currentState() != LifecycleState.INITIALIZED) {
            ErrorReporter.report("Restarter must be created only during owner's initialization stage");
        } else {
            if (!this.isAttached) {
                this.onAttach.invoke();
                this.owner.getLifecycle().addObserver(new LifecycleObserverLambda(this, 2));
                // Set only after the observer is added, so any later call falls through to the
                // already-attached report.
                this.isAttached = true;
                return;
            }
            ErrorReporter.report("SavedStateRegistry was already attached.");
        }
    }
}
