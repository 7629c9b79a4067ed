/*
 * Two Compose screens for the client's driver lists. The menu view model offers every
 * DriverListType; the menu screen shows a row per type, and a tap navigates to the list host
 * fragment with that type under "LIST_TYPE". The editor screen asks the service once to load the
 * list of viewModel.type, then draws whatever viewModel.items holds: either an empty note or the
 * drivers with remove buttons. Any failed load or remove leaves its message under the list until
 * the next call succeeds. Adding a driver is handed to DriverManagementListLambda kind 1 on the
 * list host fragment.
 */
package unnamed

import android.os.Bundle
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import telsanix.client.driver.management.list.DriverManagementListHostFragment
import telsanix.sevtaxi.pm.R

/** The driver-management menu: the client's two driver lists. */
class DriverManagementMenuViewModel : ViewModel() {
    /**
     * Entries come in declaration order, so the menu shows Favorite before Blocked.
     */
    val lists = DriverListType.entries
}

/** The title of the list [type] ("favoriteListItem" / "blackListItem" of driver-management). */
fun listTitle(type: DriverListType): String =
    Localization.getInstance().getString(if (type == DriverListType.Favorite) "favoriteListItem" else "blackListItem")

/** The menu: a row per list, which opens that list's editor (its type under "LIST_TYPE"). */
@Composable
fun DriverManagementMenuScreen(viewModel: DriverManagementMenuViewModel) {
    // The hosting view is what the click uses to find its fragment and, through it, the navigation
    // controller.
    val view = LocalView.current
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(Localization.getInstance().getString("driverManagement"), style = MaterialTheme.typography.headlineSmall)
        viewModel.lists.forEach { type ->
            Text(listTitle(type), Modifier.fillMaxWidth().clickable {
                // The type travels as a Parcelable, which DriverListType writes as its enum name
                // and reads back with valueOf.
                view.findFragment<Fragment>().findNavController().navigate(
                    R.id.action_driverManagementMenuHostFragment_to_driverManagementListHostFragment,
                    Bundle().apply { putParcelable("LIST_TYPE", type) })
            }.padding(vertical = 12.dp))
            HorizontalDivider()
        }
    }
}

/** One driver list: its drivers, each with a remove button, or a note that it is empty; the add button opens the add screen (DriverManagementListLambda kind 1). */
@Composable
fun DriverListEditorScreen(viewModel: DriverListEditorViewModel) {
    val view = LocalView.current
    // The cast throws ClassCastException if the view model holds any other service kind.
    val service = viewModel.service as ListEditorServiceImpl
    val scope = rememberCoroutineScope()
    val error = remember { mutableStateOf("") }
    // Runs a service call in the screen's scope and stores its outcome in error. A success gives
    // no exception, so orEmpty() yields "" and clears an earlier message. A failure stores its
    // message, or its toString() when the message is null.
    val send = { action: suspend () -> Unit ->
        scope.launch { error.value = runCatching { action() }.exceptionOrNull()?.let { it.message ?: it.toString() }.orEmpty() }
    }
    // Keyed on Unit, so the load runs once when the screen enters composition, not on each
    // recomposition. Its result reaches the screen only through viewModel.items.
    LaunchedEffect(Unit) { send { service.load(viewModel.type) } }
    val item by viewModel.items.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        // The cast requires items to hold a ListItemState. The when below covers both subclasses
        // of the sealed class.
        val state = item as ListItemState
        Text(state.title, style = MaterialTheme.typography.headlineSmall)
        when (state) {
            is EmptyListItem -> Text(state.text, Modifier.padding(vertical = 12.dp))
            is FilledListItem -> state.drivers.forEach { driver ->
                Row(Modifier.fillMaxWidth()) {
                    // A driver with id 12 and name "Ann" shows as "12 Ann". The weight gives the
                    // text all the width the remove button leaves.
                    Text("${driver.id} ${driver.name}", Modifier.weight(1f).padding(vertical = 12.dp))
                    TextButton(onClick = { send { service.remove(viewModel.type, driver.id) } }) {
                        Text(Localization.getInstance().getString("remove"))
                    }
                }
                HorizontalDivider()
            }
        }
        // The error line is shown only while the last call failed.
        if (error.value.isNotEmpty()) Text(error.value, color = MaterialTheme.colorScheme.error)
        // findFragment expects the screen to sit inside a DriverManagementListHostFragment.
        Button(onClick = { DriverManagementListLambda(view.findFragment<DriverManagementListHostFragment>(), 1).invoke() }) { Text(Localization.getInstance().getString("addDriver")) }
    }
}
