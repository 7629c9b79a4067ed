package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.SharedFlow
import telsanix.client.domain.options.Option

/** A live value starting at [value]. */
fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

/** A read-only view of [flow]. */
class ReadOnlyFlow<T>(flow: SharedFlow<T>) : SharedFlow<T> by flow

/** An option in the list: whether it can be changed ([enabled]), its [note] and whether it is on. */
data class OptionItem(val option: Option, val enabled: Boolean, val note: String, val selected: Boolean = false)

/** The options [forward] switches off and the ones [backward] switches on with [option]. */
data class OptionLinks(val option: Option, val forward: List<Option>, val backward: List<Option>)

/** A note shown under [option]. */
data class OptionLabel(val text: String, val option: Option)

/** A group of options (e.g. a radio group): [items] are their ids. */
data class GroupItem(val id: String, val title: String, val items: List<Int>)

/** The item at [index] goes on or off. */
data class OptionChange(val index: Int, val isOn: Boolean)

/** Asks to switch [option] on or off ([change]). */
data class RequestChangeOption(val option: Option, val change: Boolean)

/** The kind of options the order must have before it is made: an ambulance call asks for its reason. */
enum class CriticalOptionsType { Default, Ambulance }
