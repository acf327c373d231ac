/*
 * Draws the body of a trade proposal card in a Compose composition. The order is: a header row
 * with logo, verdict label, symbol and side, desk badge and age; a freshness line; an optional
 * expandable thesis; a row with size, leverage and stop. Then come notes for a resized order and
 * for the verdict reason, an action area chosen by source and actionState, and an Open desk
 * button. Every layout node follows the same steps: start a reusable node, create or reuse it, set
 * its slots, emit children, then endNode. The callbacks passed in run only through buttons and
 * remembered click lambdas.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import java.util.Arrays;
import java.util.Locale;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TradeCardContent implements ComposeLambda {
    /**
     * Age of the proposal in milliseconds; above 120000 the card shows the expired warning,
     * otherwise a seconds-left hint.
     */
    public final long ageMillis;
    public final AppColors theme;
    public final Proposal trade;
    /**
     * Read here only for its desk, which supplies the badge name, the network tint and the id sent
     * to onOpenDesk.
     */
    public final CopilotProposal priceFormat;
    public final ActionState actionState;
    /**
     * Reference time passed with createdAt to TimeFormat.elapsed for the age text; the freshness
     * check uses ageMillis instead.
     */
    public final long currentTimeMillis;
    /**
     * Boolean state toggled by tapping the thesis; true lifts the three-line limit.
     */
    public final MutableState expanded;
    /**
     * onApprove and onReject go to the action buttons; onOpenDesk receives the desk id.
     */
    public final Function0 onApprove;
    public final Function0 onReject;
    public final Function1 onOpenDesk;

    public TradeCardContent(long ageMillis, AppColors appColors, Proposal proposal, CopilotProposal copilotProposal, ActionState actionState, long currentTimeMillis, MutableState mutableState, Function0 function0, Function0 function02, Function1 onOpenDesk) {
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
        String str = proposal.getSymbol();
        ComposerImpl composerImpl = (ComposerImpl) obj2;
        int intValue = (Integer) obj3;
        // The card is drawn unless the flag bits masked by 17 equal 16 and the composer is
        // skipping; in that case the whole group is skipped.
        if ((intValue & 17) != 16 || !composerImpl.getSkipping()) {
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // Header row: children are spaced 8 dp apart and centred vertically.
            MeasurePolicy RowColumn = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0f), centerVertically, composerImpl, 48);
            int currentCompositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localCompositeSpread = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.Companion;
            Modifier materialize = LayoutFactory.materialize(composerImpl, companion);
            // The same node constructor and setter slots serve every layout node built below.
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            // While inserting, a new node is created; on recomposition, the existing node at this
            // position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            // The measure policy, local map, key hash, attach callback and modifier are applied in
            // this order; later nodes keep the same order through StringUtils.setKeyHash.
            AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn);
            SemanticsMergeFunction setLocalMap = ComposeNodeSlots.setLocalMap;
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread);
            SemanticsMergeFunction setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            AnimationEndAction.set(composerImpl, setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
            NodeHook attachCallback = ComposeNodeSlots.attachCallback;
            AnimationEndAction.invokeCallback(composerImpl, attachCallback);
            SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
            AnimationEndAction.set(composerImpl, setModifier, materialize);
            Double d = proposal.getFinalSize();
            PositionSide amount = proposal.getSide();
            // A blank symbol shows "?" as the logo text.
            MarketUiKt.MarketLogo(StringChecks.isBlank(str) ? "?" : str, null, 32.0f, null, composerImpl, 384, 10);
            UiComponents.ApprovalStatusLabel(proposal.getVerdict(), null, composerImpl, 0);
            // Example: symbol BTC with side LONG gives "BTC LONG"; with no side, the trailing
            // space is trimmed away, leaving "BTC".
            String title = StringsKt.trim((CharSequence) (str + " " + (amount != null ? amount.name() : ""))).toString();
            TextStyle create = TextStyleFactory.create(15, FontWeights.titleWeight, 4);
            // No side uses textPrimary, LONG uses positive, and any other side uses negative.
            long amountColor = amount == null ? this.theme.textPrimary : amount == PositionSide.LONG ? this.theme.positive : this.theme.negative;
            TextWidgets.Text(title, SizeModifiers.weight(Modifier.Companion, 1.0f), amountColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, create, composerImpl, 0, 24960, 110584);
            CopilotProposal copilotProposal = this.priceFormat;
            Desk desk = copilotProposal.getDesk();
            String str3 = desk.name;
            // MAINNET desks get the warning tint and others the accent tint; the badge background
            // is the same tint at 0.14 alpha.
            long networkTint = desk.network == Network.MAINNET ? this.theme.warning : this.theme.accent;
            ModalDialog.badge(str3, null, null, new Color2(networkTint), new Color2(Color2.withAlpha(0.14F, networkTint)), composerImpl, 0, 6);
            // The age text is the elapsed time from createdAt to currentTimeMillis, followed by "
            // ago".
            String formatAge = TimeFormat.elapsed(proposal.getCreatedAt(), this.currentTimeMillis) + " ago";
            AppColors appColors = this.theme;
            long mutedText = appColors.mutedText;
            // toneColor starts as positive, and only the status branch below changes it; the
            // Approve button is drawn in a different branch, so it uses this starting value.
            long toneColor = appColors.positive;
            CompositionLocal localTypography = TypographyLocals.localTypography;
            TextWidgets.Text(formatAge, null, mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 0, 0, 131066);
            // Closes the header row; the spacer and texts that follow sit outside it.
            composerImpl.endNode();
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
            long ageMillis = this.ageMillis;
            // Proposals older than two minutes are shown as likely expired.
            if (ageMillis > 120000L) {
                composerImpl.startReplaceGroup(834592672);
                TextWidgets.Text("Likely expired (older than 2 minutes). Approving re-checks with the server.", null, appColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 6, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(834834627);
                // Whole seconds left before two minutes pass, rounded down and at least 1.
                // Example: ageMillis 45500 gives 74500 / 1000 = 74, while ageMillis 119500, or
                // exactly 120000, gives 0, which is raised to 1.
                long j3 = (120000L - ageMillis) / 1000L;
                if (j3 < 1) {
                    j3 = 1;
                }
                TextWidgets.Text("Fresh for about " + j3 + "s. Re-checks on approval.", null, appColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(localTypography)).body, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            String str4 = proposal.getThesis();
            // A null or blank thesis is treated as absent, and the thesis block is not drawn.
            String str5 = (str4 == null || StringChecks.isBlank(str4)) ? null : str4;
            Object empty = SlotDefaults.empty;
            if (str5 != null) {
                composerImpl.startReplaceGroup(835222592);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
                long j4 = appColors.bodyText;
                TextStyle textStyle = ((AppTypography) composerImpl.consume(localTypography)).label;
                MutableState mutableState = this.expanded;
                // A collapsed thesis shows at most three lines; an expanded one has no limit.
                int maxLines = ((Boolean) mutableState.getValue()).booleanValue() ? Integer.MAX_VALUE : 3;
                Object rememberedValue = composerImpl.rememberedValue();
                // The toggle lambda is built only while the slot still holds the empty marker,
                // that is, on first composition here, and is reused afterwards.
                if (rememberedValue == empty) {
                    rememberedValue = (Function0<Unit>) () -> {
                        mutableState.setValue(!((Boolean) mutableState.getValue()));
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                // Tapping the thesis runs the remembered toggle, which flips expanded and so
                // changes maxLines on the next pass.
                TextWidgets.Text(str5, Clickables.clickable(companion, false, null, (Function0) rememberedValue, 3), j4, 0L, null, null, 0L, null, 0L, 2, false, maxLines, 0, textStyle, composerImpl, 0, 384, 110584);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(835634861);
                // An empty group with its own key keeps the group layout consistent when the
                // thesis is absent.
                composerImpl.endReplaceGroup();
            }
            Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 8.0f));
            Alignment.Vertical top = FormatUtils.top;
            // Stats row: children are spaced 16 dp apart and aligned to the top.
            MeasurePolicy RowColumn2 = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(16.0f), top, composerImpl, 0);
            int currentCompositeKeyHash2 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localCompositeSpread2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize2 = LayoutFactory.materialize(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn2);
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread2);
            // StringUtils.setKeyHash replaces the separate key-hash set and attach callback used
            // in the header row.
            StringUtils.setKeyHash(currentCompositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
            AnimationEndAction.set(composerImpl, setModifier, materialize2);
            // A missing final size shows "-".
            PositionWidgets.renderStatRow("Size", d != null ? FormatUtils.formatSize(d) : "-", Modifier.Companion, composerImpl, 6);
            Number number = proposal.getLeverage();
            String str6 = "-";
            String leverageText;
            if (number != null) {
                double doubleValue = number.doubleValue();
                // Whole values print without decimals, and other values with one decimal in US
                // format so the separator is a point. Example: 5.0 gives "5x" and 2.5 gives
                // "2.5x".
                if (doubleValue % 1.0 == 0.0) {
                    leverageText = (int) doubleValue + "x";
                } else {
                    Object[] args = new Object[] {doubleValue};
                    leverageText = String.format(Locale.US, "%.1f", Arrays.copyOf(args, 1)).concat("x");
                }
            } else {
                leverageText = "-";
            }
            PositionWidgets.renderStatRow("Leverage", leverageText, Modifier.Companion, composerImpl, 6);
            Number number2 = proposal.getStop();
            // A missing stop keeps the "-" default.
            if (number2 != null) {
                str6 = FormatUtils.formatPrice(number2.doubleValue());
            }
            PositionWidgets.renderStatRow("Stop", str6, Modifier.Companion, composerImpl, 6);
            composerImpl.endNode();
            Double d2 = proposal.getRequestedSize();
            // The resize note appears only when both sizes are present and differ. Example:
            // requested 1.0 and final 0.5 give "Requested" followed by both formatted sizes.
            if (d2 == null || d == null || d2.doubleValue() == d.doubleValue()) {
                composerImpl.startReplaceGroup(836402669);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(836140316);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
                String sb = "Requested " + FormatUtils.formatSize(d2) + " resized to " + FormatUtils.formatSize(d);
                TextStyle textStyle2 = ((AppTypography) composerImpl.consume(localTypography)).body;
                TextWidgets.Text(sb, null, appColors.warning, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle2, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            }
            String str7 = proposal.getVerdictReason();
            // A null or blank verdict reason draws nothing.
            String str8 = (str7 == null || StringChecks.isBlank(str7)) ? null : str7;
            if (str8 != null) {
                composerImpl.startReplaceGroup(836493778);
                Spacers.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
                TextStyle textStyle3 = ((AppTypography) composerImpl.consume(localTypography)).body;
                TextWidgets.Text(str8, null, appColors.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 0, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(836642733);
                composerImpl.endReplaceGroup();
            }
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 12.0f));
            // Simulated proposals get an offline notice instead of any action controls; areEqual
            // also accepts a null source.
            if (Intrinsics.areEqual(proposal.getSource(), "simulation")) {
                composerImpl.startReplaceGroup(1966657250);
                UiComponents.OfflineNotice(composerImpl, 6);
                composerImpl.endReplaceGroup();
            } else {
                ActionState actionState = this.actionState;
                // While an action runs, a 44 dp full-width row shows a centred 20 dp progress ring
                // in place of the buttons.
                if (actionState instanceof LoadingAction) {
                    composerImpl.startReplaceGroup(1966662485);
                    Modifier fillMaxWidth = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0f), 44.0f);
                    MeasurePolicy loadingRow = RowLayouts.rowMeasurePolicy(FlexComposables.center, centerVertically, composerImpl, 54);
                    int currentCompositeKeyHash3 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localCompositeSpread3 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize3 = LayoutFactory.materialize(composerImpl, fillMaxWidth);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, loadingRow);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread3);
                    StringUtils.setKeyHash(currentCompositeKeyHash3, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize3);
                    ProgressRing.show(SizeModifiers.height(SizeModifiers.width(companion, 20.0f), 20.0f), appColors.accent, 2.0f, 0L, 0, 0.0f, composerImpl, 390);
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                } else if (actionState instanceof StatusMessage) {
                    composerImpl.startReplaceGroup(837399195);
                    StatusMessage statusMessage = (StatusMessage) actionState;
                    // Tone ordinal 0 keeps positive, 1 selects warning and 2 selects negative; any
                    // other ordinal throws NoWhenBranchMatchedException.
                    int ordinal = statusMessage.tone.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                throw new NoWhenBranchMatchedException();
                            }
                            toneColor = appColors.negative;
                        } else {
                            toneColor = appColors.warning;
                        }
                    }
                    String str9 = statusMessage.text;
                    TextStyle textStyle4 = ((AppTypography) composerImpl.consume(localTypography)).label;
                    Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(companion, 1.0f);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // The politeLiveRegion semantics block is stored once and reused on later
                    // compositions.
                    if (rememberedValue3 == empty) {
                        rememberedValue3 = UiComponents.politeLiveRegion;
                        composerImpl.updateRememberedValue(rememberedValue3);
                    }
                    TextWidgets.Text(str9, SemanticsModifierKt.semantics(fillMaxWidth, false, (Function1) rememberedValue3), toneColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle4, composerImpl, 0, 0, 131064);
                    composerImpl.endReplaceGroup();
                } else {
                    // In every other case, a row holds Approve and Reject in two boxes of equal
                    // weight, spaced 12 dp apart.
                    composerImpl.startReplaceGroup(1966694042);
                    MeasurePolicy RowColumn3 = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(12.0f), top, composerImpl, 0);
                    int currentCompositeKeyHash4 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localCompositeSpread4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize4 = LayoutFactory.materialize(composerImpl, companion);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, RowColumn3);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread4);
                    StringUtils.setKeyHash(currentCompositeKeyHash4, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize4);
                    Modifier weight3 = SizeModifiers.weight(Modifier.Companion, 1.0f);
                    Alignment topStart = FormatUtils.topStart;
                    MeasurePolicy boxPolicy = Boxes.measurePolicy(topStart, false);
                    int currentCompositeKeyHash5 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localCompositeSpread5 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize5 = LayoutFactory.materialize(composerImpl, weight3);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, boxPolicy);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread5);
                    StringUtils.setKeyHash(currentCompositeKeyHash5, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize5);
                    // toneColor is still positive here, since only the status branch changes it.
                    ButtonContent2.TintedButton("Approve", this.onApprove, null, false, new Color2(toneColor), composerImpl, 6, 12);
                    composerImpl.endNode();
                    Modifier weight4 = SizeModifiers.weight(Modifier.Companion, 1.0f);
                    MeasurePolicy boxPolicy2 = Boxes.measurePolicy(topStart, false);
                    int currentCompositeKeyHash6 = composerImpl.getCompoundKeyHash();
                    CompositionLocalMap localCompositeSpread6 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialize6 = LayoutFactory.materialize(composerImpl, weight4);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    AnimationEndAction.set(composerImpl, setMeasurePolicy, boxPolicy2);
                    AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread6);
                    StringUtils.setKeyHash(currentCompositeKeyHash6, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
                    AnimationEndAction.set(composerImpl, setModifier, materialize6);
                    ButtonContent2.TintedButton("Reject", this.onReject, null, false, null, composerImpl, 6, 28);
                    composerImpl.endNode();
                    // The first endNode closes the Reject box and the second closes the button
                    // row.
                    composerImpl.endNode();
                    composerImpl.endReplaceGroup();
                }
            }
            AnimationEndAction.Spacer(composerImpl, SizeModifiers.height(companion, 4.0f));
            Modifier fillMaxWidth2 = SizeModifiers.fillMaxWidth(companion, 1.0f);
            // A full-width row arranged at the end, holding only the Open desk button.
            MeasurePolicy rememberRowMeasurePolicy = RowLayouts.rowMeasurePolicy(Arrangement.INSTANCE.getEnd(), top, composerImpl, 6);
            int currentCompositeKeyHash7 = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localCompositeSpread7 = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialize7 = LayoutFactory.materialize(composerImpl, fillMaxWidth2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            AnimationEndAction.set(composerImpl, setMeasurePolicy, rememberRowMeasurePolicy);
            AnimationEndAction.set(composerImpl, setLocalMap, localCompositeSpread7);
            StringUtils.setKeyHash(currentCompositeKeyHash7, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
            AnimationEndAction.set(composerImpl, setModifier, materialize7);
            Function1 function03 = this.onOpenDesk;
            // Both checks always run because | does not short-circuit. The click lambda is rebuilt
            // when onOpenDesk or copilotProposal has changed, or on first composition.
            boolean changed2 = composerImpl.changedInstance(function03) | composerImpl.changed(copilotProposal);
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (changed2 || rememberedValue4 == empty) {
                rememberedValue4 = (Function0<Unit>) () -> {
                    // The desk id is read at click time from the captured proposal.
                    function03.invoke(copilotProposal.getDesk().id);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            ButtonContent2.ProgressButton("Open desk", (Function0) rememberedValue4, null, false, composerImpl, 6, 12);
            composerImpl.endNode();
        } else {
            // When skipped, the composer jumps past this group and keeps what it drew before.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
