package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class wy {
    companion object {
        @JvmField
        val a = wy()
    }
}
