/*
 * Maps LayoutDirection ordinals to switch labels: Ltr to 1 and Rtl to 2, while any other ordinal
 * stays 0.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap2 {
    public static final int[] $SwitchMap$unnamed$WritingDirection;

    static {
        int[] ordinals = new int[LayoutDirection.values().length];
        ordinals[LayoutDirection.Ltr.ordinal()] = 1;
        ordinals[LayoutDirection.Rtl.ordinal()] = 2;
        $SwitchMap$unnamed$WritingDirection = ordinals;
    }
}
