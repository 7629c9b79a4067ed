package unnamed;

/**
 * Each slot is filled in its own try block, so a missing enum constant leaves that slot at zero
 * without failing class initialization.
 */
public abstract class StartStopSwitchMap {
    public static final int[] $SwitchMap$unnamed$ip8;

    static {
        int[] mapping = new int[ip8.values().length];
        try {
            mapping[ip8.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ip8.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ip8.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ip8 = mapping;
    }
}
