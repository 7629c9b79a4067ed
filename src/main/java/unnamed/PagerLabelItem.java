/*
 * Compose lambda for a pager header: labelMapper turns list items into strings, the neighbours are
 * shifted by itemOffset to either side of modifier, and dragOffset over pageWidth sets each
 * label's alpha, never below 0.3.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerLabelItem extends LambdaBase implements TwoArgFunction {

    public final int index;

    public final Function1 labelMapper;

    public final List items;

    public final Modifier modifier;

    public final float itemOffset;

    public final float dragOffset;

    public final float pageWidth;

    public PagerLabelItem(int i, Function1 labelMapper, List list, Modifier modifierNode, float f, float f2, float f3) {
        super(2);
        this.index = i;
        this.labelMapper = labelMapper;
        this.items = list;
        this.modifier = modifierNode;
        this.itemOffset = f;
        this.dragOffset = f2;
        this.pageWidth = f3;
    }

    /* Draws the previous, current and next labels, faded by the drag offset. */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Composer composerImpl;
        // The second argument holds Compose's change flags; when its masked bits equal 2 and the
        // composer allows skipping, the body is skipped.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Composer composerImpl2 = composer;
            // Only the optional previous label is inside this replace group, so the group is
            // opened and closed the same way whether or not index 0 leaves it empty.
            composerImpl2.startReplaceGroup(1623018469);
            float f = this.itemOffset;
            float f2 = this.pageWidth;
            float f3 = this.dragOffset;
            Modifier viewModifier = this.modifier;
            Function1 function = this.labelMapper;
            List list = this.items;
            int i = this.index;
            if (i > 0) {
                String str = (String) function.invoke(list.get(i - 1));
                Modifier shifted = OffsetModifiers.offset(viewModifier, -f);
                // Example: dragOffset 150 and pageWidth 200 give 0.75; a drag of 40 gives 0.2,
                // raised to 0.3, and any negative drag also lands at 0.3.
                float alpha = Math.max(0.3f, f3 / f2);
                TextComposables.text(str, CharUtils.withAlpha(shifted, alpha), composerImpl2, 0);
            }
            composerImpl2.endReplaceGroup();
            String str2 = (String) function.invoke(list.get(i));
            // Example with pageWidth 200: a drag of 50 either way gives 0.75, and a full-page drag
            // gives 0, raised to 0.3.
            float alpha2 = Math.max(0.3f, 1 - (Math.abs(f3) / f2));
            TextComposables.text(str2, CharUtils.withAlpha(viewModifier, alpha2), composerImpl2, 0);
            if (i < list.size() - 1) {
                String str3 = (String) function.invoke(list.get(i + 1));
                Modifier shifted2 = OffsetModifiers.offset(viewModifier, f);
                // The sign is flipped so a negative drag brightens the next label, mirroring the
                // previous one; a one-item list shows only the current label.
                float alpha3 = Math.max(0.3f, -f3 / f2);
                TextComposables.text(str3, CharUtils.withAlpha(shifted2, alpha3), composerImpl2, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
