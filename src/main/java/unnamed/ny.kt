package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class ny {
    companion object {
        @JvmField
        val a = ny()
    }
}
