package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class ty {
    companion object {
        @JvmField
        val a = ty()
    }
}
