/*
 * Draws one of two column bodies from the same five slots, chosen by the arity that each
 * constructor sets. invoke casts the slots back to the types that its constructor stored, then
 * emits Compose layout nodes directly through the ComposerImpl. Each node is either created on
 * first composition or reused, and then given its measure policy, composition locals, key hash and
 * modifier. Two pieces of shared state tie the parts together. The candle state is written by the
 * chart's touch callback and read by the OHLC row above it, and the tab state is written by
 * IndexSetter taps and read to pick between the book and the tape.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;

/**
 * The terminal's coin chart and its Book/Tape panel: TradingScreenLambda's arity 0 and default
 * branch, moved out of that R8-merged class unchanged but for the composer and the real Compose
 * types (README). Arity 0: the coin chips with the candle-close countdown, the interval
 * chips (the touched candle's OHLC while one is held), and the candles with the position's entry
 * and liquidation and the latest proposal's stop. The default branch: the coin's book or tape.
 */
public final class TerminalLambda implements ComposeLambda {
    /**
     * 0 runs the chart branch; any other value falls to the default book/tape branch, and the
     * book/tape constructor stores 6.
     */
    public final int arity;
    /**
     * The two constructors load these slots with different types. first is PositionData or
     * OrderBook, third is the chip callback or the trade list, second is the candle state or the
     * tab state, and fourth is the interval callback or the symbol.
     */
    public final Object first;
    public final Object third;
    public final Object second;
    /**
     * Colours used for the header, chip text and OHLC text. The chart markers instead read the
     * colours from the composition local.
     */
    public final AppColors palette;
    public final Object fourth;

    /**
     * Book/tape constructor; arity 6 matches no case label, so invoke takes the default branch.
     */
    public TerminalLambda(OrderBook ob, List list, String symbol, AppColors bp, MutableIntState tab) {
        arity = 6;
        first = ob;
        third = list;
        fourth = symbol;
        palette = bp;
        second = tab;
    }
    /**
     * Used for arity 0. ug becomes the chip selection callback, tf the callback handed to the
     * interval chips, and cd the holder of the candle the chart is held on.
     */
    public TerminalLambda(PositionData pd, UnaryFunction ug, AppColors bp, UnaryFunction tf, MutableState cd) {
        arity = 0;
        first = pd;
        third = ug;
        palette = bp;
        fourth = tf;
        second = cd;
    }

    @Override
    public final Object invoke(Object scope$name, Object composer$name, Object changed$name) {
        AppColors bp = palette;
        Unit unit = Unit.INSTANCE;
        // The sentinel that rememberedValue returns when nothing has been stored yet, used to
        // build callbacks only once.
        Object e = SlotDefaults.empty;
        Object ms2 = second;
        Object ms = fourth;
        Object tf = third;
        Object dm = first;
        Modifier.Companion companion = Modifier.Companion;
        switch (arity) {
            case 0: {
                PositionData pd = (PositionData) dm;
                UnaryFunction ugVar = (UnaryFunction) tf;
                UnaryFunction ugVar2 = (UnaryFunction) ms;
                MutableState cd = (MutableState) ms2;
                ColumnScope columnScope = (ColumnScope) scope$name;
                Composer composer = (Composer) composer$name;
                int $changed = ((Integer) changed$name).intValue();
                columnScope.getClass();
                // When the force bit (1) is clear and bit 16 is set, the body runs only if the
                // composer is not skipping; otherwise the group is skipped whole. Example: changed
                // 16 while skipping skips it, and changed 17 always draws.
                boolean it = ($changed & 17) != 16;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (it || !composer2.getSkipping()) {
                    Iterable legs = pd.legs();
                    String interval = pd.interval;
                    String selectedSymbol = pd.selectedSymbol;
                    // Leg symbols are normalized here so that they compare equal to the selected
                    // symbol and to the universe entries.
                    ArrayList arrayList = new ArrayList(CollectionUtils3.sizedCapacity(legs, 10));
                    Iterator it2 = legs.iterator();
                    while (it2.hasNext()) {
                        arrayList.add(LayoutFactory.normalizeSymbol(((PositionLeg) it2.next()).getSymbol()));
                    }
                    Desk desk = pd.desk;
                    Iterable universe = desk != null ? desk.universe : null;
                    // A missing desk or a null universe both act as an empty list.
                    Iterable iterable = universe == null ? EmptyListObject.EMPTY : universe;
                    ArrayList filterNot = new ArrayList();
                    Iterator it3 = iterable.iterator();
                    while (it3.hasNext()) {
                        Object element = it3.next();
                        // Upper-casing with Locale.ROOT keeps the comparison independent of the
                        // device language, so "auto", "Auto" and "AUTO" are all dropped.
                        String upperCase = ((String) element).toUpperCase(Locale.ROOT);
                        upperCase.getClass();
                        if (!upperCase.equals("AUTO")) {
                            filterNot.add(element);
                        }
                    }
                    // Normalization comes after the AUTO filter, so only entries that are not AUTO
                    // before normalization survive.
                    ArrayList arrayList2 = new ArrayList(CollectionUtils3.sizedCapacity(filterNot, 10));
                    for (Object obj : filterNot) {
                        arrayList2.add(LayoutFactory.normalizeSymbol((String) obj));
                    }
                    // Chip order is leg symbols, then universe symbols, then extraSymbol when
                    // non-null, then "BTC", each coin once. Example: one ETH leg, universe [auto,
                    // SOL] and no extra symbol give chips for ETH, SOL and BTC.
                    ArrayList arrayList3 = CollectionUtils2.plusAll(arrayList, arrayList2);
                    String str = pd.extraSymbol;
                    Iterable plusElement = str != null ? CollectionUtils.listOf(str) : EmptyListObject.EMPTY;
                    // distinct keeps the first occurrence, so a coin keeps the place of its
                    // earliest source. extraSymbol and "BTC" are appended as given, without
                    // normalizeSymbol.
                    List chips = CollectionsKt.distinct(CollectionUtils2.plusAll(CollectionUtils2.plusAll(arrayList3, plusElement), CollectionUtils.listOf("BTC")));
                    // The chip row spans the full width, is laid out from the start and is
                    // centered vertically.
                    Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    Alignment.Vertical centerVertically = FormatUtils.centerVertically;
                    Arrangement.Horizontal start = LayoutArrangements.start;
                    MeasurePolicy rememberMarginValue = RememberHelper.remember(start, centerVertically, composer2, 48);
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionRef = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedContent = LayoutFactory.materialize(composer2, rowModifier);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor = ComposeNodeSlots.constructor;
                    // On first composition a new layout node is created; on recomposition the
                    // existing one is reused. Either way its policy, locals, key hash and modifier
                    // are then set.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                    NodeSetters.set(composer2, setMeasurePolicy, rememberMarginValue);
                    SemanticsMergeFunction setResolvedCompositionLocals = ComposeNodeSlots.setResolvedCompositionLocals;
                    NodeSetters.set(composer2, setResolvedCompositionLocals, compositionRef);
                    Integer numValueOf = Integer.valueOf(compositeKeyHash);
                    SemanticsMergeFunction setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                    NodeSetters.set(composer2, setCompositeKeyHash, numValueOf);
                    NodeHook resetNode = ComposeNodeSlots.resetNode;
                    NodeSetters.reset(composer2, resetNode);
                    SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
                    NodeSetters.set(composer2, setModifier, materializedContent);
                    // Because "BTC" is always appended, one chip means every source was empty or
                    // equal to BTC. Example: no legs, no universe and no extra symbol give only
                    // ["BTC"], and then the selected symbol is shown as plain text instead of
                    // chips.
                    if (chips.size() > 1) {
                        // Distinct group keys keep the chip branch and the text branch in separate
                        // slots, so switching between them does not reuse the other's state.
                        composer2.startReplaceGroup(662535001);
                        // A constant weight of 1 passes the positive check and is left at 1 by the
                        // clamp, so the chips or the text take the space left beside the timer.
                        float weight = 1.0f;
                        if (weight <= 0.0d) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        float weightClamped = weight > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                        ComposeExtensions.renderChips(chips, selectedSymbol, ugVar, SizeModifiers.weight(companion, weightClamped), composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(662795246);
                        long primary = bp.primary;
                        long sp = ComposeUnits.sp(14);
                        FontWeight normal = FontWeights.normal;
                        float weightValue = 1.0f;
                        if (weightValue <= 0.0d) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        float weightCoerced = weightValue > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f;
                        TextWidgets.text(selectedSymbol, SizeModifiers.weight(companion, weightCoerced), primary, sp, normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                        composer2.endReplaceGroup();
                    }
                    // An 8 dp gap, then the countdown to the close of the current candle of
                    // pd.interval.
                    Spacers.spacer(composer2, SizeModifiers.width(companion, 8.0f));
                    ComposeExtensions.renderCandleCloseTimer(interval, null, composer2, 0);
                    LabelUtils.gap(composer2, true, companion, 8.0f, composer2);
                    Modifier rowModifier2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    MeasurePolicy remember = RememberHelper.remember(start, centerVertically, composer2, 48);
                    int compositeKeyHash2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionRef2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedContent2 = LayoutFactory.materialize(composer2, rowModifier2);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetters.set(composer2, setMeasurePolicy, remember);
                    NodeSetters.set(composer2, setResolvedCompositionLocals, compositionRef2);
                    StringUtils.setKeyHashAndReset(compositeKeyHash2, composer2, setCompositeKeyHash, composer2, resetNode);
                    NodeSetters.set(composer2, setModifier, materializedContent2);
                    // A null candle means none is held; the interval chips then get the interval
                    // and the callback from the fourth slot.
                    CandleData candleData = (CandleData) cd.getValue();
                    // The replace group keys separate the interval chips from the OHLC readout, so
                    // that holding or releasing a candle swaps them cleanly.
                    if (candleData == null) {
                        composer2.startReplaceGroup(2139844591);
                        ComposeExtensions.renderLoadingChart(interval, ugVar2, null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        double d = candleData.close;
                        double d2 = candleData.open;
                        composer2.startReplaceGroup(2139525105);
                        String strFormatPrice = FormatUtils.formatPrice(d2);
                        String strFormatPrice2 = FormatUtils.formatPrice(candleData.high);
                        String strFormatPrice3 = FormatUtils.formatPrice(candleData.low);
                        String strFormatPrice4 = FormatUtils.formatPrice(d);
                        // These two calls build "O open  H high  L low  C close", with two spaces
                        // between the fields.
                        String strOhlc = StringUtils.concat("O ", strFormatPrice, "  H ", strFormatPrice2, "  L ");
                        String strConcat = LabelUtils.joinOhlc(strOhlc, strFormatPrice3, "  C ", strFormatPrice4);
                        // A candle that closed at or above its open gets the profit colour, and
                        // otherwise the loss colour. Example: open 100 and close 99.5 show in
                        // loss.
                        TextWidgets.text(strConcat, null, d >= d2 ? bp.profit : bp.loss, ComposeUnits.spDouble(10.5d), null, null, 0L, null, 0L, 0, false, 1, 0, null, composer2, 24576, 24576, 245738);
                        composer2.endReplaceGroup();
                    }
                    LabelUtils.gap(composer2, true, companion, 10.0f, composer2);
                    // The chart sits in a full-width box 250 dp tall, with top-start alignment.
                    Modifier chartBoxModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 250.0f);
                    MeasurePolicy j = BoxLayouts.measurePolicy(FormatUtils.topStart, false);
                    int compositeKeyHash3 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionRef3 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedContent3 = LayoutFactory.materialize(composer2, chartBoxModifier);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(constructor);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetters.set(composer2, setMeasurePolicy, j);
                    NodeSetters.set(composer2, setResolvedCompositionLocals, compositionRef3);
                    StringUtils.setKeyHashAndReset(compositeKeyHash3, composer2, setCompositeKeyHash, composer2, resetNode);
                    NodeSetters.set(composer2, setModifier, materializedContent3);
                    // The placeholder shows only when prices are flagged as present and the list
                    // is empty. With hasPrices false, the chart is drawn even from an empty list.
                    if (pd.hasPrices && pd.prices.isEmpty()) {
                        composer2.startReplaceGroup(1724608316);
                        CommonOps.placeholder(null, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(1724685072);
                        List list = pd.prices;
                        Double selectedPrice;
                        // The live price comes from the lookup only when hasLookup is set, and it
                        // is null when the selected symbol has no entry.
                        if (pd.hasLookup) {
                            selectedPrice = (Double) pd.lookup.get(selectedSymbol);
                        } else {
                            selectedPrice = null;
                        }
                        AppColors appColors = (AppColors) composer2.consume(AppLocals.colorsLocal);
                        // Finds the first leg whose normalized symbol equals the selected symbol,
                        // or null when no position holds that coin.
                        Iterator it4 = pd.legs().iterator();
                        Object obj;
                        while (true) {
                            if (!it4.hasNext()) {
                                obj = null;
                                break;
                            }
                            obj = it4.next();
                            if (LayoutFactory.normalizeSymbol(((PositionLeg) obj).getSymbol()).equals(selectedSymbol)) {
                                break;
                            }
                        }
                        PositionLeg q = (PositionLeg) obj;
                        Iterable rows = pd.rows;
                        ArrayList rows2 = new ArrayList();
                        Iterator it5 = rows.iterator();
                        while (it5.hasNext()) {
                            Object element2 = it5.next();
                            Proposal rb = (Proposal) element2;
                            // Only proposals for the selected coin that were not vetoed and carry
                            // a stop price can supply the stop line.
                            if (LayoutFactory.normalizeSymbol(rb.getSymbol()).equals(selectedSymbol) && rb.getVerdict() != ProposalVerdict.VETOED && rb.stopPrice != null) {
                                rows2.add(element2);
                            }
                        }
                        // Most recent proposal with a stop for the selected symbol
                        Iterator it6 = rows2.iterator();
                        Object latest;
                        if (!it6.hasNext()) {
                            latest = null;
                        } else {
                            latest = it6.next();
                            if (it6.hasNext()) {
                                // The comparison is strict, so among equal createdAt values the
                                // earliest in rows wins. Example: times 5, 9 and 9 pick the first
                                // 9.
                                long updatedAt = ((Proposal) latest).getCreatedAt();
                                do {
                                    Object objNext2 = it6.next();
                                    long updatedAt2 = ((Proposal) objNext2).getCreatedAt();
                                    if (updatedAt < updatedAt2) {
                                        latest = objNext2;
                                        updatedAt = updatedAt2;
                                    }
                                } while (it6.hasNext());
                            }
                        }
                        Proposal rb2 = (Proposal) latest;
                        List markerList = new ArrayList();
                        // The liquidation and stop lines share the dashed style, while the entry
                        // line is solid.
                        LineStyle lineStyle = LineStyle.DASHED;
                        if (q != null) {
                            // Entry and liquidation lines need a leg for the selected coin, and
                            // the liquidation line is added only when that leg has a liquidation
                            // price; it is drawn in the loss colour at 60% alpha.
                            markerList.add(new MarkerData(q.entryPrice, appColors.accent, "Entry", LineStyle.SOLID, false));
                            Number number = q.liquidationPrice;
                            if (number != null) {
                                markerList.add(new MarkerData(number.doubleValue(), Color2.withAlpha(0.6f, appColors.loss), "Liq", lineStyle, false));
                            }
                        }
                        if (rb2 != null) {
                            Number stopPrice = rb2.stopPrice;
                            if (stopPrice != null) {
                                // The final flag is true when no leg is held or when the proposal
                                // is trailing.
                                markerList.add(new MarkerData(stopPrice.doubleValue(), appColors.loss, "Stop", lineStyle, q == null || rb2.isTrailing()));
                            }
                        }
                        List markers = markerList;
                        Modifier chartModifier = SizeModifiers.chartModifier;
                        // Remembered with no keys, so one callback is kept across recompositions.
                        // It turns a touched Candle into CandleData and clears the held candle on
                        // null, which brings the interval chips back.
                        Object value = composer2.rememberedValue();
                        if (value == e) {
                            value = (UnaryFunction) candle -> { cd.setValue(candle == null ? null : new CandleData((Candle) candle)); return Unit.INSTANCE; };
                            composer2.updateRememberedValue(value);
                        }
                        // The chart receives the price list, the live price, the marker lines and
                        // the touch callback.
                        ComposeUiUtils.CandleChart(list, selectedPrice, chartModifier, markers, (UnaryFunction) value, composer2, 196992);
                        composer2.endReplaceGroup();
                    }
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                OrderBook orderBook = (OrderBook) dm;
                List trades = (List) tf;
                String symbol = (String) ms;
                MutableIntState tab = (MutableIntState) ms2;
                ColumnScope columnScope5 = (ColumnScope) scope$name;
                Composer composer13 = (Composer) composer$name;
                int $changed7 = ((Integer) changed$name).intValue();
                columnScope5.getClass();
                // Same skip rule as the chart branch: bit 16 with the force bit clear allows
                // skipping when the composer is skipping.
                boolean it11 = ($changed7 & 17) != 16;
                ComposerImpl composer14 = (ComposerImpl) composer13;
                if (it11 || !composer14.getSkipping()) {
                    Alignment.Vertical centerVertically6 = FormatUtils.centerVertically;
                    MeasurePolicy headerPolicy2 = RememberHelper.remember(LayoutArrangements.start, centerVertically6, composer14, 48);
                    int compositeKeyHash13 = composer14.getCompoundKeyHash();
                    CompositionLocalMap compositionRef12 = composer14.getCurrentCompositionLocalMap();
                    Modifier materializedContent12 = LayoutFactory.materialize(composer14, companion);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor6 = ComposeNodeSlots.constructor;
                    composer14.startReusableNode();
                    if (composer14.getInserting()) {
                        composer14.createNode(constructor6);
                    } else {
                        composer14.useNode();
                    }
                    NodeSetters.set(composer14, ComposeNodeSlots.setMeasurePolicy, headerPolicy2);
                    NodeSetters.set(composer14, ComposeNodeSlots.setResolvedCompositionLocals, compositionRef12);
                    Integer numValueOf13 = Integer.valueOf(compositeKeyHash13);
                    NodeSetters.set(composer14, ComposeNodeSlots.setCompositeKeyHash, numValueOf13);
                    NodeSetters.reset(composer14, ComposeNodeSlots.resetNode);
                    NodeSetters.set(composer14, ComposeNodeSlots.setModifier, materializedContent12);
                    // The header reads the symbol followed by a middle dot and "market", for
                    // example "ETH · market".
                    TextWidgets.text(symbol.concat(" \u00b7 market"), null, bp.primary, ComposeUnits.spDouble(13.5d), FontWeights.normal, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 1597440, 0, 262058);
                    // A weight-1 spacer pushes the tabs to the end of the header row.
                    Spacers.spacer(composer14, SizeModifiers.weight(companion, 1.0f));
                    composer14.startReplaceGroup(-1302938878);
                    // Index 0 is Book and index 1 is Tape; that index is what the tab state
                    // stores.
                    Iterator tabIterator = CollectionUtils.listOfArray(new String[]{"Book", "Tape"}).iterator();
                    int index = 0;
                    while (tabIterator.hasNext()) {
                        Object tabItem = tabIterator.next();
                        int nextIndex = index + 1;
                        String tabLabel = (String) tabItem;
                        // The selected tab gets the selected background inside a 7 dp rounded
                        // clip, and the other tab gets the plain background.
                        Modifier tabBackground = DetailRows.background(LayoutArrangements.clip(companion, Corners.rounded(7.0f)), tab.getIntValue() == index ? bp.selectedBackground : bp.background, ShapeDefaults.RECTANGLE);
                        // The tap handler is rebuilt when this call site sees a different index or
                        // has nothing stored, so each tab writes its own index.
                        boolean changedIndex = composer14.changed(index);
                        Object value11 = composer14.rememberedValue();
                        if (changedIndex || value11 == e) {
                            value11 = new IndexSetter(index, tab, 3);
                            composer14.updateRememberedValue(value11);
                        }
                        Modifier tabModifier = ComposeSupport.withPadding(Mapper.clickable(tabBackground, false, null, (Function0) value11, 3), 12.0f, 5.0f);
                        MeasurePolicy tabPolicy = BoxLayouts.measurePolicy(FormatUtils.topStart, false);
                        int compositeKeyHash14 = composer14.getCompoundKeyHash();
                        CompositionLocalMap compositionRef13 = composer14.getCurrentCompositionLocalMap();
                        Modifier materializedContent13 = LayoutFactory.materialize(composer14, tabModifier);
                        NodeConstants.root.getClass();
                        NodeConstructor constructor7 = ComposeNodeSlots.constructor;
                        composer14.startReusableNode();
                        if (composer14.getInserting()) {
                            composer14.createNode(constructor7);
                        } else {
                            composer14.useNode();
                        }
                        NodeSetters.set(composer14, ComposeNodeSlots.setMeasurePolicy, tabPolicy);
                        NodeSetters.set(composer14, ComposeNodeSlots.setResolvedCompositionLocals, compositionRef13);
                        Integer numValueOf14 = Integer.valueOf(compositeKeyHash14);
                        NodeSetters.set(composer14, ComposeNodeSlots.setCompositeKeyHash, numValueOf14);
                        NodeSetters.reset(composer14, ComposeNodeSlots.resetNode);
                        NodeSetters.set(composer14, ComposeNodeSlots.setModifier, materializedContent13);
                        TextWidgets.text(tabLabel, null, tab.getIntValue() == index ? bp.accent : bp.muted, ComposeUnits.spDouble(11.5d), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 1597440, 0, 262058);
                        composer14.endNode();
                        // Only the first tab is followed by a 6 dp gap. The empty group under
                        // another key keeps both iterations' slot structure distinct.
                        if (index == 0) {
                            composer14.startReplaceGroup(1400082075);
                            Spacers.spacer(composer14, SizeModifiers.width(companion, 6.0f));
                        } else {
                            composer14.startReplaceGroup(452897314);
                        }
                        composer14.endReplaceGroup();
                        index = nextIndex;
                    }
                    composer14.endReplaceGroup();
                    // This closes the header row that was opened before the tab loop; the inner
                    // endNode closed each tab's box.
                    composer14.endNode();
                    // A 10 dp gap separates the header from the book or tape.
                    Spacers.spacer(composer14, SizeModifiers.height(companion, 10.0f));
                    // Tab 0 shows the order book, and any other value shows the trade tape.
                    if (tab.getIntValue() == 0) {
                        composer14.startReplaceGroup(326659960);
                        ComposeExtensions.renderOrderBook(orderBook, composer14, 0);
                    } else {
                        composer14.startReplaceGroup(326660600);
                        ComposeExtensions.renderTape(trades, composer14, 0);
                    }
                    composer14.endReplaceGroup();
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}

/** A Book/Tape tab's tap: its index into the panel's tab state. */
final class IndexSetter implements Function0<Unit> {
    /**
     * The tab position that this handler selects.
     */
    private final int index;
    private final MutableIntState tab;

    /**
     * The third argument is not stored.
     */
    IndexSetter(int index, MutableIntState tab, int kind) {
        this.index = index; this.tab = tab;
    }

    @Override
    public Unit invoke() {
        // Writing the shared tab state recomposes the panel, which recolours the tabs and swaps
        // between book and tape.
        tab.setIntValue(index);
        return Unit.INSTANCE;
    }
}
