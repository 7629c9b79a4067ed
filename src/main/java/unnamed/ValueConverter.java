/*
 * Declares mappings between external and internal indices, plus conversions for values and states.
 */
package unnamed;

public interface ValueConverter {
    int toExternalIndex(int value);
    int toInternalIndex(int value);
    ConvertibleValue convertValue(ConvertibleValue value);
    ConvertibleState convertState(ConvertibleState value);
}
