/*
 * Keeps saved UI state per key for composable content. f wraps the content in a group keyed by
 * key, remembers one mc8 entry per key and provides that entry's c value to the content, while e
 * forgets a key. savedStates holds the incoming saved state, and registry maps keys to their live
 * entries.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Unit;

public final class SaveableStateHolder implements kc8 {
    public static final kd8 saver;
    public pc8 parentRegistry;
    public final Map savedStates;

    public final LinkedHashMap registry;

    static {
        zs6 saveFunction = zs6.Z;
        jk9 restoreFunction = jk9.L;
        kd8 unused = ld8.a;
        saver = new kd8(saveFunction, restoreFunction);
    }

    public SaveableStateHolder(Map savedStates) {
        xn5.H("savedStates", savedStates);
        this.savedStates = savedStates;

        this.registry = new LinkedHashMap<>();
    }

    @Override
    public final void e(Object id) {
        // A key with a live entry only has that entry's b flag cleared. A key with no entry
        // instead has its state removed from savedStates.
        xn5.H("key", id);

        mc8 entry = (mc8) this.registry.get(id);
        if (entry != null) {
            entry.b = false;
        } else {
            this.savedStates.remove(id);
        }
    }

    @Override
    public final void f(Object key, rj3 content, t61 composer, int changed) {
        xn5.H("key", key);
        xn5.H("content", content);
        m71 impl = (m71) composer;
        impl.a0(-1198538093);
        impl.Z(444418301);
        impl.b0(key);
        impl.Z(-642722479);
        impl.Z(-492369756);
        Object cached = impl.B();
        if (cached == n.E0) {
            pc8 parent = this.parentRegistry;
            // When a parent registry exists and its b rejects the key, no entry is created and
            // IllegalArgumentException is thrown. With no parent, every key is accepted.
            if (parent != null ? !parent.b(key) : false) {
                String message = "Type of the key " + key
                        + " is not supported. On Android you can only use types which can be stored inside the Bundle.";
                throw new IllegalArgumentException(message.toString());
            }
            cached = new mc8(this, key);
            impl.k0(cached);
        }
        impl.r(false);
        mc8 entry = (mc8) cached;
        yn5.l(new tp7[]{sc8.a.b(entry.c)}, content, impl, changed & 0x70 | 8);
        fn4.m(Unit.INSTANCE, new u20(this, key, entry, 11), impl);
        impl.r(false);
        if (impl.x && impl.D.i == impl.y) {
            impl.y = -1;
            impl.x = false;
        }
        impl.r(false);
        impl.r(false);
        dv7 scope = impl.t();
        if (scope != null) {
            // An iy0 built from this holder and the same key, content and changed is given to the
            // scope from impl.t(). Nothing is registered when that scope is null.
            scope.a(new iy0(this, key, content, changed, 7));
        }
    }
}
