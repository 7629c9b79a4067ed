package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import telsanix.sevtaxi.pm.databinding.YandexLikeBottomsheetBinding

/**
 * A bottom sheet whose content (layout [getLayoutId], a `merge` of views) is put into the sheet's
 * container; [behavior] is the sheet's, [dismissible] whether back and a tap outside close it.
 */
abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {
    private var sheet: YandexLikeBottomsheetBinding? = null

    abstract fun getLayoutId(): Int

    fun sheetBinding(): YandexLikeBottomsheetBinding = sheet!!

    val bottomSheetBinding: YandexLikeBottomsheetBinding get() = sheetBinding()

    /** Collects the flow while the sheet's view is started. */
    fun <T> Flow<T>.onEachWithCollectLifecycle(action: suspend (T) -> Unit) {
        viewLifecycleOwner.lifecycleScope.launch { viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) { collect { action(it) } } }
    }

    /** What closing the sheet (back, a tap outside) does besides. */
    var onCloseAction: (() -> Unit)? = null

    val navController: NavController get() = findNavController()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onCloseAction?.invoke()
    }

    val behavior: BottomSheetBehavior<*> get() = (requireDialog() as BottomSheetDialog).behavior

    var dismissible: Boolean
        get() = isCancelable
        set(value) {
            isCancelable = value
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = YandexLikeBottomsheetBinding.inflate(inflater, container, false)
        inflater.inflate(getLayoutId(), binding.yandexLikeBottomsheetContainer, true)
        sheet = binding
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        sheet = null
    }

    /** A state icon a third of the screen's width. */
    fun thirdIconSize(): IconSize {
        val side = resources.displayMetrics.widthPixels / 3
        return IconSize(side, side)
    }
}
