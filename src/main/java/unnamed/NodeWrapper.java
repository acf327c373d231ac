/*
 * Wraps a Holder through HolderWrapperBase, returns it from getHolder, and clones by delegating to
 * copy.
 */
package unnamed;

public final class NodeWrapper extends HolderWrapperBase implements HolderProvider {
    @Override
    public final Object clone() {
        return copy();
    }

    @Override
    public final Holder getHolder() {
        return holder;
    }

    public NodeWrapper(Holder holder) {
        super(holder);
    }
}
