/*
 * Edits who the order is for. The name and phone fields write straight into the view model's
 * flows, and tapping a contact passes it to choose. Save closes the screen only when the view
 * model's save returns true; otherwise an alert with the wrongPhone text opens through the host
 * fragment. The forMyself button resets the view model and closes the screen.
 */
package telsanix.client.order.forfriend

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import telsanix.client.core.compose.alert.AlertFragment
import telsanix.sevtaxi.pm.R
import unnamed.AlertActions
import unnamed.ForFriendViewModel
import unnamed.localizer

/** The order-for-another-person screen: name, phone, the device's contacts when allowed, save and reset. */
@Composable
fun ForFriendUI(viewModel: ForFriendViewModel, flag: Int, navController: NavController) {
    // Each flow is collected as state, so every change recomposes the fields.
    val name by viewModel.name.collectAsState()
    val phone by viewModel.phone.collectAsState()
    val contacts by viewModel.contacts.collectAsState()
    val strings = localizer.of("order-for-friend")
    val actions = localizer.of("core-actions")
    val view = LocalView.current
    Column(Modifier.padding(16.dp)) {
        Text(strings.event("orderForAnotherPerson"))
        OutlinedTextField(name, { viewModel.name.value = it }, label = { Text(strings.event("name")) })
        OutlinedTextField(phone, { viewModel.phone.value = it }, label = { Text(strings.event("phone")) })
        contacts.forEach { contact ->
            Text("${contact.name} ${contact.phone}", Modifier.clickable { viewModel.choose(contact) }.padding(8.dp))
        }
        Button(onClick = {
            if (viewModel.save()) {
                navController.navigateUp()
            } else {
                // The alert needs a fragment, so the OrderForFriendHostFragment holding this
                // composition is found from the view.
                val fragment = androidx.fragment.app.FragmentManager.findFragment<OrderForFriendHostFragment>(view)
                AlertFragment.show(fragment, R.id.action_orderForAnotherPersonFragment_to_alertFragment,
                    strings.event("wrongPhone"), listOf(AlertActions.primary(actions.event("ok"))), null, null, {}, 124)
            }
        }) { Text(actions.event("save")) }
        // Reset comes before navigating up, so the screen closes with the view model cleared.
        Button(onClick = { viewModel.reset(); navController.navigateUp() }) { Text(strings.event("forMyself")) }
    }
}
