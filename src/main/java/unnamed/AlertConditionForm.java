/*
 * Builds the body of a form for defining a one-time alert as a Compose composable. It shows a grid
 * of alert-type chips, then either a price section (symbol picker, threshold field, percent
 * presets off a reference price) or a desk section (desk choice, day PnL threshold, percent
 * presets), then a frequency note and an optional limit warning. The selected kind, threshold
 * text, symbol and desk live in the MutableState fields passed in, and each click handler is a
 * remembered lambda that receives those states. Which section appears is decided on each
 * composition from the current kind's isPriceKind(), so writing the kind state swaps sections on
 * the next recomposition. Layout nodes are emitted by hand with startReusableNode/endNode pairs
 * and keyed replace groups, so every start must be matched by its end in reverse order.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Invoked by Compose as composable content taking a scope, the Composer and the change flags.
 * Every input comes from the constructor, and the changing values are read through the state
 * fields during composition, so Compose recomposes this body when any of them changes.
 */
public final class AlertConditionForm implements Function3 {
    public final AppColors palette;
    public final String conditionId;
    public final String defaultThresholdText;
    /**
     * May be null; a null value shows the "Ref price unavailable" hint instead of the percent
     * preset chips.
     */
    public final Double initialReferencePrice;
    /**
     * When true, a warning line in the negative color is added below the frequency note; nothing
     * else in this form reads it.
     */
    public final boolean limitReached;
    public final MutableState selectedKind$delegate;
    public final MutableState thresholdText$delegate;
    public final MutableState onEdit$delegate;
    public final MutableState selectedSymbol$delegate;
    /**
     * Desks are listed after the "Any desk" row in list order; their elements are cast to Desk
     * when iterated.
     */
    public final List deskList;
    public final MutableState deskSelection$delegate;

    /**
     * Only stores references. invoke reads every value again on each composition, so state changes
     * reach the UI through the MutableState fields rather than through new instances.
     */
    public AlertConditionForm(AppColors palette, String conditionId, String defaultThresholdText, Double initialReferencePrice, boolean limitReached, MutableState selectedKind$delegate, MutableState thresholdText$delegate, MutableState onEdit$delegate, MutableState selectedSymbol$delegate, List deskList, MutableState deskSelection$delegate) {
        this.palette = palette;
        this.conditionId = conditionId;
        this.defaultThresholdText = defaultThresholdText;
        this.initialReferencePrice = initialReferencePrice;
        this.limitReached = limitReached;
        this.selectedKind$delegate = selectedKind$delegate;
        this.thresholdText$delegate = thresholdText$delegate;
        this.onEdit$delegate = onEdit$delegate;
        this.selectedSymbol$delegate = selectedSymbol$delegate;
        this.deskList = deskList;
        this.deskSelection$delegate = deskSelection$delegate;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // Change flags from the caller; bits 0 and 4 decide below whether the body may be skipped.
        int changed = (Integer) changedArg;
        Alignment center = LayoutDefaults.center;
        Alignment.Vertical centerVertically = FormatUtils.centerVertically;
        Alignment.Vertical top = FormatUtils.top;
        Alignment.Horizontal start = FormatUtils.startAlignment;
        // Masked with 0x11, the value 16 means bit 4 is set and bit 0 is clear. For example,
        // changed=16 gives shouldRun=false, so the body is skipped if the composer is also
        // skipping. changed=17 gives 17 and changed=0 gives 0, so in both cases the body runs.
        boolean shouldRun = (changed & 0x11) != 16;
        int forced = changed & 1;
        ComposerImpl composer = (ComposerImpl) composerArg;
        // Skipping happens only when both the flags and the composer allow it; otherwise the whole
        // form is recomposed.
        if (shouldRun || !composer.getSkipping()) {
            AppColors palette = this.palette;
            long labelColor = palette.textMuted;
            long surfaceColor = palette.surface;
            TextWidgets.Text("TYPE", null, labelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.localTypography)).labelSmall, composer, 6, 0,
                    131066);
            CompositionLocal spacingLocal = SpacingLocals.localSpacing;
            composer.consume(spacingLocal);
            Modifier modifier = Modifier.Companion;
            Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
            composer.consume(spacingLocal);
            // The outer column holds the chip rows, with 8 dp between rows and start alignment.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(8.0F), start, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            NodeFactory factory = NodeOps.constructor;
            // This node pattern repeats throughout: create the node when the composer is inserting
            // new content, otherwise reuse the existing one. Then push the measure policy,
            // composition locals, key hash and materialized modifier. Each startReusableNode must
            // be closed by a matching endNode; this column is closed only after the row loop.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeOps.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composer, NodeOps.setLocalMap, localMap);
            NodeUpdater.set(composer, NodeOps.setKeyHash, keyHash);
            NodeUpdater.run(composer, NodeOps.onNodeUpdated);
            NodeUpdater.set(composer, NodeOps.setModifier, materialized);
            // Wraps the variable number of rows under a fixed key; it is closed just before the
            // column's endNode.
            composer.startReplaceGroup(688306774);
            // Split the alert types into rows of two
            List options = AlertSheetParts.alertTypes;
            Windowing.checkWindowSize(2, 2);
            ArrayList rows;
            // Indexed lists are chunked by index and other lists through iterator windowing; both
            // paths produce the same rows.
            if (options instanceof RandomAccess) {
                int size = options.size();
                int fullRows = size / 2;
                // Example: 5 types give fullRows 2 and partialRow 1, so the capacity is 3 and the
                // rows are [t0,t1], [t2,t3] and [t4].
                int partialRow = size % 2 == 0 ? 0 : 1;
                rows = new ArrayList<>(fullRows + partialRow);
                // The from >= 0 check ends the loop if from += 2 ever wraps past
                // Integer.MAX_VALUE.
                for (int from = 0; from >= 0 && from < size; from += 2) {
                    // The last chunk is shorter when the count is odd: with size 5 and from 4,
                    // count is 1.
                    int count = size - from;
                    if (2 <= count) {
                        count = 2;
                    }
                    ArrayList row = new ArrayList<>(count);
                    for (int j = 0; j < count; j++) {
                        row.add(options.get(j + from));
                    }
                    rows.add(row);
                }
            } else {
                rows = new ArrayList<>();
                Iterator iterator = options.iterator();
                Iterator chunks;
                // An empty type list yields no rows, so only the empty column is emitted.
                if (!iterator.hasNext()) {
                    chunks = EmptyIterator.INSTANCE;
                } else {
                    // Uses window size 2, step 2, partial windows kept and a fresh list per
                    // window. The trailing odd item therefore forms its own row, as in the indexed
                    // branch.
                    chunks = SlidingWindowKt.windowedIterator(iterator, 2, 2, true, false);
                }
                while (chunks.hasNext()) {
                    rows.add((List) chunks.next());
                }
            }
            int rowCount = rows.size();
            int rowIndex = 0;
            MutableState thresholdState;
            MutableState kindState;
            Object empty;
            // The three locals are assigned before the exit test so they hold values after the
            // loop even when there are no rows. The sections below the grid rely on kindState,
            // thresholdState and empty.
            while (true) {
                kindState = this.selectedKind$delegate;
                thresholdState = thresholdText$delegate;
                empty = ComposerDefaults.EMPTY;
                if (rowIndex >= rowCount) {
                    break;
                }
                Object row = rows.get(rowIndex);
                rowIndex++;
                Iterable rowOptions = (List) row;
                composer.consume(SpacingLocals.localSpacing);
                // Each row lays its chips side by side with 8 dp gaps and top alignment.
                MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), top, composer, 0);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory rowFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, rowPolicy);
                NodeUpdater.set(composer, NodeOps.setLocalMap, rowLocalMap);
                NodeUpdater.set(composer, NodeOps.setKeyHash, rowKeyHash);
                NodeUpdater.run(composer, NodeOps.onNodeUpdated);
                NodeUpdater.set(composer, NodeOps.setModifier, rowMaterialized);
                // A separate key for the chips inside one row; it is closed before the row's
                // endNode.
                composer.startReplaceGroup(-1147937071);
                // Each option supplies a kind, an up flag and a label for one chip.
                for (AlertTypeOption option : (Iterable<AlertTypeOption>) rowOptions) {
                    AlertKind kind = option.kind;
                    boolean up = option.up;
                    // Compares the option by identity against the current kind. Reading the state
                    // here makes every chip recompose when the kind changes.
                    boolean selected = kind == (AlertKind) kindState.getValue();
                    long iconTint;
                    // Options marked up get the positive tint and an up arrow; all others get the
                    // negative tint and a down arrow.
                    if (up) {
                        iconTint = palette.positive;
                    } else {
                        iconTint = palette.negative;
                    }
                    // The chosen kind's chip gets the surfaceSelected background; unselected chips
                    // use the plain surface color.
                    Modifier chipBackground = TradeComposables.backgroundModifier(AlertGlue.heightIn(44.0F, SizeModifiers.weight(Modifier.Companion, 1.0F)), selected ? palette.surfaceSelected : surfaceColor, Shapes.rounded(10.0F));
                    // The click lambda is rebuilt when this chip's option differs from the last
                    // composition or when nothing is stored yet. Otherwise the stored lambda is
                    // reused, so the clickable modifier keeps the same instance.
                    boolean optionChanged = composer.changed(option);
                    // rememberedValue reads the next slot in order, so the remember calls inside a
                    // group must run in the same sequence on every composition.
                    Object onClick = composer.rememberedValue();
                    if (optionChanged || onClick == empty) {
                        // The handler receives both the kind state and the threshold state; what
                        // it writes to them is decided in TypeSelectLambda.
                        onClick = new TypeSelectLambda(option, kindState, thresholdState, 0);
                        composer.updateRememberedValue(onClick);
                    }
                    Modifier clickable = Clickables.clickable(chipBackground, false, null, (Function0) onClick, 3);
                    CompositionLocal chipSpacingLocal = SpacingLocals.localSpacing;
                    composer.consume(chipSpacingLocal);
                    Modifier padded = LayoutHelpers.paddingHorizontal(clickable, 12.0F, 0.0F, 2);
                    composer.consume(chipSpacingLocal);
                    MeasurePolicy chipPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(4.0F), centerVertically, composer, 48);
                    int chipKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier chipMaterialized = ModifierMaterializer.materialize(composer, padded);
                    NodeFactory chipFactory = NodeOps.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, NodeOps.setMeasurePolicy, chipPolicy);
                    NodeUpdater.set(composer, NodeOps.setLocalMap, chipLocalMap);
                    NodeUpdater.set(composer, NodeOps.setKeyHash, chipKeyHash);
                    NodeUpdater.run(composer, NodeOps.onNodeUpdated);
                    NodeUpdater.set(composer, NodeOps.setModifier, chipMaterialized);
                    IconWidgets.icon(up ? AppIcons.arrowUp() : AppIcons.arrowDown(), null, AlertGlue.size(modifier, 16.0F), iconTint, composer, 432, 0);
                    String label = option.label;
                    long textColor;
                    if (selected) {
                        textColor = palette.textPrimary;
                    } else {
                        textColor = palette.textSecondary;
                    }
                    TextWidgets.Text(label, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.localTypography)).bodyMedium, composer, 0, 0,
                            131066);
                    // Closes the chip node, whose children are the icon and the label.
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the row-loop group and then the column opened before the grid, in reverse
            // order of opening.
            composer.endReplaceGroup();
            composer.endNode();
            composer.consume(SpacingLocals.localSpacing);
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            // The kind is read after the grid: a price kind shows the symbol and reference-price
            // section, and any other kind shows the desk section.
            boolean priceKind = ((AlertKind) kindState.getValue()).isPriceKind();
            String conditionId = this.conditionId;
            String defaultThresholdText = this.defaultThresholdText;
            if (priceKind) {
                // Each branch uses its own group key, so switching kinds replaces one section with
                // the other instead of reusing mismatched slots.
                composer.startReplaceGroup(361079641);
                long symbolLabelColor = palette.textMuted;
                CompositionLocal typographyLocal = TypographyLocals.localTypography;
                TextWidgets.Text("SYMBOL", null, symbolLabelColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).labelSmall, composer, 6, 0,
                        131066);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                Modifier symbolBackground = TradeComposables.backgroundModifier(AlertGlue.heightIn(52.0F, SizeModifiers.fillMaxWidth(modifier, 1.0F)), surfaceColor, Shapes.rounded(12.0F));
                Object onSymbolClick = composer.rememberedValue();
                // Remembered with no change check, so the lambda built on the first composition
                // keeps the onEdit state it captured then.
                if (onSymbolClick == empty) {
                    onSymbolClick = new DismissLambda(4, onEdit$delegate);
                    composer.updateRememberedValue(onSymbolClick);
                }
                Modifier symbolClickable = Clickables.clickable(symbolBackground, false, null, (Function0) onSymbolClick, 3);
                composer.consume(SpacingLocals.localSpacing);
                Modifier symbolPadded = LayoutHelpers.paddingHorizontal(symbolClickable, 20.0F, 0.0F, 2);
                // The symbol row holds the icon, an 8 dp spacer, the symbol text with weight 1,
                // then the "Change" label. The whole padded row is the click target.
                MeasurePolicy symbolRowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, composer, 48);
                int symbolKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap symbolLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier symbolMaterialized = ModifierMaterializer.materialize(composer, symbolPadded);
                // The factory and the setters are kept in locals because the percent chip row
                // further down reuses them.
                NodeFactory nodeFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
                NodeUpdater.set(composer, setMeasurePolicy, symbolRowPolicy);
                NodeSetter setLocalMap = NodeOps.setLocalMap;
                NodeUpdater.set(composer, setLocalMap, symbolLocalMap);
                NodeSetter setKeyHash = NodeOps.setKeyHash;
                NodeUpdater.set(composer, setKeyHash, symbolKeyHash);
                NodeAction onNodeUpdated = NodeOps.onNodeUpdated;
                NodeUpdater.run(composer, onNodeUpdated);
                NodeSetter setModifier = NodeOps.setModifier;
                NodeUpdater.set(composer, setModifier, symbolMaterialized);
                State symbolState = this.selectedSymbol$delegate;
                // The symbol state is read twice in this composition, once for the icon and once
                // for the text.
                SymbolIcons.symbolIcon((String) symbolState.getValue(), null, 30.0F, null, composer, 384, 10);
                composer.consume(SpacingLocals.localSpacing);
                Spacers.spacer(composer, SizeModifiers.size(modifier, 8.0F));
                String symbol = (String) symbolState.getValue();
                TextStyle symbolStyle = TextStyles.create(15, FontWeights.semiBold, 4);
                long symbolColor = palette.textPrimary;
                TextWidgets.Text(symbol, SizeModifiers.weight(Modifier.Companion, 1.0F), symbolColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, symbolStyle, composer, 0, 0,
                        131064);
                TextWidgets.Text("Change", null, palette.accent, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).bodyMedium, composer, 6, 0,
                        131066);
                composer.endNode();
                composer.consume(SpacingLocals.localSpacing);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                String thresholdValue = (String) thresholdState.getValue();
                // The supporting line shows conditionId when it is non-null, otherwise
                // defaultThresholdText; the desk section repeats this choice.
                String supportingText = conditionId == null ? defaultThresholdText : conditionId;
                Object onThresholdChange = composer.rememberedValue();
                // Threshold edits go to ThresholdEditLambda variant 0 with the threshold state;
                // the desk section remembers variant 1 in its own slot.
                if (onThresholdChange == empty) {
                    onThresholdChange = new ThresholdEditLambda(0, thresholdState);
                    composer.updateRememberedValue(onThresholdChange);
                }
                // The suffix content is a remembered composable lambda under a fixed key, built
                // from AlertsUi.ThresholdSuffix with variant 0.
                TradeControls.PositiveNumberInputField(thresholdValue, (Function1) onThresholdChange, "Threshold", "0.00", supportingText, ComposeHelpersKt.rememberComposableLambda(1359147078, AlertsUi.ThresholdSuffix(palette, 0), composer), composer, 0);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 4.0F));
                Double referencePrice = this.initialReferencePrice;
                // A reference price enables the percent preset chips. Without one, only a hint is
                // shown, and the field still takes manual input.
                if (referencePrice != null) {
                    composer.startReplaceGroup(362618667);
                    String refText = "Ref: ".concat(LayoutDefaults.formatPrice(referencePrice));
                    TextStyle refStyle = TextStyles.create(12, null, 6);
                    Texts.text(refText, null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, refStyle, composer, 0, 0, 131066);
                    composer.consume(SpacingLocals.localSpacing);
                    Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                    // Percent offsets from the reference price
                    Iterable percents;
                    // PRICE_ABOVE offers upward offsets. Any other price kind gets the negative
                    // set, ordered from the largest drop to the smallest.
                    if ((AlertKind) kindState.getValue() == AlertKind.PRICE_ABOVE) {
                        percents = Lists.of(new Integer[]{5, 10, 15, 20});
                    } else {
                        percents = Lists.of(new Integer[]{-20, -15, -10, -5});
                    }
                    composer.consume(SpacingLocals.localSpacing);
                    MeasurePolicy chipsPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), top, composer, 0);
                    int chipsKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier chipsMaterialized = ModifierMaterializer.materialize(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, chipsPolicy);
                    NodeUpdater.set(composer, setLocalMap, chipsLocalMap);
                    // This helper is given both the key-hash setter and the node-updated action,
                    // which the other nodes apply in two separate calls.
                    ComposeSnippets.setKeyHash(chipsKeyHash, composer, setKeyHash, composer, onNodeUpdated);
                    NodeUpdater.set(composer, setModifier, chipsMaterialized);
                    composer.startReplaceGroup(-671403050);
                    for (Number number : (Iterable<Number>) percents) {
                        int percent = number.intValue();
                        // Computes the chip's target price. With a reference of 200, +5 gives 1.05
                        // × 200 = 210 and -10 gives 0.9 × 200 = 180, subject to double rounding.
                        double target = (percent / 100.0 + 1.0) * referencePrice;
                        // Positive offsets get an explicit '+' and negatives already carry '-', so
                        // 5 shows "+5%" and -10 shows "-10%".
                        String chipLabel = percent > 0 ? "+" + percent + "%" : percent + "%";
                        Modifier chipBackground = Backgrounds.background(modifier, surfaceColor, Shapes.rounded(8.0F));
                        // Keyed on the computed target, so a new reference price or kind rebuilds
                        // the click lambda with the new value. A click hands the target and the
                        // threshold state to RefPriceLambda.
                        boolean targetChanged = composer.changed(target);
                        Object onChipClick = composer.rememberedValue();
                        if (targetChanged || onChipClick == empty) {
                            onChipClick = new RefPriceLambda(target, thresholdState);
                            composer.updateRememberedValue(onChipClick);
                        }
                        Modifier chipModifier = ComposeHelpersKt.padding(Mapper.clickable(chipBackground, false, null, (Function0) onChipClick, 3), 12.0F, 7.0F, 0);
                        MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(center, false);
                        int chipKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                        NodeFactory chipFactory = NodeOps.constructor;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(chipFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeOps.setMeasurePolicy, boxPolicy);
                        NodeUpdater.set(composer, NodeOps.setLocalMap, chipLocalMap);
                        NodeUpdater.set(composer, NodeOps.setKeyHash, chipKeyHash);
                        NodeUpdater.run(composer, NodeOps.onNodeUpdated);
                        NodeUpdater.set(composer, NodeOps.setModifier, chipMaterialized);
                        TextStyle chipStyle = TextStyles.create(12, null, 6);
                        Texts.text(chipLabel, null, palette.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    }
                    // Closes the chip loop group, the chip row node and the reference-price group,
                    // in that order. The price section group closes after the if/else.
                    composer.endReplaceGroup();
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(363641357);
                    Texts.text("Ref price unavailable. You can still enter a target manually.", null, palette.textMuted, 0L, null, null,
                            0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).bodySmall, composer, 6, 0, 131066);
                    composer.endReplaceGroup();
                }
                // Closes the price section group opened with key 361079641.
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(363958642);
                TextWidgets.Text("DESK", null, palette.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(TypographyLocals.localTypography)).labelSmall, composer, 6, 0,
                        131066);
                composer.consume(SpacingLocals.localSpacing);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                composer.consume(SpacingLocals.localSpacing);
                MeasurePolicy deskPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(4.0F), start, composer, 0);
                int deskKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap deskLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier deskMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory deskFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(deskFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, deskPolicy);
                NodeUpdater.set(composer, NodeOps.setLocalMap, deskLocalMap);
                NodeUpdater.set(composer, NodeOps.setKeyHash, deskKeyHash);
                NodeUpdater.run(composer, NodeOps.onNodeUpdated);
                NodeUpdater.set(composer, NodeOps.setModifier, deskMaterialized);
                MutableState deskSelection = this.deskSelection$delegate;
                // A null desk selection marks the "Any desk" row as selected.
                boolean anyDesk = (String) deskSelection.getValue() == null;
                Object onAnyDesk = composer.rememberedValue();
                if (onAnyDesk == empty) {
                    // Remembered once with the desk selection state; DismissLambda variant 5
                    // handles the click.
                    onAnyDesk = new DismissLambda(5, deskSelection);
                    composer.updateRememberedValue(onAnyDesk);
                }
                AlertSheetParts.optionRow("Any desk", anyDesk, (Function0) onAnyDesk, null, composer, 390, 8);
                composer.startReplaceGroup(1871363843);
                // Adds one option row per desk in list order, passing the network label as the
                // fourth argument, which the "Any desk" row leaves null.
                for (Desk desk : (List<Desk>) this.deskList) {
                    String name = desk.name;
                    String networkLabel = desk.network.label;
                    // Uses null-aware equality, so a null selection matches no desk and only "Any
                    // desk" is shown as selected.
                    boolean deskSelected = Equality.areEqual((String) deskSelection.getValue(), desk.id);
                    // Rebuilds the click lambda when a different Desk instance sits at this
                    // position, so a click never selects a desk left over from an earlier list.
                    boolean deskChanged = composer.changedInstance(desk);
                    Object onDeskClick = composer.rememberedValue();
                    if (deskChanged || onDeskClick == empty) {
                        onDeskClick = new DeskSelectLambda(desk, deskSelection, 0);
                        composer.updateRememberedValue(onDeskClick);
                    }
                    AlertSheetParts.optionRow(name, deskSelected, (Function0) onDeskClick, networkLabel, composer, 0, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                CompositionLocal deskSpacingLocal = SpacingLocals.localSpacing;
                composer.consume(deskSpacingLocal);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
                String thresholdValue = (String) thresholdState.getValue();
                AlertKind kind = (AlertKind) kindState.getValue();
                AlertKind pnlAbove = AlertKind.PNL_ABOVE;
                // The placeholder follows the kind: "5" for PNL_ABOVE and "-2" for any other
                // non-price kind.
                String placeholder = kind == pnlAbove ? "5" : "-2";
                String supportingText = conditionId == null ? defaultThresholdText : conditionId;
                Object onThresholdChange = composer.rememberedValue();
                if (onThresholdChange == empty) {
                    onThresholdChange = new ThresholdEditLambda(1, thresholdState);
                    composer.updateRememberedValue(onThresholdChange);
                }
                // The same field as in the price section, labeled for day PnL, with its suffix
                // from ThresholdSuffix variant 1 under its own key.
                TradeControls.PositiveNumberInputField(thresholdValue, (Function1) onThresholdChange, "Day PnL threshold", placeholder, supportingText, ComposeHelpersKt.rememberComposableLambda(1121779279, AlertsUi.ThresholdSuffix(palette, 1), composer), composer, 0);
                composer.consume(deskSpacingLocal);
                Spacers.spacer(composer, SizeModifiers.height(modifier, 8.0F));
                // Percent presets for the day PnL threshold
                Iterable percents = (AlertKind) kindState.getValue() == pnlAbove
                        ? Lists.of(new Integer[]{2, 5, 10})
                        : Lists.of(new Integer[]{-1, -2, -5});
                // Lays out the presets chosen just above in a row with 8 dp gaps: PNL_ABOVE gives
                // +2, +5 and +10, and other kinds give -1, -2 and -5.
                composer.consume(deskSpacingLocal);
                MeasurePolicy chipsPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), top, composer, 0);
                int chipsKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap chipsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier chipsMaterialized = ModifierMaterializer.materialize(composer, modifier);
                NodeFactory chipsFactory = NodeOps.constructor;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(chipsFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, NodeOps.setMeasurePolicy, chipsPolicy);
                NodeUpdater.set(composer, NodeOps.setLocalMap, chipsLocalMap);
                NodeUpdater.set(composer, NodeOps.setKeyHash, chipsKeyHash);
                NodeUpdater.run(composer, NodeOps.onNodeUpdated);
                NodeUpdater.set(composer, NodeOps.setModifier, chipsMaterialized);
                composer.startReplaceGroup(-643800463);
                for (Number number : (Iterable<Number>) percents) {
                    int percent = number.intValue();
                    Modifier chipBackground = Backgrounds.background(modifier, surfaceColor, Shapes.rounded(8.0F));
                    // Keyed on the percent itself, because this chip passes the raw percent, not a
                    // computed price, to DayPnlLambda along with the threshold state.
                    boolean percentChanged = composer.changed(percent);
                    Object onChipClick = composer.rememberedValue();
                    if (percentChanged || onChipClick == empty) {
                        onChipClick = new DayPnlLambda(percent, thresholdState, 0);
                        composer.updateRememberedValue(onChipClick);
                    }
                    Modifier chipModifier = ComposeHelpersKt.padding(Mapper.clickable(chipBackground, false, null, (Function0) onChipClick, 3), 12.0F, 7.0F, 0);
                    MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(center, false);
                    int chipKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap chipLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier chipMaterialized = ModifierMaterializer.materialize(composer, chipModifier);
                    // These nodes use the ComposeNodeSlots setters and reconcile instead of
                    // NodeOps and run, but the steps follow the same order.
                    NodeConstructor chipFactory = ComposeNodeSlots.constructor;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(chipFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, ComposeNodeSlots.setMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer, ComposeNodeSlots.setCompositionLocalMap, chipLocalMap);
                    NodeUpdater.set(composer, ComposeNodeSlots.setCompositeKeyHash, chipKeyHash);
                    NodeUpdater.reconcile(composer, ComposeNodeSlots.attachCallback);
                    NodeUpdater.set(composer, ComposeNodeSlots.setModifier, chipMaterialized);
                    String chipLabel = percent > 0 ? "+" + percent + "%" : percent + "%";
                    TextStyle chipStyle = TextStyles.create(12, null, 6);
                    TextWidgets.Text(chipLabel, null, palette.bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, chipStyle, composer, 0, 0, 131066);
                    composer.endNode();
                }
                composer.endReplaceGroup();
                composer.endNode();
                // Closes the desk section group opened with key 363958642.
                composer.endReplaceGroup();
            }
            CompositionLocal frequencySpacingLocal = SpacingLocals.localSpacing;
            composer.consume(frequencySpacingLocal);
            // The frequency row is shown for every kind: a clock icon next to a column of two text
            // lines.
            Spacers.spacer(composer, SizeModifiers.height(modifier, 16.0F));
            composer.consume(frequencySpacingLocal);
            MeasurePolicy frequencyPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(8.0F), centerVertically, composer, 48);
            int frequencyKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap frequencyLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier frequencyMaterialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor frequencyFactory = ComposeNodeSlots.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(frequencyFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSlots.setMeasurePolicy, frequencyPolicy);
            NodeUpdater.set(composer, ComposeNodeSlots.setCompositionLocalMap, frequencyLocalMap);
            NodeUpdater.set(composer, ComposeNodeSlots.setCompositeKeyHash, frequencyKeyHash);
            NodeUpdater.reconcile(composer, ComposeNodeSlots.attachCallback);
            NodeUpdater.set(composer, ComposeNodeSlots.setModifier, frequencyMaterialized);
            ImageVector frequencyIcon = AppIcons.clock();
            long iconTint = palette.subtleColor;
            IconWidgets.icon(frequencyIcon, null, AlertGlue.size(modifier, 16.0F), iconTint, composer, 432, 0);
            MeasurePolicy textsPolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, start, composer, 0);
            int textsKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap textsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textsMaterialized = ModifierMaterializer.materialize(composer, modifier);
            NodeConstructor textsFactory = ComposeNodeSlots.constructor;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(textsFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, ComposeNodeSlots.setMeasurePolicy, textsPolicy);
            NodeUpdater.set(composer, ComposeNodeSlots.setCompositionLocalMap, textsLocalMap);
            NodeUpdater.set(composer, ComposeNodeSlots.setCompositeKeyHash, textsKeyHash);
            NodeUpdater.reconcile(composer, ComposeNodeSlots.attachCallback);
            NodeUpdater.set(composer, ComposeNodeSlots.setModifier, textsMaterialized);
            long frequencyColor = palette.bodyColor;
            CompositionLocal typographyLocal = TypographyLocals.localTypography;
            TextWidgets.Text("Frequency: One time", null, frequencyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).bodyStrong, composer,
                    6, 0, 131066);
            TextWidgets.Text("Alerts fire once, then switch off.", null, palette.subtleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(typographyLocal)).caption, composer, 6, 0, 131066);
            // The inner text column closes first, then the frequency row.
            composer.endNode();
            composer.endNode();
            // The limit warning sits in a keyed group. The empty group in the else branch keeps a
            // group with a different key at the same position when no warning is shown.
            if (this.limitReached) {
                composer.startReplaceGroup(366597982);
                composer.consume(frequencySpacingLocal);
                AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));
                Texts.text("Alert limit reached (20 active). Remove one first.", null, palette.negative, 0L, null, null, 0L, null, 0L, 0,
                        false, 0, 0, ((AppTypography) composer.consume(typographyLocal)).caption, composer, 6, 0, 131066);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(366850725);
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed and skipping is allowed, so the composer jumps past this whole group
            // and keeps the existing nodes.
            composer.skipToGroupEnd();
        }
        // Function3 needs a return value; this body only emits UI, so it returns Unit.
        return Unit.INSTANCE;
    }
}
