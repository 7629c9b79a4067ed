package unnamed

/** Gives a [Handle]. */
interface ClientRepository {
    fun getHandle(): Handle
}
