package unnamed;

/** Datatransport's global metrics: the storage metrics value that StorageMetricsEncoder writes. */
public final class StorageMetrics {
    public final Object value;

    public StorageMetrics(Object value) {
        this.value = value;
    }
}
