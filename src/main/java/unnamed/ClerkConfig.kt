package unnamed

/** The auth SDK's configuration as the app set it at start; blank while auth is unconfigured. */
object ClerkConfig {
    var publishableKey: String = ""
}
