/*
 * Places one measured child along a single axis, chosen by the kind of alignment line. The
 * constructor captures the sizes and the placeable. Later, x receives the placement scope and
 * places the child once, with zero z-index.
 */
package unnamed;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;

public final class AlignedPlacement extends LambdaBase implements oj3 {
    public final AlignmentLine $alignment;
    public final int $childHeightWithoutAlignment;
    public final int $childWidthWithoutAlignment;
    public final float $fraction;
    public final int $parentContentHeight;
    public final int $parentContentWidth;
    public final Placeable $placeable;

    public AlignedPlacement(AlignmentLine alignment, float fraction, int childWidthWithoutAlignment, int parentContentWidth, int childHeightWithoutAlignment, Placeable placeable, int parentContentHeight) {
        super(1);
        this.$alignment = alignment;
        this.$fraction = fraction;
        this.$childWidthWithoutAlignment = childWidthWithoutAlignment;
        this.$parentContentWidth = parentContentWidth;
        this.$childHeightWithoutAlignment = childHeightWithoutAlignment;
        this.$placeable = placeable;
        this.$parentContentHeight = parentContentHeight;
    }

    @Override
    public final Object x(Object obj) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) obj;
        KotlinIntrinsics.H("$this$layout", scope);
        // A horizontal alignment line fixes x at 0 and moves the child vertically; any other line
        // fixes y at 0 and moves it horizontally.
        boolean horizontal = this.$alignment instanceof HorizontalAlignmentLine;
        int childWidth = this.$childWidthWithoutAlignment;
        Placeable placeable = this.$placeable;
        int childHeight = this.$childHeightWithoutAlignment;
        // When DimensionMath.isEqual finds the fraction unequal to NaN, the offset is
        // childWidthWithoutAlignment. Otherwise it counts back from the far edge:
        // parentContentWidth 100, childHeightWithoutAlignment 10 and placeable width 30 give x =
        // 60.
        int xPosition = !DimensionMath.isEqual(this.$fraction, Float.NaN) ? childWidth : this.$parentContentWidth - childHeight - placeable.getWidth();
        // The vertical offset follows the same rule, using parentContentHeight and the placeable's
        // height.
        scope.place(placeable, horizontal ? 0 : xPosition, horizontal ? !DimensionMath.isEqual(this.$fraction, Float.NaN) ? childWidth : this.$parentContentHeight - childHeight - placeable.getHeight() : 0, 0f);
        return Unit.INSTANCE;
    }
}
