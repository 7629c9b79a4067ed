/*
 * Marker interface that extends Density and adds no members of its own.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public interface LayoutMarker extends Density {}
