package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class xy {
    companion object {
        @JvmField
        val a = xy()
    }
}
