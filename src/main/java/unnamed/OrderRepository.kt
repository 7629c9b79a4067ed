package unnamed

/** Gives the [Action] to run. */
interface OrderRepository {
    fun getAction(): Action
}
