package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Items kept in three lists (pinned, recent, the rest); a registry made under another one reads the
 * lists through its parent, a root registry is its own parent (library piece, unidentified).
 */
public final class ItemRegistry {
    public final ItemRegistry parent;
    public final List pinnedItems = new ArrayList();
    public final List recentItems = new ArrayList();
    public final CopyOnWriteArrayList items = new CopyOnWriteArrayList();

    public ItemRegistry(ItemRegistry parent) {
        this.parent = parent == null ? this : parent;
    }
}
