package unnamed

/** A permission result nobody waits for. */
class EmptyPermissionCallback private constructor() : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) = Unit

    companion object {
        @JvmField
        val INSTANCE = EmptyPermissionCallback()
    }
}
