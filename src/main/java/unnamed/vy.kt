package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class vy {
    companion object {
        @JvmField
        val a = vy()
    }
}
