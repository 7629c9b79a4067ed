package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class yy {
    companion object {
        @JvmField
        val a = yy()
    }
}
