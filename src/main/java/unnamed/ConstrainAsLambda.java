/*
 * Applies the constraints for one layout case, in a constrained layout, to a ConstraintScope,
 * positioning it relative to a stored LayoutReference and its parent. invoke casts its argument
 * and calls applyConstraints. The case index picks one of four fixed recipes for anchors, bias and
 * width and height.
 */
package unnamed;

/**
 * Constraint lambdas for a constrained layout; the case index selects how the scope is constrained.
 */
public final class ConstrainAsLambda extends LambdaBase implements Lambda1 {

  /**
   * Selects the recipe in applyConstraints. 0 to 2 are explicit cases, and any other value uses
   * the default recipe.
   */
  public final int caseIndex;
  public final LayoutReference ref;

  public ConstrainAsLambda(LayoutReference ref, int caseIndex) {
    super(1);
    this.caseIndex = caseIndex;
    this.ref = ref;
  }

  /**
   * Case 0 centers the scope on ref and fills both dimensions. Case 1 centers between the parent's
   * two anchors, puts its top 4 below ref's bottom and fills only the height. Case 2 sizes to a
   * fixed width and wrapped height under ref's bottom. Other cases use a fixed size of 32 in both
   * dimensions, span ref top to bottom and end at the parent's end.
   */
  public final void applyConstraints(ConstraintScope rb) {
    SideAnchorSpec anchor = AppState.primaryAnchorSpec;
    DimensionMode nothing = DimensionMode.FILL;
    LayoutReference r = this.ref;
    switch (caseIndex) {
      case 0:
        KotlinIntrinsics.requireParameter("$this$constrainAs", rb);
        BiasSpec.Companion.getClass();
        AppUtils.constrainWithMargins(rb, r, BiasDefaults.CENTER, null);
        rb.setWidth(new DimensionSpec(nothing));
        rb.setHeight(new DimensionSpec(nothing));
        return;
      case 1:
        KotlinIntrinsics.requireParameter("$this$constrainAs", rb);
        AnchorSpec[] sides = {AppState.secondaryAnchorSpec, anchor};
        BiasSpec.Companion.getClass();
        AppUtils.constrainBetween(
            rb,
            rb.parent,
            BiasDefaults.CENTER,
            sides);
        HorizontalAnchor bottomAnchor = r.bottomAnchor;
        AnchorableSide leftTop = rb.top;
        int i = 4;
        // The same value 4 is passed for both numeric arguments of linkTo.
        AnimationBase.linkTo(leftTop, bottomAnchor, i, i);
        rb.setHeight(new DimensionSpec(nothing));
        return;
      case 2:
        KotlinIntrinsics.requireParameter("$this$constrainAs", rb);
        BiasSpec.Companion.getClass();
        AppUtils.constrainWithMargins(rb, rb.parent, BiasDefaults.CENTER, anchor);
        rb.setWidth(new DimensionSpec(new FixedDimension(10, 1)));
        rb.setHeight(new DimensionSpec(DimensionMode.WRAP));
        AnimationBase.linkTo(rb.top, r.bottomAnchor, 0.0f, 6);
        return;
      default:
        KotlinIntrinsics.requireParameter("$this$constrainAs", rb);
        rb.setWidth(new DimensionSpec(new FixedDimension(10, 32)));
        rb.setHeight(new DimensionSpec(new FixedDimension(10, 32)));
        AnchorableSide toStart = rb.top;
        KotlinIntrinsics.requireParameter("$this$toTopOf", toStart);
        KotlinIntrinsics.requireParameter("ref", r);
        toStart.linkTo(r.topAnchor, 0.0f, 0.0f);
        AnchorableSide bottom = rb.bottom;
        KotlinIntrinsics.requireParameter("$this$toBottomOf", bottom);
        HorizontalAnchor toBottom = r.bottomAnchor;
        bottom.linkTo(toBottom, 0.0f, 0.0f);
        AnchorableSide end = rb.end;
        KotlinIntrinsics.requireParameter("$this$toEndOf", end);
        LayoutReference toEnd = rb.parent;
        KotlinIntrinsics.requireParameter("ref", toEnd);
        VerticalAnchor anchor2 = toEnd.endAnchor;
        KotlinIntrinsics.requireParameter("anchor", anchor2);
        // The end link is queued in pendingLinks as an AnchorLinkAction, unlike the top and bottom
        // links, which are made directly through linkTo.
        end.pendingLinks.add(new AnchorLinkAction(12, 0.0f, 1, end, anchor2));
        return;
    }
  }

  /**
   * Casts the argument to ConstraintScope, applies the selected case and returns
   * UnitResult.INSTANCE.
   */
  @Override
  public Object invoke(Object obj) {
    applyConstraints((ConstraintScope) obj);
    return UnitResult.INSTANCE;
  }
}
