package unnamed;

/**
 * A single shared instance with no behavior added to its base.
 */
public final class EmptyLayoutModifier extends LayoutModifierBase {

    public static final EmptyLayoutModifier INSTANCE = new EmptyLayoutModifier();
}
