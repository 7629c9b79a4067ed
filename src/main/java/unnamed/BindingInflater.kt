package unnamed

import android.view.View

/** Binds the main screen's root view ([FragmentMainRootBinding]); [kind] is the lambda-group index the callers pass. */
class BindingInflater(kind: Int) : (View) -> Any? {
    override fun invoke(view: View): Any? = FragmentMainRootBinding.bind(view)
}
