/*
 * Maps each ScrollFlag ordinal to a switch case number: three flags get 1, 2 and 3, and every
 * other flag stays 0.
 */
package unnamed;

public abstract class SheetStateSwitchMap {
    public static final int[] $SwitchMap$unnamed$ScrollFlag;

    static {
        int[] map = new int[ScrollFlag.values().length];
        map[ScrollFlag.ExitUntilCollapsed.ordinal()] = 1;
        map[ScrollFlag.EnterAlways.ordinal()] = 2;
        map[ScrollFlag.EnterAlwaysCollapsed.ordinal()] = 3;
        $SwitchMap$unnamed$ScrollFlag = map;
    }
}
