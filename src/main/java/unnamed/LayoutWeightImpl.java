/*
 * Modifier element that carries a layout weight and a fill flag into the parent data of a child.
 * When i runs, it writes both values into a z78, reusing the incoming object if it is one and
 * creating a new one otherwise. F, j and k hand matching, chaining and folding to MiscUtilsKt.
 */
package unnamed;

public final class LayoutWeightImpl extends AlertDialogs implements tz6 {
    public final boolean fill;
    public final float weight;

    public LayoutWeightImpl(float weight, boolean fill) {
        super(su4.x0);
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public final boolean F(oj3 predicate) {
        return MiscUtilsKt.anyMatch(this, predicate);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        LayoutWeightImpl layoutWeightImpl;
        if (obj instanceof LayoutWeightImpl) {
            layoutWeightImpl = (LayoutWeightImpl) obj;
        } else {
            layoutWeightImpl = null;
        }
        if (layoutWeightImpl == null) {
            return false;
        }
        // Compares the weight with primitive float ==, so any NaN weight never equals another
        // instance.
        if (this.weight == layoutWeightImpl.weight && this.fill == layoutWeightImpl.fill) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int floatToIntBits = Float.floatToIntBits(this.weight) * 31;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. The result is
        // floatToIntBits(weight) times 31 plus one of them.
        int i = 1231;
        if (!this.fill) {
            i = 1237;
        }
        return floatToIntBits + i;
    }

    @Override
    public final Object i(Canvas2 canvas2, Object obj) {
        z78 parentData;
        if (obj instanceof z78) {
            parentData = (z78) obj;
        } else {
            parentData = null;
        }
        if (parentData == null) {
            // Any incoming object that is not a z78 is dropped and replaced with fresh parent
            // data.
            parentData = new z78();
        }
        // Overwrites weight and fill set by earlier elements, so the last weight modifier applied
        // wins.
        parentData.a = this.weight;
        parentData.b = this.fill;
        return parentData;
    }

    @Override
    public final cv5 j(cv5 other) {
        return MiscUtilsKt.thenModifier(this, other);
    }

    @Override
    public final Object k(Object initial, rj3 operation) {
        return MiscUtilsKt.foldModifier(this, initial, operation);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LayoutWeightImpl(weight=");
        sb.append(this.weight);
        sb.append(", fill=");
        return StringBuilderHelper.p(sb, this.fill, ')');
    }
}
