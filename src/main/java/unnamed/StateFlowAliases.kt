package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Minified names of kotlinx.coroutines' state flows, as the settings interface spells them. */
typealias n49<T> = StateFlow<T>

typealias sx5<T> = MutableStateFlow<T>
