package unnamed

/** A registry made once and shared. */
class SharedRegistry {
    companion object {
        @JvmField
        var instance: SharedRegistry? = null
    }
}
