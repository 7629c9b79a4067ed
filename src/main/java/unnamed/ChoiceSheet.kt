package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The shared composables that the merged lambdas call as `ChoiceSheet.*` (a facade name R8 gave
 * many members); only the members the built files call.
 */
object ChoiceSheet {
    /** An empty gap of [size] dp each way, between the items of a row or a column. */
    @JvmStatic
    @Composable
    fun gap(size: Float) {
        Spacer(Modifier.size(size.dp))
    }
}
