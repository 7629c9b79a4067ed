package unnamed;

/** The map's state, as a StateProvider gives it. */
public interface MapState {
}
