/*
 * Carries a pop request (name, id, flags) for its manager; when asked for operations it either
 * lets the parent's child manager pop or passes the request on to the manager.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPopAction implements BackStackOperation {
    public final androidx.fragment.app.a manager;
    public final String name;
    public final int id;
    public final int flags;

    public BackStackPopAction(androidx.fragment.app.a manager, String name, int id, int flags) {
        this.manager = manager;
        this.name = name;
        this.id = id;
        this.flags = flags;
    }

    @Override
    public final boolean generateOps(ArrayList records, ArrayList popFlags) {
        // popImmediate is reached only when parent is non-null, id is negative and name is null.
        // If it returns true, the method returns false and leaves records untouched; otherwise the
        // manager's result is returned as is.
        HostFragment parent = this.manager.y;
        // a plain pop is handled by the parent's child manager when it can pop itself
        if (parent != null && this.id < 0 && this.name == null && parent.getChildManager().popImmediate()) {
            return false;
        }
        return this.manager.S(records, popFlags, this.name, this.id, this.flags);
    }
}
