package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope as ownerLifecycleScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow as channelAsFlow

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

    /** The coroutine scope of [owner]'s lifecycle: cancelled when it is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.ownerLifecycleScope

    /** The values of [channel] as a flow; each value goes to one collector only. */
    @JvmStatic
    fun <T> receiveAsFlow(channel: ReceiveChannel<T>): Flow<T> = channel.channelAsFlow()
}
