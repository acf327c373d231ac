/*
 * Draws a candlestick chart with volume bars into a DrawScope. Prices are mapped onto a plot area
 * that leaves a 52dp gutter on the right for labels and a band at the bottom, 18% of the height,
 * for volume. The price range comes from the candles' lows and highs and is used to pick rounded
 * grid ticks. Drawing then runs in order: grid lines with labels, baseline, volume bars, candles,
 * one averaged line per highlight window, a dashed line with a badge at the selected close, and a
 * crosshair when selectionState holds an offset. Each call also writes the plot width to
 * animatedWidth.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class PriceChartDrawer implements UnaryFunction {
    /**
     * Candles to draw, one slot each from left to right; an empty list makes invoke throw
     * NoSuchElementException.
     */
    public final List prices;
    public final AppColors colors;
    public final double change;
    public final Candle selected;
    /**
     * Each Number is a window size passed to TradingDeskUi.computeEma over all closes; barColors
     * supplies that line's color by the same index.
     */
    public final List highlights;
    public final MutableFloatState animatedWidth;
    public final List barColors;
    /**
     * Holds an Offset or null; a non-null value draws a crosshair clamped to the plot area.
     */
    public final MutableState selectionState;

    public PriceChartDrawer(List prices, AppColors colors, double change, Candle selected, List highlights, MutableFloatState animatedWidth, List barColors, MutableState selectionState) {
        this.prices = prices;
        this.colors = colors;
        this.change = change;
        this.selected = selected;
        this.highlights = highlights;
        this.animatedWidth = animatedWidth;
        this.barColors = barColors;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawWithCache = (DrawScope) obj;
        drawWithCache.getClass();
        // This 10dp value is the label text size, and the badge and label offsets below are scaled
        // from it.
        float priceGutter = 10.0f * drawWithCache.getDensity();
        float axisGutter = 52.0f * drawWithCache.getDensity();
        // Offsets and sizes are packed as two floats in one long: x in the high bits, y in the low bits.
        float width = Float.intBitsToFloat((int) (ChartDrawing.size(drawWithCache) >> 32)) - axisGutter;
        this.animatedWidth.setValue(width);
        // The bottom band for volume bars; height is what remains for prices. For example, a 500px
        // canvas gives volumeHeight 90 and height 410.
        float volumeHeight = Float.intBitsToFloat((int) (ChartDrawing.size(drawWithCache) & 4294967295L)) * 0.18f;
        float height = Float.intBitsToFloat((int) (ChartDrawing.size(drawWithCache) & 4294967295L)) - volumeHeight;
        Iterator it = this.prices.iterator();
        // An empty list throws here (the class needs prices), before any division by count.
        if (!it.hasNext()) {
            throw new NoSuchElementException();
        }
        double minLow = ((Candle) it.next()).getLow();
        while (it.hasNext()) {
            minLow = Math.min(minLow, ((Candle) it.next()).getLow());
        }
        // Highs are scanned in a second pass, and that pass repeats the empty check.
        Iterator it2 = this.prices.iterator();
        if (!it2.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxHigh = ((Candle) it2.next()).getHigh();
        while (it2.hasNext()) {
            maxHigh = Math.max(maxHigh, ((Candle) it2.next()).getHigh());
        }
        Iterable gridTicks = CollectionsKt.emptyList();
        // The int argument only sets capacity, so ruleLevels starts empty, both rule values below
        // stay null, and yMin and yMax come from the candles alone.
        ArrayList ruleLevels = new ArrayList(CollectionUtils3.sizeOr(gridTicks, 10));
        Iterator it3 = ruleLevels.iterator();
        Double lowestRule;
        if (!it3.hasNext()) {
            lowestRule = null;
        } else {
            double value = ((Number) it3.next()).doubleValue();
            while (it3.hasNext()) {
                value = Math.min(value, ((Number) it3.next()).doubleValue());
            }
            lowestRule = Double.valueOf(value);
        }
        double ruleMin = lowestRule != null ? lowestRule.doubleValue() : minLow;
        double yMin = Math.min(minLow, ruleMin);
        Iterator it4 = ruleLevels.iterator();
        Double highestRule;
        if (!it4.hasNext()) {
            highestRule = null;
        } else {
            double value = ((Number) it4.next()).doubleValue();
            while (it4.hasNext()) {
                value = Math.max(value, ((Number) it4.next()).doubleValue());
            }
            highestRule = Double.valueOf(value);
        }
        double ruleMax = highestRule != null ? highestRule.doubleValue() : maxHigh;
        double yMax = Math.max(maxHigh, ruleMax);
        double range = yMax - yMin;
        Double positiveRange = range > 0.0d ? Double.valueOf(range) : null;
        // When every price is equal, the range is replaced by 1 so toY still gets a positive span.
        double safeRange = positiveRange != null ? positiveRange.doubleValue() : 1.0d;
        int count = this.prices.size();
        // For example, width 400 and 50 candles give slot 8. At density 2 the upper bound is 6 and
        // the preferred width 5.76, so barWidth is 5.76.
        float slot = width / count;
        float maxBarWidth = slot - 1.0f * drawWithCache.getDensity();
        float preferredWidth = 0.72f * slot;
        // Keeps the upper bound at or above the lower bound of 1 when a slot is narrower than one
        // dp plus one pixel.
        if (maxBarWidth < 1.0f) {
            maxBarWidth = 1.0f;
        }
        float barWidth = UiUtils.coerceIn(preferredWidth, 1.0f, maxBarWidth);
        float wickWidth = 1.0f * drawWithCache.getDensity();
        AppColors appColors = this.colors;
        boolean isDark = appColors.isDark;
        long negativeColor = appColors.negative;
        long positiveColor = appColors.positive;
        long gridColor = Color2.withAlpha(isDark ? 0.5f : 0.9f, appColors.grid);
        // A change of exactly zero counts as positive.
        long priceColor = this.change >= 0.0d ? positiveColor : negativeColor;
        Candle selected = this.selected;
        // Computed before the grid so that tick labels too close to the selected price can be
        // skipped.
        float selectedY = ComposeUiUtils.toY(yMin, safeRange, height, selected.getClose());
        float minLabelGap = 14.0f * drawWithCache.getDensity();
        android.graphics.Paint labelPaint = new android.graphics.Paint();
        labelPaint.setColor(ColorConverter.toArgb(appColors.axisLabel));
        labelPaint.setTextSize(priceGutter);
        labelPaint.setAntiAlias(true);
        labelPaint.setTypeface(Typeface.MONOSPACE);
        labelPaint.setTextAlign(Paint.Align.LEFT);
        // Ticks are built only for a positive range; otherwise gridTicks stays empty and no grid
        // lines are drawn.
        if (!(yMax <= yMin)) {
            // Round the tick step to 1, 2, 2.5, 5 or 10 times a power of ten.
            double targetTicks = 4.0d;
            double raw = range / targetTicks;
            // Example: range 37 gives raw 9.25, exponent 0, fraction 9.25, nice 10, so step 10.
            // Range 0.8 gives raw 0.2, power 0.1, fraction 2, nice 2, so step 0.2.
            double exponent = Math.floor(Math.log10(raw));
            double powerOf10 = Math.pow(10.0d, exponent);
            double fraction = raw / powerOf10;
            double nice = fraction <= 1.0d ? 1.0d : fraction <= 2.0d ? 2.0d : fraction <= 2.5d ? 2.5d : fraction <= 5.0d ? 5.0d : 10.0d;
            double stepBase = nice * powerOf10;
            ArrayList result = new ArrayList();
            // The first tick is the smallest multiple of the step at or above yMin; for example,
            // yMin 103 with step 10 starts at 110.
            double tick = Math.ceil(yMin / stepBase) * stepBase;
            while (true) {
                // The small tolerance keeps a tick that lands on yMax despite floating-point
                // error, and the loop also stops at 12 ticks.
                double epsilon = 1.0E-6d * stepBase;
                if (!(tick <= yMax + epsilon)) {
                    gridTicks = result;
                    break;
                }
                if (result.size() >= 12) {
                    gridTicks = result;
                    break;
                }
                result.add(Double.valueOf(tick));
                tick += stepBase;
            }
        }
        for (Object tickValue : gridTicks) {
            double level = ((Number) tickValue).doubleValue();
            float y = TradingDeskUi.toY(yMin, safeRange, height, level);
            // Ticks that map outside the price area are skipped entirely, both line and label.
            if (0.0f <= y ? y <= height : false) {
                long start = (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
                long end = (((long) Float.floatToRawIntBits(y)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
                ChartDrawing.drawLine(drawWithCache, gridColor, start, end, 0.5f * drawWithCache.getDensity(), null);
                // Labels within 14dp of the selected price line are left out so they do not
                // collide with the badge.
                if (Math.abs(y - selectedY) > minLabelGap) {
                    // The label starts 6px into the gutter, is lowered by 0.35 of the text size to
                    // center it on the line, and is clamped to between priceGutter and height.
                    AndroidCanvas_androidKt.getNativeCanvas(drawWithCache.getDrawContext().getCanvas()).drawText(FormatUtils.formatPrice(level), width + 6.0f, RangesKt.coerceIn(y + (priceGutter * 0.35f), priceGutter, height), labelPaint);
                }
            }
        }
        long baselineStart = (((long) Float.floatToRawIntBits(height)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        long baselineEnd = (((long) Float.floatToRawIntBits(height)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        // The baseline at height separates the price area from the volume band.
        ChartDrawing.drawLine(drawWithCache, gridColor, baselineStart, baselineEnd, 0.5f * drawWithCache.getDensity(), null);
        Iterator it6 = this.prices.iterator();
        if (!it6.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxVolume = ((Candle) it6.next()).getVolume();
        while (it6.hasNext()) {
            maxVolume = Math.max(maxVolume, ((Candle) it6.next()).getVolume());
        }
        // If no candle has positive volume, the divisor becomes 1, so bar heights do not become
        // NaN or infinite.
        double safeMaxVolume = maxVolume > 0.0d ? maxVolume : 1.0d;
        Iterator it7 = this.prices.iterator();
        int barIndex = 0;
        while (it7.hasNext()) {
            Object item = it7.next();
            int nextIndex = barIndex + 1;
            // The index turns negative only after Integer.MAX_VALUE items, and that case throws
            // instead of drawing.
            if (barIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Candle point = (Candle) item;
            boolean up = point.getClose() >= point.getOpen();
            // Height scales with volume against the largest volume; for example, volume 50, max
            // 200 and volumeHeight 90 give 22.5.
            float barHeight = (float) ((point.getVolume() / safeMaxVolume) * volumeHeight);
            long barColor = Color2.withAlpha(0.35f, up ? positiveColor : negativeColor);
            // Bars grow upward from the bottom of the whole canvas, inside the volume band.
            float top = Float.intBitsToFloat((int) (ChartDrawing.size(drawWithCache) & 4294967295L)) - barHeight;
            // The bar is centered in its slot: left edge at barIndex * slot + (slot - barWidth) /
            // 2.
            long topLeft = (((long) Float.floatToRawIntBits(top)) & 4294967295L) | (((long) Float.floatToRawIntBits((barIndex * slot) + ((slot - barWidth) / 2.0f))) << 32);
            long barSize = (((long) Float.floatToRawIntBits(barHeight)) & 4294967295L) | (((long) Float.floatToRawIntBits(barWidth)) << 32);
            ChartDrawing.drawRect(drawWithCache, barColor, topLeft, barSize);
            barIndex = nextIndex;
        }
        int candleIndex = 0;
        for (Object element : this.prices) {
            int nextIndex = candleIndex + 1;
            if (candleIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Candle candle = (Candle) element;
            long candleColor = candle.getClose() >= candle.getOpen() ? positiveColor : negativeColor;
            float left = candleIndex * slot;
            float centerX = left + (slot / 2.0f);
            float highY = ComposeUiUtils.toY(yMin, safeRange, height, candle.getHigh());
            long wickTop = (((long) Float.floatToRawIntBits(highY)) & 4294967295L) | (((long) Float.floatToRawIntBits(centerX)) << 32);
            float lowY = ComposeUiUtils.toY(yMin, safeRange, height, candle.getLow());
            // The wick runs from the high to the low at the center of the slot.
            ChartDrawing.drawLine(drawWithCache, candleColor, wickTop, (4294967295L & ((long) Float.floatToRawIntBits(lowY))) | (((long) Float.floatToRawIntBits(centerX)) << 32), wickWidth, null);
            float bodyTop = ComposeUiUtils.toY(yMin, safeRange, height, Math.max(candle.getOpen(), candle.getClose()));
            float bodyBottom = ComposeUiUtils.toY(yMin, safeRange, height, Math.min(candle.getOpen(), candle.getClose()));
            long bodyTopBits = ((long) Float.floatToRawIntBits(bodyTop)) & 4294967295L;
            float bodyHeight = bodyBottom - bodyTop;
            // A candle whose open equals its close would have zero height, so its body is drawn at
            // least 1px tall.
            if (bodyHeight < 1.0f) {
                bodyHeight = 1.0f;
            }
            ChartDrawing.drawRect(drawWithCache, candleColor, bodyTopBits | (((long) Float.floatToRawIntBits(left + ((slot - barWidth) / 2.0f))) << 32), (4294967295L & ((long) Float.floatToRawIntBits(bodyHeight))) | (((long) Float.floatToRawIntBits(barWidth)) << 32));
            candleIndex = nextIndex;
        }
        int lineIndex = 0;
        for (Object element : this.highlights) {
            int nextIndex = lineIndex + 1;
            if (lineIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            int window = ((Number) element).intValue();
            ArrayList closes = new ArrayList(CollectionUtils3.sizeOr(this.prices, 10));
            Iterator it10 = this.prices.iterator();
            while (it10.hasNext()) {
                Candle point = (Candle) it10.next();
                closes.add(Double.valueOf(point.getClose()));
            }
            List averages = TradingDeskUi.computeEma(window, closes);
            // Fewer than two averages cannot make a line, so the window is skipped, but lineIndex
            // still advances so later lines keep their colors.
            if (averages.size() < 2) {
                lineIndex = nextIndex;
            } else {
                Path builder = AndroidPath_androidKt.Path();
                int pointIndex = 0;
                Iterator it11 = averages.iterator();
                while (it11.hasNext()) {
                    Object average = it11.next();
                    int nextPoint = pointIndex + 1;
                    if (pointIndex < 0) {
                        CollectionUtils.throwIndexOverflow();
                        throw null;
                    }
                    double v = ((Number) average).doubleValue();
                    // Average i is placed at the center of slot i, so the line starts at the first
                    // candle.
                    float x = (pointIndex * slot) + (slot / 2.0f);
                    float y2 = TradingDeskUi.toY(yMin, safeRange, height, v);
                    if (pointIndex == 0) {
                        builder.moveTo(x, y2);
                    } else {
                        builder.lineTo(x, y2);
                    }
                    pointIndex = nextPoint;
                }
                Object lineColor;
                // A highlight with no matching barColors entry falls back to the theme text color.
                if (lineIndex >= 0 && lineIndex < this.barColors.size()) {
                    lineColor = this.barColors.get(lineIndex);
                } else {
                    lineColor = new Color2(appColors.text);
                }
                Color2 averageColor = (Color2) lineColor;
                long strokeColor = Color2.withAlpha(0.9f, averageColor.value);
                float strokeWidth = 1.25f * drawWithCache.getDensity();
                Stroke stroke = ChartDrawing.roundStroke(strokeWidth);
                ChartDrawing.drawPath(drawWithCache, builder, strokeColor, stroke);
                lineIndex = nextIndex;
            }
        }
        float[] floatArray = {8.0f, 6.0f};
        new DashPathEffect(floatArray, 0.0f);
        long selectionColor = Color2.withAlpha(0.9f, priceColor);
        long selectionStart = (((long) Float.floatToRawIntBits(selectedY)) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
        long selectionEnd = (((long) Float.floatToRawIntBits(selectedY)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32);
        float selectionWidth = 1.0f * drawWithCache.getDensity();
        float[] floatArray2 = {6.0f, 4.0f};
        // The selected price line is dashed 6 on and 4 off, drawn across the full plot width.
        DashPathEffect dashEffect = new DashPathEffect(floatArray2, 0.0f);
        ChartDrawing.drawLine(drawWithCache, selectionColor, selectionStart, selectionEnd, selectionWidth, AndroidPathEffect_androidKt.toComposePathEffect(dashEffect));
        String label = FormatUtils.formatPrice(selected.getClose());
        android.graphics.Paint badgePaint = new android.graphics.Paint(labelPaint);
        badgePaint.setColor(ColorConverter.toArgb(priceColor));
        // Badge width is the text width plus 10, capped at the gutter minus 2.
        float badgeWidth = badgePaint.measureText(label) + 10.0f;
        float maxBadgeWidth = axisGutter - 2.0f;
        if (badgeWidth > maxBadgeWidth) {
            badgeWidth = maxBadgeWidth;
        }
        // The badge center is clamped so the badge stays between priceGutter and just above the
        // bottom of the price area.
        float centerY = UiUtils.coerceIn(selectedY, priceGutter, height - (priceGutter * 0.2f));
        long badgeSize = (4294967295L & ((long) Float.floatToRawIntBits(priceGutter * 1.7f))) | (((long) Float.floatToRawIntBits(badgeWidth)) << 32);
        // The badge is 1.7 text sizes tall and starts 0.85 above centerY, so it is vertically
        // centered on it.
        long badgeTopLeft = (4294967295L & ((long) Float.floatToRawIntBits(centerY - (priceGutter * 0.85f)))) | (((long) Float.floatToRawIntBits(width + 2.0f)) << 32);
        ChartDrawing.drawRect(drawWithCache, appColors.badgeBackground, badgeTopLeft, badgeSize);
        AndroidCanvas_androidKt.getNativeCanvas(drawWithCache.getDrawContext().getCanvas()).drawText(label, width + 7.0f, centerY + (priceGutter * 0.35f), badgePaint);
        Object offset = this.selectionState.getValue();
        if (offset != null) {
            // The packed offset is split the same way as sizes: x from the high 32 bits, y from
            // the low 32 bits.
            long packedValue = ChartDrawing.offsetBits(offset);
            long crosshairColor = appColors.crosshair;
            float crossX = UiUtils.coerceIn(Float.intBitsToFloat((int) (packedValue >> 32)), 0.0f, width);
            // Vertical crosshair line from the top of the plot down to height, at x clamped to the
            // plot width.
            ChartDrawing.drawLine(drawWithCache, crosshairColor, (((long) Float.floatToRawIntBits(crossX)) << 32) | (4294967295L & ((long) Float.floatToRawIntBits(0.0f))), (4294967295L & ((long) Float.floatToRawIntBits(height))) | (((long) Float.floatToRawIntBits(RangesKt.coerceIn(Float.intBitsToFloat((int) (packedValue >> 32)), 0.0f, width))) << 32), 1.0f * drawWithCache.getDensity(), null);
            long crosshairColor2 = appColors.crosshair;
            float crossY = UiUtils.coerceIn(Float.intBitsToFloat((int) (packedValue & 4294967295L)), 0.0f, height);
            long crossStart = (4294967295L & ((long) Float.floatToRawIntBits(crossY))) | (((long) Float.floatToRawIntBits(0.0f)) << 32);
            float crossEndY = UiUtils.coerceIn(Float.intBitsToFloat((int) (packedValue & 4294967295L)), 0.0f, height);
            // Horizontal crosshair line across the plot width, at y clamped to the price area.
            ChartDrawing.drawLine(drawWithCache, crosshairColor2, crossStart, (((long) Float.floatToRawIntBits(crossEndY)) & 4294967295L) | (((long) Float.floatToRawIntBits(width)) << 32), 1.0f * drawWithCache.getDensity(), null);
        }
        return Unit.INSTANCE;
    }
}
