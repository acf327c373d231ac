/*
 * Composes the body of a position-modify panel inside a column. It shows a header row for the
 * position leg, then either a sync indicator or the time-close and add-to-position controls, and
 * finally any error from the action status. The constructor stores screen state, an optional
 * PositionModifyState, colors, callbacks and several MutableStates, and invoke casts them back
 * before composing. Which middle section appears depends first on status.syncing and then on
 * whether the increase form is null. The error text follows either section. Each input handler is
 * cached in a remembered slot, so the order of rememberedValue calls must not change between
 * recompositions.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The modify-position form (time close, increase), the form branch moved out of PositionFormContent. */
public final class PositionModifyContent implements Function3 {
    /**
     * Holds the PositionScreenState; its status drives the syncing indicator, the busy state of
     * both buttons and the error text.
     */
    public final Object scope;
    public final String symbol;
    /**
     * Holds the PositionModifyState, which may be null; when it is null and the status is not
     * syncing, the middle section is an empty group.
     */
    public final Object stateHolder;
    /**
     * Boolean state that checks the time-close box and shows the date and time fields; the save
     * handler also receives it.
     */
    public final MutableState visibleState;
    public final Object options;
    /**
     * Called through the ValueClickHandler of the Increase position button, which is built
     * together with the increase amount.
     */
    public final Function1 onClick;
    public final Object items;
    public final Object labels;
    public final Object entries;
    public final Object timeState;
    public final Object dialogContent;
    /**
     * Enables only the Save Time Close button; the Increase position button does not read it.
     */
    public final boolean enabled;
    public final Object context;

    /**
     * Arguments go into fields whose names differ from the parameters: screenState into scope,
     * increaseForm into stateHolder, colors into options and onSaveTimeClose into dialogContent.
     */
    public PositionModifyContent(PositionScreenState screenState, PositionModifyState increaseForm, AppColors colors, MutableState visibleState, Function2 onSaveTimeClose, String symbol, boolean enabled, Double increaseAmount, Function1 onClick, PositionLeg leg, MutableState dateState, MutableState timeState, MutableState notionalState) {
        // items holds the amount, entries the leg, labels the date state, timeState the time
        // state and context the notional state.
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

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object empty = SlotDefaults.empty;
        Object contextRef = this.context;
        Object timeStateRef = this.timeState;
        Object labelsRef = this.labels;
        Object entriesRef = this.entries;
        Object itemsRef = this.items;
        Object dialogRef = this.dialogContent;
        Object optionsRef = this.options;
        Object holderRef = this.stateHolder;
        Object scopeRef = this.scope;
        PositionScreenState screenState = (PositionScreenState) scopeRef;
        PositionModifyState increaseForm = (PositionModifyState) holderRef;
        AppColors colors = (AppColors) optionsRef;
        Function2 onSaveTimeClose = (Function2) dialogRef;
        Double increaseAmount = (Double) itemsRef;
        PositionLeg leg = (PositionLeg) entriesRef;
        MutableState dateState = (MutableState) labelsRef;
        MutableState timeState = (MutableState) timeStateRef;
        MutableState notionalState = (MutableState) contextRef;
        ColumnScope column = (ColumnScope) scopeArg;
        Composer composerApi = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Calling getClass() on the column scope throws NullPointerException if the scope is null,
        // before any composition work starts.
        column.getClass();
        // 0x11 is 17, so changed 16 (parameter unchanged, force bit clear) lets the composer skip,
        // while 0, 1 or 17 always compose.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if ((shouldRun || !composer.getSkipping())) {
            Alignment.Vertical rowAlignment = FormatUtils.centerVertically;
            Arrangement.Horizontal arrangement = FlexComposables.start;
            // Row policy for the header, packing children at the start and centering them
            // vertically; the syncing row reuses the same arrangement and alignment.
            MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierBase = Modifier.Companion;
            Modifier rowModifier = LayoutFactory.materialize(composer, modifierBase);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // Creates the header node while inserting and reuses it otherwise; the endNode after
            // the size text closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composer, setPolicy, rowPolicy);
            NodeSetter setLocalMap = ComposeNodeSlots.setCompositionLocalMap;
            NodeSetters.set(composer, setLocalMap, localMap);
            Integer hash = hashCode;
            NodeSetter setHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set(composer, setHash, hash);
            NodeHook finishUpdate = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composer, finishUpdate);
            NodeSetter setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composer, setModifier, rowModifier);
            // The badge shows the enum name of the leg's side; LONG takes the positive color and
            // any other side takes the negative color.
            String sideName = leg.side().name();
            PositionSide side = leg.side();
            PositionSide longSide = PositionSide.LONG;
            long sideColor;
            if (side == longSide) {
                sideColor = colors.positive;
            } else {
                sideColor = colors.negative;
            }
            Color2 badgeText = new Color2(sideColor);
            // The badge background is the same side color at alpha 0.14, so the text and the fill
            // share a hue.
            long badgeBackground = Color2.withAlpha(0.14F, leg.side() == longSide ? colors.positive : colors.negative);
            ModalDialog.badge(sideName, null, null, badgeText, new Color2(badgeBackground), composer, 0, 6);
            AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 8.0F));
            // Shows the absolute size and notional: a size of -2.5 at entry 40.0 gives the
            // formatted 2.5 and then formatMoney(100.0), so a short leg also shows a positive
            // notional.
            TextWidgets.Text(TradeFormUi.formatDecimal(Math.abs(leg.getSize())) + " \u00b7 " + FormatUtils.formatMoney(Math.abs(leg.getSize()) * leg.getEntry()), null, colors.textSecondary, TextUnits.sp(12), null,
                    null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endNode();
            // A 16-unit gap separates the header row from the section that follows.
            AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 16.0F));
            ActionStatus status = screenState.status;
            // While syncing, only the progress row is composed, and the increase form is ignored
            // even when it is present.
            if (status.syncing) {
                composer.startReplaceGroup(1732924505);
                MeasurePolicy syncPolicy = RememberHelper.rowMeasurePolicy(arrangement, rowAlignment, composer, 48);
                int syncHash = composer.getCompoundKeyHash();
                CompositionLocalMap syncLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier syncModifier = LayoutFactory.materialize(composer, modifierBase);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetters.set(composer, setPolicy, syncPolicy);
                NodeSetters.set(composer, setLocalMap, syncLocalMap);
                // Takes the same key-hash setter and attach hook that the header row applied with
                // separate calls.
                ScopeUtils.updateKeyHash(syncHash, composer, setHash, composer, finishUpdate);
                NodeSetters.set(composer, setModifier, syncModifier);
                ProgressIndicators.CircularProgress(SizeModifiers.size(modifierBase, 18.0F), colors.accent, 1.5F, 0L, 0, 0.0F, composer, 390);
                AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                TextWidgets.Text("Synchronizing the live position", null, colors.textSecondary, TextUnits.sp(12), null, null, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 24582, 0, 262122);
                composer.endNode();
                composer.endReplaceGroup();
            } else if (increaseForm != null) {
                composer.startReplaceGroup(1733404447);
                TextWidgets.Text("TIME CLOSE", null, colors.textMuted, TextUnits.sp(10), null, null, TextUnits.em(1.1), null, 0L, 0, false, 0, 0,
                        null, composer, 100687878, 0, 261866);
                MutableState visibleState = this.visibleState;
                boolean visible = (Boolean) visibleState.getValue();
                // The toggle handler is rebuilt when the visibleState instance changes, or on
                // first composition.
                boolean visibleChanged = composer.changed(visibleState);
                Object onToggle = composer.rememberedValue();
                if (visibleChanged || onToggle == empty) {
                    onToggle = new StateInputLambda(25, visibleState);
                    composer.updateRememberedValue(onToggle);
                }
                CheckboxWidgets.labeledCheckbox(visible, (Function1) onToggle, null, ComposeHelpersKt.rememberComposableLambda(1856605787, new StyledContentLambda(colors, 13), composer), false, composer, 3072,
                        52);
                // Reads visibleState again: when true, the date and time fields are composed in
                // their own row; when false, an empty group under another key keeps the slot
                // layout stable.
                if ((Boolean) visibleState.getValue()) {
                    composer.startReplaceGroup(1733926518);
                    MeasurePolicy fieldsPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0F), FormatUtils.centerVertically, composer, 6);
                    int fieldsHash = composer.getCompoundKeyHash();
                    CompositionLocalMap fieldsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier fieldsModifier = LayoutFactory.materialize(composer, modifierBase);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeSetters.set(composer, setPolicy, fieldsPolicy);
                    NodeSetters.set(composer, setLocalMap, fieldsLocalMap);
                    ScopeUtils.updateKeyHash(fieldsHash, composer, setHash, composer, finishUpdate);
                    NodeSetters.set(composer, setModifier, fieldsModifier);
                    String date = (String) dateState.getValue();
                    float dateWeightValue = 1.35F;
                    // A weight must be positive; the constant 1.35 passes this check and is then
                    // capped at Float.MAX_VALUE, which leaves it at 1.35.
                    if (!(1.35F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    float maxWeight = Float.MAX_VALUE;
                    Modifier dateWeight = SizeModifiers.weight(Modifier.Companion, 1.35F > Float.MAX_VALUE ? Float.MAX_VALUE : dateWeightValue);
                    boolean dateChanged = composer.changed(dateState);
                    Object onDateChange = composer.rememberedValue();
                    if (dateChanged || onDateChange == empty) {
                        // The date handler is rebuilt when dateState changes; the time field below
                        // follows the same pattern with its own state.
                        onDateChange = new StateInputLambda(13, dateState);
                        composer.updateRememberedValue(onDateChange);
                    }
                    // The date field shares the row with the time field by weight: 1.35 against
                    // 0.85 gives the date about 61 percent of the width left after the 10-unit
                    // spacing.
                    FontAndUiHelpers.textField(date, (Function1) onDateChange, dateWeight, "UTC date", null, false, null, null, null, 3, 0, null, false,
                            0, 0L, 0L, composer, 805309440, 0, 65008);
                    String time = (String) timeState.getValue();
                    if (!(0.85F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The same check and cap give the time field a weight of 0.85, about 39
                    // percent; maxWeight is overwritten with that value here.
                    Modifier timeWeight = SizeModifiers.weight(Modifier.Companion, maxWeight = !(0.85F > Float.MAX_VALUE) ? 0.85F : maxWeight);
                    boolean timeChanged = composer.changed(timeState);
                    Object onTimeChange = composer.rememberedValue();
                    if (timeChanged || onTimeChange == empty) {
                        onTimeChange = new StateInputLambda(14, timeState);
                        composer.updateRememberedValue(onTimeChange);
                    }
                    FontAndUiHelpers.textField(time, (Function1) onTimeChange, timeWeight, "UTC time", null, false, null, null, null, 3, 0, null,
                            false, 0, 0L, 0L, composer, 805309440, 0, 65008);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1734803911);
                    composer.endReplaceGroup();
                }
                AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                // The non-short-circuit | makes every composer.changed call run, so each reads its
                // slot on every pass; with ||, a true first result would skip the rest and shift
                // later slots.
                boolean saveChanged = composer.changed(onSaveTimeClose) | composer.changed(visibleState);
                String symbol = this.symbol;
                boolean saveInputsChanged = saveChanged | composer.changed(symbol);
                Object onSave = composer.rememberedValue();
                if (saveInputsChanged || onSave == empty) {
                    // The save handler holds the callback, the symbol and visibleState, and is
                    // rebuilt when any of the three changes.
                    onSave = new ClickHandler(onSaveTimeClose, symbol, visibleState, 18);
                    composer.updateRememberedValue(onSave);
                }
                Function0 saveClick = (Function0) onSave;
                boolean busy = status.busy;
                // The enabled argument comes from the constructor flag, while status.busy puts the
                // button into its loading state.
                ButtonContent2.LoadingButton("Save Time Close", saveClick, null, this.enabled, busy, composer, 6, 4);
                AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 22.0F));
                TextWidgets.Text("ADD TO POSITION", null, colors.textMuted, TextUnits.sp(10), null, null, TextUnits.em(1.1), null, 0L, 0, false,
                        0, 0, null, composer, 100687878, 0, 261866);
                long hintColor = colors.textSecondary;
                long hintSize = TextUnits.sp(11);
                TextWidgets.Text("Same side only. The server confirms free collateral and replaces full-size protection before retiring the old stop.",
                        ComposeHelpersKt.withPaddingOrDefault(modifierBase, 0.0F, 7.0F, 0.0F, 10.0F, 5), hintColor, hintSize, null, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 24630, 0, 262120);
                String notional = (String) notionalState.getValue();
                boolean increaseEnabled = increaseForm.getCanIncrease();
                // The notional handler is remembered once and not keyed on notionalState, so it
                // stays bound to the first state instance it saw.
                Object onNotionalChange = composer.rememberedValue();
                if (onNotionalChange == empty) {
                    onNotionalChange = new StateInputLambda(15, notionalState);
                    composer.updateRememberedValue(onNotionalChange);
                }
                // The field follows increaseForm.getCanIncrease(). This is separate
                // from the button below, which also needs a parsed amount and a
                // non-busy status.
                FontAndUiHelpers.textField(notional, (Function1) onNotionalChange, null, "Additional notional (USD)", "Minimum 10", increaseEnabled, null, null,
                        null, 9, 0, null, false, 0, 0L, 0L, composer, 805334064, 0, 64964);
                // A non-null blocked reason appears in the warning color below the field; null
                // composes an empty group under a neighboring key.
                String message = increaseForm.getIncreaseBlockedReason();
                if (message == null) {
                    composer.startReplaceGroup(1736010151);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1736010152);
                    long warningColor = colors.warning;
                    long messageSize = TextUnits.sp(11);
                    TextWidgets.Text(message, ComposeHelpersKt.withPaddingOrDefault(modifierBase, 0.0F, 6.0F, 0.0F, 0.0F, 13), warningColor, messageSize, null, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 24624, 0, 262120);
                    composer.endReplaceGroup();
                }
                AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 10.0F));
                // The increase handler is rebuilt when the parsed amount or onClick changes, again
                // using | so that both slots are read.
                boolean amountChanged = composer.changed(increaseAmount);
                Function1 onClick = this.onClick;
                boolean increaseChanged = amountChanged | composer.changed(onClick);
                Object onIncrease = composer.rememberedValue();
                if (increaseChanged || onIncrease == empty) {
                    onIncrease = new ValueClickHandler(22, increaseAmount, onClick);
                    composer.updateRememberedValue(onIncrease);
                }
                // All three conditions must hold: canIncrease true, an amount of 25.0 and a status
                // that is not busy enable the button, while a null amount or a busy status
                // disables it even if the field is editable.
                ButtonContent2.TintedButton("Increase position", (Function0) onIncrease, null, increaseForm.getCanIncrease() && increaseAmount != null && !status.busy, null, composer, 6, 20);
                composer.endReplaceGroup();
            } else {
                // With no increase form and no syncing, an empty group keeps the slot positions
                // consistent.
                composer.startReplaceGroup(1736466503);
                composer.endReplaceGroup();
            }
            // The error text is composed after whichever middle section ran, so an error shows
            // even while syncing.
            String errorMessage = status.errorMessage;
            if (errorMessage == null) {
                composer.startReplaceGroup(1736495735);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1736495736);
                AnimationEndAction.Spacer(composer, SizeModifiers.size(modifierBase, 12.0F));
                TextWidgets.Text(errorMessage, null, colors.negative, TextUnits.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576,
                        0, 262122);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and the composer is skipping, so the earlier output of this group is
            // kept.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
