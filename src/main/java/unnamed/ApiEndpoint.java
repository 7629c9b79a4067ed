/*
 * Enumerates six endpoint identifiers, each with a fixed string read through getValue. getEntries
 * returns a list that AppUtils builds once from values() when the enum is initialised.
 */
package unnamed;

public enum ApiEndpoint
{
    ORDER("order"),
    SHOW_NEWS("showNews"),
    AUTHORIZE_TELSANIX("authorize.service.example"),
    KVS("kvs.service.example"),
    AUTH("auth"),
    MAIN("main");
    
    private static final EnumEntryList $ENTRIES = AppUtils.enumEntries(values());
    private final String value;
    
    private ApiEndpoint(final String value) {
        this.value = value;
    }
    
    public static EnumEntryList getEntries() {
        return ApiEndpoint.$ENTRIES;
    }
    
    public final String getValue() {
        return this.value;
    }
}
