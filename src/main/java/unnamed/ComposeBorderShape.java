/*
 * A two-argument function object that replays one ChoiceSheet.render call. It stores every
 * argument of that call and, when invoked with a composer and an int, renders again with the same
 * values and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class ComposeBorderShape extends aq4 implements rj3 {

    public final cv5 modifier;
    public final String title;
    public final String subtitle;

    public final ej3 onClick;

    public final oj3 onChange;
    public final long durationMillis;
    public final float alpha;
    public final boolean enabled;

    public final List items;
    public final String label;
    public final String hint;
    public final int changed;
    public final int paddingStart;
    public final int paddingEnd;

    public ComposeBorderShape(cv5 modifier, String title, String subtitle, ej3 onClick, oj3 onChange, long durationMillis, float alpha, boolean enabled, List items, String label, String hint, int changed, int paddingStart, int paddingEnd) {
        super(2);
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onChange = onChange;
        this.durationMillis = durationMillis;
        this.alpha = alpha;
        this.enabled = enabled;
        this.items = items;
        this.label = label;
        this.hint = hint;
        this.changed = changed;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object u(Object first, Object second) {
        t61 composer = (t61) first;
        ((Number) second).intValue();
        // changed | 1 sets the lowest bit of the stored flags: 0x10 becomes 0x11, while 0x11 stays
        // 0x11. Every other stored value passes through unchanged.
        ChoiceSheet.render(this.modifier, this.title, this.subtitle, this.onClick, this.onChange, this.durationMillis, this.alpha, this.enabled, this.items, this.label, this.hint, composer, this.changed | 1, this.paddingStart, this.paddingEnd);

        return Unit.INSTANCE;
    }
}
