package unnamed

import kotlinx.serialization.Serializable

/** A signed-in client: the firm server that holds the account (host, port), its id, token and phone. */
@Serializable
data class Account(
    val id: Int,
    val host: String,
    val port: Int,
    val token: String = "",
    val phone: String = "",
)

/** What the account service knows: the signed-in [user], or null when signed out. */
data class AccountState(@JvmField val user: Account?)

/** The signed-in account, or null. */
fun currentAccount(): Account? = AccountEvents.instance.state.value?.user
