/*
 * Incomplete state with no node list whose only data is the active flag fixed at construction;
 * isActive returns it and toString shows it as Empty{Active} for true or Empty{New} for false.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

public final class EmptyState implements Incomplete {
    public final boolean active;
    public EmptyState(boolean isActive){
        active = isActive;
    }

    @Override
    public final NodeList getList() {
        return null;
    }

    @Override
    public final boolean isActive() {
        return active;
    }

    @Override
    public final String toString() {

        StringBuilder stringBuilder = (new StringBuilder("Empty{"));
        String str = active ? "Active" : "New";
        char c = '}';
        return stringBuilder.append(str).append(c).toString();
    }
}
