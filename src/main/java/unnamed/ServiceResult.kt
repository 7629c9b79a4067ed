package unnamed

/** Holds either a value or a [ServiceResultError]. */
public data class ServiceResult<out TValue>(internal val value: Any?) {

  /**
   * A null value still counts as success; only ServiceResultError marks failure.
   */
  public val isSuccess: Boolean get() = value !is ServiceResultError

  @Suppress("UNCHECKED_CAST")
  public fun requireValue(): TValue {
    if (value is ServiceResultError) error("This result is failed. Value is not available")
    // A success holding null returns null.
    return value as TValue
  }

  /**
   * The cast to TValue is not checked at runtime.
   */
  @Suppress("UNCHECKED_CAST")
  public fun valueOrNull(): TValue? = if (value !is ServiceResultError) value as TValue else null

  public fun requireError(): ServiceError {
    if (isSuccess) error("This result is successful. Error is not available")
    return (value as ServiceResultError).error
  }

  public fun errorOrNull(): ServiceError? = if (isSuccess) null else (value as ServiceResultError).error

  override fun toString(): String {
    return if (isSuccess) {
      "Success service result: " + valueOrNull()
    } else {
      "Failure service result: " + errorOrNull()
    }
  }
}

/** [ServiceResult.valueOrNull] under the name that FirmRefresher calls. */
fun <T> ServiceResult<T>.getValueOrNull(): T? = valueOrNull()

/** [ServiceResult.errorOrNull] under the name that FirmRefresher calls. */
fun ServiceResult<*>.getErrorOrNull(): ServiceError? = errorOrNull()
