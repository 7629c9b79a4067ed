/*
 * Enumerates three empty-state reasons; getEntries returns the entry list built once from values()
 * when the class initializes.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum EmptyReason implements ErrorDescribed {
    EmptySearch,
    EmptyAddressHistory,
    HousesEmpty,
    ;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = AppUtils.enumEntries(values());
}
