package unnamed;

/**
 * Switch table from {@link PageLoadType} ordinals to case indices.
 */
public abstract class RefreshModeMapping
{
    public static final int[] $SwitchMap$unnamed$PageLoadType;
    
    static {
        // Constants not listed below keep 0, which matches no case index.
        final int[] array = new int[PageLoadType.values().length];
        // Each assignment is guarded separately, so a constant missing at runtime leaves only its
        // own slot at 0.
        try {
            array[PageLoadType.REFRESH.ordinal()] = 1;
        }
        catch (NoSuchFieldError e) {}
        try {
            array[PageLoadType.APPEND.ordinal()] = 2;
        }
        catch (NoSuchFieldError e) {}
        try {
            array[PageLoadType.PREPEND.ordinal()] = 3;
        }
        catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$PageLoadType = array;
    }
}
