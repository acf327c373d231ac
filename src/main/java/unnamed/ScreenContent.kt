package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The content of ActionDispatcher kind 3's NavHost routes by [kind]: 0 the home ("home"), 3 the
 * activity feed ("activity"). A screen opens another route through [nav].
 */
fun ScreenContent(nav: NavController, kind: Int): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    when (kind) {
        0 -> HomeScreen(onNavigate = { route -> nav.navigate(route) })
        3 -> ActivityScreen(onNavigate = { route -> nav.navigate(route) })
        else -> error("No screen of kind $kind")
    }
}
