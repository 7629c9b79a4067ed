package unnamed;

/**
 * Holds one nt8 model reference, fixed at construction.
 */
public final class ModelHolder {
    public final nt8 model;

    public ModelHolder(nt8 model) {
        this.model = model;
    }
}
