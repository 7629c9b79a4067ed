/*
 * Singleton modifier element whose key is fg8.b and whose value is always true. F, j and k hand
 * matching, chaining and folding to MiscUtilsKt.
 */
package unnamed;

public final class TrueEntry implements gv5 {
    public static final TrueEntry INSTANCE = new TrueEntry();
    public static final sp7 KEY;
    public static final boolean VALUE = true;

    static {
        sp7 key;
        // The key is read once during class initialization, so fg8.b must be set by then.
        key = fg8.b;
        KEY = key;
    }

    @Override
    public final boolean F(oj3 predicate) {
        return MiscUtilsKt.anyMatch(this, predicate);
    }

    @Override
    public final sp7 getKey() {
        return KEY;
    }

    @Override
    public final Object getValue() {
        // Boolean.valueOf(true) returns the shared Boolean.TRUE instance.
        return Boolean.valueOf(VALUE);
    }

    @Override
    public final cv5 j(cv5 other) {
        return MiscUtilsKt.thenModifier(this, other);
    }

    @Override
    public final Object k(Object initial, rj3 operation) {
        return MiscUtilsKt.foldModifier(this, initial, operation);
    }
}
