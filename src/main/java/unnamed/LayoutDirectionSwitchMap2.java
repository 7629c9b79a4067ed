package unnamed;

public abstract class LayoutDirectionSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$WritingDirection;

    static {
        // Ltr maps to 1 and Rtl to 2; any other ordinal stays 0.
        int[] ordinals = new int[WritingDirection.values().length];
        ordinals[WritingDirection.Ltr.ordinal()] = 1;
        ordinals[WritingDirection.Rtl.ordinal()] = 2;
        $SwitchMap$unnamed$WritingDirection = ordinals;
    }
}
