package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class oy {
    companion object {
        @JvmField
        val a = oy()
    }
}
