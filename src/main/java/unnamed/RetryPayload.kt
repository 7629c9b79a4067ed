package unnamed

/** What a failed password request asked for, so the retry alert can ask again. */
data class RetryPayload(val method: PasswordRequestOrigin)
