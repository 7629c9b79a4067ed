/*
 * Asks the API to load the user whose login is held in the user state.
 */
package unnamed

class LoadUserCoroutine(
    private val api: Api,
    private val userState: UserState
) {
    suspend fun run() {
        with(userState) {
           // The cast throws unless userState is a LoginUserState.
           api.loadUser((userState as LoginUserState).login)
        }
    }
}
