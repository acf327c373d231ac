package unnamed

/** The auth SDK settings the app configured at start; blank until a key is set. */
object ClerkConfig {
    @Volatile
    var publishableKey: String = ""
}
