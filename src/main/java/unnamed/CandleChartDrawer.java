/*
 * Draws a candlestick chart onto a Compose DrawScope, layered as a price grid with labels, volume
 * bars, candle wicks and bodies, two EMA lines with a legend, marker lines or edge tags, a
 * current-price line with a filled label, and a crosshair for the selected candle. The canvas is
 * split into three areas: a price band from the top down to maxPriceY, a volume band in the bottom
 * 18 percent, and a label strip 4.2 text sizes wide on the right. Every price goes through
 * mapValueToY with the same priceMax, priceRange and maxPriceY so all layers line up. Layers are
 * painted in a fixed order, so later ones cover earlier ones.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

/**
 * Draw callback whose invoke receives the DrawScope, reads its inputs from these fields and
 * returns Unit.
 */
public final class CandleChartDrawer implements UnaryFunction {
    public final List candles;
    public final float textSize;
    public final long gridColor;
    public final List emaValues;
    /**
     * totalCount and firstIndex are used only to derive the data count handed to the EMA drawing.
     */
    public final int totalCount;
    public final int firstIndex;
    /**
     * Holds the selected candle index as an Integer, or null; it is read on each draw to place the
     * crosshair.
     */
    public final MutableState selection;
    /**
     * Only mode 0 shows the current-price line and reserves its label position; the value is also
     * subtracted when computing the EMA data count.
     */
    public final int mode;
    public final Double currentPrice;
    /**
     * MarkerData entries, drawn as horizontal lines when their price lies inside the padded range
     * and as edge tags otherwise.
     */
    public final List markers;
    /**
     * Supplies the crosshair color.
     */
    public final AppColors colors;
    public final long ema9Color;
    public final long ema21Color;
    public final int textColor;
    public final long priceLineColor;
    public final long upColor;
    public final long downColor;

    public CandleChartDrawer(List candles, float textSize, long gridColor, List emaValues, int totalCount, int firstIndex, int mode, long ema9Color, long ema21Color, int textColor, List markers, Double currentPrice, long priceLineColor, long upColor, long downColor, MutableState selection, AppColors colors) {
        this.candles = candles;
        this.textSize = textSize;
        this.gridColor = gridColor;
        this.emaValues = emaValues;
        this.totalCount = totalCount;
        this.firstIndex = firstIndex;
        this.mode = mode;
        this.ema9Color = ema9Color;
        this.ema21Color = ema21Color;
        this.textColor = textColor;
        this.markers = markers;
        this.currentPrice = currentPrice;
        this.priceLineColor = priceLineColor;
        this.upColor = upColor;
        this.downColor = downColor;
        this.selection = selection;
        this.colors = colors;
    }

    // Offsets and sizes are packed as two float bit patterns (x high, y low) in one long.
    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Returning here also protects the min and max scans below, which throw
        // NoSuchElementException on an empty list.
        if (candles.isEmpty()) return Unit.INSTANCE;

        int candlesCount = candles.size();
        // Plot width: the right 4.2 text sizes are kept for price labels, which start at axisWidth
        // + 6. For example, a 1000 px wide canvas with 20 px text gives 916.
        float axisWidth = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) >> 32)) - 4.2f * textSize;
        // The volume band takes the bottom 18 percent of the height. Prices use the area above it,
        // ending 6 px above the band at maxPriceY; a 1000 px tall canvas gives a 180 px band and
        // maxPriceY 814.
        float volumeHeight = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) * 0.18f;
        float maxPriceY = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) - volumeHeight - 6;
        Iterator iterator2 = candles.iterator();
        if (!iterator2.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxHigh = ((Candle) iterator2.next()).getHigh();
        while (iterator2.hasNext()) {
            maxHigh = Math.max(maxHigh, ((Candle) iterator2.next()).getHigh());
        }
        double priceMax = maxHigh;
        Iterator iterator3 = candles.iterator();
        if (!iterator3.hasNext()) {
            throw new NoSuchElementException();
        }
        double low = ((Candle) iterator3.next()).getLow();
        while (iterator3.hasNext()) {
            low = Math.min(low, ((Candle) iterator3.next()).getLow());
        }
        // Pad the range by 6 percent on each side, but by at least 0.0001 of the highest high so a
        // flat series still gets a band. Example: highs up to 110 and lows down to 100 give a pad
        // of 0.6, a scale from 99.4 to 110.6 and a range of 11.2.
        double priceRangeMax2 = (priceMax - low) * 0.06;
        double priceMax2 = 1.0E-4 * priceMax;
        if (priceRangeMax2 < priceMax2) {
            priceRangeMax2 = priceMax2;
        }
        priceMax += priceRangeMax2;
        low -= priceRangeMax2;
        double rangeNumeric = priceMax - low;
        // The 1e-9 floor keeps the range passed to mapValueToY positive when the padded range
        // collapses.
        double priceMax3 = 1.0E-9;
        double priceRange = rangeNumeric < priceMax3 ? priceMax3 : rangeNumeric;
        Paint labelPaint = new Paint();
        labelPaint.setColor(textColor);
        labelPaint.setTextSize(textSize);
        labelPaint.setAntiAlias(true);
        labelPaint.setTypeface(Typeface.MONOSPACE);
        // Grid labels closer than 14 dp to a reserved label position are suppressed.
        float labelCollisionThresholdPx = 14.0f * drawScope.getDensity();
        // Collect the Y positions of the current-price and in-range marker labels drawn later, so
        // the grid labels drawn first can avoid them. The conditions here match those used when
        // those labels are drawn.
        List occupiedLabelY = CollectionsKt.createListBuilder();
        if (currentPrice != null && mode == 0 && low <= currentPrice && currentPrice <= priceMax) {
            occupiedLabelY.add(Float.valueOf(ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, currentPrice.doubleValue())));
        }

        Iterable markers2 = this.markers;
        for (MarkerData marker : (Iterable<MarkerData>) markers2) {
            if (low <= marker.price && marker.price <= priceMax) {
                occupiedLabelY.add(Float.valueOf(ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, marker.price)));
            }
        }

        List indexedMarkerLabel = CollectionsKt.build(occupiedLabelY);
        Iterable gridValues;
        // Reached only when every high and low is the same non-positive value, because the pad is
        // then zero.
        if (priceMax <= low) {
            gridValues = CollectionsKt.emptyList();
        } else {
            // Aim for about four intervals, then snap the step to a round value. On the 99.4 to
            // 110.6 scale: target 2.8, magnitude 0, ratio 2.8 picks 5, so lines sit at 100, 105
            // and 110, and 115 passes the top and ends the loop.
            double targetStep = rangeNumeric / 4.0d;
            double magnitude = Math.floor(Math.log10(targetStep));
            double retarget = Math.pow(10.0d, magnitude);
            // Round the step to 1, 2, 2.5, 5 or 10 times a power of ten.
            double niceMultiplier = targetStep / retarget <= 1.0d ? 1.0d : (targetStep / retarget <= 2.0d ? 2.0d : (targetStep / retarget <= 2.5d ? 2.5d : (targetStep / retarget <= 5.0d ? 5.0d : 10.0d)));
            double gridStep = niceMultiplier * retarget;
            ArrayList tmpGrid = new ArrayList<>();
            // Start at the first multiple of the step at or above low. The tolerance of a
            // millionth of a step keeps a line that lands on priceMax despite rounding, and the
            // list is capped at 12 values.
            for (double firstGridValue = Math.ceil(low / gridStep) * gridStep; (firstGridValue <= 1.0E-6d * gridStep + priceMax && tmpGrid.size() < 12); firstGridValue += gridStep) {
                tmpGrid.add(Double.valueOf(firstGridValue));
            }
            gridValues = tmpGrid;
        }

        Iterator iterator4 = gridValues.iterator();
        while (iterator4.hasNext()) {
            double gridPriceValue = ((Number) iterator4.next()).doubleValue();
            float gridY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, gridPriceValue);
            // Grid values whose Y falls outside the price band get neither a line nor a label.
            if (0.0f <= gridY && gridY <= maxPriceY) {
                ChartDrawing.drawLine(drawScope, gridColor, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(gridY) & 0xffffffffL, (long) Float.floatToRawIntBits(axisWidth) << 32 | Float.floatToRawIntBits(gridY) & 0xffffffffL, 0.5f * drawScope.getDensity(), null);

                // Skip the grid label when it would overlap a marker or current-price label.
                boolean labelCollision = false;
                if (indexedMarkerLabel == null || (!indexedMarkerLabel.isEmpty())) {
                    for (Object markerY : indexedMarkerLabel) {
                        if (Math.abs(((Number) markerY).floatValue() - gridY) < labelCollisionThresholdPx) {
                            labelCollision = true;
                            break;
                        }
                    }
                }

                if (!labelCollision) {
                    // The baseline is lowered by 0.35 text sizes so the label sits roughly
                    // centered on its grid line.
                    AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(FormatUtils.formatPrice(gridPriceValue), axisWidth + 6.0f, textSize * 0.35f + gridY, labelPaint);
                }
            }
        }

        // Each candle gets an equal lane. The body is 72% of the lane, clamped to between 1.5 and
        // the lane minus 1 dp. For example, 916 / 100 gives lane 9.16 and body about 6.6. The max
        // with 1.5 keeps the clamp bounds ordered on very narrow lanes.
        float candleLaneWidth = axisWidth / candlesCount;
        float candleInnerGap = candleLaneWidth - 1.0f * drawScope.getDensity();
        float candleMaxWidth = Math.max(1.5f, candleInnerGap);
        float candleTargetWidth = 0.72f * candleLaneWidth;
        float wCandle_ = MathUtils2.clamp(candleTargetWidth, 1.5f, candleMaxWidth);
        float wickWidth = 1f * drawScope.getDensity();
        // Separator line along the top edge of the volume band, across the plot width.
        float volBaseY = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) - volumeHeight;
        ChartDrawing.drawLine(drawScope, gridColor, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(volBaseY) & 0xffffffffL, (long) Float.floatToRawIntBits(axisWidth) << 32 | Float.floatToRawIntBits(Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) - volumeHeight) & 0xffffffffL, 0.5f * drawScope.getDensity(), null);
        Iterator iterator6 = candles.iterator();
        if (!iterator6.hasNext()) {
            throw new NoSuchElementException();
        }
        double maxVolume = ((Candle) iterator6.next()).getVolume();
        while (iterator6.hasNext()) {
            maxVolume = Math.max(maxVolume, ((Candle) iterator6.next()).getVolume());
        }
        double volumeMax = maxVolume;
        // The floor keeps the division below finite when every volume is 0, in which case all bars
        // get zero height.
        double volumeDenom = volumeMax < 1.0E-9 ? 1.0E-9 : volumeMax;
        Iterator iterator7 = candles.iterator();
        int candleIndex = 0;
        while (iterator7.hasNext()) {
            Object next = iterator7.next();
            int nextIndex = candleIndex + 1;
            if (candleIndex < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Candle candleData = (Candle) next;
            float candleCenterX = (candleIndex + 0.5f) * candleLaneWidth;
            // Bars scale to the largest volume and stop 4 px short of the band top. For example,
            // volume 50 against a maximum of 200 in a 180 px band gives 0.25 × 176 = 44 px, drawn
            // upward from the bottom edge.
            float barHeight = (float) (candleData.getVolume() / volumeDenom * (volumeHeight - 4.0f));
            boolean isBullish = candleData.getClose() >= candleData.getOpen();
            // A close equal to the open counts as up.
            long candleColor = isBullish ? this.upColor : this.downColor;
            float barTopY = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) - barHeight;
            // Volume bars use the candle's color at 35 percent alpha and the same width as the
            // candle bodies.
            ChartDrawing.drawRect(drawScope, Color2.withAlpha(0.35f, candleColor), (long) Float.floatToRawIntBits(candleCenterX - wCandle_ / 2.0f) << 32 | Float.floatToRawIntBits(barTopY) & 0xffffffffL, (long) Float.floatToRawIntBits(wCandle_) << 32 | Float.floatToRawIntBits(barHeight) & 0xffffffffL);
            candleIndex = nextIndex;
        }

        Iterator iterator8 = candles.iterator();
        int candleIndex2 = 0;
        while (iterator8.hasNext()) {
            Object next2 = iterator8.next();
            int nextIndex2 = candleIndex2 + 1;
            if (candleIndex2 < 0) {
                CollectionUtils.throwIndexOverflow();
                throw null;
            }
            Candle candleData2 = (Candle) next2;
            float candleCenterX2 = (candleIndex2 + 0.5f) * candleLaneWidth;
            boolean isBullish2 = candleData2.getClose() >= candleData2.getOpen();
            long candleColor2 = isBullish2 ? this.upColor : this.downColor;
            float wickTopY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, candleData2.getHigh());
            long wickTop = (long) Float.floatToRawIntBits(candleCenterX2) << 32 | Float.floatToRawIntBits(wickTopY) & 0xffffffffL;
            float wickBottomY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, candleData2.getLow());
            long wickBottom = (long) Float.floatToRawIntBits(candleCenterX2) << 32 | Float.floatToRawIntBits(wickBottomY) & 0xffffffffL;

            // The wick is drawn before the body, so the body rectangle covers the wick's middle
            // part.
            ChartDrawing.drawLine(drawScope, candleColor2, wickTop, wickBottom, wickWidth, null);

            float openY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, candleData2.getOpen());
            float closeY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, candleData2.getClose());
            // Screen Y grows downward, so the smaller Y is the body's top whichever way the candle
            // moved.
            float bodyTopY = Math.min(openY, closeY);
            long bodyTopLeft = (long) Float.floatToRawIntBits(candleCenterX2 - wCandle_ / 2.0f) << 32 | Float.floatToRawIntBits(bodyTopY) & 0xffffffffL;
            // Bodies are at least 1.5 px tall, so a candle whose open equals its close still shows
            // a bar.
            float max = Math.max(Math.abs(closeY - openY), 1.5f);
            ChartDrawing.drawRect(drawScope, candleColor2, bodyTopLeft, (long) Float.floatToRawIntBits(wCandle_) << 32 | Float.floatToRawIntBits(max) & 0xffffffffL);
            candleIndex2 = nextIndex2;
        }
        // Passed with the visible candle count to both drawMovingAverage calls; totalCount 500,
        // firstIndex 400 and mode 0 give 100.
        int dataCount = this.totalCount - this.firstIndex - mode;
        List emaPoints = this.emaValues;
        // priceMax is reassigned above, so the lambdas need this effectively final copy to capture
        // it.
        double emaTop = priceMax;
        // Both EMA lines use the candle lane width and the same price-to-Y mapping as the candles.
        ComposeUiUtils.drawMovingAverage(drawScope, emaPoints, dataCount, candlesCount, 9, candleLaneWidth, (Function1<Double, Float>) price -> ComposeUiUtils.mapValueToY(emaTop, priceRange, maxPriceY, price), this.ema9Color);
        ComposeUiUtils.drawMovingAverage(drawScope, emaPoints, dataCount, candlesCount, 21, candleLaneWidth, (Function1<Double, Float>) price -> ComposeUiUtils.mapValueToY(emaTop, priceRange, maxPriceY, price), this.ema21Color);

        Paint legendPaint = new Paint();
        legendPaint.setTextSize(textSize);
        legendPaint.setAntiAlias(true);
        legendPaint.setTypeface(Typeface.DEFAULT);
        float legendY = textSize + 2.0f;
        legendPaint.setColor(ColorConverter.toArgb(this.ema9Color));
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText("EMA 9", 4.0f, legendY, legendPaint);
        // EMA 21 starts after the measured width of the first label plus a 12 px gap, offset by
        // the same 4 px left margin.
        float ema21X = legendPaint.measureText("EMA 9") + 12.0f + 4.0f;
        legendPaint.setColor(ColorConverter.toArgb(this.ema21Color));
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText("EMA 21", ema21X, legendY, legendPaint);
        legendPaint.measureText("EMA 21");
        legendPaint.setColor(textColor);
        // The volume label sits one text size below the top of the volume band.
        AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText("Vol", 4.0f, Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL)) - volumeHeight + textSize, legendPaint);

        for (MarkerData marker2 : (Iterable<MarkerData>) markers2) {
            // Muted markers are fainter; the same alpha applies to the marker's line, tag and
            // text.
            float markerAlpha = marker2.muted ? 0.55f : 0.95f;
            long colorWithAlpha = Color2.withAlpha(markerAlpha, marker2.color);
            if (low <= marker2.price && marker2.price <= priceMax) {
                float inBandPriceY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, marker2.price);
                long lineStart = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(inBandPriceY) & 0xffffffffL;
                long lineEnd = (long) Float.floatToRawIntBits(axisWidth) << 32 | Float.floatToRawIntBits(inBandPriceY) & 0xffffffffL;
                // Dashed markers use 8 px dashes with 7 px gaps; other styles get a solid 1.5 px
                // line.
                ChartDrawing.drawLine(drawScope, colorWithAlpha, lineStart, lineEnd, 1.5f, marker2.style == LineStyle.DASHED ? AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(new float[]{8.0f, 7.0f}, 0.0f)) : null);
                Paint markerTextPaint = new Paint(labelPaint);
                // The text paint copies labelPaint and rebuilds the marker color as an ARGB int,
                // scaling each channel from 0..1 to 0..255 and using the marker alpha.
                markerTextPaint.setColor(Color.argb(ComposeHelpersKt.roundToInt(markerAlpha * 255.0f), ComposeHelpersKt.roundToInt(Color2.red(marker2.color) * 255.0f), ComposeHelpersKt.roundToInt(Color2.green(marker2.color) * 255.0f), ComposeHelpersKt.roundToInt(Color2.blue(marker2.color) * 255.0f)));
                // The label sits 0.3 text sizes above its line, clamped between one text size and
                // maxPriceY so it stays inside the price band near the edges.
                AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(FormatUtils.formatPrice(marker2.price), axisWidth + 6.0f, RangesKt.coerceIn(inBandPriceY - 0.3f * textSize, textSize, maxPriceY), markerTextPaint);
            } else {
                // Marker outside the visible range: draw an arrow tag at the top or bottom edge.
                boolean higher = marker2.price > priceMax;
                // Tags above the range sit one text size from the top; tags below sit just above
                // the bottom of the price band.
                float labelY = higher ? textSize : maxPriceY - 0.2f * textSize;
                Path tag = AndroidPath_androidKt.Path();
                // The triangle points up for markers above the range and down for markers below.
                // It is 12 px wide and 8 px tall, ending 2 px left of the plot's right edge.
                if (higher) {
                    tag.moveTo(axisWidth - 14.0f, labelY);
                    tag.lineTo(axisWidth - 8.0f, labelY - 8.0f);
                    tag.lineTo(axisWidth - 2.0f, labelY);
                } else {
                    tag.moveTo(axisWidth - 14.0f, labelY - 8.0f);
                    tag.lineTo(axisWidth - 8.0f, labelY);
                    tag.lineTo(axisWidth - 2.0f, labelY - 8.0f);
                }
                tag.close();

                ChartDrawing.drawPath(drawScope, tag, colorWithAlpha, null);
                Paint tagTextPaint = new Paint(labelPaint);
                tagTextPaint.setColor(Color.argb(ComposeHelpersKt.roundToInt(markerAlpha * 255.0f), ComposeHelpersKt.roundToInt(Color2.red(marker2.color) * 255.0f), ComposeHelpersKt.roundToInt(Color2.green(marker2.color) * 255.0f), ComposeHelpersKt.roundToInt(Color2.blue(marker2.color) * 255.0f)));
                // Right-aligned text ends at axisWidth - 18, just left of the triangle, and shows
                // the marker label followed by its price.
                tagTextPaint.setTextAlign(Paint.Align.RIGHT);
                AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(marker2.label + " " + FormatUtils.formatPrice(marker2.price), axisWidth - 18.0f, higher ? labelY : labelY - 2.0f, tagTextPaint);
            }
        }

        // Drawn after the grid and marker labels, so its filled box covers anything beneath it.
        if (currentPrice != null && mode == 0) {
            if (low <= currentPrice && currentPrice <= priceMax) {
                float live = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, currentPrice);
                // Dashed 10 px on and 8 px off, one dp thick.
                ChartDrawing.drawLine(drawScope, priceLineColor, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(live) & 0xffffffffL, (long) Float.floatToRawIntBits(axisWidth) << 32 | Float.floatToRawIntBits(live) & 0xffffffffL, 1.0f * drawScope.getDensity(), AndroidPathEffect_androidKt.toComposePathEffect(new DashPathEffect(new float[]{10.0f, 8.0f}, 0.0f)));

                String priceLabel = FormatUtils.formatPrice(currentPrice);
                float measureText = labelPaint.measureText(priceLabel);
                Paint priceTextPaint = new Paint(labelPaint);
                priceTextPaint.setColor(Color.BLACK);
                // The filled box starts 2 px right of the plot, is 8 px wider than the text and
                // 1.5 text sizes tall around the line; the black text starts 4 px inside it.
                ChartDrawing.drawRect(drawScope, priceLineColor, (long) Float.floatToRawIntBits(axisWidth + 2.0f) << 32 | Float.floatToRawIntBits(live - 0.75f * textSize) & 0xffffffffL, (long) Float.floatToRawIntBits(measureText + 8.0f) << 32 | Float.floatToRawIntBits(textSize * 1.5f) & 0xffffffffL);
                AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas()).drawText(priceLabel, axisWidth + 6.0f, textSize * 0.35f + live, priceTextPaint);
            }
        }
        // The crosshair passes through the selected candle's lane center and its close price. A
        // null or out-of-range index draws nothing.
        Integer selectedIndex = (Integer) selection.getValue();
        if (selectedIndex != null) {
            int hoveredIndex = selectedIndex.intValue();
            if (hoveredIndex >= 0 && hoveredIndex < candlesCount) {
                float selectedY = ComposeUiUtils.mapValueToY(priceMax, priceRange, maxPriceY, ((Candle) candles.get(hoveredIndex)).getClose());
                AppColors appColors = this.colors;
                float selectedX = (hoveredIndex + 0.5f) * candleLaneWidth;
                long crosshairColor = appColors.crosshairColor;
                float chartHeight = Float.intBitsToFloat((int) (ChartDrawing.size(drawScope) & 0xffffffffL));
                long verticalStart = (long) Float.floatToRawIntBits(selectedX) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                long verticalEnd = (long) Float.floatToRawIntBits(selectedX) << 32 | Float.floatToRawIntBits(chartHeight) & 0xffffffffL;

                // The vertical line spans the full height, including the volume band; the
                // horizontal one spans only the plot width.
                ChartDrawing.drawLine(drawScope, crosshairColor, verticalStart, verticalEnd, 1.0f, null);

                ChartDrawing.drawLine(drawScope, appColors.crosshairColor, (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(selectedY) & 0xffffffffL, (long) Float.floatToRawIntBits(axisWidth) << 32 | Float.floatToRawIntBits(selectedY) & 0xffffffffL, 1.0f, null);
            }
        }
        return Unit.INSTANCE;
    }
}
