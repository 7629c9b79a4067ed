/*
 * Exposes the default font values as one shared state holder created at class load.
 */
package unnamed;

public abstract class DefaultTextStyles {
    public static final StateHolder defaultFont = FlowKt.toStateFlow(FontValues.textDefault);
}
