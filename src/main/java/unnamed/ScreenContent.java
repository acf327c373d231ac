package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** A route's content in ActionDispatcher kind 3's NavHost; kind picks the route (4 assets, 1 news). */
public final class ScreenContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final NavHostController nav;
    private final int kind;

    public ScreenContent(NavHostController nav, int kind) {
        this.nav = nav;
        this.kind = kind;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        switch (kind) {
            case 4:
                AssetsScreens.AssetsScreen(nav, composer, 0);
                break;
            case 1:
                NewsScreens.extraSpacerSpec(() -> { nav.popBackStack(); return Unit.INSTANCE; }, composer, 0);
                break;
            default:
                throw new IllegalArgumentException("No screen of kind " + kind);
        }
        return Unit.INSTANCE;
    }
}
