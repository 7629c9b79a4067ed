package unnamed;

/**
 * Holds a single press event, which must not be null.
 */
public final class PressEventHandler implements EventHandler {
    public final PressEvent press;

    public PressEventHandler(PressEvent event) {
        // Rejects null at construction, so press is never null.
        Intrinsics.checkNotNullParameter("press", event);
        this.press = event;
    }
}
