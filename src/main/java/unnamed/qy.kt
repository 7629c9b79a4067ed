package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class qy {
    companion object {
        @JvmField
        val a = qy()
    }
}
