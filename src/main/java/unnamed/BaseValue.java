package unnamed;

/** Base of the small value objects such as TextValue. */
public abstract class BaseValue {
}
