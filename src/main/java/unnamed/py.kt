package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class py {
    companion object {
        @JvmField
        val a = py()
    }
}
