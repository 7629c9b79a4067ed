package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class az {
    companion object {
        @JvmField
        val a = az()
    }
}
