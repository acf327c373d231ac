/*
 * Draws the trading terminal's book pieces by driving the Compose composer directly: a live ladder
 * of up to seven asks and seven bids around a spread line, a tape of the latest fourteen prints, a
 * candle-close countdown, interval chips, the Book/Tape card, and the liquidation-distance card
 * with its risk row. Each render method opens a restart group and skips its body when the composer
 * reports every tracked argument unchanged. Otherwise it emits layout nodes by hand and closes the
 * group. If the runtime hands back a scope, the method registers one of the small restart classes
 * below, which calls the same method again with the same arguments. renderLiveBook draws every
 * level through renderRiskBar, and the liquidation card's content calls renderRiskStatus, whose
 * info button flips the card's remembered flag to show a sheet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * LiquidationPanels' live order book (renderLiveBook, with its rows renderRiskBar) and tape
 * (renderPrintsList), the candle-close countdown (renderCandleCloseTimer) and the interval and coin
 * chips (renderTimeframeSelector, renderTimeframeChips), the Book/Tape card (renderOrderSection) and
 * the liquidation-distance card (renderLiquidationDistance, renderRiskStatus), moved here
 * unchanged but for the composer and Compose types (README): the terminal's book.
 */
public final class BookLadder {
  /**
   * The four intervals renderTimeframeSelector shows, in display order. renderCandleCloseTimer
   * maps exactly these four strings to frame lengths and treats any other string as one hour.
   */
  public static final List timeframes = CollectionUtils.listOf(new String[]{"15m", "1h", "4h", "1d"});
  /**
   * Draws one rounded chip for each entry of timeframes in a row spaced 6 dp apart. The chip equal
   * to selected gets the selected background, the selected text color and semibold weight. Tapping
   * any chip passes its string to onSelect through a remembered SelectOptionAction.
   */
  public static final void renderTimeframeSelector(String selected, UnaryFunction onSelect, Modifier modifier, Composer composer, int changed) {
    // Calling getClass on a null onSelect throws NullPointerException here, before any group is
    // opened, so a null callback fails without leaving the composer inside an open group.
    onSelect.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-1100920281);
    // Each argument owns a slot of bits above bit 0. The lower bit of a slot (2, 16, 128) marks
    // the argument unchanged since the last composition, and the higher bit (4, 32, 256) marks it
    // changed. 384 sets both bits of the third slot, the modifier's, so the mask test below always
    // sees that slot as unchanged.
    int flags = changed | (impl.changed(selected) ? 4 : 2) | (impl.changedInstance(onSelect) ? 32 : 16) | 384;
    // The body runs unless three things all hold: bit 0 (forced recomposition) is clear, selected
    // and onSelect both report unchanged, and the composer is skipping. For example, with neither
    // argument changed and no force, flags & 147 is 2 | 16 | 128 = 146, and skipToGroupEnd keeps
    // the previous output.
    if ((flags & 147) != 146 || !impl.getSkipping()) {
      // Reading the colors through the composition local also records a dependency, so a theme
      // change recomposes this group.
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      MeasurePolicy measurePolicy = RememberHelper.rowPolicy(ComposeGlue.spacedBy(6.0F), InfoAlignment.alignTop, impl, 6);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier.Companion companion = Modifier.Companion;
      Modifier materialized = LayoutFactory.materialize(impl, companion);
      NodeConstants.companion.getClass();
      NodeConstructor constructor = ComposeNodeSlots.constructor;
      // Node emission: a new layout node is created only while the composer is inserting, on this
      // group's first composition. On later passes the existing node is reused, and the setters
      // below write the measure policy, the locals, the key hash and the modifier onto it. Each
      // startReusableNode must be matched by an endNode, or the composer's node stack goes out of
      // step.
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(constructor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, measurePolicy);
      NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
      Integer integer = hashCode;
      NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
      NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
      NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
      // Wraps the loop in one keyed group, so the loop's variable number of chips stays inside a
      // single group of the slot table.
      impl.startReplaceGroup(-1282926969);
      for (String option : (List<String>)timeframes) {
        // areEqual is null-safe. A null selected therefore leaves every chip inactive, because
        // every entry of timeframes is a non-null string.
        boolean active = Intrinsics.areEqual(option, selected);
        Modifier background = TradeComposables.background(ComposeHelpers.clip(companion, ShapeFactory.rounded(7.0F)), active ? colors.selectedBackground : colors.chipBackground, GraphicsDefaults.rectangleShape);
        // The cached tap action is rebuilt when onSelect was reported changed ((flags & 112) == 32
        // picks the changed bit of its slot) or when impl.changed reports a new option. The
        // non-short-circuit | makes impl.changed(option) run on every pass, so the composer's slot
        // reads stay in the same order whatever onSelect did.
        boolean invalid = (flags & 112) == 32 | impl.changed(option);
        Object action = impl.rememberedValue();
        // EMPTY means nothing has been remembered in this slot yet, which is the chip's first
        // composition.
        if (invalid || action == ComposerConstants.EMPTY) {
          action = new SelectOptionAction(onSelect, option, 3);
          impl.updateRememberedValue(action);
        }

        // The order is clip, background, click, then 12 dp horizontal and 6 dp vertical padding.
        // Because the padding comes after the click modifier, the tappable area covers the padded
        // chip and not only its text.
        Modifier padded = ComposeHelpersKt.padding(ClickModifiers.clickable(background, false, null, (Function0)action, 3), 12.0F, 6.0F);
        MeasurePolicy selection = ScrollStates.boxPolicy(InfoAlignment.topStart, false);
        int chipHash = impl.getCompoundKeyHash();
        CompositionLocalMap chipRef = impl.getCurrentCompositionLocalMap();
        Modifier chipModifier = LayoutFactory.materialize(impl, padded);
        NodeConstants.companion.getClass();
        NodeConstructor chipCtor = ComposeNodeSlots.constructor;
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(chipCtor);
        } else {
          impl.useNode();
        }

        // Each chip is its own box node nested in the row node opened above. Its endNode closes it
        // before the next chip starts.
        NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, selection);
        NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, chipRef);
        Integer chipInteger = chipHash;
        NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, chipInteger);
        NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
        NodeSetters.set(impl, ComposeNodeSlots.setModifier, chipModifier);
        TextWidgets.text(option, null, active ? colors.textSelected : colors.textSecondary, TypeScale.sp(12), active ? FontWeights.semiBold : FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
        impl.endNode();
      }

      // From here modifier holds Modifier.Companion, which is the value the restart block passes
      // back on the next run.
      modifier = companion;
      impl.endReplaceGroup();
      impl.endNode();
    } else {
      // Nothing tracked changed and the composer is skipping, so the nodes emitted last time stay
      // as they are.
      impl.skipToGroupEnd();
    }

    // endRestartGroup returns null when nothing in the group can invalidate it. Otherwise the
    // lambda given to updateScope is what the runtime calls to recompose just this function.
    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new PairRestartLambda(selected, onSelect, modifier, changed, 26));
    }
  }

  /**
   * The same chips as renderTimeframeSelector, drawn for any list of options inside a row that
   * scrolls horizontally and is laid out on the caller's modifier. options must hold Strings,
   * because of the cast in the loop below.
   */
  public static final void renderTimeframeChips(List options, String selected, UnaryFunction onSelect, Modifier modifier, Composer composer, int changed) {
    onSelect.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(1870614323);
    // All four arguments are tracked here, the modifier included, in the slots 4/2, 32/16, 256/128
    // and 2048/1024.
    int flags = changed | (impl.changed(options) ? 4 : 2) | (impl.changed(selected) ? 32 : 16) | (impl.changedInstance(onSelect) ? 256 : 128) | (impl.changed(modifier) ? 2048 : 1024);
    // 1171 covers the force bit and the unchanged bit of all four slots. The body is skipped only
    // when options, selected, onSelect and modifier all report unchanged and the composer is
    // skipping.
    if ((flags & 1171) != 1170 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      // The remembered scroll state keeps the row's scroll offset across recompositions. The
      // scroll modifier is added to the caller's modifier before materialize, so it wraps the
      // whole chip row.
      Modifier scrolled = ScrollHelpers.horizontalScroll(modifier, ScrollHelpers.rememberScrollState(impl), false);
      MeasurePolicy rowPolicy = RememberHelper.rowPolicy(ComposeGlue.spacedBy(6.0F), InfoAlignment.alignTop, impl, 6);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, scrolled);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, rowPolicy);
      NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
      Integer integer = hashCode;
      NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
      NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
      NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
      impl.startReplaceGroup(1398704799);
      for (String option : (List<String>)options) {
        boolean active = Intrinsics.areEqual(option, selected);
        Shape shape = ShapeFactory.rounded(7.0F);
        Modifier background = TradeComposables.background(ComposeHelpers.clip(Modifier.Companion, shape), active ? colors.selectedBackground : colors.chipBackground, GraphicsDefaults.rectangleShape);
        // (flags & 896) == 256 tests onSelect's slot, the third one in this method, for its
        // changed bit. As in the selector, impl.changed(option) runs every time.
        boolean invalid = (flags & 896) == 256 | impl.changed(option);
        Object action = impl.rememberedValue();
        if (invalid || action == ComposerConstants.EMPTY) {
          action = new SelectOptionAction(onSelect, option, 2);
          impl.updateRememberedValue(action);
        }

        Modifier padded = ComposeHelpersKt.padding(ClickModifiers.clickable(background, false, null, (Function0)action, 3), 12.0F, 6.0F);
        MeasurePolicy selection = ScrollStates.boxPolicy(InfoAlignment.topStart, false);
        int chipHash = impl.getCompoundKeyHash();
        CompositionLocalMap chipRef = impl.getCurrentCompositionLocalMap();
        Modifier chipModifier = LayoutFactory.materialize(impl, padded);
        NodeConstants.companion.getClass();
        NodeConstructor chipCtor = ComposeNodeSlots.constructor;
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(chipCtor);
        } else {
          impl.useNode();
        }

        NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, selection);
        NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, chipRef);
        Integer chipInteger = chipHash;
        NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, chipInteger);
        NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
        NodeSetters.set(impl, ComposeNodeSlots.setModifier, chipModifier);
        TextWidgets.text(option, null, active ? colors.textSelected : colors.textSecondary, TypeScale.sp(12), active ? FontWeights.semiBold : FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262058);
        impl.endNode();
      }

      impl.endReplaceGroup();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new ChipsRestartLambda(options, selected, onSelect, modifier, changed, 1));
    }
  }

  /**
   * Shows the Book/Tape card: a full-width card built with 12 as its second argument. Its content
   * is a TerminalLambda given the book, the tape entries, the symbol, the colors and a remembered
   * integer counter.
   */
  public static final void renderOrderSection(String symbol, OrderBook book, List entries, Modifier modifier, Composer composer, int changed) {
    // Throws NullPointerException on a null entries list before any group is opened. symbol and
    // book may be null here.
    entries.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-1208838327);
    // 3072 sets both bits of the modifier's slot, so the 1171 mask below effectively tracks only
    // symbol, book and entries.
    int flags = changed | (impl.changed(symbol) ? 4 : 2) | (impl.changed(book) ? 32 : 16) | (impl.changed(entries) ? 256 : 128) | 3072;
    if ((flags & 1171) != 1170 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      Object value = impl.rememberedValue();
      // The counter is created at 0 on first composition and kept across recompositions. It lives
      // in this group's slot, so it starts again at 0 if the card leaves composition and returns.
      if (value == ComposerConstants.EMPTY) {
        value = SnapshotIntStateKt.mutableIntStateOf(0);
        impl.updateRememberedValue(value);
      }

      MutableIntState counter = (MutableIntState)value;
      Modifier.Companion companion = Modifier.Companion;
      // The content gets the counter object, not its current value, so every recomposition of the
      // card sees the same state.
      MathUtils2.card(SizeModifiers.fillMaxWidth(companion, 1.0F), 12.0F, null, false, null, ComposeHelpersKt.rememberLambda(1122126346, new TerminalLambda(book, entries, symbol, colors, counter), impl), impl, 1572912, 60);
      modifier = companion;
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new SectionRestartLambda(symbol, book, entries, modifier, changed, 16));
    }
  }

  /**
   * Draws a full-width card whose content is the risk row (LiquidationCardContent). While the
   * remembered expanded flag is true, it also shows the "Distance to liquidation" info sheet.
   */
  public static final void renderLiquidationDistance(PositionData position, Modifier modifier, Composer composer, int changed) {
    // Throws NullPointerException on a null position before any group is opened.
    position.getClass();
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(1360285413);
    // 48 sets both bits of the modifier's slot. The position is compared with changedInstance,
    // which checks identity, so an equal but newly built PositionData still counts as changed.
    int flags = changed | 48 | (impl.changedInstance(position) ? 4 : 2);
    if ((flags & 19) != 18 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      PositionDetails details = position.details;
      // price stays null when the position has no details or its details have no summary. It is
      // handed on to the card content.
      Price price = details != null ? details.summary : null;
      Object value = impl.rememberedValue();
      Object empty = ComposerConstants.EMPTY;
      // expanded starts false and is remembered in this group, so the sheet's open state survives
      // recomposition.
      if (value == empty) {
        value = StateFactory.mutableStateOf(Boolean.FALSE);
        impl.updateRememberedValue(value);
      }

      MutableState expanded = (MutableState)value;
      Modifier.Companion companion = Modifier.Companion;
      MathUtils2.card(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, null, false, null, ComposeHelpersKt.rememberLambda(965052966, new LiquidationCardContent(position, price, colors, expanded, 13), impl), impl, 1572864, 62);
      // Reading expanded during composition subscribes this group to it. When the card's info
      // button sets it to true, this function recomposes and the sheet appears.
      if ((Boolean)expanded.getValue()) {
        // The shown and hidden branches use different group keys, so the composer can tell them
        // apart. The empty group in the else branch keeps both paths at one group each.
        impl.startReplaceGroup(1250559116);
        Object value1 = impl.rememberedValue();
        if (value1 == empty) {
          // The sheet's first callback is built once on the same expanded state and reused for as
          // long as the slot holds it.
          value1 = new BooleanStateAction(0, expanded);
          impl.updateRememberedValue(value1);
        }

        ResultKt.infoSheet((Function0)value1, null, "Distance to liquidation", false, null, TradeComposables.liquidationInfo, impl, 196998, 26);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(1251405757);
        impl.endReplaceGroup();
      }
      modifier = companion;
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new ModifierRestartLambda(position, changed, 11, modifier));
    }
  }

  /**
   * Draws the "Distance to liquidation" row. It blends two buffers: the account-wide one, taken
   * from the summary's margin usage, and the nearest single leg's distance from its mark price to
   * its liquidation price. The row shows the worse level's label and percentage, a colored track
   * filled in proportion to the account score and, when a leg qualifies, a "Nearest" line for that
   * leg.
   */
  public static final void renderRiskStatus(PositionData position, Function0 onClick, Composer composer, int changed) {
    Arrangement.Horizontal start = ComposeHelpers.start;
    Alignment.Vertical verticalAlignment = InfoAlignment.centerVertically;
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-1819601563);
    int flags = changed | (impl.changedInstance(position) ? 4 : 2);
    if ((flags & 19) != 18 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      PositionDetails details = position.details;
      Price price;
      Double liquidationRatio;
      // The assignment inside the condition reads details.summary once. A null details or summary
      // sends the row down the "unavailable" path below.
      if (details != null && (price = details.summary) != null) {
        liquidationRatio = price.marginUsage;
      } else {
        liquidationRatio = null;
      }

      // Collects one candidate per leg that has a liquidation price. Each candidate's third value
      // is the relative distance |mark − liq| / mark. For example, mark 100 and liquidation 80
      // give 0.2.
      Iterable legs = position.positions();
      ArrayList candidates = new ArrayList<>();
      for (PositionLeg leg : (Iterable<PositionLeg>)legs) {
        Double liq = leg.liquidationPrice;
        LiquidationEntry candidate;
        if (liq != null) {
          double liquidation = liq;
          Map marks = position.markPrices;
          String symbol = leg.getSymbol();
          // The mark is looked up first under the leg's raw symbol and then under its display
          // form, so the two key styles both work.
          Double mark = (Double)marks.get(symbol);
          if (mark == null) {
            mark = (Double)marks.get(LayoutFactory.displaySymbol(symbol));
          }

          double markValue;
          if (mark != null) {
            markValue = mark;
          } else {
            // With no mark price under either key, the leg's entry price stands in as the
            // reference.
            markValue = leg.entryPrice;
          }

          // A reference price of zero or less would make the division meaningless, so such legs
          // give no candidate.
          if (!(markValue <= 0.0)) {
            candidate = new LiquidationEntry(leg, liq, Math.abs(markValue - liquidation) / markValue);
          } else {
            candidate = null;
          }
        } else {
          candidate = null;
        }

        if (candidate != null) {
          candidates.add(candidate);
        }
      }

      Iterator iterator = candidates.iterator();
      Object nearestLiquidation;
      // Linear scan for the smallest distance. Because the test is strictly greater-than, a tie
      // keeps the earlier leg. An empty candidate list leaves nearest null.
      if (!iterator.hasNext()) {
        nearestLiquidation = null;
      } else {
        nearestLiquidation = iterator.next();
        if (iterator.hasNext()) {
          double closest = ((Number)((LiquidationEntry)nearestLiquidation).third).doubleValue();

          do {
            Object next = iterator.next();
            double distance = ((Number)((LiquidationEntry)next).third).doubleValue();
            if (Double.compare(closest, distance) > 0) {
              closest = distance;
              nearestLiquidation = next;
            }
          } while (iterator.hasNext());
        }
      }

      LiquidationEntry nearest = (LiquidationEntry)nearestLiquidation;
      Modifier.Companion companion = Modifier.Companion;
      // Without margin usage there is no score to draw. The row shows only the label, the info
      // button and "Liquidation buffer unavailable", and no track or nearest line.
      if (liquidationRatio == null) {
        impl.startReplaceGroup(-967268802);
        MeasurePolicy rowPolicy = RememberHelper.rowPolicy(start, verticalAlignment, impl, 48);
        int hashCode = impl.getCompoundKeyHash();
        CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
        Modifier materialized = LayoutFactory.materialize(impl, companion);
        NodeConstants.companion.getClass();
        NodeConstructor ctor = ComposeNodeSlots.constructor;
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(ctor);
        } else {
          impl.useNode();
        }

        NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, rowPolicy);
        NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
        Integer integer = hashCode;
        NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
        NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
        NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
        long textColor = colors.textMuted;
        long fontSize = TypeScale.spDecimal(11.5);
        TextWidgets.text("Distance to liquidation", SizeModifiers.weight(companion, 1.0F), textColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262120);
        NodeUtils.infoButton(onClick, null, impl, 6);
        ComposeEnd.endWithSpacer(impl, true, companion, 4.0F, impl);
        TextWidgets.text("Liquidation buffer unavailable", null, colors.textMuted, TypeScale.spDecimal(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
        impl.endReplaceGroup();
        // This path closes the restart group itself and returns, so the shared endRestartGroup at
        // the bottom is not reached a second time.
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
          update.updateScope(new RiskStatusRestartLambda(position, onClick, changed, 1));
          return;
        }
        return;
      }

      // The empty group uses a different key from the "unavailable" branch, so the two paths
      // occupy distinct slots.
      impl.startReplaceGroup(-966900739);
      impl.endReplaceGroup();
      // The account score is the unused share of margin, clamped to 0.02–1. Usage 0.65 gives 0.35,
      // which is WATCH. Usage 0.9 gives 0.1, which is AT_RISK. Usage 1.2 gives −0.2, clamped to
      // 0.02.
      double score = MathUtils2.clampDouble(1.0 - liquidationRatio, 0.02, 1.0);
      RiskLevel atRisk = RiskLevel.AT_RISK;
      RiskLevel watch = RiskLevel.WATCH;
      RiskLevel safe = RiskLevel.SAFE;
      RiskLevel riskLevel;
      // Score 0.5 and above is SAFE, 0.2 up to 0.5 is WATCH, and anything lower is AT_RISK.
      if (score >= 0.5) {
        riskLevel = safe;
      } else if (score >= 0.2) {
        riskLevel = watch;
      } else {
        riskLevel = atRisk;
      }

      RiskLevel nearestLevel;
      if (nearest != null) {
        double nearestScore = ((Number)nearest.third).doubleValue();
        // The leg thresholds are tighter than the account ones. A distance of 0.2 is SAFE, 0.1 is
        // WATCH, and 0.04 is AT_RISK. Exactly 0.15 falls to WATCH, because SAFE needs strictly
        // more than 0.15.
        if (nearestScore > 0.15) {
          nearestLevel = safe;
        } else if (nearestScore >= 0.06) {
          nearestLevel = watch;
        } else {
          nearestLevel = atRisk;
        }
      } else {
        nearestLevel = null;
      }

      // The shown level is the worse of the account-wide and the nearest-position buffer.
      Iterator levels = ArrayUtils.filterNotNull(new RiskLevel[]{riskLevel, nearestLevel}).iterator();
      Object worstLevel;
      if (!levels.hasNext()) {
        worstLevel = null;
      } else {
        worstLevel = levels.next();
        if (levels.hasNext()) {
          // The level with the larger ordinal wins. The strict < keeps the account level when both
          // ordinals are equal. With no qualifying leg, only the account level is in the list, so
          // it stands unchanged.
          int worstOrdinal = ((RiskLevel)worstLevel).ordinal();

          do {
            Object next = levels.next();
            int ordinal = ((RiskLevel)next).ordinal();
            if (worstOrdinal < ordinal) {
              worstOrdinal = ordinal;
              worstLevel = next;
            }
          } while (levels.hasNext());
        }
      }

      RiskLevel worst = (RiskLevel)worstLevel;
      if (worst != null) {
        riskLevel = worst;
      }

      long color;
      // The color is chosen by ordinal: 0 is positive, 1 is warning and 2 is negative. The same
      // color is used for the label, the percentage and the track fill.
      switch (riskLevel.ordinal()) {
        case 0:
          color = colors.positive;
          break;
        case 1:
          color = colors.warning;
          break;
        case 2:
          color = colors.negative;
          break;
        default:
          Assertions.unreachable();
          return;
      }

      MeasurePolicy rowPolicy = RememberHelper.rowPolicy(start, verticalAlignment, impl, 48);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, companion);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      // The setters and onAttach are kept in locals so the track box below can reuse them for its
      // own node.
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
      TextWidgets.text("Distance to liquidation", null, colors.textMuted, TypeScale.spDecimal(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
      NodeUtils.infoButton(onClick, null, impl, 6);
      // The weighted spacer takes up the free width, which pushes the level label and the
      // percentage to the row's end.
      AnimationEndAction.spacer(impl, SizeModifiers.weight(companion, 1.0F));
      TextWidgets.text(riskLevel.label, null, color, TypeScale.sp(11), FontWeights.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
      AnimationEndAction.spacer(impl, SizeModifiers.size(companion, 6.0F));
      // The percentage shows the account score, not the worse level's source. formatPercent is
      // given 0 decimals, and any leading "+" is dropped, so the text carries no sign.
      String safetyText = StringChecks.removePrefix(InfoAlignment.formatPercent(score * 100.0, 0), "+");
      TextWidgets.text(safetyText, null, color, TypeScale.spDecimal(11.5), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
      ComposeEnd.endWithSpacer(impl, true, companion, 6.0F, impl);
      // The track is a full-width bar 6 dp tall with 3 dp rounded corners, painted in the
      // selected-background color. The colored fill is drawn inside it.
      Modifier track = ComposeHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 6.0F), ShapeFactory.rounded(3.0F));
      long trackColor = colors.selectedBackground;
      Shape rectangle = GraphicsDefaults.rectangleShape;
      Modifier trackBackground = TradeComposables.background(track, trackColor, rectangle);
      MeasurePolicy boxPolicy = ScrollStates.boxPolicy(InfoAlignment.topStart, false);
      int trackHash = impl.getCompoundKeyHash();
      CompositionLocalMap trackRef = impl.getCurrentCompositionLocalMap();
      Modifier trackModifier = LayoutFactory.materialize(impl, trackBackground);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, boxPolicy);
      NodeSetters.set(impl, setLocals, trackRef);
      StringUtils.setHashAndApply(trackHash, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, trackModifier);
      // The fill covers the score's share of the track width, clamped at 0.02, so a sliver stays
      // visible even at the minimum score. A score of 0.35 fills 35% of the track.
      Modifier fillFraction = ComposeHelpers.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, MathUtils2.clampFloat((float)score, 0.02F, 1.0F)), 6.0F), ShapeFactory.rounded(3.0F));
      ScrollStates.box(TradeComposables.background(fillFraction, color, rectangle), impl, 0);
      impl.endNode();
      // Both branches are keyed groups, even the empty one, so the nearest line can appear or
      // disappear without shifting the groups around it.
      if (nearest == null) {
        impl.startReplaceGroup(-965243635);
        impl.endReplaceGroup();
      } else {
        impl.startReplaceGroup(-965243634);
        PositionLeg leg = (PositionLeg)nearest.first;
        double liquidation = ((Number)nearest.second).doubleValue();
        double distance = ((Number)nearest.third).doubleValue();
        AnimationEndAction.spacer(impl, SizeModifiers.height(companion, 6.0F));
        String symbol = LayoutFactory.displaySymbol(leg.getSymbol());
        String liquidationText = InfoAlignment.formatPrice(liquidation);
        String distanceText = StringChecks.removePrefix(InfoAlignment.formatPercent(distance * 100.0, 1), "+");
        // The line reads "Nearest: " followed by the display symbol, " liq ", the formatted
        // liquidation price, " · ", the distance as a percentage with one decimal, and " away". A
        // distance of 0.2 is passed to formatPercent as 20.0.
        TextWidgets.text(StringUtils.join(StringUtils.join5("Nearest: ", symbol, " liq ", liquidationText, " · "), distanceText, " away"), null, colors.textMuted, TypeScale.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
        impl.endReplaceGroup();
      }
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new RiskStatusRestartLambda(position, onClick, changed, 2));
    }
  }

  /**
   * Draws one 22 dp book row. A tinted bar, sized by limit relative to maxValue, sits behind a row
   * that shows exposure as a price on the left and limit as a size on the right. renderLiveBook
   * passes a level's price as exposure and its size as limit.
   */
  public static final void renderRiskBar(double exposure, double limit, double maxValue, long color, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-1978788635);
    // All four arguments are tracked, so a new price, size, scale or color recomposes just this
    // row.
    int flags = changed | (impl.changed(exposure) ? 4 : 2) | (impl.changed(limit) ? 32 : 16) | (impl.changed(maxValue) ? 256 : 128) | (impl.changed(color) ? 2048 : 1024);
    if ((flags & 1171) != 1170 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      // The bar takes this share of the width, clamped to 0.02–1. A size of 5 against a largest
      // size of 20 fills a quarter of the row. A row never drops below a 2% sliver, and a size
      // larger than maxValue fills the whole row.
      float fill = MathUtils2.clampFloat((float)(limit / maxValue), 0.02F, 1.0F);
      Modifier.Companion companion = Modifier.Companion;
      Modifier sized = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 22.0F);
      MeasurePolicy selection = ScrollStates.boxPolicy(InfoAlignment.topStart, false);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, sized);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetter setPolicy = ComposeNodeSlots.setMeasurePolicy;
      NodeSetters.set(impl, setPolicy, selection);
      NodeSetter setLocals = ComposeNodeSlots.setLocalMap;
      NodeSetters.set(impl, setLocals, ref);
      Integer integer = hashCode;
      NodeSetter setHash = ComposeNodeSlots.setCompositeKeyHash;
      NodeSetters.set(impl, setHash, integer);
      NodeAction onAttach = ComposeNodeSlots.onAttach;
      NodeSetters.apply(impl, onAttach);
      NodeSetter setModifier = ComposeNodeSlots.setModifier;
      NodeSetters.set(impl, setModifier, materialized);
      // The bar is aligned to the box's centre-start, spans the computed fraction of the width and
      // the full height, and is drawn in the row's color at 10% alpha.
      Modifier barShape = BoxScopeInstance.INSTANCE.align(companion, InfoAlignment.centerStart);
      Modifier fillWide = SizeModifiers.fillMaxWidth(barShape, fill);
      Modifier background = TradeComposables.background(fillWide.then(SizeModifiers.fillMaxHeightElement), Color2.copyAlpha(0.1F, color), GraphicsDefaults.rectangleShape);
      ScrollStates.box(background, impl, 0);
      // The label row is emitted after the bar in the same box, so it is drawn on top of the bar.
      // It is padded 4 dp on each side.
      Modifier overlay = ComposeHelpersKt.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 4.0F, 0.0F, 2);
      Alignment.Vertical verticalAlignment = InfoAlignment.centerVertically;
      MeasurePolicy measurePolicy = RememberHelper.rowPolicy(ComposeHelpers.start, verticalAlignment, impl, 48);
      int hashCodeLabel = impl.getCompoundKeyHash();
      CompositionLocalMap labelRef = impl.getCurrentCompositionLocalMap();
      Modifier labelModifier = LayoutFactory.materialize(impl, overlay);
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, setPolicy, measurePolicy);
      NodeSetters.set(impl, setLocals, labelRef);
      StringUtils.setHashAndApply(hashCodeLabel, impl, setHash, impl, onAttach);
      NodeSetters.set(impl, setModifier, labelModifier);
      String base = InfoAlignment.formatPrice(exposure);
      long fontSize = TypeScale.sp(12);
      FontWeight weight = FontWeights.medium;
      // flags >> 3 & 896 moves color's change bits from its own slot (2048/1024) into the text
      // call's third slot (256/128), which is the text's color argument. The text can then skip
      // when the row's color did not change.
      TextWidgets.text(base, SizeModifiers.weight(Modifier.Companion, 1), color, fontSize, weight, null, 0L, null, 0L, 0, false, 0, 0, null, impl, (flags >> 3 & 896) | 1597440, 0, 262056);
      TextWidgets.text(InfoAlignment.formatSize(limit), null, colors.textSecondary, TypeScale.spDecimal(11.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
      impl.endNode();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new DepthRowRestartLambda(exposure, limit, maxValue, color, changed));
    }
  }

  /**
   * Shows up to seven asks above a spread line and up to seven bids below it. Each level is a
   * renderRiskBar row scaled against the largest size on screen. A null book, or a book with no
   * levels on either side, shows a waiting line instead.
   */
  public static final void renderLiveBook(OrderBook book, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(1210451171);
    int flags = changed | (impl.changed(book) ? 4 : 2);
    // Both the drawn book and the skipped case leave this labelled block and reach the shared
    // endRestartGroup at the end. The waiting path returns on its own.
    renderBook: {
      if ((flags & 3) != 2 || !impl.getSkipping()) {
        AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
        if (book != null) {
          ArrayList asks = book.asks;
          ArrayList bids = book.bids;
          // One non-empty side is enough to draw the ladder. The spread line then shows an
          // ellipsis.
          if (!bids.isEmpty() || !asks.isEmpty()) {
            impl.startReplaceGroup(5648191);
            impl.endReplaceGroup();
            // Only the first seven entries of each side are shown. They are taken in the order the
            // book holds them.
            List topAsks = CollectionUtils2.take(asks, 7);
            List topBids = CollectionUtils2.take(bids, 7);
            Iterator iterator = CollectionUtils2.plus(topAsks, topBids).iterator();
            Number spread = null;
            Double maxValue;
            if (!iterator.hasNext()) {
              maxValue = null;
            } else {
              // The scale is the largest size among the shown levels of both sides. Levels past
              // the seventh on either side do not affect it.
              double maxTotal = ((BookLevel)iterator.next()).size;

              while (iterator.hasNext()) {
                maxTotal = Math.max(maxTotal, ((BookLevel)iterator.next()).size);
              }

              maxValue = maxTotal;
            }

            // Bar widths are scaled against the largest visible size.
            double denominator;
            if (maxValue != null) {
              denominator = maxValue;
              // Flooring the scale at 1e-9 keeps every bar's limit / maxValue division finite when
              // every shown size is zero.
              if (denominator < 1.0E-9) {
                denominator = 1.0E-9;
              }
            } else {
              denominator = 1.0;
            }

            MeasurePolicy column = ComposeExtensions.columnPolicy(ComposeHelpers.top, InfoAlignment.alignStart, impl, 0);
            int hash = impl.getCompoundKeyHash();
            CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
            Modifier.Companion companion = Modifier.Companion;
            Modifier materialized = LayoutFactory.materialize(impl, companion);
            NodeConstants.companion.getClass();
            NodeConstructor ctor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
              impl.createNode(ctor);
            } else {
              impl.useNode();
            }

            NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, column);
            NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
            Integer integer = hash;
            NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
            NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
            NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
            impl.startReplaceGroup(491539370);
            // The asks are reversed, so the first ask in the book's list is drawn last, just above
            // the spread line.
            for (BookLevel level : (List<BookLevel>)CollectionUtils2.reversed(topAsks)) {
              renderRiskBar(level.price, level.size, denominator, colors.negative, impl, 0);
            }

            impl.endReplaceGroup();
            // The spread is the first ask's price minus the first bid's price, and only when both
            // sides are shown. For example, 101.5 − 101.0 gives "spread 0.5" in formatPrice's
            // style.
            if (!topAsks.isEmpty() && !topBids.isEmpty()) {
              spread = ((BookLevel)CollectionUtils2.first(topAsks)).price - ((BookLevel)CollectionUtils2.first(topBids)).price;
            }

            Modifier spreadPad = ComposeHelpersKt.paddingWithDefaults(SizeModifiers.fillMaxWidth(companion, 1.0F), 0.0F, 4.0F, 1);
            MeasurePolicy middleRowAlignment = RememberHelper.rowPolicy(ComposeHelpers.spaceBetween, InfoAlignment.alignTop, impl, 6);
            int spreadHash = impl.getCompoundKeyHash();
            CompositionLocalMap spreadRow = impl.getCurrentCompositionLocalMap();
            Modifier spreadModifier = LayoutFactory.materialize(impl, spreadPad);
            NodeConstants.companion.getClass();
            NodeConstructor spreadCtor = ComposeNodeSlots.constructor;
            impl.startReusableNode();
            if (impl.getInserting()) {
              impl.createNode(spreadCtor);
            } else {
              impl.useNode();
            }

            NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, middleRowAlignment);
            NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, spreadRow);
            Integer spreadInteger = spreadHash;
            NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, spreadInteger);
            NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
            NodeSetters.set(impl, ComposeNodeSlots.setModifier, spreadModifier);
            // When one side is empty, spread stays null and the line shows a single ellipsis
            // character.
            String amplitude = spread != null ? "spread " + InfoAlignment.formatPrice(spread.doubleValue()) : "\u2026";
            TextWidgets.text(amplitude, null, colors.textMuted, TypeScale.spDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
            impl.endNode();
            impl.startReplaceGroup(491556264);
            // The bids are drawn in list order below the spread line, so the first bid sits just
            // under it.
            for (BookLevel level : (List<BookLevel>)topBids) {
              renderRiskBar(level.price, level.size, denominator, colors.positive, impl, 0);
            }

            impl.endReplaceGroup();
            impl.endNode();
            // Leaves the labelled block so the shared restart-group end below runs. Without the
            // break, control would fall into the waiting text.
            break renderBook;
          }
        }

        // Reached for a null book, or a book whose asks and bids are both empty.
        impl.startReplaceGroup(5545364);
        TextWidgets.text("Waiting for the live book…", null, colors.textMuted, TypeScale.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
        impl.endReplaceGroup();
        // The waiting path closes the restart group and registers its restart block itself, then
        // returns, so the shared end is not run twice.
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
          update.updateScope(new LiveBookRestartLambda(book, changed, 0));
          return;
        }
        return;
      }
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new LiveBookRestartLambda(book, changed, 1));
    }
  }

  /**
   * Lists the newest trade prints: up to fourteen rows, each showing the price colored by side,
   * the size and the time. An empty list shows "Waiting for prints…" instead.
   */
  public static final void renderPrintsList(List prices, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(-303611031);
    int flags = (impl.changed(prices) ? 4 : 2) | changed;
    if ((flags & 3) != 2 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      // The empty case closes the group and registers its restart block itself, so it returns
      // before the shared end.
      if (prices.isEmpty()) {
        impl.startReplaceGroup(324987285);
        TextWidgets.text("Waiting for prints…", null, colors.textMuted, TypeScale.sp(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24582, 0, 262122);
        impl.endReplaceGroup();
        ScopeUpdateScope update = impl.endRestartGroup();
        if (update != null) {
          update.updateScope(new ListRestartLambda(prices, changed, 1));
          return;
        }
        return;
      }

      impl.startReplaceGroup(325083385);
      impl.endReplaceGroup();
      MeasurePolicy column = ComposeExtensions.columnPolicy(ComposeHelpers.top, InfoAlignment.alignStart, impl, 0);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier.Companion companion = Modifier.Companion;
      Modifier materialized = LayoutFactory.materialize(impl, companion);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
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
      impl.startReplaceGroup(351459534);
      // Only the first fourteen prints are drawn. Whatever order the caller keeps the list in is
      // the order shown, top down.
      for (TradeEvent print : (List<TradeEvent>)CollectionUtils2.take(prices, 14)) {
        Modifier rowModifier = ComposeHelpersKt.padding(SizeModifiers.fillMaxWidth(companion, 1.0F), 4.0F, 3.0F);
        Alignment.Vertical verticalAlignment = InfoAlignment.centerVertically;
        MeasurePolicy rowPolicy = RememberHelper.rowPolicy(ComposeHelpers.start, verticalAlignment, impl, 48);
        int rowHash = impl.getCompoundKeyHash();
        CompositionLocalMap rowRef = impl.getCurrentCompositionLocalMap();
        Modifier rowMaterialized = LayoutFactory.materialize(impl, rowModifier);
        NodeConstants.companion.getClass();
        NodeConstructor rowCtor = ComposeNodeSlots.constructor;
        impl.startReusableNode();
        if (impl.getInserting()) {
          impl.createNode(rowCtor);
        } else {
          impl.useNode();
        }

        NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, rowPolicy);
        NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, rowRef);
        Integer rowInteger = rowHash;
        NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, rowInteger);
        NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
        NodeSetters.set(impl, ComposeNodeSlots.setModifier, rowMaterialized);
        String priceText = InfoAlignment.formatPrice(print.price);
        // Buy prints use the positive color and all other prints the negative one. Only the price
        // text is colored.
        long sideColor = print.isBuy ? colors.positive : colors.negative;
        long priceFontSize = TypeScale.sp(12);
        FontWeight priceWeight = FontWeights.medium;
        if (!(1.0F > 0.0)) {
          throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }

        TextWidgets.text(priceText, SizeModifiers.weight(Modifier.Companion, 1), sideColor, priceFontSize, priceWeight, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262056);
        String sizeText = InfoAlignment.formatSize(print.size);
        long sizeColor = colors.textSecondary;
        long sizeFontSize = TypeScale.spDecimal(11.5);
        if (!(1.0F > 0.0)) {
          throw new IllegalArgumentException("invalid weight; must be greater than zero");
        }

        TextWidgets.text(sizeText, SizeModifiers.weight(Modifier.Companion, 1), sizeColor, sizeFontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262120);
        // The time is drawn last, without a weight, so the price and size columns share the width
        // left after it.
        TextWidgets.text(InfoAlignment.formatTime(print.time), null, colors.textMuted, TypeScale.spDecimal(10.5), null, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 24576, 0, 262122);
        impl.endNode();
      }

      impl.endReplaceGroup();
      impl.endNode();
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new ListRestartLambda(prices, changed, 2));
    }
  }

  /**
   * Shows a small pill, "close mm:ss" or "close h:mm:ss", counting down to the end of the current
   * candle for the given interval. The candles are counted from the epoch of
   * System.currentTimeMillis.
   */
  public static final void renderCandleCloseTimer(String timeframe, Modifier modifier, Composer composer, int changed) {
    ComposerImpl impl = (ComposerImpl)composer;
    impl.startRestartGroup(1899171456);
    int flags = changed | 48 | (impl.changed(timeframe) ? 4 : 2);
    if ((flags & 19) != 18 || !impl.getSkipping()) {
      AppColors colors = (AppColors)impl.consume(AppLocals.localColors);
      long frameMs;
      // The switch on hashCode is followed by equals in each case, so a string that merely shares
      // a hash still falls to the one-hour default. 15m is 900000 ms, 1h is 3600000, 4h is
      // 14400000 and 1d is 86400000.
      switch (timeframe.hashCode()) {
        case 48841:
          if (timeframe.equals("15m")) {
            frameMs = 900000L;
          } else {
            frameMs = 3600000L;
          }
          break;
        case 1619:
          if (timeframe.equals("1d")) {
            frameMs = 86400000L;
          } else {
            frameMs = 3600000L;
          }
          break;
        case 1623:
          if (timeframe.equals("1h")) {
            frameMs = 3600000L;
          } else {
            frameMs = 3600000L;
          }
          break;
        case 1716:
          if (timeframe.equals("4h")) {
            frameMs = 14400000L;
          } else {
            frameMs = 3600000L;
          }
          break;
        default:
          frameMs = 3600000L;
      }

      Object value = impl.rememberedValue();
      Object empty = SlotDefaults.empty;
      if (value == empty) {
        // The clock starts at the current time on first composition and is kept across
        // recompositions in this group's slot.
        long currentTimeMillis = System.currentTimeMillis();
        value = androidx.compose.runtime.SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
        impl.updateRememberedValue(value);
      }

      androidx.compose.runtime.MutableLongState clock = (androidx.compose.runtime.MutableLongState)value;
      Object value1 = impl.rememberedValue();
      if (value1 == empty) {
        // The ticker effect is built once on the clock and remembered, so the same effect object
        // is relaunched rather than rebuilt.
        value1 = PeriodicTicker.effect(clock, 2);
        impl.updateRememberedValue(value1);
      }

      // The effect is launched with the timeframe as its key, so switching the interval cancels
      // the running effect and starts it again.
      ComposeHelpersKt.launchedEffect(impl, (Function2)value1, timeframe);
      // Seconds left until the current candle closes.
      long remaining = (frameMs - clock.getLongValue() % frameMs) / 1000L;
      // For a 15-minute frame with clock % frame at 600000 ms, 300000 ms are left, which is 300 s.
      // Integer division drops any partial second, so exactly on a boundary the full frame shows.
      String timeLabel;
      // An hour or more left uses h:mm:ss, for example 5400 s gives "1:30:00". Less than an hour
      // uses mm:ss, for example 300 s gives "05:00". Locale.US keeps the digits ASCII in every
      // device locale.
      if (remaining >= 3600L) {
        timeLabel = String.format(Locale.US, "%d:%02d:%02d", Arrays.copyOf(new Object[]{remaining / 3600L, remaining % 3600L / 60L, remaining % 60L}, 3));
      } else {
        timeLabel = String.format(Locale.US, "%02d:%02d", Arrays.copyOf(new Object[]{remaining / 60L, remaining % 60L}, 2));
      }

      androidx.compose.ui.graphics.Shape shape = ShapeFactory.rounded(5.0F);
      Modifier.Companion companion = Modifier.Companion;
      // The pill is clipped to 5 dp corners, filled with the surface color and padded 7 dp by 2 dp
      // around its text.
      Modifier padded = ComposeHelpersKt.padding(TradeComposables.background(ComposeHelpers.clip(companion, shape), colors.surface, GraphicsDefaults.rectangleShape), 7.0F, 2.0F);
      MeasurePolicy selection = ScrollStates.boxPolicy(InfoAlignment.topStart, false);
      int hashCode = impl.getCompoundKeyHash();
      CompositionLocalMap ref = impl.getCurrentCompositionLocalMap();
      Modifier materialized = LayoutFactory.materialize(impl, padded);
      NodeConstants.companion.getClass();
      NodeConstructor ctor = ComposeNodeSlots.constructor;
      impl.startReusableNode();
      if (impl.getInserting()) {
        impl.createNode(ctor);
      } else {
        impl.useNode();
      }

      NodeSetters.set(impl, ComposeNodeSlots.setMeasurePolicy, selection);
      NodeSetters.set(impl, ComposeNodeSlots.setLocalMap, ref);
      Integer integer = hashCode;
      NodeSetters.set(impl, ComposeNodeSlots.setCompositeKeyHash, integer);
      NodeSetters.apply(impl, ComposeNodeSlots.onAttach);
      NodeSetters.set(impl, ComposeNodeSlots.setModifier, materialized);
      TextWidgets.text("close " + timeLabel, null, colors.textMuted, TypeScale.sp(10), FontWeights.medium, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 1597440, 0, 262058);
      impl.endNode();
      // The restart block is given Modifier.Companion from here, not the caller's modifier.
      modifier = companion;
    } else {
      impl.skipToGroupEnd();
    }

    ScopeUpdateScope update = impl.endRestartGroup();
    if (update != null) {
      update.updateScope(new StringModifierRestartLambda(timeframe, modifier, changed, 3));
    }
  }
}

/** renderRiskBar's restart block. */
final class DepthRowRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final double exposure, limit, maxValue;
    private final long color;
    private final int changed;

    DepthRowRestartLambda(double exposure, double limit, double maxValue, long color, int changed) {
        this.exposure = exposure; this.limit = limit; this.maxValue = maxValue; this.color = color; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Runs renderRiskBar again with its original arguments. The caller's changed bits plus bit
        // 0, the force flag, mean the function's mask test cannot skip its body.
        BookLadder.renderRiskBar(exposure, limit, maxValue, color, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderLiveBook's restart block (both of its ends). */
final class LiveBookRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final OrderBook book;
    private final int changed;

    LiveBookRestartLambda(OrderBook book, int changed, int kind) {
        // The kind argument is not stored. The book and the flags are all a rerun needs.
        this.book = book; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Both of renderLiveBook's exits register this class, and a rerun goes through the full
        // method again, so it can switch between the ladder and the waiting line.
        BookLadder.renderLiveBook(book, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderPrintsList's restart block (both of its ends). */
final class ListRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final List prices;
    private final int changed;

    ListRestartLambda(List prices, int changed, int kind) {
        this.prices = prices; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Reruns renderPrintsList with the force bit set. The same list reference is passed, so a
        // rerun caused by a state read shows its current contents.
        BookLadder.renderPrintsList(prices, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderCandleCloseTimer's restart block. */
final class StringModifierRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final String timeframe;
    private final Modifier modifier;
    private final int changed;

    StringModifierRestartLambda(String timeframe, Modifier modifier, int changed, int kind) {
        this.timeframe = timeframe; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Reruns the countdown with the stored timeframe and modifier. The remembered clock and
        // effect in the group's slots are reused, not recreated.
        BookLadder.renderCandleCloseTimer(timeframe, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderTimeframeSelector's restart block. */
final class PairRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final String selected;
    private final UnaryFunction onSelect;
    private final Modifier modifier;
    private final int changed;

    PairRestartLambda(String selected, UnaryFunction onSelect, Modifier modifier, int changed, int kind) {
        this.selected = selected; this.onSelect = onSelect; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // The stored modifier is Modifier.Companion when the body ran, or the caller's modifier
        // when the body was skipped.
        BookLadder.renderTimeframeSelector(selected, onSelect, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderTimeframeChips' restart block. */
final class ChipsRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final List options;
    private final String selected;
    private final UnaryFunction onSelect;
    private final Modifier modifier;
    private final int changed;

    ChipsRestartLambda(List options, String selected, UnaryFunction onSelect, Modifier modifier, int changed, int kind) {
        this.options = options; this.selected = selected; this.onSelect = onSelect; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Reruns the chip row with the caller's options, selection, callback and modifier, plus
        // the force bit.
        BookLadder.renderTimeframeChips(options, selected, onSelect, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** A chip's tap: [option] to the row's onSelect. */
final class SelectOptionAction implements Function0<kotlin.Unit> {
    private final UnaryFunction onSelect;
    private final String option;

    /**
     * The kind argument is not stored. The tap needs only the callback and the chip's string.
     */
    SelectOptionAction(UnaryFunction onSelect, String option, int kind) {
        this.onSelect = onSelect; this.option = option;
    }

    @Override
    public kotlin.Unit invoke() {
        // Passes this chip's own string, captured when the action was built, so a rebuilt action
        // carries the current option.
        onSelect.invoke(option);
        return kotlin.Unit.INSTANCE;
    }
}

/** renderOrderSection's restart block. */
final class SectionRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final String symbol;
    private final OrderBook book;
    private final List entries;
    private final Modifier modifier;
    private final int changed;

    SectionRestartLambda(String symbol, OrderBook book, List entries, Modifier modifier, int changed, int kind) {
        this.symbol = symbol; this.book = book; this.entries = entries; this.modifier = modifier; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Reruns the Book/Tape card. Its remembered counter survives the rerun because it lives in
        // the same group.
        BookLadder.renderOrderSection(symbol, book, entries, modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderLiquidationDistance's restart block. */
final class ModifierRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final PositionData position;
    private final int changed;

    ModifierRestartLambda(PositionData position, int changed, int kind, Modifier modifier) {
        this.position = position; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // renderLiquidationDistance lays its card out on Modifier.Companion whatever it is given,
        // so the rerun passes that instead of storing the caller's modifier.
        BookLadder.renderLiquidationDistance(position, Modifier.Companion, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/** renderRiskStatus's restart block (both of its ends). */
final class RiskStatusRestartLambda implements Function2<Composer, Integer, kotlin.Unit> {
    private final PositionData position;
    private final Function0 onClick;
    private final int changed;

    RiskStatusRestartLambda(PositionData position, Function0 onClick, int changed, int kind) {
        this.position = position; this.onClick = onClick; this.changed = changed;
    }

    @Override
    public kotlin.Unit invoke(Composer composer, Integer ignored) {
        // Both exits of renderRiskStatus register this class, the "unavailable" one and the full
        // row, so a rerun can move between them as margin usage appears or goes away.
        BookLadder.renderRiskStatus(position, onClick, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}

/**
 * The liquidation-distance card's content (TradingScreenContent kind 13 at its call, a body that no
 * file holds): the risk status line, whose info button opens the card's sheet.
 */
final class LiquidationCardContent implements kotlin.jvm.functions.Function3<androidx.compose.foundation.layout.ColumnScope, Composer, Integer, kotlin.Unit> {
    private final PositionData position;
    private final MutableState expanded;

    /**
     * Only the position and the expanded state are kept. The risk row reads everything else it
     * needs from the position and the theme.
     */
    LiquidationCardContent(PositionData position, Price price, AppColors colors, MutableState expanded, int kind) {
        this.position = position; this.expanded = expanded;
    }

    @Override
    public kotlin.Unit invoke(androidx.compose.foundation.layout.ColumnScope scope, Composer composer, Integer changed) {
        // The info button's action sets expanded to true. renderLiquidationDistance reads that
        // state, recomposes and shows the info sheet.
        BookLadder.renderRiskStatus(position, () -> { expanded.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE; }, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
