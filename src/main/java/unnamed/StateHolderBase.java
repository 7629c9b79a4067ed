package unnamed;

/** Base of the state holders such as {@link BaseHolder} (library piece, unidentified). */
public abstract class StateHolderBase {
    /** The state the holder was built from; null when it was built from none. */
    public final Object initialState;

    protected StateHolderBase() {
        this(null);
    }

    protected StateHolderBase(Object initialState) {
        this.initialState = initialState;
    }
}
