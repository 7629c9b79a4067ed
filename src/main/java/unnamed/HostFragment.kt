package unnamed

import androidx.fragment.app.Fragment

/** Base of the Compose host fragments: AndroidX's [Fragment] under the name they use. */
typealias HostFragment = Fragment
