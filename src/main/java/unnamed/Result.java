package unnamed;

/**
 * The outcome a job hands back to the app ({@link ErrorDescription} is its failure, with the
 * description of what went wrong). Kotlin files of this package name kotlin.Result by import.
 */
public interface Result {
}
