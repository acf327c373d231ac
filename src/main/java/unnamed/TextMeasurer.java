/*
 * Measures the single-line width of a text with a given paint and caches each intermediate result
 * on the instance. getMetrics decides once whether the text can be laid out as a simple boring
 * line. getStrippedText drops spans that cannot change measurements. measureWidth uses the boring
 * metrics when there are any, falls back to the desired width of the stripped text, and pads the
 * result when letter spacing is in play.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextMeasurer {
    public final CharSequence text;
    public final TextPaint paint;
    public final int direction;
    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because null is a valid computed result, meaning the text is not
     * boring.
     */
    public boolean metricsComputed;
    public CharSequence strippedText;
    public float cachedWidth;
    public float cachedLayoutWidth;

    public TextMeasurer(CharSequence charSequence, TextPaint textPaint, int i) {
        this.text = charSequence;
        this.paint = textPaint;
        this.direction = i;
        this.cachedWidth = Float.NaN;
        this.cachedLayoutWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        BoringLayout.Metrics metrics;
        if (!this.metricsComputed) {
            TextDirectionHeuristic heuristic = TextDirectionHelper.heuristicFor(this.direction);
            CharSequence charSequence = this.text;
            // On API 33 and above, MetricsHelper checks the text with the direction heuristic.
            // Below that, right-to-left text is treated as not boring without a check, and other
            // text goes through BoringLayout.isBoring, which returns null when the text is not
            // boring.
            if (Build.VERSION.SDK_INT >= 33) {
                metrics = MetricsHelper.metricsFor(charSequence, this.paint, heuristic);
            } else if (heuristic.isRtl(charSequence, 0, charSequence.length())) {
                metrics = null;
            } else {
                metrics = BoringLayout.isBoring(charSequence, this.paint, null);
            }
            this.metrics = metrics;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    // Returns the text without spans that do not affect metrics.
    public final CharSequence getStrippedText() {
        // The first call computes and stores the result; later calls return the stored sequence.
        CharSequence cached = this.strippedText;
        if (cached != null) {
            return cached;
        }
        CharSequence text = this.text;
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            if (SpanUtils.hasSpan(spanned, CharacterStyle.class)) {
                int length = text.length();
                CharacterStyle[] characterStyleArr = (CharacterStyle[]) spanned.getSpans(0, length, CharacterStyle.class);
                if (characterStyleArr != null && characterStyleArr.length != 0) {
                    SpannableString spannableString = null;
                    // The SpannableString copy is made only when the first span to drop turns up,
                    // so text carrying only metric-affecting spans keeps the original object.
                    for (CharacterStyle characterStyle : characterStyleArr) {
                        if (!(characterStyle instanceof MetricAffectingSpan)) {
                            if (spannableString == null) {
                                spannableString = new SpannableString(text);
                            }
                            spannableString.removeSpan(characterStyle);
                        }
                    }
                    if (spannableString != null) {
                        text = spannableString;
                    }
                }
            }
        }
        // Non-Spanned text, and text without CharacterStyle spans, is cached as it is.
        this.strippedText = text;
        return text;
    }

    public final float measureWidth() {
        // NaN marks a width not yet measured, because 0 is a valid width.
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        // Without metrics the width starts at -1, which sends it to the desired-width path below.
        float f = metrics != null ? metrics.width : -1;
        if (f < 0.0f) {
            int length = getStrippedText().length();
            CharSequence strippedText = getStrippedText();
            TextPaint textPaint = this.paint;
            // The desired width is rounded up, so 120.3 becomes 121.
            f = (float) Math.ceil(Layout.getDesiredWidth(strippedText, 0, length, textPaint));
        }
        // A zero width gets no padding. A non-zero width gains 0.5 when letter-spacing spans are
        // present or the paint has letter spacing, so 121 becomes 121.5 and is cached.
        if (f != 0.0f) {
            CharSequence charSequence = this.text;
            if ((charSequence instanceof Spanned) && (SpanUtils.hasSpan((Spanned) charSequence, LetterSpacingSpan.class) || SpanUtils.hasSpan((Spanned) charSequence, ScaledLetterSpacingSpan.class))) {
                f += 0.5f;
                this.cachedWidth = f;
                return f;
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                f += 0.5f;
            }
        }
        this.cachedWidth = f;
        return f;
    }
}
