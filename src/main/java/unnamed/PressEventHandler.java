/*
 * Interaction wrapper that carries one Compose press event, whose constructor rejects a null press
 * through a check that names the parameter.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.PressInteraction;

public final class PressEventHandler implements Interaction {
    public final PressInteraction.Press press;

    public PressEventHandler(PressInteraction.Press event) {
        KotlinIntrinsics.checkNotNullParameter("press", event);
        this.press = event;
    }
}
