package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose buttons as the decompiled lambdas call them, handed on to Material 3. */
public final class ButtonKit {
    private ButtonKit() {
    }

    /**
     * IconButton(onClick, modifier, enabled, interactionSource, content) with the compiled
     * changed/default masks of that form, moved to Material 3's, which has colors before interactionSource
     * and shape before content (both left at their defaults).
     */
    public static void iconButton(Callback onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactions,
                                  Function2 content, Composer composer, int changed, int defaults) {
        int m3changed = (changed & 0x3FF) | ((changed & 0x1C00) << 3) | ((changed & 0xE000) << 6);
        int m3defaults = (defaults & 0x7) | 0x8 | ((defaults & 0x8) << 1) | 0x20;
        IconButtonKt.IconButton(() -> {
            onClick.invoke();
            return Unit.INSTANCE;
        }, modifier, enabled, null, interactions, null, content, composer, m3changed, m3defaults);
    }
}
