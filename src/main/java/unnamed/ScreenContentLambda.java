package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

/**
 * One composable body for two screens, picked by index: 0 draws the desk compare screen and 1
 * draws the account card. The same eight fields hold different types in each mode. The casts in
 * invoke are valid only for the types passed by the matching constructor.
 */
public final class ScreenContentLambda implements ComposableFunction3 {
    // 0: compare screen content, 1: account card content
    public final int index;
    public final Object target;
    public final Object source;
    public final ChartStyle bridge;
    public final Object label;
    public final SelectionState selectionState;
    public final Object extraState;
    public final Object detailState;
    public final AnyFunction callback;

    /**
     * Compare mode. Here source holds the pool state, label holds the list of selected desk ids,
     * detailState holds the current window, and extraState feeds the extra callback. The
     * selectionState field holds the desk-picker visibility flag.
     */
    public ScreenContentLambda(CompareViewModel target, SelectionState source, SelectionState label, SelectionState extraState, Callback callback, ChartStyle bridge, SelectionState detailState, SelectionState selectionState) {
        this.index = 0;
        this.target = target;
        this.source = source;
        this.label = label;
        this.extraState = extraState;
        this.callback = callback;
        this.bridge = bridge;
        this.detailState = detailState;
        this.selectionState = selectionState;
    }

    @Override
    public final Object invoke(Object column, Object composer, Object flags) {
        int variant = this.index;
        SkeletonShape line = SkeletonShape.Line;
        ComposerSentinel composeEnd = ComposerDefaults.empty;
        AnyFunction callbackField = this.callback;
        Object detailState = this.detailState;
        Object extraState = this.extraState;
        SelectionState selectionState = this.selectionState;
        Object label = this.label;
        ChartStyle bridge = this.bridge;
        Object source = this.source;
        Object target = this.target;
        // Any index other than 0 falls to the account card.
        switch (variant) {
            case 0:
                CompareViewModel viewModel = (CompareViewModel) target;
                ValueHolder sourceHolder = (ValueHolder) source;
                ValueHolder labelHolder = (ValueHolder) label;
                ValueHolder extraHolder = (ValueHolder) extraState;
                Callback callbackValue = (Callback) callbackField;
                ValueHolder detailHolder = (ValueHolder) detailState;
                LayoutScope scopeValue = (LayoutScope) column;
                UiComposer composerValue = (UiComposer) composer;
                int changedFlags = ((Integer) flags).intValue();
                HorizontalAlign rowAlign = Alignments.start;
                scopeValue.getClass();
                // This is false only when bit 4 is set and bit 0 is clear. For example, flags 16
                // gives false, while 17 and 0 give true. Together with bit 0, it lets the composer
                // skip the whole body and jump to the end of the group.
                boolean skippable = (changedFlags & 0x11) != 16;
                UiComposerImpl impl = (UiComposerImpl) composerValue;
                // When execution is not needed, the group is skipped and nothing below runs.
                if (!impl.shouldExecute(changedFlags & 1, skippable)) {
                    impl.skipToGroupEnd();
                    return UnitResult.instance;
                }
                PoolState value = (PoolState) sourceHolder.getValue();
                if (value instanceof PoolLoading) {
                    impl.startGroup(1014668653);
                    ModifierBuilder baseModifier = SizeModifiers.fillSize;
                    TypographyLocal typographyLocal = AppLocals.spacing;
                    ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                    UiModifier padded = ComposeHelpersKt.padding(baseModifier, 20.0f);
                    ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                    ColumnPolicy policy = ComposeExtensions.columnPolicy(new SpacingValue(12.0f, new SpacingAlignLambda(6)), rowAlign, impl, 0);
                    // The hash of the current compound key is stored on the node as its composite
                    // key.
                    int hashCode = Long.hashCode(impl.compoundKey);
                    CompositionRef compositionRef = impl.currentLocals();
                    UiModifier composedModifier = LayoutFactory.materialize(impl, padded);
                    NodeConstants.instance.getClass();
                    NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
                    impl.startNode();
                    // While inserting, a new layout node is created; otherwise the existing node
                    // is reused. The setters below then apply to whichever node is current.
                    if (impl.inserting) {
                        impl.createNode(nodeConstructor);
                    } else {
                        impl.useNode();
                    }
                    NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, policy);
                    NodeSetters.set(impl, ComposeNodeSlots.setLocals, compositionRef);
                    Integer boxedHash = hashCode;
                    NodeSetters.set(impl, ComposeNodeSlots.setCompositeKey, boxedHash);
                    NodeSetters.update(impl, ComposeNodeSlots.initialize);
                    NodeSetters.set(impl, ComposeNodeSlots.setModifier, composedModifier);
                    // Placeholders while loading are one line skeleton followed by two card
                    // skeletons.
                    CommonComposables.skeleton(line, null, impl, 6, 2);
                    SkeletonShape card = SkeletonShape.Card;
                    CommonComposables.skeleton(card, null, impl, 6, 2);
                    CommonComposables.skeleton(card, null, impl, 6, 2);
                    // The node end (true) must come before the group end (false), because they
                    // close in reverse order of opening.
                    impl.end(true);
                    impl.end(false);
                } else {
                    if (value instanceof PoolError) {
                        impl.startGroup(1014682706);
                        AppError appError = ((PoolError) value).error;
                        boolean loadChanged = impl.changedInstance(viewModel);
                        Object loadCached = impl.rememberedValue();
                        // The bound loadPool reference is remembered so the retry action stays the
                        // same object across passes. It is rebuilt only for a new view model or an
                        // empty slot.
                        if (loadChanged || loadCached == composeEnd) {
                            BoundReference0 reference = new BoundReference0(0, viewModel, CompareViewModel.class, "loadPool", "loadPool()V", 0, 25);
                            impl.updateRememberedValue(reference);
                            loadCached = reference;
                        }
                        CommonComposables.errorState(appError, (ClickAction) loadCached, null, impl, 8, 4);
                        impl.end(false);
                    } else {
                        // Any pool state other than loading, error or loaded throws instead of
                        // drawing.
                        if (!(value instanceof PoolLoaded)) {
                            throw ComposeErrors.unexpectedState(impl, 1014670257, false);
                        }
                        impl.startGroup(1390610095);
                        PoolLoaded loaded = (PoolLoaded) value;
                        Iterable items = loaded.desks;
                        // The capacity is sized from the desk count, or from 10 when the count is
                        // unknown, and is never below 16.
                        int mapSize = MathUtils.mapCapacity(CollectionUtils3.sizeOrDefault(items, 10));
                        if (mapSize < 16) {
                            mapSize = 16;
                        }
                        // Desks are keyed by id in pool order. If two desks share an id, put keeps
                        // only the later one.
                        LinkedHashMap desksById = new LinkedHashMap<>(mapSize);
                        for (Object item : items) {
                            Object desk;
                            Object entry = desk = item;
                            desksById.put(((Desk) desk).id, entry);
                        }
                        Iterable selectedIds = (List) labelHolder.getValue();
                        ArrayList chosenDesks = new ArrayList<>();
                        // The chosen list follows the order of the selected ids, not the pool
                        // order. Ids with no matching desk are dropped, so chosenDesks can be
                        // shorter than the selected id list.
                        for (String s : (Iterable<String>) selectedIds) {
                            Desk found = (Desk) desksById.get(s);
                            if (found != null) {
                                chosenDesks.add(found);
                            }
                        }
                        ModifierBuilder baseModifier = SizeModifiers.fillSize;
                        VerticalArrangement topArrangement = Arrangements.top;
                        ColumnPolicy policy = ComposeExtensions.columnPolicy(topArrangement, rowAlign, impl, 0);
                        int hashCode = Long.hashCode(impl.compoundKey);
                        CompositionRef compositionRef = impl.currentLocals();
                        UiModifier composedModifier = LayoutFactory.materialize(impl, baseModifier);
                        NodeConstants.instance.getClass();
                        NodeConstructor nodeConstructor = ComposeNodeSlots.constructor;
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        SemanticsMergeFunction measureKey = ComposeNodeSlots.setMeasurePolicy;
                        NodeSetters.set(impl, measureKey, policy);
                        SemanticsMergeFunction refKey = ComposeNodeSlots.setLocals;
                        NodeSetters.set(impl, refKey, compositionRef);
                        Integer boxedHash = hashCode;
                        SemanticsMergeFunction hashKey = ComposeNodeSlots.setCompositeKey;
                        NodeSetters.set(impl, hashKey, boxedHash);
                        NodeUpdate update = ComposeNodeSlots.initialize;
                        NodeSetters.update(impl, update);
                        SemanticsMergeFunction modifierKey = ComposeNodeSlots.setModifier;
                        NodeSetters.set(impl, modifierKey, composedModifier);
                        TypographyLocal typographyLocal = AppLocals.spacing;
                        ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                        ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                        ModifierCompanion modifierCompanion = ModifierCompanion.instance;
                        UiModifier chipsPadding = ComposeHelpersKt.paddingSymmetric(modifierCompanion, 20.0f, 8.0f);
                        BoxPolicy chipsPolicy = ScrollStates.boxPolicy(Alignments.topStart, false);
                        int chipsHash = Long.hashCode(impl.compoundKey);
                        CompositionRef chipsRef = impl.currentLocals();
                        UiModifier chipsComposed = LayoutFactory.materialize(impl, chipsPadding);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetters.set(impl, measureKey, chipsPolicy);
                        NodeSetters.set(impl, refKey, chipsRef);
                        StringUtils.applyCompositeKey(chipsHash, impl, hashKey, impl, update);
                        NodeSetters.set(impl, modifierKey, chipsComposed);
                        // Chips appear in the declaration order of WalletAction.entries.
                        List windows = CollectionUtils2.toList(WalletAction.entries);
                        WalletAction currentWindow = (WalletAction) detailHolder.getValue();
                        boolean windowChanged = impl.changedInstance(viewModel);
                        Object windowCached = impl.rememberedValue();
                        // The setWindow reference is remembered and rebuilt only when the view
                        // model instance changes.
                        if (windowChanged || windowCached == composeEnd) {
                            windowCached = new BoundReference1(1, viewModel, CompareViewModel.class, "setWindow", "setWindow(Lme/quarario/ui/desks/CompareViewModel$Window;)V", 0, 12);
                            impl.updateRememberedValue(windowCached);
                        }
                        Callback setWindow = (Callback) windowCached;
                        Object labelCached = impl.rememberedValue();
                        // This has no key, so the label mapper is built once for this slot and
                        // kept for as long as the group stays in the composition.
                        if (labelCached == composeEnd) {
                            labelCached = new WindowLabelLambda(1);
                            impl.updateRememberedValue(labelCached);
                        }
                        CoroutineScopeHolder.StatusChips(windows, currentWindow, setWindow, (Callback) labelCached, null, null, false, impl, 3072, 112);
                        // This closes the box node that holds the window chips.
                        impl.end(true);
                        SelectionState selected;
                        if (chosenDesks.isEmpty()) {
                            impl.startGroup(1146091708);
                            UiModifier emptyModifier = ComposeUiUtils.verticalScroll(SizeModifiers.fillFraction(ColumnScopeBase.fillWidth(1.0f), 1.0f), ComposeUiUtils.rememberScroll(impl), true);
                            HorizontalAlign emptyAlign = Alignments.centerHorizontally;
                            ColumnPolicy emptyPolicy = ComposeExtensions.columnPolicy(Arrangements.verticalCenter, emptyAlign, impl, 54);
                            int emptyHash = Long.hashCode(impl.compoundKey);
                            CompositionRef emptyRef = impl.currentLocals();
                            UiModifier emptyComposed = LayoutFactory.materialize(impl, emptyModifier);
                            impl.startNode();
                            if (impl.inserting) {
                                impl.createNode(nodeConstructor);
                            } else {
                                impl.useNode();
                            }
                            NodeSetters.set(impl, measureKey, emptyPolicy);
                            NodeSetters.set(impl, refKey, emptyRef);
                            StringUtils.applyCompositeKey(emptyHash, impl, hashKey, impl, update);
                            NodeSetters.set(impl, modifierKey, emptyComposed);
                            // The selected local is assigned here and in the other branch, so it
                            // is definitely assigned before the picker check below. The remembered
                            // lambda captures the same selection state the picker uses.
                            CommonComposables.emptyState("Add desks to compare.", null, "Pick two or more of your desks to weigh them on the same metrics.", null, ComposeHelpersKt.rememberLambda(74927687, new StateComposable(1, selected = selectionState), impl), impl, 24966, 10);
                            impl.end(true);
                            impl.end(false);
                        } else {
                            selected = selectionState;
                            impl.startGroup(1146965567);
                            boolean clearChanged = impl.changedInstance(viewModel);
                            Object clearCached = impl.rememberedValue();
                            if (clearChanged || clearCached == composeEnd) {
                                clearCached = new ViewModelCallback(viewModel, 10);
                                impl.updateRememberedValue(clearCached);
                            }
                            Callback clearCallback = (Callback) clearCached;
                            boolean extraChanged = impl.changed(extraHolder);
                            Object extraCached = impl.rememberedValue();
                            if (extraChanged || extraCached == composeEnd) {
                                extraCached = new StateCallback(extraHolder, 0);
                                impl.updateRememberedValue(extraCached);
                            }
                            Callback extraCallback = (Callback) extraCached;
                            boolean removeChanged = impl.changedInstance(viewModel);
                            Object removeCached = impl.rememberedValue();
                            if (removeChanged || removeCached == composeEnd) {
                                removeCached = new BoundReference1(1, viewModel, CompareViewModel.class, "removeColumn", "removeColumn(Ljava/lang/String;)V", 0, 13);
                                impl.updateRememberedValue(removeCached);
                            }
                            Callback removeCallback = (Callback) removeCached;
                            boolean retryChanged = impl.changedInstance(viewModel);
                            Object retryCached = impl.rememberedValue();
                            if (retryChanged || retryCached == composeEnd) {
                                retryCached = new BoundReference1(1, viewModel, CompareViewModel.class, "retryColumn", "retryColumn(Ljava/lang/String;)V", 0, 14);
                                impl.updateRememberedValue(retryCached);
                            }
                            Callback retryCallback = (Callback) retryCached;
                            // This has no key, so the action is built once and keeps the first
                            // selection state it captured, even if a different state object is
                            // passed later.
                            Object actionCached = impl.rememberedValue();
                            if (actionCached == composeEnd) {
                                actionCached = new StateAction(16, selected);
                                impl.updateRememberedValue(actionCached);
                            }
                            // The flag passed to columns is true only while fewer than 4 desks
                            // resolved. It uses chosenDesks, not the raw id list used for the
                            // picker's remaining count.
                            CompareScreenKt.columns(chosenDesks, clearCallback, extraCallback, removeCallback, retryCallback, callbackValue, (ClickAction) actionCached, chosenDesks.size() < 4, ColumnScopeBase.fillWidth(1.0f), impl, 1572864);
                            impl.end(false);
                        }
                        // The divider and footer are drawn whether or not any desk is chosen.
                        MathUtils2.divider(null, 1.0f, bridge.divider, impl, 48, 1);
                        ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                        ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                        UiModifier footerPadding = ComposeHelpersKt.paddingSymmetric(modifierCompanion, 20.0f, 8.0f);
                        ColumnPolicy footerPolicy = ComposeExtensions.columnPolicy(topArrangement, rowAlign, impl, 0);
                        int footerHash = Long.hashCode(impl.compoundKey);
                        CompositionRef footerRef = impl.currentLocals();
                        UiModifier footerComposed = LayoutFactory.materialize(impl, footerPadding);
                        impl.startNode();
                        if (impl.inserting) {
                            impl.createNode(nodeConstructor);
                        } else {
                            impl.useNode();
                        }
                        NodeSetters.set(impl, measureKey, footerPolicy);
                        NodeSetters.set(impl, refKey, footerRef);
                        StringUtils.applyCompositeKey(footerHash, impl, hashKey, impl, update);
                        NodeSetters.set(impl, modifierKey, footerComposed);
                        // The best-value hint appears only when at least two desks are compared.
                        if (chosenDesks.size() >= 2) {
                            impl.startGroup(1849790842);
                            TextWidgets.text("Best value per row is highlighted.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) impl.consume(TypographyLocals.typography)).bodySmall, impl, 6, 0, 131066);
                            ((TypographyHolder) impl.consume(typographyLocal)).getClass();
                            AnimationEndAction.spacer(impl, SizeModifiers.height(modifierCompanion, 2.0f));
                            impl.end(false);
                        } else {
                            // This empty group keeps both branches opening a group, so the calls
                            // after the if/else keep their positions.
                            impl.startGroup(1850148334);
                            impl.end(false);
                        }
                        TextWidgets.text("Past results do not predict future results. Not financial advice.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) impl.consume(TypographyLocals.typography)).bodySmall, impl, 6, 0, 131066);
                        // The first end closes the footer column node and the second closes the
                        // outer column node.
                        impl.end(true);
                        impl.end(true);
                        // The desk picker is drawn only while the selection flag is true;
                        // otherwise an empty group holds its place.
                        if (!((Boolean) selected.getValue()).booleanValue()) {
                            impl.startGroup(1394212450);
                            impl.end(false);
                        } else {
                            impl.startGroup(1393748287);
                            List allDesks = loaded.desks;
                            Set chosenIds = CollectionUtils2.toSet((List) labelHolder.getValue());
                            // This counts the raw selected ids, including ids with no desk in the
                            // pool. With 3 ids, one more pick remains. The limit of 4 must match
                            // the size check passed to columns.
                            int remaining = 4 - ((List) labelHolder.getValue()).size();
                            boolean selectChanged = impl.changedInstance(viewModel);
                            Object selectCached = impl.rememberedValue();
                            SelectionState selectState;
                            // Both branches set selectState to the same selection state. The
                            // callback is rebuilt only when the view model instance changes or the
                            // slot is still empty.
                            if (!selectChanged && selectCached != composeEnd) {
                                selectState = selected;
                            } else {
                                selectCached = new ViewModelStateCallback(11, viewModel, selectState = selected);
                                impl.updateRememberedValue(selectCached);
                            }
                            Callback selectCallback = (Callback) selectCached;
                            Object dismissCached = impl.rememberedValue();
                            // This has no key. The dismiss action is created once and bound to the
                            // state captured at that time.
                            if (dismissCached == composeEnd) {
                                dismissCached = new StateAction(17, selectState);
                                impl.updateRememberedValue(dismissCached);
                            }
                            CompareScreenKt.deskPicker(allDesks, chosenIds, remaining, selectCallback, (ClickAction) dismissCached, impl, 24576);
                            impl.end(false);
                        }
                        // This closes the group opened for the loaded state.
                        impl.end(false);
                    }
                }
                return UnitResult.instance;
            default:
                AccountState accountState = (AccountState) target;
                ClickAction retryAction = (ClickAction) source;
                String email = (String) label;
                LaunchScope launchScope = (LaunchScope) extraState;
                ClipboardHandle clipboard = (ClipboardHandle) detailState;
                ClickAction copyCallback = (ClickAction) callbackField;
                ColumnScopeBase columnScope = (ColumnScopeBase) column;
                UiComposer composerArg = (UiComposer) composer;
                int flagBits = ((Integer) flags).intValue();
                columnScope.getClass();
                // This uses the same skip rule as the compare mode: false only when bit 4 is set
                // without bit 0.
                boolean mayRun = (flagBits & 0x11) != 16;
                int forceBit = flagBits & 1;
                UiComposerImpl ui = (UiComposerImpl) composerArg;
                if (!ui.shouldExecute(forceBit, mayRun)) {
                    ui.skipToGroupEnd();
                    return UnitResult.instance;
                }
                VerticalAlign centerAlign = Alignments.centerVertically;
                HorizontalArrangement rowArrangement = Arrangements.start;
                RowPolicy headerPolicy = RememberHelper.remember(rowArrangement, centerAlign, ui, 48);
                int headerHash = Long.hashCode(ui.compoundKey);
                CompositionRef headerRef = ui.currentLocals();
                ModifierCompanion modifier = ModifierCompanion.instance;
                UiModifier headerModifier = LayoutFactory.materialize(ui, modifier);
                NodeConstants.instance.getClass();
                NodeConstructor constructor = ComposeNodeSlots.constructor;
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                SemanticsMergeFunction setPolicy = ComposeNodeSlots.setMeasurePolicy;
                NodeSetters.set(ui, setPolicy, headerPolicy);
                SemanticsMergeFunction setLocals = ComposeNodeSlots.setLocals;
                NodeSetters.set(ui, setLocals, headerRef);
                Integer headerKey = headerHash;
                SemanticsMergeFunction setKey = ComposeNodeSlots.setCompositeKey;
                NodeSetters.set(ui, setKey, headerKey);
                NodeUpdate initialize = ComposeNodeSlots.initialize;
                NodeSetters.update(ui, initialize);
                SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
                NodeSetters.set(ui, setModifier, headerModifier);
                UiModifier avatarModifier = TradeComposables.background(SizeModifiers.size(modifier, 44.0f), bridge.avatarBackground, ShapeFactory.circle);
                BoxAlign boxCenter = Alignments.center;
                BoxPolicy avatarPolicy = ScrollStates.boxPolicy(boxCenter, false);
                int avatarHash = Long.hashCode(ui.compoundKey);
                CompositionRef avatarRef = ui.currentLocals();
                UiModifier avatarComposed = LayoutFactory.materialize(ui, avatarModifier);
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, avatarPolicy);
                NodeSetters.set(ui, setLocals, avatarRef);
                StringUtils.applyCompositeKey(avatarHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, avatarComposed);
                Character character;
                String initial;
                // The initial is the first character upper-cased. A null or empty email shows "?"
                // instead.
                if (email == null || (character = StringChecks.firstOrNull(email)) == null || (initial = String.valueOf(Character.toUpperCase(character.charValue()))) == null) {
                    initial = "?";
                }
                long avatarText = bridge.avatarText;
                TypographyLocal typography = TypographyLocals.typography;
                TextWidgets.text(initial, null, avatarText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).titleMedium, ui, 0, 0, 131066);
                ui.end(true);
                TypographyLocal spacing = AppLocals.spacing;
                ((TypographyHolder) ui.consume(spacing)).getClass();
                AnimationEndAction.spacer(ui, SizeModifiers.size(modifier, 12.0f));
                StackedLayout rowScope = StackedLayout.instance;
                UiModifier infoModifier = rowScope.weight(1.0f, true);
                SpacingValue infoSpacing = new SpacingValue(2.0f, new SpacingAlignLambda(6));
                HorizontalAlign startAlign = Alignments.start;
                ColumnPolicy infoPolicy = ComposeExtensions.columnPolicy(infoSpacing, startAlign, ui, 6);
                int infoHash = Long.hashCode(ui.compoundKey);
                CompositionRef infoRef = ui.currentLocals();
                UiModifier infoComposed = LayoutFactory.materialize(ui, infoModifier);
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, infoPolicy);
                NodeSetters.set(ui, setLocals, infoRef);
                StringUtils.applyCompositeKey(infoHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, infoComposed);
                RowPolicy emailRowPolicy = RememberHelper.remember(rowArrangement, centerAlign, ui, 48);
                int emailRowHash = Long.hashCode(ui.compoundKey);
                CompositionRef emailRowRef = ui.currentLocals();
                UiModifier emailRowComposed = LayoutFactory.materialize(ui, modifier);
                ui.startNode();
                if (ui.inserting) {
                    ui.createNode(constructor);
                } else {
                    ui.useNode();
                }
                NodeSetters.set(ui, setPolicy, emailRowPolicy);
                NodeSetters.set(ui, setLocals, emailRowRef);
                StringUtils.applyCompositeKey(emailRowHash, ui, setKey, ui, initialize);
                NodeSetters.set(ui, setModifier, emailRowComposed);
                // A null email shows "Signed in". Otherwise the full email is shown when the flag
                // is true and the masked email when it is false.
                String shownEmail = email == null ? "Signed in" : ((Boolean) selectionState.getValue()).booleanValue() ? email : AnimationEndAction.maskEmail(email);
                long primaryText = bridge.primaryText;
                TextStyleSpec emailStyle = ((AppTypography) ui.consume(typography)).bodyLarge;
                TextWidgets.text(shownEmail, rowScope.weight(1.0f, false), primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, emailStyle, ui, 0, 0, 131064);
                // The show and hide toggle exists only when there is an email; otherwise an empty
                // group keeps the layout positions aligned.
                if (email != null) {
                    ui.startGroup(445723497);
                    // The minimum size of 44 by 44 gives a larger tap area around the 16-sized
                    // icon.
                    UiModifier toggleSize = SizeModifiers.sizeIn(modifier, 44.0f, 44.0f, 0.0f, 0.0f, 12);
                    Object toggleCached = ui.rememberedValue();
                    SelectionState visibleState;
                    if (toggleCached == composeEnd) {
                        // This has no key, so the toggle action is built once and flips the state
                        // captured at creation.
                        toggleCached = new ToggleAction(21, visibleState = selectionState);
                        ui.updateRememberedValue(toggleCached);
                    } else {
                        visibleState = selectionState;
                    }
                    ClickAction toggleAction = (ClickAction) toggleCached;
                    ValueHolder visibleHolder = visibleState;
                    UiModifier toggleModifier = ClickableHelpers.clickable(toggleSize, false, null, toggleAction, 3);
                    BoxPolicy togglePolicy = ScrollStates.boxPolicy(boxCenter, false);
                    int toggleHash = Long.hashCode(ui.compoundKey);
                    CompositionRef toggleRef = ui.currentLocals();
                    UiModifier toggleComposed = LayoutFactory.materialize(ui, toggleModifier);
                    ui.startNode();
                    if (ui.inserting) {
                        ui.createNode(constructor);
                    } else {
                        ui.useNode();
                    }
                    NodeSetters.set(ui, setPolicy, togglePolicy);
                    NodeSetters.set(ui, setLocals, toggleRef);
                    StringUtils.applyCompositeKey(toggleHash, ui, setKey, ui, initialize);
                    NodeSetters.set(ui, setModifier, toggleComposed);
                    // The icon and label read the current flag, so they always describe what a tap
                    // will do next.
                    ButtonConfig toggleIcon = ((Boolean) visibleHolder.getValue()).booleanValue() ? AppIcons.visibilityOff() : AppIcons.visibility();
                    String toggleLabel = ((Boolean) visibleHolder.getValue()).booleanValue() ? "Hide email" : "Show email";
                    long mutedText = bridge.mutedText;
                    ButtonWidgets.icon(toggleIcon, toggleLabel, SizeModifiers.size(modifier, 16.0f), mutedText, ui, 384, 0);
                    ui.end(true);
                    ui.end(false);
                } else {
                    ui.startGroup(446455779);
                    ui.end(false);
                }
                ui.end(true);
                TextWidgets.text("Brightfield account", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).bodySmall, ui, 6, 0, 131066);
                ui.end(true);
                ui.end(true);
                // A space of 16 separates the header row from the details below it.
                ComposeHelpers.verticalSpace((TypographyHolder) ui.consume(spacing), modifier, 16.0f, ui);
                // Loading shows two line skeletons with 8 units of space between them.
                if (accountState instanceof AccountLoading) {
                    ui.startGroup(2105079645);
                    CommonComposables.skeleton(line, null, ui, 6, 2);
                    ComposeHelpers.verticalSpace((TypographyHolder) ui.consume(spacing), modifier, 8.0f, ui);
                    CommonComposables.skeleton(line, null, ui, 6, 2);
                    ui.end(false);
                } else {
                    if (accountState instanceof AccountError) {
                        ui.startGroup(-2010297053);
                        // The retry action is passed only when the error is marked retryable;
                        // otherwise null is passed.
                        CommonComposables.errorMessage("Couldn't load account details.", null, ((AccountError) accountState).error.retryable ? retryAction : null, ui, 6, 2);
                        ui.end(false);
                    } else {
                        // Any account state other than loading, error or loaded throws.
                        if (!(accountState instanceof AccountLoaded)) {
                            throw ComposeErrors.unexpectedState(ui, -2010303803, false);
                        }
                        ui.startGroup(2105591920);
                        AccountLoaded accountLoaded = (AccountLoaded) accountState;
                        String agentWallet = accountLoaded.agentWallet;
                        String accountId = accountLoaded.accountId;
                        RowPolicy idRowPolicy = RememberHelper.remember(rowArrangement, centerAlign, ui, 48);
                        int idRowHash = Long.hashCode(ui.compoundKey);
                        CompositionRef idRowRef = ui.currentLocals();
                        UiModifier idRowComposed = LayoutFactory.materialize(ui, modifier);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, idRowPolicy);
                        NodeSetters.set(ui, setLocals, idRowRef);
                        StringUtils.applyCompositeKey(idRowHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, idRowComposed);
                        UiModifier idColumnModifier = rowScope.weight(1.0f, true);
                        ColumnPolicy idColumnPolicy = ComposeExtensions.columnPolicy(new SpacingValue(2.0f, new SpacingAlignLambda(6)), startAlign, ui, 6);
                        int idColumnHash = Long.hashCode(ui.compoundKey);
                        CompositionRef idColumnRef = ui.currentLocals();
                        UiModifier idColumnComposed = LayoutFactory.materialize(ui, idColumnModifier);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, idColumnPolicy);
                        NodeSetters.set(ui, setLocals, idColumnRef);
                        StringUtils.applyCompositeKey(idColumnHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, idColumnComposed);
                        TextWidgets.text("ACCOUNT ID", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).labelSmall, ui, 6, 0, 131066);
                        // A null id shows "Unavailable". Ids of 16 characters or fewer are shown
                        // whole. A longer id shows its first 8 characters, then "...", then its
                        // tail, so a 20-character id keeps only its first 8 at the front.
                        TextWidgets.text(accountId != null ? accountId.length() > 16 ? StringUtils.concat(StringChecks.take(8, accountId), "...", StringChecks.tail(accountId)) : accountId : "Unavailable", null, bridge.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, null, 6), ui, 0, 0, 131066);
                        ui.end(true);
                        // The copy button exists only when there is an id to copy.
                        if (accountId != null) {
                            ui.startGroup(2074865031);
                            UiModifier copySize = SizeModifiers.sizeIn(modifier, 44.0f, 44.0f, 0.0f, 0.0f, 12);
                            // Each changed() check is joined with a non-short-circuit | so all
                            // four run on every pass. Each check reads and updates its own
                            // remembered slot, so stopping early would leave the later slots
                            // unvisited on this pass. The copy action is rebuilt when the launch
                            // scope, the clipboard, the id or the copy callback differs.
                            boolean copyChanged = ui.changedInstance(launchScope) | ui.changedInstance(clipboard) | ui.changed(accountId) | ui.changed(copyCallback);
                            Object copyCached = ui.rememberedValue();
                            if (copyChanged || copyCached == composeEnd) {
                                copyCached = new CopyAction(launchScope, clipboard, accountId, copyCallback, 9);
                                ui.updateRememberedValue(copyCached);
                            }
                            UiModifier copyModifier = ClickableHelpers.clickable(copySize, false, null, (ClickAction) copyCached, 3);
                            BoxPolicy copyPolicy = ScrollStates.boxPolicy(boxCenter, false);
                            int copyHash = Long.hashCode(ui.compoundKey);
                            CompositionRef copyRef = ui.currentLocals();
                            UiModifier copyComposed = LayoutFactory.materialize(ui, copyModifier);
                            ui.startNode();
                            if (ui.inserting) {
                                ui.createNode(constructor);
                            } else {
                                ui.useNode();
                            }
                            NodeSetters.set(ui, setPolicy, copyPolicy);
                            NodeSetters.set(ui, setLocals, copyRef);
                            StringUtils.applyCompositeKey(copyHash, ui, setKey, ui, initialize);
                            NodeSetters.set(ui, setModifier, copyComposed);
                            // The copy icon is built once and cached
                            ButtonConfig copyIcon = LayoutFactory.copyIcon;
                            // The icon is built on first use and stored in a static field, so
                            // every later composition reuses the same instance.
                            if (copyIcon == null) {
                                // The icon uses a 24 by 24 canvas and viewport.
                                VectorBuilder builder = new VectorBuilder("Copy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                                PathGroup frontFill = new PathGroup(ColorConverter.fromInt(0));
                                PathGroup frontStroke = new PathGroup(ColorConverter.fromLong(4278190080L));
                                // The front shape is a square from (8,8) to (20,20) with corners
                                // of radius 2.
                                PathBuilder path = new PathBuilder(1);
                                path.moveTo(10.0f, 8.0f);
                                path.lineTo(18.0f, 8.0f);
                                path.curveTo(2.0f, 2.0f, 20.0f, 10.0f);
                                path.lineTo(20.0f, 18.0f);
                                path.curveTo(2.0f, 2.0f, 18.0f, 20.0f);
                                path.lineTo(10.0f, 20.0f);
                                path.curveTo(2.0f, 2.0f, 8.0f, 18.0f);
                                path.lineTo(8.0f, 10.0f);
                                path.curveTo(2.0f, 2.0f, 10.0f, 8.0f);
                                path.close();
                                VectorBuilder.addPath(builder, path.nodes, frontFill, frontStroke, 2.0f, 1, 1, 4.0f);
                                PathGroup backFill = new PathGroup(ColorConverter.fromInt(0));
                                PathGroup backStroke = new PathGroup(ColorConverter.fromLong(4278190080L));
                                ArrayList nodes = new ArrayList<>(32);
                                // The back shape is an open outline from (16,8) up and around to
                                // the left. It traces the top-left corner of a second square
                                // offset up and to the left of the front one.
                                nodes.add(new MoveToNode(16.0f, 8.0f));
                                nodes.add(new RelativeVerticalNode(-2.0f));
                                nodes.add(new RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, -2.0f, -2.0f));
                                nodes.add(new RelativeHorizontalNode(-8.0f));
                                nodes.add(new RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, -2.0f, 2.0f));
                                nodes.add(new RelativeVerticalNode(8.0f));
                                nodes.add(new RelativeArcNode(2.0f, 2.0f, 0.0f, false, false, 2.0f, 2.0f));
                                nodes.add(new RelativeHorizontalNode(2.0f));
                                VectorBuilder.addPath(builder, nodes, backFill, backStroke, 2.0f, 1, 1, 4.0f);
                                copyIcon = builder.build();
                                LayoutFactory.copyIcon = copyIcon;
                            }
                            long secondaryText = bridge.secondaryText;
                            ButtonWidgets.icon(copyIcon, "Copy account id", SizeModifiers.size(modifier, 16.0f), secondaryText, ui, 432, 0);
                            ui.end(true);
                            ui.end(false);
                        } else {
                            ui.startGroup(2075870237);
                            ui.end(false);
                        }
                        ui.end(true);
                        ((TypographyHolder) ui.consume(spacing)).getClass();
                        AnimationEndAction.spacer(ui, SizeModifiers.height(modifier, 12.0f));
                        ColumnPolicy walletPolicy = ComposeExtensions.columnPolicy(new SpacingValue(2.0f, new SpacingAlignLambda(6)), startAlign, ui, 6);
                        int walletHash = Long.hashCode(ui.compoundKey);
                        CompositionRef walletRef = ui.currentLocals();
                        UiModifier walletComposed = LayoutFactory.materialize(ui, modifier);
                        ui.startNode();
                        if (ui.inserting) {
                            ui.createNode(constructor);
                        } else {
                            ui.useNode();
                        }
                        NodeSetters.set(ui, setPolicy, walletPolicy);
                        NodeSetters.set(ui, setLocals, walletRef);
                        StringUtils.applyCompositeKey(walletHash, ui, setKey, ui, initialize);
                        NodeSetters.set(ui, setModifier, walletComposed);
                        TextWidgets.text("AGENT WALLET", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).labelSmall, ui, 6, 0, 131066);
                        String walletText;
                        // A null wallet shows "None connected" in the secondary colour. A wallet
                        // longer than 12 characters shows its first 6 characters, then "...", then
                        // its tail.
                        if (agentWallet != null) {
                            if (agentWallet.length() > 12) {
                                walletText = StringUtils.concat(StringChecks.take(6, agentWallet), "...", StringChecks.tail(agentWallet));
                            } else {
                                walletText = agentWallet;
                            }
                        } else {
                            walletText = "None connected";
                        }
                        // The text colour follows the same null check: primary when a wallet is
                        // present, secondary when it is not.
                        TextWidgets.text(walletText, null, agentWallet != null ? bridge.primaryText : bridge.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, TextStyleFactory.create(13, null, 6), ui, 0, 0, 131066);
                        TextWidgets.text("Trade-only. It can never withdraw or move your funds.", null, bridge.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) ui.consume(typography)).bodySmall, ui, 6, 0, 131066);
                        ui.end(true);
                        ui.end(false);
                    }
                }
                return UnitResult.instance;
        }
    }

    /**
     * Account mode. Here target is the account state, source the retry action and label the email,
     * which may be null. The extraState field holds the launch scope, detailState the clipboard,
     * and selectionState the email-visibility flag.
     */
    public ScreenContentLambda(AccountState target, ClickAction source, ChartStyle bridge, String label, SelectionState selectionState, LaunchScope extraState, ClipboardHandle detailState, ClickAction callback) {
        this.index = 1;
        this.target = target;
        this.source = source;
        this.bridge = bridge;
        this.label = label;
        this.selectionState = selectionState;
        this.extraState = extraState;
        this.detailState = detailState;
        this.callback = callback;
    }
}
