/*
 * Shared theme values built at class load: a default text style state and a modifier that chains
 * three builders in the order 0, 1, 2.
 */
package unnamed;

public abstract class ThemeConstants {
    public static final StateHolder defaultTextStyle = FlowKt.toStateFlow(FontValues.themeDefault);
    public static final Modifier contentModifier;

    static {
        int i = Modifier.companionMarker;
        contentModifier = new ModifierBuilder(0).then(new ModifierBuilder(1)).then(new ModifierBuilder(2));
    }
}
