package me.quarario

import androidx.compose.runtime.Composable
import unnamed.AppTheme

@Composable
fun AppRoot() {
    AppTheme {
        MainContent()
    }
}
