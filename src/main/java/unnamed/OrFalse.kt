package unnamed

/** Null counts as false. */
fun Boolean?.orFalse(): Boolean = this ?: false
