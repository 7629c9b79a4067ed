package unnamed;

/**
 * Getter that reads a property's value from a given receiver through the wrapped reference.
 */
public final class PropertyGetterReference extends GetterBase implements Getter {
    public PropertyGetterReference(PropertyRef property) {
        super();
        this.property = property;
    }

    @Override
    public final PropertyLike getProperty() {
        return property;
    }

    @Override
    public final Object getValue(Object obj) {
        return property.get(obj);
    }

    public final PropertyRef property;
}
