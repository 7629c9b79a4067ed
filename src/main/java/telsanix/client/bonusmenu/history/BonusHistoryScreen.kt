/*
 * Shows the bonus history screen by finding the view model of the fragment that hosts this
 * composition and drawing its entries one text line each. The view model's entries drive three
 * states: null while loading (with the view model's message in place of the loading text), empty,
 * or the list itself.
 */
package telsanix.client.bonusmenu.history

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import unnamed.BonusHistoryViewModel

/** The bonus history, newest first, of the host fragment's [BonusHistoryViewModel]; [onBack] closes it. */
@Composable
fun BonusHistoryScreen(onBack: () -> Unit, modifier: Modifier?) {
    val view = LocalView.current
    // Keyed on the view, so the fragment lookup runs once per host view and not on each
    // recomposition; findFragment throws if the view is not inside a fragment.
    val vm = remember(view) {
        ViewModelProvider(FragmentManager.findFragment<Fragment>(view), BonusHistoryViewModel.Factory)[BonusHistoryViewModel::class.java]
    }
    val entries = vm.entries.collectAsState().value
    Column((modifier ?: Modifier).padding(16.dp)) {
        TextButton(onClick = onBack) { Text("Назад") }
        Text("История бонусов")
        when {
            // Null entries means not loaded yet; a non-null message replaces the loading text.
            entries == null -> Text(vm.message.collectAsState().value ?: "Загрузка…")
            entries.isEmpty() -> Text("Начислений и списаний пока не было")
            else -> entries.forEach { Text("${it.date}  ${if (it.amount > 0) "+" else ""}${it.amount}  ${it.comment}") }
        }
    }
}
