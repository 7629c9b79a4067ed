package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** The view binding [bind] makes of this fragment's view, made again for each new view. */
fun <T> Fragment.containerBinding(bind: (View) -> T): ReadOnlyProperty<Any?, T> =
    ViewBindings.fragmentViewBinding(this, bind)
