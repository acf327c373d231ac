/*
 * Draws one of four screen sections through a single invoke entry point, chosen by the arity
 * field: a searchable symbol list (1), a position detail card (2), an opportunities header with a
 * reference chip and a filter chip (4), and a trade proposal card (5). The two constructors store
 * their arguments in four untyped fields. Each branch casts those fields back to the types it
 * needs, so the constructor used and the arity value must agree. Each branch first asks the
 * composer whether it must run and calls skipToGroupEnd when it need not. Click and row-builder
 * holders are stored in the composer and rebuilt only when their inputs change, or when nothing is
 * stored yet. Any arity other than 1, 2, 4 or 5 returns the unit value without touching the
 * composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Several composable content bodies share this class; arity selects which one runs.
public final class TradingScreenLambda implements ComposeLambda {
    /**
     * Selects the branch in invoke. The first constructor always stores 4, and the second stores
     * its tag argument unchanged, so only 1, 2, 4 and 5 lead to drawing.
     */
    public final int arity;
    /**
     * Main subject of the branch, read as the local dm in invoke: the symbol list in branch 1, a
     * Candidate in 2, a DeskMode in 4 and a Proposal in 5.
     */
    public final Object first;
    /**
     * Read as the local tf in invoke: the selection callback in branch 1, the UnaryFunction handed
     * to the open-desk holder in branches 2 and 5, and the FilterSettings in branch 4.
     */
    public final Object third;
    /**
     * Read as the local ms2 in invoke: the query state in branch 1, the ItemWrapper in 2, the
     * state behind the reference chip in 4, and the DeskLink in 5.
     */
    public final Object second;
    /**
     * Colour set used by every branch; its profit, loss, open, muted, primary and secondary values
     * feed the badges, tags and text.
     */
    public final AppColors palette;
    /**
     * Read as the local ms in invoke: the category map in branch 1, the NullaryFunction passed to
     * the open-desk holder in branches 2 and 5, and the drawer state toggled by the filters chip
     * in 4.
     */
    public final Object fourth;

    /**
     * Builds the opportunities header (branch 4). ms is stored in second and ms2 in fourth, so the
     * local names inside invoke are swapped. The local ms2 there is this constructor's ms and
     * drives the reference chip. The local ms there is this constructor's ms2 and drives the
     * filters chip.
     */
    public TradingScreenLambda(AppColors bp, DeskMode dm, MutableStateHolder ms, FilterSettings fs, MutableStateHolder ms2) {
        arity = 4;
        palette = bp;
        first = dm;
        second = ms;
        third = fs;
        fourth = ms2;
    }
    /**
     * Builds branch 1, 2 or 5, chosen by tag. target, extra, ug and callback must have the types
     * that branch casts to, or invoke throws ClassCastException. For example, tag 2 needs a
     * Candidate as target, an ItemWrapper as extra and a NullaryFunction as callback.
     */
    public TradingScreenLambda(Object target, AppColors bp, Object callback, UnaryFunction ug, Object extra, int tag) {
        arity = tag;
        first = target;
        palette = bp;
        fourth = callback;
        third = ug;
        second = extra;
    }


    /**
     * Draws the branch chosen by arity inside the given scope. Every branch casts composer$name to
     * UiComposerImpl and changed$name to Integer, so callers must pass those types. The method
     * returns UnitValue.INSTANCE on every path, including unknown arities.
     */
    @Override
    public final Object invoke(Object scope$name, Object composer$name, Object changed$name) {
        int $tag = this.arity;
        AppColors bp = palette;
        UnitValue unit = UnitValue.INSTANCE;
        // Value the composer returns for a slot where nothing is stored yet. Every remember step
        // below compares the stored value against it to decide whether to build a new holder.
        SlotMarker e = SlotDefaults.EMPTY;
        // Locals follow the field names, not the constructor parameter names: ms2 is the second
        // field and ms is the fourth.
        Object ms2 = second;
        Object ms = fourth;
        Object tf = third;
        Object dm = first;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        switch ($tag) {
            case 1: {
                List symbols = (List) dm;
                Map categories = (Map) ms;
                UnaryFunction onSelect = (UnaryFunction) tf;
                MutableStateHolder query = (MutableStateHolder) ms2;
                ColumnContentScope columnScope2 = (ColumnContentScope) scope$name;
                UiComposer composer3 = (UiComposer) composer$name;
                int $changed2 = ((Integer) changed$name).intValue();
                // getClass here only dereferences the scope, so a null scope throws
                // NullPointerException before anything is drawn.
                columnScope2.getClass();
                // it6 is false only when, of bits 0 and 4, just bit 4 is set (flags 16 or 18, for
                // example). shouldExecute receives this flag together with bit 0, and when it
                // returns false the else path calls skipToGroupEnd.
                boolean it6 = ($changed2 & 17) != 16;
                UiComposerImpl composer4 = (UiComposerImpl) composer3;
                if (composer4.shouldExecute($changed2 & 1, it6)) {
                    // The change handler for the search text is built from query only when its
                    // slot is empty. Later runs reuse the stored handler without checking whether
                    // query changed.
                    Object value2 = query.getValue();
                    Object value3 = composer4.rememberedValue();
                    if (value3 == e) {
                        value3 = new PairHolder(2, query);
                        composer4.updateRememberedValue(value3);
                    }
                    // Draws the search field with the current query text and the stored handler;
                    // its inner content lambda is remembered under a fixed key and draws with the
                    // palette.
                    TextFields.searchField((String) value2, (UnaryFunction) value3, null, null, "Search symbols", false, null, ComposeSupport.rememberComposableLambda(452970081, new IndexedState(bp, 2), composer4), null, 0, 0, null, false, 0, 0L, 0L, composer4, 12607536, 0, 65388);
                    ((TypographyHolder) composer4.consume(AppLocals.typographyHolderLocal)).getClass();
                    Spacers.spacer(composer4, SizeModifiers.height(companion, 12.0f));
                    // An empty symbol list is treated as still loading: a caption replaces the
                    // list, and no filtering or popular selection runs.
                    if (symbols.isEmpty()) {
                        composer4.startReplaceableGroup(-1381863420);
                        TextWidgets.text("Loading the symbol universe from the venue.", null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer4.consume(TypographyLocals.typographyLocal)).caption, composer4, 6, 0, 131066);
                        composer4.endGroup(false);
                    } else {
                        composer4.startReplaceableGroup(-1381603826);
                        // The query is trimmed and upper-cased in Locale.US, so " btc " becomes
                        // "BTC". The fixed locale keeps the case mapping the same whatever the
                        // device locale is.
                        String upper = StringChecks.trim((String) query.getValue()).toString();
                        Locale locale = Locale.US;
                        locale.getClass();
                        String qq = upper.toUpperCase(locale);
                        qq.getClass();
                        List list2;
                        // With an empty query the full list is used as is. Otherwise each symbol
                        // is upper-cased the same way and kept when it contains the query, in the
                        // original order and with the original string. Example: "BTC" against
                        // ["btcusd", "ETHUSD", "WBTC"] keeps "btcusd" and "WBTC".
                        if (qq.length() == 0) {
                            list2 = symbols;
                        } else {
                            ArrayList filtered = new ArrayList();
                            list2 = filtered;
                            for (Object obj2 : symbols) {
                                String str2 = (String) obj2;
                                Locale locale2 = Locale.US;
                                locale2.getClass();
                                String upperCase2 = str2.toUpperCase(locale2);
                                upperCase2.getClass();
                                if (StringChecks.contains(upperCase2, qq, false)) {
                                    filtered.add(obj2);
                                }
                            }
                        }
                        List list3;
                        // The popular list is built only when the query is empty. It walks
                        // PopularSymbols.ALL in its own order and keeps only the entries that also
                        // appear in symbols, so a popular name the list lacks is dropped. Any
                        // non-empty query uses the shared empty list instead.
                        if (qq.length() == 0) {
                            ArrayList popular = new ArrayList();
                            list3 = popular;
                            for (Object obj3 : PopularSymbols.ALL) {
                                if (CollectionUtils2.toSet(symbols).contains((String) obj3)) {
                                    popular.add(obj3);
                                }
                            }
                        } else {
                            list3 = EmptyListObject.EMPTY;
                        }
                        UiModifier weight = SizeModifiers.weight(0.0f, 1, companion);
                        // The row builder is rebuilt when the popular list, the filtered list or
                        // the category map is a different instance, or when the palette or
                        // callback changed. query is captured in the builder but is not part of
                        // this check.
                        boolean changedInputs = composer4.changedInstance(list3) | composer4.changed(bp) | composer4.changedInstance(categories) | composer4.changed(onSelect) | composer4.changedInstance(list2);
                        Object value4 = composer4.rememberedValue();
                        if (changedInputs || value4 == e) {
                            value4 = new ChartLayerBuilder(list3, list2, bp, categories, onSelect, query);
                            composer4.updateRememberedValue(value4);
                        }
                        // The lazy column fills the remaining height through the weight modifier
                        // and draws its rows through the stored builder, which holds both lists,
                        // the categories, the callback and the query state.
                        LayoutFactory.lazyColumn(weight, null, null, null, null, null, false, null, (UnaryFunction) value4, composer4, 6, 510);
                        composer4.endGroup(false);
                    }
                } else {
                    // When the body may be skipped, no symbol, map or query field is read.
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Candidate fe = (Candidate) dm;
                NullaryFunction fn = (NullaryFunction) ms;
                UnaryFunction ugVar3 = (UnaryFunction) tf;
                ItemWrapper v = (ItemWrapper) ms2;
                // The desk is read from v before the skip check, so v must be non-null even on a
                // pass that skips the body.
                Desk deskItem = v.desk;
                ColumnContentScope columnScope3 = (ColumnContentScope) scope$name;
                UiComposer composer5 = (UiComposer) composer$name;
                int $changed3 = ((Integer) changed$name).intValue();
                columnScope3.getClass();
                boolean it7 = ($changed3 & 17) != 16;
                UiComposerImpl composer6 = (UiComposerImpl) composer5;
                if (composer6.shouldExecute($changed3 & 1, it7)) {
                    VerticalAlignment centerVertically2 = FormatUtils.centerVertically;
                    LocalKey spacingLocal = AppLocals.typographyHolderLocal;
                    ((TypographyHolder) composer6.consume(spacingLocal)).getClass();
                    // Header row policy, built from a margin of 8 and centre-vertical alignment;
                    // it is reused for the proposal card header in branch 5.
                    RowLayoutPolicy headerPolicy = RememberHelper.remember(new MarginValue(8.0f, new Spacing(6)), centerVertically2, composer6, 48);
                    int compositeKeyHash4 = Long.hashCode(composer6.compositeKeyHash);
                    CompositionRef compositionRef4 = composer6.compositionRef();
                    UiModifier headerModifier = LayoutFactory.materialize(composer6, companion);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor2 = ComposeNodeSlots.constructor;
                    // Opens a layout node: a new node is created while the composer is inserting,
                    // and the existing one is reused otherwise. Measure policy, resolved locals,
                    // key hash, reset and modifier are then applied in that order. The node stays
                    // open until the matching endGroup(true).
                    composer6.startNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor2);
                    } else {
                        composer6.useNode();
                    }
                    SemanticsMergeFunction setMeasurePolicy2 = ComposeNodeSlots.setMeasurePolicy;
                    NodeSetters.set(composer6, setMeasurePolicy2, headerPolicy);
                    SemanticsMergeFunction setResolvedCompositionLocals2 = ComposeNodeSlots.setResolvedCompositionLocals;
                    NodeSetters.set(composer6, setResolvedCompositionLocals2, compositionRef4);
                    Integer numValueOf4 = Integer.valueOf(compositeKeyHash4);
                    SemanticsMergeFunction setCompositeKeyHash2 = ComposeNodeSlots.setCompositeKeyHash;
                    NodeSetters.set(composer6, setCompositeKeyHash2, numValueOf4);
                    NodeUpdate resetNode2 = ComposeNodeSlots.resetNode;
                    NodeSetters.reset(composer6, resetNode2);
                    SemanticsMergeFunction setModifier2 = ComposeNodeSlots.setModifier;
                    NodeSetters.set(composer6, setModifier2, headerModifier);
                    Side side = fe.side;
                    long openedAt = fe.openedAt;
                    String str3 = side.label;
                    long jProfit;
                    // Side badge colour: LONG uses the palette's profit colour, and every other
                    // side uses its loss colour.
                    if (side == Side.LONG) {
                        jProfit = bp.profit;
                    } else {
                        jProfit = bp.loss;
                    }
                    Badges.badge(str3, jProfit, null, false, composer6, 0, 28);
                    String str4 = deskItem.name;
                    // The desk name tag is tinted by DeskVisuals.networkTint. The next tag
                    // upper-cases the network name with Locale.ROOT, so its case mapping does not
                    // follow the device locale.
                    long tint = DeskVisuals.networkTint(deskItem, composer6);
                    Tags.tag(str4, null, new Color2(tint), null, null, composer6, 0, 26);
                    String strUpperCase = deskItem.network.name.toUpperCase(Locale.ROOT);
                    strUpperCase.getClass();
                    Tags.tag(strUpperCase, null, null, null, null, composer6, 0, 30);
                    // Status badge precedence: a "liquidated" reason shows LIQUIDATED even when
                    // isOpen() is true. Otherwise open positions show OPEN and the rest show
                    // CLOSED, each in its own keyed group.
                    if (CommonOps.areEqual(fe.reason, "liquidated")) {
                        composer6.startReplaceableGroup(-943632951);
                        Badges.badge("LIQUIDATED", bp.loss, null, false, composer6, 6, 28);
                        composer6.endGroup(false);
                    } else if (fe.isOpen()) {
                        composer6.startReplaceableGroup(-943630653);
                        Badges.badge("OPEN", bp.open, null, false, composer6, 6, 28);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(-943628666);
                        Badges.badge("CLOSED", bp.muted, null, false, composer6, 6, 28);
                        composer6.endGroup(false);
                    }
                    // Closes the header row node opened above; the detail rows below sit outside
                    // it.
                    composer6.endGroup(true);
                    LabelUtils.themedSpacer((TypographyHolder) composer6.consume(spacingLocal), companion, 16.0f, composer6);
                    // A null entry shows "-" instead of a price.
                    DetailRows.row("Entry", fe.entry != null ? FormatUtils.formatPrice(fe.entry.doubleValue()) : "-", composer6, 6);
                    String strFormatPrice4 = "Open";
                    // Open positions show "Open" whatever exit holds. Closed ones show the
                    // formatted exit, or "-" when exit is null.
                    if (!fe.isOpen()) {
                        strFormatPrice4 = fe.exit != null ? FormatUtils.formatPrice(fe.exit.doubleValue()) : "-";
                    }
                    DetailRows.row("Exit", strFormatPrice4, composer6, 6);
                    // The ternary yields the size with its sign kept. It is then formatted with
                    // grouping and two decimals in Locale.US and prefixed with "$": 1234.5 gives
                    // "$1,234.50" and -1234.5 gives "$-1,234.50". A null size shows "-".
                    DetailRows.row("Size", fe.size != null ? "$".concat(String.format(Locale.US, "%,.2f", Arrays.copyOf(new Object[]{Double.valueOf(fe.size.doubleValue() < 0.0d ? -Math.abs(fe.size.doubleValue()) : Math.abs(fe.size.doubleValue()))}, 1))) : "-", composer6, 6);
                    // Open positions get an empty keyed group so that both branches open and close
                    // a group. Only closed positions get the realized PnL row, the R row and their
                    // captions.
                    if (fe.isOpen()) {
                        composer6.startReplaceableGroup(205364576);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(203825054);
                        // Full-width row with 6 units of vertical padding, laid out from the start
                        // and centred vertically; it holds the label and the PnL value.
                        UiModifier paddedRow = ComposeSupport.withSymmetricPaddingOrDefault(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 6.0f, 1);
                        HorizontalArrangement start2 = LayoutArrangements.start;
                        RowLayoutPolicy rememberMarginValue2 = RememberHelper.remember(start2, centerVertically2, composer6, 48);
                        int compositeKeyHash5 = Long.hashCode(composer6.compositeKeyHash);
                        CompositionRef compositionRef5 = composer6.compositionRef();
                        UiModifier materializedContent4 = LayoutFactory.materialize(composer6, paddedRow);
                        composer6.startNode();
                        if (composer6.inserting) {
                            composer6.createNode(constructor2);
                        } else {
                            composer6.useNode();
                        }
                        NodeSetters.set(composer6, setMeasurePolicy2, rememberMarginValue2);
                        NodeSetters.set(composer6, setResolvedCompositionLocals2, compositionRef5);
                        StringUtils.setKeyHashAndReset(compositeKeyHash5, composer6, setCompositeKeyHash2, composer6, resetNode2);
                        NodeSetters.set(composer6, setModifier2, materializedContent4);
                        long muted = bp.muted;
                        LocalKey typographyLocal = TypographyLocals.typographyLocal;
                        TextStyleSpec bodyStyle = ((AppTypography) composer6.consume(typographyLocal)).body;
                        float weightValue2 = 1.0f;
                        // The weight is the constant 1, so the require check passes and the clamp
                        // leaves 1.0. The label's StrokeSpec receives 1.0 and true.
                        if (weightValue2 <= 0.0d) {
                            Preconditions.require("invalid weight; must be greater than zero");
                        }
                        TextWidgets.text("Realized PnL", new StrokeSpec(weightValue2 > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer6, 6, 0, 131064);
                        Double d4 = fe.realizedPnl;
                        // A present PnL is formatted through MathUtils2.formatNumber with
                        // SignMode.Signed. A null PnL shows a muted "-" in a style built with size
                        // 14.
                        if (d4 != null) {
                            composer6.startReplaceableGroup(-722530918);
                            double pnl = d4;
                            FontWeights normal2 = FontWeights.normal;
                            MathUtils2.formatNumber(pnl, null, SignMode.Signed, null, 14, normal2, false, false, composer6, 221568, 458);
                            composer6.endGroup(false);
                        } else {
                            composer6.startReplaceableGroup(-722373531);
                            TextStyleSpec monoStyle = TextStyleFactory.create(14, null, 6);
                            TextWidgets.text("-", null, bp.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, monoStyle, composer6, 6, 0, 131066);
                            composer6.endGroup(false);
                        }
                        // Closes the realized PnL row node.
                        composer6.endGroup(true);
                        Double d5 = fe.rMultiple;
                        // The R multiple row and its caption appear only when rMultiple is set; a
                        // null value opens an empty keyed group instead.
                        if (d5 != null) {
                            composer6.startReplaceableGroup(204497258);
                            UiModifier paddedRow2 = ComposeSupport.withSymmetricPaddingOrDefault(SizeModifiers.fillMaxWidth(companion, 1.0f), 0.0f, 6.0f, 1);
                            RowLayoutPolicy j2 = RememberHelper.remember(start2, centerVertically2, composer6, 48);
                            int compositeKeyHash6 = Long.hashCode(composer6.compositeKeyHash);
                            CompositionRef compositionRef6 = composer6.compositionRef();
                            UiModifier materializedContent5 = LayoutFactory.materialize(composer6, paddedRow2);
                            composer6.startNode();
                            if (composer6.inserting) {
                                composer6.createNode(constructor2);
                            } else {
                                composer6.useNode();
                            }
                            NodeSetters.set(composer6, setMeasurePolicy2, j2);
                            NodeSetters.set(composer6, setResolvedCompositionLocals2, compositionRef6);
                            StringUtils.setKeyHashAndReset(compositeKeyHash6, composer6, setCompositeKeyHash2, composer6, resetNode2);
                            NodeSetters.set(composer6, setModifier2, materializedContent5);
                            long muted2 = bp.muted;
                            TextStyleSpec bodyStyle2 = ((AppTypography) composer6.consume(typographyLocal)).body;
                            float weightValue3 = 1.0f;
                            if (weightValue3 <= 0.0d) {
                                Preconditions.require("invalid weight; must be greater than zero");
                            }
                            TextWidgets.text("R multiple", new StrokeSpec(weightValue3 > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), muted2, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle2, composer6, 6, 0, 131064);
                            // R is formatted with SignMode.R and size 14, in a separate number
                            // call from the signed PnL above.
                            MathUtils2.formatNumber(d5, null, SignMode.R, null, 14, null, false, false, composer6, 24960, 490);
                            composer6.endGroup(true);
                            TextWidgets.text("R is measured against the risk taken at entry, so a stop moved later cannot inflate it.", null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(typographyLocal)).caption, composer6, 6, 0, 131066);
                            composer6.endGroup(false);
                        } else {
                            composer6.startReplaceableGroup(205164192);
                            composer6.endGroup(false);
                        }
                        // Shown for every closed position, whether or not R is present.
                        TextWidgets.text("Realized PnL is net of fees and funding.", null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(typographyLocal)).caption, composer6, 6, 0, 131066);
                        composer6.endGroup(false);
                    }
                    // The Opened row joins the formatted time, two spaces, and the elapsed text in
                    // parentheses followed by " ago". The elapsed part is computed from
                    // System.currentTimeMillis at draw time, so it changes only when this body
                    // runs again.
                    String openedText = FormatUtils.formatTimestamp(openedAt);
                    TimeFormatter formatter = TimeFormat.DEFAULT;
                    DetailRows.row("Opened", openedText + "  (" + TimeFormat.ago(openedAt, System.currentTimeMillis()) + " ago)", composer6, 6);
                    Long closedAt = fe.closedAt;
                    // The Closed row uses the same format and appears only when closedAt is
                    // non-null; a null value opens an empty keyed group.
                    if (closedAt != null) {
                        composer6.startReplaceableGroup(205546484);
                        DetailRows.row("Closed", FormatUtils.formatTimestamp(closedAt) + "  (" + TimeFormat.ago(closedAt, System.currentTimeMillis()) + " ago)", composer6, 6);
                        composer6.endGroup(false);
                    } else {
                        composer6.startReplaceableGroup(205650272);
                        composer6.endGroup(false);
                    }
                    ((TypographyHolder) composer6.consume(spacingLocal)).getClass();
                    Spacers.spacer(composer6, SizeModifiers.height(companion, 12.0f));
                    // The caption text depends on isOpen(): open positions point to live
                    // management, closed ones to history.
                    TextWidgets.text(fe.isOpen() ? "Live PnL, funding, and exit management for this position are in the desk terminal." : "Funding breakdown and exit attribution are in the desk terminal's history.", null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer6.consume(TypographyLocals.typographyLocal)).caption, composer6, 0, 0, 131066);
                    ((TypographyHolder) composer6.consume(spacingLocal)).getClass();
                    Spacers.spacer(composer6, SizeModifiers.height(companion, 12.0f));
                    // The open-desk holder is rebuilt when fn or ugVar3 changed or v is a
                    // different instance. Otherwise the stored holder is reused, so the button
                    // keeps the same callback object across runs.
                    boolean changedFn = composer6.changed(fn) | composer6.changed(ugVar3) | composer6.changedInstance(v);
                    Object value5 = composer6.rememberedValue();
                    if (changedFn || value5 == e) {
                        value5 = new TaskLambda(fn, ugVar3, v, 15);
                        composer6.updateRememberedValue(value5);
                    }
                    ButtonContent2.TintedButton("Open desk", (NullaryFunction) value5, null, false, null, composer6, 6, 28);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Branch 4 casts: dm to DeskMode, the local ms2 (the first constructor's ms) to
                // the reference-chip state, tf to FilterSettings, and the local ms (its ms2) to
                // the drawer state.
                DeskMode deskMode = (DeskMode) dm;
                MutableStateHolder m = (MutableStateHolder) ms2;
                FilterSettings fs = (FilterSettings) tf;
                MutableStateHolder drawer = (MutableStateHolder) ms;
                RowContentScope rowScope = (RowContentScope) scope$name;
                UiComposer composer9 = (UiComposer) composer$name;
                int $changed5 = ((Integer) changed$name).intValue();
                rowScope.getClass();
                boolean it9 = ($changed5 & 17) != 16;
                UiComposerImpl composer10 = (UiComposerImpl) composer9;
                if (composer10.shouldExecute($changed5 & 1, it9)) {
                    // Outer column arranged from the top with start alignment. It holds the header
                    // row and then the disclaimer caption, and it is closed by the last
                    // endGroup(true) in this branch.
                    ColumnLayoutPolicy columnMeasure = ColumnLayouts.columnPolicy(LayoutArrangements.top, FormatUtils.start, composer10, 0);
                    int compositeKeyHash10 = Long.hashCode(composer10.compositeKeyHash);
                    CompositionRef compositionRef9 = composer10.compositionRef();
                    UiModifier materializedContent8 = LayoutFactory.materialize(composer10, companion);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor4 = ComposeNodeSlots.constructor;
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(constructor4);
                    } else {
                        composer10.useNode();
                    }
                    SemanticsMergeFunction setMeasurePolicy4 = ComposeNodeSlots.setMeasurePolicy;
                    NodeSetters.set(composer10, setMeasurePolicy4, columnMeasure);
                    SemanticsMergeFunction setResolvedCompositionLocals4 = ComposeNodeSlots.setResolvedCompositionLocals;
                    NodeSetters.set(composer10, setResolvedCompositionLocals4, compositionRef9);
                    Integer numValueOf9 = Integer.valueOf(compositeKeyHash10);
                    SemanticsMergeFunction setCompositeKeyHash4 = ComposeNodeSlots.setCompositeKeyHash;
                    NodeSetters.set(composer10, setCompositeKeyHash4, numValueOf9);
                    NodeUpdate resetNode4 = ComposeNodeSlots.resetNode;
                    NodeSetters.reset(composer10, resetNode4);
                    SemanticsMergeFunction setModifier4 = ComposeNodeSlots.setModifier;
                    NodeSetters.set(composer10, setModifier4, materializedContent8);
                    UiModifier headerRow = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    VerticalAlignment centerVertically4 = FormatUtils.centerVertically;
                    // Full-width header row laid out from the start and centred vertically,
                    // holding the title and both chips.
                    RowLayoutPolicy rowMeasure = RememberHelper.remember(LayoutArrangements.start, centerVertically4, composer10, 48);
                    int rowCompositeKeyHash = Long.hashCode(composer10.compositeKeyHash);
                    CompositionRef rowCompositionRef = composer10.compositionRef();
                    UiModifier materializedContent9 = LayoutFactory.materialize(composer10, headerRow);
                    composer10.startNode();
                    if (composer10.inserting) {
                        composer10.createNode(constructor4);
                    } else {
                        composer10.useNode();
                    }
                    NodeSetters.set(composer10, setMeasurePolicy4, rowMeasure);
                    NodeSetters.set(composer10, setResolvedCompositionLocals4, rowCompositionRef);
                    StringUtils.setKeyHashAndReset(rowCompositeKeyHash, composer10, setCompositeKeyHash4, composer10, resetNode4);
                    NodeSetters.set(composer10, setModifier4, materializedContent9);
                    long primary2 = bp.primary;
                    LocalKey typographyLocal2 = TypographyLocals.typographyLocal;
                    AppTypography typography = (AppTypography) composer10.consume(typographyLocal2);
                    TextStyleSpec headline = typography.headline;
                    StrokeSpec reveal = new StrokeSpec(1.0f, true);
                    TextWidgets.text("Opportunities", reveal, primary2, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, headline, composer10, 6, 24960, 110584);
                    LocalKey spacingLocal2 = AppLocals.typographyHolderLocal;
                    ((TypographyHolder) composer10.consume(spacingLocal2)).getClass();
                    Spacers.spacer(composer10, SizeModifiers.size(companion, 8.0f));
                    // The chip label is "Reference: " followed by deskMode.reference. Its click
                    // holder is rebuilt only when m changed or nothing is stored yet.
                    String reference = "Reference: ".concat(deskMode.reference);
                    boolean changedM = composer10.changed(m);
                    Object value8 = composer10.rememberedValue();
                    if (changedM || value8 == e) {
                        value8 = new ActionHolder(12, m);
                        composer10.updateRememberedValue(value8);
                    }
                    ButtonContent2.SelectableChip(reference, (NullaryFunction) value8, null, false, false, false, composer10, 0, 60);
                    ((TypographyHolder) composer10.consume(spacingLocal2)).getClass();
                    Spacers.spacer(composer10, SizeModifiers.size(companion, 8.0f));
                    // With count 3 the label comes from wrapCount(3, "Filters (", ")"), and the
                    // chip is shown selected through its last boolean. A count of 0 or less gives
                    // plain "Filters" and an unselected chip. count() is called three times here
                    // and at the chip below, so it should return the same value within one run.
                    String strWrapCount = fs.count() > 0 ? LabelUtils.wrapCount(fs.count(), "Filters (", ")") : "Filters";
                    boolean changedDrawer = composer10.changed(drawer);
                    Object value9 = composer10.rememberedValue();
                    // The drawer click holder depends only on the drawer state, so a new drawer
                    // state object rebuilds it.
                    if (changedDrawer || value9 == e) {
                        value9 = new ActionHolder(13, drawer);
                        composer10.updateRememberedValue(value9);
                    }
                    ButtonContent2.SelectableChip(strWrapCount, (NullaryFunction) value9, null, false, false, fs.count() > 0, composer10, 0, 28);
                    // Closes the header row; the spacer and the disclaimer below belong to the
                    // outer column.
                    composer10.endGroup(true);
                    LabelUtils.themedSpacer((TypographyHolder) composer10.consume(spacingLocal2), companion, 8.0f, composer10);
                    TextWidgets.text("This view is generated by Brightline models from live market data. It can be wrong or out of date, it is not financial advice, and leverage trading carries a high risk of loss. Do your own research before acting.", null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer10.consume(typographyLocal2)).caption, composer10, 6, 0, 131066);
                    // Closes the outer column opened at the top of this branch.
                    composer10.endGroup(true);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Branch 5 casts: dm to Proposal, ms to the open callback, tf to the change
                // callback and ms2 to the DeskLink.
                Proposal proposal = (Proposal) dm;
                NullaryFunction onOpen = (NullaryFunction) ms;
                UnaryFunction onChange = (UnaryFunction) tf;
                DeskLink deskLink = (DeskLink) ms2;
                ColumnContentScope columnScope4 = (ColumnContentScope) scope$name;
                UiComposer composer11 = (UiComposer) composer$name;
                int $changed6 = ((Integer) changed$name).intValue();
                columnScope4.getClass();
                boolean it10 = ($changed6 & 17) != 16;
                UiComposerImpl composer12 = (UiComposerImpl) composer11;
                if (composer12.shouldExecute($changed6 & 1, it10)) {
                    VerticalAlignment centerVertically5 = FormatUtils.centerVertically;
                    LocalKey spacingLocal3 = AppLocals.typographyHolderLocal;
                    ((TypographyHolder) composer12.consume(spacingLocal3)).getClass();
                    RowLayoutPolicy j3 = RememberHelper.remember(new MarginValue(8.0f, new Spacing(6)), centerVertically5, composer12, 48);
                    int compositeKeyHash11 = Long.hashCode(composer12.compositeKeyHash);
                    CompositionRef compositionRef10 = composer12.compositionRef();
                    UiModifier materializedContent10 = LayoutFactory.materialize(composer12, companion);
                    NodeConstants.root.getClass();
                    NodeConstructor constructor5 = ComposeNodeSlots.constructor;
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor5);
                    } else {
                        composer12.useNode();
                    }
                    SemanticsMergeFunction setMeasurePolicy5 = ComposeNodeSlots.setMeasurePolicy;
                    NodeSetters.set(composer12, setMeasurePolicy5, j3);
                    SemanticsMergeFunction setResolvedCompositionLocals5 = ComposeNodeSlots.setResolvedCompositionLocals;
                    NodeSetters.set(composer12, setResolvedCompositionLocals5, compositionRef10);
                    Integer numValueOf10 = Integer.valueOf(compositeKeyHash11);
                    SemanticsMergeFunction setCompositeKeyHash5 = ComposeNodeSlots.setCompositeKeyHash;
                    NodeSetters.set(composer12, setCompositeKeyHash5, numValueOf10);
                    NodeUpdate resetNode5 = ComposeNodeSlots.resetNode;
                    NodeSetters.reset(composer12, resetNode5);
                    SemanticsMergeFunction setModifier5 = ComposeNodeSlots.setModifier;
                    NodeSetters.set(composer12, setModifier5, materializedContent10);
                    ApprovalState status = proposal.status;
                    String source = proposal.source;
                    // The header row shows a status pill labelled from proposal.status and a tag
                    // with the desk link title.
                    Badges.statusPill(DeskVisuals.statusLabel(status), null, composer12, 0);
                    Tags.tag(deskLink.title, null, null, null, null, composer12, 0, 30);
                    // The simulation check uses the raw source before it is blanked below. Only
                    // the exact text "simulation" adds the muted "Simulated" tag.
                    boolean simulated = CommonOps.areEqual(source, "simulation");
                    if (simulated) {
                        composer12.startReplaceableGroup(460627012);
                        long mutedTint = bp.muted;
                        Tags.tag("Simulated: AI was offline", null, null, new Color2(mutedTint), null, composer12, 6, 22);
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceableGroup(460717346);
                        composer12.endGroup(false);
                    }
                    composer12.endGroup(true);
                    LabelUtils.themedSpacer((TypographyHolder) composer12.consume(spacingLocal3), companion, 12.0f, composer12);
                    String thesis = proposal.thesis;
                    // A null or blank thesis is treated as absent; the thesis text and its 12-unit
                    // spacer are then replaced by an empty keyed group.
                    if (thesis == null || StringChecks.isBlank(thesis)) {
                        thesis = null;
                    }
                    if (thesis != null) {
                        composer12.startReplaceableGroup(-1182580629);
                        TextWidgets.text(thesis, null, bp.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer12.consume(TypographyLocals.typographyLocal)).body, composer12, 0, 0, 131066);
                        ((TypographyHolder) composer12.consume(spacingLocal3)).getClass();
                        Spacers.spacer(composer12, SizeModifiers.height(companion, 12.0f));
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceableGroup(-1182431674);
                        composer12.endGroup(false);
                    }
                    ((TypographyHolder) composer12.consume(spacingLocal3)).getClass();
                    // Metrics row with a margin of 16 and top alignment; it holds the entry, the
                    // leverage and the stop, in that order, until the endGroup(true) below.
                    RowLayoutPolicy metricsPolicy = RememberHelper.remember(new MarginValue(16.0f, new Spacing(6)), FormatUtils.top, composer12, 0);
                    int compositeKeyHash12 = Long.hashCode(composer12.compositeKeyHash);
                    CompositionRef compositionRef11 = composer12.compositionRef();
                    UiModifier materializedContent11 = LayoutFactory.materialize(composer12, companion);
                    composer12.startNode();
                    if (composer12.inserting) {
                        composer12.createNode(constructor5);
                    } else {
                        composer12.useNode();
                    }
                    NodeSetters.set(composer12, setMeasurePolicy5, metricsPolicy);
                    NodeSetters.set(composer12, setResolvedCompositionLocals5, compositionRef11);
                    StringUtils.setKeyHashAndReset(compositeKeyHash12, composer12, setCompositeKeyHash5, composer12, resetNode5);
                    NodeSetters.set(composer12, setModifier5, materializedContent11);
                    DeskVisuals.entryRow(proposal.entry, composer12, 0);
                    Number leverage = proposal.leverage;
                    String dash = "-";
                    String leverageText;
                    // Whole values take the integer path: 5.0 passes 5 and "x" to appendSuffix.
                    // Other values are formatted with one decimal in Locale.US and then get "x":
                    // 2.5 becomes "2.5x" and 3.75 becomes "3.8x". A null leverage shows "-".
                    if (leverage != null) {
                        double leverageValue = leverage.doubleValue();
                        // Whole leverage values are shown without decimals
                        leverageText = leverageValue % 1.0 == 0.0 ? LabelUtils.appendSuffix((int) leverageValue, "x")
                                : String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(leverageValue)}, 1)).concat("x");
                    } else {
                        leverageText = "-";
                    }
                    DeskVisuals.metric("Leverage", leverageText, false, composer12, 6, 4);
                    Number stop = proposal.stopPrice;
                    // A null stop price shows "-".
                    DeskVisuals.metric("Stop", stop != null ? FormatUtils.formatPrice(stop.doubleValue()) : dash, false, composer12, 6, 4);
                    composer12.endGroup(true);
                    String ruling = proposal.ruling;
                    // A null or blank ruling hides the ruling block. Otherwise a 12-unit spacer,
                    // an "ENGINE RULING" heading in overline style, and the ruling text in muted
                    // colour are shown.
                    if (ruling == null || StringChecks.isBlank(ruling)) {
                        ruling = null;
                    }
                    if (ruling != null) {
                        composer12.startReplaceableGroup(-1182073097);
                        LabelUtils.themedSpacer((TypographyHolder) composer12.consume(spacingLocal3), companion, 12.0f, composer12);
                        long secondary = bp.secondary;
                        LocalKey typographyLocal3 = TypographyLocals.typographyLocal;
                        TextWidgets.text("ENGINE RULING", null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer12.consume(typographyLocal3)).overline, composer12, 6, 0, 131066);
                        TextStyleSpec rulingStyle = ((AppTypography) composer12.consume(typographyLocal3)).body;
                        TextWidgets.text(ruling, null, bp.muted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, rulingStyle, composer12, 0, 0, 131066);
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceableGroup(-1181751162);
                        composer12.endGroup(false);
                    }
                    // A blank source is dropped only at this point, after the simulation check. A
                    // "simulation" source therefore shows both the tag above and a "Source:
                    // simulation" caption here.
                    if (source == null || StringChecks.isBlank(source)) {
                        source = null;
                    }
                    if (source != null) {
                        composer12.startReplaceableGroup(-1181659712);
                        LabelUtils.themedSpacer((TypographyHolder) composer12.consume(spacingLocal3), companion, 8.0f, composer12);
                        TextWidgets.text("Source: ".concat(source), null, bp.secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer12.consume(TypographyLocals.typographyLocal)).caption, composer12, 0, 0, 131066);
                        composer12.endGroup(false);
                    } else {
                        composer12.startReplaceableGroup(-1181500186);
                        composer12.endGroup(false);
                    }
                    ((TypographyHolder) composer12.consume(spacingLocal3)).getClass();
                    Spacers.spacer(composer12, SizeModifiers.height(companion, 16.0f));
                    // The open-desk holder is rebuilt when onOpen or onChange changed or deskLink
                    // is a different instance; this branch draws a filled button where branch 2
                    // draws a tinted one.
                    boolean changedOpen = composer12.changed(onOpen) | composer12.changed(onChange) | composer12.changedInstance(deskLink);
                    Object value10 = composer12.rememberedValue();
                    if (changedOpen || value10 == e) {
                        value10 = new TaskLambda(onOpen, onChange, deskLink, 25);
                        composer12.updateRememberedValue(value10);
                    }
                    ButtonContent2.FilledButton("Open desk", (NullaryFunction) value10, null, false, false, composer12, 6, 28);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            }
        }
        // Reached for any arity other than 1, 2, 4 or 5: nothing is read from the composer and no
        // content is drawn.
        return unit;
    }
}
