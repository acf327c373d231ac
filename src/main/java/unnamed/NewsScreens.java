/*
 * Draws the news screen in Compose's restartable-group form. extraSpacerSpec resolves a
 * RefreshViewModel through Koin from the current ViewModelStoreOwner, collects its uiState and
 * refreshing flows as State, and hands a top bar, the refreshing flag, a refresh action and a
 * content lambda to yt4.v. largeSpacerSpec lays a list out through de0.c with a remembered oq,
 * which emits one renderWarningBanner card per item and passes the tapped item's url to its
 * Function1. Each method builds a dirty mask from its parameters, skips its body when nothing
 * changed, and registers a restart lambda that calls it again with the same arguments.
 */
package unnamed;

import android.content.Context;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

// Moved out of ComposeHelpers.java: the news screen (extraSpacerSpec), its list and its card.
public final class NewsScreens {

    /**
     * Draws one card for item through WizardWidgets.Card, with onClick as the card's action and a
     * NewsCard content lambda that gets the item and the chartStyle colors.
     */
    public static final void renderWarningBanner(NewsItem item, Function0 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(116040149);
        // Bits 0x0e hold item's state (4 changed, 2 same) and bits 0x70 hold onClick's (32
        // changed, 16 same), ORed with the caller's flags; with both unchanged and changed = 0,
        // dirty is 2 | 16 = 18.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        // dirty & 0x13 keeps both "same" bits and bit 0, so only 18 with a skipping composer
        // reuses the last output; a change to either parameter or a set bit 0 redraws the card.
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            AppColors style = (AppColors) composerImpl.consume(AppLocals.chartStyle);
            // dirty << 12 & 0x70000 moves onClick's group from 0x70 up to 0x70000.
            WizardWidgets.Card(zw3.a(Modifier.Companion, 1.0F), 0.0F, null, false, onClick,
                    pp0.e0(926132084, new NewsCard(0, item, style), composerImpl), composerImpl,
                    dirty << 12 & 0x70000 | 0x180006, 30);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The rerun passes changed | 1, and that set bit 0 makes dirty & 0x13 odd, so the test
            // above runs the body instead of skipping it.
            restartScope.updateScope((c, f) -> { renderWarningBanner(item, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Lays items out with a content padding of 20, 12, 20, 24 and a spacing of 12 between entries;
     * each entry comes from the oq built for items and onClick.
     */
    public static final void largeSpacerSpec(List items, Function1 onClick, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(472253280);
        int dirty = (composerImpl.changed(items) ? 4 : 2) | changed | (composerImpl.changedInstance(onClick) ? 32 : 16);
        int unchangedFlag = 0;
        if ((dirty & 0x13) != 18 || !composerImpl.getSkipping()) {
            Modifier fillMax = zw3.c;
            ProvidableCompositionLocal spacingLocal = AppLocals.spacing;
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            PaddingValues contentPadding = AlertGlue.paddingValues(20.0F, 12.0F, 20.0F, 24.0F);
            ((Spacing) composerImpl.consume(spacingLocal)).getClass();
            androidx.compose.foundation.layout.Arrangement.Vertical arrangement = ComposeGlue.spacedBy(12.0F);
            // The list lambda is rebuilt only when items' group is 4 or onClick's group is 32.
            // Otherwise the cached oq keeps the earlier items and onClick.
            int invalid = ((dirty & 0xe) != 4 ? 0 : 1) | ((dirty & 0x70) == 32 ? 1 : unchangedFlag);
            // rememberedValue reads the next slot of this group, so this read has to keep its
            // place in the body on every composition.
            Object cached = composerImpl.rememberedValue();
            // A new oq is stored only when a parameter changed or the slot holds ee0.a; otherwise
            // the stored one is reused.
            if (invalid != 0 || cached == ee0.a) {
                cached = new oq(items, onClick, 3);
                composerImpl.updateRememberedValue(cached);
            }
            // Passing the same remembered oq across recompositions means de0.c gets an unchanged
            // builder while items and onClick stay the same.
            de0.c(fillMax, null, contentPadding, arrangement, null, null, false, null, (Function1) cached, composerImpl, 6,
                    490);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((c, f) -> { largeSpacerSpec(items, onClick, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Only onBack is a parameter, so its state sits in bits 0x06, and the skip test compares dirty
     * & 3 with 2.
     */
    public static final void extraSpacerSpec(Function0 onBack, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1068039191);
        int dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changed;
        if ((dirty & 3) != 2 || !composerImpl.getSkipping()) {
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composerImpl, 0);
            // As in renderPairRowsHost, a missing store owner ends the call here, before the
            // restart-scope registration.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The view model lives in the owner's ViewModelStore and is resolved with the owner's
            // default extras and the current Koin scope, so it belongs to the store owner rather
            // than to this composition.
            CreationExtras extras = CreationExtrasExtKt.defaultExtras(storeOwner);
            Scope koinScope = KoinApplicationKt.currentKoinScope(composerImpl, 0);
            RefreshViewModel viewModel = (RefreshViewModel) GetViewModelKt.resolveViewModel(
                    Reflection.getOrCreateKotlinClass(RefreshViewModel.class), storeOwner.getViewModelStore(), null, extras, null, koinScope, null);
            // refreshing's value is read further down, so its emissions recompose this body;
            // uiState is handed to the content lambda without being read here.
            State uiState = SnapshotStateKt.collectAsState(viewModel.getUiState(), null, composerImpl, 0, 1);
            State refreshing = SnapshotStateKt.collectAsState(viewModel.getRefreshing(), null, composerImpl, 0, 1);
            // All three remembered callbacks are keyed on the view model instance alone; a new
            // viewModel rebuilds each, otherwise visibilityEffect and yt4.v get the stored
            // instances.
            boolean visibleInvalid = composerImpl.changedInstance(viewModel);
            Object visibleCached = composerImpl.rememberedValue();
            Object empty = ee0.a;
            if (visibleInvalid || visibleCached == empty) {
                // onVisible starts a fetch only when no load job is active, so entering the
                // composition again while a load runs starts no second load.
                Function0 onVisibleRef = () -> {
                        viewModel.onVisible(); return Unit.INSTANCE; };
                composerImpl.updateRememberedValue(onVisibleRef);
                visibleCached = onVisibleRef;
            }
            Function0 onVisible = (Function0) visibleCached;
            boolean hiddenInvalid = composerImpl.changedInstance(viewModel);
            Object hiddenCached = composerImpl.rememberedValue();
            if (hiddenInvalid || hiddenCached == empty) {
                hiddenCached = new ActionDispatcher2(0, viewModel, RefreshViewModel.class, "onHidden", "onHidden()V", 0,
                        0);
                composerImpl.updateRememberedValue(hiddenCached);
            }
            // visibilityEffect runs onVisible when the screen enters the composition and the
            // onHidden dispatcher when it leaves; its DisposableEffect is keyed on Unit, so a
            // recomposition does not restart it.
            DeskHelpers.visibilityEffect(onVisible, (Function0) hiddenCached, composerImpl, 0);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            long primaryColor = ((AppColors) composerImpl.consume(AppLocals.chartStyle)).primary;
            // openLink captures both context and primaryColor, so both are part of its rebuild
            // test.
            boolean openerInvalid = composerImpl.changed(primaryColor) | composerImpl.changedInstance(context);
            Object openerCached = composerImpl.rememberedValue();
            if (openerInvalid || openerCached == empty) {
                // nm2 starts an ACTION_VIEW intent for the tapped url from context, adding
                // FLAG_ACTIVITY_NEW_TASK.
                openerCached = new nm2(context, 2, primaryColor);
                composerImpl.updateRememberedValue(openerCached);
            }
            Function1 openLink = (Function1) openerCached;
            Function2 topBar = pp0.e0(-852443591, new p(onBack, 7), composerImpl);
            // Reading getValue during composition subscribes this group to refreshing, and the
            // Boolean is unboxed for yt4.v.
            boolean refreshingValue = (Boolean) refreshing.getValue();
            boolean refreshInvalid = composerImpl.changedInstance(viewModel);
            Object refreshCached = composerImpl.rememberedValue();
            if (refreshInvalid || refreshCached == empty) {
                refreshCached = new ActionDispatcher2(0, viewModel, RefreshViewModel.class, "refresh", "refresh()V", 0,
                        1);
                composerImpl.updateRememberedValue(refreshCached);
            }
            // yt4.v receives the top bar, the refreshing flag and the refresh dispatcher, plus an
            // hu2 content lambda that holds the view model, openLink and uiState.
            yt4.v(null, topBar, null, null, refreshingValue, (Function0) refreshCached,
                    pp0.e0(-366130224, new hu2(viewModel, openLink, uiState, 0), composerImpl), composerImpl,
                    12582960, 29);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            // The rerun keeps the same onBack and sets bit 0 of changed, so the body runs again.
            restartScope.updateScope((c, f) -> { extraSpacerSpec(onBack, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }
}
