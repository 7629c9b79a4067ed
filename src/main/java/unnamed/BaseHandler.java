/*
 * Abstract ComponentGraph subtype that declares no members of its own.
 */
package unnamed;

public abstract class BaseHandler extends ComponentGraph {
}
