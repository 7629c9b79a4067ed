package unnamed

/** Stand-in (datatransport CCT): the encoder of one log report model, [a]. */
class bz {
    companion object {
        @JvmField
        val a = bz()
    }
}
