/*
 * Supplies a default Modifier, and derives a Modifier from an origin and a ModifierScope.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierFactory {
  Modifier defaultModifier();

  Modifier applyModifier(Modifier origin, ModifierScope context);
}
