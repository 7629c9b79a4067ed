package unnamed;

import androidx.compose.runtime.SlotTable;

/**
 * Holds one SlotTable model reference, fixed at construction.
 */
public final class ModelHolder {
    public final SlotTable model;

    public ModelHolder(SlotTable model) {
        this.model = model;
    }
}
