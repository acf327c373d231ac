/*
 * Builds five kinds of button as Compose layout nodes, working directly through the Composer: a
 * selectable chip, a full-width accent button, a minimum-size text button, a primary button that
 * crossfades to loading content, and a surface button with a tintable label. Each builder packs
 * the change state of every argument into a dirty int and skips its body when all slots read
 * unchanged and the Composer allows skipping. Otherwise it resolves omitted arguments, reads theme
 * colors and, in three of them, the reduce-motion flag from composition locals, and emits its
 * nodes. Each builder ends by registering a restart object that holds the resolved arguments so
 * the same call can run again. The last three methods forward unchanged to two of the builders.
 */
package unnamed;

import androidx.compose.animation.CrossfadeKt;
import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.SnapSpec;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonContent2 {

    /**
     * Rectangle used as the background shape by PressableButton, LoadingButton and TintedButton;
     * SelectableChip asks ShapeFactory for a rectangle on each composition instead.
     */
    public static final Shape defaultProvider = ShapeFactory.rectangleShape();

    // ── SelectableChip ─────────────────────────────────────────────────────

    public static final void SelectableChip(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, boolean selected, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Chip layout: an outer box at least 48 high wraps a 32-high row holding an optional
        // spinner and the label. The group key has to stay fixed so the runtime can match this
        // group on later passes, and endRestartGroup at the end closes it.
        composerImpl.startRestartGroup(-169114263);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a three-bit slot: label starts at bit 1, onClick at 4, modifier at 7,
        // enabled at 10, loading at 13, selected at 16. A slot left at zero by the caller is
        // unknown, so the Composer is asked: 4 marks label as different, 2 as the same. A nonzero
        // caller slot is kept as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // onClick is compared by instance rather than by equality; 32 marks it as different,
            // 16 as the same.
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // The defaults mask sets one bit for each omitted argument: 4 for modifier, 8 for enabled,
        // 0x10 for loading, 0x20 for selected. An omitted argument fills its whole slot, such as
        // 0x180 here, which reads as unchanged. Its real default is assigned only inside the
        // compose branch.
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(loading) ? 16384 : 8192;
        }
        int selectedDefault = defaults & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changed(selected) ? 131072 : 65536;
        }
        // Skipping needs bit 0 clear and the low bit of every slot set. Example: label same (2),
        // onClick same (16), modifier omitted (0x180), enabled, loading and selected same (0x400,
        // 0x2000, 0x10000) mask to 0x12492 = 74898, so the body is skipped if the Composer allows
        // it. A label marked 4 clears bit 1 and forces the body to run.
        if ((0x12493 & dirty) != 74898 || !composerImpl.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            // Defaults are applied only after the skip test: Modifier.Companion, enabled true,
            // loading false, selected false.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.localColors);
            boolean clickable;
            // Clicks are accepted only while enabled and not loading; the same flag later chooses
            // between the normal and the muted label color.
            if (enabled && !loading) {
                clickable = true;
            } else {
                clickable = false;
            }
            // The outer box applies a minimum height of 48 to the caller's modifier and places its
            // child from the top start.
            Modifier minSizeModifier = SizeModifiers.defaultMinSize(actualModifier, 0.0F, 48.0F, 0.0F, 0.0F, 13);
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
            // The key hash and locals map are read before the node is opened, so they belong to
            // this position in the tree.
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composerImpl, minSizeModifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            // On first composition a new layout node is built from the shared constructor; on
            // later passes the existing node is reused and the setters below update it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            // Every node here is set up in the same order: measure policy, locals map, key hash,
            // attach callback, then the materialized modifier.
            NodeUpdater setMeasurePolicy = ComposeNodeSlots.setMeasurePolicy;
            NodeSetters.set(composerImpl, setMeasurePolicy, measurePolicy);
            NodeUpdater setCompositionLocalMap = ComposeNodeSlots.setCompositionLocalMap;
            NodeSetters.set(composerImpl, setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeUpdater setCompositeKeyHash = ComposeNodeSlots.setCompositeKeyHash;
            NodeSetters.set(composerImpl, setCompositeKeyHash, keyHash);
            NodeAction attachCallback = ComposeNodeSlots.attachCallback;
            NodeSetters.apply(composerImpl, attachCallback);
            NodeUpdater setModifier = ComposeNodeSlots.setModifier;
            NodeSetters.set(composerImpl, setModifier, materialized);
            // The row starts from a fresh Modifier.Companion at height 32, so the caller's
            // modifier reaches only the outer box.
            Modifier chipHeight = SizeModifiers.height(companion, 32.0F);
            long background;
            // Selected chips fill with the primary color, unselected ones with surface.
            if (selected) {
                background = appColors.primary;
            } else {
                background = appColors.surface;
            }
            // Background on a rectangle, then click handling with the clickable flag, a null
            // interaction source and onClick.
            Modifier clickableModifier = Mapper.clickable(TradeComposables.backgroundModifier(chipHeight, background, ShapeFactory.rectangleShape()), clickable, null, onClick, 2);
            boolean clickableChanged = composerImpl.changed(clickable);
            Object toggleHandler = composerImpl.rememberedValue();
            // The semantics lambda lives in the slot table and is replaced only when clickable
            // changes or on first composition, when the slot is empty, so passes with the same
            // state keep the same instance.
            if (clickableChanged || toggleHandler == ComposerCompanion.empty) {
                toggleHandler = new ToggleHandler(clickable, 5);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            // Semantics wrap the clickable background, and then horizontal padding of 14 with
            // vertical 0 is added.
            Modifier rowModifier = ComposeHelpersKt.padding(SemanticsModifierKt.semantics(clickableModifier, false, (Function1) toggleHandler), 14.0F, 0.0F, 2);
            Alignment.Vertical centerVertically = FormatUtils.centerVertically;
            // Row children sit 6 apart and are centered vertically.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(ComposeGlue.spacedBy(6.0F), centerVertically, composerImpl, 54);
            int rowKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = LayoutFactory.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeSetters.set(composerImpl, setCompositionLocalMap, rowLocalMap);
            // Same node setup as the outer box, with the key hash and the attach callback applied
            // in one helper call.
            StringUtils.setCompositeKeyHashAndApply(rowKeyHash, composerImpl, setCompositeKeyHash, composerImpl, attachCallback);
            NodeSetters.set(composerImpl, setModifier, rowMaterialized);
            // Both branches open a replace group with its own key, the empty branch included, so
            // switching loading swaps whole groups and the label's slots stay aligned.
            if (loading) {
                composerImpl.startReplaceGroup(-1912200798);
                // The spinner is 14 wide with a 1.5 stroke; it uses onPrimary on a selected chip
                // so it stands out from the primary fill, and primary otherwise.
                ProgressIndicators.CircularProgress(SizeModifiers.width(companion, 14.0F), selected ? appColors.onPrimary : appColors.primary, 1.5F, 0L, 0, 0.0F, composerImpl, 390);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1911973041);
                composerImpl.endReplaceGroup();
            }
            // Label color is onPrimary when selected, else text when clickable, else textMuted;
            // for example an enabled, loading, unselected chip gets textMuted. dirty & 0xe passes
            // the label's own change slot to Text.
            TextWidgets.Text(label, null, selected ? appColors.onPrimary : clickable ? appColors.text : appColors.textMuted, Dimens.dp(12), FontWeights.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186000, 0, 262058);
            // The first endNode closes the row and the second the outer box, matching the two
            // startReusableNode calls.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // Every input is unchanged, so the previous output for this group is kept without
            // running the body.
            composerImpl.skipToGroupEnd();
        }
        // If endRestartGroup returns a scope, the restart object stores the resolved arguments
        // with the original changed and defaults, so a rerun repeats this call.
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new ContentSection(label, onClick, actualModifier, enabled, loading, selected, changed, defaults));
        }
    }


    public static final void PressableButton(String label, Function0 onClick, Modifier modifier, boolean loading, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Full-width accent button that shrinks a little while pressed and shows a spinner instead
        // of its label while loading.
        composerImpl.startRestartGroup(-2012967026);
        // Every slot is computed here: label 4 or 2, onClick by instance 32 or 16, modifier fixed
        // at 0x180, the enabled slot from comparing the constant true, and loading 16384 or 8192.
        // The skip test then needs 0x2493 to mask to 9362, which is bit 0 clear and all five low
        // slot bits set.
        int dirty = changed | (composerImpl.changed(label) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 0x180 | (composerImpl.changed(true) ? 2048 : 1024)
                | (composerImpl.changed(loading) ? 16384 : 8192);
        Modifier actualModifier;
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.localColors);
            // Reduce-motion preference from a composition local; when it is on, the press shrink
            // is dropped and animations snap.
            boolean reduceMotion = (Boolean) composerImpl.consume(AccessibilityLocals.reduceMotion);
            Object remembered = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            // The interaction source is taken from the current slot and created only when that
            // slot is empty, so press tracking carries across recompositions.
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? StringUtils.rememberInteractionSource(composerImpl) : remembered);
            // Target scale is 0.98 while pressed and 1.0 otherwise; it stays 1.0 when reduce
            // motion is on.
            float scale = ((Boolean) LayoutFactory.collectPressed(interactionSource, composerImpl).getValue()).booleanValue() && !reduceMotion ? 0.98F : 1.0F;
            FiniteAnimationSpec pressSpec = MotionSpecs.pressSpec();
            // SnapSpec(0) jumps to the target with no duration; the animated value is read on each
            // pass and drives the scale modifier.
            State animatedScale = AnimateAsStateKt.animateFloatAsState(scale, reduceMotion ? new SnapSpec(0) : pressSpec, 0.0F, "press", null, composerImpl, 3072, 20);
            // Clicks are accepted whenever the button is not loading; this builder has no enabled
            // argument.
            boolean clickable = !loading;
            Modifier.Companion companion = Modifier.Companion;
            // Weight 1 and height 52, scaled by the animated value, filled on the shared rectangle
            // and wired to the same interaction source that reports presses.
            Modifier pressable = Mapper.clickableInteraction(TradeComposables.backgroundModifier(AnimationEndAction.scale(SizeModifiers.height(SizeModifiers.weight(companion, 1.0F), 52.0F), ((Number) animatedScale.getValue()).floatValue()),
                    loading && !loading ? Color2.withAlpha(0.4F, appColors.accent) : appColors.accent, ButtonContent2.defaultProvider), clickable, interactionSource, onClick);
            boolean clickableChanged = composerImpl.changed(clickable);
            Object toggleHandler = composerImpl.rememberedValue();
            // Semantics lambda rebuilt only when clickable changes or the slot is empty, as in the
            // chip.
            if (clickableChanged || toggleHandler == empty) {
                toggleHandler = new ToggleHandler(clickable, 4);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(pressable, false, (Function1) toggleHandler);
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composerImpl, semanticsModifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, keyHash);
            NodeSetters.apply(composerImpl, ComposeNodeSlots.attachCallback);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, materialized);
            // While loading, a 22-wide spinner with a stroke of 2 takes the label's place; each
            // branch has its own replace-group key.
            if (loading) {
                composerImpl.startReplaceGroup(-308166285);
                ProgressIndicators.CircularProgress(SizeModifiers.width(companion, 22.0F), Color2.DEFAULT, 2.0F, 0L, 0, 0.0F, composerImpl, 438);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-308038596);
                // Label at 15 in medium weight; dirty & 0xe forwards the label's change slot.
                TextWidgets.Text(label, null, Color2.DEFAULT, Dimens.dp(15), FontWeights.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                        dirty & 0xe | 0x186180, 0, 262058);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
            // The restart object gets Modifier.Companion after a composed pass and the caller's
            // modifier after a skipped one.
            actualModifier = companion;
        } else {
            composerImpl.skipToGroupEnd();
            actualModifier = modifier;
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new PressableScope(label, onClick, actualModifier, loading, changed));
        }
    }

    // ── ProgressButton ─────────────────────────────────────────────────────

    /**
     * Text-only button with a minimum touch size.
     */
    public static final void ProgressButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer, int changed, int defaults) {
        // Box with a minimum size of 48 by 48 that holds a primary-colored label and is
        // clickable while enabled.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Only label, onClick, modifier and enabled take part; slots and default bits follow the
        // chip's layout.
        composerImpl.startRestartGroup(666740722);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        // The enabled slot is merged into fullDirty, which every later test reads.
        int fullDirty = dirty;
        if (enabledDefault != 0) {
            fullDirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            fullDirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // Skipping needs 0x493 to mask to 1170: bit 0 clear and label, onClick, modifier and
        // enabled each unchanged or omitted.
        if ((fullDirty & 0x493) != 1170 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.localColors);
            // Click handling follows enabled directly; this builder has no loading state.
            Modifier clickableModifier = Mapper.clickable(SizeModifiers.defaultMinSize(actualModifier, 48.0F, 48.0F, 0.0F, 0.0F, 12), enabled, null, onClick, 2);
            // The handler is rebuilt when the enabled slot reads different or on the first
            // composition.
            int enabledChanged = (fullDirty & 0x1c00) == 2048 ? 1 : 0;
            Object semanticsHandler = composerImpl.rememberedValue();
            if (enabledChanged != 0 || semanticsHandler == ComposerCompanion.empty) {
                // The handler receives no value from this call; only when it is rebuilt depends on
                // enabled.
                semanticsHandler = new DispatchingFunction1(0);
                composerImpl.updateRememberedValue(semanticsHandler);
            }
            // Horizontal padding of 12 with vertical 0 goes outside the semantics.
            Modifier paddedModifier = ComposeHelpersKt.padding(SemanticsModifierKt.semantics(clickableModifier, false, (Function1) semanticsHandler), 12.0F, 0.0F, 2);
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composerImpl, paddedModifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, keyHash);
            NodeSetters.apply(composerImpl, ComposeNodeSlots.attachCallback);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, materialized);
            // The label is always primary at size 14, whatever enabled is.
            TextWidgets.Text(label, null, appColors.primary, Dimens.dp(14), FontWeights.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0xe & fullDirty | 0x186000, 0,
                    262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new SectionHeaderWrapper(label, onClick, actualModifier, enabled, changed, defaults));
        }
    }

    // ── LoadingButton ──────────────────────────────────────────────────────

    public static final void LoadingButton(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Primary button that scales to 0.97 while pressed, animates its fill color and crossfades
        // between its label and its loading content.
        composerImpl.startRestartGroup(-69668541);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks loading as omitted; its default is false.
        int loadingDefault = defaults & 0x10;
        if (loadingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(loading) ? 16384 : 8192;
        }
        // Same five-slot skip test as PressableButton: 0x2493 must mask to 9362.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.localColors);
            boolean reduceMotion = (Boolean) composerImpl.consume(AccessibilityLocals.reduceMotion);
            Object remembered = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? StringUtils.rememberInteractionSource(composerImpl) : remembered);
            // The pressed state is kept because both the scale and the fill color read it.
            State pressedState = LayoutFactory.collectPressed(interactionSource, composerImpl);
            float scale = ((Boolean) pressedState.getValue()).booleanValue() && !reduceMotion ? 0.97F : 1.0F;
            FiniteAnimationSpec pressSpec = MotionSpecs.pressSpec();
            State animatedScale = AnimateAsStateKt.animateFloatAsState(scale, reduceMotion ? new SnapSpec(0) : pressSpec, 0.0F, "press", null, composerImpl, 3072, 20);
            boolean clickable;
            if (enabled && !loading) {
                clickable = true;
            } else {
                clickable = false;
            }
            // Fill is surface when not clickable and not loading; otherwise the pressed color
            // while pressed with reduce motion off, else primary. Example: enabled false, loading
            // false gives surface; enabled true, loading true gives primary even though clicks are
            // off.
            long fill = !clickable && !loading ? appColors.surface : ((Boolean) pressedState.getValue()).booleanValue() && !reduceMotion ? appColors.pressed : appColors.primary;
            FiniteAnimationSpec fillSpec = MotionSpecs.fillSpec();
            // The fill color animates with fillSpec, or snaps when reduce motion is on.
            State animatedFill = ComposeGlue.animateColor(fill, reduceMotion ? new SnapSpec(0) : fillSpec, "pressFill", composerImpl, 384);
            // The caller's modifier gets weight 1, height 52 and the animated scale, then the
            // animated fill on the shared shape; clicks follow clickable.
            Modifier pressable = Mapper.clickableInteraction(TradeComposables.backgroundModifier(AnimationEndAction.scale(SizeModifiers.height(SizeModifiers.weight(actualModifier, 1.0F), 52.0F), ((Number) animatedScale.getValue()).floatValue()),
                    ((Color2) animatedFill.getValue()).value, ButtonContent2.defaultProvider), clickable, interactionSource, onClick);
            boolean clickableChanged = composerImpl.changed(clickable);
            Object toggleHandler = composerImpl.rememberedValue();
            // Semantics lambda rebuilt only when clickable changes or on first composition.
            if (clickableChanged || toggleHandler == empty) {
                toggleHandler = new ToggleHandler(clickable, 6);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(pressable, false, (Function1) toggleHandler);
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composerImpl, semanticsModifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, keyHash);
            NodeSetters.apply(composerImpl, ComposeNodeSlots.attachCallback);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, materialized);
            Boolean loadingState = loading;
            FiniteAnimationSpec crossfadeSpec = MotionSpecs.fillSpec();
            // Crossfade keys on loading and fades between the renderings of the remembered content
            // lambda, which captures label, colors and clickable. dirty >> 12 & 0xe moves the
            // loading slot from bits 13 to 15 down to bits 1 to 3, the slot of Crossfade's first
            // argument.
            CrossfadeKt.Crossfade(loadingState, null, reduceMotion ? new SnapSpec(0) : crossfadeSpec, "loadingCrossfade",
                    ComposeHelpersKt.rememberComposableLambda(1938592926, new LoadingContentLambda(1, label, appColors, clickable), composerImpl), composerImpl, dirty >> 12 & 0xe | 0x6c00, 2);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LoadingButtonUpdate(label, onClick, actualModifier, enabled, loading, changed, defaults));
        }
    }

    // ── TintedButton ───────────────────────────────────────────────────────

    /**
     * Button whose label takes an optional custom color.
     */
    public static final void TintedButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Color2 textColor, Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Surface button with a label in a caller color or the theme text color.
        composerImpl.startRestartGroup(-1501963914);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(enabled) ? 2048 : 1024;
        }
        // Bit 0x10 of defaults marks textColor as omitted, and its default is null; a supplied
        // color is compared by equality.
        int colorDefault = defaults & 0x10;
        Color2 actualTextColor;
        if (colorDefault != 0) {
            dirty |= 0x6000;
            actualTextColor = textColor;
        } else if ((changed & 0x6000) == 0) {
            actualTextColor = textColor;
            dirty |= composerImpl.changed(textColor) ? 16384 : 8192;
        } else {
            actualTextColor = textColor;
        }
        // Skipping needs 0x2493 to mask to 9362 across label, onClick, modifier, enabled and
        // textColor.
        if ((dirty & 0x2493) != 9362 || !composerImpl.getSkipping()) {
            if (modifierDefault != 0) {
                actualModifier = ModifierCompanion.INSTANCE;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (colorDefault != 0) {
                // A null color means the theme text color, resolved below.
                actualTextColor = null;
            }
            AppColors appColors = (AppColors) composerImpl.consume(AppLocals.localColors);
            boolean reduceMotion = (Boolean) composerImpl.consume(AccessibilityLocals.reduceMotion);
            Object remembered = composerImpl.rememberedValue();
            Object empty = SlotDefaults.empty;
            MutableInteractionSource interactionSource = (MutableInteractionSource) (remembered == empty ? StringUtils.rememberInteractionSource(composerImpl) : remembered);
            float scale = ((Boolean) LayoutFactory.collectPressed(interactionSource, composerImpl).getValue()).booleanValue() && !reduceMotion ? 0.98F : 1.0F;
            FiniteAnimationSpec pressSpec = MotionSpecs.pressSpec();
            State animatedScale = AnimateAsStateKt.animateFloatAsState(scale, reduceMotion ? new SnapSpec(0) : pressSpec, 0.0F, "press", null, composerImpl, 3072, 20);
            long labelColor;
            // Example: a supplied color gives its value; an omitted one gives appColors.text.
            if (actualTextColor != null) {
                labelColor = actualTextColor.value;
            } else {
                labelColor = appColors.text;
            }
            // The fill is always surface; clicks follow enabled.
            Modifier pressable = Mapper.clickableInteraction(TradeComposables.backgroundModifier(AnimationEndAction.scale(SizeModifiers.height(SizeModifiers.weight(actualModifier, 1.0F), 52.0F), ((Number) animatedScale.getValue()).floatValue()), appColors.surface,
                    ButtonContent2.defaultProvider), enabled, interactionSource, onClick);
            // The handler is rebuilt only when the enabled slot is exactly 2048, the different
            // mark; an omitted enabled (0xc00) or an unchanged one (0x400) keeps the remembered
            // lambda.
            int enabledChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
            Object toggleHandler = composerImpl.rememberedValue();
            if (enabledChanged != 0 || toggleHandler == empty) {
                toggleHandler = new ToggleHandler(enabled, 7);
                composerImpl.updateRememberedValue(toggleHandler);
            }
            Modifier semanticsModifier = SemanticsModifierKt.semantics(pressable, false, (Function1) toggleHandler);
            MeasurePolicy measurePolicy = ScrollStates.boxMeasurePolicy(FormatUtils.topStart, false);
            int compositeKeyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = LayoutFactory.materialize(composerImpl, semanticsModifier);
            NodeConstructor constructor = ComposeNodeSlots.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetters.set(composerImpl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositionLocalMap, localMap);
            Integer keyHash = compositeKeyHash;
            NodeSetters.set(composerImpl, ComposeNodeSlots.setCompositeKeyHash, keyHash);
            NodeSetters.apply(composerImpl, ComposeNodeSlots.attachCallback);
            NodeSetters.set(composerImpl, ComposeNodeSlots.setModifier, materialized);
            // A disabled label is drawn at alpha 0.4 of its resolved color, so a custom color
            // still shows, only faded.
            TextWidgets.Text(label, null, !enabled ? Color2.withAlpha(0.4F, labelColor) : labelColor, Dimens.dp(15), FontWeights.Medium, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl,
                    dirty & 0xe | 0x186000, 0, 262058);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            // actualTextColor is null here when omitted, and the defaults bit restores that on a
            // rerun.
            scopeUpdate.updateScope(new RecompositionAdapter(label, onClick, actualModifier, enabled, actualTextColor, changed, defaults));
        }
    }

    // The names other files call these buttons by.
    public static final void option(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, boolean selected, Composer composer, int changed, int defaults) {
        // Every argument, changed and defaults included, passes through as is, so callers must use
        // SelectableChip's slot and default-bit layout.
        SelectableChip(label, onClick, modifier, enabled, loading, selected, composer, changed, defaults);
    }

    public static final void ActionButton(String label, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, boolean selected, Composer composer, int changed, int defaults) {
        SelectableChip(label, onClick, modifier, enabled, loading, selected, composer, changed, defaults);
    }

    public static final void outlinedButton(String label, Function0 onClick, Modifier modifier, boolean enabled, Color2 textColor, Composer composer, int changed, int defaults) {
        // Passes through as is, so callers must use TintedButton's slot and default-bit layout.
        TintedButton(label, onClick, modifier, enabled, textColor, composer, changed, defaults);
    }
}
