package me.quarario

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's main navigation, shown once the pre-auth flow is done. */
@Composable
fun MainContent() {
    Box(Modifier.fillMaxSize())
}
