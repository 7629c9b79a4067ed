package telsanix.client.tariffs.expanded

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import unnamed.localizer

/** A tariff card: the firm's car class, its price for the route (null while unknown) and whether it is chosen. */
data class ExpandedTariff(val id: Int, val name: String, val price: Double?, val selected: Boolean)

/** The tariff cards; a click on one hands it to [onCardClick] and, unless cards are added ([isAdditional]), closes. */
@Composable
fun ExpandedTariffsScreenContent(
    tariffs: List<ExpandedTariff>,
    isPreview: Boolean,
    isAdditional: Boolean,
    onCardClick: (ExpandedTariff) -> Unit,
    onBackButtonClick: () -> Unit,
) {
    val view = LocalView.current
    val close = { view.findNavController().navigateUp() }
    Column(Modifier.padding(16.dp)) {
        TextButton(onClick = { onBackButtonClick(); close() }) { Text(localizer.of("core-actions").event("back")) }
        tariffs.forEach { tariff ->
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp).clickable(enabled = !isPreview) {
                onCardClick(tariff)
                if (!isAdditional) close()
            }) {
                Text((if (tariff.selected) "✓ " else "") + tariff.name, Modifier.padding(8.dp))
                Text(tariff.price?.let { "%.0f".format(it) } ?: "—", Modifier.padding(8.dp))
            }
        }
    }
}
