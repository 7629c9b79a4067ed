package unnamed;

// Maps NumberEncoding constants to the case indices of switch statements
public abstract class EncodingSwitchMap {
    /**
     * Sized to the enum. Any ordinal not assigned below stays 0, which the switch treats as its
     * default branch.
     */
    public static final int[] $SwitchMap$unnamed$NumberEncoding = new int[NumberEncoding.values().length];

    static {
        // If a constant is missing at run time, its entry stays 0 and class initialization does
        // not fail.
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$NumberEncoding[NumberEncoding.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
