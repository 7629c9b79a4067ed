/*
 * Layout modifier holding x and y values and an rtlAware flag. E calls b on the wrapped measurable
 * with the incoming j, reports the placeable's width and height, and leaves placement to a
 * PlacementBlock. The four methods taking an intrinsic measurable delegate to n71. Equality,
 * hashing and toString cover all three fields.
 */
package unnamed;

public final class OffsetModifier extends fn4 implements au4 {
    public final float x;
    public final float y;
    public final boolean rtlAware;

    /**
     * rtlAware is always true from this constructor; only x and y vary.
     */
    public OffsetModifier(float f, float f2) {
        super(su4.x0);
        this.x = f;
        this.y = f2;
        this.rtlAware = true;
    }

    @Override
    public final int c(er5 measureScope, z84 intrinsicMeasurable, int i) {
        return n71.d(this, measureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int e(er5 measureScope, z84 intrinsicMeasurable, int i) {
        return n71.c(this, measureScope, intrinsicMeasurable, i);
    }

    @Override
    public final cr5 E(er5 measureScope, xq5 measurable, long j) {
        xn5.H("$this$measure", measureScope);
        z87 placeable = measurable.b(j);
        int width = placeable.a;
        int height = placeable.d;
        PlacementBlock block = new PlacementBlock(this, placeable, measureScope, 1);
        // The layout size is the placeable's own a and d, so this modifier adds no size of its
        // own.
        return measureScope.M(width, height, wl2.a, block);
    }

    @Override
    public final int w(er5 measureScope, z84 intrinsicMeasurable, int i) {
        return n71.b(this, measureScope, intrinsicMeasurable, i);
    }

    @Override
    public final int D(er5 measureScope, z84 intrinsicMeasurable, int i) {
        return n71.a(this, measureScope, intrinsicMeasurable, i);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        OffsetModifier offsetModifier = obj instanceof OffsetModifier ? (OffsetModifier) obj : null;
        // x and y are compared with b92.a, not ==, and both must match along with rtlAware.
        if (offsetModifier != null && b92.a(this.x, offsetModifier.x) && b92.a(this.y, offsetModifier.y) && this.rtlAware == offsetModifier.rtlAware) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean F(oj3 predicate) {
        return ub5.a(this, predicate);
    }

    @Override
    public final Object k(Object obj, rj3 operation) {
        return ub5.b(this, obj, operation);
    }

    public final int hashCode() {
        int i = Float.floatToIntBits(this.x) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        return n71.l(this.y, i, 31) + (this.rtlAware ? 1231 : 1237);
    }

    @Override
    public final cv5 j(cv5 other) {
        return ub5.j(this, other);
    }

    public final String toString() {
        return a2.p(new StringBuilder("OffsetModifier(x=").append(b92.b(this.x)).append(", y=")
                .append(b92.b(this.y)).append(", rtlAware="), this.rtlAware, ')');
    }
}
