package unnamed;

import java.util.List;
import java.util.Map;

/**
 * One class serves two layouts: the first constructor sets stateIndex 0 for the market list, the
 * second sets 1 for the position form. The fields hold different types in each layout, so a
 * field's name does not match what the form branch stores in it.
 */
public final class PositionFormContent implements ComposeLambda {
    public final int stateIndex;
    public final Object scope;
    public final String symbol;
    public final Object stateHolder;
    public final jq2 visibleState;
    public final Object options;
    public final UnaryFunction onClick;
    public final Object items;
    public final Object labels;
    public final Object entries;
    public final Object timeState;
    public final FunctionType dialogContent;
    public final boolean enabled;
    public final Object context;

    public PositionFormContent(ListScrollState listState, String symbol, MarketsViewModel viewModel, jq2 visibleState, DefaultAmount defaultAmount, UnaryFunction onClick, List items, Map labels, List entries, ContentOptions contentOptions, UnaryFunction dialogContent, boolean enabled, xj0 coroutineScope) {
        // Index 0 selects the list branch in invoke; the casts there assume the types passed to
        // this constructor.
        this.stateIndex = 0;
        this.scope = listState;
        this.symbol = symbol;
        this.stateHolder = viewModel;
        this.visibleState = visibleState;
        this.options = defaultAmount;
        this.onClick = onClick;
        this.items = items;
        this.labels = labels;
        this.entries = entries;
        this.timeState = contentOptions;
        this.dialogContent = dialogContent;
        this.enabled = enabled;
        this.context = coroutineScope;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int index = this.stateIndex;
        hi4 unit = hi4.a;
        ComposerEmpty empty = SlotDefaults.EMPTY;
        Object contextRef = this.context;
        Object timeStateRef = this.timeState;
        Object labelsRef = this.labels;
        Object entriesRef = this.entries;
        Object itemsRef = this.items;
        FunctionType dialogRef = this.dialogContent;
        Object optionsRef = this.options;
        Object holderRef = this.stateHolder;
        Object scopeRef = this.scope;
        // Only 0 takes the list branch; any other index, which here is only 1, takes the form
        // branch and casts the fields to the second constructor's types.
        switch (index) {
            case 0:
                {
                    ListScrollState listState = (ListScrollState) scopeRef;
                    MarketsViewModel viewModel = (MarketsViewModel) holderRef;
                    DefaultAmount defaultAmount = (DefaultAmount) optionsRef;
                    List itemList = (List) itemsRef;
                    Map labelMap = (Map) labelsRef;
                    List entryList = (List) entriesRef;
                    ContentOptions contentOptions = (ContentOptions) timeStateRef;
                    UnaryFunction dialog = (UnaryFunction) dialogRef;
                    xj0 coroutineScope = (xj0) contextRef;
                    ConstraintsScope constraints = (ConstraintsScope) scopeArg;
                    ComposerApi composerApi = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    // Throws NullPointerException at once if the scope argument is null.
                    constraints.getClass();
                    // When neither bit 2 nor bit 4 is set yet, exactly one of them is added from
                    // g(constraints), 4 if it returned true and 2 otherwise.
                    if ((changed & 6) == 0) {
                        changed |= ((ei1) composerApi).g(constraints) ? 4 : 2;
                    }
                    // 0x13 is 19 and 18 is 16|2, so the work is skipped only when bits 2 and 16
                    // are set and bits 1 and 4 are clear. For example, changed = 18 skips and
                    // changed = 20 runs.
                    boolean shouldRun = (changed & 0x13) != 18;
                    ei1 composer = (ei1) composerApi;
                    if (composer.T(changed & 1, shouldRun)) {
                        // wide layouts (at least 360) get end padding and the overlay button
                        int wide;
                        // The 360 threshold is inclusive: a max width of exactly 360 counts as
                        // wide.
                        if (DpMath.compare(constraints.maxWidth(), 360.0F) >= 0) {
                            wide = 1;
                        } else {
                            wide = 0;
                        }
                        // The 22 end padding keeps list rows clear of the picker that is drawn on
                        // top in wide layouts. Narrow layouts get no padding and no picker.
                        float endPadding = wide != 0 ? 22.0F : 0.0F;
                        jn2 listModifier = ComposeUtils.padding(SizeModifiers.FILL, 0.0F, 0.0F, endPadding, 0.0F, 11);
                        String symbol = this.symbol;
                        boolean symbolChanged = composer.g(symbol) | composer.i(viewModel);
                        jq2 visibleState = this.visibleState;
                        boolean stateChanged = symbolChanged | composer.g(visibleState) | composer.i(defaultAmount);
                        UnaryFunction onClick = this.onClick;
                        // Every input of PositionListContent is checked here. The g/i results are
                        // joined with the non-short-circuit | so that every check runs on each
                        // pass.
                        boolean inputsChanged = stateChanged | composer.g(onClick) | composer.i(itemList) | composer.i(labelMap) | composer.i(entryList) | composer.i(contentOptions) | composer.g(dialog);
                        boolean enabled = this.enabled;
                        boolean anyChanged = inputsChanged | composer.h(enabled);
                        Object content = composer.Q();
                        // A new PositionListContent is built only when a check reports true or Q()
                        // returned EMPTY. Otherwise the earlier object is handed to lazyColumn
                        // unchanged.
                        if (anyChanged || content == empty) {
                            content = new PositionListContent(symbol, itemList, viewModel, visibleState, defaultAmount, onClick, labelMap, entryList, contentOptions, dialog, enabled);
                            composer.m0(content);
                        }
                        LayoutFactory.lazyColumn(listModifier, listState, null, null, null, null, false, null, (UnaryFunction) content, composer, 0, 508);
                        // Each branch calls c0 with its own number and then q(false), including
                        // the empty else. Keep these pairs matched when you add branches.
                        if (wide != 0) {
                            composer.c0(-1889973428);
                            // The scroll action reads the item list, the coroutine scope and the
                            // list state, so any of the three being reported changed rebuilds it.
                            boolean scrollChanged = composer.i(itemList) | composer.i(coroutineScope) | composer.g(listState);
                            Object scrollAction = composer.Q();
                            if (scrollChanged || scrollAction == empty) {
                                scrollAction = new ScrollAction(itemList, coroutineScope, listState, 0);
                                composer.m0(scrollAction);
                            }
                            UnaryFunction onScroll = (UnaryFunction) scrollAction;
                            OverlayAlignment alignment = FormatUtils.OVERLAY_ALIGNMENT;
                            TradeComposables.CharacterPicker(0, composer, onScroll, OverlayScope.INSTANCE.align(ModifierCompanion.INSTANCE, alignment));
                            composer.q(false);
                        } else {
                            composer.c0(-1889560198);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
            default:
                {
                    PositionScreenState screenState = (PositionScreenState) scopeRef;
                    IncreaseFormState increaseForm = (IncreaseFormState) holderRef;
                    AppColors colors = (AppColors) optionsRef;
                    ih1 onSaveTimeClose = (ih1) dialogRef;
                    Double increaseAmount = (Double) itemsRef;
                    PositionLeg leg = (PositionLeg) entriesRef;
                    jq2 dateState = (jq2) labelsRef;
                    jq2 timeState = (jq2) timeStateRef;
                    jq2 notionalState = (jq2) contextRef;
                    ColumnScopeHolder column = (ColumnScopeHolder) scopeArg;
                    ComposerApi composerApi = (ComposerApi) composerArg;
                    int changed = (Integer) changedArg;
                    column.getClass();
                    // 0x11 is 17, so the work is skipped only when bit 16 is set and bit 1 is
                    // clear, for example changed = 16. Values 17 and 0 both run.
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    ei1 composer = (ei1) composerApi;
                    if (composer.T(force, shouldRun)) {
                        dx rowAlignment = FormatUtils.ROW_ALIGNMENT;
                        RowArrangement arrangement = ComposeHelpers.START;
                        pl3 rowPolicy = RememberHelper.remember(arrangement, rowAlignment, composer, 48);
                        int hashCode = Long.hashCode(composer.T);
                        CompositionRef localMap = composer.m();
                        ModifierCompanion modifierBase = ModifierCompanion.INSTANCE;
                        jn2 rowModifier = LayoutFactory.materialize(composer, modifierBase);
                        UiNode.COMPANION.getClass();
                        NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                        // The node is opened by g0, then l(constructor) or p0 depending on S.
                        // Policy, local map, hash, update and modifier are set in this order. The
                        // node is closed by q(true) only after its children are emitted.
                        composer.g0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.p0();
                        }
                        SemanticsMergeFunction setPolicy = ComposeNodeSlots.SET_MEASURE_POLICY;
                        NodeSetters.set(composer, setPolicy, rowPolicy);
                        SemanticsMergeFunction setLocalMap = ComposeNodeSlots.SET_LOCAL_MAP;
                        NodeSetters.set(composer, setLocalMap, localMap);
                        Integer hash = hashCode;
                        SemanticsMergeFunction setHash = ComposeNodeSlots.SET_COMPOSITE_HASH;
                        NodeSetters.set(composer, setHash, hash);
                        NodeUpdate finishUpdate = ComposeNodeSlots.FINISH_UPDATE;
                        NodeSetters.update(composer, finishUpdate);
                        SemanticsMergeFunction setModifier = ComposeNodeSlots.SET_MODIFIER;
                        NodeSetters.set(composer, setModifier, rowModifier);
                        String sideName = leg.side().name();
                        PositionLevel side = leg.side();
                        PositionLevel longSide = PositionLevel.LONG;
                        long sideColor;
                        // LONG legs use the positive colour and every other side uses the negative
                        // one. The badge background uses the same colour at alpha 0.14.
                        if (side == longSide) {
                            sideColor = colors.positive;
                        } else {
                            sideColor = colors.negative;
                        }
                        Color2 badgeText = new Color2(sideColor);
                        long badgeBackground = Color2.withAlpha(0.14F, leg.side() == longSide ? colors.positive : colors.negative);
                        yl1.h(sideName, null, null, badgeText, new Color2(badgeBackground), composer, 0, 6);
                        AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 8.0F));
                        // The caption is the size, a middle dot, then the notional value
                        // |quantity| × price. For example, quantity -2 at price 50 gives 100, so
                        // short legs never show a negative value.
                        TextViews.label(h04.i(FormatUtils.formatValue(leg.size), " \u00b7 ", FormatUtils.formatAmount(Math.abs(leg.quantity) * leg.price)), null, colors.textSecondary, TextUnits.sp(12), null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                        // This closes the row opened above. The spacer after it is outside the
                        // row.
                        composer.q(true);
                        AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 16.0F));
                        ActionStatus status = screenState.status;
                        // Syncing takes precedence over the form. While syncing, only the spinner
                        // row is shown, even when increaseForm is present. With neither syncing
                        // nor a form, nothing is drawn between here and the error text.
                        if (status.syncing) {
                            composer.c0(1732924505);
                            pl3 syncPolicy = RememberHelper.remember(arrangement, rowAlignment, composer, 48);
                            int syncHash = Long.hashCode(composer.T);
                            CompositionRef syncLocalMap = composer.m();
                            jn2 syncModifier = LayoutFactory.materialize(composer, modifierBase);
                            composer.g0();
                            if (composer.S) {
                                composer.l(constructor);
                            } else {
                                composer.p0();
                            }
                            NodeSetters.set(composer, setPolicy, syncPolicy);
                            NodeSetters.set(composer, setLocalMap, syncLocalMap);
                            h04.r(syncHash, composer, setHash, composer, finishUpdate);
                            NodeSetters.set(composer, setModifier, syncModifier);
                            Progress.spinner(SizeModifiers.size(modifierBase, 18.0F), colors.accent, 1.5F, 0L, 0, 0.0F, composer, 390);
                            AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                            TextViews.label("Synchronizing the live position", null, colors.textSecondary, TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                                    false, 0, 0, null, composer, 24582, 0, 262122);
                            composer.q(true);
                            composer.q(false);
                        } else if (increaseForm != null) {
                            composer.c0(1733404447);
                            TextViews.label("TIME CLOSE", null, colors.textMuted, TextUnits.sp(10), null, null, TextUnits.em(1.1), null, 0L, 0, false, 0, 0,
                                    null, composer, 100687878, 0, 261866);
                            jq2 visibleState = this.visibleState;
                            // The toggle reads the current value here, and the check below reads
                            // it again to decide whether the date and time fields are shown.
                            boolean visible = (Boolean) visibleState.getValue();
                            boolean visibleChanged = composer.g(visibleState);
                            Object onToggle = composer.Q();
                            if (visibleChanged || onToggle == empty) {
                                onToggle = new StateUpdater(18, visibleState);
                                composer.m0(onToggle);
                            }
                            yl1.c(visible, (UnaryFunction) onToggle, null, ComposeUtils.composableLambda(1856605787, new ContentLambda(colors, 12), composer), false, composer, 3072,
                                    52);
                            if ((Boolean) visibleState.getValue()) {
                                composer.c0(1733926518);
                                pl3 fieldsPolicy = RememberHelper.remember(new SpacedArrangement(10.0F, new AlignmentFunction(6)), FormatUtils.FIELDS_ALIGNMENT, composer, 6);
                                int fieldsHash = Long.hashCode(composer.T);
                                CompositionRef fieldsLocalMap = composer.m();
                                jn2 fieldsModifier = LayoutFactory.materialize(composer, modifierBase);
                                composer.g0();
                                if (composer.S) {
                                    composer.l(constructor);
                                } else {
                                    composer.p0();
                                }
                                NodeSetters.set(composer, setPolicy, fieldsPolicy);
                                NodeSetters.set(composer, setLocalMap, fieldsLocalMap);
                                h04.r(fieldsHash, composer, setHash, composer, finishUpdate);
                                NodeSetters.set(composer, setModifier, fieldsModifier);
                                // Date and time share one row with weights 1.35 and 0.85. Each
                                // weight must be positive and is capped at Float.MAX_VALUE.
                                String date = (String) dateState.getValue();
                                float dateWeightValue = 1.35F;
                                if (!(1.35F > 0.0)) {
                                    ArgumentCheck.fail("invalid weight; must be greater than zero");
                                }
                                float maxWeight = Float.MAX_VALUE;
                                LayoutWeight dateWeight = new LayoutWeight(1.35F > Float.MAX_VALUE ? Float.MAX_VALUE : dateWeightValue, true);
                                boolean dateChanged = composer.g(dateState);
                                Object onDateChange = composer.Q();
                                if (dateChanged || onDateChange == empty) {
                                    onDateChange = new StateUpdater(19, dateState);
                                    composer.m0(onDateChange);
                                }
                                InputFields.textField(date, (UnaryFunction) onDateChange, dateWeight, "UTC date", null, false, null, null, null, 3, 0, null, false,
                                        0, 0L, 0L, composer, 805309440, 0, 65008);
                                String time = (String) timeState.getValue();
                                if (!(0.85F > 0.0)) {
                                    ArgumentCheck.fail("invalid weight; must be greater than zero");
                                }
                                LayoutWeight timeWeight = new LayoutWeight(maxWeight = !(0.85F > Float.MAX_VALUE) ? 0.85F : maxWeight, true);
                                boolean timeChanged = composer.g(timeState);
                                Object onTimeChange = composer.Q();
                                if (timeChanged || onTimeChange == empty) {
                                    onTimeChange = new StateUpdater(20, timeState);
                                    composer.m0(onTimeChange);
                                }
                                InputFields.textField(time, (UnaryFunction) onTimeChange, timeWeight, "UTC time", null, false, null, null, null, 3, 0, null,
                                        false, 0, 0L, 0L, composer, 805309440, 0, 65008);
                                composer.q(true);
                                composer.q(false);
                            } else {
                                composer.c0(1734803911);
                                composer.q(false);
                            }
                            AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                            // The save handler captures onSaveTimeClose, the symbol and
                            // visibleState, and it is rebuilt when any of them is reported
                            // changed.
                            boolean saveChanged = composer.g(onSaveTimeClose) | composer.g(visibleState);
                            String symbol = this.symbol;
                            boolean saveInputsChanged = saveChanged | composer.g(symbol);
                            Object onSave = composer.Q();
                            if (saveInputsChanged || onSave == empty) {
                                onSave = new ClickHandler(onSaveTimeClose, symbol, visibleState, 18);
                                composer.m0(onSave);
                            }
                            sg1 saveClick = (sg1) onSave;
                            boolean busy = status.busy;
                            // Whether save can be pressed depends only on the enabled flag.
                            // status.busy only drives the loading state, not whether the button is
                            // enabled.
                            ButtonContent2.LoadingButton("Save Time Close", saveClick, null, this.enabled, busy, composer, 6, 4);
                            AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 22.0F));
                            TextViews.label("ADD TO POSITION", null, colors.textMuted, TextUnits.sp(10), null, null, TextUnits.em(1.1), null, 0L, 0, false,
                                    0, 0, null, composer, 100687878, 0, 261866);
                            long hintColor = colors.textSecondary;
                            long hintSize = TextUnits.sp(11);
                            TextViews.label("Same side only. The server confirms free collateral and replaces full-size protection before retiring the old stop.",
                                    ComposeUtils.padding(modifierBase, 0.0F, 7.0F, 0.0F, 10.0F, 5), hintColor, hintSize, null, null, 0L, null, 0L, 0, false,
                                    0, 0, null, composer, 24630, 0, 262120);
                            String notional = (String) notionalState.getValue();
                            boolean increaseEnabled = increaseForm.increaseEnabled;
                            // Unlike the other handlers, this one is built only when Q() returned
                            // EMPTY. No change check is made on notionalState.
                            Object onNotionalChange = composer.Q();
                            if (onNotionalChange == empty) {
                                onNotionalChange = new StateUpdater(21, notionalState);
                                composer.m0(onNotionalChange);
                            }
                            // The field follows increaseForm.increaseEnabled. This is separate
                            // from the button below, which also needs a parsed amount and a
                            // non-busy status.
                            InputFields.textField(notional, (UnaryFunction) onNotionalChange, null, "Additional notional (USD)", "Minimum 10", increaseEnabled, null, null,
                                    null, 9, 0, null, false, 0, 0L, 0L, composer, 805334064, 0, 64964);
                            String message = increaseForm.increaseMessage;
                            // A null message shows nothing. A non-null message is drawn in the
                            // warning colour under the field.
                            if (message == null) {
                                composer.c0(1736010151);
                                composer.q(false);
                            } else {
                                composer.c0(1736010152);
                                long warningColor = colors.warning;
                                long messageSize = TextUnits.sp(11);
                                TextViews.label(message, ComposeUtils.padding(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13), warningColor, messageSize, null, null, 0L, null, 0L, 0,
                                        false, 0, 0, null, composer, 24624, 0, 262120);
                                composer.q(false);
                            }
                            AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                            boolean amountChanged = composer.g(increaseAmount);
                            UnaryFunction onClick = this.onClick;
                            boolean increaseChanged = amountChanged | composer.g(onClick);
                            Object onIncrease = composer.Q();
                            if (increaseChanged || onIncrease == empty) {
                                // The handler is built even when increaseAmount is null. The
                                // button below is disabled in that case, so the handler is not
                                // expected to be triggered with a null amount.
                                onIncrease = new ValueClickHandler(22, increaseAmount, onClick);
                                composer.m0(onIncrease);
                            }
                            // The button is enabled only when increasing is allowed, an amount is
                            // present and no action is busy.
                            ButtonContent2.ActionButton("Increase position", (sg1) onIncrease, null, increaseForm.increaseEnabled && increaseAmount != null && !status.busy, null, composer, 6, 20);
                            composer.q(false);
                        } else {
                            composer.c0(1736466503);
                            composer.q(false);
                        }
                        // The error text is shown in every case, including while syncing and when
                        // there is no form.
                        String errorMessage = status.errorMessage;
                        if (errorMessage == null) {
                            composer.c0(1736495735);
                            composer.q(false);
                        } else {
                            composer.c0(1736495736);
                            AnimationEndAction.spacer(composer, SizeModifiers.size(modifierBase, 12.0F));
                            TextViews.label(errorMessage, null, colors.negative, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                                    0, 262122);
                            composer.q(false);
                        }
                    } else {
                        composer.W();
                    }
                    return unit;
                }
        }
    }

    public PositionFormContent(PositionScreenState screenState, IncreaseFormState increaseForm, AppColors colors, jq2 visibleState, ih1 onSaveTimeClose, String symbol, boolean enabled, Double increaseAmount, UnaryFunction onClick, PositionLeg leg, jq2 dateState, jq2 timeState, jq2 notionalState) {
        // Index 1 selects the form branch. In this layout, items holds the amount, entries the
        // leg, labels the date state, timeState the time state and context the notional state.
        this.stateIndex = 1;
        this.scope = screenState;
        this.stateHolder = increaseForm;
        this.options = colors;
        this.visibleState = visibleState;
        this.dialogContent = onSaveTimeClose;
        this.symbol = symbol;
        this.enabled = enabled;
        this.items = increaseAmount;
        this.onClick = onClick;
        this.entries = leg;
        this.labels = dateState;
        this.timeState = timeState;
        this.context = notionalState;
    }
}
