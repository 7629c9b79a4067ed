/*
 * Forwards every jx4 call to the instance returned by delegate.getValue(), which is read anew on
 * each call. e wraps the forwarded call in a group keyed 1633511187. It works out change flags for
 * its two inputs and either skips or forwards. It then registers an ey4 so the call can be
 * replayed with the same arguments.
 */
package unnamed;

import java.util.Map;

public final class LazySlotTable implements jx4 {
    public final m49 delegate;

    public LazySlotTable(q22 q22) {
        this.delegate = q22;
    }

    @Override
    public final Object a(int i) {
        return ((jx4) this.delegate.getValue()).a(i);
    }

    @Override
    public final Object b(int index) {
        return ((jx4) this.delegate.getValue()).b(index);
    }

    @Override
    public final Map c() {
        return ((jx4) this.delegate.getValue()).c();
    }

    @Override
    public final void e(int i, t61 composer, int i2) {
        m71 composerImpl = (m71) composer;
        composerImpl.a0(1633511187);
        int flags = i2;
        // When the caller gave no state for i in bits 1 to 3, the composer decides: 4 if i
        // changed, 2 if not.
        if ((i2 & 14) == 0) {
            flags = i2 | ((composerImpl.d(i)) ? 4 : 2);
        }
        // The same check for this in bits 4 to 6: 32 if changed, 16 if not.
        if ((i2 & 112) == 0) {
            flags |= (composerImpl.f(this)) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping.
        if ((flags & 91) == 18 && composerImpl.y()) {
            composerImpl.S();
        } else {
            ((jx4) this.delegate.getValue()).e(i, composerImpl, flags & 14);
        }
        // ey4 keeps the original i2, not the computed flags, so a replay recomputes them.
        dv7 t = composerImpl.t();
        if (t != null)
            t.a(new ey4(this, i, i2, 1));
    }

    @Override
    public final int f() {
        return ((jx4) this.delegate.getValue()).f();
    }
}
