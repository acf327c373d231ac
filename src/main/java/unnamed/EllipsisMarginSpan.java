/*
 * Leading-margin span that takes no indent width. On the layout's last line, when that line is
 * ellipsized, it shifts the canvas horizontally by the sum of the left and right ellipsis offsets
 * before the line is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

public final class EllipsisMarginSpan implements LeadingMarginSpan {
    @Override // android.text.style.LeadingMarginSpan
    public void drawLeadingMargin(Canvas canvas, Paint paint, int i, int i2, int i3, int i4, int i5, CharSequence charSequence, int i6, int i7, boolean z, Layout layout) {
        // Without a layout or paint, neither the line nor its ellipsis offsets can be measured, so
        // nothing is drawn.
        if (layout == null || paint == null) {
            return;
        }
        int lineForOffset = layout.getLineForOffset(i6);
        if (lineForOffset == layout.getLineCount() - 1) {
            ThreadLocal threadLocal = TextHelpers.localCache;
            if (layout.getEllipsisCount(lineForOffset) > 0) {
                float computeEllipsisOffsetLeft = UiUtils.computeEllipsisOffsetLeft(layout, lineForOffset, paint) + UiUtils.computeEllipsisOffsetRight(layout, lineForOffset, paint);
                // A zero sum needs no shift, so the canvas is left untouched.
                if (computeEllipsisOffsetLeft == 0.0f) {
                    return;
                }
                canvas.getClass();
                canvas.translate(computeEllipsisOffsetLeft, 0.0f);
            }
        }
    }

    @Override // android.text.style.LeadingMarginSpan
    public int getLeadingMargin(boolean z) {
        // Zero width means the span never indents text; it only moves the canvas.
        return 0;
    }
}
