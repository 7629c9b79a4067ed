/*
 * Packs three unrelated three-argument lambdas into one class, chosen by kind. Kinds 0 to 2 link a
 * ConstraintState to another target, kinds 3 and 4 pick a list index, and kinds 6 to 9 draw a
 * button's icon content. The dispatcher t casts its three untyped arguments for the kind and
 * forwards them to applyConstraint, clampIndex or drawButtonContent. Kind 5 returns null without
 * reading its arguments. Each static instance fixes one kind, and kind never changes after
 * construction, so instances can be shared freely.
 */
package unnamed;

import telsanix.sevtaxi.pm.R;

public final class ConstraintModifierFunction extends ComposeLambdaBase implements ComposeFunction3 {
    public static final ConstraintModifierFunction leftToRight = new ConstraintModifierFunction(0);
    public static final ConstraintModifierFunction rightToLeft = new ConstraintModifierFunction(1);
    public static final ConstraintModifierFunction rightToRight = new ConstraintModifierFunction(2);
    public static final ConstraintModifierFunction adjacentIndex = new ConstraintModifierFunction(3);
    public static final ConstraintModifierFunction modifier5 = new ConstraintModifierFunction(5);
    public static final ConstraintModifierFunction telegramIcon = new ConstraintModifierFunction(6);
    public static final ConstraintModifierFunction callIcon = new ConstraintModifierFunction(7);
    public static final ConstraintModifierFunction callIconSecondary = new ConstraintModifierFunction(8);
    public static final ConstraintModifierFunction callIconDefault = new ConstraintModifierFunction(9);
    /**
     * Selects the branch in t and in each helper; only 0 to 9 have their own paths, and any other
     * value follows the default branches, which end in the call-icon drawing.
     */
    public final int kind;

    public ConstraintModifierFunction(int i) {
        // Passes 3 to the base, matching the three parameters that t takes.
        super(3);
        this.kind = i;
    }

    /**
     * Mutates and returns the same ConstraintState: it first applies the layout direction through
     * AppState, then records the constraint type and stores other in one target field. Kind 0 uses
     * applyLtr and fills rightTarget, kind 1 uses applyRtl and fills startTarget, and any other
     * kind (2 from t) uses applyRtl and fills endTarget. A null argument fails the checks before
     * anything is changed.
     */
    public final ConstraintState applyConstraint(ConstraintState constraintState, Object obj, LayoutDirection layoutDirection) {
        switch (this.kind) {
            case 0:
                ConstraintState constraintState2 = constraintState;
                Object obj2 = obj;
                LayoutDirection layoutDirection2 = layoutDirection;
                Intrinsics.checkNotNullParameter("$this$arrayOf", constraintState2);
                Intrinsics.checkNotNullParameter("other", obj2);
                Intrinsics.checkNotNullParameter("layoutDirection", layoutDirection2);
                AppState.applyLtr(constraintState2, layoutDirection2);
                constraintState2.constraintType = ConstraintDirection.LEFT_TO_RIGHT;
                constraintState2.rightTarget = obj2;
                return constraintState2;
            case 1:
                ConstraintState constraintState3 = constraintState;
                Object obj3 = obj;
                LayoutDirection layoutDirection3 = layoutDirection;
                Intrinsics.checkNotNullParameter("$this$arrayOf", constraintState3);
                Intrinsics.checkNotNullParameter("other", obj3);
                Intrinsics.checkNotNullParameter("layoutDirection", layoutDirection3);
                AppState.applyRtl(constraintState3, layoutDirection3);
                constraintState3.constraintType = ConstraintDirection.RIGHT_TO_LEFT;
                constraintState3.startTarget = obj3;
                return constraintState3;
            default:
                ConstraintState constraintState4 = constraintState;
                Object obj4 = obj;
                LayoutDirection layoutDirection4 = layoutDirection;
                Intrinsics.checkNotNullParameter("$this$arrayOf", constraintState4);
                Intrinsics.checkNotNullParameter("other", obj4);
                Intrinsics.checkNotNullParameter("layoutDirection", layoutDirection4);
                AppState.applyRtl(constraintState4, layoutDirection4);
                constraintState4.constraintType = ConstraintDirection.RIGHT_TO_RIGHT;
                constraintState4.endTarget = obj4;
                return constraintState4;
        }
    }

    /**
     * Kind 3 limits the requested index i2 to one step either side of the current index i, then to
     * the range 0 to totalItemsCount - 1; e.g. i = 5 and i2 = 9 gives 6, and with 4 items that
     * becomes 3. Any other kind returns i2 unchanged and ignores i.
     */
    public final Integer clampIndex(LayoutInfo layoutInfo, int i, int i2) {
        switch (this.kind) {
            case 3:
                LayoutInfo layoutInfo2 = layoutInfo;
                Intrinsics.checkNotNullParameter("layoutInfo", layoutInfo2);
                // The layout info must be a ListLayoutInfo, or the cast throws ClassCastException.
                return Integer.valueOf(MathUtil.coerceIn(MathUtil.coerceIn(i2, i - 1, i + 1), 0, ((ListLayoutInfo) layoutInfo2).state.layoutInfo().totalItemsCount() - 1));
            default:
                LayoutInfo layoutInfo3 = layoutInfo;
                Intrinsics.checkNotNullParameter("$noName_0", layoutInfo3);
                return Integer.valueOf(i2);
        }
    }

    /**
     * Emits a button scope's content and returns nothing: kind 6 draws a 24-unit Telegram image,
     * while kinds 7, 8 and any other kind draw the same 22-unit tinted call icon followed by a
     * spacer of height 4.
     */
    public final void drawButtonContent(ButtonScope buttonScope, Composer composer, int i) {
        // Value ORed into i when the composer reports buttonScope as unchanged.
        int i2 = 2;
        switch (this.kind) {
            case 6:
                Intrinsics.checkNotNullParameter("$this$TelsaNixButton", buttonScope);
                // When the bits under mask 14 are all zero, the composer is asked whether
                // buttonScope changed, and 4 or 2 is ORed into i to match.
                if ((i & 14) == 0) {
                    i |= ((ComposerImpl) composer).changed(buttonScope) ? 4 : i2;
                }
                // Drawing is skipped only if i masked by 91 equals exactly 18 and the composer is
                // skipping; e.g. i = 18 gives 18 & 91 = 18 and may skip, while i = 2 gives 2 and
                // always draws.
                if (((i & 91) ^ 18) == 0 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                Painter painter = FlowKt.painterResource(R.drawable.ic_telegram, composer);
                Modifier sizeModifier = SizeUtils.size(ComposeUnit.INSTANCE, 24);
                FlowKt.Image(painter, null, ((ButtonScopeImpl) buttonScope).modify(sizeModifier), null, null, 0.0f, null, composer, 56, 120);
                return;
            case 7:
                Intrinsics.checkNotNullParameter("$this$TelsaNixButton", buttonScope);
                if ((i & 14) == 0) {
                    i |= ((ComposerImpl) composer).changed(buttonScope) ? 4 : i2;
                }
                if (((i & 91) ^ 18) == 0 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                // Kinds 7, 8 and the default repeat this same call-icon sequence, so a change here
                // must be copied to the other two to keep them alike.
                Painter painter2 = FlowKt.painterResource(R.drawable.ic_call, composer);
                Modifier sizeModifier2 = SizeUtils.size(ComposeUnit.INSTANCE, 22);
                Icon.render(painter2, null, ((ButtonScopeImpl) buttonScope).modify(sizeModifier2), Defaults.tint, composer, 3128, 0);
                Spacer.add(Spacer.height(ComposeUnit.INSTANCE, 4), composer, 6);
                return;
            case 8:
                Intrinsics.checkNotNullParameter("$this$TelsaNixButton", buttonScope);
                if ((i & 14) == 0) {
                    i |= ((ComposerImpl) composer).changed(buttonScope) ? 4 : i2;
                }
                if (((i & 91) ^ 18) == 0 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                Painter painter3 = FlowKt.painterResource(R.drawable.ic_call, composer);
                Modifier sizeModifier3 = SizeUtils.size(ComposeUnit.INSTANCE, 22);
                Icon.render(painter3, null, ((ButtonScopeImpl) buttonScope).modify(sizeModifier3), Defaults.tint, composer, 3128, 0);
                Spacer.add(Spacer.height(ComposeUnit.INSTANCE, 4), composer, 6);
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$TelsaNixButton", buttonScope);
                if ((i & 14) == 0) {
                    i |= ((ComposerImpl) composer).changed(buttonScope) ? 4 : i2;
                }
                if (((i & 91) ^ 18) == 0 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                    return;
                }
                Painter painter4 = FlowKt.painterResource(R.drawable.ic_call, composer);
                Modifier sizeModifier4 = SizeUtils.size(ComposeUnit.INSTANCE, 22);
                Icon.render(painter4, null, ((ButtonScopeImpl) buttonScope).modify(sizeModifier4), Defaults.tint, composer, 3128, 0);
                Spacer.add(Spacer.height(ComposeUnit.INSTANCE, 4), composer, 6);
                return;
        }
    }

    /**
     * Single entry point for all kinds: it casts obj, obj2 and obj3 to the types the chosen helper
     * needs, so callers must pass arguments that match the kind or get a ClassCastException. The
     * index kinds unbox Numbers, and the button kinds return Unit.
     */
    @Override
    public final Object t(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return applyConstraint((ConstraintState) obj, obj2, (LayoutDirection) obj3);
            case 1:
                return applyConstraint((ConstraintState) obj, obj2, (LayoutDirection) obj3);
            case 2:
                return applyConstraint((ConstraintState) obj, obj2, (LayoutDirection) obj3);
            case 3:
                return clampIndex((LayoutInfo) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            case 4:
                return clampIndex((LayoutInfo) obj, ((Number) obj2).intValue(), ((Number) obj3).intValue());
            case 5:
                // Kind 5 ignores all three arguments and yields null.
                return null;
            case 6:
                drawButtonContent((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 7:
                drawButtonContent((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            case 8:
                drawButtonContent((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
            default:
                drawButtonContent((ButtonScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return Unit.INSTANCE;
        }
    }
}
