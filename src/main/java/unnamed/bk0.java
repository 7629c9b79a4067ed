/*
 * Structural element test for only-child and only-of-type. An element matches when exactly one of
 * its parent's children passes the type filter. The filter compares each child's o() with the type
 * name, or counts every child when no type name applies.
 */
package unnamed;

import java.util.List;

public final class bk0 implements vj0
{
    public final boolean a;
    public final String b;
    
    public bk0(final String b, final boolean a) {
        this.a = a;
        this.b = b;
    }
    
    @Override
    public final boolean a(final jx6 jx, final ha8 element) {
        final boolean ofType = this.a;
        final String name = this.b;
        String typeName = name;
        // With a set and b null, the element's own type is used: among children p, q, r where only
        // the element has that type, the count is 1 and it matches.
        if (ofType && name == null) {
            typeName = element.o();
        }
        final fa8 parent = element.b;
        int i;
        if (parent != null) {
            i = 0;
            for (ja8 child : (List<ja8>) parent.f()) {
                final ha8 sibling = (ha8) child;
                if (typeName != null && !sibling.o().equals(typeName)) {
                    continue;
                }
                i++;
            }
        }
        else {
            // An element without a parent counts as a single child and therefore matches.
            i = 1;
        }
        return i == 1;
    }
    
    @Override
    public final String toString() {
        String s;
        if (this.a) {
            s = String.format("only-of-type <%s>", this.b);
        }
        else {
            s = String.format("only-child", new Object[0]);
        }
        return s;
    }
}
