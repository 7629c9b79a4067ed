/*
 * Wraps one WrappedValue and prints exactly as that value's toString does.
 */
package unnamed;

public final class ValueWrapper {
  public final WrappedValue value;

  public ValueWrapper(WrappedValue value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return this.value.toString();
  }
}
