package unnamed;

/** A dialog's result that goes back to its caller in a Bundle (the alert results: accepted, or with data). */
public abstract class ParcelableResult extends BaseResult {
}
