package unnamed;

public abstract class VarianceSwitchMap {
    public static final int[] $SwitchMap$unnamed$Variance;

    static {
        // Maps each Variance ordinal to a case number starting at 1. Entries left unset stay 0,
        // and a missing constant's NoSuchFieldError is ignored.
        int[] map = new int[Variance.values().length];
        try {
            map[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$Variance = map;
    }
}
