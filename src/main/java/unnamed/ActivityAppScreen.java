/*
 * Builds the activity screen: it resolves the feed's MediaViewModel and the settings sheet's yv2
 * through Koin, collects the feed view model's flows into Compose states, and remembers a
 * sheet-open flag, a feed-type index and a start time across recompositions. Callbacks and effects
 * (v5, z, x) connect those remembered values back to the view model. It then derives the first
 * paused desk and a network label from the desk map and hands everything to yt4.v, with
 * ActivityScreenContent as the body. The settings sheet is composed only while the flag is true.
 */
package unnamed;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

// Moved out of qx1.java: the activity screen (AppScreen, on MediaViewModel and the settings sheet's yv2).
public final class ActivityAppScreen {

   public static final void AppScreen(Function1 onNavigate, Composer composerParam, int changed) {
      ComposerImpl composer = (ComposerImpl) composerParam;
      composer.startRestartGroup(-23133458);
      // onNavigate adds 4 when it is a different instance from last time and 2 when it is the
      // same; the body is skipped only when the low two bits equal 2 and the composer allows
      // skipping.
      int dirty = changed | (composer.changedInstance(onNavigate) ? 4 : 2);
      if ((dirty & 3) != 2 || !composer.getSkipping()) {
         ViewModelStoreOwner storeOwner = ya2.a(composer);
         if (storeOwner == null) {
            zg4.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         CreationExtras extras = CreationExtrasExtKt.defaultExtras(storeOwner);
         Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
         // The view model is stored in the owner's ViewModelStore, so recomposition gets the same
         // instance back instead of a new one.
         MediaViewModel viewModel = (MediaViewModel) GetViewModelKt.resolveViewModel(ph3.a(MediaViewModel.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
         // The same owner lookup and early return are repeated to resolve the sheet's yv2.
         ViewModelStoreOwner sheetStoreOwner = ya2.a(composer);
         if (sheetStoreOwner == null) {
            zg4.g("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }
         CreationExtras sheetExtras = CreationExtrasExtKt.defaultExtras(sheetStoreOwner);
         Scope sheetScope = KoinApplicationKt.currentKoinScope(composer, 0);
         yv2 sheetViewModel = (yv2) GetViewModelKt.resolveViewModel(ph3.a(yv2.class), sheetStoreOwner.getViewModelStore(), null, sheetExtras, null, sheetScope, null);
         // Each view-model flow becomes a State, and reading any of them in the body recomposes
         // the screen when it emits.
         State overviewState = kg0.m(viewModel.f, composer);
         State flowStateJ = kg0.m(viewModel.j, composer);
         State flowStateL = kg0.m(viewModel.l, composer);
         State flowStateN = kg0.m(viewModel.n, composer);
         State flowStateP = kg0.m(viewModel.p, composer);
         State flowStateR = kg0.m(viewModel.r, composer);
         State flowStateT = kg0.m(viewModel.t, composer);
         State flowStateV = kg0.m(viewModel.v, composer);
         State flowStateX = kg0.m(viewModel.x, composer);
         State flowStateZ = kg0.m(viewModel.z, composer);
         State flowStateB = kg0.m(viewModel.B, composer);
         State flowStateD = kg0.m(viewModel.D, composer);
         State flowStateF = kg0.m(viewModel.F, composer);
         State desksState = kg0.m(viewModel.h, composer);
         State refreshingState = kg0.m(viewModel.H, composer);
         State noticeState = kg0.m(viewModel.K, composer);
         PullToRefreshState pullRefreshState = de0.M(composer);
         Object remembered = composer.rememberedValue();
         Object empty = ee0.a;
         if (remembered == empty) {
            // This runs on first composition only; later passes reuse the stored flag, which
            // starts as false so the sheet is closed.
            remembered = nn3.B(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
         }
         MutableState showSheetState = (MutableState) remembered;
         Object rememberedCounter = composer.rememberedValue();
         if (rememberedCounter == empty) {
            // This index is written by the chip row in ActivityParts.Content and watched by z,
            // which passes FeedFilter.entries[index] to selectFeed, so 0 means the first entry.
            rememberedCounter = SnapshotIntStateKt.mutableIntStateOf(0);
            composer.updateRememberedValue(rememberedCounter);
         }
         MutableIntState counterState = (MutableIntState) rememberedCounter;
         boolean visibleChanged = composer.changedInstance(viewModel);
         Object onVisible = composer.rememberedValue();
         // The callback is rebuilt only when the viewModel instance changes; v5 kind 0 calls
         // onVisible, kind 1 onHidden and kind 2 refresh.
         if (visibleChanged || onVisible == empty) {
            v5 callback = new v5(0, viewModel, MediaViewModel.class, "onVisible", "onVisible()V", 0, 0);
            composer.updateRememberedValue(callback);
            onVisible = callback;
         }
         Function0 onVisibleCallback = (Function0) onVisible;
         boolean hiddenChanged = composer.changedInstance(viewModel);
         Object onHidden = composer.rememberedValue();
         if (hiddenChanged || onHidden == empty) {
            v5 callback = new v5(0, viewModel, MediaViewModel.class, "onHidden", "onHidden()V", 0, 1);
            composer.updateRememberedValue(callback);
            onHidden = callback;
         }
         qe0.g(onVisibleCallback, (Function0) onHidden, composer, 0);
         boolean effectChanged = composer.changedInstance(viewModel) | composer.changed(pullRefreshState);
         Object refreshEffect = composer.rememberedValue();
         if (effectChanged || refreshEffect == empty) {
            // z launches a snapshotFlow collection of counterState, so every tab change calls
            // selectFeed; the effect restarts when the view model or pull state changes.
            refreshEffect = new z(viewModel, pullRefreshState, counterState, null, 1);
            composer.updateRememberedValue(refreshEffect);
         }
         pp0.g(composer, (Function2) refreshEffect, hi4.a);
         Object rememberedStart = composer.rememberedValue();
         if (rememberedStart == empty) {
            // The clock is read only when the slot is empty, so the start time survives
            // recomposition until x overwrites it.
            long currentTimeMillis = System.currentTimeMillis();
            rememberedStart = SnapshotLongStateKt.mutableLongStateOf(currentTimeMillis);
            composer.updateRememberedValue(rememberedStart);
         }
         MutableLongState startedAt = (MutableLongState) rememberedStart;
         FeedFilter overview = (FeedFilter) overviewState.getValue();
         boolean overviewChanged = composer.changed(overviewState);
         Object overviewEffect = composer.rememberedValue();
         if (overviewChanged || overviewEffect == empty) {
            // The effect is keyed on the current overview value, so each new feed type reruns x
            // and resets startedAt to the current time.
            overviewEffect = new x(startedAt, overviewState, null, 2);
            composer.updateRememberedValue(overviewEffect);
         }
         pp0.g(composer, (Function2) overviewEffect, overview);
         // First paused desk that still has a pending action.
         Desk pausedDesk = null;
         // Map iteration order decides which desk wins when several are paused with a lock reason;
         // the loop stops at the first match.
         for (Object candidate : ((Map) desksState.getValue()).values()) {
            Desk desk = (Desk) candidate;
            if (desk.status == DeskStatus.PAUSED && desk.lockReason != null) {
               pausedDesk = desk;
               break;
            }
         }
         // With no desks the label is null; if any desk is on MAINNET it is MAINNET, otherwise
         // TESTNET. For example, desks on TESTNET and MAINNET give MAINNET.
         Network network;
         if (((Map) desksState.getValue()).isEmpty()) {
            network = null;
         } else {
            network = tt2.TESTNET;
            for (Object candidate : ((Map) desksState.getValue()).values()) {
               if (((Desk) candidate).network == tt2.MAINNET) {
                  network = tt2.MAINNET;
                  break;
               }
            }
         }
         Function2 topBar = pp0.e0(1235469630, new l5(1, network, showSheetState), composer);
         Function2 pausedDeskAction = null;
         // Both branches open a replace group with its own key, so toggling between having and not
         // having a paused desk keeps the slot table aligned.
         if (pausedDesk != null) {
            composer.startReplaceGroup(-1970245402);
            pausedDeskAction = pp0.e0(484172801, new o5(pausedDesk, onNavigate), composer);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1969856104);
            composer.endReplaceGroup();
         }
         boolean refreshing = (Boolean) refreshingState.getValue();
         boolean refreshChanged = composer.changedInstance(viewModel);
         Object onRefresh = composer.rememberedValue();
         if (refreshChanged || onRefresh == empty) {
            // v5 kind 2 calls refresh, which runs on a pull-to-refresh.
            v5 callback = new v5(0, viewModel, MediaViewModel.class, "refresh", "refresh()V", 0, 2);
            composer.updateRememberedValue(callback);
            onRefresh = callback;
         }
         yt4.v(null, topBar, pausedDeskAction, pullRefreshState, refreshing, (Function0) onRefresh,
                 pp0.e0(-1501714347,
                 new ActivityScreenContent(viewModel, onNavigate, overviewState, noticeState, flowStateJ, flowStateL, flowStateN, desksState, startedAt, flowStateP, flowStateR, flowStateT, flowStateV, flowStateX, flowStateZ, flowStateB, flowStateD, flowStateF,
                 showSheetState, counterState), composer), composer, 12582960, 5);
         // g5 negates the flag, and since it only runs while the flag is true, dismissing sets it
         // back to false; the callback captures only remembered state, so it is stored once.
         if ((Boolean) showSheetState.getValue()) {
            composer.startReplaceGroup(-1967079651);
            Object onDismiss = composer.rememberedValue();
            if (onDismiss == empty) {
               onDismiss = new g5(1, showSheetState);
               composer.updateRememberedValue(onDismiss);
            }
            lh0.n(sheetViewModel, (Function0) onDismiss, composer, 56);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1966996044);
            composer.endReplaceGroup();
         }
      } else {
         // When skipped, the previous output stays in place and none of the view-model lookups or
         // effects above run.
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope restartScope = composer.endRestartGroup();
      if (restartScope != null) {
         // q5 calls AppScreen again with changed | 1 passed through updateChangedFlags, so a
         // restart reuses this onNavigate.
         restartScope.updateScope(new q5(changed, 0, onNavigate));
      }
   }
}
