/*
 * Three access outcomes, with an entry list built once at class load in declaration order.
 */
package unnamed;

public enum AccessVerdict {
    Allowed,
    DoesNotAllowed,
    AllowedWithWarning;

    private static final EnumEntryList $ENTRIES;

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }

    static {
        AccessVerdict[] accessVerdictArr = {Allowed, DoesNotAllowed, AllowedWithWarning};
        $ENTRIES = AppUtils.enumEntries(accessVerdictArr);
    }
}
