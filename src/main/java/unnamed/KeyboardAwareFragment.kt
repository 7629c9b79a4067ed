package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment

/** A fragment of [layoutId] told of the keyboard's height (bottom inset, 0 when hidden) through [onKeyboardInsetChanged]. */
abstract class KeyboardAwareFragment(layoutId: Int) : Fragment(layoutId) {

    abstract fun onKeyboardInsetChanged(inset: Int)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onKeyboardInsetChanged(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }
}
