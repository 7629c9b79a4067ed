/*
 * On each options result, narrows the stored option ids to those still offered, writes them back,
 * and selects the matching options in the delegate.
 */
package unnamed

import kotlin.Result

class SavedOptionsSyncer(
    private val viewModel: OptionsDelegate
) : suspend (Result<ServiceOptionsResponse>) -> Unit {

    override suspend fun invoke(result: Result<ServiceOptionsResponse>) {
        var options: List<ServiceOption> = result.getOrNull()?.options ?: emptyList()

        // A failed result or an empty list leaves storage untouched.
        if (!viewModel.settings.isSaveOptionsEnabled().value || options.isEmpty())
            return

        // Non-numeric entries are dropped and a missing key means no saved ids; saved "1,5,x" with
        // options 1 and 2 offered writes "1" and selects option 1.
        val savedIds = (viewModel.storage.read("NewOrderServiceOptionsDelegate::savedOptionsIds")
            ?.split(",")
            ?.mapNotNull(String::toIntOrNull)
            ?: emptyList())
            .toSet()

        // keep only the saved ids that are still offered
        val selectedIds = savedIds - (savedIds - options.map(ServiceOption::id).toSet())

        viewModel.storage.write(
            "NewOrderServiceOptionsDelegate::savedOptionsIds",
            selectedIds.joinToString(",")
        )

        options = options.filter { it.id in selectedIds }
        viewModel.selectServiceOptions(options, false)
    }
}
