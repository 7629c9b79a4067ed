/*
 * Starts with a p62 source, a v8b(9) receiver and no listeners, then registers new id(this) with
 * its argument cast to gi6.
 */
package unnamed;

import java.util.ArrayList;

public final class StoreHolder {
    public volatile ye0 source;
    public final ArrayList listeners;
    public volatile kd receiver;

    public StoreHolder(y02 y02Var) {
        p62 p62Var = new p62();
        v8b v8bVar = new v8b(9);
        this.source = p62Var;
        this.listeners = new ArrayList();
        this.receiver = v8bVar;
        ((gi6) y02Var).a(new id(this));
    }
}
