/*
 * Draws the bonus menu from the view model's Menu state. Its two buttons go to the history and
 * transfer destinations through the navigation controller that owns the hosting view.
 */
package telsanix.client.bonusmenu.menu

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import telsanix.sevtaxi.pm.R
import unnamed.BonusMenuViewModel

/** The bonus menu: the balance (loaded again each time the screen shows), the history and a transfer. */
@Composable
fun BonusMenuScreen(state: BonusMenuViewModel.Menu, modifier: Modifier?) {
    val view = LocalView.current
    // Keyed on Unit, so the reload runs once each time this composable enters the composition, not
    // on each recomposition.
    LaunchedEffect(Unit) { state.reload() }
    Column((modifier ?: Modifier).padding(16.dp)) {
        Text("Бонусы")
        // Balance comes before message, and the loading text shows only when neither is set; a
        // balance of 120 gives "Баланс: 120".
        Text(state.balance?.let { "Баланс: $it" } ?: state.message ?: "Загрузка…")
        Button(onClick = { view.findNavController().navigate(R.id.action_bonusMenuHostFragment_to_bonusHistoryHostFragment) }) {
            Text("История")
        }
        Button(onClick = { view.findNavController().navigate(R.id.action_bonusMenuHostFragment_to_bonusTransferHostFragment) }) {
            Text("Перевести бонусы")
        }
    }
}
