/*
 * Holds one Compose lambda object that runs one of many unrelated two-argument bodies, chosen by
 * switchId. `invoke` is the entry point. Most switchId values send the composer and the changed
 * bitmask to `renderContent`, which draws a UI piece from `payload` and `extra`. A few values work
 * without a composer: they record pointer input, adjust a float offset, build a lazy layout
 * measure scope, build composition locals, route paging hints, compare two entries, or store a
 * phone number and its validity. `payload` and `extra` are cast to the types that branch expects,
 * so a mismatched pair fails at the first cast.
 */
package unnamed

import androidx.compose.ui.platform.ComposeView
import telsanix.client.authorization.AuthorizationHostFragment
import telsanix.client.chat.ui.ChatWithDriverHostFragment
import telsanix.client.order.forfriend.OrderForFriendHostFragment
import telsanix.client.preorder.PreOrderFragment
import telsanix.sevtaxi.pm.R

/**
 * Two-argument lambda whose content and callbacks are chosen by [switchId].
 */
class ComposeContentLambda(
    @JvmField val payload: Any?,
    @JvmField val switchId: Int,
    @JvmField val extra: Any?
) : ArityLambda(2), BinaryFunction {

    /**
     * Runs the composable body for the current switchId, using `composer` as the composition
     * target and `changed` as the caller's change bitmask. Almost every branch first tries to
     * skip. It then emits its content by calling shared helpers, or by building layout nodes by
     * hand through ComposerCore group and node calls, and returns. The `else` branch catches every
     * switchId without a case of its own and draws a top bar with a text title.
     */
    fun renderContent(composer: ComposerHandle, changed: Int) {
        // Sentinel that `rememberedValue` returns when nothing has been stored yet. Cases 15 and
        // 19 compare against it by identity to decide whether to create and store a fresh value.
        val emptySlot: EmptySlot = SharedConstants.EMPTY_SLOT
        // Empty modifier that the hand-built layouts in cases 11 and 19 extend with padding, size,
        // weight and clipping.
        val modifier: BaseModifier = BaseModifier.INSTANCE
        when (switchId) {
            2 -> {
                // Skip check shared by most branches: mask `changed` with 0xb and compare with 2,
                // then skip only if the composer also reports skipping. For example, changed = 2
                // gives 2 and may skip, while changed = 3 gives 3 and always recomposes.
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // `payload` carries the item provider source and the saveable state holder.
                // `extra` is the cached entry for one lazy item, holding its key and last known
                // index.
                val factory = payload as LazyItemContentFactory
                val provider = factory.itemProvider.invoke() as LazyItemProvider
                // Map from item key to current position. It lets an item follow its key after
                // items are inserted or removed around it.
                val keyIndexMap = provider.keyIndexMap()
                val entry = extra as CachedItemEntry
                val storedIndex = keyIndexMap.get(entry.key) as Int?
                val lastKnownIndex = entry.lastKnownIndex
                val index: Int
                // A key found in the map refreshes the remembered index, so later frames keep the
                // new position even if the key briefly disappears from the map.
                if (storedIndex != null) {
                    lastKnownIndex.value = storedIndex
                    index = storedIndex
                } else {
                    // Key not in the map: fall back to the index stored in an earlier frame.
                    index = (lastKnownIndex.value as Number).toInt()
                }
                val core = composer as ComposerCore
                // The replaceable group wraps only the conditional item content, so adding or
                // removing that content does not disturb the disposable effect emitted after the
                // group.
                core.startReplaceableGroup(-715770513)
                val itemCount = provider.itemCount()
                val key = entry.key
                // Item content is only shown while the key still sits at the remembered index
                if (index < itemCount) {
                    // Example: key "a" with itemCount 5 and stored index 3 renders only if
                    // keyAt(3) still returns "a". An index of 5 or more renders nothing.
                    val itemKey = provider.keyAt(index)
                    if (CoreHelpers.isEqual(itemKey, key)) {
                        val itemContent = ComposeLambdas.composableLambda(composer, -1238863364, ItemContentLambda(provider, index, 1))
                        // Content is provided under the item key, so the state holder saves and
                        // restores the item's state by key rather than by position.
                        factory.stateHolder.provideSaveable(itemKey, itemContent, composer, 568)
                    }
                }
                // Closes the replaceable group opened before the bounds check, whether or not
                // content was emitted.
                core.endGroup(false)
                // Effect keyed on the item key, with an action built from the entry. Composing it
                // on every pass ties its setup and disposal to the key's life in the composition.
                EffectHelpers.disposableEffect(key, SingleArgLambda(15, entry), composer)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // This branch draws nothing. It passes `payload` to the raise helper, and the
                // exception thrown after it is only reached if that helper returns normally.
                ErrorHelpers.raise(payload)
                throw NullPointerException()
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Renders the stored content function with the two values currently held in the
                // holder's content pair, so each recomposition reads them fresh.
                val content = payload as TernaryFunction
                val holder = extra as ScreenStateHolder
                content.render(holder.content.firstValue, holder.content.secondValue, composer, 0)
                return
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // `payload` is cast to ContentSource and then to ContentModel, so it must
                // implement both. `extra` supplies the map the view renders against.
                ContentHelpers.contentModelView((payload as ContentSource) as ContentModel, extra as Map<*, *>, composer, 64, 0)
                return
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Reads the visibility flag from the state object. Reading it here makes this
                // lambda recompose when the flag changes.
                val visible = (payload as VisibilityState).visibleState.value as Boolean
                val content = extra as BinaryFunction
                val core = composer as ComposerCore
                // Group keyed on the flag, so the shown and hidden layouts are kept as distinct
                // groups in the slot table.
                core.startKeyedGroup(visible)
                // Records the flag and reports whether it differs from the value stored on the
                // previous pass. This decides below between skipping the old content and
                // deactivating it.
                val visibilityChanged = core.changed(visible)
                // When visible, the content is simply invoked inside the keyed group.
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    // Hidden path: deactivating the rest of the group is only allowed before any
                    // node is emitted in it, so a non-zero node count raises a state failure.
                    if (core.groupNodeCount != 0) {
                        CoreHelpers.failState("No nodes can be emitted before calling dactivateToEndGroup".toString())
                        throw NullPointerException()
                    }
                    // While inserting there is no old content in the reader, so nothing needs
                    // skipping or deactivating.
                    if (!core.inserting) {
                        // Still hidden as on the last pass: the old slots were already handled, so
                        // the reader just jumps to the group end.
                        if (!visibilityChanged) {
                            core.skipReaderToGroupEnd()
                        } else {
                            // Deactivates the slots of every group up to the end of the current group
                            val reader = core.reader
                            // Range of groups to walk, from the reader's current group up to the
                            // end of the enclosing group.
                            val start = reader.currentGroup
                            val end = reader.currentEnd
                            var group = start
                            while (group < end) {
                                val groupReader = core.reader
                                val deactivator = SlotDeactivator(core, group)
                                // Start of this group's data slots in the slot array.
                                val dataStart = ComposeHelpers.dataIndex(groupReader.groups, group)
                                group++
                                val table = groupReader.table
                                // End of the group's slots: the data start the groups array
                                // records for the following group, or the total slot count when
                                // this is the last group. For example, with groupsSize 8, group 7
                                // uses slotsSize.
                                val dataEnd = if (group < table.groupsSize) table.groups[group * 5 + 4] else table.slotsSize
                                for (slot in dataStart until dataEnd) {
                                    // Each slot goes to the deactivator with its offset inside the
                                    // group and its stored value.
                                    deactivator.invoke(slot - dataStart, groupReader.slots[slot])
                                }
                            }
                            // Pending invalidations inside the deactivated range are dropped so
                            // they do not trigger recomposition of content that is now hidden.
                            CoreHelpers.removeInvalidationsInRange(start, end, core.invalidations)
                            // Moves the reader back to the start of the range and past its end,
                            // leaving it where the caller expects after this group.
                            core.reader.reposition(start)
                            core.reader.skipToEnd()
                        }
                    }
                }
                // Leaving the group that started node reuse ends reuse mode, so nodes after this
                // group are not treated as reused.
                if (core.reusing && core.reader.parent == core.reusingGroup) {
                    core.reusingGroup = -1
                    core.reusing = false
                }
                // Closes the keyed group opened for the visibility flag.
                core.endGroup(false)
                return
            }
            9 -> {
                // Same skip test as the other branches written with xor: the result is 0 exactly
                // when the masked bits equal 2.
                if (((changed and 0xb) xor 2) == 0) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Both strings go to the two-line text helper, `payload` as the first line and
                // `extra` as the second.
                EffectHelpers.twoLineText(payload as String, extra as String, composer)
                return
            }
            10 -> {
                if (((changed and 0xb) xor 2) == 0) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Frame whose content lambda is built from the mutable state in `payload` and the
                // array in `extra`. The nulls and zeros leave the frame's other settings to the
                // helper.
                FrameHelpers.frame(
                    SharedContent.INSTANCE,
                    StateArrayLambda(payload as MutableValueState<*>, extra as Array<Any?>, 14),
                    null,
                    null,
                    null,
                    null,
                    0L,
                    0L,
                    null,
                    composer,
                    6,
                    508
                )
                return
            }
            11 -> {
                // Alpha used while the position cannot yet be calculated, so the content stays
                // invisible rather than flashing at a wrong place.
                val hiddenAlpha = 0.0f
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Composed modifier built on the empty base, to which the position callback and
                // alpha are added.
                val composedModifier = DialogHelpers.composed(modifier, false, InspectorDefaults.INSTANCE)
                val positionHolder = payload as PositionHolder
                // Callback that reports layout position back into the holder from `payload`. The
                // holder's canCalculatePosition flag then drives the alpha below.
                val positionCallback = PositionCallback(positionHolder, 1)
                CoreHelpers.requireParam("<this>", composedModifier)
                // Full opacity once the holder can calculate a position, otherwise 0. Example:
                // canCalculatePosition false gives alpha 0.0.
                val fadedModifier = DrawHelpers.withAlpha(
                    composedModifier.then(PositionedModifier(positionCallback)),
                    if (positionHolder.canCalculatePosition) 1.0f else hiddenAlpha
                )
                // Inner content wrapped as a composable lambda around the state in `extra`,
                // invoked inside the layout node below.
                val content = ComposeLambdas.composableLambda(composer, 606497925, TaggedLambda(6, extra as ValueState<*>))
                val core = composer as ComposerCore
                // Hand-built single-child layout node: open groups, read density, direction and
                // view settings from composition locals, then create or reuse the node.
                core.startReplaceableGroup(1406149896)
                val measureRule = StackPolicy.INSTANCE
                core.startReplaceableGroup(-1323940314)
                // Locals are read before the node starts, so the values set on the node match the
                // current composition.
                val density = core.consume(LocalValues.LOCAL_DENSITY) as ScreenDensity
                val direction = core.consume(LocalValues.LOCAL_DIRECTION) as DirectionValue
                val viewSettings = core.consume(LocalValues.LOCAL_VIEW_SETTINGS) as ViewSettings
                val constructor: NodeConstructor = NodeSetters.CONSTRUCTOR
                val materializer = UiHelpers.modifierMaterializer(fadedModifier)
                // Building layout nodes requires a node applier. Any other applier fails here
                // before any node is started.
                if (core.applier !is NodeApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // While inserting, a new node is created from the constructor. Otherwise the
                // existing node at this position is used again.
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(constructor)
                } else {
                    core.useNode()
                }
                // Reuse is turned off while the properties are set, so each setter applies its
                // value, and turned back on after.
                core.reusing = false
                // Setting order is measure rule, density, direction, view settings.
                // setNodeProperty is used for each one.
                ComposeHelpers.setNodeProperty(composer, measureRule, NodeSetters.SET_MEASURE_RULE)
                ComposeHelpers.setNodeProperty(composer, density, NodeSetters.SET_DENSITY)
                ComposeHelpers.setNodeProperty(composer, direction, NodeSetters.SET_DIRECTION)
                ComposeHelpers.setNodeProperty(composer, viewSettings, NodeSetters.SET_VIEW_SETTINGS)
                core.resumeReusing()
                // Applies the materialized modifier chain to the node through an updater bound to
                // this composer.
                materializer.invokeWithUpdater(NodeUpdater(composer), composer, 0)
                core.startReplaceableGroup(2058660585)
                // The content runs inside the node so that its children attach to this layout.
                content.invoke(composer, 6)
                core.endGroup(false)
                // Closes the groups and the node opened above in one step.
                ComposerSteps.closeNodeGroups(core, true, false, false)
                return
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Surface in the current surface color whose body is a screen lambda built from
                // the action in `payload` and the dialog data in `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, -1069870314, ScreenLambda(payload as NoArgAction, 10, extra as DialogData)),
                    composer,
                    196608,
                    29
                )
                return
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val core = composer as ComposerCore
                core.startReplaceableGroup(-717180341)
                // Remembered flag for the confirmation dialog. It is created as false only on
                // first composition and kept across recompositions.
                var remembered = core.rememberedValue()
                if (remembered === emptySlot) {
                    remembered = ComposeHelpers.mutableValueOf(false)
                    core.updateRememberedValue(remembered)
                }
                // The same state object is passed to the toggle callback and to the dialog's
                // dismiss lambda, so both change the one flag read below.
                val dialogVisible: ValueState<*> = remembered as MutableValueState<*>
                core.endGroup(false)
                val fragment = payload as AuthorizationHostFragment
                val view = extra as ComposeView
                // Authorization screen fed from the fragment's lazily created view model, with
                // callbacks that go back to the fragment and the hosting view.
                ComposeHelpers.authorizationScreen(
                    fragment.viewModelLazy.value as AuthorizationState,
                    AuthFragmentCallback(fragment, 0),
                    AuthFragmentCallback(fragment, 1),
                    AuthFragmentCallback(fragment, 2),
                    DialogToggleCallback(fragment, 16, dialogVisible),
                    TaggedLambda(16, view),
                    FragmentLambda(fragment, 24, view),
                    core,
                    8
                )
                // Reading the flag here makes the dialog appear and disappear on recomposition
                // when a callback changes it.
                if (dialogVisible.value as Boolean) {
                    DialogHelpers.confirmationDialog(FragmentLambda(fragment, 25, dialogVisible), core, 0)
                }
                return
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Same surface shape as case 14, with the prompt data from `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, 759190264, ScreenLambda(payload as NoArgAction, 12, extra as PromptData)),
                    composer,
                    196608,
                    29
                )
                return
            }
            18 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val fragment = payload as ChatWithDriverHostFragment
                val chatCompanion: ChatFragmentCompanion = ChatWithDriverHostFragment.companion
                // Chat screen driven by the fragment's view model. Two callbacks go back to the
                // fragment and one goes to the hosting compose view.
                ComposeHelpers.chatWithDriverScreen(
                    fragment.viewModelLazy.value as ChatState,
                    ChatFragmentLambda(fragment, 2),
                    ComposeViewLambda(extra as ComposeView, 0),
                    ChatFragmentLambda(fragment, 3),
                    composer,
                    8
                )
                return
            }
            19 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Driver row: a padded box holding a row with photo, a text column that fills the
                // remaining width, and a delete icon.
                val paddedModifier = ContentHelpers.padding(modifier, 12)
                val driver = payload as DriverInfo
                val onDelete = extra as NoArgAction
                val core = composer as ComposerCore
                // Outer box
                core.startReplaceableGroup(733328855)
                // Box measure policy that aligns children to the top start.
                val boxRule = BoxPolicies.boxPolicy(SharedConstants.TOP_START, false, core)
                core.startReplaceableGroup(-1323940314)
                // The local keys and node setters are kept in variables and reused by the row and
                // column built below.
                val densityKey: StaticCompositionKey = LocalValues.LOCAL_DENSITY
                val density = core.consume(densityKey) as ScreenDensity
                val directionKey: StaticCompositionKey = LocalValues.LOCAL_DIRECTION
                val direction = core.consume(directionKey) as DirectionValue
                val viewSettingsKey: StaticCompositionKey = LocalValues.LOCAL_VIEW_SETTINGS
                val viewSettings = core.consume(viewSettingsKey) as ViewSettings
                val constructor: NodeConstructor = NodeSetters.CONSTRUCTOR
                val boxMaterializer = UiHelpers.modifierMaterializer(paddedModifier)
                // The applier check is done once. Row and column reuse the result, since the
                // applier does not change within this call.
                val hasNodeApplier = core.applier is NodeApplier
                if (!hasNodeApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                // Same create-or-reuse node sequence as in case 11, for the outer box.
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(constructor)
                } else {
                    core.useNode()
                }
                core.reusing = false
                val setMeasureRule: NodeSetter = NodeSetters.SET_MEASURE_RULE
                ComposeHelpers.setNodeProperty(core, boxRule, setMeasureRule)
                val setDensity: NodeSetter = NodeSetters.SET_DENSITY
                ComposeHelpers.setNodeProperty(core, density, setDensity)
                val setDirection: NodeSetter = NodeSetters.SET_DIRECTION
                ComposeHelpers.setNodeProperty(core, direction, setDirection)
                val setViewSettings: NodeSetter = NodeSetters.SET_VIEW_SETTINGS
                // Sets view settings, materializes the box modifier and opens the content group in
                // one helper call.
                ComposerSteps.setViewSettingsAndMaterialize(core, viewSettings, setViewSettings, core, boxMaterializer, core, 0, 2058660585)
                core.startReplaceableGroup(-2137368960)
                // Row with photo, texts and delete icon
                core.startReplaceableGroup(693286680)
                // Row laid out from the start with children centered vertically.
                val rowRule = RowPolicies.rowPolicy(Arrangements.START, SharedConstants.CENTER_VERTICALLY, core)
                core.startReplaceableGroup(-1323940314)
                val rowDensity = core.consume(densityKey) as ScreenDensity
                val rowDirection = core.consume(directionKey) as DirectionValue
                val rowViewSettings = core.consume(viewSettingsKey) as ViewSettings
                val rowMaterializer = UiHelpers.modifierMaterializer(modifier)
                // Uses the applier result computed for the box.
                if (!hasNodeApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(constructor)
                } else {
                    core.useNode()
                }
                core.reusing = false
                ComposeHelpers.setNodeProperty(core, rowRule, setMeasureRule)
                ComposeHelpers.setNodeProperty(core, rowDensity, setDensity)
                ComposeHelpers.setNodeProperty(core, rowDirection, setDirection)
                ComposeHelpers.setNodeProperty(core, rowViewSettings, setViewSettings)
                core.resumeReusing()
                rowMaterializer.invokeWithUpdater(NodeUpdater(core), core, 0)
                // Content groups for the row body, which runs with a row scope so that weight and
                // alignment modifiers can be used.
                core.startReplaceableGroup(2058660585)
                core.startReplaceableGroup(-678309503)
                val rowScope = RowContext.INSTANCE
                val photoUrl = driver.photoUrl
                // A photo address that is null or blank falls back to the local drawable. For
                // example, "   " counts as blank and shows the drawable.
                if (photoUrl != null && !TextChecks.isBlank(photoUrl)) {
                    core.startReplaceableGroup(983310266)
                    val url = driver.photoUrl
                    // The local drawable is the placeholder while the remote image loads.
                    val placeholder = ImageHelpers.painter(R.drawable.vodyatel, core)
                    // Remote image sized to 64 and clipped to rounded corners of 32, giving a
                    // circle. The nulls and zeros leave the other image options to the helper.
                    RemoteImage.render(
                        url,
                        "TODO",
                        ClipHelpers.clip(rowScope.inRowScope(SizeHelpers.size(modifier, 64)), ShapeHelpers.rounded(32)),
                        placeholder,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        0.0f,
                        null,
                        0,
                        core,
                        4144,
                        0,
                        16368
                    )
                    core.endGroup(false)
                } else {
                    // Fallback path with the same 64-size circular clip, so the layout matches
                    // whether or not a photo exists.
                    core.startReplaceableGroup(983310765)
                    ImageHelpers.image(
                        ImageHelpers.painter(R.drawable.vodyatel, core),
                        "TODO",
                        ClipHelpers.clip(rowScope.inRowScope(SizeHelpers.size(modifier, 64)), ShapeHelpers.rounded(32)),
                        null,
                        null,
                        0.0f,
                        null,
                        core,
                        56,
                        120
                    )
                    core.endGroup(false)
                }
                // Text column with start padding 8 and weight 1, so it takes the width left
                // between the photo and the icon.
                val infoModifier = rowScope.inRowScope(
                    WeightHelpers.weight(rowScope, ContentHelpers.paddingEdges(modifier, 8, 0.0f, 0.0f, 0.0f, 14), 1.0f)
                )
                // Column with the driver's texts
                core.startReplaceableGroup(-483455358)
                // Column node built with the same create-or-reuse sequence as the box and row.
                val columnRule = ColumnPolicies.columnPolicy(core)
                core.startReplaceableGroup(-1323940314)
                val columnDensity = core.consume(densityKey) as ScreenDensity
                val columnDirection = core.consume(directionKey) as DirectionValue
                val columnViewSettings = core.consume(viewSettingsKey) as ViewSettings
                val columnMaterializer = UiHelpers.modifierMaterializer(infoModifier)
                if (!hasNodeApplier) {
                    ComposeHelpers.invalidApplier()
                    throw NullPointerException()
                }
                core.startReusableNode()
                if (core.inserting) {
                    core.createNode(constructor)
                } else {
                    core.useNode()
                }
                core.reusing = false
                ComposeHelpers.setNodeProperty(core, columnRule, setMeasureRule)
                ComposeHelpers.setNodeProperty(core, columnDensity, setDensity)
                ComposeHelpers.setNodeProperty(core, columnDirection, setDirection)
                ComposeHelpers.setNodeProperty(core, columnViewSettings, setViewSettings)
                core.resumeReusing()
                columnMaterializer.invokeWithUpdater(NodeUpdater(core), core, 0)
                core.startReplaceableGroup(2058660585)
                core.startReplaceableGroup(-1163856341)
                // The driver's name in the title style.
                val driverName = driver.name
                val defaultStyle = TextStyles.DEFAULT
                TextHelpers.text(
                    driverName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ComposeHelpers.titleStyle(core), core, 0, 0, 32766
                )
                // The rating as text, in a secondary-palette style.
                TextHelpers.text(
                    driver.rating.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    ComposeHelpers.styleWith(Palette.SECONDARY, StyleValues.secondaryValue(), false, core, 9), core, 0, 0, 32766
                )
                // Closes the column's content and node groups.
                ComposerSteps.endGroups(core, false, false, true, false)
                core.endGroup(false)
                // Delete icon of size 24 inside the row.
                val trashIcon = ImageHelpers.painter(R.drawable.ic_trash, core)
                val iconModifier = rowScope.inRowScope(SizeHelpers.size(modifier, 24))
                core.startReplaceableGroup(983312121)
                // Interaction tracker kept across recompositions, created only when the slot still
                // holds the empty sentinel.
                val remembered = core.rememberedValue()
                val interactions = (if (remembered === emptySlot) ComposerSteps.rememberInteractions(core) else remembered) as InteractionTracker
                core.endGroup(false)
                // The icon's clickable area uses the remembered interactions and a ripple, and
                // runs the action from `extra` on click.
                IconHelpers.icon(
                    trashIcon,
                    "TODO",
                    ComposeLambdas.clickableArea(iconModifier, interactions, RippleHelpers.ripple(0.0f, core, 6, 6), false, null, onDelete, 28),
                    0L,
                    core,
                    56,
                    8
                )
                // Closes the row groups and then the box groups, in reverse of the order they were
                // opened.
                ComposerSteps.endGroups(core, false, false, true, false)
                ComposerSteps.endGroups(core, false, false, false, true)
                core.endGroup(false)
                core.endGroup(false)
                return
            }
            20 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val fragment = payload as OrderForFriendHostFragment
                val stateIndex = OrderForFriendHostFragment.stateIndex
                // Order-for-friend screen with a fragment action and a callback to the hosting
                // view.
                ComposeHelpers.orderForFriendScreen(
                    fragment.viewModelLazy.value as OrderForFriendState,
                    FragmentActionLambda(12, fragment),
                    ComposeViewLambda(extra as ComposeView, 1),
                    composer,
                    8
                )
                return
            }
            21 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Same surface shape as case 14, with list data from `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, 452086819, ScreenLambda(payload as NoArgAction, 18, extra as ListData)),
                    composer,
                    196608,
                    29
                )
                return
            }
            22 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                val barColor = UiHelpers.surfaceColor()
                // Top bar whose title is built from the header data in `payload` and whose
                // navigation icon runs the action in `extra`.
                SurfaceHelpers.topBar(
                    ComposeLambdas.composableLambda(composer, 1397634768, HeaderLambda(8, payload as HeaderData)),
                    null,
                    ComposeLambdas.composableLambda(composer, -682948910, NavigationIconLambda(0, extra as NoArgAction)),
                    null,
                    barColor,
                    0L,
                    0.0f,
                    composer,
                    390,
                    106
                )
                return
            }
            23 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                val barColor = UiHelpers.surfaceColor()
                // Same top bar shape as case 22, with toolbar data as the title source.
                SurfaceHelpers.topBar(
                    ComposeLambdas.composableLambda(composer, -297123635, HeaderLambda(12, payload as ToolbarData)),
                    null,
                    ComposeLambdas.composableLambda(composer, 1867909199, NavigationIconLambda(1, extra as NoArgAction)),
                    null,
                    barColor,
                    0L,
                    0.0f,
                    composer,
                    390,
                    106
                )
                return
            }
            24 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Surface whose screen lambda takes a single-argument action and a string from
                // `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, -2118685432, ScreenLambda(payload as SingleArgAction, 20, extra as String)),
                    composer,
                    196608,
                    29
                )
                return
            }
            25 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Same surface shape as case 14, with card data from `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, 1898127683, ScreenLambda(payload as NoArgAction, 22, extra as CardData)),
                    composer,
                    196608,
                    29
                )
                return
            }
            26 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                // Same surface shape as case 14, with panel data from `extra`.
                SurfaceHelpers.surface(
                    null,
                    UiHelpers.surfaceColor(),
                    0L,
                    0.0f,
                    null,
                    ComposeLambdas.composableLambda(composer, -188564885, ScreenLambda(payload as NoArgAction, 24, extra as PanelData)),
                    composer,
                    196608,
                    29
                )
                return
            }
            27 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                // Pre-order screen driven by the fragment's view model, with a callback to the
                // hosting view.
                DrawHelpers.preOrderScreen(
                    (payload as PreOrderFragment).viewModelLazy.value as PreOrderState,
                    ComposeViewLambda(extra as ComposeView, 2),
                    composer,
                    8
                )
                return
            }
            28 -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                val barColor = UiHelpers.surfaceColor()
                // Top bar where both the title and the navigation slot are built from header
                // lambdas. The navigation lambda receives the single-argument action.
                SurfaceHelpers.topBar(
                    ComposeLambdas.composableLambda(composer, 531027816, HeaderLambda(18, payload as BarData)),
                    null,
                    ComposeLambdas.composableLambda(composer, -392139610, HeaderLambda(19, extra as SingleArgAction)),
                    null,
                    barColor,
                    0L,
                    0.0f,
                    composer,
                    390,
                    106
                )
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val core = composer as ComposerCore
                    if (core.isSkipping()) {
                        core.skipToGroupEnd()
                        return
                    }
                }
                val paletteIndex = Palette.PRIMARY
                val barColor = UiHelpers.surfaceColor()
                // Default branch: a top bar titled with the string in `payload` and a navigation
                // icon running the action in `extra`.
                SurfaceHelpers.topBar(
                    ComposeLambdas.composableLambda(composer, -1787250185, TitleTextLambda(payload as String, 1)),
                    null,
                    ComposeLambdas.composableLambda(composer, 782874873, NavigationIconLambda(2, extra as NoArgAction)),
                    null,
                    barColor,
                    0L,
                    0.0f,
                    composer,
                    390,
                    106
                )
                return
            }
        }
    }

    /**
     * Entry point for both arguments. Composable cases send the composer and changed mask to
     * renderContent and return the unit result. The other cases use `first` and `second` as event,
     * value or scope arguments, and may return their own result.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val done = UnitResult.INSTANCE
        // Returned by case 13 when the two entries do not both match.
        val noMatch = false
        when (switchId) {
            0 -> {
                // Pointer case: `first` is the pointer change and `second` holds the packed
                // position.
                val change = first as PointerChange
                val position = (second as PackedOffset).packedValue
                CoreHelpers.requireParam("event", change)
                ContentHelpers.recordPointer(payload as VelocityRecorder, change)
                // The change is recorded into the velocity recorder before it is consumed, so the
                // sample is counted and other handlers then see it as consumed.
                change.consume()
                (extra as LongHolder).value = position
                return done
            }
            1 -> {
                // The second argument is converted but not used. Only the target value drives the
                // update.
                val target = (first as Number).toFloat()
                (second as Number).toFloat()
                val offset = payload as FloatHolder
                val current = offset.value
                // Only the difference is passed through the mapper, then added back to the current
                // value. Example: current 10 and target 25 give a delta of 15. If the mapper
                // returns 15, the new value is 25.
                offset.value = (extra as DeltaMapper).adjust(target - current) + current
                return done
            }
            2 -> {
                // Lazy item rendering, handled by case 2 of renderContent.
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            3 -> {
                // Measure case: builds a lazy measure scope around the given scope and hands it,
                // with the same constraints, to the measure function in `extra`.
                val scope = first as MeasureContext
                val constraints = (second as LayoutConstraints).packedValue
                CoreHelpers.requireParam("\$this\$null", scope)
                val lazyScope = LazyMeasureContext(payload as LazyItemContentFactory, scope)
                // Returns the measure function's outcome instead of the unit result.
                return (extra as BinaryFunction).invoke(lazyScope, LayoutConstraints(constraints)) as MeasureOutcome
            }
            4 -> {
                // Case 4 in renderContent draws nothing and raises from `payload`.
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            5 -> {
                // Builds the composition locals map for provided values against the parent scope
                // in `extra`. The changed argument is not used.
                val composer = first as ComposerHandle
                (second as Number).toInt()
                val core = composer as ComposerCore
                core.startReplaceableGroup(935231726)
                val provided = payload as Array<ProvidedLocal>
                val parentScope: Map<*, *> = extra as ScopeMap
                core.startReplaceableGroup(721128344)
                // The builder starts from an empty locals map, so the result holds only the
                // entries accepted below.
                val emptyLocals: PersistentLocals = PersistentMaps.emptyLocals()
                val builder = LocalsBuilder(emptyLocals)
                // Values that may not override are only added when the parent scope lacks them
                for (entry in provided) {
                    // One replaceable group per provided entry, so entries can change without
                    // disturbing their neighbors' groups.
                    core.startReplaceableGroup(680852989)
                    val canOverride = entry.canOverride
                    val local = entry.local
                    // An entry that may not override is added only when the parent scope lacks its
                    // local. Example: a parent that already holds that local keeps its own value.
                    if (!canOverride) {
                        CoreHelpers.requireParam("<this>", parentScope)
                        CoreHelpers.requireParam("key", local)
                        if (!parentScope.containsKey(local)) {
                            CoreHelpers.requireNotNullValue(
                                "null cannot be cast to non-null type androidx.compose.runtime.CompositionLocal<kotlin.Any?>",
                                local
                            )
                            // The stored value comes from the local itself, turning the raw value
                            // into its provided form within this composer.
                            builder.put(local, local.providedValue(entry.value, core))
                        }
                    } else {
                        CoreHelpers.requireNotNullValue(
                            "null cannot be cast to non-null type androidx.compose.runtime.CompositionLocal<kotlin.Any?>",
                            local
                        )
                        builder.put(local, local.providedValue(entry.value, core))
                    }
                    core.endGroup(false)
                }
                // The map is built after every entry is handled, and then the inner and outer
                // groups are closed.
                val locals = builder.build()
                core.endGroup(false)
                core.endGroup(false)
                return locals
            }
            6 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            7 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            8 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            9 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            10 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            11 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            12 -> {
                // Routes a viewport hint to the prepend or append holder, chosen by the load
                // direction in `payload`.
                val prependHint = first as HintHolder
                val appendHint = second as HintHolder
                CoreHelpers.requireParam("prependHint", prependHint)
                CoreHelpers.requireParam("appendHint", appendHint)
                // Only a PREPEND direction picks the prepend holder. Any other direction,
                // including null, picks the append holder.
                if ((payload as LoadDirection?) === LoadDirection.PREPEND) {
                    val hint = extra as ViewportHint?
                    prependHint.hint = hint
                    if (hint != null) {
                        // The holder always records the hint, even a null one, but only a non-null
                        // hint is pushed to its channel.
                        prependHint.channel.push(hint)
                    }
                } else {
                    val hint = extra as ViewportHint?
                    appendHint.hint = hint
                    if (hint != null) {
                        appendHint.channel.push(hint)
                    }
                }
                return done
            }
            13 -> {
                // Returns true only when both entries equal their expected counterparts. Two nulls
                // compared with two null expected entries also return true.
                val firstEntry = first as ComparableEntry?
                val secondEntry = second as ComparableEntry?
                return if (CoreHelpers.isEqual(firstEntry, payload as ExpectedEntry?) &&
                    CoreHelpers.isEqual(secondEntry, extra as ExpectedEntry?)
                ) true else noMatch
            }
            14 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            15 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            16 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            17 -> {
                // Phone entry callback: stores the text in the state from `payload` and its
                // validity in the state from `extra`, so observers recompose with both.
                val phone = first as String
                val isValid = second as Boolean
                // A null phone fails here, before either state is written.
                CoreHelpers.requireParam("phone", phone)
                (payload as MutableValueState<Any?>).value = phone
                (extra as MutableValueState<Any?>).value = isValid
                return done
            }
            18 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            19 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            20 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            21 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            22 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            23 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            24 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            25 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            26 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            27 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            28 -> {
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
            else -> {
                // switchId values without a case of their own go to renderContent, whose default
                // branch draws the titled top bar.
                renderContent(first as ComposerHandle, (second as Number).toInt())
                return done
            }
        }
    }
}
