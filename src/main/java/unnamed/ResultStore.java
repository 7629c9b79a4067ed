/*
 * Wraps a t35 and clears its b and c fields together under this object's lock.
 */
package unnamed;

public final class ResultStore extends bxa {
    public final t35 store;

    public ResultStore(t35 store) {
        this.store = store;
    }

    public final synchronized void clear() {
        t35 store = this.store;
        store.b = null;
        store.c = null;
    }
}
