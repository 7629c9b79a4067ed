package unnamed

/** A form that cannot be sent as it is filled in; [message] tells the user why. */
class ValidationError(message: String) : ServiceError(message)

/** A failed [ServiceResult] holding [error]. */
fun <T> toError(error: ServiceError): ServiceResult<T> = ServiceResult(ServiceResultError(error))

/** A failed [ServiceResult] for the exception [ex]. */
fun <T> fromException(ex: Exception): ServiceResult<T> = toError(ServiceError(ex.message ?: ex.toString(), ex))

/** [ServiceResult.valueOrNull], read as a property. */
val <T> ServiceResult<T>.valueOrNull: T? get() = valueOrNull()

/** [ServiceResult.errorOrNull], read as a property. */
val ServiceResult<*>.errorOrNull: ServiceError? get() = errorOrNull()

/** Checks of texts. */
object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
