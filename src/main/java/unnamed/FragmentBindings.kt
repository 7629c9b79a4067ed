package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The fragment's view binding, made by [binder] from its current view (see [ViewBindings]). */
fun <T> Fragment.viewBinding(binder: (View) -> T): ReadOnlyProperty<Any?, T> = ViewBindings.fragmentViewBinding(this, binder)

/** The dialog's view binding, made by [binder] (which reads the dialog's view) on first read for each view. */
fun <T> Fragment.dialogViewBinding(binder: () -> T): ReadOnlyProperty<Any?, T> = ViewBindings.dialogViewBinding(this) { binder() }
