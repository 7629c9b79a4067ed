package unnamed

/** Gives a [GroupInfo]. */
interface GroupRepository {
    fun getGroup(): GroupInfo
}
