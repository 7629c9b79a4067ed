package unnamed;

/**
 * Thrown when a static text layout can't be built (the hidden constructor can't be reached).
 */
public class StaticLayoutException extends Exception {
    public StaticLayoutException(Throwable cause) {
        super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
    }
}
