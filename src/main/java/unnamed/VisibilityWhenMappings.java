/*
 * Builds a table from MemberStatus ordinal to case numbers 1 to 5 for a switch; any status not
 * listed keeps 0.
 */
package unnamed;

public abstract class VisibilityWhenMappings {
    public static final int[] $SwitchMap$unnamed$MemberStatus;

    static {
        int[] mapping = new int[MemberStatus.values().length];
        try {
            // Each write sits in its own try block. A constant missing at run time raises
            // NoSuchFieldError, which leaves only its slot at 0 while the rest are still filled.
            mapping[MemberStatus.HIDDEN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MemberStatus.DEPRECATED_LIST_METHODS.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MemberStatus.NOT_CONSIDERED.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MemberStatus.DROP.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[MemberStatus.VISIBLE.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$MemberStatus = mapping;
    }
}
