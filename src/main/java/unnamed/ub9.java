/*
 * Continuation standing in for its vb9 owner: resuming forwards success or failure to the owner,
 * the context comes from the owner's continuation at index y, and c() walks the owner's stored
 * continuations downward.
 */
package unnamed;

public final class ub9 implements ag1, ui1 {
    /**
     * Integer.MIN_VALUE marks that no walk is in progress, so c() starts again from owner.y.
     */
    public int a = Integer.MIN_VALUE;
    public final vb9 d;

    public ub9(vb9 owner) {
        this.d = owner;
    }

    // Walks back through the owner's stored continuations, one per call.
    @Override // unnamed.ui1
    public final ui1 c() {
        ag1 frame = t19.a;
        vb9 owner = this.d;
        if (this.a == Integer.MIN_VALUE) {
            this.a = owner.y;
        }
        int index = this.a;
        // Each call steps a down by one after a non-null frame; a negative index ends the walk,
        // resets the marker and returns null.
        if (index >= 0) {
            try {
                ag1 continuation = owner.x[index];
                if (continuation != null) {
                    this.a = index - 1;
                    frame = continuation;
                }
            } catch (Throwable ignored) {
            }
        } else {
            this.a = Integer.MIN_VALUE;
            frame = null;
        }
        if (frame instanceof ui1) {
            return (ui1) frame;
        }
        return null;
    }

    @Override // unnamed.ag1
    public final gi1 i() {
        vb9 owner = this.d;
        ag1 continuation = owner.x[owner.y];
        if (continuation != null) {
            gi1 context = continuation.i();
            if (context != null) {
                return context;
            }
        }
        throw new IllegalStateException("Not started");
    }

    @Override // unnamed.ag1
    public final void j(Object obj) {
        // A q48 result is unwrapped to its throwable and passed to owner.g through c1a.L; any
        // other result calls owner.f(false).
        boolean failed = obj instanceof q48;
        vb9 owner = this.d;
        if (failed) {
            Throwable error = r48.a(obj);
            xn5.E(error);
            owner.g(c1a.L(error));
        } else {
            owner.f(false);
        }
    }
}
