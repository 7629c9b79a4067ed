/*
 * Maps each BufferOverflow constant's ordinal to a fixed case number for switch statements:
 * SUSPEND to 1, DROP_LATEST to 2, DROP_OLDEST to 3.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public abstract class OverflowStrategyMappings {
    public static final int[] $SwitchMap$unnamed$OverflowStrategy;

    static {
        int[] is = new int[BufferOverflow.values().length];
        // Each assignment is guarded by NoSuchFieldError, so a constant that is missing at run
        // time leaves its slot at 0, which matches no case.
        try {
            is[BufferOverflow.SUSPEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BufferOverflow.DROP_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[BufferOverflow.DROP_OLDEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$OverflowStrategy = is;
    }
}
