/*
 * Rendering helpers for a trading screen built on a Compose-style composer: a label-over-value
 * column, a card for an open position leg with a close-confirmation dialog, a row for a finished
 * trade, and a relative-time formatter. The three render methods share one protocol. Each opens a
 * restart group, builds a change bitmask from the composer's change checks, and then either emits
 * its nodes or skips to the group end. It finishes by attaching a restart lambda that re-invokes
 * it with the same arguments. Every layout node is created or reused, then gets its measure
 * policy, local map, key hash, attach action and modifier in that order before its children, and
 * is closed with end(true).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class LiquidationPanels {



  /**
   * Draws a muted small label above a larger semibold value; valueColor is optional and falls back
   * to the theme's primary text colour.
   */
  public static final void renderLabeledValue(String label, String value, Modifier modifier, Color2 valueColor, Composer composer, int changed, int defaults) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-763776144);
    // The value slot gets 32 when the composer reports it changed and 16 otherwise, and the
    // modifier slot gets 256 or 128; the caller's bits in changed cover the label.
    int flags = changed | (impl.changed(value) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128);
    int colorDefault = defaults & 8;
    int flags1;
    Color2 color;
    if (colorDefault != 0) {
      flags1 = flags | 3072;
      color = valueColor;
    } else {
      color = valueColor;
      flags1 = flags | (impl.changed(valueColor) ? 2048 : 1024);
    }

    // The body is skipped only when bit 0 is clear and every masked slot carries its unchanged
    // code; any changed or uncertain slot forces a rerun.
    if (impl.shouldExecute(flags1 & 1, (flags1 & 1171) != 1170)) {
      color = colorDefault != 0 ? null : color;
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      ColumnMeasurePolicy column = ComposeExtensions.columnPolicy(ComposeHelpers.top, InfoAlignment.alignStart, impl, 0);
      // The compound key hash identifies this node's position in the composition and is stored on
      // the node below.
      int hashCode = Long.hashCode(impl.compoundKeyHash);
      CompositionRef ref = impl.currentLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, modifier);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      // While inserting, a new node is built from the constructor; otherwise the node already in
      // the slot table is reused, and the setters below update it.
      if (impl.inserting) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
      NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
      Integer integer = hashCode;
      NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
      NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
      NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
      TextWidgets.text(label, null, colors.textMuted, TypeScale.spDecimal(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
      AnimationEndAction.spacer(impl, SizeModifiers.height(ModifierCompanion.INSTANCE, 3.0F));
      // A null colour means the default was requested, so the theme's primary text colour is used.
      // (flags1 >> 3 & 14) moves the value slot's change bits into the first slot of the text
      // call.
      TextWidgets.text(value, null, color != null ? color.value : colors.textPrimary, TypeScale.sp(15), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, impl, (flags1 >> 3 & 14) | 1597440, 0, 262058);
      impl.end(true);
    } else {
      impl.skipToGroupEnd();
    }

    // A null update means nothing in the body can trigger recomposition, so no restart lambda is
    // stored.
    ScopeUpdate update = impl.endRestartGroup();
    if (update != null) {
      update.block = new LabeledValueRestartLambda(label, value, modifier, color, changed, defaults, 1);
    }
  }

  public static final void renderClosePositionRow(PositionLeg leg, PositionData position, UnaryFunction onClose, Function0 onInfo, Modifier modifier, Composer composer, int changed) {
    // getClass() on each required argument throws immediately on null; modifier is not checked.
    leg.getClass();
    String symbol = leg.symbol;
    position.getClass();
    onClose.getClass();
    onInfo.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(2012465791);
    int flags = changed
      | (impl.changed(leg) ? 4 : 2)
      | (impl.changedInstance(position) ? 32 : 16)
      | (impl.changedInstance(onClose) ? 256 : 128)
      | (impl.changedInstance(onInfo) ? 2048 : 1024)
      | (impl.changed(modifier) ? 16384 : 8192);
    if (impl.shouldExecute(flags & 1, (flags & 9363) != 9362)) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      boolean isLong;
      if (leg.side() == PositionSide.LONG) {
        isLong = true;
      } else {
        isLong = false;
      }

      // The leg's side picks the accent colour: long legs use the long colour and all others the
      // short colour.
      long side = isLong ? TradeColors.longColor : TradeColors.shortColor;
      double pnl = position.unrealizedPnl(leg);
      Map mark = position.markPrices;
      // The mark price is looked up under the raw symbol first, then under its display form; it
      // stays null if neither key exists.
      Double markPrice = (Double)mark.get(symbol);
      if (markPrice == null) {
        markPrice = (Double)mark.get(LayoutFactory.displaySymbol(symbol));
      }

      double margin = leg.margin;
      // Percentage is relative to margin, e.g. pnl 25 on margin 200 gives 12.5; a margin of zero
      // or below yields null instead of dividing by zero.
      Double pnlPct = margin > 0.0 ? Double.valueOf(pnl / margin * 100.0) : null;
      // While this symbol is the one being closed, the card is drawn at 0.55 alpha.
      boolean closing = Intrinsics.areEqual(position.closingSymbol, symbol);
      // Remembered boolean state, false on first composition; the card content receives it, and
      // while it is true the confirmation dialog is shown.
      Object value = impl.rememberedValue();
      ComposerEmpty empty = ComposerConstants.EMPTY;
      if (value == empty) {
        value = StateFactory.mutableStateOf(Boolean.FALSE);
        impl.updateRememberedValue(value);
      }

      MutableState expanded = (MutableState)value;
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      Modifier fill = CollectionUtils.alpha(SizeModifiers.fillMaxWidth(modifier, 1.0F), closing ? 0.55F : 1.0F);
      MathUtils2.card(fill, 14.0F, null, false, null, ComposeHelpersKt.rememberLambda(-122325474, new PositionRowContent(position, leg, colors, isLong, side, pnl, pnlPct, markPrice, onInfo, closing, expanded), impl), impl, 1572912, 60);
      if ((Boolean)expanded.getValue()) {
        impl.startReplaceGroup(-74795966);
        String title = ComposeEnd.concat5("Close ", LayoutFactory.displaySymbol(symbol), " ", isLong ? "LONG" : "SHORT", "?");
        // The confirm lambda captures onClose and leg, so it is rebuilt when either slot reports
        // changed (256 in the onClose slot, 4 in the leg slot); otherwise the remembered one is
        // reused.
        int invalid = ((flags & 896) == 256 ? 1 : 0) | ((flags & 14) == 4 ? 1 : 0);
        Object confirm = impl.rememberedValue();
        if (invalid != 0 || confirm == empty) {
          confirm = new TaskLambda(onClose, leg, expanded, 27);
          impl.updateRememberedValue(confirm);
        }

        Function0 onConfirm = (Function0)confirm;
        Object dismiss = impl.rememberedValue();
        // The dismiss lambda captures only the remembered state, so it is created once and kept.
        if (dismiss == empty) {
          dismiss = new DismissAction(29, expanded);
          impl.updateRememberedValue(dismiss);
        }

        Function0 onDismiss = (Function0)dismiss;
        ConfirmDialogs.show(title, "Closes the full position at market with a reduce-only order. It cannot flip or grow the position.", "Close position", DialogStyle.Destructive, onConfirm, onDismiss, false, false, impl, 200112, 448);
        impl.end(false);
      } else {
        // An empty replace group with its own key keeps the group structure aligned when the
        // dialog branch is not taken.
        impl.startReplaceGroup(-74302973);
        impl.end(false);
      }
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdate update = impl.endRestartGroup();
    if (update != null) {
      update.block = new PositionRowRestartLambda(leg, position, onClose, onInfo, modifier, changed);
    }
  }

  /**
   * Lays out a finished trade as a row: logo, a middle column with symbol, status and optional
   * entry price, and an end-aligned column with optional PnL and R multiple.
   */
  public static final void renderPositionRow(TradeRecord trade, Modifier modifier, Composer composer, int changed) {
    trade.getClass();
    String status = trade.status;
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-230257797);
    int flags = changed | (impl.changed(trade) ? 4 : 2);
    if (impl.shouldExecute(flags & 1, (flags & 19) != 18)) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      Modifier row = ComposeHelpersKt.paddingWithDefaults(SizeModifiers.fillMaxWidth(modifier, 1.0F), 0.0F, 8.0F, 1);
      Alignment verticalAlignment = InfoAlignment.centerVertically;
      HorizontalArrangement start = ComposeHelpers.start;
      MeasurePolicy rowPolicy = RememberHelper.rowPolicy(start, verticalAlignment, impl, 48);
      int hashCode = Long.hashCode(impl.compoundKeyHash);
      CompositionRef ref = impl.currentLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, row);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetter setPolicy = ComposeNodeSlots.setMeasurePolicy;
      NodeSetters.set(impl, setPolicy, rowPolicy);
      NodeSetter setLocals = ComposeNodeSlots.setLocalMap;
      NodeSetters.set(impl, setLocals, ref);
      Integer integer = hashCode;
      NodeSetter setHash = ComposeNodeSlots.setCompositeKeyHash;
      NodeSetters.set(impl, setHash, integer);
      NodeAction onAttach = ComposeNodeSlots.onAttach;
      NodeSetters.apply(impl, onAttach);
      NodeSetter setModifier = ComposeNodeSlots.setModifier;
      NodeSetters.set(impl, setModifier, materialized);
      MarketUiKt.MarketLogo(trade.symbol, null, 34.0F, null, impl, 384, 10);
      ModifierCompanion companion = ModifierCompanion.INSTANCE;
      AnimationEndAction.spacer(impl, SizeModifiers.size(companion, 10.0F));
      StrokeSpec weight = new StrokeSpec(1.0F, true);
      VerticalArrangement top = ComposeHelpers.top;
      ColumnMeasurePolicy column = ComposeExtensions.columnPolicy(top, InfoAlignment.alignStart, impl, 0);
      int columnHash = Long.hashCode(impl.compoundKeyHash);
      CompositionRef columnRef = impl.currentLocalMap();
      Modifier columnModifier = LayoutFactory.materialize(impl, weight);
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, column);
      NodeSetters.set(impl, setLocals, columnRef);
      // setHashAndApply stores the column's key hash and runs the attach action, matching the
      // separate set and apply calls on the outer row.
      StringUtils.setHashAndApply(columnHash, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, columnModifier);
      MeasurePolicy titleRow = RememberHelper.rowPolicy(start, verticalAlignment, impl, 48);
      int titleHash = Long.hashCode(impl.compoundKeyHash);
      CompositionRef titleRef = impl.currentLocalMap();
      Modifier titleModifier = LayoutFactory.materialize(impl, companion);
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, titleRow);
      NodeSetters.set(impl, setLocals, titleRef);
      StringUtils.setHashAndApply(titleHash, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, titleModifier);
      TextWidgets.text(trade.symbol, null, colors.textPrimary, TypeScale.spDecimal(13.5), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
      AnimationEndAction.spacer(impl, SizeModifiers.size(companion, 6.0F));
      String statusText;
      // A "liquidated" status is shortened to "LIQ" and shown in the negative colour; any other
      // status is upper-cased with Locale.ROOT, so "closed" becomes "CLOSED" regardless of device
      // locale.
      if (Intrinsics.areEqual(status, "liquidated")) {
        statusText = "LIQ";
      } else {
        statusText = status.toUpperCase(Locale.ROOT);
        statusText.getClass();
      }

      TextWidgets.text(statusText, null, Intrinsics.areEqual(status, "liquidated") ? colors.negative : colors.textMuted, TypeScale.sp(10), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
      impl.end(true);
      Number entryPrice = trade.entryPrice;
      // Both branches open a replace group with distinct keys (…912 versus …913), so the composer
      // can tell whether the entry line exists.
      if (entryPrice == null) {
        impl.startReplaceGroup(885658912);
        impl.end(false);
      } else {
        impl.startReplaceGroup(885658913);
        TextWidgets.text("Entry " + InfoAlignment.formatPrice(entryPrice.doubleValue()), null, colors.textMuted, TypeScale.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
        impl.end(false);
      }

      impl.end(true);
      ColumnMeasurePolicy endColumn = ComposeExtensions.columnPolicy(top, InfoAlignment.alignEnd, impl, 48);
      int endHash = Long.hashCode(impl.compoundKeyHash);
      CompositionRef endRef = impl.currentLocalMap();
      Modifier endModifier = LayoutFactory.materialize(impl, companion);
      impl.startReusableNode();
      if (impl.inserting) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, endColumn);
      NodeSetters.set(impl, setLocals, endRef);
      StringUtils.setHashAndApply(endHash, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, endModifier);
      // Null PnL and null R multiple each render nothing, so the end column can be empty.
      Number pnl = trade.pnl;
      if (pnl == null) {
        impl.startReplaceGroup(645424317);
        impl.end(false);
      } else {
        impl.startReplaceGroup(645424318);
        double pnlValue = pnl.doubleValue();
        TextWidgets.text(InfoAlignment.formatMoney(PositionWidgets.roundNearZero(pnlValue)), null, colors.signColor(pnlValue), TypeScale.spDecimal(13.5), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
        impl.end(false);
      }

      Number roi = trade.rMultiple;
      if (roi == null) {
        impl.startReplaceGroup(645601203);
        impl.end(false);
      } else {
        impl.startReplaceGroup(645601204);
        double roiValue = roi.doubleValue();
        // Only non-negative values get an explicit "+", because the formatter supplies the minus:
        // 1.5 becomes "+1.50R" and -0.333 becomes "-0.33R". Locale.US fixes the decimal point.
        String sign = roiValue >= 0.0 ? "+" : "";
        String formatted = String.format(Locale.US, "%.2f", Arrays.copyOf(new Object[]{roiValue}, 1));
        String roiText = StringUtils.concat(sign, formatted, "R");
        TextWidgets.text(roiText, null, colors.signColor(roiValue), TypeScale.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
        impl.end(false);
      }

      impl.end(true);
      impl.end(true);
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdate update = impl.endRestartGroup();
    if (update != null) {
      update.block = new ModifierRestartLambda(trade, changed, 10, modifier);
    }
  }

  /**
   * Converts a millisecond epoch timestamp into a coarse age string; a zero or negative timestamp
   * reads as "just now".
   */
  public static String timeAgo(long timestamp) {
    if (timestamp <= 0L) {
      return "just now";
    }
    // The difference is taken in whole seconds, and timestamps in the future clamp to 0, giving
    // "0s ago".
    long diff = (System.currentTimeMillis() - timestamp) / (long)1000;
    diff = Math.max(0L, diff);
    // Each unit uses truncating division: 90 s gives "1m ago", 5000 s gives "1h ago" (5000 / 3600
    // = 1), and 200000 s gives "2d ago".
    if (diff < 60L) {
      return diff + "s ago";
    } else if (diff < 3600L) {
      return diff / 60L + "m ago";
    } else {
      return diff < 86400L ? diff / 3600L + "h ago" : diff / 86400L + "d ago";
    }
  }
}
