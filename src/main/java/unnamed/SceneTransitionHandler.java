/*
 * Forwards states to its w30 owner: b passes the given wa1 to owner.n0.a and then to owner.C,
 * while c passes wa1.x to owner.n0.a only and returns true.
 */
package unnamed;

public final class SceneTransitionHandler extends ota {
    public final w30 owner;

    public SceneTransitionHandler(w30 owner, int i) {
        super(owner, i, null);
        this.owner = owner;
    }

    @Override // unnamed.ota
    public final void b(wa1 state) {
        w30 owner = this.owner;
        owner.getClass();
        owner.n0.a(state);
        owner.C(state);
    }

    @Override // unnamed.ota
    public final boolean c() {
        w30 owner = this.owner;
        wa1 state = wa1.x;
        owner.n0.a(state);
        return true;
    }
}
