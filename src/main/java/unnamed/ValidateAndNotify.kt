/*
 * Validates the repository input and posts ValidEvent for a true result or ErrorEvent for an
 * error; a false result posts nothing.
 */
package unnamed

class ValidateAndNotify(private val repository: ValidationRepository) {
    suspend fun validateAndNotify() {
        val validationResult = (repository.validator as DefaultValidator).validate(repository.input)
        (validationResult.valueOrNull() as Boolean?)?.let { isValid ->
            if (isValid) {
                repository.events.post(ValidEvent)
            }
        }

        validationResult.errorOrNull()?.let { error ->
            repository.events.post(ErrorEvent(getErrorDescription(error)))
        }
    }
}
