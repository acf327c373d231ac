/*
 * Spacer spec whose measure step measures the given node against the constraints and then places
 * it; DEFAULT is created once in the static initializer.
 */
package unnamed;

public final class DefaultSpacer extends SpacerSpec
{
    public static final DefaultSpacer DEFAULT;
    
    @Override
    public final void measure(final LayoutScope layoutScope, final LayoutConstraints layoutConstraints, final LayoutNode layoutNode, final LayoutContext layoutContext, final LayoutOptions layoutOptions) {
        Mapper.measureNode(layoutNode, layoutConstraints, 0);
        layoutNode.place();
    }
    
    static {
        DEFAULT = new DefaultSpacer(0, 0, 3);
    }
    
    public DefaultSpacer(final int n, final int n2, final int n3) {
        super(n, n2, n3);
    }
}
