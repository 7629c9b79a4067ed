/*
 * Holds a target and a kind code fixed by the chosen constructor (0 for t99, 1 for the fragment
 * manager, 2 for lz5), and a() switches on that code to make that target's call. Only the t99
 * constructor passes its flag to the superclass; the other two pass false.
 */
package unnamed;

public final class ActionTask extends fd6 {
    public final int kind;
    public final Object target;

    public ActionTask(lz5 lz) {
        super(false);
        this.kind = 2;
        this.target = lz;
    }

    @Override
    public final void a() {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                ((oj3) target).x(this);
                return;
            case 1:
                androidx.fragment.app.a manager = (androidx.fragment.app.a) target;
                manager.x(true);
                // After x(true), the h.a flag picks either Q() or g.b(), never both.
                if (manager.h.a) {
                    manager.Q();
                } else {
                    manager.g.b();
                }
                return;
            default:
                ((lz5) target).o();
                return;
        }
    }

    public ActionTask(t99 t, boolean z) {
        super(z);
        this.kind = 0;
        this.target = t;
    }

    public ActionTask(androidx.fragment.app.a manager) {
        super(false);
        this.kind = 1;
        this.target = manager;
    }
}
