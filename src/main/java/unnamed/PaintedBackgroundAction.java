/*
 * Draw lambda for content draw scopes that fills a rectangle with a captured shader brush and
 * color filter before letting the node draw its content.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaintedBackgroundAction implements Function1
{
    public final Brush brush;
    /**
     * topLeft and size are packed geometry values passed straight to drawRect without being
     * unpacked here.
     */
    public final long topLeft;
    public final long size;
    public final ColorFilter colorFilter;
    
    /**
     * Accepts only a ShaderBrush, although the field is typed as the more general Brush.
     */
    public PaintedBackgroundAction(final ShaderBrush brush, final long topLeft, final long size, final ColorFilter colorFilter) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.colorFilter = colorFilter;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final ContentDrawScope contentDrawScope = (ContentDrawScope)o;
        // The brush rectangle is painted first, so the content is drawn over it, not behind it.
        ChartDrawing.drawRect(contentDrawScope, this.brush, this.topLeft, this.size, this.colorFilter);
        contentDrawScope.drawContent();
        return Unit.INSTANCE;
    }
}
