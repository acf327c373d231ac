/*
 * Holds a TextPaint with text size 10 per instance, plus a static per-thread measureCache that
 * starts empty on each thread.
 */
package unnamed;

import android.text.TextPaint;

public final class TextMeasurer2 {
    public static final ThreadLocal measureCache = new ThreadLocal<>();
    public final TextPaint paint;

    public TextMeasurer2() {
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(10.0f);
        this.paint = textPaint;
    }
}
