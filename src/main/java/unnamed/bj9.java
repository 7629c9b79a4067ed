/*
 * Stateless singleton dj9. Its a returns i21.j, c returns NaN and e returns null, while b and d
 * delegate to ub5 with this instance as the first argument.
 */
package unnamed;

public final class bj9 implements dj9 {
    
    public static final bj9 a;
    
    @Override
    public final long a() {
        int k = i21.k;
        return i21.j;
    }
    
    @Override
    public final dj9 b(final dj9 dj) {
        return ub5.f(this, dj);
    }
    
    @Override
    public final float c() {
        return Float.NaN;
    }
    
    @Override
    public final dj9 d(final ej3 ej) {
        return ub5.i(this, ej);
    }
    
    @Override
    public final pf0 e() {
        return null;
    }
    
    static {
        a = new bj9();
    }
}
