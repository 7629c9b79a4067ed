/*
 * Computes a value from a ResolutionContext and returns it as an untyped Object for the caller to
 * cast.
 */
package unnamed;

public interface ValueResolver {
    Object resolve(ResolutionContext data);
}
