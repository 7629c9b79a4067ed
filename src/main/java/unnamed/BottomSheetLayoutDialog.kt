/*
 * A bottom-sheet fragment whose content view is inflated from the layout resource a subclass
 * returns, without attaching it to the container.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** A bottom sheet showing the layout [getLayoutId] names. */
abstract class BottomSheetLayoutDialog : BottomSheetDialogFragment() {

    /**
     * Must return a valid layout resource id.
     */
    abstract fun getLayoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)
}
