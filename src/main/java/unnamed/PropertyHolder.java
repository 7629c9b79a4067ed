package unnamed;

/** A vector-graphics node with one float property: FloatPropertySetter stores the value, then invalidates the node. */
public abstract class PropertyHolder {
    public float value;

    public abstract void invalidate();
}
