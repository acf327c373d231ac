/*
 * Each instance stores a kind code and one captured object, and invoke casts the captured object
 * and its three arguments to whatever that kind expects. Kinds 2, 3 and 6 are composable bodies:
 * they take the composer as the second argument and the changed flags as the third, and skip when
 * the flags allow. Kinds 0, 5 and 7 hand everything to helper functions, and kind 1 applies a
 * requested text selection. Kind 4, and any kind without its own case, falls to the default
 * branch, which builds a selection modifier.
 */
package unnamed;

import java.util.Locale;

// One lambda class for several composable bodies; kind selects which one runs.
public final class SwitchingLambda implements ComposeLambda
{
    public final int kind;
    public final Object captured;
    
    public SwitchingLambda(final Object captured, final int kind) {
        this.kind = kind;
        this.captured = captured;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final int kind = this.kind;
        final Object captured = this.captured;
        switch (kind) {
            // Composable modifier body: its three rememberedValue reads take consecutive slots, so
            // they must stay in this order; SlotDefaults.EMPTY marks a slot not filled yet.
            default: {
                final CursorState cursorState = (CursorState)captured;
                final Modifier modifier = (Modifier)o;
                final Composer composer = (Composer)o2;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                // Paired with the endGroup before the return; any early exit between them would
                // leave the group open.
                composerImpl.startReplaceableGroup(1980580247);
                final Density density = (Density)composerImpl.consume(CompositionLocals.LocalDensity);
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == SlotDefaults.EMPTY) {
                    // Created once with a zero PackedOffset and kept across recompositions; both
                    // remembered callbacks share it.
                    rememberedValue = StateFactory.mutableStateOf(new PackedOffset(0L));
                    composerImpl.updateValue(rememberedValue);
                }
                final MutableState mutableState = (MutableState)rememberedValue;
                final boolean changed = composerImpl.changed(cursorState);
                Object rememberedValue2 = composerImpl.rememberedValue();
                // Rebuilt when cursorState changes, so the action never keeps an older cursor
                // state alongside the shared offset state.
                if (changed || rememberedValue2 == SlotDefaults.EMPTY) {
                    rememberedValue2 = new SelectionAction(15, cursorState, mutableState);
                    composerImpl.updateValue(rememberedValue2);
                }
                final Function0 function0 = (Function0)rememberedValue2;
                // Compared by identity: a new Density object rebuilds the callback even if its
                // values are equal.
                final boolean changed2 = composerImpl.changedInstance(density);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue3 == SlotDefaults.EMPTY) {
                    rememberedValue3 = new SelectionCallback(density, mutableState, 0);
                    composerImpl.updateValue(rememberedValue3);
                }
                final UnaryFunction unaryFunction = (UnaryFunction)rememberedValue3;
                final SelectionPolicy policy = SelectionPolicies.DEFAULT;
                // Wraps both remembered callbacks and attaches them to the incoming modifier; the
                // result is this kind's return value.
                final Modifier withSelection = LayoutFactory.withSelection(modifier, new TradingScreenContent2(23, function0, unaryFunction));
                composerImpl.endGroup(false);
                return withSelection;
            }
            case 7: {
                // Passes the throwable, unit and context straight to handleException and returns
                // its result.
                return SpecBase.handleException((SpecBase)captured, (Throwable)o, (Unit)o2, (CoroutineContext)o3);
            }
            case 6: {
                final MarketsViewModel marketsViewModel = (MarketsViewModel)captured;
                final Composer composer = (Composer)o2;
                final int intValue2 = (Integer)o3;
                // Skip check on bits 0 and 4 of the changed flags: only 0x10 in those bits allows
                // skipping, so 0x10 gives false while 0x00 or 0x11 give true.
                final boolean b = (intValue2 & 0x11) != 0x10;
                final ComposerImpl composerImpl = (ComposerImpl)composer;
                if (composerImpl.shouldExecute(intValue2 & 0x1, b)) {
                    final boolean changed3 = composerImpl.changed(marketsViewModel);
                    Object rememberedValue4 = composerImpl.rememberedValue();
                    // The action captures the view model and is rebuilt only when that view model
                    // changes.
                    if (changed3 || rememberedValue4 == SlotDefaults.EMPTY) {
                        rememberedValue4 = new ScoreAction(marketsViewModel, 1);
                        composerImpl.updateValue(rememberedValue4);
                    }
                    CommonHelpers.ErrorMessage("Couldn't score opportunities.", null, (Function0)rememberedValue4, composerImpl, 6, 2);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                return ScreenBuilder.renderOverlay((ScreenBuilder)captured, (ComposeScope)o, o2, o3);
            }
            case 3: {
                final FillFilter fillFilter = (FillFilter)captured;
                final Composer composer4 = (Composer)o2;
                final int intValue4 = (Integer)o3;
                final boolean b = (intValue4 & 0x11) != 0x10;
                final ComposerImpl composerImpl4 = (ComposerImpl)composer4;
                if (composerImpl4.shouldExecute(intValue4 & 0x1, b)) {
                    String s9;
                    // ALL has its own message; any other filter builds one from its label,
                    // lowercased with Locale.ROOT so the text does not follow the device locale,
                    // e.g. a label "Long" gives "No long trades".
                    if (fillFilter == FillFilter.ALL) {
                        s9 = "No fills yet";
                    }
                    else {
                        final String lowerCase = fillFilter.label.toLowerCase(Locale.ROOT);
                        s9 = "No ".concat(lowerCase) + " trades";
                    }
                    CommonHelpers.EmptyState(s9, null, "When a desk opens or closes a position it shows up here with its PnL.", null, null, composerImpl4, 384, 26);
                }
                else {
                    composerImpl4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final DeskConfig deskConfig = (DeskConfig)captured;
                final Composer composer5 = (Composer)o2;
                final int intValue5 = (Integer)o3;
                final boolean b = (intValue5 & 0x11) != 0x10;
                final ComposerImpl composer6 = (ComposerImpl)composer5;
                if (composer6.shouldExecute(intValue5 & 0x1, b)) {
                    final Modifier paddedModifier = ComposeHelpersKt.withSymmetricPaddingOrDefault$default(SizeModifiers.fraction(ModifierCompanion.INSTANCE, 1.0f), 0.0f, 8.0f, 1);
                    // Row node inputs gathered before emission: measure policy, key hash,
                    // composition reference and materialized modifier.
                    final MeasurePolicy remember = RememberHelper.remember(ComposeHelpers.renderTabs, FormatUtils.CENTER, composer6, 48);
                    final int keyHash = Long.hashCode(composer6.key);
                    final CompositionRef compositionRef = composer6.compositionRef();
                    final Modifier materialize = LayoutFactory.materialize(composer6, paddedModifier);
                    final NodeConstructor constructor = ComposeNodeSlots.CONSTRUCTOR;
                    // Emits the row node: create it when inserting, otherwise reuse the existing one.
                    composer6.startReusableNode();
                    if (composer6.inserting) {
                        composer6.createNode(constructor);
                    }
                    else {
                        composer6.useNode();
                    }
                    // Each setter writes one property on the node just created or reused, so the
                    // setters must follow createNode or useNode.
                    NodeSetters.set(composer6, ComposeNodeSlots.SET_MEASURE_POLICY, remember);
                    NodeSetters.set(composer6, ComposeNodeSlots.SET_COMPOSITION_REF, compositionRef);
                    final Integer value = keyHash;
                    NodeSetters.set(composer6, ComposeNodeSlots.SET_KEY, value);
                    NodeSetters.reset(composer6, ComposeNodeSlots.RESET);
                    NodeSetters.set(composer6, ComposeNodeSlots.SET_MODIFIER, materialize);
                    // Children of the row node are emitted until endGroup(true) closes it; the
                    // spacers and labeled rows after that are outside the row.
                    DeskOnboardingScreens.UppercaseLabel("Network", composer6, 6);
                    AnimationEndAction.apply(composer6, new StrokeSpec(1.0f, true));
                    final Network network = deskConfig.network;
                    final Network mainnet = Network.MAINNET;
                    // Only MAINNET maps to the Mainnet badge; any other network, null included,
                    // shows Testnet, and the third badge argument is true only for MAINNET.
                    final NetworkKind kind2 = (network == mainnet) ? NetworkKind.Mainnet : NetworkKind.Testnet;
                    UiUtils.NetworkBadge(kind2, null, network == mainnet, composer6, 0, 2);
                    composer6.endGroup(true);
                    DeskOnboardingScreens.VerticalSpacer(composer6, 0);
                    final String trim = StringChecks.trim(deskConfig.model).toString();
                    String modelName;
                    // A blank model leaves the suffix empty; otherwise the suffix is " · "
                    // followed by the trimmed model text, appended to the fixed label.
                    if (StringChecks.isBlank(trim)) {
                        modelName = "";
                    }
                    else {
                        modelName = trim;
                    }
                    String s10;
                    if (StringChecks.isBlank(modelName)) {
                        s10 = "";
                    }
                    else {
                        s10 = " \u00b7 ".concat(modelName);
                    }
                    DeskOnboardingScreens.LabeledText("Model", "Quarario AI" + s10, composer6, 6);
                    DeskOnboardingScreens.VerticalSpacer(composer6, 0);
                    final DeskMode mode = deskConfig.mode;
                    String label2;
                    // A null mode shows "Not set". Otherwise the mode's RiskParams fill the line:
                    // e.g. leverage 5, stop-loss "2" and take-profit "4" leave "5x · 2% · 4" in
                    // the builder. concatAllParts then adds the drawdown parts, and join combines
                    // the result with the mode label and " · ".
                    if (mode == null) {
                        label2 = "Not set";
                    }
                    else {
                        final String label3 = mode.label;
                        final RiskParams riskParams = (RiskParams)MathUtils.map(mode, DeskModeMapper.INSTANCE);
                        final int leverage = riskParams.leverage;
                        final String stopLoss = riskParams.stopLoss;
                        final String takeProfit = riskParams.takeProfit;
                        final String drawdown = riskParams.drawdown;
                        final StringBuilder sb = new StringBuilder();
                        sb.append(leverage);
                        sb.append("x \u00b7 ");
                        sb.append(stopLoss);
                        sb.append("% \u00b7 ");
                        sb.append(takeProfit);
                        label2 = Undo.join(label3, " \u00b7 ", ComposeEnd.concatAllParts(sb, "% \u00b7 ", drawdown, "% DD"));
                    }
                    DeskOnboardingScreens.LabeledText("Risk mode", label2, composer6, 6);
                    DeskOnboardingScreens.VerticalSpacer(composer6, 0);
                    // Shows the runsAs address as is; the wallet row below is fixed text.
                    DeskOnboardingScreens.LabeledText("Runs as", deskConfig.runsAs.address, composer6, 6);
                    DeskOnboardingScreens.VerticalSpacer(composer6, 0);
                    DeskOnboardingScreens.LabeledText("Wallet", "Connect to trade", composer6, 54);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SelectionHandler selectionHandler = (SelectionHandler)captured;
                int intValue6 = (Integer)o;
                int intValue7 = (Integer)o2;
                final boolean booleanValue = (Boolean)o3;
                if (!booleanValue) {
                    // With the flag false, both offsets first go through offsetMapper; with it
                    // true, they are used as given.
                    intValue6 = selectionHandler.offsetMapper.map(intValue6);
                }
                if (!booleanValue) {
                    intValue7 = selectionHandler.offsetMapper.map(intValue7);
                }
                // Stays false when the handler is disabled, the selection is unchanged or the
                // range is out of bounds; it becomes true only after an event is emitted.
                boolean handled = false;
                if (selectionHandler.enabled) {
                    final long selection = selectionHandler.value.selection;
                    final int rangeDefault = RangeDefaults.DEFAULT;
                    // Only a selection that differs from the current one and lies within the text is applied.
                    if (intValue6 != (int)(selection >> 32) || intValue7 != (int)(selection & 0xFFFFFFFFL)) {
                        final int min = Math.min(intValue6, intValue7);
                        final CursorMode none = CursorMode.None;
                        // With text length 10, a request of 3 to 12 fails this check and only
                        // deactivates the cursor state, while 3 to 7 passes.
                        if (min >= 0 && Math.max(intValue6, intValue7) <= selectionHandler.value.annotated.text.length()) {
                            // A non-collapsed range given with the flag false makes the state
                            // visible. A collapsed range, or any range given with the flag true,
                            // deactivates the state and sets mode None. The event is emitted
                            // either way.
                            if (!booleanValue && intValue6 != intValue7) {
                                selectionHandler.state.setVisible(true);
                            }
                            else {
                                final CursorState state = selectionHandler.state;
                                state.setActive(false);
                                state.setMode(none);
                            }
                            // The event carries the current annotated text and the new range; its
                            // third argument is null.
                            selectionHandler.sink.emit.invoke(new SelectionEvent(selectionHandler.value.annotated, ComposeUtils.rangeOf(intValue6, intValue7), null));
                            handled = true;
                        }
                        else {
                            final CursorState state2 = selectionHandler.state;
                            state2.setActive(false);
                            state2.setMode(none);
                        }
                    }
                }
                return handled;
            }
            case 0: {
                // Delegates to ComposeBuilder.renderOverlay with the scope and the two raw
                // arguments.
                return ComposeBuilder.renderOverlay((ComposeBuilder)captured, (ComposeScope)o, o2, o3);
            }
        }
    }
}
