/*
 * Draws two settings-list composables directly against the Compose composer API. MarketRow merges
 * the caller's changed flags with its own comparisons into one dirty bit set and skips the body
 * when that set and the composer allow it. Otherwise it resolves defaulted parameters, emits a
 * nested column, row, boxes and text by hand, and animates a press highlight driven by an
 * interaction source it shares with the row's click handling. UppercaseLabel upper-cases its text
 * and draws it in the muted section-label style. Both functions end by registering a restart
 * lambda that calls the same function again with the force bit added.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextStyle;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Settings list rows, moved out of TradingDeskUi: the titled row and the upper-case section label.
 */
public final class SettingsRows {
    /**
     * Only static composables live here, so no instances are made.
     */
    private SettingsRows() {
    }

    /**
     * List row with a title, an optional subtitle, leading and trailing content, and an indicator
     * dot. defaultFlags marks the parameters the caller left out: 4 subtitle, 8 leading, 0x10
     * trailing, 0x20 dot, 0x40 click, 0x80 divider.
     */
    public static final void MarketRow(String title, Modifier modifier, String subtitle, Function2 leading, Function2 trailing, boolean showDot, Function0 onClick, boolean showDivider, boolean enabled,
            Composer composer, int changedFlags, int defaultFlags) {
        // A null title fails here with a NullPointerException, before any group is opened.
        title.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This group must be closed by endRestartGroup below on both the composing and the
        // skipping path.
        composerImpl.startRestartGroup(-433741988);
        int dirty;
        // Each parameter owns a three-bit slot in the changed flags, and the title's slot starts
        // at bit 1. When the caller left it undecided, the title is compared with the remembered
        // one: 4 means changed and 2 means unchanged. For example, caller flags of 0 with an equal
        // title give dirty = 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(title) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The modifier's slot (bits 4 to 6) is marked with 0x30 without a comparison.
        int dirty2 = dirty | 0x30;
        int subtitleDefault = defaultFlags & 4;
        if (subtitleDefault != 0) {
            // A defaulted subtitle adds 0x180 to its slot (bits 7 to 9), so it never counts as
            // changed. A compared subtitle adds 256 if it changed or 128 if it did not.
            dirty2 = dirty | 0x1b0;
        } else if ((changedFlags & 0x180) == 0) {
            dirty2 |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        int leadingDefault = defaultFlags & 8;
        Function2 leadingContent;
        // The leading slot is bits 10 to 12: it gets 0xc00 when defaulted, or else 2048 or 1024
        // from changedInstance, which compares the lambda by identity.
        if (leadingDefault != 0) {
            dirty2 |= 0xc00;
            leadingContent = leading;
        } else if ((changedFlags & 0xc00) == 0) {
            leadingContent = leading;
            dirty2 |= composerImpl.changedInstance(leading) ? 2048 : 1024;
        } else {
            leadingContent = leading;
        }
        int trailingDefault = defaultFlags & 0x10;
        Function2 trailingContent;
        // The trailing slot is bits 13 to 15: 0x6000 when defaulted, or else 16384 for a changed
        // instance and 8192 for the same one.
        if (trailingDefault != 0) {
            dirty2 |= 0x6000;
            trailingContent = trailing;
        } else if ((changedFlags & 0x6000) == 0) {
            trailingContent = trailing;
            dirty2 |= composerImpl.changedInstance(trailing) ? 16384 : 8192;
        } else {
            trailingContent = trailing;
        }
        int dotDefault = defaultFlags & 0x20;
        // The dot slot is bits 16 to 18: 0x30000 when defaulted, or else 131072 or 65536.
        if (dotDefault != 0) {
            dirty2 |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty2 |= composerImpl.changed(showDot) ? 131072 : 65536;
        }
        int clickDefault = defaultFlags & 0x40;
        Function0 clickParam;
        // The click slot is bits 19 to 21: 0x180000 when defaulted, or else 1048576 or 524288.
        if (clickDefault != 0) {
            dirty2 |= 0x180000;
            clickParam = onClick;
        } else if ((0x180000 & changedFlags) == 0) {
            clickParam = onClick;
            dirty2 |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        } else {
            clickParam = onClick;
        }
        // The enabled slot (bits 25 to 27) is marked with 0x6000000 without a comparison.
        int dirty3 = dirty2 | 0x6000000;
        String resolvedSubtitle;
        Modifier resolvedModifier;
        Function0 resolvedClick;
        // The mask picks the force bit 0 and the lowest bit of each compared slot. The body is
        // skipped only if bit 0 is clear, each of those low bits is set, and the composer is
        // skipping. A changed parameter sets only its slot's upper bit (256 for the subtitle, for
        // example), so its low bit is clear and the row is redrawn. Defaulted slots such as 0x180
        // keep the low bit set.
        if ((dirty3 & 0x2092493) != 34153618 || !composerImpl.getSkipping()) {
            resolvedClick = null;
            // The defaults are: no subtitle, no leading or trailing content, no dot, no click, and
            // the divider shown.
            resolvedSubtitle = subtitleDefault != 0 ? null : subtitle;
            if (leadingDefault != 0) {
                leadingContent = null;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            showDot = dotDefault != 0 ? false : showDot;
            // The click action survives only when the caller actually supplied one.
            if (clickDefault == 0) {
                resolvedClick = clickParam;
            }
            showDivider = (defaultFlags & 0x80) != 0 ? true : showDivider;
            // Colours and the reduce-motion flag come from composition locals, so the row follows
            // whichever values are provided above it.
            AppColors colors = (AppColors) composerImpl.consume(AppLocals.colors);
            boolean reduceMotion = (Boolean) composerImpl.consume(MotionLocals.REDUCE_MOTION);
            Object interactionValue = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            // This reads the next remembered slot. When the slot still holds the empty marker, the
            // source comes from rememberInteractionSource instead. The same source is handed to
            // the clickable modifier below, so the pressed check sees this row's own presses.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (interactionValue == empty ? StringUtils.rememberInteractionSource(composerImpl) : interactionValue);
            long pressColor;
            // The pressed highlight appears only on rows that have a click action.
            if ((Boolean) ComposeInternals.collectIsPressed(interactionSource, composerImpl).getValue() && resolvedClick != null) {
                pressColor = colors.surfaceHighlight;
            } else {
                pressColor = ComposeGlue.packed(0L);
            }
            FiniteAnimationSpec colorSpec = MotionSpecs.fillSpec();
            // With reduce motion on, a zero-length SnapSpec makes the colour jump at once.
            // Otherwise it animates with fillSpec.
            State animatedBackground = ComposeGlue.animateColor(pressColor, reduceMotion ? new SnapSpec(0) : colorSpec, "rowPress", composerImpl, 384);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            Arrangement.Vertical columnTop = FlexComposables.top;
            Alignment.Horizontal start = FormatUtils.startAlignment;
            // The outer full-width column starts here. On the first composition the inserting
            // branch creates a layout node, and on later passes the existing node is reused. The
            // setters then push the measure policy, locals, key hash and materialized modifier
            // into it. Every node below repeats this pattern, and each startReusableNode needs a
            // matching endNode.
            MeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(columnTop, start, composerImpl, 0);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposeInternals.materializeModifier(composerImpl, columnModifier);
            NodeFactory factory = UiNodeSetters.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY;
            NodeSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = UiNodeSetters.SET_LOCALS;
            NodeSetters.set(composerImpl, setLocals, localMap);
            Integer keyHashBoxed = keyHash;
            NodeSetter setKeyHash = UiNodeSetters.SET_KEY_HASH;
            NodeSetters.set(composerImpl, setKeyHash, keyHashBoxed);
            NodeHook applyUpdates = NodeConstants.keyHashHook;
            NodeSetters.apply(composerImpl, applyUpdates);
            NodeSetter setModifier = UiNodeSetters.SET_MODIFIER;
            NodeSetters.set(composerImpl, setModifier, columnMaterialized);
            Modifier rowBase = SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F);
            long backgroundColor = ((Color2) animatedBackground.getValue()).value;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background draws the animated highlight colour. The clickable is added only when
            // there is a click action, and it uses the shared interaction source. Without a click
            // action the bare companion adds nothing.
            Modifier rowBackground = DrawHelpers.background(rowBase, backgroundColor, rectangle).then(resolvedClick != null ? ClickHelpers.clickableWithSource(modifierCompanion, true, interactionSource, resolvedClick) : modifierCompanion);
            // The semantics lambda sets no properties. Because it is stored in a remembered slot
            // on the first pass, the semantics modifier receives the same instance on every
            // recomposition.
            Object rowSemanticsValue = composerImpl.rememberedValue();
            if (rowSemanticsValue == empty) {
                rowSemanticsValue = (Function1<SemanticsPropertyReceiver, Unit>) receiver -> Unit.INSTANCE;
                composerImpl.updateRememberedValue(rowSemanticsValue);
            }
            // The row's semantics merge its children into a single accessibility node. The row is
            // at least 60 dp tall.
            Modifier rowMinHeight = SizeModifiers.minHeight(60.0F, 2, SemanticsModifierKt.semantics(rowBackground, true, (Function1) rowSemanticsValue));
            CompositionLocal spacingLocal = AppLocals.spacing;
            ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
            ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
            Modifier rowPadded = ComposeHelpersKt.padding(rowMinHeight, 20.0F, 8.0F, 0);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // The row centres its children vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(FlexComposables.start, centerVertically, composerImpl, 48);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposeInternals.materializeModifier(composerImpl, rowPadded);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetters.set(composerImpl, setLocals, rowLocals);
            StringUtils.setKeyHash(rowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
            NodeSetters.set(composerImpl, setModifier, rowMaterialized);
            // The leading content sits in a centred box. Shifting by 9 and masking with 0xe moves
            // its slot from bits 10 to 12 down to bits 1 to 3, so 2048 becomes 4 (changed) and
            // 1024 becomes 2 (unchanged).
            if (leadingContent != null) {
                // Each branch opens its own keyed replace group, the empty one included. This
                // keeps the slot table consistent when leading content appears or disappears
                // between compositions.
                composerImpl.startReplaceGroup(-1206840343);
                MeasurePolicy leadingPolicy = BoxHelpers.boxMeasurePolicy(UiDefaults.CENTER, false);
                int leadingKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap leadingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier leadingMaterialized = ComposeInternals.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, setMeasurePolicy, leadingPolicy);
                NodeSetters.set(composerImpl, setLocals, leadingLocals);
                StringUtils.setKeyHash(leadingKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
                NodeSetters.set(composerImpl, setModifier, leadingMaterialized);
                leadingContent.invoke(composerImpl, dirty3 >> 9 & 0xe);
                composerImpl.endNode();
                ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
                // The 12 dp gap belongs to the leading group, so it is emitted only together with
                // the leading content.
                AnimationEndAction.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1206695232);
                composerImpl.endReplaceGroup();
            }
            // A weight of 1 gives the text column all the width left over, which pushes any
            // trailing content to the row's end.
            Modifier weight = SizeModifiers.weight(modifierCompanion, 1.0F);
            // The text column stacks the title row and the subtitle with 2 dp between them.
            MeasurePolicy textColumnPolicy = ColumnPolicies.columnMeasurePolicy(ComposeGlue.spacedBy(2.0F), start, composerImpl, 6);
            int textColumnKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap textColumnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier textColumnMaterialized = ComposeInternals.materializeModifier(composerImpl, weight);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, textColumnPolicy);
            NodeSetters.set(composerImpl, setLocals, textColumnLocals);
            StringUtils.setKeyHash(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
            NodeSetters.set(composerImpl, setModifier, textColumnMaterialized);
            ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
            // The title row places the title and the dot 4 dp apart.
            MeasurePolicy titleRowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(4.0F), centerVertically, composerImpl, 48);
            int titleRowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap titleRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleRowMaterialized = ComposeInternals.materializeModifier(composerImpl, modifierCompanion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, titleRowPolicy);
            NodeSetters.set(composerImpl, setLocals, titleRowLocals);
            StringUtils.setKeyHash(titleRowKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
            NodeSetters.set(composerImpl, setModifier, titleRowMaterialized);
            long titleColor = colors.textPrimary;
            CompositionLocal typographyLocal = TypographyLocals.typography;
            // The title's flags are its own slot, dirty3 & 0xe, already at bits 1 to 3.
            TextComposables.Text(title, null, titleColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyLocal)).rowTitle, composerImpl, dirty3 & 0xe, 0,
                    131066);
            // The dot is a 6 dp box clipped to a circle and filled with the indicator colour.
            if (showDot) {
                composerImpl.startReplaceGroup(-843883966);
                BoxKt.Box(TradeComposables.backgroundModifier(ClipKt.clip(SizeModifiers.size(modifierCompanion, 6.0F), RoundedCornerShapeKt.getCircleShape()), colors.indicator, rectangle), composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-843768646);
                composerImpl.endReplaceGroup();
            }
            // This closes the title row, so the subtitle lands beneath it in the text column.
            composerImpl.endNode();
            // Shifting by 6 moves the subtitle's slot from bits 7 to 9 down to bits 1 to 3: 256
            // becomes 4, 128 becomes 2, and a defaulted 0x180 becomes 6.
            if (resolvedSubtitle != null) {
                composerImpl.startReplaceGroup(-1644156497);
                TextComposables.Text(resolvedSubtitle, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppTypography) composerImpl.consume(typographyLocal)).rowSubtitle, composerImpl,
                        dirty3 >> 6 & 0xe, 0, 131066);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1643903754);
                composerImpl.endReplaceGroup();
            }
            // This closes the text column.
            composerImpl.endNode();
            // The trailing content gets a 12 dp gap and then a box that aligns it centre-end.
            // Shifting by 12 maps 16384 to 4 and 8192 to 2.
            if (trailingContent != null) {
                composerImpl.startReplaceGroup(-1205699419);
                ((UpTypography) composerImpl.consume(spacingLocal)).getClass();
                AnimationEndAction.spacer(composerImpl, SizeModifiers.width(modifierCompanion, 12.0F));
                MeasurePolicy trailingPolicy = ScrollStates.boxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
                int trailingKeyHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap trailingLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier trailingMaterialized = ComposeInternals.materializeModifier(composerImpl, modifierCompanion);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                NodeSetters.set(composerImpl, setMeasurePolicy, trailingPolicy);
                NodeSetters.set(composerImpl, setLocals, trailingLocals);
                StringUtils.setKeyHash(trailingKeyHash, composerImpl, setKeyHash, composerImpl, applyUpdates);
                NodeSetters.set(composerImpl, setModifier, trailingMaterialized);
                trailingContent.invoke(composerImpl, dirty3 >> 12 & 0xe);
                composerImpl.endNode();
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1205550464);
                composerImpl.endReplaceGroup();
            }
            // These close the row and then the outer column, matching the two nodes opened first.
            composerImpl.endNode();
            composerImpl.endNode();
            // After a full pass, the restart lambda receives the companion modifier and true for
            // enabled.
            resolvedModifier = modifierCompanion;
            enabled = true;
        } else {
            // Skipping leaves the previously emitted nodes in place, and the caller's own values
            // are carried into the restart lambda.
            composerImpl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSubtitle = subtitle;
            resolvedClick = clickParam;
        }
        // endRestartGroup returns null when nothing in the group needs to restart. Otherwise the
        // lambda registered here re-runs MarketRow on invalidation.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // These are copied into effectively final locals because the Java lambda below
            // captures them.
            String restartSubtitle = resolvedSubtitle;
            Function2 restartLeading = leadingContent;
            Function2 restartTrailing = trailingContent;
            boolean restartDot = showDot;
            Function0 restartClick = resolvedClick;
            boolean restartDivider = showDivider;
            boolean restartEnabled = enabled;
            Modifier restartModifier = resolvedModifier;
            restartScope.updateScope((c, changed) -> {
                // OR-ing in 1 sets the force bit, so the restarted call never skips its body.
                // defaultFlags is passed through unchanged, so defaulted parameters resolve the
                // same way again.
                MarketRow(title, restartModifier, restartSubtitle, restartLeading, restartTrailing, restartDot, restartClick, restartDivider, restartEnabled, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            });
        }
    }

    public static final void UppercaseLabel(String text, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-679483714);
        // The body is skipped only when the low two bits are 2, meaning the force bit is clear and
        // the text is reported unchanged, and the composer is skipping. The text is not compared
        // here, so this relies entirely on the caller's flags.
        if ((changedFlags & 3) != 2 || !composerImpl.getSkipping()) {
            // Locale.ROOT keeps the upper-casing independent of the device locale.
            String upperText = text.toUpperCase(Locale.ROOT);
            upperText.getClass();
            // The muted colour and the section-label style are read from composition locals.
            long mutedColor = ((AppColors) composerImpl.consume(AppLocals.colors)).textMuted;
            TextStyle labelStyle = ((AppTypography) composerImpl.consume(TypographyLocals.typography)).sectionLabel;
            ((UpTypography) composerImpl.consume(AppLocals.spacing)).getClass();
            // Changed flags of 0 leave the Text to compare its own inputs.
            TextComposables.Text(upperText, ComposeHelpers.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 4.0F, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl,
                    0, 0, 131064);
        } else {
            // On a skip, the previously drawn label stays.
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda re-runs the label with the force bit set.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, changed) -> {
                UppercaseLabel(text, c, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
