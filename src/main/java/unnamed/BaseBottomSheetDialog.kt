package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet showing the layout [getLayoutId] names; [onAnimateBottomPadding] gets the keyboard's height
 * whenever it changes, [dismissListener] runs when the sheet closes.
 */
abstract class BaseBottomSheetDialog : BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int

    /** True once the subclass has set its view up. */
    var initialized = false

    var dismissListener: (() -> Unit)? = null

    val behavior: BottomSheetBehavior<*> get() = (requireDialog() as BottomSheetDialog).behavior

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            onAnimateBottomPadding(insets.getInsets(WindowInsetsCompat.Type.ime()).bottom)
            insets
        }
    }

    open fun onAnimateBottomPadding(newValue: Int) {}

    fun getHostActivity() = activity

    override fun onDismiss(dialog: DialogInterface) {
        dismissListener?.invoke()
        super.onDismiss(dialog)
    }
}
