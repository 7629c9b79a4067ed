package unnamed

/** A source of the signed-in account. */
interface AccountSource

/** The account state (AccountEvents) as a flow for services that follow sign-in and sign-out. */
open class AccountService : AccountSource {
    @JvmField
    val stateFlow = AccountEvents.instance.state
}
