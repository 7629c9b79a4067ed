package unnamed;

/** Gives one saved value (EmptyStub: the long flag). */
public interface SavedValueProvider {
    Object getSavedValue();
}
