package unnamed;

/** The filter's state, as a StateProvider gives it. */
public interface FilterState {
}
