package unnamed

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import telsanix.client.driver.management.list.DriverManagementListHostFragment

/** The driver list screen's answer to the add screen's result (kind 0, the only one used): it reads its list again from the server. */
class ListResultCallback(private val fragment: DriverManagementListHostFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : (Bundle) -> Unit {
    override fun invoke(result: Bundle) {
        fragment.lifecycleScope.launch {
            runCatching { (DriverManagementDependencies.listEditor as ListEditorServiceImpl).load(fragment.listType) }
        }
    }
}
