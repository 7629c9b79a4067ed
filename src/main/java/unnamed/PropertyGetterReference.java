/*
 * Wraps a Kotlin one-receiver property as a getter that returns the property itself and reads its
 * value from a given object through property.get.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

public final class PropertyGetterReference extends GetterBase implements Getter {
    public PropertyGetterReference(KProperty1 property) {
        super();
        this.property = property;
    }

    @Override
    public final KProperty getProperty() {
        return property;
    }

    @Override
    public final Object getValue(Object obj) {
        return property.get(obj);
    }

    public final KProperty1 property;
}
