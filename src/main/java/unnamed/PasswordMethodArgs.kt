package unnamed

import java.io.Serializable

/** Argument "ARGS" of the password-method sheet: the ways the firm gives a password. */
data class PasswordMethodArgs(val methods: List<PasswordRequestOrigin>) : Serializable
