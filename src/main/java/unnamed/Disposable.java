package unnamed;

/** A registration that is undone by {@link #dispose()}. */
public interface Disposable {
    void dispose();
}
