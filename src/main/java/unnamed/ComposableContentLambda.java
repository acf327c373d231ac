/*
 * Function3 bodies for Compose content slots, chosen by variant. Variant 0 draws a
 * biometric-unlock settings row with a switch. Variant 1 draws an icon row with a title, optional
 * trailing content, a subtitle and a status icon. Variant 2 draws top-bar action icons, and any
 * other variant draws a price-alert form. Each body casts six generic fields to the types it
 * expects, so the constructor and the variant must agree. Every body follows one composer pattern:
 * skip when the changed bits allow, otherwise emit nodes, remember callbacks across recompositions
 * and close each group it opens.
 */
package unnamed;

import java.util.List;

public final class ComposableContentLambda implements Function3 {
    /**
     * Branch selector for invoke. Values 0, 1 and 2 have their own bodies, and every other value
     * runs the price-alert body.
     */
    public final int variant;
    /**
     * This and the following Object slots change meaning with variant. The casts at the top of
     * each branch show what each holds.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Meaning depends on variant. In 0 it marks biometrics as available. In 1 it picks the accent
     * tint and feeds the status icon. In 2 it shows the P&L visibility action. In the price form
     * it marks the entered price as valid.
     */
    public final boolean flag;
    public final Object last;

    /**
     * Builds the price-alert form. It captures the symbol, the colors, the direction state, the
     * current price (which may be null), the validity flag and the price-text state.
     */
    public ComposableContentLambda(String first, AppColors second, MutableState third, Double fourth, boolean flag,
            MutableState last) {
        variant = 3;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flag = flag;
        this.last = last;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        // Reads each field into a local once, so every branch casts from the same values.
        int variant = this.variant;
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        // Marker that rememberedValue() returns when no value has been stored yet. Each branch
        // compares against it so a callback is built only once.
        EmptyMarker empty = ComposerDefaults.EMPTY;
        boolean flag = this.flag;
        Unit unit = Unit.INSTANCE;
        Object last = this.last;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (variant) {
            case 0:
                {
                    SettingsModel settings = (SettingsModel) first;
                    ToggleHandler toggleHandler = (ToggleHandler) fourth;
                    MutableState toggleState = (MutableState) third;
                    AppColors colors = (AppColors) second;
                    ReadableState checkedState = (ReadableState) last;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // True unless bit 4 is set and bit 0 is clear. shouldExecute combines this
                    // with bit 0 to decide whether to run the body or skip it. The other branches
                    // use the same test.
                    boolean shouldRun = (changed & 0x11) != 16;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(changed & 1, shouldRun)) {
                        // The outer row fills the width and centers its children vertically.
                        Modifier rowModifier = SizeModifiers.fillMaxWidth(modifier, 1.0F);
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, impl, 48);
                        // The key hash, local map, measure policy and materialized modifier are
                        // computed before startNode. They are written to the node once it has
                        // started.
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef localMap = impl.currentLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
                        NodeFactories.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeSetters.nodeFactory;
                        impl.startNode();
                        // While inserting, a new layout node is built from the factory. On
                        // recomposition the existing node is reused instead.
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(impl, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(impl, setKeyHash, boxedKeyHash);
                        NodeInit applyKeyHash = NodeSetters.applyKeyHash;
                        NodeUpdater.init(impl, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(impl, setModifier, rowMaterialized);
                        // Weight 1 with fill gives the text column the space left over after the
                        // switch.
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef columnLocalMap = impl.currentLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(impl, weight);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(impl, setLocalMap, columnLocalMap);
                        // Performs the same key-hash set and init steps the outer row does inline.
                        ComposeHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash);
                        NodeUpdater.set(impl, setModifier, columnMaterialized);
                        long titleColor = colors.textPrimary;
                        CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TypographyUi.Text("Require biometric unlock", null, titleColor, 0L, null, null, 0L, null, 0L, 0,
                                false, 0, 0, ((Typography) impl.consume(typographyLocal)).titleStyle, impl, 6, 0, 131066);
                        SpacerHelpers.verticalSpacer((SpacingScale) impl.consume(SpacingLocals.LOCAL_SPACING), modifier,
                                2.0F, impl);
                        // flag means biometrics are available. It chooses the help text and is
                        // also passed to the switch.
                        boolean available = this.flag;
                        TypographyUi.Text(available ? "Ask for fingerprint or face on launch and resume."
                                : "No biometric is enrolled on this device.", null, colors.textTertiary, 0L, null, null,
                                0L, null, 0L, 0, false, 0, 0, ((Typography) impl.consume(typographyLocal)).bodyStyle,
                                impl, 0, 0, 131066);
                        // Closes the text column before the switch is emitted, so the switch lands
                        // in the outer row beside it.
                        impl.end(true);
                        // Shown unchecked whenever biometrics are unavailable, whatever the stored
                        // value is.
                        boolean checked = (Boolean) checkedState.getValue() && available;
                        // Uses a non-short-circuit | so all three change checks always run and the
                        // composer's slot reads stay in step. The toggle callback is rebuilt if
                        // any of the three inputs changed.
                        boolean invalid = impl.changedInstance(settings) | impl.changedInstance(toggleHandler)
                                | impl.changed(toggleState);
                        Object onToggle = impl.rememberedValue();
                        if (invalid || onToggle == empty) {
                            // Captures the settings, handler and toggle state, so a stale
                            // remembered callback would act on old objects. That is why it is
                            // rebuilt on change.
                            onToggle = new ToggleCallback(settings, toggleHandler, toggleState, 2);
                            impl.updateRememberedValue(onToggle);
                        }
                        SwitchControls.Switch(checked, (Function1) onToggle, null, available, impl, 3072, 4);
                        // Closes the outer row.
                        impl.end(true);
                    } else {
                        // Nothing changed, so the body jumps past this group's stored content
                        // without emitting anything.
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Here first is the icon, third the title, fourth the subtitle and last the
                    // optional trailing content.
                    AppColors colors = (AppColors) second;
                    ButtonConfig icon = (ButtonConfig) first;
                    String subtitle = (String) fourth;
                    String title = (String) third;
                    Function2 trailing = (Function2) last;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        VerticalAlignment centerVertically = Alignments.centerVertically;
                        RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, centerVertically, impl, 48);
                        int keyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef localMap = impl.currentLocalMap();
                        Modifier rowMaterialized = ModifierMaterializer.materialize(impl, modifier);
                        NodeFactories.COMPANION.getClass();
                        NodeFactory nodeFactory = NodeSetters.nodeFactory;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
                        NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocalMap = NodeSetters.setLocalMap;
                        NodeUpdater.set(impl, setLocalMap, localMap);
                        Integer boxedKeyHash = keyHash;
                        NodeSetter setKeyHash = NodeSetters.setKeyHash;
                        NodeUpdater.set(impl, setKeyHash, boxedKeyHash);
                        NodeInit applyKeyHash = NodeSetters.applyKeyHash;
                        NodeUpdater.init(impl, applyKeyHash);
                        NodeSetter setModifier = NodeSetters.setModifier;
                        NodeUpdater.set(impl, setModifier, rowMaterialized);
                        long iconTint;
                        // Accent tint when flag is set, and the secondary text color otherwise.
                        if (flag) {
                            iconTint = colors.accent;
                        } else {
                            iconTint = colors.textSecondary;
                        }
                        // The icon is 28 units wide, followed by a 12-unit gap before the text
                        // column.
                        IconWidgets.Icon(icon, null, SizeModifiers.size(modifier, 28.0F), iconTint, impl, 432, 0);
                        Spacers.Spacer(impl, SizeModifiers.size(modifier, 12.0F));
                        WeightModifier weight = new WeightModifier(1.0F, true);
                        ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, impl, 0);
                        int columnKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef columnLocalMap = impl.currentLocalMap();
                        Modifier columnMaterialized = ModifierMaterializer.materialize(impl, weight);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
                        NodeUpdater.set(impl, setLocalMap, columnLocalMap);
                        ComposeHelpers.updateKeyHash(columnKeyHash, impl, setKeyHash, impl, applyKeyHash);
                        NodeUpdater.set(impl, setModifier, columnMaterialized);
                        // The title row spaces its children 8 units apart, so trailing content
                        // sits next to the title.
                        RowPolicy titleRowPolicy = RowLayout.measurePolicy(
                                new SpacedArrangement(8.0F, new ArrangementAlignment(6)), centerVertically, impl, 54);
                        int titleKeyHash = Long.hashCode(impl.compoundKeyHash);
                        CompositionRef titleLocalMap = impl.currentLocalMap();
                        Modifier titleMaterialized = ModifierMaterializer.materialize(impl, modifier);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeFactory);
                        } else {
                            impl.useNode();
                        }
                        NodeUpdater.set(impl, setMeasurePolicy, titleRowPolicy);
                        NodeUpdater.set(impl, setLocalMap, titleLocalMap);
                        ComposeHelpers.updateKeyHash(titleKeyHash, impl, setKeyHash, impl, applyKeyHash);
                        NodeUpdater.set(impl, setModifier, titleMaterialized);
                        // The title is drawn at 15sp with the emphasis weight in the primary text
                        // color.
                        TypographyUi.Text(title, null, colors.textPrimary, NodeLink.spFromInt(15), FontWeights.emphasis,
                                null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
                        // The two branches use different replace-group keys, so the composer tells
                        // the with-trailing and without-trailing shapes apart. Both are closed by
                        // the end(false) below.
                        if (trailing != null) {
                            impl.startReplaceGroup(-194516250);
                            trailing.invoke(impl, 0);
                        } else {
                            impl.startReplaceGroup(-1735030686);
                        }
                        impl.end(false);
                        SpacerHelpers.endThenSpacer(impl, true, modifier, 3.0F, impl);
                        // The subtitle uses 12.5sp in the secondary color.
                        TypographyUi.Text(subtitle, null, colors.textSecondary, NodeLink.spFromDouble(12.5), null, null,
                                0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
                        // Closes the text column. The later end(true) closes the outer row.
                        impl.end(true);
                        Spacers.Spacer(impl, SizeModifiers.size(modifier, 8.0F));
                        // flag drives both the icon tint above and this status icon.
                        TradingDeskUi.StatusIcon(flag, impl, 0);
                        impl.end(true);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Here first is the owner view model, second sign-out, third settings, fourth
                    // compare and last the hidden state.
                    OwnerViewModel ownerViewModel = (OwnerViewModel) first;
                    Function1 onCompare = (Function1) fourth;
                    Function0 onSettings = (Function0) third;
                    Function0 onSignOut = (Function0) second;
                    ReadableState hiddenState = (ReadableState) last;
                    RowScope scope = (RowScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        // The P&L visibility action appears only when flag is set. The else branch
                        // opens and closes an empty group under a different key, so both shapes
                        // keep matched groups.
                        if (flag) {
                            impl.startReplaceGroup(-1500778398);
                            // The icon and label describe what a tap will do. While values are
                            // hidden, it shows the eye icon and "Show P&L values".
                            ButtonConfig visibilityIcon = ((Boolean) hiddenState.getValue()).booleanValue()
                                    ? UiUtils.getEyeIcon() : UiUtils.getEyeOffIcon();
                            String visibilityLabel = ((Boolean) hiddenState.getValue()).booleanValue()
                                    ? "Show P&L values" : "Hide P&L values";
                            boolean modelChanged = impl.changedInstance(ownerViewModel);
                            Object onToggleHidden = impl.rememberedValue();
                            if (modelChanged || onToggleHidden == empty) {
                                // Wraps ownerViewModel.toggleHidden as a Function0. It is stored
                                // and rebuilt only when the view-model instance changes.
                                MethodReferenceLambda reference = new MethodReferenceLambda(0, ownerViewModel,
                                        OwnerViewModel.class, "toggleHidden", "toggleHidden()V", 0, 6);
                                impl.updateRememberedValue(reference);
                                onToggleHidden = reference;
                            }
                            TradeComposables.ActionIcon(visibilityIcon, visibilityLabel, (Function0) onToggleHidden,
                                    impl, 0);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(-1500471839);
                            impl.end(false);
                        }
                        ButtonConfig compareIcon = UiUtils.getArrowsLeftRightIcon();
                        boolean compareChanged = impl.changed(onCompare);
                        Object compareAction = impl.rememberedValue();
                        if (compareChanged || compareAction == empty) {
                            // Wraps onCompare in a remembered Function0, rebuilt only when
                            // onCompare changes.
                            compareAction = new CallbackLambda(0, onCompare);
                            impl.updateRememberedValue(compareAction);
                        }
                        TradeComposables.ActionIcon(compareIcon, "Compare desks", (Function0) compareAction, impl, 48);
                        // The settings and sign-out callbacks are passed through as they are,
                        // without remembering.
                        TradeComposables.ActionIcon(UiUtils.getSettingsIcon(), "Settings", onSettings, impl, 48);
                        TradeComposables.ActionIcon(UiUtils.getLogoutIcon(), "Sign out", onSignOut, impl, 48);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Here first is the symbol, second the colors, third the direction state,
                    // fourth the current price and last the price-text state.
                    String symbol = (String) first;
                    AppColors colors = (AppColors) second;
                    MutableState directionState = (MutableState) third;
                    Number currentPrice = (Double) fourth;
                    MutableState priceState = (MutableState) last;
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int skipFlag = changed & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(skipFlag, shouldRun)) {
                        // The sentence places the symbol, passed through StringUtils.format,
                        // between two fixed phrases.
                        String description = ComposeHelpers.join("Get notified when ", StringUtils.format(symbol),
                                " crosses your price. Alerts show in Activity.");
                        long descriptionColor = colors.textSecondary;
                        CompositionLocal typographyLocal = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TypographyUi.Text(description, null, descriptionColor, 0L, null, null, 0L, null, 0L, 0, false,
                                0, 0, ((Typography) impl.consume(typographyLocal)).bodyStyle, impl, 0, 0, 131066);
                        CompositionLocal spacingLocal = SpacingLocals.LOCAL_SPACING;
                        SpacerHelpers.verticalSpacer((SpacingScale) impl.consume(spacingLocal), modifier, 12.0F, impl);
                        // The two direction choices. The selected one is whatever string
                        // directionState holds.
                        List options = Lists.of(new String[]{"Rises above", "Drops below"});
                        String direction = (String) directionState.getValue();
                        boolean directionChanged = impl.changed(directionState);
                        Object onDirectionSelected = impl.rememberedValue();
                        if (directionChanged || onDirectionSelected == empty) {
                            // Writes the selected option back into directionState, and is rebuilt
                            // only if that state object changes.
                            onDirectionSelected = new StateUpdateLambda(27, directionState);
                            impl.updateRememberedValue(onDirectionSelected);
                        }
                        Function1 onSelect = (Function1) onDirectionSelected;
                        // The label lambda captures nothing, so it is created on first composition
                        // and never rebuilt.
                        Object labelLambda = impl.rememberedValue();
                        if (labelLambda == empty) {
                            labelLambda = new DefaultLabelLambda(0);
                            impl.updateRememberedValue(labelLambda);
                        }
                        ChipRow.StatusChips(options, direction, onSelect, (Function1) labelLambda, null, null, false,
                                impl, 3078, 112);
                        ((SpacingScale) impl.consume(spacingLocal)).getClass();
                        Spacers.Spacer(impl, SizeModifiers.height(modifier, 12.0F));
                        String priceText = (String) priceState.getValue();
                        // The placeholder shows the formatted current price, or "0.00" when no
                        // price is known.
                        String placeholder = currentPrice != null ? Alignments.formatAmount(currentPrice.doubleValue())
                                : "0.00";
                        // The error appears only once text has been typed and flag marks it
                        // invalid, so an empty field never shows an error.
                        String error = ((String) priceState.getValue()).length() > 0 && !flag
                                ? "Enter a price above zero." : null;
                        boolean priceChanged = impl.changed(priceState);
                        Object onPriceChange = impl.rememberedValue();
                        if (priceChanged || onPriceChange == empty) {
                            // Updates priceState as the user types. The field shows priceState's
                            // current value.
                            onPriceChange = new StateUpdateLambda(26, priceState);
                            impl.updateRememberedValue(onPriceChange);
                        }
                        TextFields.LabeledField(priceText, (Function1) onPriceChange, null, "Price (USD)", placeholder,
                                false, error, null, null, 9, 0, null, false, 0, 0L, 0L, impl, 805309440, 0, 64932);
                        // Separate group keys for the no-price and known-price shapes. The
                        // current-price line is added only when a price is known.
                        if (currentPrice == null) {
                            impl.startReplaceGroup(240084491);
                            impl.end(false);
                        } else {
                            impl.startReplaceGroup(240084492);
                            double priceValue = currentPrice.doubleValue();
                            SpacerHelpers.verticalSpacer((SpacingScale) impl.consume(spacingLocal), modifier, 4.0F,
                                    impl);
                            TypographyUi.Text("Current price: ".concat(Alignments.formatAmount(priceValue)), null,
                                    colors.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                    ((Typography) impl.consume(typographyLocal)).bodyStyle, impl, 0, 0, 131066);
                            impl.end(false);
                        }
                        // A closing 16-unit gap follows, whether or not the current-price line was
                        // drawn.
                        SpacerHelpers.verticalSpacer((SpacingScale) impl.consume(spacingLocal), modifier, 16.0F, impl);
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Builds variant 1, the icon row, from its icon, colors, title, subtitle and optional trailing
     * content.
     */
    public ComposableContentLambda(boolean flag, AppColors second, ButtonConfig first, String fourth, String third,
            Function2 last) {
        variant = 1;
        this.flag = flag;
        this.second = second;
        this.first = first;
        this.fourth = fourth;
        this.third = third;
        this.last = last;
    }

    /**
     * Used for variant 0, variant 2 or any variant the caller passes. The model goes into first,
     * and last holds readable state.
     */
    public ComposableContentLambda(boolean flag, ScreenModel model, Object fourth, Object third, Object second,
            ReadableState last, int variant) {
        this.variant = variant;
        this.flag = flag;
        first = model;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.last = last;
    }
}
