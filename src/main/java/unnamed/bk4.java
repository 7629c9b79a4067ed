/*
 * Value wrapper around one fx0. Equality compares the wrapped values with xn5.z, and toString
 * renders NormalClass(value=...).
 */
package unnamed;

public final class bk4 extends ck4
{
    public final fx0 a;
    
    public bk4(final fx0 a) {
        this.a = a;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof bk4)) {
            return false;
        }
        final bk4 other = (bk4) o;
        return xn5.z(this.a, other.a);
    }
    
    @Override
    public final int hashCode() {
        // Calls hashCode on a directly, so a must be non-null for hashing.
        return this.a.hashCode();
    }
    
    @Override
    public final String toString() {
        return "NormalClass(value=" + this.a + ')';
    }
}
