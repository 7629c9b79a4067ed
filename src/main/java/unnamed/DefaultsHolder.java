/*
 * Exposes the shared default SharedLambdas as an interface constant for implementers.
 */
package unnamed;

public interface DefaultsHolder {

    SharedLambdas defaultStyle = SharedLambdas.DEFAULT;
}
