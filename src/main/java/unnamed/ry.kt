package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class ry {
    companion object {
        @JvmField
        val a = ry()
    }
}
