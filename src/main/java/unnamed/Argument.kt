package unnamed

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Property delegate reading the fragment argument [key] on each access; the arguments must be set by then. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, _ -> fragment.requireArguments().get(key) as T }

/** The fragment argument [key], which the fragment's navigation always sets (see [argument]). */
fun <T> Fragment.requiredFragmentArgs(key: String): ReadOnlyProperty<Fragment, T> = argument(key)

/** Property delegate reading the Parcelable fragment argument [key] (see [argument]). */
fun <T : android.os.Parcelable> Fragment.parcelableArgument(key: String): ReadOnlyProperty<Fragment, T> = argument(key)

/** The fragment argument [key] (see [argument]), as the voice input reads its mode. */
fun <T> Fragment.args(key: String): ReadOnlyProperty<Fragment, T> = argument(key)
