package unnamed;

/**
 * Maps each AnchorType ordinal to a fixed case number from 1 to 9; unlisted ordinals stay 0.
 */
public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$AnchorType = new int[AnchorType.values().length];

    static {
        // Each entry is guarded on its own, so a constant missing at runtime leaves only its own
        // slot at 0.
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.RIGHT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.TOP.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BOTTOM.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.BASELINE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_X.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.CENTER_Y.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$AnchorType[AnchorType.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
    }
}
