/*
 * Base for single-method value transformers; toString shows the simple class name, '@' and the
 * identity hash in hex.
 */
package unnamed;

public abstract class NamedTransformer {
    @Override
    public final String toString() {
        return getClass().getSimpleName() + "@" + IdentityHash.hexOf(this);
    }

    public abstract Object transform(Object value);
}
