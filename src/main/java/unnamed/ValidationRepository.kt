package unnamed

/** An input to check, the validator that checks it, and the events ValidateAndNotify posts about it. */
class ValidationRepository(val validator: DefaultValidator, val input: Any?, val events: EventStream)

/** Checks an input: the result holds true when it is valid, false when not, or the error met. */
class DefaultValidator(private val check: suspend (Any?) -> ServiceResult<Boolean>) {
    suspend fun validate(input: Any?): ServiceResult<Boolean> = check(input)
}

/** Posted when the input is valid. */
object ValidEvent

/** Posted when checking the input failed, with the text that tells the user why. */
data class ErrorEvent(val description: String)

/** The text that tells the user about [error]. */
fun getErrorDescription(error: ServiceError): String = AppUtils.getErrorDescription(error)
