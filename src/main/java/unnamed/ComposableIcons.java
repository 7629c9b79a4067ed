/*
 * Nine shared instances, each drawing one fixed element when the composition runtime calls u with
 * a composer and change flags. kind picks the element. Kinds 0 and 1 draw the arrow drawable at
 * size 24, kind 2 draws a colon, kinds 3 to 6 draw the back-arrow vector icon, and kind 7 and the
 * default draw the location target drawable without a content description. Every branch first
 * tests whether it can skip drawing.
 */
package unnamed;

import telsanix.sevtaxi.pm.R;

public final class ComposableIcons extends LambdaBase implements rj3 {
    /**
     * Instances with the same drawing still exist separately, so each one is a distinct lambda
     * object.
     */
    public static final ComposableIcons ARROW_FIRST = new ComposableIcons(0);
    public static final ComposableIcons ARROW_SECOND = new ComposableIcons(1);
    public static final ComposableIcons COLON_TEXT = new ComposableIcons(2);
    public static final ComposableIcons BACK_FIRST = new ComposableIcons(3);
    public static final ComposableIcons BACK_SECOND = new ComposableIcons(4);
    public static final ComposableIcons BACK_THIRD = new ComposableIcons(5);
    public static final ComposableIcons BACK_FOURTH = new ComposableIcons(6);
    public static final ComposableIcons LOCATION_FIRST = new ComposableIcons(7);
    public static final ComposableIcons LOCATION_SECOND = new ComposableIcons(8);
    public final int kind;

    public ComposableIcons(int i) {
        // Arity 2 matches u's two arguments, the composer and the flags.
        super(2);
        this.kind = i;
    }

    public final void content(t61 composer, int intValue) {
        BaseModifier modifier = BaseModifier.INSTANCE;
        switch (this.kind) {
            case 0:
                // 11 is binary 1011, so the test holds only when bit 1 is set and bits 0 and 3 are
                // clear. Example: flags 2 give 2 and can skip; flags 3 give 3 and draw. Even then
                // it returns early only if the composer's y() is true, after calling S().
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.painterIcon(c94.a0(R.drawable.ic_arrow_material, composer), "TODO", SizeModifiers.size(modifier, 24), 0L, composer, 440, 8);
                return;
            case 1:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.painterIcon(c94.a0(R.drawable.ic_arrow_material, composer), "TODO", SizeModifiers.size(modifier, 24), 0L, composer, 440, 8);
                return;
            case 2: {
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                TextOptions textOptions = TextOptions.standard;
                // Draws the text ":" in a style built from StyleDefaults.primary().
                tj9.b(":", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeAndJsonHelpers.createTextStyle(0L, StyleDefaults.primary(), false, composer, 11), composer, 6, 0, 32766);
                return;
            }
            case 3:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                // Kinds 3 to 6 draw the same back-arrow icon with the same content description.
                IconViews.vectorIcon(VectorIcons.backArrow(), "backIcon", null, composer, 12);
                return;
            case 4:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.vectorIcon(VectorIcons.backArrow(), "backIcon", null, composer, 12);
                return;
            case 5:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.vectorIcon(VectorIcons.backArrow(), "backIcon", null, composer, 12);
                return;
            case 6:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.vectorIcon(VectorIcons.backArrow(), "backIcon", null, composer, 12);
                return;
            case 7:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                // Unlike kinds 0 and 1, the location icon gets no content description and no size
                // modifier.
                IconViews.painterIcon(c94.a0(R.drawable.ic_location_target, composer), null, null, 0L, composer, 56, 12);
                return;
            default:
                if ((intValue & 11) == 2) {
                    m71 composerImpl = (m71) composer;
                    if (composerImpl.y()) {
                        composerImpl.S();
                        return;
                    }
                }
                IconViews.painterIcon(c94.a0(R.drawable.ic_location_target, composer), null, null, 0L, composer, 56, 12);
                return;
        }
    }

    @Override
    public final Object u(Object obj, Object obj2) {
        ComposeUnit composeUnit = ComposeUnit.INSTANCE;
        // The second argument must be a Number; its int value becomes the flags tested above.
        content((t61) obj, ((Number) obj2).intValue());
        return composeUnit;
    }
}
