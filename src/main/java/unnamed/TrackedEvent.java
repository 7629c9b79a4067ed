/*
 * Immutable event record. Before any field is set, the constructor passes name and label to
 * CharUtils.checkNotEmpty and payload to CharUtils.checkNotNull; category and timestamp are stored
 * without checks.
 */
package unnamed;

public final class TrackedEvent {
    public final String name;
    public final String category;
    public final String label;
    public final long timestamp;
    public final Object payload;

    public TrackedEvent(String name, String category, String label, long timestamp, Object payload) {
        CharUtils.checkNotEmpty(name);
        CharUtils.checkNotEmpty(label);
        CharUtils.checkNotNull(payload);
        this.name = name;
        this.category = category;
        this.label = label;
        this.timestamp = timestamp;
        this.payload = payload;
    }
}
