/*
 * Holds one EmptyStub, created when the class is initialised, in the shared static field instance.
 */
package unnamed;

public final class DefaultHolder {
  public static final EmptyStub instance = new EmptyStub();
}
