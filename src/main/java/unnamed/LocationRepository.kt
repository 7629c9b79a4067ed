package unnamed

/** Gives a [Host]. */
interface LocationRepository {
    fun getHost(): Host
}
