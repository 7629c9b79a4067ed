/*
 * Holds state starting from whatever StateFactory.createDefault() returns.
 */
package unnamed;

public final class DefaultStateHolder extends StateHolderBase {
    public DefaultStateHolder() {
        super(StateFactory.createDefault());
    }
}
