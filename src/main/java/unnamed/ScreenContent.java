package unnamed;

import android.os.Bundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * The screens of ActionDispatcher kind 3's NavHost routes, picked by kind: 6 is "market/{symbol}"
 * (MarketDetailScreen; back pops it, a desk chosen on its sheet opens "desk/{deskId}"), 0 "home"
 * (HomeUi.kt), 3 "activity" (ActivityAppScreen), 4 "assets" (AssetsScreens) and 1 "news" (NewsScreens).
 */
public final class ScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController nav;
    private final int kind;

    public ScreenContent(NavHostController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        if (kind == 6) {
            Bundle arguments = entry.getArguments();
            String symbol = arguments != null ? arguments.getString("symbol") : null;
            Function0<Unit> onBack = () -> {
                nav.popBackStack();
                return Unit.INSTANCE;
            };
            Function1<Object, Unit> onOpenDesk = deskId -> {
                nav.navigate("desk/" + deskId, (NavOptions) null, (Navigator.Extras) null);
                return Unit.INSTANCE;
            };
            MarketDetailUi.MarketDetailScreen(symbol != null ? symbol : "", onBack, onOpenDesk, composer, 0);
        } else if (kind == 0 || kind == 3) {
            // The home and the activity open other routes by name; one that the NavHost lacks opens nothing.
            Function1<String, Unit> onNavigate = route -> {
                if (nav.getGraph().findNode(route) != null) {
                    nav.navigate(route, (NavOptions) null, (Navigator.Extras) null);
                }
                return Unit.INSTANCE;
            };
            if (kind == 0) {
                HomeUiKt.HomeScreen(onNavigate, null, composer, 0, 2);
            } else {
                ActivityAppScreen.AppScreen(onNavigate, composer, 0);
            }
        } else if (kind == 4) {
            AssetsScreens.AssetsScreen(nav, composer, 0);
        } else if (kind == 1) {
            NewsScreens.extraSpacerSpec(() -> { nav.popBackStack(); return Unit.INSTANCE; }, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
