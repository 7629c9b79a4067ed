package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class hy {
    companion object {
        @JvmField
        val a = hy()
    }
}
