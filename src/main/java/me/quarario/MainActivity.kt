package me.quarario

import android.graphics.Color
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.fragment.app.FragmentActivity

class MainActivity : FragmentActivity() {
    /**
     * SystemBarStyle.auto takes light and dark scrims; both are transparent, so the status bar
     * shows no scrim in either theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate().
        installSplashScreen()

        // Edge-to-edge is applied before super.onCreate(); the navigation bar
        // keeps the default scrims.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.auto(
                Color.TRANSPARENT,
                Color.TRANSPARENT,
            ),
        )

        super.onCreate(savedInstanceState)

        // Installs the root composable.
        setContent {
            AppRoot()
        }
    }
}
