/*
 * Switch table for LayoutDirection, indexed by ordinal: it holds 1 for Ltr, 2 for Rtl and 0 for
 * any other constant.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$qt4;

    static {
        int[] mapping = new int[LayoutDirection.values().length];
        mapping[LayoutDirection.Ltr.ordinal()] = 1;
        mapping[LayoutDirection.Rtl.ordinal()] = 2;
        $SwitchMap$unnamed$qt4 = mapping;
    }
}
