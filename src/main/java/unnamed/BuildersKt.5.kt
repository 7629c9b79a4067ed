package unnamed

import android.content.Context
import java.util.AbstractCollection
import kotlin.reflect.KClass

import telsanix.sevtaxi.pm.R

@JvmField
val themeAttrs: IntArray = intArrayOf(android.R.attr.theme, R.attr.theme)

fun showVoiceInputScreen(
    viewModel: VoiceInputViewModel,
    onVoiceInputOpenClick: () -> Unit,
    onClose: () -> Unit,
    onCallToDriver: () -> Unit,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(1264821508)
    val inputState = StateCollectors.collectAsState(FlowSource(viewModel.inputState), composerImpl)
    val controller = Helpers.rememberController(composerImpl)
    val context = composerImpl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val slot = GroupHelpers.startGroupsAndReadSlot(composerImpl, 773894976, -492369756)
    // The scope holder is remembered in a slot so the same coroutine scope survives recomposition.
    // The two endGroup calls close the two groups opened while reading the slot.
    val holder = if (slot === ComposeConstants.EMPTY) {
        SharedHelpers.rememberScopeHolder(CoroutineSupport.compositionContext(composerImpl), composerImpl)
    } else {
        slot
    }
    composerImpl.endGroup(false)
    val scope = (holder as ScopeHolder).scope
    composerImpl.endGroup(false)
    ScreenScaffold.show(
        null, null, onClose, null, false, false,
        ComposeFactories.composableLambda(
            composerImpl,
            353320147,
            VoiceInputContent(viewModel, onVoiceInputOpenClick, inputState, scope, controller, context, onCallToDriver)
        ),
        composerImpl,
        (changed and 0x380) or 0x1b6000,
        11
    )
    composerImpl.endRestartGroup()?.updateScope(
        VoiceInputRestartLambda(changed, 11, viewModel, onVoiceInputOpenClick, onClose, onCallToDriver)
    )
}

fun createTileLayer(provider: MapProvider): TileSource {
    // Unknown providers fall back to the Google normal layer. Tiled layers limit zoom to 3..17.99
    // or 3..18.99.
    return when (provider) {
        is GoogleNormalMap -> TileSources.named("googlemapsapi://tilelayer?type=normal")
        is GoogleHybridMap -> TileSources.named("googlemapsapi://tilelayer?type=hybrid")
        is DoubleGisMap -> TileSources.tiled("http://tile2.maps.2gis.com/tiles?x={x}&y={y}&z={zoom}&v=3", 3.0, 17.99, true)
        is CustomTileMap -> TileSources.tiled(SharedHelpers.join(provider.baseUrl, "{zoom}/{x}/{y}.png"), 3.0, 17.99, true)
        is YandexMap -> TileSources.tiled("yandexmapkit://normal", 3.0, 18.99, true)
        is MapboxStyleMap -> TileSources.tiled("mapboxapi://default", 3.0, 18.99, true)
        else -> TileSources.named("googlemapsapi://tilelayer?type=normal")
    }
}

fun createPolicyHolder(value: Any?, policy: Policy): PolicyHolder {
    val initMarker = StateRuntime.initMarker
    return PolicyHolder(value, policy)
}

fun showToggle(modifier: UiModifier?, checked: Boolean, composer: ComposerHandle, changed: Int, defaults: Int) {
    var currentModifier = modifier
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-272385020)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        // 6 marks a defaulted modifier, so the caller's value is never compared.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedFlag(checked)) 32 else 16)
    }
    // Each parameter has three bits in "changed": 0xe for the first and 0x70 for the second. A 2
    // in a parameter's bits means "same" and a 4 means "different", as set above. 0x5b with result
    // 18 (0b10010) asks that both parameters read "same" and bit 0 be clear before the body is
    // skipped.
    if ((dirty and 0x5b) == 18 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        val style = ToggleStyle.DEFAULT
        composerImpl.startReplaceableGroup(1642956492)
        val flagChanged = composerImpl.changedFlag(checked)
        var slot = composerImpl.nextSlot()
        if (flagChanged || slot === ComposeConstants.EMPTY) {
            slot = FlagLambda(4, checked)
            composerImpl.updateSlot(slot)
        }
        val onChange = slot as Function1<*, *>
        composerImpl.endGroup(false)
        // The modifier's bits move from 0xe to 0x70 because the modifier is StyledToggle's second
        // argument. Example: a dirty modifier flag of 4 becomes 32. The trailing 6 marks the style
        // argument the same way a defaulted parameter is marked.
        StyledToggle.show(style, currentModifier, onChange, composerImpl, ((dirty shl 3) and 0x70) or 6, 0)
    }
    composerImpl.endRestartGroup()?.updateScope(ToggleRestartLambda(currentModifier, checked, changed, defaults))
}

// Each slot-table group occupies five ints; offset 3 holds the count.
fun setNodeCount(nodeIndex: Int, count: Int, groups: IntArray) {
    // Example: node 2 stores its count at index 13.
    Helpers.verify(count >= 0)
    groups[(nodeIndex * 5) + 3] = count
}

fun createDefaultPolicyHolder(value: Any?): PolicyHolder = createPolicyHolder(value, StructuralPolicy.INSTANCE)

fun showCollapsingToolbarLayout(
    modifier: UiModifier?,
    collapsingToolbarState: CollapsingToolbarState,
    content: (CollapsingScope, ComposerHandle, Int) -> Unit,
    composer: ComposerHandle,
    changed: Int,
    defaults: Int
) {
    var currentModifier = modifier
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-144157879)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changed(currentModifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(collapsingToolbarState)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(content)) 256 else 128)
    }
    // The same skip test for three parameters: 146 is 0b10010010, which is "same" in each of the
    // three 3-bit slots covered by 0x2db.
    if ((dirty and 0x2db) == 146 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            currentModifier = EmptyModifier.INSTANCE
        }
        val shifted = dirty shr 3
        composerImpl.startReplaceableGroup(-3686930)
        val stateChanged = composerImpl.changed(collapsingToolbarState)
        var slot = composerImpl.nextSlot()
        // The measure policy is rebuilt only when the toolbar state object changes.
        if (stateChanged || slot === ComposeConstants.EMPTY) {
            slot = ToolbarMeasurePolicy(collapsingToolbarState)
            composerImpl.updateSlot(slot)
        }
        composerImpl.endGroup(false)
        val measurePolicy = slot as ToolbarMeasurePolicy
        val clipped = ClipModifiers.clipToBounds(currentModifier)
        composerImpl.startReplaceableGroup(1376089394)
        val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
        val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
        val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
        val factory = NodeSetters.CONSTRUCTOR
        val materialized = CoreFunctions.materialize(clipped)
        if (composerImpl.applier !is UiApplier) {
            invalidApplier()
        }
        composerImpl.startNode()
        // Nodes are created while inserting and reused on recomposition. The endGroup(true) below
        // closes this node, and the groups around it must close in reverse order.
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.nodeExpected = false
        updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
        updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
        materialized.invoke(
            GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
            composerImpl,
            0
        )
        composerImpl.startReplaceableGroup(2058660585)
        // "shifted" is dirty >> 3, so the content bits (0x380) land in 0x70, the slot for
        // content's second argument. 6 marks the fixed scope object.
        content(CollapsingScope.INSTANCE, composerImpl, (shifted and 0x70) or 6)
        composerImpl.endGroup(false)
        composerImpl.endGroup(true)
        composerImpl.endGroup(false)
    }
    composerImpl.endRestartGroup()?.updateScope(
        ToolbarRestartLambda(currentModifier, collapsingToolbarState, content, changed, defaults, 6)
    )
}

// Offset 1 of a group keeps the node count in its low 26 bits and flags in the high bits.
fun setGroupNodeCount(groupIndex: Int, count: Int, groups: IntArray) {
    // The count is ORed in without masking, so this check keeps it inside the low 26 bits.
    // 67108863 is 2^26 - 1, and the strict "<" makes the largest accepted count 67108862.
    Helpers.verify(count >= 0 && count < 67108863)
    val infoIndex = groupIndex * 5 + 1
    // 0xfc000000 keeps only the six high flag bits. Example: for group 2, index 11 holding
    // 0x84000010, a count of 5 is stored as 0x84000005.
    groups[infoIndex] = count or (groups[infoIndex] and 0xfc000000.toInt())
}

suspend fun observeBody(body: OutgoingBody, log: ByteChannelBuffer): OutgoingBody {
    if (body is ByteArrayBody) {
        ChannelOps.writeFully(log, body.bytes())
        // The log is closed right after the bytes are written, so its reader sees the end of the
        // body.
        ChannelOps.close(log)
        return body
    }
    if (body is ReadChannelBody) {
        val copy = ByteChannelBuffer(false, BufferPools.DEFAULT, 8)
        CoroutineSupport.copyToBoth(body.readFrom(), log, copy)
        // A channel body can be read only once. Its bytes are teed into the log and into "copy",
        // and the returned body exposes the copy in place of the consumed channel.
        return LoggedBody(body, copy)
    }
    if (body is WriteChannelBody) {
        val copy = ByteChannelBuffer(false, BufferPools.DEFAULT, 8)
        CoroutineSupport.copyToBoth(
            launchWriter(GlobalTaskScope.INSTANCE, UnconfinedDispatcher.INSTANCE, false, WriteBodyTask(body, null)).channel,
            log,
            copy
        )
        return LoggedBody(body, copy)
    }
    // For any other body type nothing is logged. The log is still closed so its reader does not
    // wait forever.
    ChannelOps.close(log)
    return body
}

fun provideLocals(values: Array<ProvidedLocal>, content: (ComposerHandle, Int) -> Unit, composer: ComposerHandle, changed: Int) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-1390796515)
    val parentScope = composerImpl.currentLocalScope(null)
    composerImpl.startKeyedGroup(201, Helpers.PROVIDER)
    composerImpl.startKeyedGroup(203, Helpers.PROVIDER_VALUES)
    val mapLambda = LocalsMapLambda(values, 5, parentScope)
    val currentProviders = (mapLambda as (ComposerHandle, Int) -> Any?)(composerImpl, 1) as LocalsMap
    composerImpl.endGroup(false)
    val providers: LocalsMap
    val invalid: Boolean
    if (composerImpl.inserting) {
        providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
        composerImpl.providerUpdatesSeen = true
        invalid = false
    } else {
        val reader = composerImpl.reader
        // Slot 0 of the provider group holds the merged scope and slot 1 holds the values it was
        // built from. Only the values are compared.
        val oldScope = reader.groupGet(reader.currentGroup, 0) as LocalsMap
        val valuesReader = composerImpl.reader
        val oldValues = valuesReader.groupGet(valuesReader.currentGroup, 1) as LocalsMap
        if (!composerImpl.isSkipping() || oldValues != currentProviders) {
            providers = composerImpl.updateProviderMapGroup(parentScope, currentProviders)
            // The scope counts as invalid only when the merged map differs from the stored one.
            // Equal maps cause no provider update.
            invalid = providers != oldScope
        } else {
            val nodeCount = composerImpl.groupNodeCount
            // When skipping with equal values, the group is skipped whole. Its node count is added
            // so the parent's running count stays right, and the stored scope is reused.
            composerImpl.groupNodeCount = composerImpl.reader.skipGroup() + nodeCount
            providers = oldScope
            invalid = false
        }
    }
    // Updates are recorded only for existing groups, keyed by the current group. A newly inserted
    // group has nothing to invalidate.
    if (invalid && !composerImpl.inserting) {
        composerImpl.providerUpdates.put(composerImpl.reader.currentGroup, providers)
    }
    val previousInvalid = if (composerImpl.providersInvalid) 1 else 0
    val invalidStack = composerImpl.providersInvalidStack
    // The outer flag is pushed before content runs and popped after it, so nested providers
    // restore the enclosing state. Pushes and pops must stay paired.
    invalidStack.push(previousInvalid)
    composerImpl.providersInvalid = invalid
    composerImpl.providerCache = providers
    composerImpl.startDataGroup(Helpers.LOCAL_MAP, providers, false, 202)
    content(composerImpl, (changed shr 3) and 0xe)
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    composerImpl.providersInvalid = invalidStack.pop() != 0
    // The cache is valid only while this provider's content is composing.
    composerImpl.providerCache = null
    composerImpl.endRestartGroup()?.updateScope(ProviderRestartLambda(changed, 12, values, content))
}

fun KotlinTypeModel.asFlexibleType(): FlexibleTypeModel = unwrap() as FlexibleTypeModel

fun observeDerivedState(block: () -> Unit, start: (Any?) -> Unit, done: (Any?) -> Unit) {
    val nesting = DerivedStateObservers.NESTING
    val observersLocal = DerivedStateObservers.OBSERVERS
    var observers = observersLocal.get() as ObjectVector?
    if (observers == null) {
        observers = ObjectVector(arrayOfNulls<Pair<*, *>>(16))
        observersLocal.set(observers)
    }
    val entry = Pair(start, done)
    try {
        observers.add(entry)
        block.invoke()
    } finally {
        // Removal happens in finally, so the pair is dropped even when the block throws. Nested
        // calls unwind in stack order because each removes the last entry.
        observers.removeAt(observers.size - 1)
    }
}

fun showDialogWebView(
    html: String?,
    url: String?,
    webViewOption: Boolean,
    headers: Map<*, *>?,
    modifier: UiModifier,
    isPreview: Boolean,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-2131452579)
    val message = "kkv DialogWebView()  url=" + url
    println(message)
    if (html == null && url == null) {
        // With neither html nor url given, nothing is composed, but the restart scope is still
        // registered so a later call with content can recompose.
        composerImpl.endRestartGroup()?.updateScope(
            WebViewRestartLambda(html, url, webViewOption, headers, modifier, isPreview, changed, 0)
        )
        return
    }
    val modifierFlags = (changed shr 12) and 0xe
    composerImpl.startReplaceableGroup(733328855)
    val measurePolicy = BoxLayouts.rememberBoxPolicy(ComposeConstants.TOP_START, false, composerImpl)
    composerImpl.startReplaceableGroup(-1323940314)
    val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
    val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
    val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
    val factory = NodeSetters.CONSTRUCTOR
    val materialized = CoreFunctions.materialize(modifier)
    val contentFlags = (((((modifierFlags shl 3) and 0x70) shl 9) and 0x1c00) or 6)
    if (composerImpl.applier !is UiApplier) {
        invalidApplier()
    }
    composerImpl.startNode()
    if (composerImpl.inserting) {
        composerImpl.createNode(factory)
    } else {
        composerImpl.useNode()
    }
    composerImpl.nodeExpected = false
    updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
    updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
    updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
    materialized.invoke(
        GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
        composerImpl,
        (contentFlags shr 3) and 0x70
    )
    composerImpl.startReplaceableGroup(2058660585)
    composerImpl.startReplaceableGroup(-2137368960)
    if ((((contentFlags shr 9) and 0xe) and 0xb) == 2 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-89334124)
        var loadingSlot = composerImpl.nextSlot()
        val empty = ComposeConstants.EMPTY
        if (loadingSlot === empty) {
            // Loading starts as true, so the spinner below shows until the web view's callback
            // runs.
            loadingSlot = createDefaultPolicyHolder(true)
            composerImpl.updateSlot(loadingSlot)
        }
        val loading = loadingSlot as MutableStateHolder
        composerImpl.endGroup(false)
        val baseModifier = EmptyModifier.INSTANCE
        val filled = SizeModifiers.fillMaxSize(baseModifier)
        val colorIndex = ColorConstants.DEFAULT_INDEX
        val background = StyleFunctions.background(filled, CoreFunctions.dialogBackground())
        if (isPreview) {
            // In preview mode a text replaces the web view, and the loading state is never
            // cleared.
            composerImpl.startReplaceableGroup(-89333956)
            val defaultStyle = TextStyleValue.DEFAULT
            val style = currentTextStyle(composerImpl)
            TextViews.text(
                "This is preview. Can not show web-view", background, 0L, 0L, null, null, null, 0L, null,
                TextAlignment(3), 0L, 0, false, 0, null, style, composerImpl, 6, 0, 32252
            )
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceableGroup(-89333704)
            val options = WebViewOptions(webViewOption)
            composerImpl.startReplaceableGroup(-89333604)
            val loadingChanged = composerImpl.changed(loading)
            var finishSlot = composerImpl.nextSlot()
            // The callback is rebuilt only when the loading state object changes.
            if (loadingChanged || finishSlot === empty) {
                finishSlot = StateLambda(loading, 1)
                composerImpl.updateSlot(finishSlot)
            }
            val onLoaded = finishSlot as () -> Unit
            composerImpl.endGroup(false)
            CommonFunctions.webView(
                background, url, headers, html, onLoaded, options, composerImpl,
                (changed and 0x70) or 0x6200 or ((changed shl 9) and 0x1c00), 0
            )
            composerImpl.endGroup(false)
        }
        composerImpl.startReplaceableGroup(-170628853)
        // The spinner is drawn on top of the web view, or the preview text, while loading is true.
        if (loading.value as Boolean) {
            val wrapped = SizeModifiers.wrapContentSize(baseModifier, null, 3)
            val alignment = ComposeConstants.CENTER
            ProgressIndicators.circular(
                wrapped.then(BoxChildAlignment(alignment, false)), CoreFunctions.accentColor(), 0.0f, composerImpl, 0, 4
            )
        }
        composerImpl.endGroup(false)
    }
    GroupHelpers.endGroups(composerImpl, false, false, true, false)
    composerImpl.endGroup(false)
    composerImpl.endRestartGroup()?.updateScope(
        WebViewRestartLambda(html, url, webViewOption, headers, modifier, isPreview, changed, 1)
    )
}

fun asMutableCollection(collection: AbstractCollection<*>?): Collection<*>? {
    // Kotlin read-only collections carry KMappedMarker without the mutable marker, so they are
    // rejected here. Plain Java collections pass through unchanged.
    if (collection is kotlin.jvm.internal.markers.KMappedMarker && collection !is kotlin.jvm.internal.markers.KMutableCollection) {
        throwCastError("kotlin.collections.MutableCollection", collection)
    }
    return collection
}

fun rememberContextService(composer: ComposerHandle): ContextService {
    val composerImpl = composer as UiComposer
    composerImpl.startReplaceableGroup(1809802212)
    val fallback = DefaultServices.FALLBACK
    composerImpl.startReplaceableGroup(-81138291)
    val context = composerImpl.consume(AndroidLocals.LOCAL_CONTEXT) as Context
    val config = composerImpl.consume(ServiceLocals.CONFIG) as ServiceConfig?
    composerImpl.startReplaceableGroup(511388516)
    val inputsChanged = composerImpl.changed(context) or composerImpl.changed(config)
    var slot = composerImpl.nextSlot()
    // A new service is built only when context or config changes. A null config falls back to the
    // shared default.
    if (inputsChanged || slot === ComposeConstants.EMPTY) {
        slot = if (config != null) {
            ConfiguredService(context, config)
        } else {
            DefaultServices.FALLBACK
        }
        composerImpl.updateSlot(slot)
    }
    composerImpl.endGroup(false)
    val service = slot as ContextService
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return service
}

fun showToggleButton(
    checked: Boolean,
    syncWithChecked: Boolean,
    onClick: () -> Unit,
    interactionSource: InteractionTracker?,
    composer: ComposerHandle,
    changed: Int
) {
    val composerImpl = composer as UiComposer
    composerImpl.startRestartGroup(-1178163511)
    var dirty: Int
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.changedFlag(checked)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changedFlag(syncWithChecked)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(onClick)) 256 else 128)
    }
    val allDirty = if ((changed and 0x1c00) == 0) {
        dirty or (if (composerImpl.changed(interactionSource)) 2048 else 1024)
    } else {
        dirty
    }
    // The same skip test for four parameters: 1170 is 0b10010010010 under mask 0x16db.
    if ((allDirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        composerImpl.startReplaceableGroup(-15259108)
        var stateSlot = composerImpl.nextSlot()
        val empty = ComposeConstants.EMPTY
        if (stateSlot === empty) {
            // The state is seeded from "checked" only once. Later changes to "checked" reach it
            // only when syncWithChecked is true.
            stateSlot = createDefaultPolicyHolder(checked)
            composerImpl.updateSlot(stateSlot)
        }
        val state = stateSlot as MutableStateHolder
        composerImpl.endGroup(false)
        if (syncWithChecked) {
            state.value = checked
        }
        composerImpl.startReplaceableGroup(-15259003)
        val stateChanged = composerImpl.changed(state)
        var toggleSlot = composerImpl.nextSlot()
        if (stateChanged || toggleSlot === empty) {
            toggleSlot = StateLambda(state, 2)
            composerImpl.updateSlot(toggleSlot)
        }
        val toggle = toggleSlot as () -> Unit
        composerImpl.endGroup(false)
        val baseModifier = EmptyModifier.INSTANCE
        composerImpl.startReplaceableGroup(-15258898)
        val actionsChanged = composerImpl.changed(toggle) or composerImpl.changed(onClick)
        var clickSlot = composerImpl.nextSlot()
        if (actionsChanged || clickSlot === empty) {
            // A row click runs the local toggle together with onClick. The lambda is rebuilt only
            // when either of them changes.
            clickSlot = ChainedLambda(toggle, 3, onClick)
            composerImpl.updateSlot(clickSlot)
        }
        val onRowClick = clickSlot as () -> Unit
        composerImpl.endGroup(false)
        val rowModifier = PaddingModifiers.padding(
            ComposeFactories.clickable(baseModifier, interactionSource, null, false, null, onRowClick, 28),
            16
        )
        val verticalAlignment = ComposeConstants.CENTER_VERTICALLY
        val arrangement = Arrangements.START
        composerImpl.startReplaceableGroup(693286680)
        val measurePolicy = RowLayouts.rowPolicy(arrangement, verticalAlignment, composerImpl)
        composerImpl.startReplaceableGroup(-1323940314)
        val density = composerImpl.consume(UiLocals.DENSITY) as DensityInfo
        val layoutDirection = composerImpl.consume(UiLocals.LAYOUT_DIRECTION) as LayoutDirectionInfo
        val viewConfiguration = composerImpl.consume(UiLocals.VIEW_CONFIGURATION) as ViewConfigInfo
        val factory = NodeSetters.CONSTRUCTOR
        val materialized = CoreFunctions.materialize(rowModifier)
        if (composerImpl.applier !is UiApplier) {
            invalidApplier()
        }
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        composerImpl.nodeExpected = false
        updateNode(composerImpl, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
        updateNode(composerImpl, density, NodeSetters.SET_DENSITY)
        updateNode(composerImpl, layoutDirection, NodeSetters.SET_LAYOUT_DIRECTION)
        GroupHelpers.emitContent(
            0,
            materialized,
            GroupHelpers.applyViewConfiguration(composerImpl, viewConfiguration, NodeSetters.SET_VIEW_CONFIGURATION, composerImpl),
            composerImpl,
            2058660585,
            -678309503
        )
        val isChecked = state.value as Boolean
        val colorIndex = ColorConstants.DEFAULT_INDEX
        val mutedColor = CoreFunctions.mutedColor()
        val accentColor = CoreFunctions.accentColor()
        val colorSchemeLocal = ColorSchemeLocals.COLOR_SCHEME
        SwitchControls.show(
            isChecked, null, null, false, null,
            StyleFunctions.switchColors(
                (composerImpl.consume(colorSchemeLocal) as ColorSchemeValues).background(),
                accentColor,
                mutedColor,
                (composerImpl.consume(colorSchemeLocal) as ColorSchemeValues).background(),
                CoreFunctions.accentColor(),
                CoreFunctions.mutedColor(),
                composerImpl,
                300
            ),
            composerImpl, 3120, 20
        )
        GroupHelpers.endGroups(composerImpl, false, false, true, false)
        composerImpl.endGroup(false)
    }
    composerImpl.endRestartGroup()?.updateScope(
        SwitchRowRestartLambda(checked, syncWithChecked, onClick, interactionSource, changed)
    )
}

fun asMutableList(obj: Any?): List<*>? {
    if (obj is kotlin.jvm.internal.markers.KMappedMarker && obj !is kotlin.jvm.internal.markers.KMutableList) {
        throwCastError("kotlin.collections.MutableList", obj)
    }

    return try {
        obj as List<*>?
    } catch (e: ClassCastException) {
        // The stack trace is trimmed to this class before the cast error is rethrown.
        Helpers.sanitizeStackTrace(object {}.javaClass.enclosingClass?.name, e)
        throw e
    }
}

@Suppress("UNCHECKED_CAST")
fun KClass<*>.createSerializer(list: ArrayList<ValueSerializer>, provider: ElementClassProvider): ValueSerializer? {
    // "list" holds the type-argument serializers in order: element first, then value, then the
    // third for Triple. Too few entries throw IndexOutOfBoundsException.
    val serializer: ValueSerializer? = when {
        this == Collection::class || this == List::class || this == MutableList::class || this == ArrayList::class ->
            CollectionSerializer(list[0], 0)
        // HashSet gets its own code, separate from other sets.
        this == HashSet::class -> CollectionSerializer(list[0], 1)
        this == Set::class || this == MutableSet::class || this == LinkedHashSet::class ->
            CollectionSerializer(list[0], 2)
        // HashMap gets its own code, separate from other maps.
        this == HashMap::class -> KeyedMapSerializer(list[0], list[1], 0)
        this == Map::class || this == MutableMap::class || this == LinkedHashMap::class ->
            KeyedMapSerializer(list[0], list[1], 1)
        this == Map.Entry::class -> KeyValueSerializer(list[0], list[1], 0)
        this == Pair::class -> KeyValueSerializer(list[0], list[1], 1)
        this == Triple::class -> TripleValueSerializer(list[0], list[1], list[2])
        this.java.isArray -> {
            // Arrays need the element class from the provider, because a KClass of an array does
            // not carry its element type here.
            val elementClass = provider.invoke() as KClass<Any>
            ObjectArraySerializer(elementClass, list[0])
        }
        else -> null
    }
    // Unmatched classes fall back to a general lookup with the same argument serializers.
    return serializer ?: CommonFunctions.serializerFor(this, *list.toTypedArray())
}
