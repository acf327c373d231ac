/*
 * Returns one of two navigation objects chosen by variant. Variant 0 creates a NavigationCallback,
 * registers it through addInput on the host's navigation event dispatcher and returns it. Any
 * other variant wraps a HostCallback for the host in a NavigationStateHolder.
 */
package unnamed;

public final class AlertNavigationProvider implements Function0 {
    public final int variant;
    public final NavigationHost host;

    public AlertNavigationProvider(NavigationHost host, int variant) {
        this.variant = variant;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        NavigationHost host = this.host;
        switch (variant) {
            case 0:
                {
                    NavigationCallback callback = new NavigationCallback();
                    host.getNavigationEventDispatcher().addInput(callback);
                    return callback;
                }
            default:
                return new NavigationStateHolder(new HostCallback(host, 10));
        }
    }
}
