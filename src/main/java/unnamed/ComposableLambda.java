/*
 * A two-argument function object that, when invoked with a composer and a change mask, dispatches
 * on kind to one of four rendering helpers, passing along the stored target, block and flag. Each
 * constructor fixes kind: the row form sets 3, the section form sets 0, and the general form takes
 * it as given. invoke unboxes the mask, calls render and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableLambda extends LambdaBase implements TwoArgFunction {
    /**
     * 0 renders a section, 1 a news item and 2 a field; any other value falls through to the row
     * renderer.
     */
    public final int kind;
    public final Object target;
    public final boolean flag;
    public final Object block;
    /**
     * Every helper call in render receives this value with its lowest bit set, so 4 is passed as
     * 5.
     */
    public final int flags;

    /**
     * Row form: kind is fixed at 3, which render routes to the default row branch.
     */
    public ComposableLambda(RowModel target, boolean flag, Listener block, int flags) {
        super(2);
        this.kind = 3;
        this.target = target;
        this.flag = flag;
        this.block = block;
        this.flags = flags;
    }

    // kind selects which composable this lambda forwards to
    public final void render(ComposerHandle composer, int changed) {
        int kind = this.kind;
        boolean flag = this.flag;
        int flags = this.flags;
        Object block = this.block;
        Object target = this.target;
        switch (kind) {
            case 0:
                ResultHelper.renderSection(flag, (SectionState) target, (SectionContent) block, composer, flags | 1);
                return;
            case 1:
                ComposeAndJsonHelpers.DrawNewsSection((NewsItem) target, (Listener) block, flag, composer, flags | 1);
                return;
            case 2:
                ComposeAndJsonHelpers.Field((FieldModel) target, (Callback) block, flag, composer, flags | 1);
                return;
            default:
                KotlinIntrinsics.renderRow((RowModel) target, flag, (Listener) block, composer, flags | 1);
                return;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                render((ComposerHandle) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((ComposerHandle) composer, ((Number) changed).intValue());
                return unit;
            case 2:
                render((ComposerHandle) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((ComposerHandle) composer, ((Number) changed).intValue());
                return unit;
        }
    }

    /**
     * The casts in render expect target and block to match the given kind; a mismatch throws
     * ClassCastException only when rendering.
     */
    public ComposableLambda(Object target, FunctionBase block, boolean flag, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.block = block;
        this.flag = flag;
        this.flags = flags;
    }

    /**
     * Section form, with kind fixed at 0.
     */
    public ComposableLambda(boolean flag, SectionState target, SectionContent block, int flags) {
        super(2);
        this.kind = 0;
        this.flag = flag;
        this.target = target;
        this.block = block;
        this.flags = flags;
    }
}
