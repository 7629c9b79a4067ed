/*
 * Error type carrying a single name, given at construction.
 */
package unnamed;

public final class NamedError extends BaseError {
    public final String name;

    public NamedError(String str) {
        this.name = str;
    }
}
