/*
 * Lays out the signed-in app shell: a Scaffold whose top bar and bottom tab bar read the same
 * NavHostController that hosts every route, so a tap in either bar changes the screen in the
 * middle. Detail routes take one path segment (desk, compare, market, terminal) and are reached by
 * building strings such as "desk/" plus an id. The desk, compare and terminal screens read that id
 * back from the entry's arguments and get an empty string if it is absent. Every screen that
 * offers back shares one callback that pops a single entry.
 */
package me.quarario

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import me.quarario.core.ui.components.HtTab
import unnamed.AppColors
import unnamed.CompareScreenKt
import unnamed.DeskOnboardingScreens
import unnamed.DeskScreen
import unnamed.DesksScreen
import unnamed.MarketsScreen
import unnamed.ScreenContent
import unnamed.SettingsContent
import unnamed.TerminalScreen
import unnamed.color

/**
 * The app's main navigation, shown once the pre-auth flow is done: the routes of ActionDispatcher
 * kind 3's NavHost whose screens build, under the bottom tab bar.
 */
@Composable
fun MainContent(header: @Composable () -> Unit = {}) {
    val nav = rememberNavController()
    // popBackStack's Boolean result is dropped so the lambda fits () -> Unit; on an empty stack it
    // simply pops nothing.
    val onBack: () -> Unit = { nav.popBackStack() }
    // The list order is the order of items in the bar. Each tab's route must name a destination
    // registered in the NavHost below, because the bar navigates by that string.
    val tabs = listOf(HtTab.HOME, HtTab.MARKETS, HtTab.DESKS, HtTab.ACTIVITY, HtTab.ASSETS)
    val colors = AppColors.current
    // The app's colours are dark (AppColors), so Material's own parts take its dark scheme.
    MaterialTheme(colorScheme = darkColorScheme()) {
    Scaffold(
        containerColor = color(colors.background),
        contentColor = color(colors.textPrimary),
        topBar = { TopActions(nav, header) },
        bottomBar = { BottomTabBar(nav, tabs) },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            // The start destination comes from the HOME tab, whose route "home" is the first one
            // registered below. The tab bar pops back to this entry on every switch.
            NavHost(nav, startDestination = HtTab.HOME.route) {
                composable("home") { entry -> ScreenContent(nav, 0).invoke(this, entry, currentComposer, 0) }
                // The tapped market's value becomes the second segment, e.g. symbol X gives
                // "market/X", which matches the market/{symbol} route below.
                composable("markets") { MarketsScreen(onOpenMarket = { nav.navigate("market/$it") }) }
                composable("desks") { DesksScreen(onOpenDesk = { nav.navigate("desk/$it") }) }
                // The id is typed as a string. From a desk the user can go on to compare or
                // terminal for the same id, and each of those pushes a new entry above the desk.
                composable("desk/{deskId}", listOf(navArgument("deskId") { type = NavType.StringType })) {
                    DeskScreen(it.arguments?.getString("deskId").orEmpty(), onBack, onCompare = { id -> nav.navigate("compare/$id") }, onTerminal = { id -> nav.navigate("terminal/$id") })
                }
                composable("compare/{deskId}", listOf(navArgument("deskId") { type = NavType.StringType })) {
                    CompareScreenKt.compareScreen(it.arguments?.getString("deskId").orEmpty(), onBack, { id: String -> nav.navigate("desk/$id") }, null, currentComposer, 0)
                }
                composable("create_desk") {
                    // After the wizard reports a new desk, popUpTo("desks") removes the wizard and
                    // anything else above the desks list before the desk opens. Back from that
                    // desk then returns to the list, not to the wizard.
                    DeskOnboardingScreens.DeskWizard(onBack, { id -> nav.navigate("desk/$id") { popUpTo("desks") } }, Modifier, null, currentComposer, 0)
                }
                composable("market/{symbol}", listOf(navArgument("symbol") { type = NavType.StringType })) { entry ->
                    ScreenContent(nav, 6).invoke(this, entry, currentComposer, 0)
                }
                composable("settings") { entry ->
                    SettingsContent("Settings", onBack, nav).invoke(this, entry, currentComposer, 0)
                }
                composable("activity") { entry -> ScreenContent(nav, 3).invoke(this, entry, currentComposer, 0) }
                composable("assets") { entry -> ScreenContent(nav, 4).invoke(this, entry, currentComposer, 0) }
                composable("news") { entry -> ScreenContent(nav, 1).invoke(this, entry, currentComposer, 0) }
                // This route declares no navArgument, so deskId is read with Navigation's default
                // string handling.
                composable("terminal/{deskId}") { TerminalScreen(it.arguments?.getString("deskId").orEmpty(), onBack) }
            }
        }
    }
    }
}

/** The top bar: the account header, on the desks list a "Create desk" button, and the "Profile and settings" button. */
@Composable
private fun TopActions(nav: NavHostController, header: @Composable () -> Unit) {
    val entry by nav.currentBackStackEntryAsState()
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        Box(Modifier.weight(1f)) { header() }
        // This compares the route pattern, so the button shows only while the desks list itself is
        // on top, not on a desk detail.
        if (entry?.destination?.route == "desks") {
            TextButton({ nav.navigate("create_desk") }) { Text("Create desk") }
        }
        // launchSingleTop stops repeated taps from stacking a second settings screen on the first.
        IconButton({ nav.navigate("settings") { launchSingleTop = true } }) {
            Icon(Icons.Outlined.AccountCircle, "Profile and settings")
        }
    }
}

/** The tab bar; a tab opens its route as the only one above the start (SharedUi.switchTab). */
@Composable
private fun BottomTabBar(nav: NavHostController, tabs: List<HtTab>) {
    val entry by nav.currentBackStackEntryAsState()
    // This is the pattern string, e.g. "desk/{deskId}". On a detail screen no tab's route matches,
    // so no tab shows as selected.
    val route = entry?.destination?.route
    NavigationBar(containerColor = color(AppColors.current.surface)) {
        for (tab in tabs) {
            NavigationBarItem(
                selected = route == tab.route,
                onClick = {
                    nav.navigate(tab.route) {
                        // The stack is popped to the start entry before the new tab is pushed, so
                        // it holds at most home plus one tab. Home, then Markets, then Desks
                        // leaves home and desks; tapping Home leaves only home.
                        popUpTo(nav.graph.findStartDestination().id)
                        // Together with the pop above, tapping the tab that is already on top
                        // keeps that single entry instead of pushing a copy.
                        launchSingleTop = true
                    }
                },
                icon = { Text(tab.label.take(1)) },
                label = { Text(tab.label) },
            )
        }
    }
}
