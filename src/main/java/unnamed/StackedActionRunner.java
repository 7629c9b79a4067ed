package unnamed;

import kotlin.Unit;

/**
 * A no-argument action whose step is chosen by index: 0 calls g() on owner.X, and every other
 * index calls X0 on owner.l0 with owner.m0. Either step is skipped when its target is null, and
 * the result is always Unit.
 */
public final class StackedActionRunner extends aq4 implements ej3 {

    public final int index;

    public final lc3 owner;

    public StackedActionRunner(lc3 owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        lc3 owner = this.owner;
        switch (this.index) {
            case 0: {
                xn5.H("<this>", owner);
                bc3 cancellationToken = owner.X;
                if (cancellationToken != null) {
                    cancellationToken.g();
                }
                break;
            }
            default: {
                tc3 target = owner.l0;
                if (target != null) {
                    target.X0(owner.m0);
                }
                break;
            }
        }
        return unit;
    }
}
