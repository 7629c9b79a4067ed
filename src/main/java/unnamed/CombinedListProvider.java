/*
 * Supplies, as a no-argument callback, one list built from the pinned, recent and regular items
 * held two parent levels above the given registry. Both kind values take the same path.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CombinedListProvider extends ComposeLambdaBase implements Callback {

    public final int kind;
    public final ItemRegistry owner;

    public CombinedListProvider(ItemRegistry registry, int i) {
        super(0);
        this.kind = i;
        this.owner = registry;
    }

    /**
     * Pinned items are passed first, with the recent items joined to the item list as the second
     * argument, so if plus joins in argument order the result reads pinned, recent, then items,
     * e.g. [a], [b], [c] gives [a, b, c].
     */
    public final List getCombinedList() {
        int kind = this.kind;
        ItemRegistry owner = this.owner;
        switch (kind) {
            case 0: {
                CopyOnWriteArrayList copyOnWriteArrayList = owner.parent.parent.items;
                return CollectionUtils.plus(owner.parent.parent.pinnedItems, CollectionUtils.plus(owner.parent.parent.recentItems, copyOnWriteArrayList));
            }
            default: {
                CopyOnWriteArrayList copyOnWriteArrayList2 = owner.parent.parent.items;
                return CollectionUtils.plus(owner.parent.parent.pinnedItems, CollectionUtils.plus(owner.parent.parent.recentItems, copyOnWriteArrayList2));
            }
        }
    }

    @Override 
    public final Object invoke() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return getCombinedList();
            default:
                return getCombinedList();
        }
    }
}
