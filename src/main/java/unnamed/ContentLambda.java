/*
 * A three-argument function object whose behavior is fixed by switchId at construction, with the
 * three captured objects cast to different types in each branch. invoke dispatches on switchId.
 * Branch 0 replays a list of recorded slot operations into a separate slot table, then moves the
 * anchored group into the caller's writer. Branch 1 remembers a density-dependent state, launches
 * an effect over it and returns that state. Branches 2 and 3 draw a list-item button through
 * renderContent, 4 draws a collapsing toolbar header, 5 a sheet body, 6 a box around bottom sheet
 * content, and any other id a padded box with a column and a clickable action text.
 */
package unnamed;

import java.util.List;

import telsanix.sevtaxi.pm.R;

/**
 * The same three fields hold different types for each switchId, so every cast below assumes the
 * constructor was given objects that match that id.
 */
public final class ContentLambda extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke and in renderContent; ids 2 and 3 both reach renderContent,
     * where only 2 is matched and 3 falls into its default branch.
     */
    public final int switchId;
    /**
     * First constructor argument: the slot table in branch 0, the collapsing state in branch 4,
     * the item data in the list branches.
     */
    public final Object payload;
    /**
     * Second constructor argument: the anchor in branch 0, a click callback, a mutable state or a
     * content function depending on the branch.
     */
    public final Object callback;
    /**
     * Third constructor argument: the list of recorded operations in branch 0, otherwise a handler
     * callback or function.
     */
    public final Object handler;

    /**
     * Arguments arrive as payload, callback, handler and then the branch id, an order that differs
     * from the field order above.
     */
    public ContentLambda(Object obj, Object obj2, Object obj3, int i) {
        super(3);
        this.switchId = i;
        this.payload = obj;
        this.callback = obj2;
        this.handler = obj3;
    }

    /**
     * Draws one list-item button inside a lazy item scope, with i carrying the caller's changed
     * flags; switchId 2 shows the item's title and subtitle, and any other id shows a state value
     * and the item's label.
     */
    public final void renderContent(LazyItemScope itemScope, Composer composer, int i) {
        EmptyMarker empty = AppState.EMPTY;
        ComposeUnit modifierRoot = ComposeUnit.INSTANCE;
        int i2 = this.switchId;
        Object obj = this.handler;
        Object obj2 = this.callback;
        Object obj3 = this.payload;
        switch (i2) {
            case 2:
                KotlinIntrinsics.checkNotNullParameter("$this$item", itemScope);
                // When the flags masked with 81 equal 16 and the composer reports it may skip, the
                // whole group is skipped and the earlier output stays.
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl6 = (ComposerImpl) composer;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return;
                    }
                }
                ItemData itemData = (ItemData) obj3;
                String title = itemData.title;
                String str = itemData.subtitle;
                Modifier modifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxSize(modifierRoot), 12, 6);
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                // The click wrapper is remembered: it is rebuilt only when the callback object
                // changed or the slot still holds the empty marker, so recompositions keep the
                // same instance. Each replaceable group must be closed with end(false) before the
                // next one starts.
                composerImpl7.startReplaceableGroup(1012147985);
                boolean changed = composerImpl7.changed((Callback) obj2);
                Object nextSlot = composerImpl7.rememberedValue();
                if (changed || nextSlot == empty) {
                    SwitchCallback switchCallback = new SwitchCallback(22, (Callback) obj2);
                    composerImpl7.updateRememberedValue(switchCallback);
                    nextSlot = switchCallback;
                }
                Callback callback = (Callback) nextSlot;
                composerImpl7.end(false);
                // The whole item becomes clickable through the remembered wrapper.
                Modifier modifier2 = AppUtils.clickableSimple(modifier, callback);
                // The same remember pattern is used for the handler, wrapped as a one-argument
                // function.
                composerImpl7.startReplaceableGroup(1012148132);
                boolean changed2 = composerImpl7.changed((Callback) obj);
                Object nextSlot2 = composerImpl7.rememberedValue();
                if (changed2 || nextSlot2 == empty) {
                    SwitchFunction switchFunction = new SwitchFunction(3, (Callback) obj);
                    composerImpl7.updateRememberedValue(switchFunction);
                    nextSlot2 = switchFunction;
                }
                Function1 function1 = (Function1) nextSlot2;
                composerImpl7.end(false);
                // The title is the main text and the subtitle the secondary text; this branch
                // passes true where the default branch passes false.
                KotlinIntrinsics.Button(modifier2, title, function1, 0, str, 0L, true, null, false, composerImpl7, 1572864, 424);
                return;
            default:
                KotlinIntrinsics.checkNotNullParameter("$this$item", itemScope);
                if ((i & 81) == 16) {
                    ComposerImpl composerImpl8 = (ComposerImpl) composer;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return;
                    }
                }
                // The shown text is the state's current value, and the item's label is the
                // secondary text.
                MutableState mutableState = (MutableState) obj2;
                String str2 = (String) mutableState.getValue();
                String title2 = ((ItemData) obj3).label;
                Modifier modifier3 = PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxSize(modifierRoot), 12, 6);
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                composerImpl9.startReplaceableGroup(1012148591);
                boolean changed3 = composerImpl9.changed(mutableState);
                Function1 function12 = (Function1) obj;
                // The non-short-circuit | makes both changed() calls run every time, so the
                // composer records both inputs; the StateFunction is rebuilt if either the state
                // object or the handler function changed.
                boolean changed4 = changed3 | composerImpl9.changed(function12);
                Object nextSlot3 = composerImpl9.rememberedValue();
                if (changed4 || nextSlot3 == empty) {
                    StateFunction stateFunction = new StateFunction(function12, mutableState, 6);
                    composerImpl9.updateRememberedValue(stateFunction);
                    nextSlot3 = stateFunction;
                }
                Function1 function13 = (Function1) nextSlot3;
                composerImpl9.end(false);
                KotlinIntrinsics.Button(modifier3, str2, function13, 0, title2, 0L, false, null, false, composerImpl9, 6, 488);
                return;
        }
    }

    /**
     * The types of the three untyped arguments depend on switchId. Every branch returns Unit
     * except branch 1, which returns the remembered state.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AlignmentSpec alignment = AppState.DEFAULT_ALIGNMENT;
        ComposeUnit modifierRoot = ComposeUnit.INSTANCE;
        EmptyMarker empty = AppState.EMPTY;
        // Boxed zero passed to finishNodeSetup in each branch that emits a layout node.
        Integer intValue = 0;
        Unit unit = Unit.INSTANCE;
        int i2 = this.switchId;
        Object obj4 = this.callback;
        Object obj5 = this.payload;
        Object obj6 = this.handler;
        switch (i2) {
            case 0:
                Applier applier = (Applier) obj;
                SlotWriter slotWriter = (SlotWriter) obj2;
                RememberManager rememberManager = (RememberManager) obj3;
                // All three arguments must be non-null; a failure reports the argument's name.
                StringBuilderHelper.requireNonNull("applier", applier, "slots", slotWriter, "rememberManager", rememberManager);
                SlotTable table = (SlotTable) obj5;
                List list = (List) obj6;
                // The writer is opened on the captured table, not on the caller's slots. Each
                // recorded operation in the list is applied through it, and the finally block
                // closes it even if one throws.
                SlotWriter writer = table.openWriter();
                try {
                    int size = list.size();
                    for (int i3 = 0; i3 < size; i3++) {
                        ((Function3) list.get(i3)).invoke(applier, writer, rememberManager);
                    }
                } finally {
                    writer.close();
                }
                // The group is moved only after the table writer is closed: insert mode is opened
                // on the caller's writer, the group at the anchor's current index in the table is
                // moved over, and insert mode is closed.
                slotWriter.beginInsert();
                Anchor anchor = (Anchor) obj4;
                // Fails with NullPointerException for a null anchor before anything is moved.
                anchor.getClass();
                slotWriter.moveFrom(table, table.anchorIndex(anchor));
                slotWriter.endInsert();
                return unit;
            case 1:
                Modifier modifier = (Modifier) obj;
                Composer composer1 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$composed", modifier);
                ComposerImpl composerImpl2 = (ComposerImpl) composer1;
                composerImpl2.startReplaceableGroup(1175567217);
                // Density and view configuration are read from composition locals.
                Density density = (Density) composerImpl2.consume(CompositionLocals.LocalDensity);
                ViewConfiguration viewConfig = (ViewConfiguration) composerImpl2.consume(CompositionLocals.LocalViewConfiguration);
                composerImpl2.startReplaceableGroup(1157296644);
                // The state is recreated only when density changes or nothing has been remembered
                // yet; a change in view configuration alone keeps the old state.
                boolean changed = composerImpl2.changed(density);
                Object nextSlot = composerImpl2.rememberedValue();
                if (changed || nextSlot == empty) {
                    nextSlot = new ComposedState(viewConfig, density);
                    composerImpl2.updateRememberedValue(nextSlot);
                }
                composerImpl2.end(false);
                Function2 function2 = (Function2) obj6;
                ComposedState updatedState = (ComposedState) nextSlot;
                // The effect receives the state, the payload and the callback, plus a continuation
                // that wraps the handler function together with the state.
                CollectionUtils.launchEffect(updatedState, obj5, obj4, new FlowCollectContinuation(updatedState, function2, null), composerImpl2);
                composerImpl2.end(false);
                // Unlike the other branches, this returns the state itself, so the caller receives
                // the composed value.
                return updatedState;
            case 2:
                renderContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            // Same call as case 2; renderContent picks its own branch from switchId, so id 3 uses
            // its default branch.
            case 3:
                renderContent((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
                return unit;
            case 4:
                CollapsingScope collapsingScope = (CollapsingScope) obj;
                Composer composer8 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$CollapsingToolbarScaffold", collapsingScope);
                CollapsingState collapsingState = (CollapsingState) obj5;
                // Progress f drives the whole header, and g maps it linearly from 0.65 at f = 0 to
                // 1.0 at f = 1.
                float f = collapsingState.toolbarState.getProgress();
                float g = (collapsingState.toolbarState.getProgress() * 0.35000002f) + 0.65f;
                // Start padding of the title is (60 - 46*f) * g^4: at f = 1 this is 14 * 1 = 14,
                // and at f = 0 it is 60 * 0.65^4, about 10.71.
                float order = (60 - ((60 - 14) * f)) * ((float) Math.pow(g, 4));
                // Top padding of the column grows from 0 at f = 0 to 48 at f = 1.
                float f2 = 48 * f;
                // Subtitle alpha animates toward 0 while f is below 0.75 and toward 1 from 0.75
                // up, for example toward 1 at f = 0.8.
                FloatAnimation value = AnimationUtils2.rememberFloatAnimation(f < 0.75f ? 0.0f : 1.0f, composer8);
                BaseIconModifier iconModifier = new BaseIconModifier();
                modifierRoot.then(iconModifier);
                Modifier combined = PaddingModifiers.paddingAll(iconModifier, 16);
                ComposerImpl combiner = (ComposerImpl) composer8;
                combiner.startReplaceableGroup(450656384);
                // The back arrow's interaction source has no key, so it is created once and then
                // reused on every recomposition.
                Object nextSlot2 = combiner.rememberedValue();
                if (nextSlot2 == empty) {
                    nextSlot2 = ComposerHelper.newInteractionSource(combiner);
                }
                MutableInteractionSource source = (MutableInteractionSource) nextSlot2;
                combiner.end(false);
                // The arrow, padded by 16, runs the captured callback when clicked.
                Modifier modifier2 = AppUtils.clickableWithDefaults(combined, source, Thresholds.rememberIndication(0.0f, combiner, 6, 6), false, null, (Callback) obj4, 28);
                ImageHelpers.image(ImageHelpers.painterResource(R.drawable.ic_arrow_material, combiner), null, modifier2, null, null, 0.0f, null, combiner, 56, 120);
                Modifier modifier4 = PaddingModifiers.paddingSides(modifierRoot, 0.0f, f2, 0.0f, 0.0f, 13);
                ToolbarInfo info = (ToolbarInfo) obj6;
                // Column layout node: the measure policy, density, layout direction and view
                // configuration are written onto the node before its content is emitted.
                combiner.startReplaceableGroup(-483455358);
                ArrangementSpec arrangement = Arrangements.TOP;
                MeasurePolicy policy = ColumnLayout.rememberColumnMeasurePolicy(combiner);
                combiner.startReplaceableGroup(-1323940314);
                Density density2 = (Density) combiner.consume(CompositionLocals.LocalDensity);
                LayoutDirection direction = (LayoutDirection) combiner.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration config = (ViewConfiguration) combiner.consume(CompositionLocals.LocalViewConfiguration);
                UiNodeFactory.INSTANCE.getClass();
                NodeConstructor constructor = LayoutNodeSetters.Constructor;
                Materialized materialized = ResultHelper.materialize(modifier4);
                // Emitting the node requires the composer's applier to be an Applier; otherwise
                // the helper throws, and the throw null is never reached.
                if (!(combiner.applier instanceof Applier)) {
                    CommonHelpers.throwInvalidApplier();
                    throw null;
                }
                combiner.startNode();
                // A new node is created only while inserting; on recomposition the existing node
                // is reused.
                if (combiner.inserting) {
                    combiner.createNode(constructor);
                } else {
                    combiner.useNode();
                }
                combiner.reusing = false;
                CommonHelpers.updateNode(combiner, policy, LayoutNodeSetters.SetMeasurePolicy);
                CommonHelpers.updateNode(combiner, density2, LayoutNodeSetters.SetDensity);
                CommonHelpers.updateNode(combiner, direction, LayoutNodeSetters.SetLayoutDirection);
                ComposerHelper.finishNodeSetup(combiner, config, LayoutNodeSetters.SetViewConfiguration, combiner, materialized, combiner, intValue, 2058660585);
                combiner.startReplaceableGroup(-1163856341);
                String str = info.title;
                TextStyle style = TextStyle.Default;
                TextStyle createTextStyle = CommonHelpers.createTextStyle(0L, UnitUtils.toSp(28.0f, 4294967296L), true, combiner, 3);
                // The title is scaled by g and padded by order at the start and 14*g at the top,
                // so at f = 0 it is drawn at 0.65 scale with a top padding of 9.1.
                Modifier scaled = ImageHelpers.scale(PaddingModifiers.paddingSides(modifierRoot, order, 14 * g, 0.0f, 0.0f, 12), g);
                TextComponents.Text(str, scaled, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, createTextStyle, combiner, 0, 0, 32764);
                String str2 = info.subtitle;
                TextStyle createTextStyle2 = CommonHelpers.createTextStyle(Defaults.TEXT_COLOR, FontSizes.defaultSize(), false, combiner, 9);
                Modifier subtitlePadding = PaddingModifiers.paddingSymmetric(modifierRoot, 15, 8);
                // Reading the animation value here ties the subtitle's alpha to it.
                float floatValue = ((Number) value.getValue()).floatValue();
                TextComponents.Text(str2, GraphicsModifiers.alpha(subtitlePadding, floatValue), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, createTextStyle2, combiner, 0, 0, 32764);
                ComposerHelper.endNodeGroups(combiner, false, false, true, false);
                combiner.end(false);
                return unit;
            case 5:
                CollapsingBodyScope bodyScope = (CollapsingBodyScope) obj;
                Composer composer9 = (Composer) obj2;
                ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$CollapsingToolbarScaffold", bodyScope);
                // The body is a full-size sheet whose content lambda is built from the payload,
                // callback and handler with id 26.
                ChoiceSheet.Sheet(SizeModifiers.fillMaxSize(modifierRoot), null, null, false, null, null, null, false, new SheetContentLambda((ToolbarInfo) obj5, (Function1) obj4, (Function2) obj6, 26), composer9, 6, 254);
                return unit;
            case 6:
                BottomSheetScope bottomSheetScope = (BottomSheetScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("$this$BottomSheetScaffold", bottomSheetScope);
                if ((intValue2 & 81) == 16) {
                    ComposerImpl composerImpl = (ComposerImpl) composer10;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier modifier5 = (Modifier) obj5;
                Function4 content = (Function4) obj4;
                SheetContentState sheetState = (SheetContentState) obj6;
                ComposerImpl composerImpl4 = (ComposerImpl) composer10;
                composerImpl4.startReplaceableGroup(733328855);
                // A box with the default alignment, whose node is set up the same way as the
                // column in branch 4.
                MeasurePolicy boxPolicy = BoxLayout.rememberBoxMeasurePolicy(alignment, false, composerImpl4);
                composerImpl4.startReplaceableGroup(-1323940314);
                Density density3 = (Density) composerImpl4.consume(CompositionLocals.LocalDensity);
                LayoutDirection layoutDirection = (LayoutDirection) composerImpl4.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration viewConfig2 = (ViewConfiguration) composerImpl4.consume(CompositionLocals.LocalViewConfiguration);
                UiNodeFactory.INSTANCE.getClass();
                NodeConstructor constructor2 = LayoutNodeSetters.Constructor;
                Materialized materialized2 = ResultHelper.materialize(modifier5);
                if (!(composerImpl4.applier instanceof Applier)) {
                    CommonHelpers.throwInvalidApplier();
                    throw null;
                }
                composerImpl4.startNode();
                if (composerImpl4.inserting) {
                    composerImpl4.createNode(constructor2);
                } else {
                    composerImpl4.useNode();
                }
                composerImpl4.reusing = false;
                CommonHelpers.updateNode(composerImpl4, boxPolicy, LayoutNodeSetters.SetMeasurePolicy);
                CommonHelpers.updateNode(composerImpl4, density3, LayoutNodeSetters.SetDensity);
                CommonHelpers.updateNode(composerImpl4, layoutDirection, LayoutNodeSetters.SetLayoutDirection);
                ComposerHelper.finishNodeSetup(composerImpl4, viewConfig2, LayoutNodeSetters.SetViewConfiguration, composerImpl4, materialized2, composerImpl4, intValue, 2058660585);
                composerImpl4.startReplaceableGroup(-2137368960);
                // The captured content function is drawn in box scope with the sheet state's
                // content padding.
                content.invoke(BoxScopeImpl.INSTANCE, sheetState.contentPadding, composerImpl4, 6);
                composerImpl4.end(false);
                ComposerHelper.endNodeGroups(composerImpl4, false, true, false, false);
                return unit;
            default:
                PaddingValues paddingValues = (PaddingValues) obj;
                Composer composer = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                KotlinIntrinsics.checkNotNullParameter("paddingValues", paddingValues);
                // If the lowest flag bits are empty, 4 is added when paddingValues changed and 2
                // when it did not. The group is skipped only if the result masked with 91 equals
                // 18 and the composer allows skipping. For example, flags of 16 with unchanged
                // padding become 18 and allow a skip, while changed padding gives 20 and the
                // content is drawn.
                if ((((intValue3 & 14) == 0 ? intValue3 | (!((ComposerImpl) composer).changed(paddingValues) ? 2 : 4) : intValue3) & 91) == 18) {
                    ComposerImpl composerImpl5 = (ComposerImpl) composer;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return unit;
                    }
                }
                Modifier fillMaxWidth = SizeModifiers.fillMaxWidth(modifierRoot);
                int surfaceColor = Defaults.SURFACE_COLOR;
                // Full width first, then the screen background, then the scaffold's padding
                // values, in that order.
                Modifier padding = PaddingModifiers.paddingValues(BackgroundModifiers.background(fillMaxWidth, ResultHelper.screenBackground()), paddingValues);
                ColumnState columnState = (ColumnState) obj5;
                Function1 function1 = (Function1) obj4;
                Function1 function14 = (Function1) obj6;
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.startReplaceableGroup(733328855);
                MeasurePolicy boxPolicy2 = BoxLayout.rememberBoxMeasurePolicy(alignment, false, composerImpl3);
                composerImpl3.startReplaceableGroup(-1323940314);
                Density density4 = (Density) composerImpl3.consume(CompositionLocals.LocalDensity);
                LayoutDirection direction2 = (LayoutDirection) composerImpl3.consume(CompositionLocals.LocalLayoutDirection);
                ViewConfiguration viewConfig3 = (ViewConfiguration) composerImpl3.consume(CompositionLocals.LocalViewConfiguration);
                UiNodeFactory.INSTANCE.getClass();
                NodeConstructor constructor3 = LayoutNodeSetters.Constructor;
                Materialized materialized3 = ResultHelper.materialize(padding);
                if (!(composerImpl3.applier instanceof Applier)) {
                    CommonHelpers.throwInvalidApplier();
                    throw null;
                }
                composerImpl3.startNode();
                if (composerImpl3.inserting) {
                    composerImpl3.createNode(constructor3);
                } else {
                    composerImpl3.useNode();
                }
                composerImpl3.reusing = false;
                CommonHelpers.updateNode(composerImpl3, boxPolicy2, LayoutNodeSetters.SetMeasurePolicy);
                CommonHelpers.updateNode(composerImpl3, density4, LayoutNodeSetters.SetDensity);
                CommonHelpers.updateNode(composerImpl3, direction2, LayoutNodeSetters.SetLayoutDirection);
                ComposerHelper.finishNodeSetup(composerImpl3, viewConfig3, LayoutNodeSetters.SetViewConfiguration, composerImpl3, materialized3, composerImpl3, intValue, 2058660585);
                composerImpl3.startReplaceableGroup(-2137368960);
                // The column content is emitted first, and the action text follows it in the same
                // box.
                KotlinIntrinsics.ColumnContent(columnState, function1, composerImpl3, 0);
                String str3 = columnState.actionText;
                TextStyle style2 = TextStyle.Default;
                TextStyle createTextStyle3 = CommonHelpers.createTextStyle(0L, FontSizes.smallSize(), false, composerImpl3, 11);
                // The action text area fills the box with 24 of padding and is then wrapped by a
                // ModifierElement that uses the wrap alignment.
                Modifier fillMaxHeight = PaddingModifiers.paddingSides(SizeModifiers.fillMaxSize(modifierRoot), 0.0f, 0.0f, 0.0f, 24, 7);
                AlignmentSpec alignment2 = AppState.WRAP_ALIGNMENT;
                KotlinIntrinsics.checkNotNullParameter("<this>", fillMaxHeight);
                Modifier clip = fillMaxHeight.then(new ModifierElement(alignment2, false));
                composerImpl3.startReplaceableGroup(-964886232);
                Object nextSlot3 = composerImpl3.rememberedValue();
                if (nextSlot3 == empty) {
                    nextSlot3 = ComposerHelper.newInteractionSource(composerImpl3);
                }
                MutableInteractionSource source3 = (MutableInteractionSource) nextSlot3;
                composerImpl3.end(false);
                Indication indication = Thresholds.rememberIndication(0.0f, composerImpl3, 0, 7);
                composerImpl3.startReplaceableGroup(-964886050);
                // The click wrapper is rebuilt only when the handler function changes.
                boolean changed2 = composerImpl3.changed(function14);
                Object nextSlot4 = composerImpl3.rememberedValue();
                if (changed2 || nextSlot4 == empty) {
                    ForwardingCallback forwardingCallback = new ForwardingCallback(17, function14);
                    composerImpl3.updateRememberedValue(forwardingCallback);
                    nextSlot4 = forwardingCallback;
                }
                Callback callback2 = (Callback) nextSlot4;
                composerImpl3.end(false);
                // The action text gets 8 of padding inside its clickable area.
                TextComponents.Text(str3, PaddingModifiers.paddingAll(AppUtils.clickableWithDefaults(clip, source3, indication, false, null, callback2, 28), 8), 0L, 0L, null, null, null, 0L, null, new TextAlignment(5), 0L, 0, false, 0, null, createTextStyle3, composerImpl3, 0, 0, 32252);
                ComposerHelper.endNodeGroups(composerImpl3, false, false, true, false);
                composerImpl3.end(false);
                return unit;
        }
    }
}
