package unnamed;

/** Base of the layout modifiers such as {@link EmptyLayoutModifier} (library piece, unidentified). */
public abstract class LayoutModifierBase {
}
