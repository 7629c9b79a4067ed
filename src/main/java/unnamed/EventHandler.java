/*
 * Abstract base for objects that receive HandlerEvent values through handleEvent.
 */
package unnamed;

public abstract class EventHandler {

    public abstract void handleEvent(HandlerEvent event);
}
