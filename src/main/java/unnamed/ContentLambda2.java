/*
 * Two-argument composable lambda that sends its arguments to one of four content renderers, chosen
 * by the kind fixed at construction. invoke takes the composer and a boxed number, calls render
 * and returns Unit. render casts the stored receiver and slot to the types the chosen renderer
 * expects. It forwards the content, the composer and the stored flags with bit 0 set. Receiver,
 * content, slot and flags are captured once and reused on every call.
 */
package unnamed;

import kotlin.Unit;

public final class ContentLambda2 extends LambdaBase implements TwoArgFunction {
    public final int kind;
    public final Object receiver;
    public final ContentFunction content;
    public final AnyFunction slot;
    public final int flags;

    public ContentLambda2(Object receiver, ContentFunction content, AnyFunction slot, int flags, int kind) {
        // Arity 2 matches invoke(composer, number).
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.content = content;
        this.slot = slot;
        this.flags = flags;
    }

    // kind selects which composable this lambda renders
    public final void render(UiComposer composer, int i) {
        // Kinds 0, 1 and 2 each pick a dedicated renderer, and any other value goes to the screen
        // renderer. A receiver or slot of the wrong type for the chosen branch fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                // OR-ing 1 sets bit 0 whatever the stored flags hold, so flags 4 become 5 and
                // flags 5 stay 5.
                AppUtils.DialogContent((DialogState) this.receiver, this.content, (Callback) this.slot, composer, this.flags | 1);
                return;
            case 1:
                KotlinIntrinsics.ListItemContent((ListItemState) this.receiver, this.content, (ContentFunction) this.slot, composer, this.flags | 1);
                return;
            case 2:
                KotlinIntrinsics.GridItemContent((GridItemState) this.receiver, this.content, (ContentFunction) this.slot, composer, this.flags | 1);
                return;
            default:
                ComposeAndJsonHelpers.ContentScreen((ScreenState) this.receiver, this.content, (Callback) this.slot, composer, this.flags | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same cast and call, so the kind only matters inside render.
        switch (this.kind) {
            case 0:
                UiComposer composer = (UiComposer) obj;
                render(composer, ((Number) obj2).intValue());
                return unit;
            case 1:
                UiComposer composer2 = (UiComposer) obj;
                render(composer2, ((Number) obj2).intValue());
                return unit;
            case 2:
                UiComposer composer3 = (UiComposer) obj;
                render(composer3, ((Number) obj2).intValue());
                return unit;
            default:
                UiComposer composer4 = (UiComposer) obj;
                render(composer4, ((Number) obj2).intValue());
                return unit;
        }
    }
}
