/*
 * Layout modifier node that measures the child with the incoming constraints and reports the
 * child's own width and height. Placement is handed to fi(9, placeable, this), and toString prints
 * zIndex.
 */
package unnamed;

public final class ZIndexModifier extends ModifierNode implements IntrinsicMeasurer {

    public float zIndex;


    @Override
    public final xj2 measure(yj2 scope, rj2 measurable, long constraints) {
        b63 placeable = measurable.t(constraints);
        int width = placeable.a;
        int height = placeable.b;
        fi placement = new fi(9, placeable, this);
        return scope.J(width, height, m41.a, placement);
    }

    @Override
    public final String toString() {
        return StringUtils.j(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
    }
}
