package me.quarario.core.ui.components

/** The bottom bar's tabs, each a route of the main navigation. */
enum class HtTab(val route: String, val label: String) {
    HOME("home", "Home"),
    MARKETS("markets", "Markets"),
    DESKS("desks", "Desks"),
    ACTIVITY("activity", "Activity"),
    ASSETS("assets", "Assets"),
}
