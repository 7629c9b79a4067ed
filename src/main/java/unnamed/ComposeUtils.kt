package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource

/** Compose helpers of the dialogs. */
object ComposeUtils {
    /** [content] in the app's theme. */
    @Composable
    fun Content(content: @Composable () -> Unit) = AppTheme(content)

    /** The colour resource [id]. */
    @Composable
    fun getColorRes(id: Int): Color = colorResource(id)
}
