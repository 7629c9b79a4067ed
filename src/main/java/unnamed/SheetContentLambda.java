/*
 * Runs one of several Compose content lambdas, chosen by kind, that draw bottom sheets or rows of
 * a lazy list. invoke casts its four arguments and sends kinds 0, 6 and 8, and any kind outside 0
 * to 9, to renderItems; every other kind goes to renderSheet. Each branch first folds the change
 * state of its parameters into the flags and returns early through skipToGroupEnd when nothing
 * changed and the composer allows skipping. Otherwise it reads state, remembers callbacks keyed on
 * their captures, and calls the sheet or row composable.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class SheetContentLambda extends LambdaBase implements FourArgFunction {
    /**
     * Selects the branch in invoke, renderSheet and renderItems; the types of the three captures
     * are fixed only per kind, by the casts in those branches.
     */
    public final int kind;
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Builds the choice-sheet variant (kind 3): state is read as the sheet model, the callback
     * keys two remembered actions, and the controller backs both ControllerActions.
     */
    public SheetContentLambda(OneArgFunction callback, UiState state, SheetController controller) {
        super(4);
        this.kind = 3;
        this.secondCapture = callback;
        this.firstCapture = state;
        this.thirdCapture = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Every branch returns Unit, so the result is fixed before dispatch.
        Unit unit = Unit.INSTANCE;
        // Argument shapes differ: list kinds take an item scope and an integer index, sheet kinds
        // take a modifier factory and a repository. A kind whose casts do not match its arguments
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                renderItems((ListItemScope) obj, ((Number) obj2).intValue(), (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 1:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 2:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 3:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 4:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 5:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 6:
                renderItems((ListItemScope) obj, ((Number) obj2).intValue(), (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 7:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 8:
                renderItems((ListItemScope) obj, ((Number) obj2).intValue(), (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            case 9:
                renderSheet((ModifierFactory) obj, (Repository) obj2, (UiComposer) obj3, ((Number) obj4).intValue());
                break;
            default:
                renderItems((ListItemScope) obj, ((Number) obj2).intValue(), (UiComposer) obj3, ((Number) obj4).intValue());
                break;
        }
        return unit;
    }

    /**
     * Draws one sheet for kinds 1 to 5, 7 and 9, with kind 9 handled by the default branch; invoke
     * never sends kinds 0, 6 or 8 here.
     */
    public final void renderSheet(ModifierFactory modifierFactory, Repository repository, UiComposer composer, int changed) {
        Object first = this.firstCapture;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        switch (this.kind) {
            // Kind 1 ignores the repository: the test needs bit 0x80 set and bits 0x1 and 0x200
            // clear, so changed = 128 may skip while changed = 129 always redraws.
            case 1:
                // Skip when nothing changed and the composer allows skipping
                if ((changed & 0x281) == 128) {
                    UiComposerImpl m = (UiComposerImpl) composer;
                    if (m.getSkipping()) {
                        m.skipToGroupEnd();
                        return;
                    }
                }
                // Draws the info sheet from the current value of the state cell, with the captured
                // callback and a handler lambda that is built anew on every pass.
                SheetScreens.infoSheet((InfoSheetModel) ((UiStateCell) second).getValue(),
                        new ComposeContentLambda3(21, (InfoSheetHandler) third), (Callback) first, composer, 0);
                return;
            case 2:
                // When the repository bits (0x70) are unset, this adds 32 if the composer reports
                // the repository changed and 16 if not. The mask 0x2d1 then needs exactly 0x80 and
                // 0x10: changed = 128 with an unchanged repository gives 144 and may skip, while a
                // changed repository gives 160, which masks to 128 and redraws.
                if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(repository) ? 32 : 16) : changed) & 0x2d1) == 144) {
                    UiComposerImpl m = (UiComposerImpl) composer;
                    if (m.getSkipping()) {
                        m.skipToGroupEnd();
                        return;
                    }
                }
                // Reads the edit model from the state cell on each pass; the EditSheetAction that
                // binds task scope, repository and callback is rebuilt every time, not remembered.
                ComposeKit.editSheet((EditSheetModel) ((UiStateCell) first).getValue(),
                        new EditSheetAction((TaskScope) second, repository, (TwoArgFunction) third), composer, 0);
                return;
            case 3:
                {
                    // Same test as kind 1; the repository is not consulted.
                    if ((changed & 0x281) == 128) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    ChoiceSheetModel value = (ChoiceSheetModel) ((UiStateCell) first).getValue();
                    UiComposerImpl m = (UiComposerImpl) composer;
                    // The fixed group key keeps this remembered slot apart from the one in the
                    // next group, so the two ChoiceAction values never share a slot.
                    m.startReplaceableGroup(-1528007929);
                    OneArgFunction callback = (OneArgFunction) second;
                    boolean callbackChanged = m.changed(callback);
                    Object remembered = m.rememberedValue();
                    EmptyMarker empty = AppState.EMPTY;
                    // Rebuilds the action only when the callback differs from the last pass or the
                    // slot still holds the EMPTY marker of a first composition; otherwise the
                    // stored instance is reused, which keeps its identity stable for
                    // ChoiceSheet.content.
                    if (callbackChanged || remembered == empty) {
                        remembered = new ChoiceAction(3, callback);
                        m.updateRememberedValue(remembered);
                    }
                    Callback onFirst = (Callback) remembered;
                    // Each startReplaceableGroup needs its end before the next group opens, or the
                    // composer's groups go out of balance.
                    m.end(false);
                    m.startReplaceableGroup(-1528007824);
                    boolean callbackChangedAgain = m.changed(callback);
                    Object rememberedSecond = m.rememberedValue();
                    if (callbackChangedAgain || rememberedSecond == empty) {
                        // Same pattern as above, with action code 4 instead of 3; both are keyed
                        // only on the callback.
                        rememberedSecond = new ChoiceAction(4, callback);
                        m.updateRememberedValue(rememberedSecond);
                    }
                    Callback onSecond = (Callback) rememberedSecond;
                    m.end(false);
                    SheetController controller;
                    // The two ControllerActions are not remembered; each pass that is not skipped
                    // creates new ones.
                    ChoiceSheet.content(value, onFirst, onSecond, new ControllerAction(controller = (SheetController) third, 0),
                            new ControllerAction(controller, 1), m, 0);
                    return;
                }
            case 4:
                {
                    if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(repository) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    FilterController controller;
                    // The launch key is the constant Unit.INSTANCE, so it is equal on every
                    // pass. The task captures the controller and the repository.
                    Effects.launched(Unit.INSTANCE, new FilterSyncTask(controller = (FilterController) first, repository, null), composer);
                    // ModelAction and ScopedAction are rebuilt on every pass that is not skipped;
                    // the filter model comes from the state cell in the second capture.
                    ComposeKit.filterSheet((FilterSheetModel) ((UiStateCell) second).getValue(), new ModelAction(3, controller),
                            new ScopedAction((TaskScope) third, repository, 2), composer, 0);
                    return;
                }
            case 5:
                {
                    if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(repository) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    ListController controller;
                    // The list model is read from the first capture; one ListController is shared
                    // by the list action and by the captured lambda, which also holds the task
                    // scope and the repository.
                    ComposeKit.listSheet((ListSheetModel) ((UiStateCell) first).getValue(), new ListAction(4, controller = (ListController) second),
                            new CapturedLambda((TaskScope) third, controller, repository, 17), composer, 0);
                    return;
                }
            case 7:
                {
                    if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(repository) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    DetailController controller = (DetailController) first;
                    // Kind 7 reads its model from the controller's state stream:
                    // ComposeUtils.collect turns the StreamHolder into a state whose value is cast
                    // to the detail model.
                    StateStream stream = controller.state;
                    SheetScreens.detailSheet((DetailSheetModel) ComposeUtils.collect(new StreamHolder(stream), composer).getValue(),
                            new CapturedLambda((TaskScope) second, repository, (Callback) third, 19), new ModelAction(17, controller),
                            composer, 0);
                    return;
                }
            // invoke reaches this branch only with kind 9: the option sheet model comes from the
            // first capture, two OptionActions (codes 0 and 1) and a captured lambda share one
            // OptionController, and optionSheet receives flags 8.
            default:
                {
                    if ((((changed & 0x70) == 0 ? changed | (((UiComposerImpl) composer).changed(repository) ? 32 : 16) : changed) & 0x2d1) == 144) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    OptionController controller;
                    ComposeUtils.optionSheet((OptionSheetModel) ((UiStateCell) first).getValue(),
                            new CapturedLambda((TaskScope) second, controller = (OptionController) third, repository, 21),
                            new OptionAction(controller, 0), new OptionAction(controller, 1), composer, 8);
                    return;
                }
        }
    }

    /**
     * Draws the row at index for list kinds 0, 6 and 8, and in its default branch for any kind
     * outside 0 to 9. In all of these, first holds the backing List, and index must lie inside it
     * or get throws.
     */
    public final void renderItems(ListItemScope scope, int index, UiComposer composer, int changed) {
        ComposeUnit base = ComposeUnit.INSTANCE;
        EmptyMarker empty = AppState.EMPTY;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (this.kind) {
            case 0:
                {
                    // Adds the scope's change state (4 if changed, 2 if the same) when bits 0xe
                    // are unset, and the index's change state (32 if changed, 16 if the same) when
                    // bits 0x70 are unset. With changed = 128 and neither changed, flags become
                    // 146, so the check below may skip.
                    int flags;
                    if ((changed & 0xe) == 0) {
                        flags = (((UiComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x70) == 0) {
                        flags |= !((UiComposerImpl) composer).changedInt(index) ? 16 : 32;
                    }
                    // Skip when nothing changed and the composer allows skipping
                    if ((flags & 0x2db) == 146) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    // Kind 0 rows are cast to GroupEntry, so the element type of the list must
                    // match the kind.
                    Object item = ((List) first).get(index);
                    int itemFlags = flags & 0xe;
                    GroupEntry entry = (GroupEntry) item;
                    UiComposerImpl m = (UiComposerImpl) composer;
                    m.startReplaceableGroup(-1999569465);
                    boolean entryChanged = m.changed(entry);
                    OneArgFunction callback = (OneArgFunction) second;
                    // The bitwise | does not short-circuit, so all three changed calls run on
                    // every pass. changed records its argument in the slot table, and skipping one
                    // call would shift the slots that follow.
                    boolean anyChanged = entryChanged | m.changed(callback);
                    TwoArgFunction action = (TwoArgFunction) third;
                    boolean allChanged = anyChanged | m.changed(action);
                    Object remembered = m.rememberedValue();
                    // A change in entry, callback or action, or the EMPTY marker on the first
                    // pass, creates a new CapturedLambda; otherwise the remembered one is reused.
                    if (allChanged || remembered == empty) {
                        remembered = new CapturedLambda(entry, callback, action, 15);
                        m.updateRememberedValue(remembered);
                    }
                    Callback onClick = (Callback) remembered;
                    m.end(false);
                    ResultHelper.groupRow(entry, onClick, composer, itemFlags >> 3 & 0xe);
                    return;
                }
            case 6:
                {
                    int flags;
                    if ((changed & 0xe) == 0) {
                        flags = changed | (((UiComposerImpl) composer).changed(scope) ? 4 : 2);
                    } else {
                        flags = changed;
                    }
                    // Same flag folding as kind 0, with the index term added inside the skip test.
                    if ((((changed & 0x70) == 0 ? flags | (!((UiComposerImpl) composer).changedInt(index) ? 16 : 32) : flags) & 0x2db) == 146) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    ListRow row = (ListRow) ((List) first).get(index);
                    // Rows come in three kinds: a HeaderRow draws a padded title in the accent
                    // color, an EntryRow draws a clickable column with title and subtitle, and
                    // anything else draws only an empty group. Each branch opens its own group
                    // key, so when a row changes type its content is replaced rather than reused.
                    if (row instanceof HeaderRow) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        m.startReplaceableGroup(-941139324);
                        String title = ((HeaderRow) row).title;
                        TypeStyle defaultStyle = TypeStyle.DEFAULT;
                        TypeStyle style = ComposeKit.styleWith(0L, TypeScale.primarySize(), false, composer, 11);
                        int defaultsValue = Defaults.VALUE;
                        long color = ResultHelper.accentColor();
                        // Modifiers nest from the inside out: full width, then the header padding
                        // decoration, then padded, then item animation from the lazy scope.
                        TextViews.label(title, AppUtils.animateItem(scope, ModifierPadding.padded(ModifierExtensions.withDecoration(Layouts.fillWidth(base), ResultHelper.headerPadding()), 12)),
                                color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 0, 0, 32760);
                        m.end(false);
                    } else if (row instanceof EntryRow) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        m.startReplaceableGroup(-941138749);
                        UiModifier widthModifier = Layouts.fillWidth(base);
                        int defaultsValue = Defaults.VALUE;
                        UiModifier groupModifier = AppUtils.beginGroup(widthModifier, m, -941138476);
                        Object remembered = m.rememberedValue();
                        // Uses the stored tracker when the slot already holds one; on the first
                        // pass, when the slot holds EMPTY, AppUtils.createInteractionTracker
                        // supplies it.
                        InteractionTracker tracker = (InteractionTracker) (remembered == empty ? AppUtils.createInteractionTracker(m) : remembered);
                        m.end(false);
                        // The click lambda captures the task scope, the action callback and this
                        // row; it is built anew on every pass that is not skipped.
                        UiModifier rowModifier = AppUtils.animateItem(scope,
                                ModifierPadding.padded(Clicks.clickable(groupModifier, tracker, Indications.rememberIndication(0.0F, composer, 0, 7), false, null,
                                new CapturedLambda((TaskScope) second, (TwoArgFunction) third, row, 18), 28), 12));
                        m.startReplaceableGroup(-483455358);
                        VerticalLayout arrangement = Arrangements.TOP;
                        LayoutPolicy policy = ColumnPolicies.measurePolicy(composer);
                        m.startReplaceableGroup(-1323940314);
                        // Density, layout direction and view settings come from composition
                        // locals, so the node below is updated with the values current at this
                        // point in the tree.
                        ScreenDensity density = (ScreenDensity) m.consume(Locals.DENSITY);
                        LayoutDir layoutDir = (LayoutDir) m.consume(Locals.LAYOUT_DIRECTION);
                        ViewSettings viewSettings = (ViewSettings) m.consume(Locals.VIEW_CONFIGURATION);
                        NodeFactory factory = UiNodeOps.CONSTRUCTOR;
                        ContentMaterializer materializer = ResultHelper.materialize(rowModifier);
                        // Layout nodes need a NodeApplier; with any other applier invalidApplier
                        // runs and throw null ends the call.
                        if (!(m.applier instanceof NodeApplier)) {
                            ComposeKit.invalidApplier();
                            throw null;
                        }
                        m.startReusableNode();
                        // During insertion the factory creates a new node; on recomposition the
                        // existing node is reused.
                        if (m.inserting) {
                            m.createNode(factory);
                        } else {
                            m.useNode();
                        }
                        m.reusing = false;
                        ComposeKit.update(composer, policy, UiNodeOps.SET_MEASURE_POLICY);
                        ComposeKit.update(composer, density, UiNodeOps.SET_DENSITY);
                        ComposeKit.update(composer, layoutDir, UiNodeOps.SET_LAYOUT_DIRECTION);
                        ComposeKit.update(composer, viewSettings, UiNodeOps.SET_VIEW_CONFIGURATION);
                        m.enableReusing();
                        materializer.invoke(new SkippableUpdate(composer), composer, 0);
                        m.startReplaceableGroup(2058660585);
                        m.startReplaceableGroup(-1163856341);
                        EntryRow entryRow = (EntryRow) row;
                        String title = entryRow.entry.title;
                        TypeStyle defaultStyle = TypeStyle.DEFAULT;
                        TextViews.label(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, ComposeKit.titleStyle(composer), composer, 0,
                                0, 32766);
                        TextViews.label(entryRow.entry.subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                                ComposeKit.styleWith(0L, TypeScale.secondarySize(), false, composer, 11), composer, 0, 0, 32766);
                        // These closing calls must stay balanced, in reverse order, with the
                        // groups and the node started above.
                        AppUtils.endLayoutGroups(m, false, false, true, false);
                        m.end(false);
                        m.end(false);
                    } else {
                        // Rows that are neither header nor entry draw nothing but still open and
                        // close a group under their own key.
                        UiComposerImpl m = (UiComposerImpl) composer;
                        m.startReplaceableGroup(-941137577);
                        m.end(false);
                    }
                    return;
                }
            case 8:
                {
                    int flags;
                    if ((changed & 0xe) == 0) {
                        flags = (((UiComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((changed & 0x70) == 0) {
                        flags |= !((UiComposerImpl) composer).changedInt(index) ? 16 : 32;
                    }
                    if ((flags & 0x2db) == 146) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    Object item = ((List) first).get(index);
                    int itemFlags = flags & 0xe;
                    OptionEntry entry = (OptionEntry) item;
                    UiComposerImpl m = (UiComposerImpl) composer;
                    m.startReplaceableGroup(-864576410);
                    OneArgFunction callback = (OneArgFunction) second;
                    // Both changed calls run on every pass because | does not short-circuit; the
                    // EntryAction is rebuilt only when the callback or the entry changed, or on
                    // the first pass.
                    boolean anyChanged = m.changed(callback) | m.changed(entry);
                    Object remembered = m.rememberedValue();
                    if (anyChanged || remembered == empty) {
                        remembered = new EntryAction(callback, 4, entry);
                        m.updateRememberedValue(remembered);
                    }
                    Callback onClick = (Callback) remembered;
                    m.end(false);
                    // The third capture is a SelectionState; its current value is read on each
                    // pass and handed to the row.
                    ComposeKit.optionRow(entry, onClick, ((SelectionState) third).current, composer, itemFlags >> 3 & 0xe);
                    return;
                }
            default:
                {
                    int flags;
                    if ((changed & 0xe) == 0) {
                        flags = (((UiComposerImpl) composer).changed(scope) ? 4 : 2) | changed;
                    } else {
                        flags = changed;
                    }
                    if ((((changed & 0x70) == 0 ? flags | (!((UiComposerImpl) composer).changedInt(index) ? 16 : 32) : flags) & 0x2db) == 146) {
                        UiComposerImpl m = (UiComposerImpl) composer;
                        if (m.getSkipping()) {
                            m.skipToGroupEnd();
                            return;
                        }
                    }
                    // Default rows are RecordEntry values. The click lambda that binds callback,
                    // record and UI state is new on every pass that is not skipped, and recordRow
                    // receives flags 64 and 0.
                    RecordEntry record = (RecordEntry) ((List) first).get(index);
                    ComposeUtils.recordRow(AppUtils.animateItem(scope, base), record, new CapturedLambda((OneArgFunction) second, record, (UiState) third, 22),
                            composer, 64, 0);
                    return;
                }
        }
    }

    /**
     * General constructor for every kind; nothing ties kind to the types of the captures, so a
     * mismatch shows up only as a ClassCastException in invoke.
     */
    public SheetContentLambda(Object first, Object second, Object third, int kind) {
        super(4);
        this.kind = kind;
        this.firstCapture = first;
        this.secondCapture = second;
        this.thirdCapture = third;
    }
}
