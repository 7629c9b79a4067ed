package unnamed

/** No sheet: closing it does nothing, and back treats it as no open sheet. */
object EmptySheetHandle : SheetHandle {
    override fun close() = Unit
}
