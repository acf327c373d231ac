package me.quarario

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun AppRoot() {
    MaterialTheme {
        Box(Modifier.fillMaxSize()) { Text("Quarario") }
    }
}
