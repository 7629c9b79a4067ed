package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/** Compose content of the host fragments, handed to ComposeView.setContent. */
object AndroidSupport {

    /** Content that a compiled composable lambda of a host fragment stands for. */
    interface Content {
        @Composable
        fun Content()
    }

    /** The composable that shows [content]; [tracked] and [key] are the compiled lambda's group data. */
    @JvmStatic
    fun composableLambda(content: Content, tracked: Boolean, key: Int): @Composable () -> Unit = { content.Content() }

    /** The coroutine scope of [owner]'s lifecycle (AndroidX's lifecycleScope). */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
