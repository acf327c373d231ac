/*
 * Draws a candle price section as one column. It holds an optional row of interval chips and a
 * horizontally scrolling legend with the last EMA value for each of three fixed periods. Below
 * them come a 220 dp canvas that fades in and takes touches, and an OHLC row for the touched or
 * last candle. The candle list feeds the legend's EMA series, the first-to-last change in the
 * spoken description, the remembered PriceChartDrawer and the touch lookup. Two remembered states
 * link the parts: the touch offset, which the pointer handler receives, and the chart width. The
 * drawer gets both, and the OHLC candle choice reads them back. An empty list replaces the legend,
 * canvas and OHLC row with an empty state.
 */
package unnamed;

import androidx.compose.animation.core.SnapSpec;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/** TradingDeskUi's CandleChartSection (the market detail's chart), moved out of that R8-merged class. */
public final class PriceCharts {
    /**
     * Only static composables live here, so the constructor is private.
     */
    private PriceCharts() {
    }

    /**
     * Price chart with optional interval chips, an EMA legend, a touchable candle canvas, and an
     * OHLC row for the touched or last candle. An empty candle list shows an empty state instead.
     */
    public static final void CandleChartSection(List candles, Modifier modifier, List overlays, List movingAveragePeriods, boolean showGrid, boolean showAxis, ChartRange interval, Function1 onIntervalSelected, Composer composer,
            int changedFlags) {
        // One start-aligned arrangement serves both the legend row and the OHLC row.
        Arrangement.Horizontal rowStart = FlexComposables.start;
        // Calling getClass on candles makes a null list throw at once, before any group is
        // started.
        candles.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // endRestartGroup closes this group after either branch, so both the full body and the
        // skip path must leave groups balanced.
        composerImpl.startRestartGroup(851683239);
        int dirty;
        // If the caller gave no change status for candles (both bits of mask 6 clear), the list is
        // compared here. It is compared by equals, or by identity when bit 8 is set, adding 4 when
        // changed or 2 when unchanged.
        if ((changedFlags & 6) == 0) {
            dirty = changedFlags | (((changedFlags & 8) == 0 ? composerImpl.changed(candles) : composerImpl.changedInstance(candles)) ? 4 : 2);
        } else {
            dirty = changedFlags;
        }
        // The constant writes the static status into several later parameter slots, so those never
        // force a rerun. Only candles, modifier and the two values checked next can be compared.
        int dirty2 = ((changedFlags & 0x30) == 0 ? dirty | (composerImpl.changed(modifier) ? 32 : 16) : dirty) | 0x1b6d80;
        if ((changedFlags & 0xc00000) == 0) {
            // The interval is compared by ordinal, with -1 standing for null, so going from null
            // to the first entry still counts as a change.
            dirty2 |= composerImpl.changed(interval == null ? -1 : interval.ordinal()) ? 8388608 : 4194304;
        }
        if ((changedFlags & 0x6000000) == 0) {
            // The callback is compared by identity, so any new lambda object counts as changed.
            dirty2 |= composerImpl.changedInstance(onIntervalSelected) ? 67108864 : 33554432;
        }
        List resultOverlays;
        List resultPeriods;
        // The body is skipped only when the combined bits report every tracked argument unchanged
        // and the composer can skip. Otherwise the whole column is emitted again.
        if ((0x2492493 & dirty2) != 38347922 || !composerImpl.getSkipping()) {
            // These periods feed the legend and the drawer, and their list order decides each
            // line's colour below.
            List periods = CollectionUtils.listOf(new Integer[]{7, 25, 99});
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            // Reduce motion comes from an accessibility composition local. It seeds the revealed
            // state and turns the fade into a snap.
            Boolean reduceMotionBoxed = (Boolean) composerImpl.consume(AccessibilityLocals.reduceMotion);
            boolean reduceMotion = reduceMotionBoxed;
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materializeModifier(composerImpl, modifier);
            UiNodeDefaults.COMPANION.getClass();
            NodeConstructor factory = NodeConstants.constructor;
            // Emits the column layout node. The node is reused when recomposing or created when
            // inserting, then gets its measure policy, locals, key hash and modifier; the matching
            // endNode comes after both content branches.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeConstants.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeConstants.setLocals;
            NodeSetters.set(composerImpl, setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            NodeSetters.set(composerImpl, setKeyHash, keyHashBoxed);
            NodeHook applyUpdates = NodeConstants.keyHashHook;
            NodeSetters.apply(composerImpl, applyUpdates);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeSetters.set(composerImpl, setModifier, materialized);
            // This replace group covers the chip block and the content. The empty branch closes it
            // with its second endReplaceGroup.
            composerImpl.startReplaceGroup(-2140523512);
            Object empty = SlotDefaults.empty;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Interval chips appear only when a selection callback is given.
            if (onIntervalSelected != null) {
                composerImpl.startReplaceGroup(-2140880354);
                // Each ChartRange entry becomes one chip, in declaration order.
                List intervals = CollectionsKt.toList(ChartRange.getEntries());
                Object labelValue = composerImpl.rememberedValue();
                // The label lambda is remembered on first composition, so the chip row receives
                // the same instance each time.
                if (labelValue == empty) {
                    labelValue = new LabelLambdas(1);
                    composerImpl.updateRememberedValue(labelValue);
                }
                Function1 intervalLabel = (Function1) labelValue;
                Modifier chipsModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
                int shifted = dirty2 >> 18;
                // Moves the interval and callback change bits from this function's slots into the
                // chip row's slots.
                ChipComponents.StatusChips(intervals, interval, onIntervalSelected, intervalLabel, chipsModifier, null, false, composerImpl, shifted & 0x70 | 0x6c00 | shifted & 0x380, 96);
                ((UpTypography) composerImpl.consume(AppLocals.spacing)).getClass();
                // An 8 dp gap separates the chips from the legend or the empty state.
                AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 8.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-2140554575);
                composerImpl.endReplaceGroup();
            }
            boolean noCandles = candles.isEmpty();
            List emptyOverlays = CollectionsKt.emptyList();
            if (noCandles) {
                composerImpl.startReplaceGroup(-2140517437);
                // With no candles only this empty state is shown; the legend, canvas and OHLC row
                // are left out.
                CommonComposables.EmptyState("No candles", null, "Chart data is not available for this market yet.", null, null, composerImpl, 390, 26);
                composerImpl.endReplaceGroup();
                composerImpl.endReplaceGroup();
                resultPeriods = periods;
            } else {
                composerImpl.startReplaceGroup(-2140380975);
                composerImpl.endReplaceGroup();
                // Colour i pairs with period i: MA(7) gets accent, MA(25) accentAlt and MA(99)
                // warning.
                Color2[] lineColorArray = new Color2[3];
                long accent = colors.accent;
                long mutedColor = colors.textMuted;
                lineColorArray[0] = new Color2(accent);
                long accentAlt = colors.accentAlt;
                lineColorArray[1] = new Color2(accentAlt);
                long warning = colors.warning;
                lineColorArray[2] = new Color2(warning);
                List lineColors = CollectionUtils.listOf(lineColorArray);
                // The legend row is built only when there is at least one period.
                if (!periods.isEmpty()) {
                    composerImpl.startReplaceGroup(-2140036348);
                    // Horizontal scrolling lets the legend labels run past the screen width
                    // instead of being squeezed.
                    Modifier legendModifier = ScrollHelpers.horizontalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScrollHelpers.rememberScrollState(composerImpl), false);
                    MeasurePolicy legendPolicy = RowLayouts.rowMeasurePolicy(rowStart, FormatUtils.centerVertically, composerImpl, 48);
                    int legendKeyHash = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap legendLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier legendMaterialized = LayoutFactory.materializeModifier(composerImpl, legendModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, setMeasurePolicy, legendPolicy);
                    NodeSetters.set(composerImpl, setLocals, legendLocals);
                    ScopeUtils.updateKeyHash(legendKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
                    NodeSetters.set(composerImpl, setModifier, legendMaterialized);
                    composerImpl.startReplaceGroup(1615745485);
                    Iterator periodIterator = periods.iterator();
                    int periodIndex = 0;
                    while (periodIterator.hasNext()) {
                        Object periodValue = periodIterator.next();
                        int nextIndex = periodIndex + 1;
                        // Guards the index counter against overflow. It would take more than
                        // Int.MAX_VALUE periods to trigger.
                        if (periodIndex < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        int period = ((Number) periodValue).intValue();
                        // The close series is rebuilt for every period, one Double per candle in
                        // list order.
                        ArrayList closes = new ArrayList<>(SizeUtils.collectionSizeOrDefault(candles, 10));
                        Iterator candleIterator = candles.iterator();
                        while (candleIterator.hasNext()) {
                            closes.add(Double.valueOf(((Candle) candleIterator.next()).getClose()));
                        }
                        // computeEma gets the period and the whole close series, and only its last
                        // element is displayed.
                        List ema = MovingAverages.computeEma(period, closes);
                        Object lineColorValue;
                        // Periods beyond the three line colours fall back to textSecondary.
                        if ((periodIndex >= 0 && periodIndex < lineColors.size() ? 1 : 0) != 0) {
                            lineColorValue = lineColors.get(periodIndex);
                        } else {
                            long fallback = colors.textSecondary;
                            lineColorValue = new Color2(fallback);
                        }
                        long lineColor = ((Color2) lineColorValue).value;
                        // A 6 dp circle in the line colour marks each entry, followed by a 2 dp
                        // gap.
                        BoxHelpers.Box(DrawHelpers.background(ClipKt.clip(SizeModifiers.size(modifierCompanion, 6.0F), RoundedCornerShapeKt.getCircleShape()), lineColor, RectangleShapeKt.getRectangleShape()), composerImpl, 0);
                        CompositionLocal spacingLocal = AppLocals.spacing;
                        ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 2.0F));
                        Double lastEma = (Double) CollectionsKt.lastOrNull(ema);
                        // An empty EMA list shows 0.0.
                        TextWidgets.Text("MA(" + period + ") " + UiDefaults.formatPrice(lastEma != null ? lastEma.doubleValue() : 0.0), null, lineColor, 0L, null,
                                null, 0L, null, 0L, 0, false, 1, 0, TextStyles.sized(10, null, 6), composerImpl, 0, 27648, 106490);
                        ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
                        AnimationEndAction.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
                        periodIndex = nextIndex;
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                    ((UpTypography) composerImpl.consume(AppLocals.spacing)).getClass();
                    AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(modifierCompanion, 4.0F));
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(-2138886031);
                    composerImpl.endReplaceGroup();
                }
                // Touch offset, starting as null. The pointer handler receives this state, and the
                // drawer and the OHLC lookup read it.
                Object touchValue = composerImpl.rememberedValue();
                if (touchValue == empty) {
                    touchValue = StateFactories.mutableStateOf(null);
                    composerImpl.updateRememberedValue(touchValue);
                }
                MutableState touchPosition = (MutableState) touchValue;
                // Chart width, starting at 0. The drawer receives this state, and while the width
                // is 0 the touch selection below is skipped.
                Object widthValue = composerImpl.rememberedValue();
                if (widthValue == empty) {
                    widthValue = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
                    composerImpl.updateRememberedValue(widthValue);
                }
                MutableFloatState chartWidth = (MutableFloatState) widthValue;
                // last() cannot throw here, because this branch runs only for a non-empty list;
                // the same holds for first() below.
                Candle lastCandle = (Candle) CollectionsKt.last(candles);
                double changePercent;
                // The change runs from the first open to the last close: open 100 and close 103
                // give "up 3.0 percent". A first open of 0 gives 0 rather than dividing by zero.
                if ((((Candle) CollectionsKt.first(candles)).getOpen() == 0.0 ? 1 : 0) == 0) {
                    changePercent = (lastCandle.getClose() - ((Candle) CollectionsKt.first(candles)).getOpen()) / ((Candle) CollectionsKt.first(candles)).getOpen() * 100.0;
                } else {
                    changePercent = 0.0;
                }
                String intervalLabel = interval.label;
                String direction = changePercent >= 0.0 ? "up" : "down";
                // Locale.US keeps the decimal point as "." in the spoken description.
                String changeText = direction + " "
                        + String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(Math.abs(changePercent))}, 1))
                        + " percent";
                // For a label L and a 3 percent rise this reads "L chart, up 3.0 percent over the
                // visible range, current " plus the spoken last close. A change of exactly 0 reads
                // as up.
                String contentDescription = intervalLabel + " chart, " + changeText + " over the visible range, current " + UiDefaults.formatSpokenPrice(lastCandle.getClose());
                Object revealedValue = composerImpl.rememberedValue();
                // The chart starts already revealed when reduce motion is on. Otherwise it starts
                // hidden, and the launched effect reveals it with a 320 ms fade.
                if (revealedValue == empty) {
                    revealedValue = StateFactories.mutableStateOf(reduceMotionBoxed);
                    composerImpl.updateRememberedValue(revealedValue);
                }
                MutableState revealed = (MutableState) revealedValue;
                float revealTarget;
                // The target is 1 once revealed and 0 before. The float animation runs toward it
                // and drives the canvas alpha.
                if ((Boolean) revealed.getValue()) {
                    revealTarget = 1.0F;
                } else {
                    revealTarget = 0.0F;
                }
                TweenSpec revealTween = CollectionUtils.tween(320, 0, AnimationSpecs.STANDARD_EASING, 2);
                // Under reduce motion, a SnapSpec jumps to the target with no in-between frames.
                State revealProgress = FloatAnimations.animateFloatAsState(revealTarget, reduceMotion ? new SnapSpec() : revealTween, "candleReveal", composerImpl, 3072, 20);
                Object revealEffectValue = composerImpl.rememberedValue();
                if (revealEffectValue == empty) {
                    // The reveal effect is created once and launched with a constant key. It
                    // starts once while the section stays composed, not on each recomposition.
                    revealEffectValue = new RevealEffect(1, null, revealed);
                    composerImpl.updateRememberedValue(revealEffectValue);
                }
                ComposeHelpers.LaunchedEffect(composerImpl, (Function2) revealEffectValue, UnitHolder.INSTANCE);
                // The canvas box is full width and 220 dp tall, and its alpha follows the reveal
                // progress, so it stays invisible until the reveal starts.
                Modifier chartModifier = CollectionUtils.alpha(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 220.0F), ((Number) revealProgress.getValue()).floatValue());
                // The semantics lambda is rebuilt only when the description text changes, so the
                // spoken summary follows the data.
                boolean descriptionChanged = composerImpl.changed(contentDescription);
                Object semanticsValue = composerImpl.rememberedValue();
                if (descriptionChanged || semanticsValue == empty) {
                    semanticsValue = new ContentDescriptionSetter(contentDescription, 5);
                    composerImpl.updateRememberedValue(semanticsValue);
                }
                Modifier semanticsModifier = SemanticsHelpers.semantics(chartModifier, false, (Function1) semanticsValue);
                composerImpl.startReplaceGroup(-2137692469);
                Object pointerValue = composerImpl.rememberedValue();
                // The handler is created once around touchPosition. That state object is
                // remembered too, so the handler writes to the same state the drawer reads.
                if (pointerValue == empty) {
                    pointerValue = new ChartPointerHandler(touchPosition, 1);
                    composerImpl.updateRememberedValue(pointerValue);
                }
                // Keyed on candles, so the pointer handler restarts when the data changes.
                Modifier pointerModifier = PointerInputs.pointerInput(modifierCompanion, candles, (PointerInputEventHandler) pointerValue);
                composerImpl.endReplaceGroup();
                Modifier canvasModifier = semanticsModifier.then(pointerModifier);
                // The checks below decide whether the remembered drawer is stale. Some read
                // argument slots in dirty2; others compare values through the composer.
                boolean gridChanged = (0xe000 & dirty2) == 16384;
                boolean candlesChanged = ((dirty2 & 0xe) == 4 || (dirty2 & 8) != 0 && composerImpl.changedInstance(candles)) | gridChanged;
                boolean overlaysChanged;
                if ((dirty2 & 0x380) != 256 && ((dirty2 & 0x200) == 0 || !composerImpl.changedInstance(emptyOverlays))) {
                    overlaysChanged = false;
                } else {
                    overlaysChanged = true;
                }
                // changePercent and lastCandle are compared as well, because the drawer captures
                // both.
                boolean drawInputsChanged = candlesChanged | overlaysChanged | composerImpl.changed(colors) | composerImpl.changed(changePercent) | composerImpl.changedInstance(lastCandle) | (dirty2 & 0x380000) == 1048576;
                boolean periodsChanged;
                if ((dirty2 & 0x1c00) != 2048 && ((dirty2 & 0x1000) == 0 || !composerImpl.changedInstance(periods))) {
                    periodsChanged = false;
                } else {
                    periodsChanged = true;
                }
                boolean drawerInvalid = drawInputsChanged | periodsChanged | composerImpl.changed(lineColors) | (dirty2 & 0x70000) == 131072;
                Object drawerValue = composerImpl.rememberedValue();
                MutableFloatState widthState;
                Object drawer;
                AppColors drawColors;
                // The drawer is reused unless one of its drawing inputs changed.
                if (!drawerInvalid && drawerValue != empty) {
                    widthState = chartWidth;
                    resultPeriods = periods;
                    drawer = drawerValue;
                    drawColors = colors;
                } else {
                    Candle lastForDrawer;
                    // A new drawer captures candles, palette, change, last candle, periods, width
                    // state, line colours and touch state, and replaces the remembered one.
                    drawer = new PriceChartDrawer(candles, drawColors = colors, changePercent, lastForDrawer = lastCandle, resultPeriods = periods, widthState = chartWidth, lineColors, touchPosition);
                    lastCandle = lastForDrawer;
                    composerImpl.updateRememberedValue(drawer);
                }
                // Drawing is delegated to the remembered drawer over the faded, described and
                // touch-aware modifier.
                DrawHelpers.Canvas(0, composerImpl, (Function1) drawer, canvasModifier);
                Offset touch = (Offset) touchPosition.getValue();
                float width = widthState.getFloatValue();
                Candle selectedCandle;
                // Touch x maps to a candle by equal-width columns: width 300 with 60 candles gives
                // 5 px each, so x = 123 selects index 24. The index is clamped to the list. A zero
                // width, before the first measure, skips selection.
                if (touch != null && !candles.isEmpty() && !(width <= 0.0F)) {
                    float candleWidth = width / candles.size();
                    // x is the high 32 bits of the packed offset, read as a float. The int cast
                    // truncates toward zero, so a small negative x gives index 0 even before
                    // clamping.
                    selectedCandle = (Candle) candles.get(RangesKt.coerceIn((int) (Float.intBitsToFloat((int) (ChartDrawing.offsetBits(touch) >> 32)) / candleWidth), 0,
                            candles.size() - 1));
                } else {
                    selectedCandle = null;
                }
                // Without a touch, the last candle is shown.
                if (selectedCandle == null) {
                    selectedCandle = lastCandle;
                }
                // A 4 dp gap separates the canvas from the OHLC row.
                ComposeShortcuts.verticalSpace((UpTypography) composerImpl.consume(AppLocals.spacing), modifierCompanion, 4.0F, composerImpl);
                Modifier ohlcModifier = ScrollHelpers.horizontalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScrollHelpers.rememberScrollState(composerImpl), false);
                MeasurePolicy ohlcPolicy = RowLayouts.rowMeasurePolicy(rowStart, FormatUtils.top, composerImpl, 0);
                int ohlcKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap ohlcLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier ohlcMaterialized = LayoutFactory.materializeModifier(composerImpl, ohlcModifier);
                UiNodeDefaults.COMPANION.getClass();
                NodeConstructor ohlcFactory = NodeConstants.constructor;
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(ohlcFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, NodeConstants.setMeasurePolicy, ohlcPolicy);
                NodeSetters.set(composerImpl, NodeConstants.setLocals, ohlcLocals);
                Integer ohlcKeyHashBoxed = ohlcKeyHash;
                NodeSetters.set(composerImpl, NodeConstants.setKeyHash, ohlcKeyHashBoxed);
                NodeSetters.apply(composerImpl, NodeConstants.keyHashHook);
                NodeSetters.set(composerImpl, NodeConstants.setModifier, ohlcMaterialized);
                composerImpl.startReplaceGroup(2132483774);
                // O, H and L use textMuted and C uses the accent. For example, "C " is followed by
                // formatPrice of the selected close.
                Pair[] ohlcPairs = new Pair[4];
                String openText = "O ".concat(UiDefaults.formatPrice(selectedCandle.getOpen()));
                long labelColor;
                Color2 openColor = new Color2(labelColor = mutedColor);
                ohlcPairs[0] = new Pair(openText, openColor);
                String highText = "H ".concat(UiDefaults.formatPrice(selectedCandle.getHigh()));
                Color2 highColor = new Color2(labelColor);
                ohlcPairs[1] = new Pair(highText, highColor);
                String lowText = "L ".concat(UiDefaults.formatPrice(selectedCandle.getLow()));
                Color2 lowColor = new Color2(labelColor);
                ohlcPairs[2] = new Pair(lowText, lowColor);
                String closeText = "C ".concat(UiDefaults.formatPrice(selectedCandle.getClose()));
                long closeAccent = drawColors.accent;
                Color2 closeColor = new Color2(closeAccent);
                ohlcPairs[3] = new Pair(closeText, closeColor);
                // Each label is one line of 11 sp text, followed by an 8 dp gap.
                for (Pair pair : (List<Pair>) CollectionUtils.listOf(ohlcPairs)) {
                    TextWidgets.Text((String) pair.getFirst(), null, ((Color2) pair.getSecond()).value, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            TextStyles.sized(11, null, 6), composerImpl, 0, 27648, 106490);
                    ((UpTypography) composerImpl.consume(AppLocals.spacing)).getClass();
                    AnimationEndAction.Spacer(composerImpl, SizeModifiers.width(modifierCompanion, 8.0F));
                }
                ComposeShortcuts.endGroups(composerImpl, false, true, false);
            }
            // Closes the outer column node opened at the top of the body.
            composerImpl.endNode();
            showGrid = true;
            resultOverlays = emptyOverlays;
            showAxis = true;
        } else {
            // On the skip path, the overlays and periods arguments pass through to the restart
            // lambda unchanged.
            composerImpl.skipToGroupEnd();
            resultOverlays = overlays;
            resultPeriods = movingAveragePeriods;
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the body read no state, and then no restart lambda is
        // registered. Otherwise the lambda replays this call with the same arguments and
        // changedFlags.
        if (restartScope != null) {
            restartScope.updateScope(new CandleChartRestart(candles, modifier, resultOverlays, resultPeriods, showGrid, showAxis, interval, onIntervalSelected, changedFlags));
        }
    }
}
