package unnamed;

/** Base of the getters that read a property's value through its reference. */
public abstract class GetterBase {
}
