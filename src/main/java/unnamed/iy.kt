package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class iy {
    companion object {
        @JvmField
        val a = iy()
    }
}
