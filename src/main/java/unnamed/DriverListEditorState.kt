package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

/** An observable value that a view model sets (a state flow). */
class StateHolder<T>(value: T) : MutableStateFlow<T> by MutableStateFlow(value)

/** Makes the event flows of the view models. */
object IdGenerator {
    /** A flow of one-off events with [replay] and [extraBuffer] places; the trailing mask is the compiler's defaults mask. */
    @JvmStatic
    fun createFlow(replay: Int, extraBuffer: Int, overflow: BufferOverflow?, mask: Int): SpeechEventFlow =
        SpeechEventFlow(MutableSharedFlow(replay, extraBuffer, overflow ?: BufferOverflow.SUSPEND))
}

/** The events of [flow], which the screen reads but can't send. */
class ReadOnlyEventFlow(flow: SharedFlow<Any?>) : SharedFlow<Any?> by flow

/** The empty list of items. */
object EmptyItems : List<Nothing> by emptyList() {
    /** The shared empty list, as Java callers read it. */
    @JvmField
    val list: List<Nothing> = emptyList()
}

/** The driver-list editor's state while nothing is being sent. */
object IdleEditorState

/** What a driver list shows: its [title], and its drivers or a note that there are none. */
sealed class ListItemState(val title: String)

class EmptyListItem(title: String, val text: String) : ListItemState(title)

class FilledListItem(title: String, val drivers: List<ListedDriver>) : ListItemState(title)

/** Joins a list's driver ids with the drivers' names (kind 1: the driver lists; every kind the same). */
class CombineLambda(private val kind: Int, completion: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(ids: Any?, names: Any?): Any? =
        (ids as List<Int>).map { ListedDriver(it, (names as Map<Int, String>)[it].orEmpty()) }
}

/** Shows the joined list [viewModel] gets in its items. */
class ListUpdateLambda(private val viewModel: DriverListEditorViewModel, completion: Continuation<*>?) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(list: Any?) {
        (viewModel.items as StateHolder<Any?>).value = viewModel.createListItem(list as List<*>)
    }
}
