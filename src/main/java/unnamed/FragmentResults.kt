package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Hands a screen's result back under [key], as the value of the same key in the result's bundle. */
object FragmentResults {
    @JvmStatic
    fun setResult(fragment: Fragment, key: String, value: Any?) = fragment.setFragmentResult(key, bundleOf(key to value))

    @JvmStatic
    fun setStringResult(fragment: Fragment, key: String, value: String) = setResult(fragment, key, value)
}
