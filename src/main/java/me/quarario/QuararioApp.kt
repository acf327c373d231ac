/*
 * Sets up process-wide services at app start. Koin is always started first with the application
 * context and the app module. Clerk is initialized, with telemetry off, only when a usable
 * publishable key is built in. ClerkConfig.publishableKey is set before Clerk.initialize runs.
 */
package me.quarario

import android.app.Application
import android.util.Log
import com.dradalin.api.Clerk
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import unnamed.ClerkConfig
import unnamed.KoinModules

class QuararioApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@QuararioApp)
            modules(KoinModules.appModule)
        }

        // The comparison is case-sensitive: a blank key or that exact literal skips Clerk
        // entirely, so only a warning is logged.
        if (BuildConfig.CLERK_PUBLISHABLE_KEY.isNotBlank() &&
            !BuildConfig.CLERK_PUBLISHABLE_KEY.equals("pk_test_REPLACE", ignoreCase = false)
        ) {
            ClerkConfig.publishableKey = BuildConfig.CLERK_PUBLISHABLE_KEY
            val clerk = Clerk
            clerk.initialize(applicationContext, BuildConfig.CLERK_PUBLISHABLE_KEY)
            clerk.setTelemetryEnabled(false)
            Log.i("Quarario.Clerk", "Clerk initialized (${BuildConfig.CLERK_PUBLISHABLE_KEY.maskKey()})")
        } else {
            Log.w(
                "Quarario",
                "Clerk publishable key not configured; auth will be unavailable until " +
                    "CLERK_PUBLISHABLE_KEY is set in local.properties",
            )
        }

        Log.i("Quarario", "App initialized (build ${BuildConfig.VERSION_NAME}, api=${BuildConfig.API_BASE_URL})")
    }

    /**
     * For a 40-character key, the log shows the first 11 characters, an ellipsis and the last 4. A
     * key shorter than 15 characters shows overlapping text.
     */
    private companion object {
        // Keeps only the start and end of the key for logging.
        private fun String.maskKey(): String =
            "${take(11)}…${takeLast(4)}"
    }
}
