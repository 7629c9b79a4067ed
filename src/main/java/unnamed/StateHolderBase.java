package unnamed;

/** Base of the state holders such as {@link BaseHolder} (library piece, unidentified). */
public abstract class StateHolderBase {
}
