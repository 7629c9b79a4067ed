/*
 * Base holder that adds one mutable state slot, initially null.
 */
package unnamed;

public abstract class BaseHolder extends StateHolderBase {
    public HolderState state = null;
}
