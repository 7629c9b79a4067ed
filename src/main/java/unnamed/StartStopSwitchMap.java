/*
 * Switch table for SharingCommand, indexed by ordinal: START maps to 1, STOP to 2 and
 * STOP_AND_RESET_REPLAY_CACHE to 3. Each write has its own try, so a missing constant leaves its
 * slot at 0 instead of failing class initialisation.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingCommand;

public abstract class StartStopSwitchMap {
    public static final int[] $SwitchMap$unnamed$ip8;

    static {
        int[] mapping = new int[SharingCommand.values().length];
        try {
            mapping[SharingCommand.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SharingCommand.STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SharingCommand.STOP_AND_RESET_REPLAY_CACHE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ip8 = mapping;
    }
}
