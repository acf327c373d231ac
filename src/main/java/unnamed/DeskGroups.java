package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Moved out of qx1.java: the assets screen's portfolio list (DeskScreens.deskContent) and its empty state.
public final class DeskGroups {

   // EmptyState (in qx1) as the build has it: MarketsUi's EmptyView (same arguments; no modifier given: none).
   static void EmptyState(String title, Modifier modifier, String message, androidx.compose.ui.graphics.vector.ImageVector icon, kotlin.jvm.functions.Function2 action, Composer composer, int changed, int defaults) {
      MarketsUiKt.EmptyView(title, modifier == null ? Modifier.Companion : modifier, message, icon, action, composer, 0, 0);
   }

   /**
    * Calls EmptyState with defaults 10, so the modifier (2) and icon (8) are defaulted. changed is
    * 24582, which is 0x6006: the value 6 in slot 0 and again in slot 4.
    */
   public static final void NoDesksState(Object setup, Function0 onStartPractice, Composer composerParam, int changed) {
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(-451324485);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (((changed & 8) == 0 ? composer.changed(setup) : composer.changedInstance(setup)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(onStartPractice) ? 32 : 16;
      }
      if ((dirty & 0x13) != 18 || !composer.getSkipping()) {
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         Modifier fillSize = zw3.c;
         composer.consume(AppLocals.spacing);
         Modifier padded = pp0.Y(fillSize, 20.0F, 0.0F, 2);
         Alignment.Horizontal centerHorizontally = y21.s;
         MeasurePolicy columnPolicy = t90.a(FlexComposables.center, centerHorizontally, composer, 54);
         int compositeKey = composer.getCompoundKeyHash();
         CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
         Modifier columnModifier = de0.I(composer, padded);
         NodeConstructor factory = vd0.b;
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(factory);
         } else {
            composer.useNode();
         }
         bp3.s(composer, vd0.e, columnPolicy);
         bp3.s(composer, vd0.d, localMap);
         bp3.s(composer, vd0.f, Integer.valueOf(compositeKey));
         bp3.q(composer, vd0.g);
         bp3.s(composer, vd0.c, columnModifier);
         EmptyState("No desks yet", null,
                 "Start a practice desk to watch the AI trade with mock funds, or create a live desk from the Desks tab.",
                 null, pp0.e0(1317429268, new PracticeDeskAction(setup, onStartPractice, colors, 23), composer), composer, 24582, 10);
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope((c, f) -> { NoDesksState(setup, onStartPractice, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
      }
   }

   /**
    * With no desks, this shows NoDesksState and sets its own restart scope before returning,
    * because the early return skips the scope set at the end.
    */
   public static final void DeskGroupList(PortfolioData group, Map snapshots, boolean hideBalances, Object setup, Function1 onOpenDesk, Function1 onRetryDesk, Function0 onToggleHidden, Function0 onStartPractice, Function0 onSwitchNetwork, Composer composerParam,
           int changed) {
      NetworkTotals testnetEquity = group.getTestnet();
      NetworkTotals mainnetEquity = group.getMainnet();
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(-236156224);
      int dirty = changed | (composer.changedInstance(group) ? 4 : 2) | (composer.changed(snapshots) ? 32 : 16) | (composer.changed(hideBalances) ? 256 : 128) | (composer.changed(setup) ? 2048 : 1024)
              | (composer.changedInstance(onOpenDesk) ? 16384 : 8192) | (composer.changedInstance(onRetryDesk) ? 131072 : 65536) | (composer.changedInstance(onToggleHidden) ? 1048576 : 524288)
              | (composer.changedInstance(onStartPractice) ? 8388608 : 4194304);
      if ((dirty & 0x2492493) != 38347922 || !composer.getSkipping()) {
         AppColors colors = (AppColors) composer.consume(AppLocals.colors);
         ArrayList desks = new ArrayList(group.getDesks());
         if (desks.isEmpty()) {
            composer.startReplaceGroup(-173231521);
            // dirty >> 9 & 0xe moves setup from slot 3 to slot 0, and dirty >> 18 & 0x70 moves
            // onStartPractice from slot 7 to slot 1.
            NoDesksState(setup, onStartPractice, composer, dirty >> 9 & 0xe | dirty >> 18 & 0x70);
            composer.endReplaceGroup();
            ScopeUpdateScope emptyScope = composer.endRestartGroup();
            if (emptyScope != null) {
               emptyScope.updateScope((c, f) -> { DeskGroupList(group, snapshots, hideBalances, setup, onOpenDesk, onRetryDesk, onToggleHidden, onStartPractice, onSwitchNetwork, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
            }
            return;
         }
         composer.startReplaceGroup(-173136382);
         composer.endReplaceGroup();
         // Mainnet takes the lead whenever at least one desk runs on it.
         boolean noDesks = desks.isEmpty();
         Network network = Network.TESTNET;
         Network otherNetwork = Network.TESTNET;
         if (!noDesks) {
            int size = desks.size();
            for (int index = 0; index < size; index++) {
               if (((Desk) desks.get(index)).network == Network.MAINNET) {
                  network = Network.MAINNET;
                  break;
               }
            }
         }
         // The other network is always the opposite of the lead network.
         if (network != Network.MAINNET) {
            otherNetwork = Network.MAINNET;
         }
         NetworkTotals equity;
         if (network == Network.MAINNET) {
            equity = mainnetEquity;
         } else {
            equity = testnetEquity;
         }
         NetworkTotals otherEquity;
         if (otherNetwork == Network.MAINNET) {
            otherEquity = mainnetEquity;
         } else {
            otherEquity = testnetEquity;
         }
         ArrayList activeDesks = new ArrayList<>();
         int deskCount = desks.size();
         int deskIndex = 0;
         while (deskIndex < deskCount) {
            Object candidate = desks.get(deskIndex);
            deskIndex++;
            Desk desk = (Desk) candidate;
            // Only desks on the lead network for which pp0.N is false take part in the summary.
            if (desk.network == network && !pp0.N(desk)) {
               activeDesks.add(candidate);
            }
         }
         ArrayList balances = new ArrayList<>();
         int activeCount = activeDesks.size();
         int activeIndex = 0;
         int loadedCount = 0;
         double totalB = 0.0;
         double totalD = 0.0;
         double openPnl = 0.0;
         while (activeIndex < activeCount) {
            Object candidate = activeDesks.get(activeIndex);
            activeIndex++;
            Desk desk = (Desk) candidate;
            QuoteState snapshot = (QuoteState) snapshots.get(desk.id);
            // Only us0 snapshots count as loaded. A loaded desk with no wallet still gets a
            // balance entry of 0.0. Only loaded desks add to the totals and the open P&L. Example:
            // three active desks with two loaded give ut2(3, 2, 1, ...).
            if (snapshot instanceof QuoteLoaded) {
               loadedCount++;
               DeskAccount data = ((QuoteLoaded) snapshot).getAccount();
               AccountSnapshot wallet = data.getAccount();
               if (wallet != null) {
                  totalB += wallet.getTotalMarginUsed();
                  totalD += wallet.getWithdrawable();
                  balances.add(new DeskBalance(desk, wallet.getEquityUsd()));
               } else {
                  balances.add(new DeskBalance(desk, 0.0));
               }
               Iterator positions = data.getPositions().iterator();
               double deskOpenPnl = 0.0;
               while (positions.hasNext()) {
                  deskOpenPnl += ((PositionLeg) positions.next()).getUnrealizedPnl();
               }
               openPnl = deskOpenPnl + openPnl;
            }
         }
         NetworkAggregates summary = new NetworkAggregates(activeDesks.size(), loadedCount, activeDesks.size() - loadedCount, totalB, totalD, openPnl, balances);
         boolean noFunds;
         // noFunds needs both totals not stale and both at or below zero. A stale total on either
         // network keeps it false.
         if (!equity.getStale() && !otherEquity.getStale() && equity.getEquityUsd() <= 0.0 && otherEquity.getEquityUsd() <= 0.0) {
            noFunds = true;
         } else {
            noFunds = false;
         }
         Modifier fillSize = zw3.c;
         ProvidableCompositionLocal dimensionsLocal = AppLocals.spacing;
         composer.consume(dimensionsLocal);
         composer.consume(dimensionsLocal);
         PaddingValues contentPadding = AlertGlue.paddingValues(20.0F, 16.0F, 20.0F, 16.0F);
         composer.consume(dimensionsLocal);
         androidx.compose.foundation.layout.Arrangement.Vertical spacing = ComposeGlue.spacedBy(16.0F);
         // The slot tests read snapshots (0x70), hideBalances (0x380), onOpenDesk (0xe000),
         // onRetryDesk (0x70000) and onToggleHidden (0x380000). The derived values are compared
         // directly.
         boolean contentChanged = composer.changed(noFunds) | (0x380000 & dirty) == 1048576 | composer.changed(network.ordinal()) | composer.changedInstance(equity) | composer.changedInstance(summary)
                 | (dirty & 0x380) == 256 | composer.changed(otherNetwork.ordinal()) | composer.changedInstance(otherEquity) | composer.changedInstance(desks) | composer.changed(colors) | (dirty & 0x70) == 32
                 | (0xe000 & dirty) == 16384 | (dirty & 0x70000) == 131072;
         Object content = composer.rememberedValue();
         if (contentChanged || content == ee0.a) {
            m83 lambda = new m83(noFunds, summary, onToggleHidden, network, equity, hideBalances, onSwitchNetwork, otherNetwork, otherEquity, desks, colors, snapshots, onOpenDesk, onRetryDesk);
            composer.updateRememberedValue(lambda);
            content = lambda;
         }
         de0.c(fillSize, null, contentPadding, spacing, null, null, false, null, (Function1) content, composer, 6, 490);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope == null) {
         return;
      }
      restartScope.updateScope((c, f) -> { DeskGroupList(group, snapshots, hideBalances, setup, onOpenDesk, onRetryDesk, onToggleHidden, onStartPractice, onSwitchNetwork, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return kotlin.Unit.INSTANCE; });
   }
}
