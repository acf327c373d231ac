/*
 * Packs many small lambda bodies into one Function3: the int kind picks which body invoke runs,
 * and the captured values first and second carry that body's inputs, cast to the types that body
 * expects. Many kinds are Compose content blocks that take a ColumnScope or RowScope, a Composer
 * and a change-flags int, and emit rows, columns, text and buttons for trading screens. Kind 23
 * and the default branch return a Modifier instead, and kind 24 attaches a typeface span to a
 * Spannable range. Kinds 3, 16 and 17 forward to cancellation or undelivered-element handlers.
 * Each kind must be paired with matching first, second and argument types, or a ClassCastException
 * is thrown on the first call.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.IntrinsicKt;
import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class TradingScreenContent2 implements Function3 {
    /**
     * Chooses the body in invoke. Any value without its own case, including 19, 20 and anything
     * above 25, falls to the default drag-handling body.
     */
    public final int kind;
    /**
     * First captured input. Its runtime type depends on kind: for example a symbol String for kind
     * 14, a List of desks for kind 11, or a Function0 for kind 12.
     */
    public final Object first;
    /**
     * Second captured input. Bodies that draw with colours read an AppColors palette here, and
     * callback bodies read a Function0 or Function1.
     */
    public final Object second;

    /**
     * Keeps the values in the order they are passed. The palette constructor at the end of the
     * class stores its arguments in swapped order.
     */
    public TradingScreenContent2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 14: draws a row with a bell icon, an 8-unit spacer and a column holding a title and a
     * caption. The caption is built from the display form of the symbol held in first.
     */
    private final Object priceAlertHeader(Object arg0, Object arg1, Object arg2) {
        AppColors palette = (AppColors) this.second;
        String symbol = (String) this.first;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        // The body runs unless the flags masked with 0x11 equal 16 while the composer reports it
        // may skip. For example, flags 16 on a skipping composer skips the body, while flags 17
        // always runs because bit 0 is set.
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            Alignment.Vertical centerVertical = FormatUtils.centerVertically;
            // Measure policy for a row whose children start at the leading edge and are centred
            // vertically.
            MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertical, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier materialized = LayoutFactory.materialize(composer, root);
            NodeConstructor constructor = NodeConstants.constructor;
            // Every layout node here follows the same sequence. After startNode, createNode runs
            // on first insertion and useNode runs when the existing node is reused. Then the
            // measure policy, composition locals, compound key hash and modifier are pushed onto
            // the node. Leaving out the create-or-use step would put the slot table and the node
            // tree out of step.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeConstants.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasure, rowMeasure);
            NodeSetter setLocals = NodeConstants.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeHook reuseCheck = NodeConstants.keyHashHook;
            // Runs the key-hash hook only after the new key hash has been set, so the hook sees
            // the current value.
            NodeUpdater.reconcile(composer, reuseCheck);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // Bell icon tinted with the palette's accent colour, placed first in the row.
            IconViews.icon(DisplayKit.bellIcon(), null, null, palette.accent, composer, 48, 4);
            ((Spacing) composer.consume(SpacingLocals.LOCAL_SPACING)).getClass();
            // Fixed 8-unit gap between the icon and the text column.
            AnimationEndAction.Spacer(composer, SizeModifiers.width(root, 8.0F));
            // Weight 1 gives the text column all the width left after the icon and spacer, so a
            // long caption wraps instead of widening the row.
            Modifier weight = SizeModifiers.weight(Modifier.Companion, 1.0F);
            MeasurePolicy columnMeasure = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutFactory.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasure, columnMeasure);
            NodeUpdater.set(composer, setLocals, columnLocals);
            // One helper call sets the key hash and runs the hook, matching the two steps the
            // outer row performs separately.
            ScopeUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseCheck);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            TextWidgets.Text("Price alert", null, palette.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ComposeGlue.textStyle(14, FontWeights.semiBold), composer, 6, 0, 131066);
            // The sentence uses SymbolNames.display(symbol), not the raw symbol string held in
            // first.
            TextWidgets.Text("Get notified when " + SymbolNames.display(symbol) + " crosses your price.",
                    null, palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption, composer, 0, 0,
                    131066);
            // The first endNode closes the inner column and the second closes the outer row. Both
            // must match the two startNode calls in reverse order.
            composer.endNode();
            composer.endNode();
        } else {
            // Nothing relevant changed and skipping is allowed, so the output from the previous
            // composition of this group is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 18: a single caption with the number of scored markets. The cast inside the text call
     * needs first to be a ScoredState at runtime, even though it is read as a ScoreState.
     */
    private final Object scoredMarketsLabel(Object arg0, Object arg1, Object arg2) {
        ScoreState score = (ScoreState) this.first;
        AppColors palette = (AppColors) this.second;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            TextWidgets.Text("Scored across " + ((ScoredState) score).marketCount + " markets", null,
                    palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).caption, composer, 0, 0,
                    131066);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21: hands the summary of a PendingApprovals state and the review callback from second
     * to approvalsBanner. first must be a PendingApprovals at runtime or the cast throws.
     */
    private final Object pendingApprovalsCard(Object arg0, Object arg1, Object arg2) {
        ApprovalState state = (ApprovalState) this.first;
        Function0 onReview = (Function0) this.second;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            DeskPanels.approvalsBanner(((PendingApprovals) state).summary, onReview, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22: a column with a warning-coloured semibold title counting the pending proposals,
     * followed by a muted caption.
     */
    private final Object approvalsHeader(Object arg0, Object arg1, Object arg2) {
        ApprovalState state = (ApprovalState) this.first;
        AppColors palette = (AppColors) this.second;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            MeasurePolicy columnMeasure = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composer, Modifier.Companion);
            NodeConstructor constructor = NodeConstants.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, NodeConstants.setMeasurePolicy, columnMeasure);
            NodeUpdater.set(composer, NodeConstants.setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(composer, NodeConstants.setKeyHash, keyHashValue);
            NodeUpdater.reconcile(composer, NodeConstants.keyHashHook);
            NodeUpdater.set(composer, NodeConstants.setModifier, materialized);
            // The count is the size of the proposals list at composition time. For example, 3
            // proposals gives "Needs your approval (3)".
            String title = "Needs your approval (" + ((PendingApprovals) state).proposals.size()
                    + ")";
            long warning = palette.warning;
            // The typography local key is held once and consumed again for the caption below.
            CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
            TextStyle titleStyle = ((AppTypography) composer.consume(typographyKey)).title;
            TextWidgets.Text(title, null, warning, 0L, FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0,
                    titleStyle, composer, 1572864, 0, 131002);
            TextWidgets.Text("Co-pilot: you decide before it fills.", null, palette.mutedText, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, ((AppTypography) composer.consume(typographyKey)).caption, composer, 6, 0, 131066);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 23: returns a Modifier whose offset animates toward the value produced by the Function0
     * in first, built by passing an offset source to the Function1 in second. The four remembered
     * slots are read in a fixed order: derived target, animated value, effect, source. That order
     * must not change between compositions, because slots are matched by position.
     */
    private final Object animatedOffsetModifier(Object arg0, Object arg1, Object arg2) {
        Function0 target = (Function0) this.first;
        Function1 toModifier = (Function1) this.second;
        Modifier modifier = (Modifier) arg0;
        Composer composerApi = (Composer) arg1;
        ((Integer) arg2).getClass();
        ComposerImpl composer = (ComposerImpl) composerApi;
        // Groups the remembered slots below so they line up on each recomposition. The group is
        // closed by endReplaceGroup before the result is returned.
        composer.startReplaceGroup(759876635);
        Object derivedValue = composer.rememberedValue();
        Object empty = SlotDefaults.empty;
        if (derivedValue == empty) {
            // Created only when the slot is empty, then reused. derivedStateOf tracks the snapshot
            // reads made by target, and readers see a new value only when target's result changes.
            derivedValue = SnapshotStateKt.derivedStateOf(target);
            composer.updateRememberedValue(derivedValue);
        }
        State targetState = (State) derivedValue;
        Object animatedValue = composer.rememberedValue();
        if (animatedValue == empty) {
            // The animation starts at the target's current packed offset, so the first composition
            // shows no motion.
            long initial = ((PackedOffset) targetState.getValue()).packed;
            PackedOffset start = new PackedOffset(initial);
            ValueConverter converter = OffsetAnimation.CONVERTER;
            long threshold = OffsetAnimation.THRESHOLD;
            PackedOffset thresholdValue = new PackedOffset(threshold);
            // Built once with the converter and threshold from OffsetAnimation, and kept for the
            // life of this group.
            animatedValue = new AnimatedValue(start, converter, thresholdValue, 8);
            composer.updateRememberedValue(animatedValue);
        }
        AnimatedValue animated = (AnimatedValue) animatedValue;
        // changedInstance records the animated instance in a slot, so it must run on every
        // composition, even when the effect slot is already filled.
        boolean animatedChanged = composer.changedInstance(animated);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt when the animated instance differs from the last composition or on
        // first use. It holds both the derived target and the animated value.
        if (animatedChanged || effect == empty) {
            effect = new AnimateEffect(targetState, animated, null, 3);
            composer.updateRememberedValue(effect);
        }
        // Passed to rememberLaunchedEffect with Unit as its key.
        ComposeHelpersKt.rememberLaunchedEffect(composer, (Function2) effect, Unit.INSTANCE);
        AnimatedState animState = animated.state;
        boolean stateChanged = composer.changed(animState);
        Object source = composer.rememberedValue();
        // The source wrapper is rebuilt when the animated state object changes, so it always reads
        // the current one.
        if (stateChanged || source == empty) {
            source = new OffsetSource(animState, 1);
            composer.updateRememberedValue(source);
        }
        // toModifier receives a Function0 source rather than a current offset value, and its
        // Modifier is the body's return value.
        Modifier result = (Modifier) toModifier.invoke((Function0) source);
        composer.endReplaceGroup();
        return result;
    }

    /**
     * Kind 24: arg0 is a SpanFontStyle, and arg1 and arg2 are the start and end offsets. It
     * resolves a Typeface through the loader of the resolver in second and sets a TypefaceSpanImpl
     * over that range of the Spannable in first.
     */
    private final Object applyFontSpan(Object arg0, Object arg1, Object arg2) {
        Spannable spannable = (Spannable) this.first;
        FontContext context = (FontContext) this.second;
        SpanFontStyle style = (SpanFontStyle) arg0;
        int start = (Integer) arg1;
        int end = (Integer) arg2;
        FontFamilyRef family = style.family;
        FontWeightValue weightValue = style.weight;
        // A missing weight becomes FontWeightValue.NORMAL. A missing style or synthesis becomes a
        // fixed int default, so resolve never receives null for these three.
        FontWeightValue weight = weightValue == null ? FontWeightValue.NORMAL : weightValue;
        FontStyleValue fontStyle = style.style;
        int styleValue = fontStyle != null ? fontStyle.value : 0;
        FontSynthesisValue synthesis = style.synthesis;
        int synthesisValue = synthesis != null ? synthesis.value : 65535;
        TypefaceCache cache = (TypefaceCache) context.resolver;
        // The loader resolves from family, weight and the two int codes. Its result decides which
        // branch below supplies the Typeface.
        TypefaceResult result = ((TypefaceLoader) cache.loader).resolve(family, weight, styleValue, synthesisValue);
        Typeface typeface;
        if (!(result instanceof TypefaceResult)) {
            TypefaceNode last = cache.last;
            Object resolved = (cache.last = new TypefaceNode(result, last)).typeface;
            resolved.getClass();
            typeface = (Typeface) resolved;
        } else {
            // The result's value is cast to Typeface. The getClass() call before the cast throws
            // NullPointerException if that value is null.
            Object value = result.value;
            value.getClass();
            typeface = (Typeface) value;
        }
        // The span is attached to the Spannable held in first, over the start and end offsets
        // passed in.
        spannable.setSpan(new TypefaceSpanImpl(typeface, 1), start, end, 33);
        return Unit.INSTANCE;
    }

    /**
     * Kind 25: empty-state row with a pulsing accent dot, a 10-unit gap and a text column. Reading
     * pulse here makes this body recompose each time the pulse value changes.
     */
    private final Object emptyProposalsRow(Object arg0, Object arg1, Object arg2) {
        AppColors palette = (AppColors) this.second;
        State pulse = (State) this.first;
        ColumnScope scope = (ColumnScope) arg0;
        Composer composerApi = (Composer) arg1;
        int flags = (Integer) arg2;
        scope.getClass();
        boolean changed = (flags & 0x11) != 16;
        int skipBit = flags & 1;
        ComposerImpl composer = (ComposerImpl) composerApi;
        if (changed || !composer.getSkipping()) {
            Alignment.Vertical centerVertical = FormatUtils.centerVertically;
            MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertical, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion root = Modifier.Companion;
            Modifier materialized = LayoutFactory.materialize(composer, root);
            NodeConstructor constructor = NodeConstants.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = NodeConstants.setMeasurePolicy;
            NodeUpdater.set(composer, setMeasure, rowMeasure);
            NodeSetter setLocals = NodeConstants.setLocals;
            NodeUpdater.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeConstants.setKeyHash;
            NodeUpdater.set(composer, setKeyHash, keyHashValue);
            NodeHook reuseCheck = NodeConstants.keyHashHook;
            NodeUpdater.reconcile(composer, reuseCheck);
            NodeSetter setModifier = NodeConstants.setModifier;
            NodeUpdater.set(composer, setModifier, materialized);
            // The dot is an 8-unit square clipped to a circle before its background is drawn.
            Modifier dot = ClipKt.clip(ComposeGlue.size(root, 8.0F), RoundedCornerShapeKt.getCircleShape());
            long accent = palette.accent;
            // pulsing dot: the state value is the alpha of the accent colour
            BoxKt.Box(TradeComposables.backgroundModifier(dot, Color2.withAlpha(((Number) pulse.getValue()).floatValue(), accent),
                    RectangleShapeKt.getRectangleShape()), composer, 0);
            // Gap between the dot and the text column.
            AnimationEndAction.Spacer(composer, ComposeGlue.size(root, 10.0F));
            MeasurePolicy columnMeasure = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = LayoutFactory.materialize(composer, root);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, setMeasure, columnMeasure);
            NodeUpdater.set(composer, setLocals, columnLocals);
            ScopeUtils.updateKeyHash(columnKeyHash, composer, setKeyHash, composer, reuseCheck);
            NodeUpdater.set(composer, setModifier, columnMaterialized);
            // Heading at 13.5 sp with medium weight. The caption below is smaller at 12 sp and
            // uses the muted colour.
            TextWidgets.Text("No proposals yet", null, palette.primaryText, TextUnits.sp(13.5), FontWeights.medium, null,
                    0L, null, 0L, 0, false, 0, 0, null, composer, 1597446, 0, 262058);
            // 2-unit vertical gap between the heading and the caption.
            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 2.0F));
            TextWidgets.Text("The desk is scanning the market.", null, palette.mutedText, TextUnits.sp(12), null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            // Closes the inner column first, then the outer row, in reverse order of opening.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    // runs the lambda body selected by kind
    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // These locals are shared by the cases below. falseFlag only feeds ternaries that still
        // reduce to (flags & 0x11) != 16.
        int kind = this.kind;
        Object empty = SlotDefaults.empty;
        Modifier.Companion root = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        boolean falseFlag = false;
        Object second = this.second;
        Object first = this.first;
        // Kinds 1 to 13, 15 and the default are handled inline. The other kinds delegate to the
        // private methods above, or to outside handlers for kinds 3, 16 and 17.
        switch (kind) {
            // Kind 0 always throws IllegalStateException without reading any argument.
            case 0:
                {
                    // Moved to NewsCard.java.
                    throw new IllegalStateException();
                }
            // Kind 1: delegates to DeskCards.approvals. first must be a DeskApprovalsLoaded at
            // runtime, and second is the action callback.
            case 1:
                {
                    DeskApprovals approvals = (DeskApprovals) first;
                    Function0 onAction = (Function0) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        DeskCards.approvals((DeskApprovalsLoaded) approvals, onAction, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 2: arg0 is an ActionsState rather than a layout scope. The body switches on its
            // subtype.
            case 2:
                {
                    ActionsModel model = (ActionsModel) first;
                    State toggleState = (State) second;
                    ActionsState state = (ActionsState) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    state.getClass();
                    // If flag bits 1 and 2 (mask 6) carry no change information, the body computes
                    // it. Bit 3 chooses changedInstance over changed, and the result ORs in 4 for
                    // changed or 2 for unchanged. For example, flags 16 with an unchanged state
                    // becomes 18.
                    if ((flags & 6) == 0) {
                        flags |= ((flags & 8) == 0 ? ((ComposerImpl) composerApi).changed(state)
                                : ((ComposerImpl) composerApi).changedInstance(state)) ? 4 : 2;
                    }
                    // The body is skipped only when flags & 0x13 equals 18, meaning bits 1 and 4
                    // are set and bit 0 is clear, and the composer may skip. The 18 from the
                    // example above therefore skips.
                    boolean changed = (flags & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        // Each branch runs in its own replace group with a distinct key. Switching
                        // between loading, empty and loaded drops the old branch's slots instead
                        // of misreading them.
                        if (state instanceof ActionsLoading) {
                            composer.startReplaceGroup(-760514706);
                            Loaders.spinner(null, composer, 0);
                            composer.endReplaceGroup();
                        } else if (state instanceof ActionsEmpty) {
                            composer.startReplaceGroup(-760513022);
                            MarketInterests.emptyActions(model, composer, 8);
                            composer.endReplaceGroup();
                        } else {
                            // Any ActionsState other than these three subtypes throws
                            // NoWhenBranchMatchedException.
                            if (!(state instanceof ActionsLoaded)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.startReplaceGroup(-760510674);
                            // The toggle value must be a Boolean. The loaded content is a
                            // remembered lambda under a fixed key, built from LoadedActionsBody
                            // kind 3 with the state and model.
                            DeskPanels.loadedActions((Boolean) toggleState.getValue(),
                                    ComposeHelpersKt.rememberComposableLambda(-906788119, new LoadedActionsBody(3, state, model), composer),
                                    composer, 48);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 3 is not a composable body. It passes first as a Function1, second, arg0 as a
            // Throwable, arg1 and arg2 as a CoroutineCtx to CancelHooks.onCancel and returns its
            // result.
            case 3:
                return CancelHooks.onCancel((Function1) first, second, (Throwable) arg0, arg1, (CoroutineCtx) arg2);
            // Kind 4: first is a Function1 that fills a SectionBuilder, and second is the
            // SectionStyle used to render it.
            case 4:
                {
                    Function1 content = (Function1) first;
                    SectionStyle style = (SectionStyle) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            // Created only on first composition, then the same builder is reused
                            // every time this body runs.
                            remembered = new SectionBuilder();
                            composer.updateRememberedValue(remembered);
                        }
                        SectionBuilder builder = (SectionBuilder) remembered;
                        // Clearing before content runs means each composition starts from an empty
                        // list. Without it, entries from earlier passes would be rendered again
                        // alongside the new ones.
                        builder.entries.clear();
                        content.invoke(builder);
                        builder.render(style, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 5: desk summary rows separated by dividers, in this order: name, network badge,
            // run mode, optional co-pilot note, wallet, risk engine.
            case 5:
                {
                    DeskSummary summary = (DeskSummary) first;
                    AppColors palette = (AppColors) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        SummaryRows.row("Name", summary.name, composer, 6);
                        SummaryRows.divider(composer, 0);
                        Modifier paddedRow = ComposeHelpersKt.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 8.0F, 1);
                        Alignment.Vertical centerVertical = FormatUtils.centerVertically;
                        MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertical, composer,
                                48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        // The padded full-width modifier is materialized for the network row node.
                        Modifier materialized = LayoutFactory.materialize(composer, paddedRow);
                        NodeConstructor constructor = NodeConstants.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeConstants.setMeasurePolicy, rowMeasure);
                        NodeUpdater.set(composer, NodeConstants.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeConstants.setKeyHash, keyHashValue);
                        NodeUpdater.reconcile(composer, NodeConstants.keyHashHook);
                        NodeUpdater.set(composer, NodeConstants.setModifier, materialized);
                        SummaryRows.label("Network", composer, 6);
                        // A weight-1 spacer takes the free width, pushing the network badge to the
                        // row's end.
                        AnimationEndAction.Spacer(composer, SizeModifiers.weight(Modifier.Companion, 1.0F));
                        Network network = summary.network;
                        Network mainnet = Network.MAINNET;
                        // Only MAINNET maps to the Mainnet tag with true. Every other network
                        // value shows the Testnet tag with false.
                        Widgets.networkBadge(network == mainnet ? NetworkTag.Mainnet : NetworkTag.Testnet, null,
                                network == mainnet, composer, 0, 2);
                        composer.endNode();
                        SummaryRows.divider(composer, 0);
                        SummaryRows.row("Runs as", summary.mode.label, composer, 6);
                        // The two branches use different replace-group keys. The empty group in
                        // the else branch keeps the group structure present when the note is
                        // hidden.
                        if (summary.copilotOnly) {
                            composer.startReplaceGroup(1502501192);
                            TextWidgets.Text("Your plan runs desks in co-pilot: the AI proposes and you approve each trade. Upgrade for autonomous trading.",
                                    null, palette.warning, TextUnits.sp(11.5), null, null, 0L, null, 0L, 0, false, 0, 0,
                                    null, composer, 24576, 0, 262122);
                            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 4.0F));
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1502802946);
                            composer.endReplaceGroup();
                        }
                        SummaryRows.divider(composer, 0);
                        // Shows "Assigned" when a wallet is assigned and "Connect to trade"
                        // otherwise.
                        SummaryRows.row("Wallet", summary.walletAssigned ? "Assigned" : "Connect to trade", composer,
                                6);
                        SummaryRows.divider(composer, 0);
                        // The risk-engine row always shows the fixed text "Enforcing".
                        SummaryRows.row("Risk engine", "Enforcing", composer, 54);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 6: a monospace row naming the draft's network, then a caption outside the row
            // about changing it on an earlier step.
            case 6:
                {
                    AppColors palette = (AppColors) second;
                    DeskDraft draft = (DeskDraft) first;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        Alignment.Vertical centerVertical = FormatUtils.centerVertically;
                        MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertical, composer,
                                48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutFactory.materialize(composer, root);
                        NodeConstructor constructor = NodeConstants.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeConstants.setMeasurePolicy, rowMeasure);
                        NodeUpdater.set(composer, NodeConstants.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeConstants.setKeyHash, keyHashValue);
                        NodeUpdater.reconcile(composer, NodeConstants.keyHashHook);
                        NodeUpdater.set(composer, NodeConstants.setModifier, materialized);
                        long secondary = palette.secondaryText;
                        long labelSize = TextUnits.sp(11.5);
                        TextStyle baseStyle = TextStyle.Companion.getDefault();
                        GenericFontFamily mono = FontFamily.Companion.getMonospace();
                        TextWidgets.Text("Trades on", null, secondary, labelSize, null, mono, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 24582, 0, 261994);
                        AnimationEndAction.Spacer(composer, ComposeGlue.size(root, 8.0F));
                        Network network = draft.network;
                        Network mainnet = Network.MAINNET;
                        // MAINNET shows the real-funds label in the warning colour. Any other
                        // network shows the practice-funds label in the accent colour.
                        String networkText = network == mainnet ? "MAINNET (real funds)" : "TESTNET (practice funds)";
                        TextWidgets.Text(networkText, null, network == mainnet ? palette.warning : palette.accent,
                                TextUnits.sp(11.5), FontWeights.semiBold, mono, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 1597440, 0, 261930);
                        // Closes the network row. The spacer and caption that follow are emitted
                        // into the caller's column, below the row.
                        composer.endNode();
            AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 4.0F));
                        TextWidgets.Text("Chosen on step 1; use Back to change it.", null, palette.mutedText,
                                TextUnits.sp(11), null, mono, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0,
                                261994);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 7: draws a position card alongside the first quote in the portfolio that
            // matches the position's symbol.
            case 7:
                {
                    PortfolioState portfolio = (PortfolioState) first;
                    PositionRow position = (PositionRow) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        // first quote whose normalized symbol matches the position's
                        Iterator iterator = portfolio.quotes().iterator();
                        Object match;
                        // Stops at the first match. If no quote matches, match ends as null and
                        // the card receives a null quote. The position's symbol is normalized
                        // again on every iteration.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                        } while (!MarketUiKt.normalizeSymbol(((Quote) match).symbol)
                                .equals(MarketUiKt.normalizeSymbol(position.symbol)));
                        PositionCards.card(position, (Quote) match, null, composer, 0);
                        // Returns straight after drawing the card, so the skip call below runs
                        // only when the body is skipped.
                        return unit;
                    }
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Kind 8: a dismissible notice for a partial load. first must be a PartialDeskLoad at
            // runtime.
            case 8:
                {
                    DeskLoadState loadState = (DeskLoadState) first;
                    Function0 onDismiss = (Function0) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        int failed = ((PartialDeskLoad) loadState).failedCount;
                        // The singular text is used only when exactly 1 desk failed. For example,
                        // 0 gives "0 desks could not be loaded…" and 2 gives "2 desks could not be
                        // loaded…".
                        DeskCards.notice(failed == 1 ? "1 desk could not be loaded; its trades are missing from this view."
                                : failed + " desks could not be loaded; their trades are missing from this view.",
                                null, onDismiss, composer, 0, 2);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 9: a full-width "Today" row with the day's P&L, trade count and win/loss tally.
            case 9:
                {
                    AppColors palette = (AppColors) second;
                    DaySummary today = (DaySummary) first;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        Modifier fullWidth = SizeModifiers.fillMaxWidth(root, 1.0F);
                        CompositionLocal spacingKey = SpacingLocals.LOCAL_SPACING;
                        ((Spacing) composer.consume(spacingKey)).getClass();
                        Modifier padded = ComposeHelpersKt.withPaddingOrDefault(fullWidth, 0.0F, 0.0F, 0.0F, 4.0F, 7);
                        Alignment.Vertical centerVertical = FormatUtils.centerVertically;
                        ((Spacing) composer.consume(spacingKey)).getClass();
                        // Row children are spaced 12 units apart and centred vertically.
                        MeasurePolicy rowMeasure = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(12.0F),
                                centerVertical, composer, 48);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutFactory.materialize(composer, padded);
                        NodeConstructor constructor = NodeConstants.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, NodeConstants.setMeasurePolicy, rowMeasure);
                        NodeUpdater.set(composer, NodeConstants.setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeUpdater.set(composer, NodeConstants.setKeyHash, keyHashValue);
                        NodeUpdater.reconcile(composer, NodeConstants.keyHashHook);
                        NodeUpdater.set(composer, NodeConstants.setModifier, materialized);
                        TextWidgets.Text("Today", null, palette.mutedText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).heading, composer,
                                6, 0, 131066);
                        double pnl = today.pnl;
                        FontWeight semiBold = FontWeights.semiBold;
                        // P&L is drawn by DisplayKit.amount with SignStyle.Signed at size 14,
                        // semibold.
                        DisplayKit.amount(pnl, null, SignStyle.Signed, null, 14, semiBold, false, false, composer,
                                221568, 458);
                        String tradesText = today.trades + " trades";
                        TextStyle tradesStyle = ComposeGlue.textStyle(12, null);
                        TextWidgets.Text(tradesText, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0,
                                0, tradesStyle, composer, 0, 0, 131066);
                        // For example, 3 wins and 1 loss gives "3W / 1L".
                        String winLoss = today.wins + "W / " + today.losses + "L";
                        TextStyle winLossStyle = ComposeGlue.textStyle(12, null);
                        TextWidgets.Text(winLoss, null, palette.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                winLossStyle, composer, 0, 0, 131066);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 10: a row of chips over every HistoryFilter entry, with first as the selected
            // filter and second as the selection callback.
            case 10:
                {
                    HistoryFilter selected = (HistoryFilter) first;
                    Function1 onSelect = (Function1) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        // A fresh list copy of all entries is made on each composition.
                        List filters = CollectionsKt.toList(HistoryFilter.ENTRIES);
                        Object labeler = composer.rememberedValue();
                        if (labeler == empty) {
                            // The labeler is created once and remembered, so historyChips receives
                            // the same instance on every recomposition.
                            labeler = new FilterLabel(18);
                            composer.updateRememberedValue(labeler);
                        }
                        DeskPanels.historyChips(filters, selected, onSelect, (Function1) labeler,
                                SizeModifiers.fillMaxWidth(root, 1.0F), null, false, composer, 27648, 96);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 11: a full-width accent label counting the desks. For example, a list of 5
            // desks shows "See all 5 desks".
            case 11:
                {
                    List desks = (List) first;
                    AppColors palette = (AppColors) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        String label = "See all " + desks.size() + " desks";
                        long accent = palette.accent;
                        TextStyle labelStyle = ((AppTypography) composer.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).label;
                        FontWeight medium = FontWeights.medium;
                        TextWidgets.Text(label, SizeModifiers.fillMaxWidth(root, 1.0F), accent, 0L, medium, null, 0L,
                                new TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 1572912, 0, 129976);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 12: a RowScope body with two boxes of weight 1 and fill true. They split the
            // row evenly, with Reset on the left and Confirm on the right.
            case 12:
                {
                    Function0 onReset = (Function0) first;
                    Function0 onConfirm = (Function0) second;
                    RowScope scope = (RowScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    // Same flag derivation as kind 2, except it always uses changed on the scope.
                    if ((flags & 6) == 0) {
                        flags |= ((ComposerImpl) composerApi).changed(scope) ? 4 : 2;
                    }
                    boolean changed = (flags & 0x13) != 18;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        // The weight comes from the RowScope, so this body only works inside a
                        // row.
                        Modifier resetWeight = scope.weight(Modifier.Companion, 1.0F, true);
                        Alignment topStart = FormatUtils.topStart;
                        MeasurePolicy resetMeasure = ScrollStates.boxMeasurePolicy(topStart, false);
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutFactory.materialize(composer, resetWeight);
                        NodeConstructor constructor = NodeConstants.constructor;
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasure = NodeConstants.setMeasurePolicy;
                        NodeUpdater.set(composer, setMeasure, resetMeasure);
                        NodeSetter setLocals = NodeConstants.setLocals;
                        NodeUpdater.set(composer, setLocals, locals);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = NodeConstants.setKeyHash;
                        NodeUpdater.set(composer, setKeyHash, keyHashValue);
                        NodeHook reuseCheck = NodeConstants.keyHashHook;
                        NodeUpdater.reconcile(composer, reuseCheck);
                        NodeSetter setModifier = NodeConstants.setModifier;
                        NodeUpdater.set(composer, setModifier, materialized);
                        // Tinted Reset button wired to the callback from first.
                        ButtonContent2.TintedButton("Reset", onReset, null, false, null, composer, 6, 28);
                        composer.endNode();
                        Modifier confirmWeight = scope.weight(Modifier.Companion, 1.0F, true);
                        MeasurePolicy confirmMeasure = ScrollStates.boxMeasurePolicy(topStart, false);
                        int confirmKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap confirmLocals = composer.getCurrentCompositionLocalMap();
                        Modifier confirmMaterialized = LayoutFactory.materialize(composer, confirmWeight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, setMeasure, confirmMeasure);
                        NodeUpdater.set(composer, setLocals, confirmLocals);
                        ScopeUtils.updateKeyHash(confirmKeyHash, composer, setKeyHash, composer,
                                reuseCheck);
                        NodeUpdater.set(composer, setModifier, confirmMaterialized);
                        // Confirm uses LoadingButton, wired to the callback from second.
                        ButtonContent2.LoadingButton("Confirm", onConfirm, null, false, false, composer, 6, 28);
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 13: a "Key stats" block of stat rows for a market, followed by a note on
            // funding direction.
            case 13:
                {
                    AppColors palette = (AppColors) second;
                    MarketStats stats = (MarketStats) first;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16 ? true : falseFlag;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        long secondary = palette.secondaryText;
                        CompositionLocal typographyKey = TypographyLocals.LOCAL_TYPOGRAPHY;
                        TextWidgets.Text("Key stats", null, secondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(typographyKey)).heading, composer, 6, 0, 131066);
                        CompositionLocal spacingKey = SpacingLocals.LOCAL_SPACING;
                        ((Spacing) composer.consume(spacingKey)).getClass();
                        AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 8.0F));
                        double markPrice = stats.markPrice;
                        Number hourlyFunding = stats.hourlyFunding;
                        Widgets.statRow("Mark price", UiDefaults.price(markPrice), null, composer, 6, 4);
                        Number oraclePrice = stats.oraclePrice;
                        String placeholder = "--";
                        // A null oracle price shows "--" in place of a formatted price.
                        Widgets.statRow("Oracle price",
                                oraclePrice != null ? UiDefaults.price(oraclePrice.doubleValue()) : "--", null,
                                composer, 6, 4);
                        Number basis = stats.basisBps();
                        String basisText;
                        if (basis != null) {
                            double bps = basis.doubleValue();
                            // Basis is shown in percent with 2 decimals, followed by whole basis
                            // points. For example, 25.6 bps gives decimal(0.256, 2) and " (25
                            // bps)". The int cast truncates toward zero, so -25.6 shows -25.
                            basisText = UiDefaults.decimal(bps / 100.0, 2) + " (" + (int) bps + " bps)";
                        } else {
                            basisText = "--";
                        }
                        Number basisForColor = stats.basisBps();
                        Color2 basisColor;
                        if (basisForColor != null) {
                            // The colour follows the sign of the basis. A null basis gives a null
                            // colour, and the row is drawn without a colour override.
                            long color = palette.signColor(basisForColor.doubleValue());
                            basisColor = new Color2(color);
                        } else {
                            basisColor = null;
                        }
                        Widgets.statRow("Basis", basisText, basisColor, composer, 6, 0);
                        String fundingText;
                        if (hourlyFunding != null) {
                            Object[] formatArgs = new Object[1];
                            double rate = hourlyFunding.doubleValue();
                            Locale locale = Locale.US;
                            formatArgs[0] = rate * 100.0;
                            // The rate is scaled to percent with a forced sign and 5 decimals. For
                            // example, 0.0000125 gives "+0.00125%". Locale.US keeps a dot as the
                            // decimal separator whatever the device locale.
                            fundingText = String.format(locale, "%+.5f%%", Arrays.copyOf(formatArgs, 1));
                        } else {
                            fundingText = "--";
                        }
                        Color2 fundingColor;
                        if (hourlyFunding != null) {
                            long color = palette.signColor(hourlyFunding.doubleValue());
                            fundingColor = new Color2(color);
                        } else {
                            fundingColor = null;
                        }
                        Widgets.statRow("Funding (hourly)", fundingText, fundingColor, composer, 6, 0);
                        Number apr = stats.fundingApr();
                        // APR is shown with 1 decimal, or "--" when fundingApr() returns null.
                        String aprText = apr != null ? UiDefaults.decimal(apr.doubleValue(), 1) : "--";
                        Number aprForColor = stats.fundingApr();
                        Color2 aprColor;
                        if (aprForColor != null) {
                            long color = palette.signColor(aprForColor.doubleValue());
                            aprColor = new Color2(color);
                        } else {
                            aprColor = null;
                        }
                        Widgets.statRow("Funding (APR)", aprText, aprColor, composer, 6, 0);
                        double openInterest = stats.openInterest;
                        Widgets.statRow("Open interest",
                                openInterest > 0.0 ? UiDefaults.compact(openInterest) : placeholder, null, composer, 6,
                                4);
                        Widgets.statRow("24h volume", UiDefaults.compact(stats.volume24h), null, composer, 6, 4);
                        Widgets.statRow("Max leverage", UiDefaults.leverage(stats.maxLeverage), null, composer, 6, 4);
                        // Margin mode reads "Isolated only" when isolatedOnly is set and "Isolated
                        // or cross" otherwise.
                        Widgets.statRow("Margin mode", stats.isolatedOnly ? "Isolated only" : "Isolated or cross",
                                null, composer, 6, 4);
                        ((Spacing) composer.consume(spacingKey)).getClass();
                        AnimationEndAction.Spacer(composer, SizeModifiers.height(root, 4.0F));
                        TextWidgets.Text("Positive funding means longs pay shorts.", null, palette.mutedText, 0L, null,
                                null, 0L, null, 0L, 0, false, 0, 0,
                                ((AppTypography) composer.consume(typographyKey)).caption, composer, 6, 0, 131066);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 14:
                return priceAlertHeader(arg0, arg1, arg2);
            // Kind 15: a warning banner showing the message from first, with a remembered retry
            // action built from RetryContent around the model.
            case 15:
                {
                    String message = (String) first;
                    ListingModel model = (ListingModel) second;
                    ColumnScope scope = (ColumnScope) arg0;
                    Composer composerApi = (Composer) arg1;
                    int flags = (Integer) arg2;
                    scope.getClass();
                    boolean changed = (flags & 0x11) != 16;
                    int skipBit = flags & 1;
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    if (changed || !composer.getSkipping()) {
                        ComposableBlock action = ComposeHelpersKt.rememberComposableLambda(859227794, new RetryContent(model, 0), composer);
                        Notices.banner(message, NoticeLevel.Warn, null, action, composer, 3120, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 16 is not a composable body. It passes its arguments to
            // ElementChannel.onUndelivered, with arg0 as a Throwable and arg2 as a CoroutineCtx.
            case 16:
                return ElementChannel.onUndelivered((ElementChannel) first, second, (Throwable) arg0, arg1,
                        (CoroutineCtx) arg2);
            case 17:
                // Not a composable body. arg1 must be Unit here, or the cast throws before
                // onCancel runs.
                return ElementChannel.Waiter.onCancel((ElementChannel) first, (ElementChannel.Waiter) second,
                        (Throwable) arg0, (Unit) arg1, (CoroutineCtx) arg2);
            // Kinds 18 and 21 to 25 delegate to the private methods above, passing the three
            // arguments unchanged.
            case 18:
                return scoredMarketsLabel(arg0, arg1, arg2);
            case 21:
                return pendingApprovalsCard(arg0, arg1, arg2);
            case 22:
                return approvalsHeader(arg0, arg1, arg2);
            case 23:
                return animatedOffsetModifier(arg0, arg1, arg2);
            case 24:
                return applyFontSpan(arg0, arg1, arg2);
            case 25:
                return emptyProposalsRow(arg0, arg1, arg2);
            // Default, for kinds 19, 20 and any other unlisted value: returns a pointer-input
            // Modifier driven by the DragConfig in first and the DragState in second. arg2 is only
            // null-checked.
            default:
                {
                    DragConfig config = (DragConfig) first;
                    DragState dragState = (DragState) second;
                    Modifier modifier = (Modifier) arg0;
                    Composer composerApi = (Composer) arg1;
                    ((Integer) arg2).getClass();
                    ComposerImpl composer = (ComposerImpl) composerApi;
                    composer.startReplaceGroup(-102778667);
                    Object scopeValue = composer.rememberedValue();
                    if (scopeValue == empty) {
                        // A composition-bound coroutine scope, created once and handed to the
                        // input handler.
                        scopeValue = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
                        composer.updateRememberedValue(scopeValue);
                    }
                    ScopeHandle scope = (ScopeHandle) scopeValue;
                    Object holderValue = composer.rememberedValue();
                    if (holderValue == empty) {
                        // Holder starts as null with structural equality. It is shared by the
                        // disposer and the handler below.
                        holderValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composer.updateRememberedValue(holderValue);
                    }
                    MutableState holder = (MutableState) holderValue;
                    // Lets the handler read the newest config without being rebuilt when only the
                    // config changes.
                    MutableState latestConfig = SnapshotStateKt.rememberUpdatedState(config, composer, 0);
                    boolean stateChanged = composer.changed(dragState);
                    Object disposer = composer.rememberedValue();
                    // The disposer is rebuilt for a new drag state. DisposableEffect is keyed on
                    // that same state, so the old effect is disposed before the new one runs.
                    if (stateChanged || disposer == empty) {
                        disposer = new DragDisposer(24, holder, dragState);
                        composer.updateRememberedValue(disposer);
                    }
                    EffectsKt.DisposableEffect(dragState, (Function1) disposer, composer, 0);
                    // Non-short-circuit | makes every changed check run and record its slot. With
                    // ||, later checks could be skipped and the slots read after them would shift.
                    boolean inputsChanged = composer.changedInstance(scope) | composer.changed(dragState)
                            | composer.changed(latestConfig);
                    Object handler = composer.rememberedValue();
                    if (inputsChanged || handler == empty) {
                        handler = new DragInputHandler(scope, holder, dragState, latestConfig);
                        composer.updateRememberedValue(handler);
                    }
                    // pointerInput is keyed on dragState, so input handling restarts when the drag
                    // state object changes.
                    Modifier result = PointerInput.pointerInput(root, dragState, (PointerInputEventHandler) handler);
                    composer.endReplaceGroup();
                    return result;
                }
        }
    }

    /**
     * Stores the palette in second and the other value in first, the reverse of the order these
     * parameters are passed in. Bodies that read a AppColors from second expect this constructor.
     */
    public TradingScreenContent2(AppColors palette, Object first, int kind) {
        this.kind = kind;
        this.second = palette;
        this.first = first;
    }
}
