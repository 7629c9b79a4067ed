package unnamed;

/** A vector path node with one float property: FloatPropertySetter2 stores it, marks the node dirty and invalidates it. */
public abstract class PathNode {
    public float propertyValue;
    public boolean dirty;

    public abstract void invalidate();
}
