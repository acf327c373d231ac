/*
 * Renders a market heatmap screen: a title bar, a scrollable row of chips for segment, size
 * metric, color metric and scope, a treemap of markets, and a bottom sheet for changing whichever
 * chip was tapped. HeatmapContent keeps the four-string query in saveable state and the open
 * sheet's key in a second state. It filters and weights the markets into HeatmapEntry values and
 * caches that list in the composer until markets, watchlist or the query change. HeatmapCells
 * hands the entries to a Canvas drawn by a HeatmapDrawer and routes taps to onSelect through a
 * state of laid-out cells. layoutTreemap splits a rectangle recursively so that each entry's area
 * follows its weight.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.ListSaverKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

public abstract class MarketHeatmap {
    /**
     * The Majors segment keeps only these symbols, and the Alts filter excludes them.
     */
    public static final Set majorSymbols = ArrayHelpers.toSet(new String[]{"BTC", "ETH", "SOL"});

    /**
     * markets may be null, in which case a loading message is shown. The getClass calls below make
     * watchlist, onSelect and onSettings fail fast with a NullPointerException when they are null.
     */
    public static final void HeatmapContent(final MarketsData markets,
            final List watchlist, final Function1 onSelect, final Function0 onSettings,
            Composer rawComposer, final int changed) {
        watchlist.getClass();
        onSelect.getClass();
        onSettings.getClass();
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(-703868044);
        // Each parameter owns three bits of dirty, starting at bit 1: markets 2 or 4, watchlist 16
        // or 32, onSelect 128 or 256, onSettings 1024 or 2048. The larger value of each pair means
        // the argument differs from the previous composition.
        final int dirty = changed | (composer.changedInstance(markets) ? 4 : 2) | (composer.changed(watchlist) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changedInstance(onSettings) ? 2048 : 1024);
        // The body is skipped only when bit 0 is clear, every parameter took its unchanged value
        // (1170 = 2 + 16 + 128 + 1024 under the mask 1171) and the composer allows skipping.
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            final AppColors style = (AppColors) composer.consume(AppLocals.chartStyle);
            // Remembered slots are read in call order, so every rememberedValue and
            // updateRememberedValue pair in this function must run in the same order on every
            // composition. SlotDefaults.empty marks a slot being filled for the first time.
            Object obj = composer.rememberedValue();
            if (obj == SlotDefaults.empty) {
                // The query is saved as four strings in a fixed order: segment, sizeBy, colorBy,
                // scope.
                obj = (Function2<SaverScope, MarketHeatmapState, List<String>>) (saverScope, q) -> CollectionsKt.listOf(q.segment, q.sizeBy, q.colorBy, q.scope);
                composer.updateRememberedValue(obj);
            }
            Function2<SaverScope, MarketHeatmapState, List<String>> saveQuery = (Function2<SaverScope, MarketHeatmapState, List<String>>) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == SlotDefaults.empty) {
                // Restores by index in the same order as the save lambda, so the two must change
                // together. A saved list with fewer than four items would throw here.
                obj2 = (Function1<List<? extends String>, MarketHeatmapState>) list -> new MarketHeatmapState(list.get(0), list.get(1), list.get(2), list.get(3));
                composer.updateRememberedValue(obj2);
            }
            final Saver<MarketHeatmapState, Object> querySaver = ListSaverKt.listSaver(saveQuery, (Function1<List<? extends String>, MarketHeatmapState>) obj2);
            Object[] copiedArray = Arrays.copyOf(new Object[0], 0);
            Object obj3 = composer.rememberedValue();
            if (obj3 == SlotDefaults.empty) {
                obj3 = (Function0<MutableState<MarketHeatmapState>>) () -> SnapshotStateKt.mutableStateOf(new MarketHeatmapState(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj3);
            }
            // The query survives recreation through querySaver and starts as a default
            // MarketHeatmapState. The empty input array means no key change ever resets it.
            MutableState heatmapQuery = RememberSaveableKt.rememberSaveable(copiedArray, querySaver, (String) null, (Function0<MutableState<MarketHeatmapState>>) obj3, composer, 0, 4);
            Object obj4 = composer.rememberedValue();
            if (obj4 == SlotDefaults.empty) {
                // Holds the key of the open bottom sheet ("segment", "size", "color" or "scope"),
                // or null when no sheet is shown.
                obj4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj4);
            }
            MutableState drawer = (MutableState) obj4;
            Modifier rootModifier = TradeComposables.backgroundModifier(SizeModifiers.fillMaxSize, style.background, RectangleShapeKt.getRectangleShape());
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedRoot = LayoutFactory.materialize(composer, rootModifier);
            NodeConstructor factory = ComposeNodeSlots.factory;
            // Emits the root column node, created when inserting and reused otherwise, then sets
            // its measure policy, locals, key hash and modifier. Its matching endNode comes after
            // the heatmap body, so the title, chips, caption and cells are all its children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
            NodeUpdater.set(composer, ComposeNodeSlots.setLocalMap, localMap);
            NodeUpdater.set(composer, ComposeNodeSlots.setKeyHash, Integer.valueOf(compositeKeyHash));
            NodeUpdater.apply(composer, ComposeNodeSlots.applyKeyHash);
            NodeUpdater.set(composer, ComposeNodeSlots.setModifier, materializedRoot);
            // (dirty >> 6) & 112 moves onSettings' bits into the second-argument slot, for example
            // 2048 >> 6 = 32, because onSettings is TitleBar's second argument.
            AppBars.TitleBar("Heatmap", onSettings, composer, 6 | ((dirty >> 6) & 112));
            // The chip row scrolls horizontally, so chips wider than the screen can be scrolled
            // into view.
            Modifier scrollModifier = ScrollKt.horizontalScroll(SizeModifiers.fillMaxWidth(Modifier.Companion, 1.0f), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
            ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
            ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
            Modifier chipRowModifier = ComposeHelpersKt.padding(scrollModifier, 20.0f, 8.0f, 0);
            MeasurePolicy measurePolicy2 = RememberHelper.rowMeasurePolicy(FlexComposables.start, FormatUtils.top, composer, 0);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
            Modifier materializedChipRow = LayoutFactory.materialize(composer, chipRowModifier);
            NodeConstructor factory2 = ComposeNodeSlots.factory;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory2);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSlots.setMeasurePolicy, measurePolicy2);
            NodeUpdater.set(composer, ComposeNodeSlots.setLocalMap, localMap2);
            StringUtils.updateKeyHash(compositeKeyHash2, composer, ComposeNodeSlots.setKeyHash, composer, ComposeNodeSlots.applyKeyHash);
            NodeUpdater.set(composer, ComposeNodeSlots.setModifier, materializedChipRow);
            // Each chip shows the current query value and opens its sheet by setting drawer. The
            // callbacks are remembered once, because drawer is the same remembered object on every
            // composition.
            String str = ((MarketHeatmapState) heatmapQuery.getValue()).segment;
            Object obj5 = composer.rememberedValue();
            if (obj5 == SlotDefaults.empty) {
                obj5 = (Function0) () -> {
                    drawer.setValue("segment");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(obj5);
            }
            ButtonContent2.SelectableChip(str, (Function0) obj5, null, false, false, false, composer, 48, 60);
            ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
            AnimationEndAction.Spacer(composer, SizeModifiers.width(Modifier.Companion, 8.0f));
            // The Size and Color chips prefix their value with a label, while the segment and
            // scope chips show the bare value.
            String sizeLabel = "Size: " + ((MarketHeatmapState) heatmapQuery.getValue()).sizeBy;
            Object obj6 = composer.rememberedValue();
            if (obj6 == SlotDefaults.empty) {
                obj6 = (Function0) () -> {
                    drawer.setValue("size");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(obj6);
            }
            ButtonContent2.SelectableChip(sizeLabel, (Function0) obj6, null, false, false, false, composer, 48, 60);
            ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
            AnimationEndAction.Spacer(composer, SizeModifiers.width(Modifier.Companion, 8.0f));
            String colorLabel = "Color: " + ((MarketHeatmapState) heatmapQuery.getValue()).colorBy;
            Object obj7 = composer.rememberedValue();
            if (obj7 == SlotDefaults.empty) {
                obj7 = (Function0) () -> {
                    drawer.setValue("color");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(obj7);
            }
            ButtonContent2.SelectableChip(colorLabel, (Function0) obj7, null, false, false, false, composer, 48, 60);
            ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
            AnimationEndAction.Spacer(composer, SizeModifiers.width(Modifier.Companion, 8.0f));
            String str2 = ((MarketHeatmapState) heatmapQuery.getValue()).scope;
            Object obj8 = composer.rememberedValue();
            if (obj8 == SlotDefaults.empty) {
                obj8 = (Function0) () -> {
                    drawer.setValue("scope");
                    return Unit.INSTANCE;
                };
                composer.updateRememberedValue(obj8);
            }
            ButtonContent2.SelectableChip(str2, (Function0) obj8, null, false, false, false, composer, 48, 60);
            // Closes the chip row. The body emitted below becomes a later child of the root
            // column.
            composer.endNode();
            MarketHeatmapState queryValue = (MarketHeatmapState) heatmapQuery.getValue();
            // (dirty & 14) == 4 and (dirty & 112) == 32 test whether markets or watchlist were
            // reported changed. markets is also compared directly, and the query value is compared
            // on the next line.
            boolean invalidate = ((dirty & 14) == 4 | composer.changed(markets)) | ((dirty & 112) == 32);
            boolean recompute = composer.changed(queryValue) | invalidate;
            Object cached = composer.rememberedValue();
            // Filtered, weighted and sorted entries are recomputed only when markets, watchlist or query change
            if (recompute || cached == SlotDefaults.empty) {
                MarketHeatmapState current = (MarketHeatmapState) heatmapQuery.getValue();
                // With no markets, the cache holds an empty list, and the loading message below is
                // shown rather than the empty-filter view.
                if (markets == null) {
                    cached = CollectionsKt.emptyList();
                } else {
                    // The floor comes from the markets' network and is compared with each market's
                    // dayVlmUsd.
                    double minLiquidity = MarketsUiKt.liquidityFloor(markets.getNetwork());
                    List filtered = new ArrayList();
                    for (Object element : markets.getMarkets()) {
                        MarketAsset item = (MarketAsset) element;
                        // Delisted markets and markets whose volume is below the venue's liquidity
                        // floor are dropped. Volume equal to the floor is kept.
                        if (!item.isDelisted && item.dayVlmUsd >= minLiquidity) {
                            filtered.add(element);
                        }
                    }
                    String segment = current.segment;
                    String scopeFilter = current.scope;
                    int segmentHash = segment.hashCode();
                    Set majors = majorSymbols;
                    // The case constants are confirmed with equals. Whenever equals fails, and in
                    // the default case, the Alts filter runs, so "Alts" and any unknown segment
                    // keep markets that are neither isHip3 nor in majorSymbols.
                    switch (segmentHash) {
                        case -1997672966:
                            if (segment.equals("Majors")) {
                                Collection majorItems = new ArrayList();
                                for (Object element : filtered) {
                                    if (majors.contains(((MarketAsset) element).symbol)) {
                                        majorItems.add(element);
                                    }
                                }
                                filtered = (List) majorItems;
                                break;
                            } else {
                                Collection altItems = new ArrayList();
                                for (Object element : filtered) {
                                    MarketAsset item = (MarketAsset) element;
                                    if (!item.isHip3() && !majors.contains(item.symbol)) {
                                        altItems.add(element);
                                    }
                                }
                                filtered = (List) altItems;
                                break;
                            }
                        default:
                            Collection otherItems = new ArrayList();
                            for (Object element : filtered) {
                                MarketAsset item = (MarketAsset) element;
                                if (!item.isHip3() && !majors.contains(item.symbol)) {
                                    otherItems.add(element);
                                }
                            }
                            filtered = (List) otherItems;
                            break;
                        case 68746581:
                            // HIP-3 keeps the markets for which hasDex is true.
                            if (segment.equals("HIP-3")) {
                                Collection hip3Items = new ArrayList();
                                for (Object element : filtered) {
                                    if (((MarketAsset) element).hasDex()) {
                                        hip3Items.add(element);
                                    }
                                }
                                filtered = (List) hip3Items;
                                break;
                            } else {
                                Collection altItems = new ArrayList();
                                for (Object element : filtered) {
                                    MarketAsset item = (MarketAsset) element;
                                    if (!item.isHip3() && !majors.contains(item.symbol)) {
                                        altItems.add(element);
                                    }
                                }
                                filtered = (List) altItems;
                                break;
                            }
                        case 2027150561:
                            // Crypto keeps the complement of HIP-3: the markets for which hasDex
                            // is false.
                            if (segment.equals("Crypto")) {
                                Collection cryptoItems = new ArrayList();
                                for (Object element : filtered) {
                                    if (!((MarketAsset) element).hasDex()) {
                                        cryptoItems.add(element);
                                    }
                                }
                                filtered = (List) cryptoItems;
                                break;
                            } else {
                                Collection altItems = new ArrayList();
                                for (Object element : filtered) {
                                    MarketAsset item = (MarketAsset) element;
                                    if (!item.isHip3() && !majors.contains(item.symbol)) {
                                        altItems.add(element);
                                    }
                                }
                                filtered = (List) altItems;
                                break;
                            }
                    }
                    // The Watchlist scope narrows the segment result to symbols in watchlist. An
                    // empty watchlist gives an empty list, and so the empty-filter view.
                    if (SharedHelpers.areEqual(scopeFilter, "Watchlist")) {
                        Collection watched = new ArrayList();
                        for (Object element : filtered) {
                            if (watchlist.contains(((MarketAsset) element).symbol)) {
                                watched.add(element);
                            }
                        }
                        filtered = (List) watched;
                    }
                    // Only Top 25 caps the list at 25. Top 50, Watchlist and any other scope cap
                    // it at 50.
                    int depth = SharedHelpers.areEqual(scopeFilter, "Top 25") ? 25 : SharedHelpers.areEqual(scopeFilter, "Top 50") ? 50 : 50;
                    Collection entries = new ArrayList(IterableUtils.sizeOrDefault(filtered, 10));
                    for (Object element : filtered) {
                        MarketAsset item = (MarketAsset) element;
                        // The weight is open interest when sizeBy is "Open Interest" and 24h
                        // volume otherwise. The color value is funding APR when colorBy is
                        // "Funding" and the 24h change otherwise.
                        entries.add(new HeatmapEntry(item, Intrinsics.areEqual(current.sizeBy, "Open Interest") ? item.oiUsd : item.dayVlmUsd, Intrinsics.areEqual(current.colorBy, "Funding") ? item.fundingAprPercent() : item.dayChangePercent()));
                    }
                    List entryList = (List) entries;
                    // Entries with zero or negative weight are dropped, so any non-empty result
                    // has a positive weight total.
                    Collection positive = new ArrayList();
                    for (Object element : entryList) {
                        if (((HeatmapEntry) element).weight > 0.0d) {
                            positive.add(element);
                        }
                    }
                    List positiveList = (List) positive;
                    // Sorting happens before truncation, so depth keeps the first entries in
                    // comparator order.
                    // Largest weight first.
                    cached = CollectionsKt.take(CollectionsKt.sortedWith(positiveList, (Comparator<Object>) (a, b) -> Double.compare(((HeatmapEntry) b).weight, ((HeatmapEntry) a).weight)), depth);
                }
                // The result replaces the previous list in the same slot that was just read, so
                // later compositions reuse it until an input changes.
                composer.updateRememberedValue(cached);
            }
            final List list = (List) cached;
            // Each outcome has its own replace group with a distinct key, so the slots of the
            // loading message, the empty view and the heatmap never mix.
            if (markets == null) {
                composer.startReplaceGroup(564659578);
                SharedHelpers.MessagePanel("Markets have not loaded yet.", SizeModifiers.fillMax, null, null, null, composer, 54, 28);
                composer.endReplaceGroup();
            } else if (list.isEmpty()) {
                composer.startReplaceGroup(564809556);
                MarketsUiKt.EmptyView("No markets match these filters.", SizeModifiers.fillMaxSize, null, null, HeatmapParts.EmptyStateContent(heatmapQuery), composer, 24630, 12);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(565076683);
                // The caption appears only in Funding mode. The empty group in the else branch
                // keeps a group in this position when there is no caption.
                if (SharedHelpers.areEqual(((MarketHeatmapState) heatmapQuery.getValue()).colorBy, "Funding")) {
                    composer.startReplaceGroup(565130065);
                    long captionColor = style.mutedTextColor;
                    TextStyle textStyle = ((AppTypography) composer.consume(TypographyLocals.typography)).captionStyle;
                    ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
                    TextWidgets.Text("Blue depth = funding magnitude, not direction. Tap a cell for the sign.", ComposeHelpersKt.paddingDefault(EmptyModifier.instance, 20.0f, 0.0f, 2), captionColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 6, 0, 131064);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(565438980);
                    composer.endReplaceGroup();
                }
                // colorBy is passed down so that HeatmapCells can compare it when deciding whether
                // to rebuild its draw block.
                final String colorBy = ((MarketHeatmapState) heatmapQuery.getValue()).colorBy;
                Modifier fillModifier = SizeModifiers.fillMaxSize;
                ((Dimensions) composer.consume(AppLocals.dimensions)).getClass();
                // dirty & 896 forwards onSelect's three bits unshifted, because onSelect is also
                // the third parameter of HeatmapCells. HeatmapCells compares list, colorBy and
                // modifier itself.
                HeatmapCells(list, colorBy, onSelect, ComposeGlue.padding(fillModifier, 16.0f, 16.0f, 0), composer, dirty & 896);
                composer.endReplaceGroup();
            }
            // Closes the root column. The sheet below is emitted after it, as a sibling rather
            // than as a child of the column.
            composer.endNode();
            // A non-null drawer value opens a sheet whose title and options depend on the key. Any
            // key other than size, color and segment gets the Scope sheet.
            String sheetKey = (String) drawer.getValue();
            if (sheetKey == null) {
                composer.startReplaceGroup(-899717000);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-899716999);
                Pair keyValuePair = sheetKey.equals("size") ? new Pair("Size by", CollectionsKt.listOf(new String[]{"24h Volume", "Open Interest"})) : sheetKey.equals("color") ? new Pair("Color by", CollectionsKt.listOf(new String[]{"24h %", "Funding"})) : sheetKey.equals("segment") ? new Pair("Segment", CollectionsKt.listOf(new String[]{"Crypto", "HIP-3", "Majors", "Alts"})) : new Pair("Scope", CollectionsKt.listOf(new String[]{"Top 25", "Top 50", "Watchlist"}));
                final String name = (String) keyValuePair.getFirst();
                final List options = (List) keyValuePair.getSecond();
                Object obj9 = composer.rememberedValue();
                if (obj9 == SlotDefaults.empty) {
                    // This callback clears drawer, so on the next composition the null branch
                    // above emits no sheet.
                    obj9 = (Function0) () -> {
                    drawer.setValue(null);
                    return Unit.INSTANCE;
                };
                    composer.updateRememberedValue(obj9);
                }
                SheetWidgets.bottomSheet((Function0) obj9, null, name, false, null, HeatmapParts.SheetOptions(options, heatmapQuery, sheetKey, drawer), composer, 196608 | 6, 26);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the UI emitted earlier is kept
            // unchanged.
            composer.skipToGroupEnd();
        }
        // Registers a restart lambda that recomposes only this function with the same arguments.
        // changed | 1 sets bit 0, which the skip test above treats as a reason to run the body.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                HeatmapContent(markets, watchlist, onSelect, onSettings, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the cached entry list on a Canvas and reports taps through onSelect. modifier is the
     * base for the pointer input and the canvas.
     */
    public static final void HeatmapCells(List list, final String colorMode,
            final Function1 onSelect, Modifier modifier, Composer rawComposer, final int changed) {
        ComposerImpl composer = (ComposerImpl) rawComposer;
        composer.startRestartGroup(97827903);
        // Uses the same three-bit slots as HeatmapContent: list 2 or 4, colorMode 16 or 32,
        // onSelect 128 or 256, modifier 1024 or 2048.
        final int dirty = changed | (composer.changed(list) ? 4 : 2) | (composer.changed(colorMode) ? 32 : 16) | (composer.changedInstance(onSelect) ? 256 : 128) | (composer.changed(modifier) ? 2048 : 1024);
        if ((dirty & 1171) != 1170 || !composer.getSkipping()) {
            final AppColors style = (AppColors) composer.consume(AppLocals.chartStyle);
            Object obj = composer.rememberedValue();
            if (obj == SlotDefaults.empty) {
                // Starts empty and is shared by the draw block, which stores the laid-out cells,
                // and the tap handler, which finds the tapped cell in them.
                obj = SnapshotStateKt.mutableStateOf(CollectionsKt.emptyList(), SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(obj);
            }
            final MutableState hoveredLabels = (MutableState) obj;
            Object obj2 = composer.rememberedValue();
            if (obj2 == SlotDefaults.empty) {
                // Both paints are created once and kept across compositions: a bold monospace
                // paint for names (style 1 is Typeface.BOLD) and a plain monospace paint for
                // percentages.
                android.graphics.Paint boldPaint = new android.graphics.Paint();
                boldPaint.setAntiAlias(true);
                boldPaint.setTypeface(Typeface.create(Typeface.MONOSPACE, 1));
                composer.updateRememberedValue(boldPaint);
                obj2 = boldPaint;
            }
            final android.graphics.Paint namePaint = (android.graphics.Paint) obj2;
            Object obj3 = composer.rememberedValue();
            if (obj3 == SlotDefaults.empty) {
                android.graphics.Paint plainPaint = new android.graphics.Paint();
                plainPaint.setAntiAlias(true);
                plainPaint.setTypeface(Typeface.MONOSPACE);
                composer.updateRememberedValue(plainPaint);
                obj3 = plainPaint;
            }
            final android.graphics.Paint pctPaint = (android.graphics.Paint) obj3;
            Object tapHandler = composer.rememberedValue();
            // The tap handler is rebuilt only when onSelect was reported changed, which is 256 in
            // its slot. hoveredLabels stays the same object either way.
            if (((dirty & 896) == 256) || tapHandler == SlotDefaults.empty) {
                tapHandler = HeatmapParts.CellTapHandler(onSelect, hoveredLabels);
                composer.updateRememberedValue(tapHandler);
            }
            // pointerInput is keyed on list, so the gesture handling restarts whenever the entry
            // list changes.
            Modifier pointerModifier = SuspendingPointerInputFilterKt.pointerInput(modifier, list, (Function2) tapHandler);
            // The draw block is rebuilt when list or colorMode was reported changed, when style
            // differs, or when either paint instance differs. A changed modifier alone reuses the
            // existing block.
            boolean invalidate = (dirty & 14) == 4 | composer.changed(style) | ((dirty & 112) == 32) | composer.changedInstance(namePaint) | composer.changedInstance(pctPaint);
            Object drawBlock = composer.rememberedValue();
            if (invalidate || drawBlock == SlotDefaults.empty) {
                // The drawer receives hoveredLabels, the same state the tap handler reads.
                HeatmapDrawer heatmapDrawer = new HeatmapDrawer(list, hoveredLabels, style, colorMode, namePaint, pctPaint);
                composer.updateRememberedValue(heatmapDrawer);
                drawBlock = heatmapDrawer;
            }
            CanvasKt.Canvas(pointerModifier, (Function1) drawBlock, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> {
                HeatmapCells(list, colorMode, onSelect, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Returns (bounds, entry) pairs in input order from a recursive binary split. An empty list, a
     * non-positive width or height, or a non-positive weight total returns an empty list, so those
     * entries get no cell.
     */
    public static final List layoutTreemap(List list, CellBounds bounds) {
        if (!list.isEmpty()) {
            float right = bounds.right;
            float top = bounds.top;
            float bottom = bounds.bottom;
            float left = bounds.left;
            float width = right - left;
            if (!(width <= 0.0f)) {
                float height = bottom - top;
                if (!(height <= 0.0f)) {
                    // A single entry takes the whole rectangle, whatever its weight.
                    if (list.size() == 1) {
                        Object entry = list.get(0);
                        return CollectionsKt.listOf(new Pair(bounds, entry));
                    }
                    double sum = 0.0;
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        sum += ((HeatmapEntry) it.next()).weight;
                    }
                    double total = sum;
                    if (!(sum <= 0.0d)) {
                        double leftTotal = 0.0d;
                        int splitIndex = 1;
                        int size = list.size();
                        // Split after the entry whose running weight first reaches half of the total
                        for (int i = 0; i < size; i++) {
                            leftTotal += ((HeatmapEntry) list.get(i)).weight;
                            if (leftTotal >= total / 2.0d) {
                                // Clamping into 1..size-1 keeps both halves non-empty, so each
                                // recursion works on a shorter list. For weights 9 and 1 the half
                                // is 5, the running total passes it at i = 0, and the index
                                // becomes 1.
                                splitIndex = RangeUtils.coerceIn(i + 1, 1, list.size() - 1);
                                break;
                            }
                        }
                        List leftPart = list.subList(0, splitIndex);
                        List rightPart = list.subList(splitIndex, list.size());
                        double leftSum = 0.0d;
                        Iterator it2 = leftPart.iterator();
                        while (it2.hasNext()) {
                            leftSum += ((HeatmapEntry) it2.next()).weight;
                        }
                        // ratio is the left part's share of the weight, so each sub-rectangle's
                        // area follows the weight it holds.
                        float ratio = (float) (leftSum / total);
                        // The cut goes across the longer side: a tall rectangle is split top and
                        // bottom, and a wide or square one is split left and right.
                        if (width < height) {
                            float splitY = (height * ratio) + top;
                            Pair keyValuePair2 = new Pair(new CellBounds(left, top, right, splitY), new CellBounds(left, splitY, right, bottom));
                            return CollectionsKt.plus((Collection) layoutTreemap(leftPart, (CellBounds) keyValuePair2.getFirst()), layoutTreemap(rightPart, (CellBounds) keyValuePair2.getSecond()));
                        }
                        // For weights 5, 3 and 2 in (0,0,100,50), the split comes after the 5,
                        // ratio is 0.5 and splitX is 50. The right part splits 3 against 2 with
                        // ratio 0.6 and splitX 80, giving areas 2500, 1500 and 1000.
                        float splitX = (width * ratio) + left;
                        Pair keyValuePair3 = new Pair(new CellBounds(left, top, splitX, bottom), new CellBounds(splitX, top, right, bottom));
                        return CollectionsKt.plus((Collection) layoutTreemap(leftPart, (CellBounds) keyValuePair3.getFirst()), layoutTreemap(rightPart, (CellBounds) keyValuePair3.getSecond()));
                    }
                }
            }
        }
        return CollectionsKt.emptyList();
    }
}
