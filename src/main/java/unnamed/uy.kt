package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class uy {
    companion object {
        @JvmField
        val a = uy()
    }
}
