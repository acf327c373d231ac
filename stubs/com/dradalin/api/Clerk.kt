// Stand-in for the auth SDK that the app initializes (com.dradalin.api); its sign-in service
// can't be had here. Only the members that the project's code calls.
package com.dradalin.api

import android.content.Context

object Clerk {
    var publishableKey: String? = null
        private set
    var telemetryEnabled: Boolean = true
        private set

    fun initialize(context: Context, publishableKey: String) {
        this.publishableKey = publishableKey
    }

    fun setTelemetryEnabled(enabled: Boolean) {
        telemetryEnabled = enabled
    }
}
