/*
 * Three kinds of placeholder change, declared in ordinal order.
 */
package unnamed;

public enum PlaceholderChangeType {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
