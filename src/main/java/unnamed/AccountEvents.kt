package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.json.Json

/**
 * The account state, kept in preferences across launches. [update] is called on sign-in and sign-out;
 * [changes] emits the current state, then each change.
 */
class AccountEvents private constructor() {
    private val storage = defaultStorage()

    val state = MutableStateFlow(
        AccountState(
            storage.getString(KEY)?.let { runCatching { Json.decodeFromString(AccountSession.serializer(), it) }.getOrNull() }
        )
    )

    fun changes(): StateFlow<AccountState?> = state

    fun update(account: AccountSession?) {
        if (account == null) storage.remove(KEY) else storage.putString(KEY, Json.encodeToString(AccountSession.serializer(), account))
        state.value = AccountState(account)
    }

    companion object {
        private const val KEY = "AccountEvents::account"

        @JvmStatic
        val instance: AccountEvents by lazy { AccountEvents() }
    }
}
