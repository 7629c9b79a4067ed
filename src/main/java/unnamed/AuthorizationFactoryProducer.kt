package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import telsanix.all.TelsaNixApplication

/** Gives the factory of the phone-entry screen's [AuthorizationViewModel] over the app's settings; [kind] is the lambda-group index. */
class AuthorizationFactoryProducer(private val fragment: Fragment, kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = (fragment.requireActivity().application as TelsaNixApplication).component
            return AuthorizationViewModel((component as AppComponentImpl).settings) as T
        }
    }
}
