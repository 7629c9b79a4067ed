/*
 * Builds a lookup from ProtoIntegerType ordinals to the fixed case numbers 1 to 3, so switches
 * stay correct if the enum's constants are reordered.
 */
package unnamed;

import kotlinx.serialization.protobuf.ProtoIntegerType;

// Maps NumberEncoding constants to the case indices of switch statements
public abstract class EncodingSwitchMap {
    /**
     * Sized to the current number of constants; any slot not set below reads 0.
     */
    public static final int[] $SwitchMap$unnamed$NumberEncoding = new int[ProtoIntegerType.values().length];

    static {
        // Each store is guarded separately, so a constant missing at run time leaves only its own
        // slot at 0 and class setup still succeeds.
        try {
            $SwitchMap$unnamed$NumberEncoding[ProtoIntegerType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$NumberEncoding[ProtoIntegerType.SIGNED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$unnamed$NumberEncoding[ProtoIntegerType.FIXED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
