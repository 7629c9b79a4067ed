package unnamed

import java.util.UUID

/** The app session. */
object SessionInfo {
    private val id = UUID.randomUUID().toString()

    /** This run of the app's id, sent with directory calls. */
    @JvmStatic
    fun currentId(): String = id
}
