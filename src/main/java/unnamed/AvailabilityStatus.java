/*
 * Three availability states, with their entries list built once from values() and cached.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum AvailabilityStatus {
    ENABLED,

    DISABLED,

    UNAVAILABLE;

    private static final EnumEntries ENTRIES = AppUtils.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
