/*
 * Holds lambdas that build view-model factories for the Compose host fragments; each call makes a
 * new factory, whose initializer creates the view model from the app context or the app's address
 * store.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import telsanix.all.TelsaNixApplication

/** The view-model factories the Compose host fragments name. */
object FactoryProducers {
    @JvmStatic
    val aboutApp: () -> ViewModelProvider.Factory = {
        viewModelFactory { initializer { AboutAppViewModel(AppContext.context as TelsaNixApplication) } }
    }

    /**
     * The store is read when the initializer runs, so the list shows the store of the running app.
     */
    @JvmStatic
    val favoriteAddressesList: () -> ViewModelProvider.Factory = {
        viewModelFactory { initializer { FavoriteAddressesListViewModel(AddressRepository.instance) } }
    }
}
