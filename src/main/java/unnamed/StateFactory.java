package unnamed;

/** Makes the state a new {@link StateHolderBase} starts from (library piece, unidentified). */
public final class StateFactory {
    private StateFactory() {
    }

    /** A fresh state that holds nothing yet. */
    public static HolderState createDefault() {
        return new HolderState() {
        };
    }

    /** The observable state of a view model, starting at {@code value}. */
    public static StateHolder<Object> of(Object value) {
        return new StateHolder<>(value);
    }
}
