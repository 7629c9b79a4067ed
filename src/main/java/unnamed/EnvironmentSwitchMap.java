/*
 * Maps Environment ordinals to switch case numbers: STAGING gets case 1, and every other constant
 * stays at 0.
 */
package unnamed;

public abstract class EnvironmentSwitchMap {
    public static final int[] $SwitchMap$unnamed$Environment = new int[Environment.values().length];

    static {
        try {
            $SwitchMap$unnamed$Environment[Environment.STAGING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
