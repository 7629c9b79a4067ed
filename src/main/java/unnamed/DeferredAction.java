package unnamed;

/** An action kept for later, run once its moment comes (e.g. a dialog's button). */
public abstract class DeferredAction {
    public abstract void run();
}
