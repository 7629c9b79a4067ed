package unnamed;

import kotlin.reflect.KProperty;

/** Reads the value of a property from a receiver. */
public interface Getter {
    KProperty getProperty();

    Object getValue(Object receiver);
}
