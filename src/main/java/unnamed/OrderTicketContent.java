/*
 * Renders an order ticket inside a column: each field reads a MutableState for its current text or
 * choice, and each edit goes through a remembered lambda that holds that state. Each row is
 * emitted inline by opening a reusable layout node, setting its measure policy, locals, key hash
 * and modifier, emitting its children, then closing it. A maximum size, from the holding's
 * withdrawable amount times the typed leverage, drives five preset chips. The limit price, date
 * and time, status message and preview card are each emitted only when their state or input calls
 * for them.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * One pass of the order ticket form: market field, side row, order-type row, size and leverage,
 * size presets, summary, stop and target, optional limit price, acknowledgement block, status
 * message and preview card. All input lives in the MutableState fields.
 */
public final class OrderTicketContent implements ComposableFunction3 {
    /**
     * Decides whether the date and time row and its note are shown. It must hold a non-null
     * Boolean, because the value is unboxed.
     */
    public final MutableState acknowledged;
    /**
     * May be null, in which case the maximum size stays 0 and null is passed to the position
     * summary.
     */
    public final ManualMarketCapacity holding;
    public final MutableState leverageState;
    public final MutableState limitPriceState;
    public final MutableState orderTypeState;
    /**
     * Supplies the optional status message and is handed to the position summary.
     */
    public final PositionScreenState preview;
    /**
     * When null, the preview card and its spacer are left out.
     */
    public final ManualOrderPreview previewRequest;
    /**
     * Captured by both side actions, and a change to it rebuilds them.
     */
    public final Double price;
    public final MutableState sideState;
    public final MutableState sizeState;
    public final MutableState stopLossState;
    public final MutableState symbolState;
    public final MutableState takeProfitState;
    public final AppColors theme;

    /**
     * The parameters do not follow field order. The states arrive as symbol, limit price, stop
     * loss, side, order type, size, leverage, take profit, acknowledgement, date and time, so
     * callers must pass them in exactly that sequence.
     */
    public OrderTicketContent(AppColors chartStyle, MutableState selectionState, ManualMarketCapacity holding, PositionScreenState positionData, MutableState selectionState2, ManualOrderPreview orderPreview, Double d, MutableState selectionState3, MutableState selectionState4, MutableState selectionState5, MutableState selectionState6, MutableState selectionState7, MutableState selectionState8, MutableState selectionState9, MutableState selectionState10, MutableState selectionState11) {
        this.theme = chartStyle;
        this.symbolState = selectionState;
        this.holding = holding;
        this.preview = positionData;
        this.limitPriceState = selectionState2;
        this.previewRequest = orderPreview;
        this.price = d;
        this.stopLossState = selectionState3;
        this.sideState = selectionState4;
        this.orderTypeState = selectionState5;
        this.sizeState = selectionState6;
        this.leverageState = selectionState7;
        this.takeProfitState = selectionState8;
        this.acknowledged = selectionState9;
        this.dateState = selectionState10;
        this.timeState = selectionState11;
    }

    public final MutableState dateState;
    public final MutableState timeState;

    /**
     * Generic entry point: it casts the arguments and unboxes the Integer flags before delegating,
     * then returns Unit as the three-argument function contract requires.
     */
    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((ColumnScope) obj, (Composer) obj2, ((Integer) obj3).intValue());
        return Unit.INSTANCE;
    }

    public void invoke(ColumnScope layoutScope, Composer composer, int i) {
        MutableState selectionState;
        AppColors chartStyle;
        ManualMarketCapacity holding;
        PositionScreenState positionData;
        final MutableState selectionState2;
        // Shared vertical alignment for every row below.
        Alignment.Vertical companion = FormatUtils.centerVertically;
        ComposerImpl composer2 = (ComposerImpl) composer;
        // Skips the whole body only when i masked with 17 equals 16 and the composer allows
        // skipping. For example, i = 16 can skip, while i = 17 or i = 0 always runs the body.
        if (!(((i & 17) != 16) || !composer2.getSkipping())) {
            composer2.skipToGroupEnd();
            return;
        }
        AppColors chartStyle2 = this.theme;
        long j = chartStyle2.captionColor;
        // Caption line drawn in the theme's caption color at size 10.
        TextWidgets.text("OWNER TICKET · SERVER VERIFIED", null, j, TextUnits.intSp(10), FontWeights.captionWeight, null, TextUnits.doubleSp(1.2d), null, 0L, 0, false, 0, 0, null, composer2, 102260742, 0, 261802);
        float f = 14;
        Modifier companion2 = Modifier.Companion;
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, f));
        MutableState selectionState3 = this.symbolState;
        String value = (String) selectionState3.getValue();
        // This remember pattern repeats throughout the method. The lambda is rebuilt only when the
        // watched input changed or the slot still holds the empty sentinel; otherwise the stored
        // instance is reused, so the field does not receive a new callback on each pass.
        boolean g = composer2.changed(selectionState3);
        Object q = composer2.rememberedValue();
        Object composerEmpty = SlotDefaults.empty;
        if (g || q == composerEmpty) {
            q = new StateInputLambda(22, selectionState3);
            composer2.updateRememberedValue(q);
        }
        // Market field: it shows the symbol state, and edits go to the remembered lambda built on
        // that state.
        FontAndUiHelpers.textField(value, (Function1) q, null, "Market", "BTC or xyz:AAPL", false, null, null, null, 0, 0, null, false, 0, 0, 0, composer2, 27648, 0, 65508);
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 10.0f));
        Modifier rowModifier = SizeModifiers.fillWidth(companion2, 1.0f);
        // First row: the LONG and SHORT chips split the full width evenly, with a spacing of 8.
        MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(8.0f), companion, composer2, 6);
        int i2 = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
        // Materializes the full-width modifier in the current composer before it is set on the
        // node.
        Modifier materialized = LayoutFactory.materialize(composer2, rowModifier);
        final NodeFactory nodeFactory = ComposeNodeSlots.nodeFactory;
        // Opens the row's node, creating it on first insertion and reusing it on recomposition.
        // The setters run before the chips are emitted, and endNode after the second chip closes
        // the node; without that close, the following rows would nest inside this one.
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        // These setters and the node factory are fetched once and reused for every later row.
        final SemanticsMergeFunction setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
        NodeSetters.set(composer2, setMeasurePolicy, rowPolicy);
        final SemanticsMergeFunction setLocals = ComposeNodeSlots.setLocals;
        NodeSetters.set(composer2, setLocals, localMap);
        final SemanticsMergeFunction setKeyHash = ComposeNodeSlots.setKeyHash;
        Integer numValueOf = Integer.valueOf(i2);
        NodeSetters.set(composer2, setKeyHash, numValueOf);
        final NodeHook nodeUpdate = ComposeNodeSlots.attachCallback;
        NodeSetters.update(composer2, nodeUpdate);
        final SemanticsMergeFunction setModifier = ComposeNodeSlots.setModifier;
        NodeSetters.set(composer2, setModifier, materialized);
        selectionState = this.sideState;
        Double d = this.price;
        selectionState2 = this.stopLossState;
        // Keyed on the price and the stop-loss state, not on the side state. The last constructor
        // argument, 0 here and 1 for SHORT, tells the two actions apart.
        boolean changed = composer2.changed(d) | composer2.changed(selectionState2);
        Object rememberedValue = composer2.rememberedValue();
        if (changed || rememberedValue == composerEmpty) {
            rememberedValue = new SideClickAction(d, selectionState, selectionState2, 0);
            composer2.updateRememberedValue(rememberedValue);
        }
        Modifier weightModifier = SizeModifiers.weight(Modifier.Companion, 1.0f);
        // Shown selected when the side state holds PositionSide.LONG.
        ButtonContent2.SelectableChip("LONG", (Function0) rememberedValue, weightModifier, false, false, selectionState.getValue() == PositionSide.LONG, composer2, 6, 24);
        Double d2 = this.price;
        boolean changed2 = composer2.changed(d2) | composer2.changed(selectionState2);
        Object rememberedValue2 = composer2.rememberedValue();
        if (changed2 || rememberedValue2 == composerEmpty) {
            rememberedValue2 = new SideClickAction(d2, selectionState, selectionState2, 1);
            composer2.updateRememberedValue(rememberedValue2);
        }
        Function0 shortClick = (Function0) rememberedValue2;
        Modifier weightModifier2 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        // Shown selected when the side state holds TradeSide.SHORT.
        ButtonContent2.option("SHORT", shortClick, weightModifier2, false, false, selectionState.getValue() == TradeSide.SHORT, composer2, 6, 24);
        // Closes the first row, so the next node starts as a sibling in the column.
        composer2.endNode();
        // Second row: the MARKET and LIMIT IOC choices, with the same spacing and full width as
        // the first row.
        Modifier rowModifier2 = SizeModifiers.fillWidth(companion2, 1.0f);
        MeasurePolicy rowPolicy2 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(8.0f), companion, composer2, 6);
        int i3 = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
        Modifier materialized2 = LayoutFactory.materialize(composer2, rowModifier2);
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        NodeSetters.set(composer2, setMeasurePolicy, rowPolicy2);
        NodeSetters.set(composer2, setLocals, localMap2);
        // Passes the key hash along with the same key-hash setter and attach hook that the first
        // row applied one by one.
        KeyHashHelper.write(i3, composer2, setKeyHash, composer2, nodeUpdate);
        NodeSetters.set(composer2, setModifier, materialized2);
        MutableState selectionState4 = this.orderTypeState;
        // Remembered without a changed check, so both order-type actions are created once and keep
        // the first orderTypeState they captured.
        Object rememberedValue3 = composer2.rememberedValue();
        if (rememberedValue3 == composerEmpty) {
            rememberedValue3 = new StateActionLambda(19, selectionState4);
            composer2.updateRememberedValue(rememberedValue3);
        }
        Modifier weightModifier3 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        ButtonContent2.SelectableChip("MARKET", (Function0) rememberedValue3, weightModifier3, false, false, selectionState4.getValue() == OrderType.MARKET, composer2, 54, 24);
        Object rememberedValue4 = composer2.rememberedValue();
        if (rememberedValue4 == composerEmpty) {
            rememberedValue4 = new StateActionLambda(20, selectionState4);
            composer2.updateRememberedValue(rememberedValue4);
        }
        Modifier weightModifier4 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        ButtonContent2.SelectableChip("LIMIT IOC", (Function0) rememberedValue4, weightModifier4, false, false, selectionState4.getValue() == OrderType.LIMIT, composer2, 54, 24);
        composer2.endNode();
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 10.0f));
        // Third row: the size and leverage fields, spaced 10 apart, with no fill-width modifier.
        MeasurePolicy rowPolicy3 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0f), companion, composer2, 6);
        int i4 = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap3 = composer2.getCurrentCompositionLocalMap();
        Modifier materialized3 = LayoutFactory.materialize(composer2, companion2);
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        NodeSetters.set(composer2, setMeasurePolicy, rowPolicy3);
        NodeSetters.set(composer2, setLocals, localMap3);
        KeyHashHelper.write(i4, composer2, setKeyHash, composer2, nodeUpdate);
        NodeSetters.set(composer2, setModifier, materialized3);
        MutableState selectionState5 = this.sizeState;
        String str = (String) selectionState5.getValue();
        // Size has weight 1 and leverage 0.7, so size takes 1/1.7, about 59%, of the width the two
        // fields share.
        Modifier weightModifier5 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        Object rememberedValue5 = composer2.rememberedValue();
        if (rememberedValue5 == composerEmpty) {
            rememberedValue5 = new StateInputLambda(15, selectionState5);
            composer2.updateRememberedValue(rememberedValue5);
        }
        FontAndUiHelpers.textField(str, (Function1) rememberedValue5, weightModifier5, "Size (USD)", "0", false, null, null, null, 9, 0, null, false, 0, 0, 0, composer2, 805334064, 0, 64992);
        MutableState selectionState6 = this.leverageState;
        String str2 = (String) selectionState6.getValue();
        Modifier weightModifier6 = SizeModifiers.weight(Modifier.Companion, 0.7f);
        Object rememberedValue6 = composer2.rememberedValue();
        if (rememberedValue6 == composerEmpty) {
            rememberedValue6 = new StateInputLambda(16, selectionState6);
            composer2.updateRememberedValue(rememberedValue6);
        }
        Function1 unaryFunction = (Function1) rememberedValue6;
        // Trailing content for the leverage field, drawn with the theme and remembered under a
        // fixed key.
        Function2 leverageSuffix = ComposeHelpersKt.rememberComposableLambda(-631565614, new StyledContentLambda(chartStyle2, 11), composer2);
        chartStyle = this.theme;
        FontAndUiHelpers.textField(str2, unaryFunction, weightModifier6, "Leverage", null, false, null, null, leverageSuffix, 9, 0, null, false, 0, 0, 0, composer2, 905972784, 0, 64752);
        composer2.endNode();
        // The maximum size is withdrawable USD times the parsed leverage. For example, 200
        // withdrawable with leverage text 5 gives 1000. A null holding, or leverage text that
        // parses to null, leaves it at 0.
        holding = this.holding;
        double maxSize = 0.0d;
        if (holding != null) {
            double available = holding.getWithdrawableUsd();
            Double leverage = NumberParser.toDoubleOrNull((String) selectionState6.getValue());
            maxSize = available * (leverage != null ? leverage.doubleValue() : 0.0d);
        }
        // Fourth row: the preset chips, spaced 6 apart.
        MeasurePolicy rowPolicy4 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(6.0f), companion, composer2, 6);
        int i5 = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap4 = composer2.getCurrentCompositionLocalMap();
        Modifier materialized4 = LayoutFactory.materialize(composer2, companion2);
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        NodeSetters.set(composer2, setMeasurePolicy, rowPolicy4);
        NodeSetters.set(composer2, setLocals, localMap4);
        KeyHashHelper.write(i5, composer2, setKeyHash, composer2, nodeUpdate);
        NodeSetters.set(composer2, setModifier, materialized4);
        // The loop's chips sit in their own replace group, which closes before the row's node
        // ends.
        composer2.startReplaceGroup(837524419);
        // One button per preset fraction of the maximum size
        Iterator it = CollectionsKt.listOf(new Pair[]{new Pair(Double.valueOf(0.1d), "10%"), new Pair(Double.valueOf(0.25d), "25%"), new Pair(Double.valueOf(0.5d), "50%"), new Pair(Double.valueOf(0.75d), "75%"), new Pair(Double.valueOf(1.0d), "Max")}).iterator();
        // Each pass takes the next remembered slot in order, so the list order must stay fixed. A
        // chip's action is rebuilt when maxSize changes, since each entry's fraction is constant.
        // For example, maxSize 1000 with the 25% chip gives an action holding 1000, 0.25 and the
        // size state.
        while (it.hasNext()) {
            Pair keyValuePair = (Pair) it.next();
            final double fraction = ((Number) keyValuePair.getFirst()).doubleValue();
            String str3 = (String) keyValuePair.getSecond();
            boolean changed3 = composer2.changed(maxSize) | composer2.changed(fraction);
            Object rememberedValue7 = composer2.rememberedValue();
            if (changed3 || rememberedValue7 == composerEmpty) {
                rememberedValue7 = new ProductFormatTask(maxSize, fraction, selectionState5);
                composer2.updateRememberedValue(rememberedValue7);
            }
            Modifier weightModifier7 = SizeModifiers.weight(Modifier.Companion, 1.0f);
            // The fourth flag is true only while maxSize is positive, so with no holding or no
            // parsable leverage every preset gets false. No preset is shown as selected.
            ButtonContent2.SelectableChip(str3, (Function0) rememberedValue7, weightModifier7, maxSize > 0.0d, false, false, composer2, 0, 48);
        }
        composer2.endReplaceGroup();
        composer2.endNode();
        PositionScreenState positionData2 = this.preview;
        // The summary receives the screen state and the holding, which may be null.
        TradeFormUi.positionSummary(positionData2, holding, composer2, 8);
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 10.0f));
        // Fifth row: the protective stop and take-profit fields, spaced 10 apart, each with weight
        // 1.
        MeasurePolicy rowPolicy5 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0f), companion, composer2, 6);
        int i6 = composer2.getCompoundKeyHash();
        CompositionLocalMap localMap5 = composer2.getCurrentCompositionLocalMap();
        Modifier materialized5 = LayoutFactory.materialize(composer2, companion2);
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(nodeFactory);
        } else {
            composer2.useNode();
        }
        NodeSetters.set(composer2, setMeasurePolicy, rowPolicy5);
        NodeSetters.set(composer2, setLocals, localMap5);
        NodeSetters.set(composer2, setKeyHash, Integer.valueOf(i6));
        NodeSetters.update(composer2, nodeUpdate);
        NodeSetters.set(composer2, setModifier, materialized5);
        String str4 = (String) selectionState2.getValue();
        Modifier weightModifier8 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        // Keyed on the stop-loss state, which the side actions also capture.
        boolean changed4 = composer2.changed(selectionState2);
        Object rememberedValue8 = composer2.rememberedValue();
        if (changed4 || rememberedValue8 == composerEmpty) {
            rememberedValue8 = new StateInputLambda(17, selectionState2);
            composer2.updateRememberedValue(rememberedValue8);
        }
        FontAndUiHelpers.textField(str4, (Function1) rememberedValue8, weightModifier8, "5R protective stop", "Required", false, null, null, null, 9, 0, null, false, 0, 0, 0, composer2, 805334016, 0, 64992);
        MutableState selectionState8 = this.takeProfitState;
        String str5 = (String) selectionState8.getValue();
        Modifier weightModifier9 = SizeModifiers.weight(Modifier.Companion, 1.0f);
        // Created once, like the order-type actions.
        Object rememberedValue9 = composer2.rememberedValue();
        if (rememberedValue9 == composerEmpty) {
            rememberedValue9 = new StateInputLambda(23, selectionState8);
            composer2.updateRememberedValue(rememberedValue9);
        }
        FontAndUiHelpers.textField(str5, (Function1) rememberedValue9, weightModifier9, "Take profit", "Optional", false, null, null, null, 9, 0, null, false, 0, 0, 0, composer2, 805334064, 0, 64992);
        // Ends the stop and target row before the optional limit field, so that field is a direct
        // child of the column rather than of the row.
        composer2.endNode();
        // The limit price appears only for LIMIT orders. The empty else group has its own key, so
        // switching order type replaces one group with the other instead of reusing slots across
        // the branches.
        if (this.orderTypeState.getValue() == OrderType.LIMIT) {
            composer2.startReplaceGroup(-784937207);
            AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 10.0f));
            MutableState selectionState9 = this.limitPriceState;
            String str6 = (String) selectionState9.getValue();
            boolean changed5 = composer2.changed(selectionState9);
            Object rememberedValue10 = composer2.rememberedValue();
            if (changed5 || rememberedValue10 == composerEmpty) {
                rememberedValue10 = new StateInputLambda(24, selectionState9);
                composer2.updateRememberedValue(rememberedValue10);
            }
            FontAndUiHelpers.textField(str6, (Function1) rememberedValue10, null, "Limit price · IOC", "Required", false, null, null, null, 9, 0, null, false, 0, 0, 0, composer2, 805334016, 0, 64996);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-784623921);
            composer2.endReplaceGroup();
        }
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 12.0f));
        // The checkbox writes through a lambda created once, and its label is themed content
        // remembered under a fixed key.
        MutableState selectionState10 = this.acknowledged;
        boolean checked = ((Boolean) selectionState10.getValue()).booleanValue();
        Object rememberedValue11 = composer2.rememberedValue();
        if (rememberedValue11 == composerEmpty) {
            rememberedValue11 = new StateInputLambda(25, selectionState10);
            composer2.updateRememberedValue(rememberedValue11);
        }
        CheckboxWidgets.labeledCheckbox(checked, (Function1) rememberedValue11, null, ComposeHelpersKt.rememberComposableLambda(469328596, new StyledContentLambda(chartStyle, 13), composer2), false, composer2, 3120, 52);
        // Shown only while the acknowledgement is true. Unchecking it drops the date and time row
        // and the note, leaving only the empty else group.
        if (((Boolean) selectionState10.getValue()).booleanValue()) {
            composer2.startReplaceGroup(-784117629);
            MeasurePolicy rowPolicy6 = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(10.0f), companion, composer2, 6);
            int i7 = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap6 = composer2.getCurrentCompositionLocalMap();
            Modifier materialized6 = LayoutFactory.materialize(composer2, companion2);
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(nodeFactory);
            } else {
                composer2.useNode();
            }
            NodeSetters.set(composer2, setMeasurePolicy, rowPolicy6);
            NodeSetters.set(composer2, setLocals, localMap6);
            KeyHashHelper.write(i7, composer2, setKeyHash, composer2, nodeUpdate);
            NodeSetters.set(composer2, setModifier, materialized6);
            MutableState selectionState11 = this.dateState;
            String str7 = (String) selectionState11.getValue();
            // Date weight 1.35 and time weight 0.85 give the date 1.35/2.2, about 61%, of the
            // shared width.
            Modifier weightModifier10 = SizeModifiers.weight(Modifier.Companion, 1.35f);
            Object rememberedValue12 = composer2.rememberedValue();
            if (rememberedValue12 == composerEmpty) {
                rememberedValue12 = new StateInputLambda(13, selectionState11);
                composer2.updateRememberedValue(rememberedValue12);
            }
            FontAndUiHelpers.textField(str7, (Function1) rememberedValue12, weightModifier10, "UTC date", "YYYY-MM-DD", false, null, null, null, 3, 0, null, false, 0, 0, 0, composer2, 805334064, 0, 64992);
            MutableState selectionState12 = this.timeState;
            String str8 = (String) selectionState12.getValue();
            Modifier weightModifier11 = SizeModifiers.weight(Modifier.Companion, 0.85f);
            Object rememberedValue13 = composer2.rememberedValue();
            if (rememberedValue13 == composerEmpty) {
                rememberedValue13 = new StateInputLambda(14, selectionState12);
                composer2.updateRememberedValue(rememberedValue13);
            }
            FontAndUiHelpers.textField(str8, (Function1) rememberedValue13, weightModifier11, "UTC time", "23:30", false, null, null, null, 3, 0, null, false, 0, 0, 0, composer2, 805334064, 0, 64992);
            composer2.endNode();
            // Note drawn in the theme's note color at size 10.5.
            TextWidgets.text("When due at or below -2R, automation stands aside and only the owner may close.", ComposeHelpersKt.withPaddingEdgesOrDefault(companion2, 0.0f, 7.0f, 0.0f, 0.0f, 13), chartStyle.noteColor, TextUnits.doubleSp(10.5d), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24630, 0, 262120);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-783029777);
            composer2.endReplaceGroup();
        }
        positionData = this.preview;
        // A null status message leaves an empty group. Otherwise a spacer and the message are
        // drawn in the theme's message color at size 12.
        String str9 = positionData.status.message;
        if (str9 == null) {
            composer2.startReplaceGroup(-782999336);
            composer2.endReplaceGroup();
        } else {
            composer2.startReplaceGroup(-782999335);
            AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 12.0f));
            TextWidgets.text(str9, null, chartStyle.messageColor, TextUnits.intSp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24576, 0, 262122);
            composer2.endReplaceGroup();
        }
        // With no preview request, the method returns right after closing the empty group, which
        // keeps group starts and ends balanced. Otherwise a spacer and the preview card follow.
        final ManualOrderPreview orderPreview = this.previewRequest;
        if (orderPreview == null) {
            composer2.startReplaceGroup(-782865478);
            composer2.endReplaceGroup();
            return;
        }
        composer2.startReplaceGroup(-782865477);
        AnimationEndAction.spacer(composer2, SizeModifiers.height(companion2, 14.0f));
        TradeFormUi.previewCard(orderPreview, composer2, 0);
        composer2.endReplaceGroup();
    }
}
