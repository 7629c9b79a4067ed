package unnamed;

/** Base of the app's plain value models (an address's street and house …). */
public abstract class BaseModel {
}
