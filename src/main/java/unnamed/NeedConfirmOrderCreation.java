/*
 * A field-free order-creation state used as a singleton. Any instance of the type equals INSTANCE,
 * the hash code is a constant and toString returns the type name.
 */
package unnamed;

public final class NeedConfirmOrderCreation extends OrderCreationState {
    public static final NeedConfirmOrderCreation INSTANCE = new NeedConfirmOrderCreation();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NeedConfirmOrderCreation)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 521979604;
    }

    @Override
    public String toString() {
        return "NeedConfirmOrderCreation";
    }
}
