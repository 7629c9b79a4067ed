/*
 * Hosts the bonus picker as a Compose screen inside a Fragment. The mode argument both builds the
 * fragment-scoped BonusPickerViewModel and picks the Material color scheme, so both rely on one
 * Mode value.
 */
package com.calrarex.bonuspicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.BonusPickerViewModel
import unnamed.argument

class BonusPickerHostFragment: Fragment() {
    companion object;
    private val mode: BonusPickerViewModel.Mode by argument("MODE")
    /**
     * The factory runs only when this fragment's ViewModelStore has no instance yet, so after
     * recreation the kept view model keeps the mode it was first built with.
     */
    private val viewModel by viewModels<BonusPickerViewModel>(
        ownerProducer = { this },
        factoryProducer = {
            viewModelFactory {
                initializer { BonusPickerViewModel(mode) }
            }
        }
    )
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val composeView = ComposeView(requireContext())
            .apply { fitsSystemWindows = true }

        composeView.setContent {
            // remember keeps the first mode value across recompositions of this content.
            val m = remember { mode }

            MaterialTheme(
                colorScheme = m.initMaterialColor()
            ) {
                BonusInstrumentScreen(viewModel, m)
            }
        }

        return composeView
    }
}
