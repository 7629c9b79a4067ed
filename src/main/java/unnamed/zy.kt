package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class zy {
    companion object {
        @JvmField
        val a = zy()
    }
}
