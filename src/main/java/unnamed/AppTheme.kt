package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The app's Compose theme: Material 3 in the app's colours (a dark-blue accent on white). */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = lightColorScheme(primary = Color(0xFF1E3A8A), background = Color.White, surface = Color.White), content = content)
}

/** The theme the support screens name: the app's [AppTheme]. */
@Composable
fun TelsanixTheme(content: @Composable () -> Unit) = AppTheme(content)
