package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class jy {
    companion object {
        @JvmField
        val a = jy()
    }
}
