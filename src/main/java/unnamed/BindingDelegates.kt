package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * View bindings of a fragment's view, made by a factory once per view; the property's type is the binding's
 * (a Java factory such as CallbackDispatcher returns an Object).
 */
object BindingDelegates {
    @JvmStatic
    fun <F : Fragment, T> viewBinding(fragment: F, bind: (F) -> Any?): ReadOnlyProperty<F, T> = object : ReadOnlyProperty<F, T> {
        private var view: View? = null
        private var binding: Any? = null

        override fun getValue(thisRef: F, property: KProperty<*>): T {
            val current = thisRef.requireView()
            if (current !== view) {
                binding = bind(thisRef)
                view = current
            }
            @Suppress("UNCHECKED_CAST")
            return binding as T
        }
    }
}

/** Binds a fragment's view: kind 25 the ride history's layout. */
class BindingFactory(kind: Int) : (Fragment) -> FragmentLastRidesBinding {
    override fun invoke(fragment: Fragment): FragmentLastRidesBinding = FragmentLastRidesBinding.bind(fragment.requireView())
}
