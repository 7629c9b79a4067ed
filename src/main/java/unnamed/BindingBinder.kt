package unnamed

import android.view.View

/** Binds a layout's view binding to its root view; [kind] picks the layout (12: the password screen). */
class BindingBinder(private val kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = when (kind) {
        12 -> FragmentPasswordGetBinding.bind(view)
        else -> throw IllegalArgumentException("No binding of kind $kind")
    }
}
