package unnamed

/** A source of the signed-in account. */
interface AccountSource

/** The account state (AccountEvents) as a flow for services that follow sign-in and sign-out. */
open class AccountService : AccountSource {
    @JvmField
    val stateFlow = AccountEvents.instance.state

    /** The signed-in account, or null (SuspendWrapperContinuation is its frame). */
    suspend fun load(): AccountSession? = currentAccount()
}
