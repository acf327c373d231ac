/*
 * Forwards stop to the holder's controller, and resets that controller only while the holder's
 * state currently holds a LoadedState.
 */
package unnamed;

public final class LifecycleHelper implements LifecycleCallbacks {
    public final LifecycleHolder holder;

    public LifecycleHelper(LifecycleHolder holder) {
        this.holder = holder;
    }

    public final void resetIfLoaded() {
        LifecycleHolder holder = this.holder;
        if (((LoadedState) holder.state.get()) != null) {
            holder.controller.reset();
        }
    }

    public final void stop() {
        this.holder.controller.stop();
    }
}
