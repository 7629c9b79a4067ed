/*
 * Holds a list of selectable options and keeps them consistent through forward and backward links
 * between options. loadOptions fills the link maps and builds items with their labels from the
 * loaded data, so it must run before any toggle. toggleOption computes the new selection on a copy
 * of items, then swaps it in and records each changed index as a patch. The patches are then
 * emitted asynchronously on events, in index order, as option change requests that observers read
 * through eventsFlow.
 */
package unnamed

import kotlinx.coroutines.launch
import telsanix.client.domain.options.Option

abstract class OptionSelectionViewModel : BaseViewModel() {
    val isLoading = liveDataOf(false)
    val hasSelection = liveDataOf(false)

    var options = listOf<Option>()
    var groups = listOf<GroupItem>()

    /**
     * Keyed by option: forward links name options that get deselected when the key is turned on,
     * and backward links name options that follow the key on and off.
     */
    val linksForward = HashMap<Option, List<Option>>()
    val linksBackward = HashMap<Option, List<Option>>()
    var labels = listOf<OptionLabel>()
    var availableOptions = listOf<Option>()
    var items = listOf<OptionItem>()
    var groupItems = listOf<GroupItem>()

    val events = SpeechEventFlow()
    val eventsFlow = ReadOnlyFlow(events)

    suspend fun loadOptions(
        links: ArrayList<OptionLinks>,
        groups: ArrayList<GroupItem>,
        additionalLabels: ArrayList<OptionLabel>,
        availableOptions: List<Option>
    ) {
        options = run {
            val options = mutableListOf<Option>()
            links.forEach {
                linksForward[it.option] = it.forward
                linksBackward[it.option] = it.backward
                options.add(it.option)
            }
            options.toList()
        }
        this.groups = groups
        // An option gets the "already in tariff" label when any available option lists its id in
        // linkedIds; extra labels are added after these, so an option's first matching label wins
        // in items.
        labels = options
            .filter { option -> availableOptions.flatMap { it.linkedIds }.contains(option.id) }
            .map { option -> OptionLabel("Уже включено в тариф", option) }
            .plus(additionalLabels)
        this.availableOptions = availableOptions
        // Items follow options one to one, so an item index is also an index into options.
        items = options.map { option ->
            OptionItem(option,
                       availableOptions.any { it.id == option.id },
                       labels.firstOrNull { it.option == option }?.text ?: ""
            )
        }
        groupItems = groups.map { GroupItem(it.id, it.title, it.items) }
        isLoading.value = true
        hasSelection.value = links.isNotEmpty()
    }

    open fun toggleOption(position: Int, isOn: Boolean, id: OptionItem) {
        // The index comes from looking up the item itself, and an item that is not in the list
        // ends the call.
        val position = items.indexOf(id)
        items.getOrNull(position) ?: return
        // Nothing changes if the item already has the requested state or is disabled.
        if (items[position].selected == isOn || !items[position].enabled) return
        val patches = mutableListOf<OptionChange>()
        val itemsNew = items.toMutableList()
        itemsNew[position] = itemsNew[position].copy(selected = isOn)
        patches.add(OptionChange(position, isOn))
        if (isOn) {
            // Example: turning on A with forward[A] = [B] and B selected deselects B, giving
            // patches (A, on) and (B, off).
            linksForward[itemsNew[position].option]?.forEach { obvious ->
                val index = itemsNew.indexOfFirst { it.option == obvious && it.selected }
                if (index >= 0) {
                    itemsNew[index] = itemsNew[index].copy(selected = false)
                    patches.add(OptionChange(index, false))
                }
            }
            // Each backward-linked option is switched on and noted as included in the tariff,
            // whether or not it was already on.
            linksBackward[itemsNew[position].option]?.forEach { contextual ->
                val index = itemsNew.indexOfFirst { it.option == contextual }
                if (index >= 0) {
                    itemsNew[index] = itemsNew[index].copy(
                        selected = true,
                        note = "Включено в тариф")
                    patches.add(OptionChange(index, true))
                }
            }
            // A selected item whose forward links contain its own option is queued to turn off,
            // and one whose backward links contain it is queued to stay on.
            val redundant = mutableListOf<OptionChange>()
            itemsNew.forEachIndexed { i, item ->
                if (item.selected && linksForward[item.option].orEmpty().contains(itemsNew[i].option)) redundant.add(OptionChange(i, false))
                if (item.selected && linksBackward[item.option].orEmpty().contains(itemsNew[i].option)) redundant.add(OptionChange(i, true))
            }
            redundant.forEach { itemsNew[it.index] = itemsNew[it.index].copy(selected = it.isOn) }
            patches.addAll(redundant)
        } else {
            // Turning an option off also turns off its selected backward-linked options and clears
            // their note.
            linksBackward[itemsNew[position].option]?.forEach { contextual ->
                val index = itemsNew.indexOfFirst { it.option == contextual && it.selected }
                if (index >= 0) {
                    itemsNew[index] = itemsNew[index].copy(selected = false, note = "")
                    patches.add(OptionChange(index, false))
                }
            }
            val redundant = itemsNew.mapIndexedNotNull { i, item ->
                when {
                    item.selected && linksBackward[item.option].orEmpty().contains(itemsNew[i].option) -> OptionChange(i, false)
                    else -> null
                }
            }
            redundant.forEach { itemsNew[it.index] = itemsNew[it.index].copy(selected = it.isOn) }
            patches.addAll(redundant)
        }
        items = itemsNew
        // Items are replaced at once, while the events are emitted later in the view model's
        // scope.
        scope.launch { applyChanges(patches) }
    }

    private suspend fun applyChanges(patches: List<OptionChange>) {
        if (patches.isNotEmpty()) {
            // Patches are emitted in ascending item index order; patches for the same index keep
            // the order in which they were added.
            items.forEachIndexed { index, _ ->
                patches.filter { it.index == index }.forEach { applyChanges(it.index, it.isOn) }
            }
        }
    }

    private suspend fun applyChanges(index: Int, change: Boolean) {
        // Indices outside options are skipped, and the emitted option is the first one whose id
        // matches.
        if (index in options.indices) events.emit(RequestChangeOption(options.find { it.id == options[index].id }!!, change))
    }
}
