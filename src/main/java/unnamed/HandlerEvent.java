package unnamed;

/** An event handed to {@link EventHandler#handleEvent}. */
public interface HandlerEvent {
}
