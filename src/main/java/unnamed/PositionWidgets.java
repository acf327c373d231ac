/*
 * Renders the small pieces of the desk's position cards directly on the Compose runtime's
 * ComposerImpl. Each composable opens a restart group and folds per-parameter change checks into a
 * flags word. It then either runs its body or skips to the group end, and finally registers a
 * lambda that calls it again with the same arguments. renderFlashValue keeps two remembered
 * states, a double and a nullable tint, hands them to an effect built by DeskCards.FlashEffect,
 * and animates the text color toward that tint. renderStatRow and renderActionButton emit layout
 * nodes and fill them through the node setters, and roundNearZero is a plain numeric helper.
 */
package unnamed;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableDoubleState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotDoubleStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Locale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Small widgets of the desk's position and proposal cards, moved out of LiquidationPanels: a value
 * that flashes when it changes, a label over a value, an uppercase caption and a compact text
 * button.
 */
public final class PositionWidgets {

  /**
   * Shows text whose color animates toward a tint kept in remembered state, and back to color when
   * that tint is null. Bit 32 of defaults means fontWeight was omitted and becomes semi-bold; bit
   * 64 means flashEnabled was omitted and becomes true.
   */
  public static final void renderFlashValue(double value, String text, long color, long fontSize, Modifier modifier, FontWeight fontWeight, boolean flashEnabled, Composer composer, int changed, int defaults) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-1758467339);
    // Each parameter adds one bit pair to flags: the higher bit when the composer reports the
    // value as changed since the last composition, the lower bit when it is unchanged. The skip
    // test below reads these bits.
    int flags = changed | (impl.changed(value) ? 4 : 2) | (impl.changed(text) ? 32 : 16) | (impl.changed(color) ? 256 : 128);
    int flags1 = flags | 24576;
    int weightDefault = defaults & 32;
    FontWeight weight;
    if (weightDefault != 0) {
      flags1 = 221184 | flags;
      weight = fontWeight;
    } else if ((changed & 196608) == 0) {
      weight = fontWeight;
      flags1 |= impl.changed(fontWeight) ? 131072 : 65536;
    } else {
      weight = fontWeight;
    }

    int flashDefault = defaults & 64;
    int flags2;
    if (flashDefault != 0) {
      flags2 = flags1 | 1572864;
    } else {
      flags2 = flags1 | (impl.changed(flashEnabled) ? 1048576 : 524288);
    }

    // The body runs on first composition, when the flags show a changed parameter, or when the
    // composer is not skipping; otherwise the previous output is kept by skipping to the group
    // end.
    if ((flags2 & 599187) != 599186 || !impl.getSkipping()) {
      weight = weightDefault != 0 ? FontWeights.semiBold : weight;
      if (flashDefault != 0) {
        flashEnabled = true;
      }

      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      // Remembered slots are positional, so the double state, the tint state and the effect must
      // be read in this same order on every composition; SlotDefaults.empty marks a slot that is
      // not filled yet.
      Object value0 = impl.rememberedValue();
      Object tokens = SlotDefaults.empty;
      if (value0 == tokens) {
        value0 = SnapshotDoubleStateKt.mutableDoubleStateOf(value);
        impl.updateRememberedValue(value0);
      }

      MutableDoubleState diff = (MutableDoubleState)value0;
      Object value1 = impl.rememberedValue();
      if (value1 == tokens) {
        // The tint starts as null, so the first frame is drawn in color with no flash.
        value1 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        impl.updateRememberedValue(value1);
      }

      MutableState previous = (MutableState)value1;
      Double boxedValue = value;
      Boolean boxedFlash = flashEnabled;
      // The effect lambda is rebuilt when value or flashEnabled is reported changed or the palette
      // differs, so it captures the current ones; otherwise the remembered lambda is reused.
      boolean invalidBit = (flags2 & 3670016) == 1048576 | (flags2 & 14) == 4 | impl.changed(colors);
      Object effect = impl.rememberedValue();
      if (invalidBit || effect == tokens) {
        effect = DeskCards.FlashEffect(flashEnabled, value, colors, previous, diff);
        impl.updateRememberedValue(effect);
      }

      // LaunchedEffect is keyed on the boxed value and flag: a change to either cancels the
      // running effect and starts the current lambda, so each new number restarts the flash logic.
      EffectsKt.LaunchedEffect(boxedValue, boxedFlash, (Function2)effect, impl, 0);
      Color2 tint = (Color2)previous.getValue();
      // The target is the tint when one is set and color otherwise, and every change of target
      // animates over 220 ms with fast-out-slow-in easing. For example, setting a tint fades the
      // text to it over 220 ms, and clearing the tint fades it back to color.
      long flashColor = ((Color2)ComposeGlue.animateColor(tint != null ? tint.value : color, AnimationSpecKt.tween(220, 0, EasingKt.getFastOutSlowInEasing()), "flash", impl, 432).getValue()).value;
      Modifier companion = Modifier.Companion;
      TextWidgets.text(text, companion, flashColor, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, impl, (flags2 >> 3 & 14) | 24624 | (flags2 << 3 & 3670016), 0, 262056);
      modifier = companion;
    } else {
      impl.skipToGroupEnd();
    }

    // endRestartGroup gives null when there is no recompose scope to update; otherwise the lambda
    // re-calls this method with the same arguments, passing changed with its lowest bit set
    // through updateChangedFlags.
    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      final Modifier restartModifier = modifier;
      final FontWeight restartWeight = weight;
      final boolean restartFlash = flashEnabled;
      update.updateScope((c, f) -> {
        renderFlashValue(value, text, color, fontSize, restartModifier, restartWeight, restartFlash, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Stacks a label over a value in a column. The label is 10.5 sp in the muted text color,
   * followed by a 2 dp gap, then the value at 12.5 sp and medium weight in the secondary text
   * color. The caller's modifier is applied to the column.
   */
  public static final void renderStatRow(String label, String value, Modifier modifier, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(1720630709);
    int flags = changed | (impl.changed(value) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128) | 3072;
    if ((flags & 1171) != 1170 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      MeasurePolicy column = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, FormatUtils.startAlignment, impl, 0);
      int hash = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, modifier);
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      // startReusableNode is followed by createNode on first insertion or useNode when the node
      // already exists. The matching endNode below closes it, and every text emitted in between
      // becomes a child of this column.
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      // The measure policy, composition locals, key hash, attach hook and modifier are set in this
      // order, with the modifier last, after the attach hook has run.
      NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
      NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
      Integer integer = hash;
      NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
      NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
      NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
      TextWidgets.text(label, null, colors.textMuted, TypeScale.spDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
      AnimationEndAction.spacer(impl, SizeModifiers.height(ModifierCompanion.INSTANCE, 2.0F));
      TextWidgets.text(value, null, colors.textSecondary, TypeScale.spDecimal(12.5), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, (flags >> 3 & 14) | 1597440, 0, 262058);
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope((c, f) -> {
        renderStatRow(label, value, modifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Draws text uppercased in the muted color at 11 sp, semi-bold, with 1 sp letter spacing.
   * Locale.ROOT keeps the case mapping independent of the device language, so "open positions"
   * becomes "OPEN POSITIONS" on every device.
   */
  public static final void renderUppercaseLabel(String text, Modifier modifier, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-500886970);
    int flags = changed | 48;
    if ((flags & 19) != 18 || !impl.getSkipping()) {
      String upper = text.toUpperCase(Locale.ROOT);
      upper.getClass();
      long textColor = ((AppColors)impl.consume(AppLocals.localColors)).textMuted;
      long fontSize = TypeScale.sp(11);
      FontWeight weight = FontWeights.semiBold;
      long letterSpacing = TypeScale.sp(1);
      modifier = ModifierCompanion.INSTANCE;
      TextWidgets.text(upper, modifier, textColor, fontSize, weight, null, letterSpacing, null, 0L, 0, false, 0, 0, null, impl, 102260784, 0, 261800);
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      final Modifier restartModifier = modifier;
      update.updateScope((c, f) -> {
        renderUppercaseLabel(text, restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Draws a compact text button: a 32 dp high rounded surface, padded 12 dp on the sides and
   * centered in a box at least 48 dp high, with an optional spinner before the label. Bit 32 of
   * defaults means loading was omitted and is treated as false.
   */
  public static final void renderActionButton(String label, long color, Function0 onClick, Modifier modifier, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
    // getClass() throws NullPointerException for a null onClick before any group is opened.
    onClick.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-902127042);
    int flags = (impl.changed(color) ? 32 : 16) | changed;
    int flags1 = ((changed & 384) == 0 ? flags | (impl.changedInstance(onClick) ? 256 : 128) : flags) | 3072 | (impl.changed(enabled) ? 16384 : 8192);
    int loadingDefault = defaults & 32;
    int flags2;
    if (loadingDefault != 0) {
      flags2 = flags1 | 196608;
    } else {
      flags2 = flags1 | (impl.changed(loading) ? 131072 : 65536);
    }

    if ((flags2 & 74899) != 74898 || !impl.getSkipping()) {
      if (loadingDefault != 0) {
        loading = false;
      }

      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      boolean active;
      // The button reacts to clicks only when it is enabled and not loading. For example, enabled
      // true with loading true gives active false, so taps are ignored while the spinner shows.
      if (enabled && !loading) {
        active = true;
      } else {
        active = false;
      }

      Modifier companion = Modifier.Companion;
      Modifier container = SizeModifiers.minHeight(48.0F, 2, companion);
      MeasurePolicy boxPolicy = ScrollStates.boxMeasurePolicy(FormatUtils.center, false);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, container);
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetter setPolicy = ComposeNodeSlots.setMeasurePolicy;
      NodeSetters.set(impl, setPolicy, boxPolicy);
      NodeSetter setLocals = ComposeNodeSlots.setLocalMap;
      NodeSetters.set(impl, setLocals, ref);
      Integer integer = hashCode;
      NodeSetter setHash = ComposeNodeSlots.setCompositeKeyHash;
      NodeSetters.set(impl, setHash, integer);
      NodeHook onAttach = ComposeNodeSlots.attachCallback;
      NodeSetters.apply(impl, onAttach);
      NodeSetter setModifier = ComposeNodeSlots.setModifier;
      NodeSetters.set(impl, setModifier, materialized);
      Modifier frame = TradeComposables.background(SizeModifiers.height(companion, 32.0F), colors.surface, ShapeFactory.rounded(8.0F));
      // clickable receives active as its enabled flag, so disabling needs no separate branch; the
      // 12 dp horizontal padding is applied after clickable and counts as part of the clickable
      // area.
      Modifier content = ComposeHelpersKt.paddingWithDefaults(ClickModifiers.clickable(frame, active, null, onClick, 2), 12.0F, 0.0F, 2);
      Alignment.Vertical verticalAlignment = FormatUtils.centerVertically;
      MeasurePolicy rowPolicy = RememberHelper.rowMeasurePolicy(ComposeGlue.spacedBy(6.0F), verticalAlignment, impl, 54);
      int rowHash = impl.getCompoundKeyHash();
      CompositionLocalMap rowRef = impl.getCurrentCompositionLocalMap();
      Modifier rowModifier = LayoutFactory.materialize(impl, content);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, rowPolicy);
      NodeSetters.set(impl, setLocals, rowRef);
      StringUtils.setHashAndApply(rowHash, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, rowModifier);
      // Each branch uses its own replace-group key, so switching between spinner and no spinner
      // replaces only that group and leaves the label's slots in place. The empty group gives the
      // no-spinner branch the same group structure.
      if (loading) {
        impl.startReplaceGroup(1871448400);
        LoadingIndicator.spinner(SizeModifiers.size(companion, 14.0F), color, 1.5F, 0L, 0, 0.0F, impl, (flags2 & 112) | 390);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1871569486);
        impl.endReplaceGroup();
      }

      // An inactive label keeps its hue but drops to 40 percent alpha through Color2.copyAlpha.
      long labelColor = active ? color : Color2.copyAlpha(0.4F, color);
      TextWidgets.text(label, null, labelColor, TypeScale.sp(12), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597446, 0, 262058);
      impl.endNode();
      impl.endNode();
      modifier = companion;
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      final Modifier restartModifier = modifier;
      final boolean restartLoading = loading;
      update.updateScope((c, f) -> {
        renderActionButton(label, color, onClick, restartModifier, enabled, restartLoading, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
      });
    }
  }

  /**
   * Returns 0.0 for any magnitude below 0.005 and the input otherwise. For example, -0.004 and
   * -0.0 both give 0.0, 0.005 stays 0.005, and NaN passes through because the comparison is false
   * for it.
   */
  public static final double roundNearZero(double value) {
    return Math.abs(value) < 0.005 ? 0.0 : value;
  }
}
