// Stand-in for the auth SDK (not served here): its UI typography builder. The stand-in has no UI
// of its own, so the builder holds nothing.
package com.dradalin.api.ui

class ClerkTypographyBuilder

object ClerkTypographyDefaults {
    /** The default, empty typography block. */
    @JvmStatic
    fun a(builder: ClerkTypographyBuilder): Any = Unit
}
