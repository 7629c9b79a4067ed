package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class my {
    companion object {
        @JvmField
        val a = my()
    }
}
