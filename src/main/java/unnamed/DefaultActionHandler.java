package unnamed;

/** Stand-in (kotlin-reflect): the shared {@link ActionHandler} that has nothing to do. */
public final class DefaultActionHandler implements ActionHandler {
    @Override
    public void handle() {
    }
}
