/*
 * Packs many small three-argument functions into one class. Each instance carries a classId, and
 * invoke switches on it, casts the three untyped arguments to the types that branch expects and
 * calls the matching typed helper. composeModifier builds modifiers inside a composer,
 * intrinsicSize and measureLayout compute sizes, editSlots changes a slot table writer, decorate
 * and itemContent forward content with change flags, and the last branch sets a constraint anchor.
 * Arguments must match the branch for the instance's id, or the casts in invoke throw
 * ClassCastException. No state is kept beyond classId.
 */
package unnamed;

import android.view.View;

import java.util.List;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class DispatchFunction extends LambdaBase implements TriFunction {
    /**
     * Each constant fixes one classId that invoke and the helpers switch on. invoke also has
     * branches for ids 10, 26 and 27, which have no constant here.
     */
    public static final DispatchFunction INSET_LAYOUT = new DispatchFunction(0);
    public static final DispatchFunction OUTSET_LAYOUT = new DispatchFunction(1);
    public static final DispatchFunction HORIZONTAL_CROSS_SIZE = new DispatchFunction(2);
    public static final DispatchFunction HORIZONTAL_MAIN_SIZE = new DispatchFunction(3);
    public static final DispatchFunction HORIZONTAL_CROSS_SIZE_ALT = new DispatchFunction(4);
    public static final DispatchFunction HORIZONTAL_MAIN_SIZE_ALT = new DispatchFunction(5);
    public static final DispatchFunction VERTICAL_MAIN_SIZE = new DispatchFunction(6);
    public static final DispatchFunction VERTICAL_CROSS_SIZE = new DispatchFunction(7);
    public static final DispatchFunction VERTICAL_MAIN_SIZE_ALT = new DispatchFunction(8);
    public static final DispatchFunction VERTICAL_CROSS_SIZE_ALT = new DispatchFunction(9);
    public static final DispatchFunction COLOR_MODIFIER = new DispatchFunction(11);
    public static final DispatchFunction DECORATION_BOX_FIRST = new DispatchFunction(12);
    public static final DispatchFunction DECORATION_BOX_SECOND = new DispatchFunction(13);
    public static final DispatchFunction DECORATION_BOX_THIRD = new DispatchFunction(14);
    public static final DispatchFunction EMPTY_DRAW = new DispatchFunction(15);
    public static final DispatchFunction ITEM_CONTENT_FIRST = new DispatchFunction(16);
    public static final DispatchFunction ITEM_CONTENT_SECOND = new DispatchFunction(17);
    public static final DispatchFunction THROWING_CONTENT = new DispatchFunction(18);
    public static final DispatchFunction CONDITIONAL_COLOR = new DispatchFunction(19);
    public static final DispatchFunction SLOTS_APPLY_START = new DispatchFunction(20);
    public static final DispatchFunction SLOTS_END_GROUP = new DispatchFunction(21);
    public static final DispatchFunction SLOTS_REMOVE_GROUP = new DispatchFunction(22);
    public static final DispatchFunction SLOTS_RESET = new DispatchFunction(23);
    public static final DispatchFunction SLOTS_SKIP_GROUP = new DispatchFunction(24);
    public static final DispatchFunction SLOTS_ENSURE_STARTED = new DispatchFunction(25);
    public static final DispatchFunction FOCUS_MODIFIER = new DispatchFunction(28);
    public static final DispatchFunction LEFT_TO_LEFT_ANCHOR = new DispatchFunction(29);
    /**
     * Chosen once in the constructor and never changed. It picks the branch in every switch below,
     * including the default branches, which catch any id not listed.
     */
    public final int classId;

    public DispatchFunction(int i) {
        super(3);
        this.classId = i;
    }

    /**
     * Builds a modifier for ids 10, 11 and 19, and for every other id through the default branch.
     * Each branch opens composer groups and closes every group it opened before returning, so the
     * start and end calls must stay balanced and in the same order when a branch is edited.
     */
    public final UiModifier composeModifier(UiModifier modifier, ComposerHandle composerHandle) {
        switch (this.classId) {
            case 10:
                {
                    KotlinIntrinsics.checkParameter("$this$composed", modifier);
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    composer.startGroup(359872873);
                    WeakHashMap holders = InsetsHolder.HOLDERS;
                    composer.startGroup(-1366542614);
                    View view = (View) composer.readLocal(AndroidLocals.LOCAL_VIEW);
                    WeakHashMap sharedHolders = InsetsHolder.HOLDERS;
                    InsetsHolder holder;
                    // one holder per view, shared by every composition of that view
                    synchronized (sharedHolders) {
                        Object existing = sharedHolders.get(view);
                        if (existing == null) {
                            existing = new InsetsHolder(view);
                            sharedHolders.put(view, existing);
                        }
                        holder = (InsetsHolder) existing;
                    }
                    // The effect is keyed on holder, and its callback adapter is built from that
                    // holder and the view.
                    Effects.disposableEffect(holder, new ComposeCallbackAdapter(holder, 5, view), composer);
                    composer.endGroup(false);
                    composer.startGroup(1157296644);
                    // Builds a new InsetsModifier from the holder's current insets only when the
                    // holder differs from the one seen last time, or when the slot still holds
                    // AppState.EMPTY because nothing has been stored yet. Otherwise the stored
                    // modifier is reused.
                    boolean changed = composer.changed(holder);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == AppState.EMPTY) {
                        InsetsValue insets = holder.insets;
                        remembered = new InsetsModifier(insets);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    InsetsModifier insetsModifier = (InsetsModifier) remembered;
                    composer.endGroup(false);
                    return insetsModifier;
                }
            case 11:
                {
                    KotlinIntrinsics.checkParameter("$this$composed", modifier);
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    composer.startGroup(-2126899193);
                    // Reads the current color from the composer. Wrapping it in ColorValue lets
                    // the changed check compare the color, so a new ColorLambda is stored only
                    // when the color differs from last time or the slot is still empty.
                    long color = ((ThemeColor) composer.readLocal(ColorLocals.LOCAL_COLOR)).value;
                    ColorValue colorValue = new ColorValue(color);
                    composer.startGroup(1157296644);
                    boolean changed = composer.changed(colorValue);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == AppState.EMPTY) {
                        remembered = new ColorLambda(color, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    // Appends a draw-behind step using the remembered lambda to the incoming
                    // modifier instead of replacing it.
                    UiModifier result = modifier.then(LayoutFunctions.drawBehind((UnaryFunction) remembered));
                    composer.endGroup(false);
                    return result;
                }
            case 19:
                {
                    KotlinIntrinsics.checkParameter("$this$composed", modifier);
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    composer.startGroup(1220403677);
                    UiModifier result;
                    // When the enabled local is true, the result is a ColorModifier with the
                    // palette's background color. When it is false, the result is the empty
                    // modifier, so nothing is added.
                    if ((Boolean) composer.readLocal(FlagLocals.LOCAL_ENABLED)) {
                        long background = ((ColorPalette) composer.readLocal(PaletteLocals.LOCAL_PALETTE)).backgroundColor();
                        result = new ColorModifier(background);
                    } else {
                        result = EmptyUiModifier.INSTANCE;
                    }
                    composer.endGroup(false);
                    return result;
                }
            default:
                {
                    KotlinIntrinsics.checkParameter("$this$composed", modifier);
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    // Passes two group keys and gets back the value stored in the current slot.
                    // The endGroup after the empty check and the endGroup just before returning
                    // close the groups this call opened.
                    Object remembered = ComposerHelpers.startGroupsAndRemember(composer, -326009031, -492369756);
                    EmptyMarker empty = AppState.EMPTY;
                    // No change key is checked here, so one FocusElement starting as Inactive is
                    // created on the first pass and then reused on every later pass.
                    if (remembered == empty) {
                        remembered = new FocusElement(FocusStatus.Inactive);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endGroup(false);
                    FocusElement focusElement = (FocusElement) remembered;
                    composer.startGroup(1157296644);
                    boolean changed = composer.changed(focusElement);
                    Object callback = composer.rememberedValue();
                    // The callback is rebuilt only when the focus element differs from the stored
                    // one or nothing has been stored yet. Because the element itself is
                    // remembered, this normally happens once.
                    if (changed || callback == empty) {
                        callback = new FocusLambda(focusElement, 0);
                        composer.updateRememberedValue(callback);
                    }
                    composer.endGroup(false);
                    Effects.sideEffect((Callback) callback, composer);
                    ModifierLocalKey focusKey = FocusModifiers.FOCUS_KEY;
                    KotlinIntrinsics.checkParameter("focusModifier", focusElement);
                    // Order matters: the focus element is chained after the incoming modifier, and
                    // FOCUS_CHAIN comes after the element.
                    UiModifier result = modifier.then(focusElement).then(FocusModifiers.FOCUS_CHAIN);
                    composer.endGroup(false);
                    return result;
                }
        }
    }

    /**
     * Computes an intrinsic size from the measurables by passing the main and cross measure blocks
     * for this id plus two orientations. Ids 2 and 4 pass Horizontal then Vertical, ids 3 and 5
     * pass Horizontal twice, ids 6 and 8 pass Vertical twice, and 7 and the default (id 9) pass
     * Vertical then Horizontal. availableSize and spacing are forwarded unchanged.
     */
    public final Integer intrinsicSize(int availableSize, int spacing, List list) {
        switch (classId) {
            case 2:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.HORIZONTAL_CROSS_SIZE_MAIN, IntrinsicMeasureBlocks.HORIZONTAL_CROSS_SIZE_CROSS, availableSize, spacing, LayoutOrientation.Horizontal, LayoutOrientation.Vertical);
            case 3:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.HORIZONTAL_MAIN_SIZE_MAIN, IntrinsicMeasureBlocks.HORIZONTAL_MAIN_SIZE_CROSS, availableSize, spacing, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal);
            case 4:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.HORIZONTAL_CROSS_SIZE_ALT_MAIN, IntrinsicMeasureBlocks.HORIZONTAL_CROSS_SIZE_ALT_CROSS, availableSize, spacing, LayoutOrientation.Horizontal, LayoutOrientation.Vertical);
            case 5:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.HORIZONTAL_MAIN_SIZE_ALT_MAIN, IntrinsicMeasureBlocks.HORIZONTAL_MAIN_SIZE_ALT_CROSS, availableSize, spacing, LayoutOrientation.Horizontal, LayoutOrientation.Horizontal);
            case 6:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.VERTICAL_MAIN_SIZE_MAIN, IntrinsicMeasureBlocks.VERTICAL_MAIN_SIZE_CROSS, availableSize, spacing, LayoutOrientation.Vertical, LayoutOrientation.Vertical);
            case 7:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.VERTICAL_CROSS_SIZE_MAIN, IntrinsicMeasureBlocks.VERTICAL_CROSS_SIZE_CROSS, availableSize, spacing, LayoutOrientation.Vertical, LayoutOrientation.Horizontal);
            case 8:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.VERTICAL_MAIN_SIZE_ALT_MAIN, IntrinsicMeasureBlocks.VERTICAL_MAIN_SIZE_ALT_CROSS, availableSize, spacing, LayoutOrientation.Vertical, LayoutOrientation.Vertical);
            default:
                KotlinIntrinsics.checkParameter("measurables", list);
                return LayoutFunctions.intrinsicSize(list, IntrinsicMeasureBlocks.VERTICAL_CROSS_SIZE_ALT_MAIN, IntrinsicMeasureBlocks.VERTICAL_CROSS_SIZE_ALT_CROSS, availableSize, spacing, LayoutOrientation.Vertical, LayoutOrientation.Horizontal);
        }
    }

    /**
     * Applies one edit to the slot writer for ids 20 to 24, and for id 25 through the default
     * branch. The applier and remember tracker are checked for null even where the branch does not
     * use them.
     */
    public final void editSlots(NodeApplier applier, SlotTableWriter slots, RememberTracker rememberTracker) {
        switch (classId) {
            case 20:
                KotlinIntrinsics.checkParameter("applier", applier);
                KotlinIntrinsics.checkParameter("slots", slots);
                KotlinIntrinsics.checkParameter("<anonymous parameter 2>", rememberTracker);
                // Applies at offset 0 before closing the current group; swapping these two calls
                // would apply at a different position.
                ComposerInstance.applyAt(slots, applier, 0);
                slots.endGroup();
                return;
            case 21:
                KotlinIntrinsics.checkParameter("<anonymous parameter 0>", applier);
                KotlinIntrinsics.checkParameter("slots", slots);
                KotlinIntrinsics.checkParameter("<anonymous parameter 2>", rememberTracker);
                slots.endGroup();
                return;
            case 22:
                KotlinIntrinsics.checkParameter("<anonymous parameter 0>", applier);
                KotlinIntrinsics.checkParameter("slots", slots);
                KotlinIntrinsics.checkParameter("rememberManager", rememberTracker);
                // Removes the current group and passes the remember tracker along with it.
                KotlinIntrinsics.removeGroup(slots, rememberTracker);
                return;
            case 23:
                ParamChecks.checkParameters("<anonymous parameter 0>", applier, "slots", slots, "<anonymous parameter 2>", rememberTracker);
                // A reset is refused while insertions are pending: any non-zero insertCount throws
                // an IllegalStateException before any field is touched.
                if (slots.insertCount != 0) {
                    KotlinIntrinsics.throwIllegalState("Cannot reset when inserting".toString());
                    throw null;
                }
                slots.prepareReset();
                // After prepareReset the cursor returns to the first group, and the group end is
                // the count of real groups. For example, groups.length 100 with groupGapLength 4
                // gives 100 / 5 - 4 = 16. Slot bounds and nodeCount start again from 0.
                slots.currentGroup = 0;
                // each group occupies five ints; the gap is not part of the usable range
                slots.currentGroupEnd = slots.groups.length / 5 - slots.groupGapLength;
                slots.currentSlot = 0;
                slots.currentSlotEnd = 0;
                slots.nodeCount = 0;
                return;
            case 24:
                KotlinIntrinsics.checkParameter("<anonymous parameter 0>", applier);
                KotlinIntrinsics.checkParameter("slots", slots);
                KotlinIntrinsics.checkParameter("<anonymous parameter 2>", rememberTracker);
                slots.skipGroup();
                return;
            default:
                KotlinIntrinsics.checkParameter("<anonymous parameter 0>", applier);
                KotlinIntrinsics.checkParameter("slots", slots);
                KotlinIntrinsics.checkParameter("<anonymous parameter 2>", rememberTracker);
                slots.ensureStarted(0);
                return;
        }
    }

    /**
     * Forwards content to the composer with change flags; ids 12, 13 and 14 (default) do the same
     * thing. Bits 0xe hold the content's change state. When they are 0 the composer is asked, and
     * 4 is set if the content changed, 2 if not. For example, flags 16 with unchanged content
     * become 18, and 18 & 0x5b = 18, so the group is skipped when the composer is skipping. Flags
     * 0 become 2, which fails the test, so the content runs.
     */
    public final void decorate(ContentLambda content, ComposerHandle composerHandle, int changedFlags) {
        int notChanged = 2;
        switch (classId) {
            case 12:
                {
                    KotlinIntrinsics.checkParameter("innerTextField", content);
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= ((ComposerInstance) composerHandle).changed(content) ? 4 : notChanged;
                    }
                    // nothing changed and the composer may skip this group
                    if ((changedFlags & 0x5b) == 18) {
                        ComposerInstance composer = (ComposerInstance) composerHandle;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    // Only the content's own change bits (0xe) are passed on, so other bits of
                    // changedFlags do not reach the content.
                    content.invoke(composerHandle, changedFlags & 0xe);
                    return;
                }
            case 13:
                {
                    KotlinIntrinsics.checkParameter("innerTextField", content);
                    // Same change-flag test as id 12.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= ((ComposerInstance) composerHandle).changed(content) ? 4 : notChanged;
                    }
                    if ((changedFlags & 0x5b) == 18) {
                        ComposerInstance composer = (ComposerInstance) composerHandle;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composerHandle, changedFlags & 0xe);
                    return;
                }
            default:
                {
                    KotlinIntrinsics.checkParameter("innerTextField", content);
                    // Same change-flag test as id 12.
                    if ((changedFlags & 0xe) == 0) {
                        changedFlags |= ((ComposerInstance) composerHandle).changed(content) ? 4 : notChanged;
                    }
                    if ((changedFlags & 0x5b) == 18) {
                        ComposerInstance composer = (ComposerInstance) composerHandle;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                            return;
                        }
                    }
                    content.invoke(composerHandle, changedFlags & 0xe);
                    return;
                }
        }
    }

    /**
     * Renders one item for ids 16 and 17 using the same change-flag test as decorate: bits 0xe are
     * filled from composer.changed(item) when unset, and (flags & 0x5b) == 18 with a skipping
     * composer ends the group without rendering.
     */
    public final void itemContent(ItemData item, ComposerHandle composerHandle, int changedFlags) {
        int notChanged = 2;
        switch (classId) {
            case 16:
                KotlinIntrinsics.checkParameter("it", item);
                if ((changedFlags & 0xe) == 0) {
                    changedFlags |= ((ComposerInstance) composerHandle).changed(item) ? 4 : notChanged;
                }
                // nothing changed and the composer may skip this group
                if ((changedFlags & 0x5b) == 18) {
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                // Only the item's own change bits are forwarded, together with two null arguments
                // and a fixed 6.
                ItemComposables.render(item, null, null, composerHandle, changedFlags & 0xe, 6);
                return;
            default:
                KotlinIntrinsics.checkParameter("it", item);
                if ((changedFlags & 0xe) == 0) {
                    changedFlags |= ((ComposerInstance) composerHandle).changed(item) ? 4 : notChanged;
                }
                if ((changedFlags & 0x5b) == 18) {
                    ComposerInstance composer = (ComposerInstance) composerHandle;
                    if (composer.isSkipping()) {
                        composer.skipToGroupEnd();
                        return;
                    }
                }
                ItemComposables.render(item, null, null, composerHandle, changedFlags & 0xe, 6);
                return;
        }
    }

    /**
     * Measures the child once with the given constraints, then reports a size changed by an offset
     * of Dimens.BASE * 2 rounded to pixels. Id 0 shrinks both sides and id 1 (the default) grows
     * them. Example: with an offset of 8 px and a 100 x 50 child, id 0 reports 92 x 42 and id 1
     * reports 108 x 58. The child is placed through OffsetPlacement with the same offset.
     */
    public final LayoutResult measureLayout(LayoutScope scope, MeasurableItem measurable, long constraints) {
        EmptyLines lines = EmptyLines.INSTANCE;
        switch (this.classId) {
            case 0:
                {
                    KotlinIntrinsics.checkParameter("$this$layout", scope);
                    KotlinIntrinsics.checkParameter("measurable", measurable);
                    PlacedItem placed = measurable.measure(constraints);
                    int offset = scope.roundToPx(Dimens.BASE * 2);
                    // Uses measuredWidth and measuredHeight here, while the default branch uses
                    // the width and height fields.
                    return scope.layout(placed.measuredWidth() - offset, placed.measuredHeight() - offset, lines, new OffsetPlacement(placed, offset, 0));
                }
            default:
                {
                    KotlinIntrinsics.checkParameter("$this$layout", scope);
                    KotlinIntrinsics.checkParameter("measurable", measurable);
                    PlacedItem placed = measurable.measure(constraints);
                    int offset = scope.roundToPx(Dimens.BASE * 2);
                    return scope.layout(placed.width + offset, placed.height + offset, lines, new OffsetPlacement(placed, offset, 1));
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // The third argument arrives boxed and is unwrapped to its long value before
                // measuring.
                return measureLayout((LayoutScope) first, (MeasurableItem) second, ((ConstraintsBox) third).value);
            case 1:
                return measureLayout((LayoutScope) first, (MeasurableItem) second, ((ConstraintsBox) third).value);
            case 2:
                {
                    // For the size ids the argument order is list first, then availableSize, then
                    // spacing.
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 3:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 4:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 5:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 6:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 7:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 8:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 9:
                {
                    List list = (List) first;
                    return intrinsicSize(((Number) second).intValue(), ((Number) third).intValue(), list);
                }
            case 10:
                {
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composerHandle);
                }
            case 11:
                {
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composerHandle);
                }
            case 12:
                decorate((ContentLambda) first, (ComposerHandle) second, ((Number) third).intValue());
                return unit;
            case 13:
                decorate((ContentLambda) first, (ComposerHandle) second, ((Number) third).intValue());
                return unit;
            case 14:
                decorate((ContentLambda) first, (ComposerHandle) second, ((Number) third).intValue());
                return unit;
            case 15:
                {
                    DrawingScope drawingScope = (DrawingScope) first;
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    int changedFlags = ((Number) third).intValue();
                    KotlinIntrinsics.checkParameter("$this$null", drawingScope);
                    // The test needs bit 4 set and bits 0 and 6 clear. Either way nothing is drawn
                    // and Unit is returned.
                    if ((changedFlags & 0x51) == 16) {
                        ComposerInstance composer = (ComposerInstance) composerHandle;
                        if (composer.isSkipping()) {
                            composer.skipToGroupEnd();
                        }
                    }
                    return unit;
                }
            case 16:
                itemContent((ItemData) first, (ComposerHandle) second, ((Number) third).intValue());
                return unit;
            case 17:
                itemContent((ItemData) first, (ComposerHandle) second, ((Number) third).intValue());
                return unit;
            case 18:
                {
                    ParamChecks.checkArgument(first);
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    KotlinIntrinsics.checkParameter("it", null);
                    throw null;
                }
            case 19:
                {
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composerHandle);
                }
            case 20:
                // The argument order is applier, slot writer, remember tracker, the same order
                // editSlots takes.
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 21:
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 22:
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 23:
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 24:
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 25:
                editSlots((NodeApplier) first, (SlotTableWriter) second, (RememberTracker) third);
                return unit;
            case 26:
                {
                    ParamChecks.checkArgument(first);
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    KotlinIntrinsics.checkParameter("mod", null);
                    throw null;
                }
            case 27:
                {
                    ParamChecks.checkArgument(first);
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    KotlinIntrinsics.checkParameter("mod", null);
                    throw null;
                }
            case 28:
                {
                    UiModifier modifier = (UiModifier) first;
                    ComposerHandle composerHandle = (ComposerHandle) second;
                    ((Number) third).intValue();
                    return composeModifier(modifier, composerHandle);
                }
            default:
                {
                    // Reached for id 29 and for any id not listed above. The horizontal anchors
                    // for the given direction are cleared first, so only the left-to-left anchor
                    // to the second argument remains. The same state object is changed in place
                    // and returned.
                    ConstraintState state = (ConstraintState) first;
                    LayoutDirectionKind direction = (LayoutDirectionKind) third;
                    KotlinIntrinsics.checkParameter("$this$arrayOf", state);
                    KotlinIntrinsics.checkParameter("other", second);
                    KotlinIntrinsics.checkParameter("layoutDirection", direction);
                    AppState.clearHorizontalAnchors(state, direction);
                    state.anchorType = AnchorType.LEFT_TO_LEFT;
                    state.anchorTarget = second;
                    return state;
                }
        }
    }
}
