package unnamed;

import androidx.compose.ui.unit.Density;

/** Compose's Density (LocalDensity's value, the base of a measure scope) under the name the decompiled code uses. */
public interface Canvas2 extends Density {
}
