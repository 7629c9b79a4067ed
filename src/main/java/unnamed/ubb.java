/*
 * Merges and freezes kbb list fields reached by offset through idb. b stores the non-empty side
 * when either list is empty, sharing that list instance, and otherwise appends source's list to
 * target's, copying it first through e with room for both when its m9b flag a is false. a clears
 * that flag, so the next merge copies before appending.
 */
package unnamed;

public final class ubb extends vbb {
    public final void b(long offset, Object target, Object source) {
        kbb list = (kbb) idb.j(offset, target);
        kbb other = (kbb) idb.j(offset, source);
        int size = list.size();
        int otherSize = other.size();
        if (size <= 0 || otherSize <= 0) {
            if (size > 0) {
                other = list;
            }
            idb.r(offset, target, other);
            return;
        }
        kbb merged = list;
        if (!((m9b) list).a) {
            merged = list.e(otherSize + size);
        }
        merged.addAll(other);
        idb.r(offset, target, merged);
    }

    public final void a(long offset, Object target) {
        m9b list = (m9b) ((kbb) idb.j(offset, target));
        if (list.a) {
            list.a = false;
        }
    }
}
