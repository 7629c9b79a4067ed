/*
 * Renders the bonus picker from three state flows of BonusPickerViewModel: one chip per share in
 * SHARES, the error text when there is one, and an accept button. Choosing a chip and accepting
 * are handed to the view model, and the screen leaves itself once the done flow turns true.
 */
package com.calrarex.bonuspicker

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.navigation.findNavController
import unnamed.BonusPickerViewModel
import unnamed.localizer

/** The bonus picker: the shares of bonuses to spend on the order, accept; back once the server took it. */
@Composable
fun BonusInstrumentScreen(viewModel: BonusPickerViewModel, mode: BonusPickerViewModel.Mode) {
    val chosen by viewModel.percentage.collectAsState()
    val done by viewModel.done.collectAsState()
    val failure by viewModel.error.collectAsState()
    val view = LocalView.current
    // The effect is keyed on done, so it runs again each time done changes and navigates up only
    // when done is true; the nav controller is found through the view that hosts this composition.
    LaunchedEffect(done) { if (done) view.findNavController().navigateUp() }
    Column(Modifier.padding(16.dp)) {
        Text(localizer.of("bonuses").event("spendBonuses"))
        Row {
            // A chip shows as selected when its share equals the chosen one; for example, share 30
            // is labelled "30%".
            BonusPickerViewModel.SHARES.forEach { share ->
                FilterChip(chosen == share, { viewModel.choose(share) }, { Text("$share%") }, Modifier.padding(4.dp))
            }
        }
        // The error text takes a line only while the error flow holds a non-null value.
        failure?.let { Text(it) }
        Button(onClick = viewModel::accept) { Text(localizer.of("core-actions").event("accept")) }
    }
}
