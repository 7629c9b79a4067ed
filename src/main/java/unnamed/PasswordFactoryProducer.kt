package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import telsanix.all.TelsaNixApplication
import telsanix.client.authorization.EnterPasswordFragment

/** Gives the factory of [fragment]'s [PasswordViewModel]: its arguments and the chosen firm; [kind] is the lambda-group index. */
class PasswordFactoryProducer(private val fragment: EnterPasswordFragment, kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val firms = (fragment.requireActivity().application as TelsaNixApplication).component.firms()
            return PasswordViewModel(fragment.args, requireNotNull(firms.current()) { "No firm chosen" }) as T
        }
    }
}
