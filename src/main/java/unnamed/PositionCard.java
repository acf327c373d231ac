/*
 * Draws one open-position card inside a Compose composition. It builds four rows in order: a
 * header with logo, symbol, side chip, leverage badge and a value column; a stats row for size,
 * entry and mark; a liquidation and funding row; and a footer with exit info and two buttons.
 * Every row opens a reusable layout node, sets its measure policy, composition locals, key hash
 * and modifier, emits its children and then closes with endNode. The calls must stay in this order
 * for the composer's slot table to line up between recompositions. Nullable inputs (ROI, mark,
 * liquidation price, stop) pick a branch inside a replace group with its own key.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import java.util.Iterator;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

public final class PositionCard implements ComposableFunction3 {
   public final PositionCardState position;
   public final PositionLeg market;
   public final AppColors theme;
   public final boolean isLong;
   /**
    * Despite its name, this long is used as the colour value for the side chip, and a 0.14-alpha
    * copy of it forms the chip's background.
    */
   public final long sizeUsd;
   /**
    * Shown as the signed USD amount in the header's value column and coloured by theme.colorFor.
    */
   public final double entryPrice;
   /**
    * Optional; when null the ROI line under the value is left out.
    */
   public final Double roi;
   /**
    * Optional; when null the Mark stat shows "last good" and the liquidation distance is measured
    * from the market's entry instead.
    */
   public final Double markPrice;
   public final Function0 onClose;
   public final boolean closeEnabled;
   /**
    * State that the Close button's remembered action sets to TRUE.
    */
   public final MutableState scope;

   public PositionCard(PositionCardState position, PositionLeg market, AppColors theme, boolean isLong, long sizeUsd, double entryPrice, Double roi, Double markPrice, Function0 onClose, boolean closeEnabled, MutableState scope) {
      this.position = position;
      this.market = market;
      this.theme = theme;
      this.isLong = isLong;
      this.sizeUsd = sizeUsd;
      this.entryPrice = entryPrice;
      this.roi = roi;
      this.markPrice = markPrice;
      this.onClose = onClose;
      this.closeEnabled = closeEnabled;
      this.scope = scope;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      // composerArgFlags returns its argument unchanged, so the third argument must be a Number
      // holding the change bitmask.
      int changedFlags = ((Number)composerArgFlags(changedArg)).intValue();
      Arrangement.Horizontal arrangement = FlexComposables.start;
      Alignment.Vertical centerVertically = FormatUtils.centerVertically;
      // The body is skipped only when the masked flags equal exactly 16 and the composer reports
      // it is skipping. In every other case the whole card is emitted again.
      boolean changed = (changedFlags & 17) != 16;
      int forceFlag = changedFlags & 1;
      ComposerImpl composer = (ComposerImpl)composerArg;
      if (changed || !composer.getSkipping()) {
         // Header row: logo, symbol, side and leverage chips, value column
         MeasurePolicy headerPolicy = RememberHelper.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
         int headerHash = composer.getCompoundKeyHash();
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier modifier = Modifier.Companion;
         Modifier headerModifier = LayoutFactory.materialize(composer, modifier);
         NodeConstructor constructor = NodeConstants.constructor;
         // Each node follows this pattern: create the node on first insertion, otherwise reuse the
         // existing one, then apply the Updater setters.
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         NodeUpdate setMeasurePolicy = NodeConstants.setMeasurePolicy;
         Updater.set(composer, setMeasurePolicy, headerPolicy);
         NodeUpdate setLocals = NodeConstants.setLocals;
         Updater.set(composer, setLocals, headerLocals);
         Integer headerHashBoxed = headerHash;
         NodeUpdate setKeyHash = NodeConstants.setKeyHash;
         Updater.set(composer, setKeyHash, headerHashBoxed);
         NodeHook applyKeyHash = NodeConstants.keyHashHook;
         Updater.apply(composer, applyKeyHash);
         NodeUpdate setModifier = NodeConstants.setModifier;
         Updater.set(composer, setModifier, headerModifier);
         PositionLeg m = this.market;
         String symbol = m.getSymbol();
         double entry = m.getEntry();
         // Passing 34 as the third argument sets the logo size. The trailing integers are composer
         // flag masks and must stay with their arguments.
         MarketUiKt.MarketLogo(symbol, null, 34.0F, null, composer, 384, 10);
         AnimationEndAction.spacer(composer, SizeModifiers.width(modifier, 10.0F));
         String title = LayoutFactory.normalizeSymbol(symbol);
         AppColors theme = this.theme;
         TextWidgets.text(title, null, theme.primaryText, TextUnits.sp(15), FontWeights.titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262058);
         AnimationEndAction.spacer(composer, SizeModifiers.width(modifier, 8.0F));
         String sideLabel;
         if(isLong) {
            sideLabel = "LONG";
         } else {
            sideLabel = "SHORT";
         }

         long sideColor;
         Color2 sideColorBox = new Color2(sideColor = this.sizeUsd);
         long sideBackground = Color2.withAlpha(0.14F, sideColor);
         Chips.chip(sideLabel, null, null, sideColorBox, new Color2(sideBackground), composer, 0, 6);
         AnimationEndAction.spacer(composer, SizeModifiers.width(modifier, 6.0F));
         ModalDialog.badge(FormatUtils.formatLeverage(m.getLeverage()), null, null, new Color2(theme.textSecondary), new Color2(theme.chipBackground), composer, 0, 6);
         AnimationEndAction.Spacer(composer, SizeModifiers.weight(Modifier.Companion, 1.0F));
         Alignment.Horizontal end = Alignment.Companion.getEnd();
         MeasurePolicy valuePolicy = ColumnPolicies.columnMeasurePolicy(FlexComposables.top, end, composer, 48);
         int valueHash = composer.getCompoundKeyHash();
         CompositionLocalMap valueLocals = composer.getCurrentCompositionLocalMap();
         Modifier valueModifier = LayoutFactory.materialize(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, setMeasurePolicy, valuePolicy);
         Updater.set(composer, setLocals, valueLocals);
         StringUtils.setCompositeKeyHash(valueHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(composer, setModifier, valueModifier);
         double primaryValue = this.entryPrice;
         // Values close to zero are rounded by roundNearZero before formatting, so a tiny
         // remainder is not shown with a sign.
         String valueText = FormatUtils.formatSignedUsd(LiquidationPanels.roundNearZero(primaryValue));
         long valueColor = theme.colorFor(primaryValue);
         long valueSize = TextUnits.sp(15);
         PositionCardState position = this.position;
         boolean stale = position.isStale;
         String pendingAction = position.pendingAction;
         // The flag argument is !stale, so a position marked stale passes false.
         LiquidationPanels.valueText(primaryValue, valueText, valueColor, valueSize, null, null, !stale, composer, 3072, 48);
         Number roiValue = this.roi;
         if (roiValue == null) {
            // Each branch uses its own replace-group key so the composer can tell the ROI and
            // no-ROI layouts apart when the ROI appears or disappears.
            composer.startReplaceGroup(693994196);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(693994197);
            double roiAmount = roiValue.doubleValue();
            // Prints the ROI with two decimals followed by " ROI", coloured by the sign of the
            // ROI.
            TextWidgets.text(FormatUtils.formatFixed(roiAmount, 2).concat(" ROI"), null, theme.colorFor(roiAmount), TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.endReplaceGroup();
         }

         // The first endNode closes the value column and the second closes the header row.
         composer.endNode();
         composer.endNode();
         AnimationEndAction.spacer(composer, SizeModifiers.height(modifier, 10.0F));

         // Stats row: size, entry and mark
         Modifier statsFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy statsPolicy = RememberHelper.rowMeasurePolicy(arrangement, FormatUtils.top, composer, 0);
         int statsHash = composer.getCompoundKeyHash();
         CompositionLocalMap statsLocals = composer.getCurrentCompositionLocalMap();
         Modifier statsModifier = LayoutFactory.materialize(composer, statsFill);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, setMeasurePolicy, statsPolicy);
         Updater.set(composer, setLocals, statsLocals);
         StringUtils.setCompositeKeyHash(statsHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(composer, setModifier, statsModifier);
         // Notional size is |size| × entry. For example, a size of -2 at entry 50 shows
         // formatMoney(100), so shorts display a positive amount.
         PositionWidgets.renderStatRow("Size", FormatUtils.formatMoney(Math.abs(m.getSize()) * entry), SizeModifiers.weight(Modifier.Companion, 1.0F), composer, 6);
         PositionWidgets.renderStatRow("Entry", FormatUtils.formatPrice(entry), SizeModifiers.weight(Modifier.Companion, 1.0F), composer, 6);
         Double mark = markPrice;
         // With no mark price, the cell shows the text "last good" instead of a number.
         String markText = mark != null ? FormatUtils.formatPrice(mark.doubleValue()) : "last good";
         PositionWidgets.renderStatRow("Mark", markText, SizeModifiers.weight(Modifier.Companion, 1.0F), composer, 6);
         composer.endNode();
         AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 8.0F));

         // Liquidation and funding row
         Modifier liqFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy liqPolicy = RememberHelper.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
         int liqHash = composer.getCompoundKeyHash();
         CompositionLocalMap liqLocals = composer.getCurrentCompositionLocalMap();
         Modifier liqModifier = LayoutFactory.materialize(composer, liqFill);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, setMeasurePolicy, liqPolicy);
         Updater.set(composer, setLocals, liqLocals);
         StringUtils.setCompositeKeyHash(liqHash, composer, setKeyHash, composer, applyKeyHash);
         Updater.set(composer, setModifier, liqModifier);
         Double liqPrice = m.getLiquidationPx();
         if (liqPrice != null) {
            composer.startReplaceGroup(-1662377975);
            // From here on the reference price is the mark price when there is one, otherwise the
            // market's entry. Note that this reassigns the local entry.
            if (mark != null) {
               entry = mark;
            }

            // Relative distance between the reference price and the liquidation price
            Double distance;
            // A non-positive reference gives no distance, which avoids dividing by zero. Example:
            // reference 100 and liquidation 90 give |100 - 90| / 100 = 0.10.
            if (entry > 0.0) {
               distance = Math.abs(entry - liqPrice.doubleValue()) / entry;
            } else {
               distance = null;
            }

            long liqColor;
            if (distance == null) {
               liqColor = theme.secondaryText;
            } else {
               // A distance above 0.15 is safe. From 0.06 up to 0.15 is a warning. Below 0.06 is
               // danger. The 0.10 example therefore gets warningColor.
               liqColor = distance.doubleValue() > 0.15 ? theme.safeColor : distance.doubleValue() >= 0.06 ? theme.warningColor : theme.dangerColor;
            }

            StringBuilder liqBuilder = new StringBuilder();
            liqBuilder.append("Liq ".concat(FormatUtils.formatPrice(liqPrice.doubleValue())));
            if (distance != null) {
               // The fraction is multiplied by 100 and formatted with one decimal, and any leading
               // "+" is stripped. The 0.10 example appends " · " + formatFixed(10.0, 1) + " away".
               liqBuilder.append(" \u00b7 " + StringChecks.stripPrefix(FormatUtils.formatFixed(distance.doubleValue() * 100.0, 1), "+") + " away");
            }

            String liqText = liqBuilder.toString();
            long liqSize = TextUnits.spDecimal(11.5);
            FontWeight emphasis = FontWeights.semiBold;
            TextWidgets.Text(liqText, SizeModifiers.weight(Modifier.Companion, 1.0F), liqColor, liqSize, emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262056);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1661583259);
            long mutedColor = theme.secondaryText;
            long liqSize = TextUnits.spDecimal(11.5);
            TextWidgets.Text("Liq unavailable", SizeModifiers.weight(Modifier.Companion, 1.0F), mutedColor, liqSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            composer.endReplaceGroup();
         }

         // The funding since open is negated before rounding near zero and formatting as signed
         // USD, so the sign shown is the opposite of the stored value.
         TextWidgets.Text("Funding ".concat(FormatUtils.formatSignedUsd(PositionWidgets.roundNearZero(-m.getFundingSinceOpen()))), null, theme.secondaryText, TextUnits.sp(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
         composer.endNode();

         // First non-vetoed leg for this symbol that carries an engine stop
         Iterator legIterator = position.legs.iterator();
         Proposal matched = null;
         while (legIterator.hasNext()) {
            Proposal candidate = (Proposal)legIterator.next();
            // Symbols are compared after normalizeSymbol on both sides. A leg is taken only if its
            // verdict is not VETOED and it has a stop. The first such leg in list order wins.
            if (MarketUiKt.normalizeSymbol(candidate.getSymbol()).equals(MarketUiKt.normalizeSymbol(symbol)) && candidate.getVerdict() != ProposalVerdict.VETOED && candidate.getStop() != null) {
               matched = candidate;
               break;
            }
         }

         Double stop = matched != null ? matched.getStop() : null;

         // Footer row: exit info and action buttons
         AnimationEndAction.Spacer(composer, SizeModifiers.height(modifier, 10.0F));
         Modifier footerFill = SizeModifiers.fillMaxWidth(modifier, 1.0F);
         MeasurePolicy footerPolicy = RememberHelper.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
         int footerHash = composer.getCompoundKeyHash();
         CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
         Modifier footerModifier = LayoutFactory.materialize(composer, footerFill);
         NodeConstructor footerConstructor = NodeConstants.constructor;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(footerConstructor);
         } else {
            composer.useNode();
         }

         Updater.set(composer, NodeConstants.setMeasurePolicy, footerPolicy);
         Updater.set(composer, NodeConstants.setLocals, footerLocals);
         Integer footerHashBoxed = footerHash;
         Updater.set(composer, NodeConstants.setKeyHash, footerHashBoxed);
         Updater.apply(composer, NodeConstants.applyKeyHash);
         Updater.set(composer, NodeConstants.setModifier, footerModifier);
         // With a matched stop, the footer names the stop price. Otherwise it shows only the
         // generic exit text.
         if (stop != null) {
            composer.startReplaceGroup(361078486);
            String stopText = "Engine stop " + FormatUtils.formatPrice(stop) + " \u00b7 exits managed by the engine";
            long stopColor = theme.infoColor;
            long stopSize = TextUnits.sp(11);
            TextWidgets.Text(stopText, SizeModifiers.weight(Modifier.Companion, 1.0F), stopColor, stopSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(361354231);
            long mutedColor = theme.secondaryText;
            long exitSize = TextUnits.sp(11);
            TextWidgets.Text("Exits managed by the engine", SizeModifiers.weight(Modifier.Companion, 1.0F), mutedColor, exitSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
            composer.endReplaceGroup();
         }

         long modifyColor = theme.accentColor;
         // Any pending action disables both buttons. Modify runs the onClose callback.
         boolean modifyEnabled = pendingAction == null;
         LiquidationPanels.actionButton("Modify", modifyColor, this.onClose, null, modifyEnabled, false, composer, 6, 40);
         AnimationEndAction.spacer(composer, SizeModifiers.width(modifier, 6.0F));
         long closeColor = theme.dangerColor;
         Object remembered = composer.rememberedValue();
         // The lambda is built once, on first composition, and cached in the slot table. Later
         // recompositions reuse it, so it keeps the state object captured the first time.
         if (remembered == ComposeHelpers.empty) {
            MutableState confirm = this.scope;
            remembered = (Function0<Unit>) () -> {
               confirm.setValue(Boolean.TRUE);
               return Unit.INSTANCE;
            };
            composer.updateRememberedValue(remembered);
         }

         Function0 closeAction = (Function0)remembered;
         boolean closeActionEnabled = pendingAction == null;
         // Close is also passed the closeEnabled field as a separate argument, next to the
         // pending-action check.
         LiquidationPanels.actionButton("Close", closeColor, closeAction, null, closeActionEnabled, this.closeEnabled, composer, 390, 8);
         composer.endNode();
      } else {
         // Reuses the previously emitted card without running any of the row code.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }

   private static Object composerArgFlags(Object changedArg) {
      return changedArg;
   }
}
