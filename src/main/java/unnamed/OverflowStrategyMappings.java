package unnamed;

public abstract class OverflowStrategyMappings {
    public static final int[] $SwitchMap$unnamed$OverflowStrategy;

    static {
        // Maps enum ordinals to switch case numbers 1..3. Catching NoSuchFieldError lets loading
        // continue, leaving that slot 0.
        int[] is = new int[OverflowStrategy.values().length];
        try {
            is[OverflowStrategy.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[OverflowStrategy.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[OverflowStrategy.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OverflowStrategy = is;
    }
}
