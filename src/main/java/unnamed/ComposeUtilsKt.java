/*
 * Helpers that add a keyed factory to a modifier chain through lm5.c0 with su4.x0. The key is one
 * value, two values or an array, and the block is stored in the factory.
 */
package unnamed;

public abstract class ComposeUtilsKt {
    public static final ya7 LOCAL = new ya7(vl2.a);

    public static final cv5 modifyWithValue(cv5 modifier, Object obj, rj3 block) {
        xn5.H("<this>", modifier);
        xn5.H("block", block);
        boolean debugInspectorInfo = c74.a;
        return lm5.c0(modifier, su4.x0, new KeyedModifierFactory(obj, block));
    }

    public static final cv5 modifyWithValues(cv5 modifier, Object obj, Object obj2, rj3 block) {
        xn5.H("<this>", modifier);
        xn5.H("block", block);
        boolean debugInspectorInfo = c74.a;
        return lm5.c0(modifier, su4.x0, new DoubleKeyedModifierFactory(obj, obj2, block, 1));
    }

    /**
     * Takes no receiver, so the chain starts from zu5.a.
     */
    public static final cv5 keyedBlock(Object[] objArr, rj3 block) {
        zu5 companion = zu5.a;
        xn5.H("block", block);
        return lm5.c0(companion, su4.x0, new ComposeLambda(objArr, 8, block));
    }
}
