/*
 * Builds three outlined vector icons on first request and keeps each in its own static field, so
 * later calls return the same ImageVector. Each getter checks its field first. If the field is
 * empty, it adds stroked paths to a builder from VectorIcons.builder, giving every path the same
 * fill, stroke and stroke arguments. It then builds the icon and stores it before returning.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathNode;
import java.util.ArrayList;

/**
 * Outlined 24 x 24 icons, each stroked 2 wide with round caps and joins, built once and cached
 * (moved out of UiUtils).
 */
final class StrokeIcons {
    /**
     * Null until getArrowsLeftRightIcon first runs, which then fills it for every later call.
     */
    static ImageVector arrowsLeftRightIcon;
    static ImageVector shieldIcon;
    static ImageVector alertTriangleIcon;

    /**
     * Cached in StrokeIcons.arrowsLeftRightIcon. Two shafts, each with its own two-stroke head.
     */
    public static ImageVector getArrowsLeftRightIcon() {
        // A non-null field means the icon was already built, so it is returned without touching
        // any builder.
        ImageVector cached = StrokeIcons.arrowsLeftRightIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorIcons.builder("ArrowsLeftRight");
        long fill = ComposeGlue.packed(0L);
        long stroke = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes = new ArrayList<>(32);
        // The lower shaft runs along y = 17 from x = 21 to x = 3.
        nodes.add(new PathNode.MoveTo(21.0F, 17.0F)); nodes.add(new PathNode.LineTo(3.0F, 17.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        long fill2 = ComposeGlue.packed(0L);
        long stroke2 = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes2 = new ArrayList<>(32);
        // The relative moves trace (6,10) to (3,7) to (6,4), a left-pointing head whose tip sits
        // on the upper shaft drawn next at y = 7.
        nodes2.add(new PathNode.MoveTo(6.0F, 10.0F));
        nodes2.add(new PathNode.RelativeLineTo(-3.0F, -3.0F));
        nodes2.add(new PathNode.RelativeLineTo(3.0F, -3.0F));
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        long fill3 = ComposeGlue.packed(0L);
        long stroke3 = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes3 = new ArrayList<>(32);
        nodes3.add(new PathNode.MoveTo(3.0F, 7.0F)); nodes3.add(new PathNode.LineTo(21.0F, 7.0F));
        StrokePaths.addPath(builder, nodes3, fill3, stroke3, 2.0F, 1, 1, 4.0F);
        long fill4 = ComposeGlue.packed(0L);
        long stroke4 = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes4 = new ArrayList<>(32);
        // The relative moves trace (18,20) to (21,17) to (18,14), a right-pointing head at the x =
        // 21 end of the lower shaft.
        nodes4.add(new PathNode.MoveTo(18.0F, 20.0F));
        nodes4.add(new PathNode.RelativeLineTo(3.0F, -3.0F));
        nodes4.add(new PathNode.RelativeLineTo(-3.0F, -3.0F));
        StrokePaths.addPath(builder, nodes4, fill4, stroke4, 2.0F, 1, 1, 4.0F);
        // The assignment stores the built icon and returns it in one expression, so the first call
        // already returns the cached instance.
        return StrokeIcons.arrowsLeftRightIcon = builder.build();
    }

    /**
     * Cached in StrokeIcons.shieldIcon.
     */
    public static ImageVector getShieldIcon() {
        ImageVector cached = StrokeIcons.shieldIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorIcons.builder("Shield");
        long fill = ComposeGlue.packed(0L);
        long stroke = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes = new ArrayList<>(32);
        // Four arcs, all with radius 12, trace (12,3) to (20.5,6) to (12,21) to (3.5,6) and back
        // to (12,3), closing the outline where it began.
        nodes.add(new PathNode.MoveTo(12.0F, 3.0F));
        nodes.add(new PathNode.RelativeArcTo(12.0F, 12.0F, 0.0F, false, false, 8.5F, 3.0F));
        nodes.add(new PathNode.RelativeArcTo(12.0F, 12.0F, 0.0F, false, true, -8.5F, 15.0F));
        nodes.add(new PathNode.RelativeArcTo(12.0F, 12.0F, 0.0F, false, true, -8.5F, -15.0F));
        nodes.add(new PathNode.RelativeArcTo(12.0F, 12.0F, 0.0F, false, false, 8.5F, -3.0F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        return StrokeIcons.shieldIcon = builder.build();
    }

    /**
     * Cached in StrokeIcons.alertTriangleIcon. The mark and dot are drawn first, then the triangle.
     */
    public static ImageVector getAlertTriangleIcon() {
        ImageVector cached = StrokeIcons.alertTriangleIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorIcons.builder("AlertTriangle");
        long fill = ComposeGlue.packed(0L);
        long stroke = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes = new ArrayList<>(32);
        // The mark runs from (12,9) down to (12,11). The relative move then jumps to (12,15), and
        // a 0.01-long segment there draws as a dot once stroked.
        nodes.add(new PathNode.MoveTo(12.0F, 9.0F));
        nodes.add(new PathNode.RelativeVerticalTo(2.0F));
        nodes.add(new PathNode.RelativeMoveTo(0.0F, 4.0F));
        nodes.add(new PathNode.RelativeVerticalTo(0.01F));
        IconBuilder.addPath(builder, nodes, fill, stroke, 2.0F, 1, 1, 4.0F);
        long fill2 = ComposeGlue.packed(0L);
        long stroke2 = ComposeGlue.packed(4278190080L);
        ArrayList<PathNode> nodes2 = new ArrayList<>(32);
        // The outline starts at (5,19) and runs right to (19,19). A corner arc reaches
        // (20.84,16.25), and a line climbs to (13.74,4). The apex arc crosses to (10.24,4), and
        // the last line and arc come back down near the start.
        nodes2.add(new PathNode.MoveTo(5.0F, 19.0F));
        nodes2.add(new PathNode.RelativeHorizontalTo(14.0F));
        nodes2.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, 1.84F, -2.75F));
        nodes2.add(new PathNode.RelativeLineTo(-7.1F, -12.25F));
        nodes2.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, -3.5F, 0.0F));
        nodes2.add(new PathNode.RelativeLineTo(-7.1F, 12.25F));
        nodes2.add(new PathNode.RelativeArcTo(2.0F, 2.0F, 0.0F, false, false, 1.75F, 2.75F));
        IconBuilder.addPath(builder, nodes2, fill2, stroke2, 2.0F, 1, 1, 4.0F);
        return StrokeIcons.alertTriangleIcon = builder.build();
    }
}
