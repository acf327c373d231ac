/*
 * Holds the label, back callback and navigation controller captured when the route was built, and
 * renders the settings screen with them each time the navigation host composes the destination.
 * The animation scope, back-stack entry and incoming changed flags are not passed on.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/** The "settings" route's content (ActionDispatcher's NavHost): the settings screen. */
public final class SettingsContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    private final String settingsLabel;
    private final Function0 onBack;
    private final NavController nav;

    public SettingsContent(String settingsLabel, Function0 onBack, NavController nav) {
        this.settingsLabel = settingsLabel;
        this.onBack = onBack;
        this.nav = nav;
    }

    @Override
    public Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Changed flags of 0 make the screen compare its own inputs, and the default mask 24 is 8
        // plus 16: the fourth and fifth parameters, the settings and auth view models, so both are
        // supplied by their Koin defaults.
        SettingsUi.SettingsScreen(settingsLabel, onBack, nav, null, null, composer, 0, 24);
        return Unit.INSTANCE;
    }
}
