package unnamed;

/**
 * The event that {@link MenuItemWrapper#handle} takes. Its subclasses, the only ones that handle it, are in no
 * file, and no file builds one or reads a member of it, so it has none.
 */
public interface WrapperEvent {
}
