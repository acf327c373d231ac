package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Composable lambda bodies, picked by {@link #kind}: the funding radar card and the navigator
 * screens.
 */
public final class FundingRadarContent implements ComposeLambda {
    /**
     * Selects the branch in invoke: 0 is the radar card and any other
     * value is the navigator screen branch (the order buttons, once kind 1, are OrderButtonsContent).
     * The constructors only ever set 0 or 2.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object items;
    public final Object title;

    /**
     * Builds the radar card (kind 0). The fields are shared slots whose meaning depends on kind,
     * so their names don't describe what they hold. Here items holds the asset list and title
     * holds updatedAt, which every row shows in the "Next settle" column.
     */
    public FundingRadarContent(ChartStyle tone, SelectionState tab, List assets, SelectionState expanded, UnaryFunction onSelect, String updatedAt) {
        this.kind = 0;
        this.firstArg = tone;
        this.secondArg = tab;
        this.items = assets;
        this.thirdArg = expanded;
        this.fourthArg = onSelect;
        this.title = updatedAt;
    }

    /**
     * Builds the navigator screens (kind 2). invoke reads title as the screen text, secondArg as
     * selected, thirdArg as search, items as status and fourthArg as a ValueHolder.
     */
    public FundingRadarContent(String message, Function0 onBack, SelectionState mode, SelectionState agreement, ModalSheetState target, SelectionState selected) {
        this.kind = 2;
        this.title = message;
        this.firstArg = onBack;
        this.secondArg = mode;
        this.thirdArg = agreement;
        this.items = target;
        this.fourthArg = selected;
    }

    @Override
    public final Object invoke(Object receiver, Object p1, Object p2) {
        Unit unit = Unit.instance;
        EmptySlot empty = SlotDefaults.instance;
        switch (kind) {
        case 0: {
                ChartStyle tone = (ChartStyle) firstArg;
                SelectionState tab = (SelectionState) secondArg;
                Iterable assets = (List) items;
                SelectionState expanded = (SelectionState) thirdArg;
                UnaryFunction onSelect = (UnaryFunction) fourthArg;
                String updatedAt = (String) title;
                ColumnScope radar = (ColumnScope) receiver;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                SpacingLayout layout = ComposeHelpers.layout;
                // Null check only: a null receiver throws NullPointerException here.
                radar.getClass();
                // The body may be skipped only when bits 0 and 4 of changed read exactly 0b10000.
                // Any other combination forces it to run.
                boolean notSkippable = (changed & 0x11) != 16;
                ComposerImpl ui = (ComposerImpl) composer;
                if (ui.shouldExecute(changed & 1, notSkippable)) {
                    TextWidgets.text("Radar", null, tone.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                            ((AppTypography) ui.consume(TypographyLocals.typography)).titleStyle, ui, 6, 24576, 114682);
                    CompositionLocal spacingLocal = AppLocals.typography;
                    TypographyHolder holder = (TypographyHolder) ui.consume(spacingLocal);
                    ModifierCompanion modifier = ModifierCompanion.instance;
                    ComposeEnd.header(holder, modifier, 8.0F, ui);
                    List tabs = CollectionUtils.asList(new String[]{"Funding", "Open Interest"});
                    String selectedTab = (String) tab.getValue();
                    // The tab-select callback is rebuilt only when the tab state object changes.
                    // Otherwise the remembered instance is reused.
                    boolean tabChanged = ui.changed(tab);
                    Object tabSelectRemembered = ui.rememberedValue();
                    if (tabChanged || tabSelectRemembered == empty) {
                        tabSelectRemembered = new TabSelectLambda(9, tab);
                        ui.updateRememberedValue(tabSelectRemembered);
                    }
                    UnaryFunction onTabSelect = (UnaryFunction) tabSelectRemembered;
                    Object chipLabelRemembered = ui.rememberedValue();
                    // This callback captures nothing, so it is created once and kept for the life
                    // of this slot.
                    if (chipLabelRemembered == empty) {
                        chipLabelRemembered = new SwitchFunction(7);
                        ui.updateRememberedValue(chipLabelRemembered);
                    }
                    CoroutineScopeHolder.StatusChips(tabs, selectedTab, onTabSelect, (UnaryFunction) chipLabelRemembered,
                            SizeModifiers.fraction(modifier, 1.0F), null, false, ui, 27654, 96);
                    ((TypographyHolder) ui.consume(spacingLocal)).getClass();
                    AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 12.0F));

                    String currentTab = (String) tab.getValue();
                    boolean isExpanded = (Boolean) expanded.getValue();
                    // The non-short-circuit | makes all three changed() calls run on every pass,
                    // always in the same order. The composer's reads then line up from one pass to
                    // the next.
                    boolean cardsChanged = ui.changed(assets) | ui.changed(currentTab) | ui.changed(isExpanded);
                    Object cardsRemembered = ui.rememberedValue();
                    // The filtered, sorted and truncated card list is recomputed only when the
                    // assets, the current tab or the expanded flag change.
                    if (cardsChanged || cardsRemembered == empty) {
                        List sorted;
                        // The Funding tab keeps only assets with a non-null funding rate. The
                        // other tab keeps all assets, sorted by a different comparator.
                        if (Checks.areEqual((String) tab.getValue(), "Funding")) {
                            // only assets that report a funding rate
                            ArrayList withFunding = new ArrayList();
                            for (Object asset : assets) {
                                if (((MarketAsset) asset).annualizedFundingPercent() != null) {
                                    withFunding.add(asset);
                                }
                            }
                            sorted = CollectionUtils2.sortedWith(new SortComparator(14), withFunding);
                        } else {
                            sorted = CollectionUtils2.sortedWith(new SortComparator(15), assets);
                        }
                        // Shows 20 rows when expanded and 6 when collapsed.
                        cardsRemembered = CollectionUtils2.take(sorted, ((Boolean) expanded.getValue()).booleanValue() ? 20 : 6);
                        ui.updateRememberedValue(cardsRemembered);
                    }
                    Iterable cards = (List) cardsRemembered;

                    Modifier headerModifier = SizeModifiers.fraction(modifier, 1.0F);
                    // This block builds the header row node: start the node, create it on first
                    // insert or reuse it after, then apply the setters in a fixed order.
                    // endGroup(true) further down closes it.
                    MeasurePolicy headerPolicy = RememberHelper.remember(layout, FormatUtils.center, ui, 0);
                    int headerHash = Long.hashCode(ui.compositeKeyHash);
                    CompositionRef headerLocals = ui.currentCompositionRef();
                    Modifier headerMaterialized = LayoutFactory.materialize(ui, headerModifier);
                    NodeConstants.instance.getClass();
                    NodeConstructor factory = ComposeNodeSlots.constructor;
                    ui.startNode();
                    if (ui.inserting) {
                        ui.createNode(factory);
                    } else {
                        ui.useNode();
                    }
                    NodeSetters.set(ui, ComposeNodeSlots.setMeasurePolicy, headerPolicy);
                    NodeSetters.set(ui, ComposeNodeSlots.setDensity, headerLocals);
                    Integer headerHashBoxed = headerHash;
                    NodeSetters.set(ui, ComposeNodeSlots.setCompositeKeyHash, headerHashBoxed);
                    NodeSetters.initialize(ui, ComposeNodeSlots.updateNode);
                    NodeSetters.set(ui, ComposeNodeSlots.setModifier, headerMaterialized);
                    long nameColor = tone.textColor;
                    CompositionLocal typography = TypographyLocals.typography;
                    TextStyle nameStyle = ((AppTypography) ui.consume(typography)).bodyStyle;
                    RowScope row = RowScope.instance;
                    TextWidgets.text("Name", row.weight(1.0F, true), nameColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            nameStyle, ui, 6, 0, 131064);
                    // The header labels must match the per-row cells below: APR and settle text on
                    // Funding, open interest and volume otherwise.
                    String label = Checks.areEqual((String) tab.getValue(), "Funding") ? "Funding APR" : "Open interest";
                    long labelColor = tone.textColor;
                    TextStyle labelStyle = ((AppTypography) ui.consume(typography)).bodyStyle;
                    TextWidgets.text(label, row.weight(1.0F, true), labelColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            labelStyle, ui, 0, 0, 130040);
                    String label2 = Checks.areEqual((String) tab.getValue(), "Funding") ? "Next settle" : "24h volume";
                    long label2Color = tone.textColor;
                    TextStyle label2Style = ((AppTypography) ui.consume(typography)).bodyStyle;
                    TextWidgets.text(label2, row.weight(1.0F, true), label2Color, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                            label2Style, ui, 0, 0, 130040);
                    ui.endGroup(true);
                    ((TypographyHolder) ui.consume(AppLocals.typography)).getClass();
                    AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 8.0F));
                    // Wraps the row loop. It is closed by the endGroup(false) after the loop, so
                    // every path must reach that close.
                    ui.startReplaceGroup(-56042785);
                    for (MarketAsset asset : (Iterable<MarketAsset>) cards) {
                        Modifier rowModifier = SizeModifiers.fraction(modifier, 1.0F);
                        // The click lambda is keyed on onSelect and on this asset instance, so
                        // each row's remembered callback selects its own asset.
                        boolean clickChanged = ui.changed(onSelect) | ui.changedInstance(asset);
                        Object clickRemembered = ui.rememberedValue();
                        if (clickChanged || clickRemembered == empty) {
                            clickRemembered = new ChipClickLambda(onSelect, asset, 0);
                            ui.updateRememberedValue(clickRemembered);
                        }
                        Modifier clickable = Mapper.clickable(rowModifier, false, null, (Function0) clickRemembered, 3);
                        CompositionLocal spacing = AppLocals.typography;
                        ((TypographyHolder) ui.consume(spacing)).getClass();
                        Modifier padded = ComposeHelpersKt.withSymmetricPaddingOrDefault(clickable, 0.0F, 8.0F, 1);
                        Alignment verticalAlignment = FormatUtils.topStart;
                        MeasurePolicy rowPolicy = RememberHelper.remember(layout, verticalAlignment, ui, 48);
                        int rowHash = Long.hashCode(ui.compositeKeyHash);
                        CompositionRef rowLocals = ui.currentCompositionRef();
                        Modifier rowMaterialized = LayoutFactory.materialize(ui, padded);
                        NodeConstants.instance.getClass();
                        NodeConstructor rowFactory = ComposeNodeSlots.constructor;
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(rowFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetter setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
                        NodeSetters.set(ui, setMeasurePolicy, rowPolicy);
                        NodeSetter setDensity = ComposeNodeSlots.setDensity;
                        NodeSetters.set(ui, setDensity, rowLocals);
                        Integer rowHashBoxed = rowHash;
                        NodeSetter setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
                        NodeSetters.set(ui, setCompositeKeyHash, rowHashBoxed);
                        NodeUpdate nodeUpdate = ComposeNodeSlots.updateNode;
                        NodeSetters.initialize(ui, nodeUpdate);
                        NodeSetter setModifier = ComposeNodeSlots.setModifier;
                        NodeSetters.set(ui, setModifier, rowMaterialized);

                        Modifier nameModifier = row.weight(1.0F, true);
                        ((TypographyHolder) ui.consume(spacing)).getClass();
                        // Name cell: the coin icon and display name, laid out with 8 spacing
                        // between them.
                        MeasurePolicy namePolicy = RememberHelper.remember(new SpacingValue(8.0F, new ClipShape(6)), verticalAlignment, ui, 48);
                        int nameHash = Long.hashCode(ui.compositeKeyHash);
                        CompositionRef nameLocals = ui.currentCompositionRef();
                        Modifier nameMaterialized = LayoutFactory.materialize(ui, nameModifier);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(rowFactory);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setMeasurePolicy, namePolicy);
                        NodeSetters.set(ui, setDensity, nameLocals);
                        MiscHelpers.setCompositeKeyHash(nameHash, ui, setCompositeKeyHash, ui, nodeUpdate);
                        NodeSetters.set(ui, setModifier, nameMaterialized);
                        CoinIcons.coinIcon(asset.coin, null, 26.0F, AssetStyles.iconTint(asset), ui, 384, 2);
                        TextWidgets.text(SymbolNames.displayName(asset.coin), null, tone.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((AppTypography) ui.consume(TypographyLocals.typography)).labelStyle, ui, 0, 24576, 114682);
                        // Closes the name cell node. The row node opened above is closed by the
                        // endGroup(true) at the end of the loop body.
                        ui.endGroup(true);

                        if (Checks.areEqual((String) tab.getValue(), "Funding")) {
                            // The two tab branches use distinct group keys, so switching tabs
                            // replaces the cell content instead of reusing it.
                            ui.startReplaceGroup(-1467857855);
                            Double funding = asset.annualizedFundingPercent();
                            double apr;
                            // A null rate is shown as 0.0, giving "+0.0%".
                            if (funding != null) {
                                apr = funding;
                            } else {
                                apr = 0.0;
                            }
                            // Locale.US fixes '.' as the decimal separator. The "+" is added only
                            // for non-negative values. For example, 12.345 gives "+12.3%" and -0.5
                            // gives "-0.5%". A value such as -0.04 formats as "-0.0%".
                            String aprText = MiscHelpers.concat(apr >= 0.0 ? "+" : "",
                                    String.format(Locale.US, "%.1f",
                                    Arrays.copyOf(new Object[]{Double.valueOf(apr)}, 1)), "%");
                            long aprColor = tone.colorFor(apr);
                            FontWeights medium = FontWeights.medium;
                            TextStyle aprStyle = TextStyleFactory.create(13, medium, 4);
                            TextWidgets.text(aprText, row.weight(1.0F, true), aprColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                                    aprStyle, ui, 0, 0, 130040);
                            long settleColor = tone.secondaryColor;
                            TextStyle settleStyle = TextStyleFactory.create(13, medium, 4);
                            TextWidgets.text(updatedAt, row.weight(1.0F, true), settleColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                                    settleStyle, ui, 0, 0, 130040);
                            ui.endGroup(false);
                        } else {
                            ui.startReplaceGroup(-1467179296);
                            String oi = FormatUtils.formatUsd(asset.oiUsd);
                            long oiColor = tone.primaryColor;
                            FontWeights medium = FontWeights.medium;
                            TextStyle oiStyle = TextStyleFactory.create(13, medium, 4);
                            TextWidgets.text(oi, row.weight(1.0F, true), oiColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                                    oiStyle, ui, 0, 0, 130040);
                            String volume = FormatUtils.formatUsd(asset.dayVlmUsd);
                            long volumeColor = tone.secondaryColor;
                            TextStyle volumeStyle = TextStyleFactory.create(13, medium, 4);
                            TextWidgets.text(volume, row.weight(1.0F, true), volumeColor, 0L, null, null, 0L, new TextOverflowHandler(6), 0L, 0, false, 0, 0,
                                    volumeStyle, ui, 0, 0, 130040);
                            ui.endGroup(false);
                        }
                        ui.endGroup(true);
                    }
                    // Holds the tab state for the footnote check after the loop.
                    ValueHolder tabState = tab;
                    ui.endGroup(false);
                    // The button label and the toggle act on the same expanded state. The toggle
                    // is rebuilt only when that state object changes.
                    String label3 = ((Boolean) expanded.getValue()).booleanValue() ? "Show less" : "See all";
                    boolean expandedChanged = ui.changed(expanded);
                    Object toggleRemembered = ui.rememberedValue();
                    if (expandedChanged || toggleRemembered == empty) {
                        toggleRemembered = new DismissLambda(21, expanded);
                        ui.updateRememberedValue(toggleRemembered);
                    }
                    ButtonContent2.ProgressButton(label3, (Function0) toggleRemembered, null, false, ui, 0, 12);
                    if (Checks.areEqual((String) tabState.getValue(), "Funding")) {
                        ui.startReplaceGroup(-1735088443);
                        TextWidgets.text("Positive funding means longs pay shorts. APR annualizes the hourly rate.", null,
                                tone.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) ui.consume(TypographyLocals.typography)).footnoteStyle, ui, 6, 0, 131066);
                        ui.endGroup(false);
                    } else {
                        // An empty group keeps the group structure the same shape on both tabs.
                        ui.startReplaceGroup(-1734869335);
                        ui.endGroup(false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
            }
        default: {
                String json = (String) title;
                Function0 onBack = (Function0) firstArg;
                SelectionState selected = (SelectionState) secondArg;
                SelectionState search = (SelectionState) thirdArg;
                ModalSheetState status = (ModalSheetState) items;
                ValueHolder observeAsState = (ValueHolder) fourthArg;
                EnumEntry selector = (EnumEntry) receiver;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                selector.getClass();
                // The entry is compared by ordinal, so the 4/2 changed bit reflects only which
                // screen is selected.
                if ((changed & 6) == 0) {
                    int ordinal = selector.ordinal();
                    changed |= ((ComposerImpl) composer).changed(ordinal) ? 4 : 2;
                }
                boolean notSkippable = (changed & 0x13) != 18;
                int skipFlag = changed & 1;
                ComposerImpl ui = (ComposerImpl) composer;
                if (ui.shouldExecute(skipFlag, notSkippable)) {
                    // Ordinals 0 to 6 each map to one screen. Any other ordinal reaches the
                    // default case, which throws.
                    switch (selector.ordinal()) {
                        case 0: {
                            ui.startReplaceGroup(1235076190);
                            // The tab data is read only inside the branch for screen 0.
                            TabData tabData = (TabData) observeAsState.getValue();
                            boolean selectedChanged = ui.changed(selected);
                            Object rememberedValue = ui.rememberedValue();
                            if (selectedChanged || rememberedValue == empty) {
                                rememberedValue = new ValueUpdateLambda(0, selected);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            UnaryFunction onTabChange = (UnaryFunction) rememberedValue;
                            boolean searchChanged = ui.changed(search);
                            Object rememberedValue2 = ui.rememberedValue();
                            if (searchChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ToggleLambda(22, search);
                                ui.updateRememberedValue(rememberedValue2);
                            }
                            CollectionUtils.tabs(json, tabData, onBack, onTabChange, (Function0) rememberedValue2, status, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 1: {
                            ui.startReplaceGroup(1235086891);
                            // The action lambda depends on both selected and onBack, so a change
                            // to either rebuilds it.
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 1);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            Function0 onAction = (Function0) rememberedValue;
                            boolean selectedChanged = ui.changed(selected);
                            Object rememberedValue2 = ui.rememberedValue();
                            if (selectedChanged || rememberedValue2 == empty) {
                                rememberedValue2 = new ValueUpdateLambda(1, selected);
                                ui.updateRememberedValue(rememberedValue2);
                            }
                            UnaryFunction onThemeChange = (UnaryFunction) rememberedValue2;
                            boolean searchChanged = ui.changed(search);
                            Object rememberedValue3 = ui.rememberedValue();
                            if (searchChanged || rememberedValue3 == empty) {
                                rememberedValue3 = new ToggleLambda(23, search);
                                ui.updateRememberedValue(rememberedValue3);
                            }
                            CoroutineScopeHolder.SecuritySettings(json, onAction, onThemeChange, (Function0) rememberedValue3, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 2: {
                            ui.startReplaceGroup(1235094820);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 2);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            CollectionUtils.sheet((Function0) rememberedValue, status, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 3: {
                            ui.startReplaceGroup(1235097656);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 3);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ColorConverter.iconButton((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 4: {
                            ui.startReplaceGroup(1235100219);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 4);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ComposeUiUtils.NotificationSettingsScreen((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 5: {
                            ui.startReplaceGroup(1235102611);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 5);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            CollectionUtils.closeButton((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        case 6: {
                            ui.startReplaceGroup(1235104821);
                            boolean actionChanged = ui.changed(selected) | ui.changed(onBack);
                            Object rememberedValue = ui.rememberedValue();
                            if (actionChanged || rememberedValue == empty) {
                                rememberedValue = new OrderActionLambda(onBack, selected, 0);
                                ui.updateRememberedValue(rememberedValue);
                            }
                            ComposeUiUtils.HelpScreen((Function0) rememberedValue, ui, 0);
                            ui.endGroup(false);
                            break;
                        }
                        default:
                            throw BoolHash.invalidTab(ui, 1235075199, false);
                    }
                } else {
                    ui.skipToGroupEnd();
                }
                return unit;
        }
        }
    }
}
