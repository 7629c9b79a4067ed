/*
 * Wraps one EnumMap and stores the caller's map reference as given.
 */
package unnamed;

import java.util.EnumMap;

public final class EnumHolder {
    public final EnumMap values;

    public EnumHolder(EnumMap values) {
        this.values = values;
    }
}
