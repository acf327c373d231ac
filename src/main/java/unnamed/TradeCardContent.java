package unnamed;

import java.util.Arrays;
import java.util.Locale;

/**
 * Renders one trade proposal card: a header row, a freshness line, optional reasoning, leverage
 * and stop metrics, an optional resize warning, an optional note, an action area and an "Open
 * desk" button. The groups and nodes opened here must be closed in the same order they were
 * opened.
 */
public final class TradeCardContent implements ComposeLambda {
    public final long ageMillis;
    public final AppColors theme;
    public final Proposal trade;
    public final CopilotProposal priceFormat;
    public final ActionState actionState;
    public final long currentTimeMillis;
    public final MutableState expanded;
    public final Function0 onApprove;
    public final Function0 onReject;
    public final UnaryFunction onOpenDesk;

    public TradeCardContent(long ageMillis, AppColors appColors, Proposal proposal, CopilotProposal copilotProposal, ActionState actionState, long currentTimeMillis, MutableState mutableState, Function0 function0, Function0 function02, UnaryFunction onOpenDesk) {
        this.ageMillis = ageMillis;
        this.theme = appColors;
        this.trade = proposal;
        this.priceFormat = copilotProposal;
        this.actionState = actionState;
        this.currentTimeMillis = currentTimeMillis;
        this.expanded = mutableState;
        this.onApprove = function0;
        this.onReject = function02;
        this.onOpenDesk = onOpenDesk;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Proposal proposal = this.trade;
        String str = proposal.symbol;
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        // Runs the body only when the composer asks for it; otherwise the previous output is kept
        // and the whole group is skipped.
        if (composerImpl.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            VerticalAlignment centerVertically = FormatUtils.centerVertically;
            ThemeLocals.current(composerImpl);
            RowColumnImpl RowColumn = RowColumnKt.rowMeasurePolicy(new SpacingValue(8.0f, new Lambdas(6)), centerVertically, composerImpl, 48);
            int currentCompositeKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef localCompositeSpread = composerImpl.compositionRef();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier materialize = LayoutFactory.materialize(composerImpl, companion);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // Each layout node follows the same sequence. A new node is created on first insertion
            // and the existing one is reused on recomposition. Then the measure policy, local map,
            // key hash, attach callback and modifier are set, in that order.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn);
            SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread);
            SemanticsMergeFunction setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            AnimationEndAction.set(composerImpl, setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
            NodeCallback attachCallback = ComposeNodeSlots.attachCallback;
            AnimationEndAction.invokeCallback(composerImpl, attachCallback);
            SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
            AnimationEndAction.set(composerImpl, setModifier, materialize);
            Double d = proposal.size;
            Amount amount = proposal.side;
            // A blank symbol shows "?" so the logo never gets empty text.
            MarketUiKt.MarketLogo(StringChecks.isBlank(str) ? "?" : str, null, 32.0f, null, composerImpl, 384, 10);
            UiUtils.ApprovalStatusLabel(UiComponents.toApprovalResult(proposal.status), null, composerImpl, 0);
            // Trimming removes the trailing space when there is no side, so "BTC" with no side
            // gives "BTC", not "BTC ".
            String title = StringChecks.trim(str + " " + (amount != null ? amount.label : "")).toString();
            TextStyle create = TextStyleFactory.create(15, FontWeights.titleWeight, 4);
            long amountColor = UiComponents.getAmountColor(amount, composerImpl);
            LayoutScope rowScope = LayoutScope.INSTANCE;
            // Weight 1 with fill lets the title take the width left over after the logo, status,
            // desk label and age.
            TextWidgets.Text(title, rowScope.weight(1.0f, true), amountColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, create, composerImpl, 0, 24960, 110584);
            CopilotProposal copilotProposal = this.priceFormat;
            Desk desk = copilotProposal.desk;
            String str3 = desk.name;
            long networkTint = UiComponents.getNetworkTint(desk, composerImpl);
            LabelKt.Label(str3, null, new Color(networkTint), null, null, composerImpl, 0, 26);
            String formatAge = TimeFormat.formatAge(proposal.createdAt, this.currentTimeMillis);
            AppColors appColors = this.theme;
            long mutedText = appColors.mutedText;
            // The tone color starts as positive and is replaced only for status tones 1 and 2. In
            // the button branch it still holds positive and tints Approve.
            long toneColor = appColors.positive;
            LocalKey localTypography = TypographyLocals.localTypography;
            TextWidgets.Text(formatAge, null, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 0, 0, 131066);
            // Closes the header row node.
            composerImpl.endGroup(true);
            ThemeLocals.current(composerImpl);
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
            long ageMillis = this.ageMillis;
            // Proposals older than two minutes are shown as likely expired.
            if (ageMillis > 120000L) {
                // Each branch gets its own group key, so the composer can tell the two texts apart
                // when the card crosses the two-minute mark.
                composerImpl.startReplaceableGroup(834592672);
                TextWidgets.Text("Likely expired (older than 2 minutes). Approving re-checks with the server.", null, appColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 6, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(834834627);
                // Whole seconds left in the two-minute window, rounded down. For example, age
                // 30000 gives 90 and age 119500 gives 0, which is raised to 1. A negative age
                // gives more than 120.
                long j3 = (120000L - ageMillis) / 1000L;
                if (j3 < 1) {
                    j3 = 1;
                }
                TextWidgets.Text("Fresh for about " + j3 + "s. Re-checks on approval.", null, appColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
            }
            String str4 = proposal.reasoning;
            // A blank reasoning string counts the same as none.
            String str5 = (str4 == null || StringChecks.isBlank(str4)) ? null : str4;
            ComposerEmpty empty = ComposerDefaults.EMPTY;
            if (str5 != null) {
                composerImpl.startReplaceableGroup(835222592);
                ThemeLocals.current(composerImpl);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                long j4 = appColors.bodyText;
                TextStyle textStyle = ((AppTypography) composerImpl.consume(localTypography)).label;
                MutableState mutableState = this.expanded;
                // Collapsed reasoning shows 3 lines; expanded shows all of them.
                int maxLines = ((Boolean) mutableState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                // The toggle is built once for this slot and reused on every recomposition.
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == empty) {
                    rememberedValue = new ToggleExpanded(17, mutableState);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Tapping the reasoning flips the expanded state, which changes the line limit.
                TextWidgets.Text(str5, Clickables.clickable(companion, false, null, (Function0) rememberedValue, 3), j4, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, textStyle, composerImpl, 0, 384, 110584);
                composerImpl.endGroup(false);
            } else {
                // The empty group keeps the group structure the same whether or not reasoning is
                // shown.
                composerImpl.startReplaceableGroup(835634861);
                composerImpl.endGroup(false);
            }
            ThemeLocals.current(composerImpl);
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
            ThemeLocals.current(composerImpl);
            VerticalAlignment top = FormatUtils.top;
            RowColumnImpl RowColumn2 = RowColumnKt.rowMeasurePolicy(new SpacingValue(16.0f, new Lambdas(6)), top, composerImpl, 0);
            int currentCompositeKeyHash2 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef localCompositeSpread2 = composerImpl.compositionRef();
            Modifier materialize2 = LayoutFactory.materialize(composerImpl, companion);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn2);
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread2);
            StringUtils.setKeyHash(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
            AnimationEndAction.set(composerImpl, setModifier, materialize2);
            UiComponents.SizeLabel(d, composerImpl, 0);
            Number number = proposal.leverage;
            // The dash is the placeholder for a missing stop. The missing-leverage case uses its
            // own dash.
            String str6 = "-";
            String leverageText;
            if (number != null) {
                double doubleValue = number.doubleValue();
                // Whole values go through formatWhole. Others get one decimal with a US dot
                // separator whatever the device locale, so 2.5 gives "2.5x" and 3.75 gives "3.8x".
                if (doubleValue % 1.0 == 0.0) {
                    leverageText = ComposeEnd.formatWhole((int) doubleValue, "x");
                } else {
                    Object[] args = new Object[] {doubleValue};
                    leverageText = String.format(Locale.US, "%.1f", Arrays.copyOf(args, 1)).concat("x");
                }
            } else {
                leverageText = "-";
            }
            UiComponents.MetricRow("Leverage", leverageText, false, composerImpl, 6, 4);
            Number number2 = proposal.stop;
            if (number2 != null) {
                str6 = FormatUtils.formatPrice(number2.doubleValue());
            }
            UiComponents.MetricRow("Stop", str6, false, composerImpl, 6, 4);
            composerImpl.endGroup(true);
            Double d2 = proposal.requestedSize;
            // The warning appears only when both sizes exist and differ by exact double
            // comparison.
            if (d2 == null || d == null || d2.doubleValue() == d.doubleValue()) {
                composerImpl.startReplaceableGroup(836402669);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(836140316);
                ThemeLocals.current(composerImpl);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
                String sb = "Requested " + FormatUtils.formatSize(d2) + " resized to " + FormatUtils.formatSize(d);
                TextStyle textStyle2 = ((AppTypography) composerImpl.consume(localTypography)).body;
                TextWidgets.Text(sb, null, appColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
            }
            String str7 = proposal.note;
            // A blank note counts the same as none.
            String str8 = (str7 == null || StringChecks.isBlank(str7)) ? null : str7;
            if (str8 != null) {
                composerImpl.startReplaceableGroup(836493778);
                ThemeLocals.current(composerImpl);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
                TextStyle textStyle3 = ((AppTypography) composerImpl.consume(localTypography)).body;
                TextWidgets.Text(str8, null, appColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 0, 0, 131066);
                composerImpl.endGroup(false);
            } else {
                composerImpl.startReplaceableGroup(836642733);
                composerImpl.endGroup(false);
            }
            StringUtils.spacer(composerImpl, companion, 12.0f, composerImpl);
            // Simulation accounts show the offline notice in place of any action, whatever the
            // action state.
            if (Intrinsics.areEqual(copilotProposal.account.mode, "simulation")) {
                composerImpl.startReplaceableGroup(1966657250);
                UiComponents.OfflineNotice(composerImpl, 6);
                composerImpl.endGroup(false);
            } else {
                ActionState actionState = this.actionState;
                // While an action is loading, a spinner in a full-width row 44 high replaces the
                // buttons.
                if (actionState instanceof LoadingAction) {
                    composerImpl.startReplaceableGroup(1966662485);
                    Modifier fillMaxWidth = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 44.0f);
                    RowColumnImpl loadingRow = RowColumnKt.rowMeasurePolicy(Arrangements.center, centerVertically, composerImpl, 54);
                    int currentCompositeKeyHash3 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionRef localCompositeSpread3 = composerImpl.compositionRef();
                    Modifier materialize3 = LayoutFactory.materialize(composerImpl, fillMaxWidth);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, loadingRow);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread3);
                    StringUtils.setKeyHash(currentCompositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize3);
                    ProgressRing.show(SizeModifiers.height(SizeModifiers.width(companion, 20.0f), 20.0f), appColors.accent, 2.0f, 0L, 0, 0.0f, composerImpl, 390);
                    // The first call closes the spinner row node and the second closes the branch
                    // group.
                    composerImpl.endGroup(true);
                    composerImpl.endGroup(false);
                } else if (actionState instanceof StatusMessage) {
                    composerImpl.startReplaceableGroup(837399195);
                    StatusMessage statusMessage = (StatusMessage) actionState;
                    // Ordinal 0 keeps positive, 1 uses warning and 2 uses negative. Any other
                    // ordinal goes to throwNoWhenBranchMatched.
                    int ordinal = statusMessage.tone.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Lambdas.throwNoWhenBranchMatched();
                                return null;
                            }
                            toneColor = appColors.negative;
                        } else {
                            toneColor = appColors.warning;
                        }
                    }
                    String str9 = statusMessage.text;
                    TextStyle textStyle4 = ((AppTypography) composerImpl.consume(localTypography)).label;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    // The semantics callback is built once for this slot and reused.
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = new CallbackStub(10);
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    TextWidgets.Text(str9, SemanticsModifiers.semantics(fillMaxWidth, false, (UnaryFunction) rememberedValue3), toneColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composerImpl, 0, 0, 131064);
                    composerImpl.endGroup(false);
                } else {
                    // With no loading or status message, Approve and Reject are shown. Each sits
                    // in a box of weight 1, so they split the row width equally.
                    composerImpl.startReplaceableGroup(1966694042);
                    ThemeLocals.current(composerImpl);
                    RowColumnImpl RowColumn3 = RowColumnKt.rowMeasurePolicy(new SpacingValue(12.0f, new Lambdas(6)), top, composerImpl, 0);
                    int currentCompositeKeyHash4 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionRef localCompositeSpread4 = composerImpl.compositionRef();
                    Modifier materialize4 = LayoutFactory.materialize(composerImpl, companion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn3);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread4);
                    StringUtils.setKeyHash(currentCompositeKeyHash4, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize4);
                    Modifier weight3 = rowScope.weight(1.0f, true);
                    BoxAlignment topStart = FormatUtils.topStart;
                    MeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
                    int currentCompositeKeyHash5 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionRef localCompositeSpread5 = composerImpl.compositionRef();
                    Modifier materialize5 = LayoutFactory.materialize(composerImpl, weight3);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, boxPolicy);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread5);
                    StringUtils.setKeyHash(currentCompositeKeyHash5, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize5);
                    ButtonContent2.TintedButton("Approve", this.onApprove, null, false, new Color(toneColor), composerImpl, 6, 12);
                    composerImpl.endGroup(true);
                    Modifier weight4 = rowScope.weight(1.0f, true);
                    MeasurePolicy boxPolicy2 = Boxes.measurePolicy(topStart, false);
                    int currentCompositeKeyHash6 = Long.hashCode(composerImpl.compositeKeyHash);
                    CompositionRef localCompositeSpread6 = composerImpl.compositionRef();
                    Modifier materialize6 = LayoutFactory.materialize(composerImpl, weight4);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, boxPolicy2);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread6);
                    StringUtils.setKeyHash(currentCompositeKeyHash6, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize6);
                    ButtonContent2.TintedButton("Reject", this.onReject, null, false, null, composerImpl, 6, 28);
                    // The flags line up with the groups still open here: the Reject box, the
                    // button row, then the branch group.
                    ComposeEnd.endNodes(composerImpl, true, true, false);
                }
            }
            StringUtils.spacer(composerImpl, companion, 4.0f, composerImpl);
            Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
            RowColumnImpl rememberRowMeasurePolicy = RowColumnKt.rowMeasurePolicy(Arrangements.end, top, composerImpl, 6);
            int currentCompositeKeyHash7 = Long.hashCode(composerImpl.compositeKeyHash);
            CompositionRef localCompositeSpread7 = composerImpl.compositionRef();
            Modifier materialize7 = LayoutFactory.materialize(composerImpl, fillMaxWidth2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AnimationEndAction.set(composerImpl, setMeasurePolicy, rememberRowMeasurePolicy);
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread7);
            StringUtils.setKeyHash(currentCompositeKeyHash7, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
            AnimationEndAction.set(composerImpl, setModifier, materialize7);
            UnaryFunction function03 = this.onOpenDesk;
            // The click action is rebuilt when the callback instance or the proposal changes, so a
            // tap always opens the current proposal's desk.
            boolean changed2 = composerImpl.changedInstance(function03) | composerImpl.changed(copilotProposal);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = new OpenDeskAction(6, function03, copilotProposal);
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ButtonContent2.ProgressButton("Open desk", (Function0) rememberedValue4, null, false, composerImpl, 6, 12);
            // Closes the trailing right-aligned row.
            composerImpl.endGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
