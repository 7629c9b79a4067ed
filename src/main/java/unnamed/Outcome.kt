package unnamed

/** The failure held by an [Outcome]. */
class OutcomeFailure(@JvmField val exception: Throwable)

/** A value or an [OutcomeFailure], like kotlin.Result: `Outcome(value)` or `failureOf(e)`. */
@JvmInline
value class Outcome<out T>(val value: Any?) {
    val isFailure: Boolean get() = value is OutcomeFailure

    @Suppress("UNCHECKED_CAST")
    fun getOrNull(): T? = if (value is OutcomeFailure) null else value as T

    fun exceptionOrNull(): Throwable? = (value as? OutcomeFailure)?.exception
}

fun <T> failureOf(e: Throwable): Outcome<T> = Outcome(OutcomeFailure(e))

/** No account is signed in, so nothing can be asked of a firm's server. */
object NoUserException : Exception("No signed-in user")
