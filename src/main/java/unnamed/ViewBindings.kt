package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** View bindings of fragments and dialogs, bound to the current view on first read and kept while it lives. */
object ViewBindings {
    @JvmStatic
    fun <T> fragmentViewBinding(fragment: Fragment, binder: (View) -> Any?): ReadOnlyProperty<Any?, T> = ViewBindingProperty(fragment, binder)

    @JvmStatic
    fun <T> dialogViewBinding(dialog: Fragment, binder: (View) -> Any?): ReadOnlyProperty<Any?, T> = ViewBindingProperty(dialog, binder)

    /** A binding that [binder] makes of the fragment's view. */
    @JvmStatic
    fun <T> bindingOf(fragment: Fragment, binder: (View) -> Any?): ReadOnlyProperty<Any?, T> = ViewBindingProperty(fragment, binder)

    /** A binding that [binder] makes of a part of the fragment's view (see [HostCallback.value]). */
    @JvmStatic
    fun <T> bindingFrom(fragment: Fragment, binder: HostCallback): ReadOnlyProperty<Any?, T> = ViewBindingProperty(fragment, binder::value)

    private class ViewBindingProperty<T>(private val fragment: Fragment, private val binder: (View) -> Any?) : ReadOnlyProperty<Any?, T> {
        private var view: View? = null
        private var binding: Any? = null

        @Suppress("UNCHECKED_CAST")
        override fun getValue(thisRef: Any?, property: kotlin.reflect.KProperty<*>): T {
            val current = fragment.requireView()
            if (current !== view) {
                binding = binder(current)
                view = current
            }
            return binding as T
        }
    }
}
