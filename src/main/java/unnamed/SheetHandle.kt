package unnamed

/** A sheet shown over the main screen that back closes. */
interface SheetHandle {
    fun close()
}
