/*
 * Contract for a no-argument action, with a shared default implementation in DEFAULT.
 */
package unnamed;

public interface ActionHandler {

    DefaultActionHandler DEFAULT = new DefaultActionHandler();

    void handle();
}
