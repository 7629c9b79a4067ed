package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/** Flow, coroutine and text helpers of the main screen. */
object CommonHelpers {

    /** An enum's serializer under its serial [names] (TrafficLevelDescriptor); hands on to [ComposeAndJsonHelpers.buildEnumDescriptor]. */
    @JvmStatic
    fun buildEnumDescriptor(serialName: String, values: Array<out Enum<*>>, names: Array<String>, annotations: Array<Array<Annotation>?>): Any =
        ComposeAndJsonHelpers.buildEnumDescriptor(serialName, values as Array<Enum<*>>, names, annotations)

    /** [flow] read-only. */
    @JvmStatic
    fun <T> asStateFlow(flow: StateFlow<T>): StateFlow<T> = if (flow is MutableStateFlow<T>) flow.asStateFlow() else flow

    /** See [CoreFunctions.composableLambda]. */
    @JvmStatic
    fun composableLambda(content: Any, tracked: Boolean, key: Int): @Composable () -> Unit =
        CoreFunctions.composableLambda(content, tracked, key)

    /** The values of [flow] that stood for [timeoutMillis] without a newer one. */
    @OptIn(FlowPreview::class)
    @JvmStatic
    fun <T> debounced(flow: Flow<T>, timeoutMillis: Long): Flow<T> = flow.debounce(timeoutMillis)

    /** The current value of [flow]: a state flow's value, else its first value. */
    @JvmStatic
    fun firstValue(flow: Flow<*>): Any? = if (flow is StateFlow<*>) flow.value else runBlocking { flow.first() }

    /** The texts of the main screen's localization module. */
    @JvmStatic
    fun mainStrings(): Localizer.Module = Localizer.forModule("main")

    /** The coroutine scope of [owner]'s lifecycle. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = CoreFunctions.lifecycleScope(owner)
}
