/*
 * Renders a market screen body inside a layout scope. It builds a full-size column holding a
 * padded row with a clickable search box (icon and hint text), a tab strip over the captured list,
 * an optional "Updated Ns ago" caption, and one section chosen by the tab index read from
 * hiddenFlow. The constructor captures the list, view model, screen mode, colors, action handlers
 * and many state holders, and invoke reads them on every pass and hands them to the section
 * composables. Callbacks given to children are cached in the composer and rebuilt only when an
 * input they capture reports a change. When the composer reports no work is needed, the whole body
 * is skipped.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implements ComposeLambda with a three-argument invoke that takes the layout scope, the composer
 * and the changed-flags integer, in that order.
 */
public final class ComposeLambdaContent implements ComposeLambda {
    /**
     * Selector for invoke's switch. The only constructor sets it to 1, and every value takes the
     * default branch.
     */
    public final int $id;
    /**
     * owner, model, handler, config, actions and clock are typed Object but hold the list,
     * MarketsViewModel, ScreenMode, AppColors, MarketActions and ClockSource the constructor
     * receives. invoke casts them back, so the stored types must stay matched.
     */
    public final Object owner;
    public final Object model;
    public final Object handler;
    public final Object config;
    public final boolean enabled;
    public final Object actions;
    /**
     * Passed unchanged to each section composable as its action callback.
     */
    public final UnaryFunction onAction;
    /**
     * Holds the FilterGroup shown by tab 1 and is captured by that tab's group callback.
     */
    public final ValueHolder stateFlow;
    /**
     * Holds the FilterGroup shown by tab 2 and is captured by that tab's group callback.
     */
    public final ValueHolder expandedFlow;
    /**
     * Captured by the dismiss callback of the fallback market-list section.
     */
    public final MutableState screenFlow;
    /**
     * Captured by the search box's click callback.
     */
    public final MutableState nudgeFlow;
    /**
     * Its Number value is the selected tab index, read both for the tab strip and to choose the
     * section.
     */
    public final MutableState hiddenFlow;
    /**
     * Its Number value is the last-update time compared against the clock's now(); a value of 0 or
     * less hides the caption.
     */
    public final MutableState countFlow;
    public final Object clock;
    /**
     * Holds the MarketsState read by every section except the filter panel.
     */
    public final MutableState tickerFlow;
    /**
     * Entries list for tabs 0 to 2.
     */
    public final ValueHolder selectionFlow;
    /**
     * Price map for tabs 0 to 2.
     */
    public final ValueHolder listFlow;
    /**
     * Network value used by tabs 0 and 3.
     */
    public final ValueHolder loadingFlow;
    /**
     * Extra map passed only to tab 1.
     */
    public final ValueHolder mapFlow;
    /**
     * FilterState, SortState and entry list for the filter panel (tab 3) come from marketsFlow,
     * itemsFlow and entriesFlow.
     */
    public final ValueHolder marketsFlow;
    public final ValueHolder itemsFlow;
    /**
     * Typed Object but cast to ValueHolder in invoke; its value is the FilterSettings for tab 3.
     */
    public final Object trailingCapture;
    public final ValueHolder entriesFlow;

    /**
     * Stores each argument in its matching field and fixes $id at 1. No argument is checked here,
     * so a null surfaces only when invoke casts or reads it.
     */
    public ComposeLambdaContent(List items, MarketsViewModel viewModel, ScreenMode screenMode, AppColors colors,
            boolean enabled, MarketActions marketActions, UnaryFunction onAction, MutableState stateFlow,
            MutableState expandedFlow, MutableState screenFlow, MutableState nudgeFlow, MutableState hiddenFlow,
            MutableState countFlow, ClockSource clockSource, MutableState tickerFlow, MutableState selectionFlow,
            MutableState listFlow, MutableState loadingFlow, MutableState mapFlow, MutableState marketsFlow,
            MutableState itemsFlow, MutableState trailingCapture, MutableState entriesFlow) {
        this.$id = 1;
        this.owner = items;
        this.model = viewModel;
        this.handler = screenMode;
        this.config = colors;
        this.enabled = enabled;
        this.actions = marketActions;
        this.onAction = onAction;
        this.stateFlow = stateFlow;
        this.expandedFlow = expandedFlow;
        this.screenFlow = screenFlow;
        this.nudgeFlow = nudgeFlow;
        this.hiddenFlow = hiddenFlow;
        this.countFlow = countFlow;
        this.clock = clockSource;
        this.tickerFlow = tickerFlow;
        this.selectionFlow = selectionFlow;
        this.listFlow = listFlow;
        this.loadingFlow = loadingFlow;
        this.mapFlow = mapFlow;
        this.marketsFlow = marketsFlow;
        this.itemsFlow = itemsFlow;
        this.trailingCapture = trailingCapture;
        this.entriesFlow = entriesFlow;
    }

    /**
     * Arguments arrive untyped and are cast to LayoutScope, Composer and Integer. A wrong type
     * throws ClassCastException, and a null changed value throws on unboxing. Returns
     * Unit.INSTANCE whether the body runs or is skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int id = this.$id;
        ValueHolder marketsFlow = this.marketsFlow;
        ValueHolder mapFlow = this.mapFlow;
        ValueHolder loadingFlow = this.loadingFlow;
        ValueHolder listFlow = this.listFlow;
        ValueHolder selectionFlow = this.selectionFlow;
        MutableState tickerFlow = this.tickerFlow;
        Object clock = this.clock;
        MutableState countFlow = this.countFlow;
        MutableState hiddenFlow = this.hiddenFlow;
        MutableState nudgeFlow = this.nudgeFlow;
        MutableState screenFlow = this.screenFlow;
        ValueHolder expandedFlow = this.expandedFlow;
        ValueHolder stateFlow = this.stateFlow;
        Object actions = this.actions;
        Object config = this.config;
        Object handler = this.handler;
        Object model = this.model;
        Object owner = this.owner;
        switch (id) {
            default:
                {
                    List marketList = (List) owner;
                    MarketsViewModel viewModel = (MarketsViewModel) model;
                    ScreenMode screenMode = (ScreenMode) handler;
                    AppColors colors = (AppColors) config;
                    MarketActions marketActions = (MarketActions) actions;
                    ClockSource clockSource = (ClockSource) clock;
                    ValueHolder filterSettings = (ValueHolder) trailingCapture;
                    LayoutScope scope = (LayoutScope) scopeArg;
                    Composer composerValue = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException here if the scope is null, before any composer
                    // work starts.
                    scope.getClass();
                    // When bits 1 and 2 (mask 6) are both clear, the composer is asked whether
                    // scope changed, and the answer is recorded as 4 if it did, else 2.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerValue).changed(scope) ? 4 : 2;
                    }
                    // Skipping is possible only when bits 1 and 4 are set and bit 0 is clear. For
                    // example, changed 18 gives 18 & 19 = 18, so shouldRun is false, while changed
                    // 2 gives 2, so it stays true.
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerValue;
                    // This branch must stay balanced: each startReusableNode or startReplaceGroup
                    // is closed by a matching end before the branch finishes.
                    if (composer.shouldExecute(forceFlag, shouldRun)) {
                        // The column fills the available size, is padded from the scope, and uses
                        // the shared column arrangement with start alignment.
                        Modifier outer = ComposeHelpersKt.scopePadding(SizeModifiers.fillMaxSize, scope);
                        MeasurePolicy columnPolicy = ComposeExtensions.columnPolicy(ComposeHelpers.columnArrangement,
                                FormatUtils.startAlignment, composer, 0);
                        // tickerFlow, hiddenFlow and countFlow are re-aliased below as
                        // marketsState, selectedTab and lastUpdated, and the later code reads them
                        // through these names.
                        ValueHolder marketsState = tickerFlow;
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        AugmentedProcessor localMap = composer.currentLocalMap();
                        Modifier materialized = LayoutFactory.materialize(composer, outer);
                        NodeFactoryHolder.companion.getClass();
                        NodeConstructor constructor = ComposeNodeSlots.constructor;
                        // Opens the column node. A new node is created while the composer is
                        // inserting, otherwise the one already at this position is reused; its
                        // measure policy, locals, key hash and modifier are then set on it.
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                        NodeSetters.set(composer, setMeasurePolicy, columnPolicy);
                        SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
                        NodeSetters.set(composer, setLocalMap, localMap);
                        Integer integer = hashCode;
                        ValueHolder selectedTab = hiddenFlow;
                        SemanticsMergeFunction setKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                        NodeSetters.set(composer, setKeyHash, integer);
                        NodeUpdate applyOnAttach = ComposeNodeSlots.applyOnAttach;
                        NodeSetters.update(composer, applyOnAttach);
                        ValueHolder lastUpdated = countFlow;
                        SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
                        NodeSetters.set(composer, setModifier, materialized);
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
                        // The consume calls on this local that discard their result serve only so
                        // getClass() rejects a null value.
                        CompositionLocal typographyLocal = AppLocals.localTypographyHolder;
                        ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                        ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                        // Full-width row padded by 20 and 8 and top-aligned; it holds only the
                        // search box.
                        Modifier rowModifier = ComposeHelpersKt.symmetricPadding(fullWidth, 20.0F, 8.0F);
                        Arrangement rowArrangement = ComposeHelpers.rowArrangement;
                        RowMeasureHelper rowPolicy = RememberHelper.remember(rowArrangement, FormatUtils.topAlignment,
                                composer, 0);
                        int rowHash = Long.hashCode(composer.compoundKeyHash);
                        AugmentedProcessor rowLocalMap = composer.currentLocalMap();
                        Modifier rowMaterialized = LayoutFactory.materialize(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(composer, setMeasurePolicy, rowPolicy);
                        NodeSetters.set(composer, setLocalMap, rowLocalMap);
                        // Receives the same key-hash setter and applyOnAttach update that the
                        // column applies one by one.
                        StringUtils.updateKeyHash(rowHash, composer, setKeyHash, composer, applyOnAttach);
                        NodeSetters.set(composer, setModifier, rowMaterialized);
                        // Search box: full width, 44 high, filled with colors.surface on a shape
                        // rounded by 12, then made clickable.
                        Modifier searchBox = TradeComposables.backgroundModifier(
                                SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 44.0F),
                                colors.surface, ShapeFactory.rounded(12.0F));
                        // The click callback captures nudgeFlow. It is rebuilt only when that
                        // holder changes or nothing is cached yet (the empty marker); otherwise
                        // the cached instance is reused across passes.
                        boolean changedSearch = composer.changed(nudgeFlow);
                        Object remembered = composer.rememberedValue();
                        EmptyMarker empty = EmptyMarkers.empty;
                        if (changedSearch || remembered == empty) {
                            remembered = new KeyLambda(6, nudgeFlow);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier clickableBox = Mapper.clickable(searchBox, false, null, (Function0) remembered, 3);
                        ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                        // Inner row inside the box, padded by 12 and center-aligned, holding the
                        // icon, an 8-wide spacer and the hint text.
                        Modifier innerModifier = ComposeHelpersKt.horizontalPadding(clickableBox, 12.0F, 0.0F, 2);
                        RowMeasureHelper innerPolicy = RememberHelper.remember(rowArrangement,
                                FormatUtils.centerAlignment, composer, 48);
                        int innerHash = Long.hashCode(composer.compoundKeyHash);
                        AugmentedProcessor innerLocalMap = composer.currentLocalMap();
                        Modifier innerMaterialized = LayoutFactory.materialize(composer, innerModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetters.set(composer, setMeasurePolicy, innerPolicy);
                        NodeSetters.set(composer, setLocalMap, innerLocalMap);
                        StringUtils.updateKeyHash(innerHash, composer, setKeyHash, composer, applyOnAttach);
                        NodeSetters.set(composer, setModifier, innerMaterialized);
                        IconVector icon = UiUtils.searchIcon();
                        long iconColor = colors.secondaryText;
                        ButtonWidgets.icon(icon, "Search markets", SizeModifiers.size(companion, 20.0F), iconColor,
                                composer, 432, 0);
                        ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                        AnimationEndAction.spacer(composer, SizeModifiers.width(companion, 8.0F));
                        long hintColor = colors.secondaryText;
                        CompositionLocal textLocal = TypographyLocals.localTypography;
                        TextWidgets.text("Search 200+ markets", null, hintColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((AppTypography) composer.consume(textLocal)).body, composer, 6, 0,
                                131066);
                        // These two ends close the inner row and then the outer row, in reverse
                        // order of opening; the column stays open until the end of the body.
                        composer.end(true);
                        composer.end(true);
                        // The tab index is read here for the strip and read again below to choose
                        // the section, both times from hiddenFlow.
                        int tab = ((Number) selectedTab.getValue()).intValue();
                        // The tab callback depends only on the view model instance, so it is
                        // rebuilt only when a different view model object arrives.
                        boolean changedForTabs = composer.changedInstance(viewModel);
                        Object tabCallback = composer.rememberedValue();
                        if (changedForTabs || tabCallback == empty) {
                            tabCallback = new CaptureLambda(viewModel, 7);
                            composer.updateRememberedValue(tabCallback);
                        }
                        CollectionUtils.tabs(marketList, tab, (UnaryFunction) tabCallback, null, null, composer, 6, 56);
                        // The caption appears only in QUIET mode with a positive last-update time.
                        // The other two cases open and close an empty group under one shared key,
                        // so each outcome occupies its own group.
                        if (screenMode == ScreenMode.QUIET) {
                            long lastUpdate = ((Number) lastUpdated.getValue()).longValue();
                            long zero = 0L;
                            if (lastUpdate > 0L) {
                                composer.startReplaceGroup(905979678);
                                // Elapsed whole seconds, truncated by long division. For example,
                                // now 125400 and last update 120000 give 5400 / 1000 = 5, shown as
                                // "Updated 5s ago"; a last update after now gives a negative
                                // count, which the next line shows as 0.
                                long seconds = (clockSource.now() - ((Number) lastUpdated.getValue()).longValue())
                                        / 1000L;
                                String label = "Updated " + (seconds >= 0L ? seconds : zero) + "s ago";
                                long labelColor = colors.secondaryText;
                                TextStyle captionStyle = ((AppTypography) composer.consume(textLocal)).caption;
                                ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                                ((TypographyHolder) composer.consume(typographyLocal)).getClass();
                                TextWidgets.text(label, ComposeHelpersKt.symmetricPadding(companion, 20.0F, 2.0F),
                                        labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, captionStyle,
                                        composer, 0, 0, 131064);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(906378493);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(906378493);
                            composer.end(false);
                        }
                        // Section choice: 0 favorites, 1 venue content, 2 the hip3 section, 3 the
                        // filter panel, and any other value, negatives included, the market list.
                        // Each branch uses its own replace-group key, so switching tabs replaces
                        // that slot's content.
                        int selected = ((Number) selectedTab.getValue()).intValue();
                        boolean enabledValue = this.enabled;
                        UnaryFunction onActionValue = this.onAction;
                        if (selected != 0) {
                            if (selected != 1) {
                                if (selected != 2) {
                                    if (selected != 3) {
                                        composer.startReplaceGroup(1276227535);
                                        // The fallback list's dismiss callback captures screenFlow
                                        // and is rebuilt when that holder changes.
                                        MarketsState state = (MarketsState) marketsState.getValue();
                                        boolean changedScreen = composer.changed(screenFlow);
                                        Object dismiss = composer.rememberedValue();
                                        if (changedScreen || dismiss == empty) {
                                            dismiss = new KeyLambda(1, screenFlow);
                                            composer.updateRememberedValue(dismiss);
                                        }
                                        ColorConverter.marketList(state, enabledValue, viewModel, onActionValue,
                                                (Function0) dismiss, composer, 512);
                                        composer.end(false);
                                    } else {
                                        composer.startReplaceGroup(1276214189);
                                        // The filter panel is the only section that does not read
                                        // the MarketsState. It takes the filter, sort and settings
                                        // values plus the network and the entriesFlow list.
                                        ColorConverter.filterPanel((FilterState) marketsFlow.getValue(),
                                                (SortState) itemsFlow.getValue(),
                                                (FilterSettings) filterSettings.getValue(),
                                                (Network) loadingFlow.getValue(), (List) entriesFlow.getValue(),
                                                marketActions, viewModel, onActionValue, composer, 2097152);
                                        composer.end(false);
                                    }
                                } else {
                                    composer.startReplaceGroup(1276198674);
                                    MarketsState state = (MarketsState) marketsState.getValue();
                                    Map prices = (Map) listFlow.getValue();
                                    List entries = (List) selectionFlow.getValue();
                                    FilterGroup group = (FilterGroup) expandedFlow.getValue();
                                    // Uses | rather than || so both change checks run on every
                                    // pass whatever the first returns. The callback captures both
                                    // the view model and expandedFlow, so a change in either
                                    // rebuilds it.
                                    boolean changedAny = composer.changedInstance(viewModel)
                                            | composer.changed(expandedFlow);
                                    Object onGroup = composer.rememberedValue();
                                    if (changedAny || onGroup == empty) {
                                        onGroup = new ViewModelHolderLambda(viewModel, expandedFlow, 1);
                                        composer.updateRememberedValue(onGroup);
                                    }
                                    MarketScreensKt.hip3Section(state, prices, entries, group, (UnaryFunction) onGroup,
                                            enabledValue, marketActions, viewModel, onActionValue, composer, 16777216);
                                    composer.end(false);
                                }
                            } else {
                                composer.startReplaceGroup(1276181571);
                                MarketsState state = (MarketsState) marketsState.getValue();
                                Map prices = (Map) listFlow.getValue();
                                List entries = (List) selectionFlow.getValue();
                                FilterGroup group = (FilterGroup) stateFlow.getValue();
                                // Same scheme as tab 2, but over stateFlow and with 0 in place of
                                // 1 as the lambda's last argument.
                                boolean changedAny = composer.changedInstance(viewModel) | composer.changed(stateFlow);
                                Object onGroup = composer.rememberedValue();
                                if (changedAny || onGroup == empty) {
                                    onGroup = new ViewModelHolderLambda(viewModel, stateFlow, 0);
                                    composer.updateRememberedValue(onGroup);
                                }
                                // Tab 1 alone also receives the mapFlow map.
                                MarketScreensKt.venueContent(state, prices, entries, group, (UnaryFunction) onGroup,
                                        (Map) mapFlow.getValue(), enabledValue, marketActions, viewModel, onActionValue,
                                        composer, 134217728);
                                composer.end(false);
                            }
                        } else {
                            composer.startReplaceGroup(1276166465);
                            MarketsState state = (MarketsState) marketsState.getValue();
                            List entries = (List) selectionFlow.getValue();
                            Map prices = (Map) listFlow.getValue();
                            Network network = (Network) loadingFlow.getValue();
                            // The select callback captures only the view model, so only a new view
                            // model instance rebuilds it.
                            boolean changedForSection = composer.changedInstance(viewModel);
                            Object onSelect = composer.rememberedValue();
                            if (changedForSection || onSelect == empty) {
                                onSelect = new ViewModelIndexLambda(viewModel, 0);
                                composer.updateRememberedValue(onSelect);
                            }
                            MarketScreensKt.favoritesSection(state, entries, prices, network, enabledValue,
                                    marketActions, viewModel, onActionValue, (Function0) onSelect, composer, 2097152);
                            composer.end(false);
                        }
                        // Closes the column node opened at the start of the body.
                        composer.end(true);
                    } else {
                        // Nothing needs to run, so the composer skips to the end of the current
                        // group without emitting new content.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
