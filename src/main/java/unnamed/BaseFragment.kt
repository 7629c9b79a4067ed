package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.LifecycleOwner

/** A fragment showing the layout [getLayoutResId] names (by default the one its constructor gets). */
abstract class BaseFragment(private val layoutResId: Int = 0) : Fragment() {

    open fun getLayoutResId(): Int = getLayoutId()

    /** When true, a close (back or [close]) first runs [onCloseRequested]. */
    var interceptClose = false
    var onCloseRequested: (() -> Unit)? = null

    /** Run when the toolbar's navigation button (a view with id `toolbar`) is tapped. */
    var onMenuItemClicked: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<androidx.appcompat.widget.Toolbar?>(telsanix.sevtaxi.pm.R.id.toolbar)?.setNavigationOnClickListener { onMenuItemClicked?.invoke() }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : androidx.activity.OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (interceptClose) return close(true)
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
    }

    /** Leaves the screen; with [notify] and [interceptClose] set, [onCloseRequested] runs first. */
    fun close(notify: Boolean) {
        if (notify && interceptClose) onCloseRequested?.invoke()
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
    }

    /** The layout this screen shows (by default the one its constructor gets). */
    open fun getLayoutId(): Int = layoutResId

    /** No view when there is no layout (a fragment that only routes, such as the payments host). */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        if (getLayoutResId() == 0) null else inflater.inflate(getLayoutResId(), container, false)

    /** The owner of the current view's lifecycle. */
    fun viewOwner(): LifecycleOwner = viewLifecycleOwner

    fun hostActivity(): FragmentActivity = requireActivity()

    /** The view, or null once it is destroyed. */
    val rootView: View? get() = view

    /** Results that screens opened from this one post to its fragment manager. */
    fun resultManager(): Results = Results(parentFragmentManager)

    class Results(private val manager: FragmentManager) {
        fun setResultListener(key: String, owner: LifecycleOwner, listener: FragmentResultListener) =
            manager.setFragmentResultListener(key, owner, listener)
    }

    /** Run when the user goes back from a screen shown in a sheet; null: back works as usual. */
    var backPressedListener: (() -> Unit)? = null

    /** Lifts the screen by [bottomMargin] pixels (e.g. above the keyboard) in a sheet; a plain screen does nothing. */
    open fun setBottomMargin(bottomMargin: Int) {
    }
}
