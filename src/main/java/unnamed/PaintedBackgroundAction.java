package unnamed;

public final class PaintedBackgroundAction implements UnaryFunction
{
    public final Brush brush;
    public final long topLeft;
    public final long size;
    public final ColorFilter colorFilter;
    
    public PaintedBackgroundAction(final ShaderBrush brush, final long topLeft, final long size, final ColorFilter colorFilter) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.colorFilter = colorFilter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ContentDrawScope contentDrawScope = (ContentDrawScope)o;
        // Content is drawn first, so the brush rectangle is painted over it rather than behind it.
        contentDrawScope.drawContent();
        DrawScope.drawRect$default(contentDrawScope, this.brush, this.topLeft, this.size, 0.0f, this.colorFilter, 104);
        return Unit.INSTANCE;
    }
}
