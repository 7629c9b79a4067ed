/*
 * Table from KVariance ordinal to case number: INVARIANT 1, IN 2, OUT 3. Each store catches
 * NoSuchFieldError, so a constant absent at run time just leaves its slot 0.
 */
package unnamed;

import kotlin.reflect.KVariance;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        int[] map = new int[KVariance.values().length];
        try {
            map[KVariance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[KVariance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
