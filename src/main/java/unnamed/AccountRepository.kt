package unnamed

/** Tells whether a feature is on (null: unknown). */
interface AccountRepository {
    fun isEnabled(): Boolean?
}
