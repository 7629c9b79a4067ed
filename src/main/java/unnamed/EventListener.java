package unnamed;

/**
 * Receives task events through its single callback.
 */
public interface EventListener {

    void onEvent(Task event);

}
