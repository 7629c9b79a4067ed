/*
 * Two party kinds, Address and Organization, whose entries are built once into $ENTRIES and
 * returned by getEntries.
 */
package unnamed;

import kotlin.enums.EnumEntries;

public enum PartyType {
    Address,
    Organization;

    private static final EnumEntries $ENTRIES = AppUtils.entriesOf(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
