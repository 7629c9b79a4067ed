package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Material 3's Text as the decompiled lambdas call it: `text(value, modifier, composer, changed)`. */
object TextComposables {
    @JvmStatic
    @Composable
    fun text(value: String, modifier: Modifier) {
        Text(value, modifier)
    }
}
