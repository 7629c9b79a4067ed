package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import telsanix.client.domain.options.Option

/**
 * The order options sheet (`order/get/options_v2`): the firm's options with their prices, switched by the
 * selection rules (an option's excludes and the others of its radio group go off with it, what it requires goes
 * on); [commit] makes the chosen ones the order's.
 */
open class OptionsViewModel : BaseViewModel() {
    sealed interface Status {
        object Loading : Status
        object Loaded : Status
        class Error(val message: String) : Status
    }

    val orderOptionsRepository = OrderOptionsRepository

    private val selection = object : OptionSelectionViewModel() {}
    private var loaded = listOf<OrderOption>()

    private val itemsFlow = MutableStateFlow<List<OptionRow>>(emptyList())
    val items: StateFlow<List<OptionRow>> = itemsFlow
    private val statusFlow = MutableStateFlow<Status>(Status.Loading)
    val status: StateFlow<Status> = statusFlow

    /** The radio groups and each option's state, as the accept click ([ActionClickListener] kind 12) checks them. */
    @JvmField
    var options: List<OptionGroup> = emptyList()
    @JvmField
    var entries: List<OptionEntry> = emptyList()

    init {
        load()
    }

    fun load() {
        statusFlow.value = Status.Loading
        scope.launch {
            try {
                val options = ApiClient2().fetchOptions().data?.options.orEmpty()
                orderOptionsRepository.options.value = options
                show(options)
                statusFlow.value = Status.Loaded
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                statusFlow.value = Status.Error(e.message ?: e.toString())
            }
        }
    }

    private suspend fun show(options: List<OrderOption>) {
        loaded = options
        val byId = options.associate { it.id to Option(it.id) }
        val links = options.map { o ->
            val excluded = o.excludes + options.filter { o.id in it.excludes }.map { it.id } +
                options.filter { o.group != null && it.group == o.group && it.id != o.id }.map { it.id }
            OptionLinks(byId.getValue(o.id), excluded.distinct().mapNotNull(byId::get), o.requires.mapNotNull(byId::get))
        }
        val groups = options.mapNotNull { it.group }.distinct().map { g -> GroupItem(g, g, options.filter { it.group == g }.map { it.id }) }
        this.options = groups.map { OptionGroup(it.id, "radio", it.items) }
        selection.loadOptions(ArrayList(links), ArrayList(groups), ArrayList(), byId.values.toList())
        val chosen = orderOptionsRepository.selectedIds.value
        selection.items = selection.items.map { it.copy(selected = it.option.id in chosen) }
        publish()
    }

    private fun publish() {
        entries = selection.items.map { OptionEntry(it, IdHolder(it.option.id), it.selected) }
        itemsFlow.value = selection.items.map { item ->
            val option = loaded.first { it.id == item.option.id }
            OptionRow(option.name, option.price, item) { isOn -> toggle(item.option.id, isOn) }
        }
    }

    /** Switches the option [id] on or off, with the options linked to it. */
    fun toggle(id: Int, isOn: Boolean) {
        val item = selection.items.firstOrNull { it.option.id == id } ?: return
        selection.toggleOption(0, isOn, item)
        publish()
    }

    /** The chosen options become the order's (kept for the next orders when the settings ask so). */
    fun commit() {
        val ids = selection.items.filter { it.selected }.map { it.option.id }
        OptionsDelegate().selectServiceOptions(ids.map { id -> loaded.first { it.id == id } }, true)
    }

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory { initializer { OptionsViewModel() } }
    }
}

/** A row of the options sheet: the option's [title], [price] and state; [toggle] switches it. */
class OptionRow(val title: String, val price: Double, val item: OptionItem, val toggle: (Boolean) -> Unit)
