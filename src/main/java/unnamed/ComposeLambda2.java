/*
 * Holds a receiver, a content value and two int flags, and renders one of seven composables chosen
 * by kind. Compose calls invoke with a composer and a changed value. Every kind unpacks these the
 * same way and then calls render. Kind 0 applies padding to a Lambda3 overlay and can skip when
 * nothing changed. Kinds 1 to 6 forward receiver, content and flags to a fixed composable, with
 * bit 0 of changed set.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Two-argument compose lambda; the kind selects which composable is invoked.
 */
public final class ComposeLambda2 extends LambdaBase implements Lambda2 {

    public final int kind;
    public final int changed;
    public final Object receiver;
    public final int changedFlags;
    public final Object content;

    /**
     * Builds kind 0: the receiver is a SizeProvider, content is the Lambda3 overlay, and changed
     * is the index handed to dimensionAt.
     */
    public ComposeLambda2(SizeProvider watcher, int changed, Lambda3 loadingOverlay, int changedFlags) {
        super(2);
        this.kind = 0;
        this.receiver = watcher;
        this.changed = changed;
        this.content = loadingOverlay;
        this.changedFlags = changedFlags;
    }


    /**
     * For kind 0, when (value & 11) equals 2 and the composer is skipping, it only calls
     * skipToGroupEnd. For example, value 2 gives 2 & 11 = 2, so it skips if skipping. Value 3
     * gives 3, so it always renders.
     */
    public final void render(ComposeContext composer2, int value) {
        switch (this.kind) {
            case 0:
                if ((value & 11) != 2 || !((ComposeContextImpl) composer2).isSkipping()) {
                    Lambda3 loadingOverlay = (Lambda3) this.content;
                    // The third padding value comes from the receiver's dimensionAt(changed); the
                    // first two values are 0.
                    PaddingModifier loadingOverlayModifier = ModifierUtils.padding(0.0f, 0.0f, ((SizeProvider) this.receiver).dimensionAt(this.changed), 7);
                    // Takes bits 4 to 6 of changedFlags shifted down by 6. For example,
                    // changedFlags 7168 gives 7168 >> 6 = 112, and 112 & 112 = 112.
                    loadingOverlay.invoke(loadingOverlayModifier, composer2, (this.changedFlags >> 6) & 112);
                    return; 
                }
                ((ComposeContextImpl) composer2).skipToGroupEnd();
                return;
            case 1:
                // Kinds 1 to 6 pass changed with bit 0 set, so for example 4 becomes 5;
                // changedFlags passes through unchanged.
                ModifierUtils.styledContent((ContentSpec) this.receiver, (Map) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
            case 2:
                AppUtils.valueContent((UiModifier) this.receiver, (DisplayValue) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
            case 3:
                AppUtils.textContent((UiModifier) this.receiver, (String) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
            case 4:
                ClickableContent.render((UiModifier) this.receiver, (Callback) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
            case 5:
                ChoiceSheet.content((List) this.receiver, (Lambda2) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
            default:
                AppUtils.slotContent((UiModifier) this.receiver, (Lambda3) this.content, composer2, this.changed | 1, this.changedFlags);
                return;
        }
    }

    /**
     * Every kind does the same thing: it casts arg1 to ComposeContext and arg2 to a Number read as
     * int, renders, and returns UnitResult.INSTANCE.
     */
    @Override
    public Object invoke(Object arg1, Object arg2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            case 1:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            case 2:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            case 3:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            case 4:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            case 5:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
            default:
                render((ComposeContext) arg1, ((Number) arg2).intValue());
                return unit;
        }
    }

    /**
     * General constructor. Note the order: content comes before the two ints, and kind comes last.
     * The receiver and content types must match what render casts for that kind.
     */
    public ComposeLambda2(Object receiver, Object p1, int i, int i2, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.content = p1;
        this.changed = i;
        this.changedFlags = i2;
    }
}
