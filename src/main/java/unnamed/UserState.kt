package unnamed

/** Which user LoadUserCoroutine loads. */
interface UserState

/** The user with the phone [login]. */
class LoginUserState(val login: String) : UserState
