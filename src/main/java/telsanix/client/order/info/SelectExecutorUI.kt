package telsanix.client.order.info

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import telsanix.client.main.MainHostFragment
import unnamed.ClearPointsEvent
import unnamed.RideDeletionViewModel
import unnamed.localizer

/** The order calls of the executor choice (offers taken or turned down) are the rating's order calls. */
typealias OrderUseCase = telsanix.client.order.rating.OrderUseCase

/** The screen that holds the order (the main screen) and its steps after a ride. */
typealias OrderFragment = MainHostFragment

/** Clears the points of the order being made. */
fun OrderFragment.clearOrderParams() = mainViewModel().onEvent(ClearPointsEvent.INSTANCE)

/** Puts the main screen back to its idle state, out of the deleted ride. */
fun OrderFragment.setStateRating() {
    mainViewModel().screenStateFlow.value = unnamed.IdleScreen.INSTANCE
}

/** Where rides are deleted: the firm's web API. */
class RideUseCase private constructor() {
    companion object {
        @JvmField
        val web = RideUseCase()
    }
}

enum class RideScreenState { Confirm, DeletionSuccess }

/** The drivers' offers for the order, each to take or turn down; while the auction runs it may be read again. */
@Composable
fun SelectExecutorUI(
    isAuction: Boolean,
    showAuction: Boolean,
    order: List<Double>,
    accept: (Double) -> Unit,
    cancel: (Double) -> Unit,
    reloadAuction: () -> Unit,
) {
    val actions = localizer.of("core-actions")
    Column(Modifier.padding(16.dp)) {
        order.forEach { offer ->
            Row {
                Text("$offer", Modifier.padding(16.dp))
                Button(onClick = { accept(offer) }) { Text(actions.event("accept")) }
                TextButton(onClick = { cancel(offer) }) { Text(actions.event("decline")) }
            }
        }
        if (isAuction || showAuction) Button(onClick = reloadAuction) { Text(actions.event("repeat")) }
    }
}

/** Asks to delete the last ride: confirm, or close with the state the deletion reached. */
@Composable
fun RideDeletionUI(
    viewModel: RideDeletionViewModel,
    onConfirmRequested: () -> Unit,
    onClose: (RideScreenState) -> Unit,
    onReloadRequested: () -> Unit,
) {
    val state by viewModel.state.collectAsState()
    val actions = localizer.of("core-actions")
    AlertDialog(
        onDismissRequest = { onClose(state) },
        confirmButton = { Button(onClick = onConfirmRequested) { Text(actions.event("delete")) } },
        dismissButton = { TextButton(onClick = { onClose(state) }) { Text(actions.event("cancel")) } },
    )
}
