package unnamed

/** androidx SavedStateHandle, under the name callers use. */
typealias zc8 = androidx.lifecycle.SavedStateHandle
