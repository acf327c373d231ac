/*
 * Implements ap4 by forwarding a, b, c and d, with their arguments unchanged, to the ap4 obtained
 * from the o33 that nn3.B builds around the constructor argument.
 */
package unnamed;

public final class LazyDelegatingInsets implements ap4 {
    public final o33 lazyDelegate;

    public LazyDelegatingInsets(ap4 delegate) {
        this.lazyDelegate = nn3.B(delegate);
    }

    @Override
    public final int a(es0 density) {
        // Every forwarding method casts getValue() to ap4, so an o33 yielding anything else throws
        // ClassCastException on each call.
        return ((ap4) this.lazyDelegate.getValue()).a(density);
    }

    @Override
    public final int b(es0 density, g32 layoutDirection) {
        return ((ap4) this.lazyDelegate.getValue()).b(density, layoutDirection);
    }

    @Override
    public final int c(es0 density) {
        return ((ap4) this.lazyDelegate.getValue()).c(density);
    }

    @Override
    public final int d(es0 density, g32 layoutDirection) {
        return ((ap4) this.lazyDelegate.getValue()).d(density, layoutDirection);
    }
}
