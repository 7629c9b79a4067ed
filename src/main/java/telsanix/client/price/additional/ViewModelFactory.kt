package telsanix.client.price.additional

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import unnamed.AdditionalPriceChangeViewModel

/** The add-to-price screen's view model, made with its arguments. */
internal fun ViewModelFactory(initialValue: Int, mode: AdditionalPriceChangeViewModel.Mode): ViewModelProvider.Factory =
    viewModelFactory { initializer { AdditionalPriceChangeViewModel(initialValue, mode) } }
