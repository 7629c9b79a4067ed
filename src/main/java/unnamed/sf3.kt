package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/** AndroidX's [Fragment] under its shortened name. */
typealias sf3 = Fragment

/** The fragment's activity, or null while it has none ([Fragment.getActivity] under its shortened name). */
fun sf3.F(): FragmentActivity? = activity
