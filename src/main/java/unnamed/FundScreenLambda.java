/*
 * Renders one of several composable UI fragments, chosen by caseIndex, from seven captured objects
 * whose meaning changes with the case. invoke first reads the flags argument to decide whether to
 * run the body or skip the group. It then casts the captured fields to the types that case
 * expects. Index 0 always throws, case 1 emits the funding action buttons, case 2 emits a "Hot
 * markets" column with a header row and a two-column lazy grid, and every other index emits a
 * setup card for one market asset. Each layout node is opened with startReusableNode, filled
 * through the node setters, and closed with end(true) in nesting order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FundScreenLambda implements ComposableFunction3 {
    /**
     * Selects the branch in invoke: 0 throws, 1 and 2 pick their cases, and any other value,
     * including a negative one, falls to the default setup card.
     */
    public final int caseIndex;
    /**
     * The seven Object fields are positional slots, and each case casts them to different types,
     * so a caller must pass objects that match the casts for its caseIndex or invoke throws
     * ClassCastException.
     */
    public final Object viewModel;
    public final Object sourceState;
    public final Object mapState;
    public final Object boolState;
    public final Object flowState;
    public final Object accountState;
    public final Object callbacks;

    /**
     * flowState is typed FunctionBase here but stored as Object; the cases later cast it to
     * UnaryFunction or Function0.
     */
    public FundScreenLambda(Object viewModel, Object sourceState, Object mapState, Object boolState, FunctionBase flowState, Object accountState, Object callbacks, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
        this.sourceState = sourceState;
        this.mapState = mapState;
        this.boolState = boolState;
        this.flowState = flowState;
        this.accountState = accountState;
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flagsArg) {
        int index = this.caseIndex;
        // Sentinel compared against rememberedValue results to detect a slot that was never
        // written, so the first pass always builds the remembered lambdas.
        ComposerEmpty empty = SlotDefaults.EMPTY;
        Unit unit = Unit.INSTANCE;
        Object callbacksRef = this.callbacks;
        Object accountRef = this.accountState;
        Object flowRef = this.flowState;
        Object boolRef = this.boolState;
        Object mapRef = this.mapState;
        Object sourceRef = this.sourceState;
        Object viewModelRef = this.viewModel;
        switch (index) {
            // Always throws IllegalStateException, so a caseIndex of 0 never renders anything
            // here.
            case 0: {
                // Moved to PortfolioTabs.java.
                throw new IllegalStateException();
            }
            // Shows the fund actions: three callbacks are passed straight through, and a trade
            // callback is remembered across passes.
            case 1: {
                Function0 onPrimary = (Function0) viewModelRef;
                Function0 onSecondary = (Function0) sourceRef;
                List list = (List) mapRef;
                ArrayList arrayList = (ArrayList) boolRef;
                UnaryFunction onSelect = (UnaryFunction) flowRef;
                Function0 onExtra = (Function0) accountRef;
                Network network = (Network) callbacksRef;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = false;
                // changed is false only when bit 4 is set and bit 0 is clear. For example, flags
                // 16 gives 16 & 17 = 16, so false, while flags 17 or 0 give true.
                if ((flags & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When shouldExecute returns false the body is skipped, and skipToGroupEnd keeps
                // the composer's position aligned with the skipped group.
                if (composerImpl.shouldExecute(1 & flags, changed)) {
                    // The non-short-circuit | runs every changed call on each pass, so the number
                    // and order of these calls stay the same whatever the earlier results are.
                    boolean inputsChanged = composerImpl.changedInstance(list) | composerImpl.changedInstance(arrayList) | composerImpl.changed(onSelect) | composerImpl.changed(onPrimary);
                    Object onTrade = composerImpl.rememberedValue();
                    // TradeLambda is rebuilt only when an input changed or the slot still holds
                    // the empty sentinel, then stored so later passes reuse the same instance.
                    if (inputsChanged || onTrade == empty) {
                        TradeLambda tradeLambda = new TradeLambda(list, arrayList, onSelect, onPrimary, 4);
                        composerImpl.updateRememberedValue(tradeLambda);
                        onTrade = tradeLambda;
                    }
                    // The label depends on the network: TESTNET shows "Top up", and any other
                    // value, including null, shows "Fund".
                    ComposeUiUtils.fundActions(onPrimary, onSecondary, (Function0) onTrade, onExtra, network == Network.TESTNET ? "Top up" : "Fund", composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // In this case the slots carry the markets list, two maps, the view model, the
                // market click handler, the colours and the see-all handler, in that order.
                List list = (List) viewModelRef;
                Map map = (Map) sourceRef;
                Map secondMap = (Map) mapRef;
                MarketsViewModel marketsViewModel = (MarketsViewModel) boolRef;
                UnaryFunction onMarketClick = (UnaryFunction) flowRef;
                AppColors appColors = (AppColors) accountRef;
                UnaryFunction onSeeAll = (UnaryFunction) callbacksRef;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = false;
                if ((flags & 17) != 16) {
                    changed = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(flags & 1, changed)) {
                    // Everything the column node needs is gathered before the node starts: the
                    // measure policy, the compound key hash, the composition local map and the
                    // materialized modifier.
                    ComposeStateValue columnPolicy = ComposeExtensions.columnMeasurePolicy(Arrangements.TOP, FormatUtils.START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.getCurrentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier columnModifier = LayoutFactory.materializeModifier(composerImpl, modifierCompanion);
                    NodeFactory factory = ComposeNodeSlots.CONSTRUCTOR;
                    // While the composer is inserting, a new node is created from the factory;
                    // otherwise the node already at this position is reused.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                    // The setters push the policy, the locals, the key hash and then the modifier
                    // into the node, the same order used for every node in this class.
                    NodeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                    NodeSetter setLocalMap = ComposeNodeSlots.SET_LOCAL_MAP;
                    NodeSetters.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
                    NodeSetters.set(composerImpl, setKeyHash, keyHashValue);
                    NodeUpdate applyKeyHash = ComposeNodeSlots.APPLY_KEY_HASH;
                    NodeSetters.applyKeyHash(composerImpl, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
                    NodeSetters.set(composerImpl, setModifier, columnModifier);
                    CompositionLocalKey spacingLocal = AppLocals.SPACING;
                    // Adds a 12.0f vertical gap, using the current Spacing value, above the header
                    // row.
                    ComposeEnd.verticalGap((Spacing) composerImpl.consume(spacingLocal), modifierCompanion, 12.0f, composerImpl);
                    Modifier fullWidth = ComposeHelpers.fillMaxWidth(modifierCompanion, 1.0f);
                    composerImpl.consume(spacingLocal);
                    // The header row spans the full width, with 20.0f passed as its padding.
                    Modifier headerModifier = ComposeHelpersKt.padding(fullWidth, 20.0f, 0.0f, 2);
                    VerticalAlignment centerVertically = FormatUtils.CENTER_VERTICALLY;
                    // Children of the header row start at the leading edge and are centred
                    // vertically.
                    RowPolicy rowPolicy = RememberHelper.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
                    int rowKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = LayoutFactory.materializeModifier(composerImpl, headerModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetters.set(composerImpl, setLocalMap, rowLocalMap);
                    // setKeyHash receives the same key-hash setter and apply update that the
                    // column used in two separate calls.
                    StringUtils.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeSetters.set(composerImpl, setModifier, rowModifier);
                    TextWidgets.text("Hot markets", null, appColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            ((AppTypography) composerImpl.consume(TypographyLocals.TYPOGRAPHY)).sectionTitle, composerImpl, 6, 0, 131066);
                    AnimationEndAction.spacer(composerImpl, new StrokeSpec(1.0f, true));
                    // The "See all" callback is wrapped in CallbackLambda once and rebuilt only
                    // when onSeeAll changes.
                    boolean seeAllChanged = composerImpl.changed(onSeeAll);
                    Object onSeeAllClick = composerImpl.rememberedValue();
                    if (seeAllChanged || onSeeAllClick == empty) {
                        onSeeAllClick = new CallbackLambda(1, onSeeAll);
                        composerImpl.updateRememberedValue(onSeeAllClick);
                    }
                    ButtonContent2.textButton("See all", (Function0) onSeeAllClick, null, false, composerImpl, 6, 12);
                    // Closes the header row; the column stays open for the grid that follows.
                    composerImpl.end(true);
                    composerImpl.consume(spacingLocal);
                    // The grid lays items out in two columns with 12.0f spacing between them.
                    GridColumns columns = ComposeHelpersKt.gridColumns(2);
                    composerImpl.consume(spacingLocal);
                    SpacingValue spacing = new SpacingValue(12.0f, new SpacingAlignment(6));
                    // The grid content is remembered against all five inputs, so the item lambda
                    // is rebuilt only when the list, either map, the view model or the click
                    // handler changes.
                    boolean inputsChanged = composerImpl.changedInstance(list) | composerImpl.changedInstance(map) | composerImpl.changedInstance(secondMap) | composerImpl.changedInstance(marketsViewModel) | composerImpl.changed(onMarketClick);
                    Object gridContent = composerImpl.rememberedValue();
                    if (inputsChanged || gridContent == empty) {
                        MarketsLambda marketsLambda = new MarketsLambda(list, map, secondMap, marketsViewModel, onMarketClick, 4);
                        composerImpl.updateRememberedValue(marketsLambda);
                        gridContent = marketsLambda;
                    }
                    LayoutFactory.lazyGrid(null, null, columns, spacing, null, null, false, null, (UnaryFunction) gridContent, composerImpl, 0, 491);
                    composerImpl.consume(spacingLocal);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.height(modifierCompanion, 8.0f));
                    // Closes the column. Each startReusableNode needs a matching end(true), or
                    // later nodes would nest under the wrong parent.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Any caseIndex other than 0, 1 or 2 renders a setup card: a header row, a summary
            // text, a stats row and an actions row, emitted one after another into the caller's
            // layout.
            default: {
                // Here the slots hold the step info, the colours, the asset and four click
                // handlers, for info, why, chart and trade.
                StepInfo stepInfo = (StepInfo) viewModelRef;
                AppColors appColors = (AppColors) sourceRef;
                MarketAsset marketAsset = (MarketAsset) mapRef;
                Function0 onInfo = (Function0) boolRef;
                Function0 onWhy = (Function0) flowRef;
                Function0 onChart = (Function0) accountRef;
                Function0 onTrade = (Function0) callbacksRef;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                boolean changed = false;
                if ((flags & 17) != 16) {
                    changed = true;
                }
                // Uses the same skip test as the other cases, with bit 0 held in its own variable.
                int skipFlag = flags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(skipFlag, changed)) {
                    VerticalAlignment centerVertically = FormatUtils.CENTER_VERTICALLY;
                    HorizontalArrangement start = Arrangements.START;
                    RowPolicy rowPolicy = RememberHelper.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int keyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef localMap = composerImpl.getCurrentCompositionLocalMap();
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier rowModifier = LayoutFactory.materializeModifier(composerImpl, modifierCompanion);
                    NodeFactory factory = ComposeNodeSlots.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                    NodeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                    NodeSetter setLocalMap = ComposeNodeSlots.SET_LOCAL_MAP;
                    NodeSetters.set(composerImpl, setLocalMap, localMap);
                    Integer keyHashValue = keyHash;
                    NodeSetter setKeyHash = ComposeNodeSlots.SET_KEY_HASH;
                    NodeSetters.set(composerImpl, setKeyHash, keyHashValue);
                    NodeUpdate applyKeyHash = ComposeNodeSlots.APPLY_KEY_HASH;
                    NodeSetters.applyKeyHash(composerImpl, applyKeyHash);
                    NodeSetter setModifier = ComposeNodeSlots.SET_MODIFIER;
                    NodeSetters.set(composerImpl, setModifier, rowModifier);
                    // The display symbol is drawn in the title style and given weight(1.0f, false)
                    // within the header row.
                    String symbol = SymbolFormatter.displaySymbol(marketAsset.symbol);
                    long textColor = appColors.text;
                    CompositionLocalKey typographyLocal = TypographyLocals.TYPOGRAPHY;
                    TextStyleSpec titleStyle = ((AppTypography) composerImpl.consume(typographyLocal)).titleText;
                    SpacerFactory rowScope = SpacerFactory.INSTANCE;
                    TextWidgets.text(symbol, rowScope.weight(1.0f, false), textColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composerImpl, 0, 24960,
                            110584);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.width(modifierCompanion, 8.0f));
                    Side side = stepInfo.side;
                    Grade grade = stepInfo.grade;
                    // Sets the side chip colour: LONG uses longSide, and any other side uses
                    // shortSide.
                    ButtonWidgets.chip(side.label, side == Side.LONG ? appColors.longSide : appColors.shortSide, null, false, composerImpl, 0, 28);
                    // Shows a "!" marker only when warnings is non-empty. Each branch opens its
                    // own replace group with a distinct key, so the two outcomes are told apart by
                    // key.
                    if (!stepInfo.warnings.isEmpty()) {
                        composerImpl.startReplaceGroup(1219387919);
                        Dimens.spacing(composerImpl);
                        AnimationEndAction.spacer(composerImpl, ComposeHelpers.width(modifierCompanion, 4.0f));
                        TextWidgets.text("!", null, appColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.of(14, FontWeights.BOLD, 4),
                                composerImpl, 6, 0, 131066);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1219534952);
                        composerImpl.end(false);
                    }
                    // A weighted spacer with fill true takes the free space between the side chips
                    // and the grade chip.
                    AnimationEndAction.spacer(composerImpl, rowScope.weight(1.0f, true));
                    // The grade chip reads "Setup " plus the grade's name, so grade A gives "Setup
                    // A". Its colour comes from the role that ColorConverter derives from the
                    // grade.
                    ButtonWidgets.chip(StringUtils.concat("Setup ", grade.name()), ButtonWidgets.gradeColor(appColors, ColorConverter.colorRole(grade)), null, false, composerImpl, 0, 28);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.width(modifierCompanion, 4.0f));
                    // The info box calls onInfo when clicked and is sized from 44.0f by 44.0f,
                    // around a 20.0f icon centred inside it.
                    Modifier infoModifier = ClickModifiers.clickable(ComposeHelpers.sizeIn(modifierCompanion, 44.0f, 44.0f, 0.0f, 0.0f, 12), false, null, onInfo, 3);
                    SelectionState boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.CENTER, false);
                    int boxKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier boxModifier = LayoutFactory.materializeModifier(composerImpl, infoModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, setMeasurePolicy, boxPolicy);
                    NodeSetters.set(composerImpl, setLocalMap, boxLocalMap);
                    StringUtils.setKeyHash(boxKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeSetters.set(composerImpl, setModifier, boxModifier);
                    ButtonConfig infoIcon = ButtonWidgets.infoIcon();
                    long mutedColor = appColors.muted;
                    IconViews.icon(infoIcon, "About grades", ComposeHelpers.size(modifierCompanion, 20.0f), mutedColor, composerImpl, 432, 0);
                    // The first end closes the info box, and the second closes the header row
                    // opened at the top of this case.
                    composerImpl.end(true);
                    composerImpl.end(true);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.height(modifierCompanion, 4.0f));
                    // The summary text falls outside the header row, because that row was closed
                    // just above.
                    TextWidgets.text(stepInfo.summary, null, appColors.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyLocal)).bodyText, composerImpl, 0,
                            0, 131066);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.height(modifierCompanion, 8.0f));
                    Dimens.spacing(composerImpl);
                    // The stats row spaces its items 12.0f apart and centres them vertically.
                    RowPolicy statsPolicy = RememberHelper.rowMeasurePolicy(new SpacingValue(12.0f, new SpacingAlignment(6)), centerVertically, composerImpl, 48);
                    int statsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef statsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier statsModifier = LayoutFactory.materializeModifier(composerImpl, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, setMeasurePolicy, statsPolicy);
                    NodeSetters.set(composerImpl, setLocalMap, statsLocalMap);
                    StringUtils.setKeyHash(statsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeSetters.set(composerImpl, setModifier, statsModifier);
                    // The price is always shown; the change and the funding APR appear only when
                    // they are non-null.
                    String price = FormatUtils.formatPrice(marketAsset.price);
                    long secondaryColor = appColors.secondary;
                    FontWeights medium = FontWeights.MEDIUM;
                    TextWidgets.text(price, null, secondaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.of(12, medium, 4), composerImpl, 0, 0,
                            131066);
                    Number change = marketAsset.changePercent();
                    // A null change percent emits an empty group. Otherwise the value is formatted
                    // with 2 decimals and coloured by changeColor of that same value.
                    if (change == null) {
                        composerImpl.startReplaceGroup(166745799);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(166745800);
                        double doubleValue = change.doubleValue();
                        TextWidgets.text(FormatUtils.formatDecimal(doubleValue, 2), null, appColors.changeColor(doubleValue), 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, TextStyleFactory.of(12, medium, 4), composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    }
                    // The volume is formatted as an amount with any leading "$" removed, so an
                    // amount formatted as "$1.2M" shows as "Vol 1.2M".
                    TextWidgets.text("Vol ".concat(StringChecks.removePrefix(FormatUtils.formatAmount(marketAsset.volume), "$")), null, appColors.muted, 0L, null, null, 0L, null, 0L, 0,
                            false, 0, 0, TextStyleFactory.of(11, medium, 4), composerImpl, 0, 0, 131066);
                    Number fundingApr = marketAsset.fundingApr();
                    // The funding APR follows the same null-or-value group pattern as the change.
                    // It is formatted with 1 decimal and placed between "Fund " and " APR".
                    if (fundingApr == null) {
                        composerImpl.startReplaceGroup(167024086);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(167024087);
                        double doubleValue = fundingApr.doubleValue();
                        TextWidgets.text(StringUtils.concat3("Fund ", FormatUtils.formatDecimal(doubleValue, 1), " APR"), null, appColors.changeColor(doubleValue), 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.of(11, medium, 4), composerImpl, 0, 0, 131066);
                        composerImpl.end(false);
                    }
                    // Closes the stats row.
                    composerImpl.end(true);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.height(modifierCompanion, 12.0f));
                    // The actions row holds text buttons for onWhy and onChart, then a filled
                    // "Trade" button given weight(1.0f, true).
                    RowPolicy actionsPolicy = RememberHelper.rowMeasurePolicy(start, centerVertically, composerImpl, 48);
                    int actionsKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    CompositionRef actionsLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier actionsModifier = LayoutFactory.materializeModifier(composerImpl, modifierCompanion);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeSetters.set(composerImpl, setMeasurePolicy, actionsPolicy);
                    NodeSetters.set(composerImpl, setLocalMap, actionsLocalMap);
                    StringUtils.setKeyHash(actionsKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                    NodeSetters.set(composerImpl, setModifier, actionsModifier);
                    ButtonContent2.textButton("Why this?", onWhy, null, false, composerImpl, 6, 12);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.width(modifierCompanion, 4.0f));
                    ButtonContent2.textButton("Chart", onChart, null, false, composerImpl, 6, 12);
                    Dimens.spacing(composerImpl);
                    AnimationEndAction.spacer(composerImpl, ComposeHelpers.width(modifierCompanion, 12.0f));
                    ButtonContent2.filledButton("Trade", onTrade, rowScope.weight(1.0f, true), false, false, composerImpl, 6, 24);
                    // Closes the actions row, so no node opened by this case is left open when it
                    // returns.
                    composerImpl.end(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
