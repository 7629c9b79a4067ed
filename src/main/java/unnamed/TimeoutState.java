/*
 * Component graph state that creates one TimeoutFunction, built with 1000L and 3, as its
 * timeoutAction.
 */
package unnamed;

public final class TimeoutState extends ComponentGraph {

    public final SingleArgFunction timeoutAction;

    public TimeoutState() {
        super();
        this.timeoutAction = new TimeoutFunction(1000L, 3);
    }
}
