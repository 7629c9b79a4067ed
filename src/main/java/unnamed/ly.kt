package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class ly {
    companion object {
        @JvmField
        val a = ly()
    }
}
