/*
 * Matches an element whose position among its counted siblings fits multiplier·n + offset for some
 * n ≥ 0. It counts either from the first sibling or from the last, and optionally counts only
 * siblings with a given tag.
 */
package unnamed;

import java.util.List;

public final class NthChildPredicate implements ElementMatcher {
    public final boolean ofType;
    public final boolean reverse;
    public final String typeName;
    public final int offset;
    public final int multiplier;

    public NthChildPredicate(int multiplier, int offset, String typeName, boolean reverse, boolean ofType) {
        this.multiplier = multiplier;
        this.offset = offset;
        this.reverse = reverse;
        this.ofType = ofType;
        this.typeName = typeName;
    }

    @Override
    public final boolean matches(TaskDispatcher dispatcher, DocElement element) {
        String typeName;
        // An of-type match with no tag name counts siblings that share the element's own tag.
        if (this.ofType && this.typeName == null) {
            typeName = element.tagName();
        } else {
            typeName = this.typeName;
        }

        DocContainer parent = element.parent;
        int position;
        int matchCount;

        // An element without a parent is treated as position 1 of 1 in either direction.
        if (parent == null) {
            position = 0;
            matchCount = 1;
        } else {
            position = 0;
            matchCount = 0;

            // Index of this element among the siblings that count, and how many of them there are
            for (DocNode node : (List<DocNode>) parent.children()) {
                DocElement sibling = (DocElement) node;
                if (sibling == element) {
                    position = matchCount;
                }
                if (typeName != null && !sibling.tagName().equals(typeName)) {
                    continue;
                }
                matchCount++;
            }
        }

        // With 5 counted siblings and the element second (position 1), reverse gives 2 and
        // non-reverse gives 5 - 1 = 4. This matches toString, which prints nth-child when reverse
        // is set.
        int pos = this.reverse ? position + 1 : matchCount - position;

        if (this.multiplier == 0) {
            return pos == this.offset;
        }

        // For 2n+1 and pos 5, diff is 4, so it matches. For 2n+7 and pos 3, diff is -4, which
        // divides by 2 but has the wrong sign (it would need n = -2), so it fails.
        int diff = pos - this.offset;
        return diff % this.multiplier == 0
                && (
                Integer.signum(diff) == 0 ||
                        Integer.signum(diff) == Integer.signum(this.multiplier)
        );
    }

    @Override
    public final String toString() {
        String dir = this.reverse ? "" : "last-";

        // %+d always prints the offset's sign, so multiplier 2 and offset -1 give "2n-1".
        return this.ofType
                ? String.format("nth-%schild(%dn%+d of type <%s>)", dir, this.multiplier, this.offset, this.typeName)
                : String.format("nth-%schild(%dn%+d)", dir, this.multiplier, this.offset);
    }
}
