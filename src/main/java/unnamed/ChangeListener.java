package unnamed;

import java.util.Set;
import kotlin.Unit;

// kind selects which captured target the callback is forwarded to.
public final class ChangeListener extends LambdaBase implements rj3 {
    public final int kind;
    public final Object target;

    public ChangeListener(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    public final void onChanged(Set set, cv8 cv) {
        Container container;
        // Kind 0 treats target as lv7, and every other kind treats it as br0.
        switch (this.kind) {
            case 0:
                xn5.H("changed", set);
                xn5.H("<anonymous parameter 1>", cv);
                lv7 owner = (lv7) this.target;
                // The set is queued only if the owner's state is at or after Idle, checked under
                // owner.d. container.j then runs outside that lock.
                synchronized (owner.d) {
                    if (((fv7) owner.q.getValue()).compareTo(fv7.Idle) >= 0) {
                        owner.h.add(set);
                        container = owner.w();
                    } else {
                        container = null;
                    }
                }
                if (container != null) {
                    container.j(Unit.INSTANCE);
                }
                return;
            default:
                xn5.H("changed", set);
                xn5.H("<anonymous parameter 1>", cv);
                ((br0) this.target).q(set);
                return;
        }
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        // Kinds 0 and 1 both go through onChanged. Any other kind passes only the first argument
        // to an oj3 target and expects a Unit second argument. All kinds return Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                Set set = (Set) obj;
                onChanged(set, (cv8) obj2);
                return Unit.INSTANCE;
            case 1:
                Set set2 = (Set) obj;
                onChanged(set2, (cv8) obj2);
                return Unit.INSTANCE;
            default:
                Unit it = (Unit) obj2;
                xn5.H("it", it);
                ((oj3) this.target).x(obj);
                return Unit.INSTANCE;
        }
    }
}
