package unnamed

/** Gives a [Binding]. */
interface ProfileRepository {
    fun getBinding(): Binding
}
