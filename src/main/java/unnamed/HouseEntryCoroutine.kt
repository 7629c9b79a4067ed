package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The token is stored first, and accepting is enabled only for a non-blank token.
 */
suspend fun HouseEntryOwner.enterHouse(token: String) {
    this@enterHouse.token = token
    uiState.value = HouseEntryState(
        strings.getText("enterHouse"),
        strings.getText("accept"),
        can = !this@enterHouse.token.isBlank()
    )
}

/** [enterHouse] as a coroutine body, started in the house prompt's scope for each text typed. */
class HouseEntryCoroutine(private val owner: HouseEntryOwner, private val token: String, continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = owner.enterHouse(token)
}
