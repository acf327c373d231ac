/*
 * Returns one of three results from a PositionNode, chosen by kind. Kind 0 invalidates the node
 * and returns Unit, kind 1 wraps the node's stored offset, and any other kind wraps the root
 * position of its current coordinates.
 */
package unnamed;

public final class OffsetSupplier implements Function0 {
    public final int kind;
    public final PositionNode owner;

    public OffsetSupplier(PositionNode node, int kind) {
        this.kind = kind;
        this.owner = node;
    }

    @Override
    public final Object invoke() {
        int a = this.kind;
        PositionNode obj = this.owner;
        switch (a) {
            case 0:
                obj.invalidate();
                return Unit.INSTANCE;
            case 1: {
                long offset = obj.offset;
                return new Offset(offset);
            }
            default: {
                // The coordinates value may be null, which the next line checks.
                Placeable value = (Placeable) obj.coordinates.getValue();
                // without coordinates the packed "unspecified" offset is returned
                long position = value != null ? value.localToRoot(0L) : 9205357640488583168L;
                return new Offset(position);
            }
        }
    }
}
