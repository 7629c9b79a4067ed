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

    /** The chosen firm, restored from preferences against the directory; null if none was chosen. */
    suspend fun chosenFirm(): Firm?

    /** Chooses [firm] (null clears the choice) and keeps it in preferences. */
    fun choose(firm: Firm?)
}
