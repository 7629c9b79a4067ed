package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class sy {
    companion object {
        @JvmField
        val a = sy()
    }
}
