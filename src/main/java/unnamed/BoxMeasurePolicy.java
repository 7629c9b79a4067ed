/*
 * Measures a box-style container. With no children it reports 0x0. With one child it takes that
 * child's size. With several, it measures each child under the same constraints and takes the
 * largest width and the largest height separately. Intrinsic size queries go to shared default
 * helpers that receive this policy as an argument. Placement is handed to a block built from the
 * measured children, and no alignment lines are ever reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class BoxMeasurePolicy implements LayoutPolicy {
    public static final BoxMeasurePolicy INSTANCE = new BoxMeasurePolicy();

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return MiscUtilsKt.defaultMinIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return MiscUtilsKt.defaultMinIntrinsicHeight(this, intrinsicScope, list, i);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, List list, int i) {
        return MiscUtilsKt.defaultMaxIntrinsicWidth(this, intrinsicScope, list, i);
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, List measurables, long constraints) {
        LayoutScopeResult result;
        RuntimeChecks.checkParameter("$this$Layout", layoutScope);
        int size = measurables.size();
        NoAlignmentLines alignmentLines = NoAlignmentLines.INSTANCE;
        // No children gives a 0x0 layout whose placement block is empty.
        if (size == 0) {
            result = layoutScope.layout(0, 0, alignmentLines, EmptyMeasureBlock.INSTANCE);
        } else if (size != 1) {
            ArrayList arrayList = new ArrayList(measurables.size());
            int childCount = measurables.size();
            for (int i = 0; i < childCount; i++) {
                // Every child gets the incoming constraints unchanged, so earlier children never
                // narrow the space left for later ones.
                arrayList.add(((LayoutChild) measurables.get(i)).measure(constraints));
            }
            int lastIndex = CollectionUtils.lastIndex(arrayList);
            int width = 0;
            int height = 0;
            if (lastIndex >= 0) {
                int maxWidth = 0;
                int index = 0;
                int maxHeight = 0;
                // The width and height maxima are tracked separately. Children of 100x20 and 40x80
                // give a 100x80 box, even though no single child has that size.
                while (true) {
                    PlacedChild placeable = (PlacedChild) arrayList.get(index);
                    maxWidth = Math.max(maxWidth, placeable.width);
                    maxHeight = Math.max(maxHeight, placeable.height);
                    if (index == lastIndex) {
                        break;
                    } else {
                        index++;
                    }
                }
                width = maxWidth;
                height = maxHeight;
            }
            // The placement block receives the measured list, so each child is measured once in
            // this call.
            MeasureBlockList measurePolicy = new MeasureBlockList(6, arrayList);
            result = layoutScope.layout(width, height, alignmentLines, measurePolicy);
        } else {
            // With a single child the list is skipped and its measured size becomes the box size
            // directly.
            PlacedChild placeable = ((LayoutChild) measurables.get(0)).measure(constraints);
            result = layoutScope.layout(placeable.width, placeable.height, alignmentLines, new MeasurePlaceable(8, placeable));
        }
        return result;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, List list, int i) {
        return MiscUtilsKt.defaultMaxIntrinsicHeight(this, intrinsicScope, list, i);
    }
}
