package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class ky {
    companion object {
        @JvmField
        val a = ky()
    }
}
