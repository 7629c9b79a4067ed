package unnamed;

/** A list read by index, as {@link ListSubsetView} walks it. */
public interface ElementList {
    int size();

    Object get(int index);
}
