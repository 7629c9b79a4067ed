package unnamed;

/** A continuation that tells the frame that called it, or null. */
public interface CallerFrame {
    CallerFrame getCallerFrame();
}
