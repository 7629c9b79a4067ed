package unnamed;

public abstract class LayoutDirectionSwitchMap {
    public static final int[] $SwitchMap$unnamed$qt4;

    static {
        // Ltr maps to 1 and Rtl to 2; any other constant stays 0.
        int[] mapping = new int[qt4.values().length];
        mapping[qt4.Ltr.ordinal()] = 1;
        mapping[qt4.Rtl.ordinal()] = 2;
        $SwitchMap$unnamed$qt4 = mapping;
    }
}
