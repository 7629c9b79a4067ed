/*
 * A result state that carries an error message, with value equality: two instances are equal when
 * their messages match under xn5.z, and the hash is the message's own hash.
 */
package unnamed;

public final class ErrorMessage extends ResultState {

    public final String message;

    public ErrorMessage(String str) {
        super();
        xn5.H("message", str);
        this.message = str;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ErrorMessage)) {
            return false;
        }
        ErrorMessage other = (ErrorMessage) o;
        if (!xn5.z(this.message, other.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // Renders as e.g. Error(message=timeout).
        return StringBuilderHelper.appendAndBuild(new StringBuilder("Error(message="), this.message, ")");
    }
}
