package unnamed;

/**
 * Supplies a default modifier and derives modifiers from an origin within a scope.
 */
public interface ModifierFactory {
  UiModifier defaultModifier();

  UiModifier applyModifier(UiModifier origin, ModifierScope context);
}
