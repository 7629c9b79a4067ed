package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Reads the fragment argument [key] on each access; null when it is absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.fragmentArgs(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> fragment.arguments?.get(key) as T }

/** Reads the fragment argument [key] on each access; [default] when it is absent. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
class FragmentArgument<T>(private val key: String, private val default: T) : ReadOnlyProperty<Fragment, T> {
    override fun getValue(thisRef: Fragment, property: kotlin.reflect.KProperty<*>): T =
        thisRef.arguments?.get(key) as T? ?: default
}
