package unnamed;

public enum PartyType {
    Address,
    Organization;

    /**
     * Entries are built once from values() when the enum initialises.
     */
    private static final rs2 $ENTRIES = AppUtils.entriesOf(values());

    public static rs2 getEntries() {
        return $ENTRIES;
    }
}
