/*
 * A measure policy that sizes its layout to one measured child. It hands the four intrinsic-size
 * queries to ub5 and passes itself along; density and alignment are kept for the placement step
 * built in d.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements br5 {
    public final m49 density;

    public final int alignment;

    public ColumnMeasurePolicy(m49 density, int alignment) {
        this.density = density;
        this.alignment = alignment;
    }

    @Override
    public final int a(n86 scope, List measurables, int size) {
        return ub5.h(this, scope, measurables, size);
    }

    @Override
    public final int b(n86 scope, List measurables, int size) {
        return ub5.g(this, scope, measurables, size);
    }

    @Override
    public final int c(n86 scope, List measurables, int size) {
        return ub5.e(this, scope, measurables, size);
    }

    @Override
    public final cr5 d(er5 scope, List measurables, long constraints) {
        xn5.H("$this$Layout", scope);
        // Only the measurable picked by h21.v1 is measured, with the incoming constraints, and its
        // a and d become the layout's width and height. md0 receives the whole list with density,
        // alignment and constraints to do the placing.
        z87 placeable = ((xq5) h21.v1(measurables)).b(constraints);
        int width = placeable.a;
        int height = placeable.d;
        md0 placement = new md0(placeable, measurables, this.density, alignment, scope, constraints);
        return scope.M(width, height, wl2.a, placement);
    }

    @Override
    public final int e(n86 scope, List measurables, int size) {
        return ub5.d(this, scope, measurables, size);
    }
}
