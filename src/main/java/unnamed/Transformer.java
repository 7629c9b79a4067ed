/*
 * Converts a value, either alone or with a TransformContext passed alongside.
 */
package unnamed;

public interface Transformer {
    Object transform(Object obj);

    Object transformWith(TransformContext context, Object obj);
}
