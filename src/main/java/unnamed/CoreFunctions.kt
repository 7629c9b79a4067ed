package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** Small functions the screens share. */
object CoreFunctions {

    /** A value computed by [initializer] on first read, guarded as [mode] says. */
    @JvmStatic
    fun lazyValue(mode: SyncMode, initializer: () -> Any?): LazyValue = LazyValue(mode, initializer)

    /**
     * Wraps [content] (a compiled composable body taking the composer and its change flags) as
     * composable content under the group [key]; [tracked] makes it recompose when [content] changes.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun composableLambda(content: Any, tracked: Boolean, key: Int): @Composable () -> Unit =
        composableLambdaInstance(key, tracked, content) as @Composable () -> Unit
}
