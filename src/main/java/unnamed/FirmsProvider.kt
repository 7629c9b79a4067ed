package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The app's firms: the directory and the user's chosen firm (AppComponent.firms()). */
interface FirmsProvider : FirmProvider {
    /** The chosen firm; null until one is chosen or restored by [chosenFirm]. */
    val chosen: StateFlow<Firm?>

    /** The firm directory, ordered by group name, then firmId. */
    suspend fun loadFirms(): List<Firm>

    /** The firms serving [point], as the server finds them. */
    suspend fun firmsNear(point: Point): List<Firm>

    /** The chosen firm, restored from preferences against the directory and its server selected; null if none was chosen. */
    suspend fun chosenFirm(): Firm?

    /** Chooses [firm]: starts it on the server (`services/init_service`), selects its server and keeps the choice. */
    suspend fun choose(firm: Firm)

    /** Chooses the directory entry of firm [firmId] and service [serviceId]; false if the directory has none. */
    suspend fun choose(firmId: Int, serviceId: Int): Boolean

    /** Forgets the choice; calls go to the directory server again. */
    fun clearChoice()
}
