package unnamed

import kotlinx.serialization.Serializable

/** A signed-in client session: the firm server that holds the account (host, port), its id, token and phone. */
@Serializable
data class AccountSession(
    val id: Int,
    val host: String,
    val port: Int,
    val token: String = "",
    val phone: String = "",
)

/** What the account service knows: the signed-in [user], or null when signed out. */
data class AccountState(@JvmField val user: AccountSession?)

/** The signed-in account, or null. */
fun currentAccount(): AccountSession? = AccountEvents.instance.state.value?.user
