/*
 * Restarts an icon button: when Compose invokes it with a Composer, it calls ButtonKit.iconButton
 * again with the captured action, modifier, enabled state, interaction source and content. The
 * change flags get their lowest bit set, the defaults mask passes through unchanged, and the
 * second argument is ignored.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class SheetRenderLambda extends LambdaBase implements TwoArgFunction {
    public final Callback action;
    public final Modifier modifier;
    public final boolean enabled;
    public final MutableInteractionSource interactions;
    public final TwoArgFunction content;
    public final int changed;
    /**
     * Passed to iconButton unchanged as its defaults mask.
     */
    public final int defaults;

    public SheetRenderLambda(Callback action, Modifier modifier, boolean enabled, MutableInteractionSource interactions, TwoArgFunction content, int changed, int defaults) {
        super(2);
        this.action = action;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactions = interactions;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ButtonKit.iconButton(this.action, this.modifier, this.enabled, this.interactions, this.content, composer, this.changed | 1, this.defaults);
        return Unit.INSTANCE;
    }
}
