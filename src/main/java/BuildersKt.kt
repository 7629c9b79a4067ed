@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.UiApplier
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.reflect.KType
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedType
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.modules.SerializersModule
import okio.Timeout
import java.io.IOException
import java.io.InputStream
import java.net.Socket
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayList

import kotlinx.coroutines.TimeoutCancellationException

import telsanix.sevtaxi.pm.R

@JvmField
var notFoundClasses: NotFoundClasses? = null

@JvmField
val themeAttrs = intArrayOf(
    android.R.attr.theme,
    R.attr.theme
)

@JvmField
val materialOverlayAttrs =
    intArrayOf(R.attr.materialThemeOverlay)

@JvmField
val pool: IndexedLambda = IndexedLambda(26)

fun showBonusScreen(
    viewModel: BonusViewModel,
    onBonusClick: () -> Unit,
    onAddCardClick: () -> Unit,
    onClose: () -> Unit,
    onShowAlert: (title: String, message: String) -> Unit,
    onShowWebView: (String) -> Unit,
    onCardActionsClick: (BankCardExternal) -> Unit,
    onPinCodeClick: () -> Unit,
    onNewSystemPromoCodeClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-778089086)
    // Every UI state emission triggers recomposition with the latest value.
    val state = StateHelpers.collectAsState(ReadonlyStateFlow(viewModel.uiState), impl)
    EffectHelpers.launchedEffect(Unit, BonusScreenEffect(viewModel, onShowAlert, onShowWebView, null), impl)
    val value = state.value as BonusUiState
    val onAction = BonusViewModelAction(viewModel, 2)
    // The caller's three-bit parameter slots are moved to the slots of showBonusLayout, whose
    // parameters come in a different order. The lambdas keep their bits, and the new onAction slot
    // gets a fixed 8.
    val shifted = changed shl 3
    val shiftedRight = changed shr 3
    showBonusLayout(
        value, onAction, onBonusClick, onAddCardClick, onCardActionsClick, onClose, onPinCodeClick,
        onNewSystemPromoCodeClick, impl,
        (shifted and 0x1c00) or (shifted and 0x380 or 8) or ((changed shr 6) and 0xe000) or
            (0x70000 and (changed shl 6)) or (0x380000 and shiftedRight) or (shiftedRight and 0x1c00000)
    )
    impl.endRestartGroup()?.updateScope(
        BonusScreenRestarter(
            viewModel, onBonusClick, onAddCardClick, onClose, onShowAlert, onShowWebView,
            onCardActionsClick, onPinCodeClick, onNewSystemPromoCodeClick, changed, 1
        )
    )
}

/**
 * Copies dest.remaining() bytes from src, starting at absolute index srcOffset. src's own position
 * and limit stay as they are, while dest's position moves past the copied bytes. Example: dest has
 * 4 bytes left and srcOffset is 10, so src bytes 10..13 are copied.
 */
fun copyBufferTo(src: ByteBuffer, dest: ByteBuffer, srcOffset: Int) {
    val length = dest.remaining()
    // array() throws on read-only buffers, so the direct arraycopy path is only taken when both
    // buffers expose a writable backing array.
    if (src.hasArray()
        && !src.isReadOnly
        && dest.hasArray()
        && !dest.isReadOnly) {
        val destOffset = dest.position()
        System.arraycopy(src.array(), src.arrayOffset() + srcOffset, dest.array(),
            dest.arrayOffset() + destOffset, length)
        (dest as Buffer).position(destOffset + length)
        return
    }
    // A duplicate shares the bytes but has its own position and limit, so narrowing it to
    // srcOffset..srcOffset+length leaves the caller's src untouched. If src is shorter than that
    // end, the limit call throws.
    val srcDuplicate = src.duplicate()
    (srcDuplicate as Buffer).limit(length + srcOffset)
    (srcDuplicate as Buffer).position(srcOffset)
    dest.put(srcDuplicate)
}

fun SerializersModule.toSimpleType(
    type: KType
): KSerializer? = SharedHelpers.serializerByType(this, type, false)

fun showBonusLayout(
    balance: BonusUiState,
    sheetDismiss: (Any?) -> Unit,
    onBonusClick: () -> Unit,
    onAddCardClick: () -> Unit,
    onCardActionsClick: (BankCardExternal) -> Unit,
    onClose: () -> Unit,
    onPinCodeClick: () -> Unit,
    onNewSystemPromoCodeClick: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1148185710)
    impl.startReplaceableGroup(-1606767225)
    var remembered = impl.rememberedValue()
    val empty = SharedValues.emptyMarker
    // emptyMarker means nothing is remembered yet, so the swipe-limit state is created once, set
    // to true, and kept across recompositions.
    if (remembered === empty) {
        remembered = createDefaultPolicyHolder(true)
        impl.updateRememberedValue(remembered)
    }
    val shouldLimitSwipes = remembered as MutableState
    impl.end(false)
    val limitSwipes = shouldLimitSwipes.value as Boolean
    impl.startReplaceableGroup(-1606767088)
    val stateChanged = impl.changed(shouldLimitSwipes)
    var effect = impl.rememberedValue()
    // The effect lambda is rebuilt only when a different state object arrives. Otherwise the
    // remembered one is reused.
    if (stateChanged || effect === empty) {
        effect = SwipeLimitEffect(shouldLimitSwipes, null)
        impl.updateRememberedValue(effect)
    }
    @Suppress("UNCHECKED_CAST")
    val block = effect as (Any?, Any?) -> Any?
    impl.end(false)
    // Keyed on the current Boolean, so the effect restarts each time limitSwipes flips.
    EffectHelpers.launchedEffect(limitSwipes, block, impl)
    val topBar = ComposeHelpers.composableLambda(impl, -723535351, PairLambda(balance, 23, onClose))
    val content = ComposeHelpers.composableLambda(
        impl, 272897520,
        BonusContent(
            balance, onAddCardClick, shouldLimitSwipes, sheetDismiss, onCardActionsClick,
            onPinCodeClick, onNewSystemPromoCodeClick, onBonusClick
        )
    )
    Scaffolds.scaffold(
        null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
        content, impl, 384, 12582912, 131067
    )
    impl.endRestartGroup()?.updateScope(
        BonusLayoutRestarter(
            balance, sheetDismiss, onBonusClick, onAddCardClick, onCardActionsClick, onClose,
            onPinCodeClick, onNewSystemPromoCodeClick, changed, 2
        )
    )
}

/**
 * Maps 0 to 0; 1, 2 and 4 to 1; 3, 5 and 6 to 2; every other value, negatives included, to 3.
 */
fun KindByClass(clazz: Int): Int = if (clazz != 0) {
    if (clazz != 1) {
        if (clazz != 2) {
            if (clazz != 4) {
                if (clazz != 3) {
                    if (clazz != 5) {
                        if (clazz != 6) 3 else 2
                    } else 2
                } else 2
            } else 1
        } else 1
    } else 1
} else 0

fun SerializersModule.createTypeArguments(
    typeArguments: List<KType>,
    forceErrorsWhenInAnnotatedWithKotlinAnnotation: Boolean
): ArrayList<KSerializer>? {
    val arrayList: ArrayList<KSerializer>
    // Without forcing, the first type with no serializer makes the whole result null. With
    // forcing, it throws through failNotRegistered instead. An empty typeArguments gives an empty
    // list either way.
    if (!forceErrorsWhenInAnnotatedWithKotlinAnnotation) {
        arrayList = ArrayList(typeArguments.size)
        for (type in typeArguments) {
            // With forcing false, a missing serializer comes back as null and not as a throw.
            val serializer = toSimpleType(type) ?: return null
            arrayList.add(serializer)
        }
    } else {
        arrayList = ArrayList(typeArguments.size)
        for (type in typeArguments) {
            val serializer = SharedHelpers.serializerByType(this, type, true)
                ?: SerializerLookup.failNotRegistered(SerializerLookup.classOf(type))
            arrayList.add(serializer)
        }
    }
    return arrayList
}

fun showItemPicker(
    viewModel: ItemPickerViewModel,
    onDismiss: () -> Unit,
    onItemSelected: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-120203425)
    val state = SharedHelpers.observeState(viewModel, impl)
    val modifier = EmptyModifier.INSTANCE
    BottomSheets.bottomSheet(
        SizeModifiers.fillWidth(modifier), SizeModifiers.fillWidth(modifier), onDismiss, null, false, false,
        ComposeHelpers.composableLambda(impl, -1513352210, ItemPickerContent(onItemSelected, 2, state)),
        impl, ((changed shl 3) and 0x380) or 0x180036, 56
    )
    impl.endRestartGroup()?.updateScope(TripleRestartLambda(viewModel, onDismiss, onItemSelected, changed, 23))
}

fun buildEnumDescriptor(
    enumName: String,
    values: Array<out Enum<*>>,
    enumNames: Array<out String?>,
    enumAnnotations: Array<out Array<out Annotation>?>
): EnumSerializer {
    val descriptor = GeneratedSerialDescriptor(enumName, values.size)
    for ((index, constant) in values.withIndex()) {
        // A missing or null entry in enumNames falls back to the constant's own name, so enumNames
        // may be shorter than values.
        val name = enumNames.getOrNull(index) ?: run {
            val s = constant.name
            s
        }
        descriptor.addElement(name, false)
        // Constants with no annotation array get no annotations added.
        val entryAnnotations = enumAnnotations.getOrNull(index) ?: continue
        for (annotation in entryAnnotations) {
            // Annotations belong to the element added last
            val elementIndex = descriptor.addedElementsCount
            val annotationLists = descriptor.elementAnnotations
            var list = annotationLists[elementIndex]
            if (list == null) {
                list = ArrayList(1)
                annotationLists[descriptor.addedElementsCount] = list
            }
            list.add(annotation)
        }
    }
    return EnumSerializer(enumName, values, descriptor)
}

fun SideEffectUpdate(
    composer: Composer,
    value: Any?,
    block: (Any?, Any?) -> Unit
) {
    val current = composer as ComposerImpl
    // The value is stored and the block is applied only on first insertion or when the value
    // differs from the remembered one. An equal value does nothing.
    if (current.inserting || current.rememberedValue() != value) {
        current.updateRememberedValue(value)
        val change = ApplyChange(block, value)
        // While inserting, the node is still being built, so the change is queued as an insert
        // fixup. Otherwise the pending location and ups are realized before record, so the change
        // applies to the current node.
        if (current.inserting) {
            current.insertFixups.add(change)
        } else {
            current.realizeOperationLocation()
            current.realizeUps()
            current.record(change)
        }
    }
}

fun showAlertDialog(
    viewModel: AlertViewModel,
    onShowAlert: (Any?) -> Unit,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-962054487)
    val state = StateHelpers.collectAsState(ReadonlyStateFlow(viewModel.uiState), impl)
    impl.startReplaceableGroup(773894976)
    impl.startReplaceableGroup(-492369756)
    val remembered = impl.rememberedValue()
    // The scope holder is created only when nothing is remembered, so later recompositions reuse
    // the same coroutine scope.
    val holder = if (remembered === SharedValues.emptyMarker) {
        MiscHelpers.rememberScopeHolder(EffectHelpers.createCompositionScope(impl), impl)
    } else {
        remembered
    }
    impl.end(false)
    val scope = (holder as ScopeHolder).scope
    impl.end(false)
    BottomSheets.bottomSheet(
        null, null, onDismiss, null, false, false,
        ComposeHelpers.composableLambda(impl, -1700432328, AlertDialogContent(viewModel, onShowAlert, state, scope)),
        impl, (changed and 0x380) or 0x1b6000, 11
    )
    impl.endRestartGroup()?.updateScope(TripleRestartLambda(viewModel, onShowAlert, onDismiss, changed, 24))
}

fun captureTypeArgument(
    typeProjection: TypeProjection,
    typeParameter: TypeParameterDescriptor?
): TypeProjection {
    // A null parameter or an invariant projection is returned unchanged.
    if (typeParameter != null && typeProjection.projectionKind != Variance.INVARIANT) {
        // A projection that repeats the parameter's declared variance adds nothing, so only its
        // type is kept. A star projection's type is computed lazily.
        if (typeParameter.variance == typeProjection.projectionKind) {
            val snapshot = if (typeProjection.isStarProjection) {
                val storageManager = LockBasedStorageManager.NO_LOCKS
                TypeProjectionImpl(
                    LazyWrappedType(storageManager, CapturedTypeLambda(27, typeProjection))
                )
            } else TypeProjectionImpl(typeProjection.type)
            return snapshot
        }
        return TypeProjectionImpl(
            CapturedType(
                typeProjection,
                CapturedTypeConstructor(typeProjection),
                false,
                TypeAttributes.empty
            )
        )
    }
    return typeProjection
}

fun runWithTimeout(coroutine: TimeoutCoroutine, block: (Any?, Any?) -> Any?): Any? {
    val handle = SharedHelpers.delayOf(coroutine.uCont.context).invokeOnTimeout(
        coroutine.time,
        coroutine,
        coroutine.context
    )
    // The timeout handle is disposed when the coroutine completes, so a finished block leaves no
    // pending timeout behind.
    coroutine.invokeOnCompletion(DisposeOnCompletion(0, handle))
    var result: Any?
    try {
        result = block.invoke(coroutine, coroutine)
    } catch (th: Throwable) {
        result = CompletedExceptionally(th, false)
    }
    // If the block suspended, COROUTINE_SUSPENDED is returned. It is also returned when completion
    // still waits for children.
    var returned: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
    if (result !== returned) {
        val state = coroutine.makeCompletingOnce(result)
        if (state !== JobStateHelpers.completingWaitingChildren) {
            if (state is CompletedExceptionally) {
                val cause = state.cause
                // Only this coroutine's own timeout is turned into the block's result
                if (cause !is TimeoutCancellationException || cause.coroutine !== coroutine) {
                    throw cause
                }
                // When the block threw on its own, its exception is rethrown rather than the
                // timeout.
                if (result is CompletedExceptionally) {
                    throw result.cause
                }
            } else {
                result = JobStateHelpers.unboxState(state)
            }
            returned = result
        }
    }
    return returned
}

fun showLanguageSelector(
    viewModel: LanguageViewModel,
    onClose: () -> Unit,
    onLanguageChangeClick: () -> Unit,
    onShowAlert: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(700189785)
    EffectHelpers.launchedEffect(Unit, LanguageEffect(viewModel, onLanguageChangeClick, onShowAlert, null), impl)
    showLanguageList(
        onClose,
        StateHelpers.collectAsState(ReadonlyStateFlow(viewModel.uiState), impl).value as LanguageUiState,
        ViewModelLambda(21, viewModel),
        impl,
        ((changed shr 3) and 0xe) or 0x40
    )
    impl.endRestartGroup()?.updateScope(
        LanguageRestartLambda(changed, 18, viewModel, onClose, onLanguageChangeClick, onShowAlert)
    )
}

fun wrapCalculation(
    calculation: () -> Any?
): DerivedState = DerivedState(calculation)

@Throws(IOException::class)
fun openSocketWriter(socket: Socket): TimeoutSink {
    val timeout = SocketTimeout(socket)
    val outputStream = socket.getOutputStream()
    val sink = TimeoutSink(outputStream, timeout)
    return TimeoutSink(timeout, sink)
}

fun showLanguageList(
    close: () -> Unit,
    localeRequestState: LanguageUiState,
    changeLocale: (Any?) -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(1359629495)
    val topBar = ComposeHelpers.composableLambda(impl, -1874011204, PairLambda(close, 26, localeRequestState))
    Scaffolds.scaffold(
        null, null, topBar, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L,
        UiHelpers.backgroundColor(), 0L,
        ComposeHelpers.composableLambda(impl, -611101963, LanguageListContent(localeRequestState, 25, changeLocale)),
        impl, 384, 12582912, 98299
    )
    impl.endRestartGroup()?.updateScope(TripleRestartLambda(close, localeRequestState, changeLocale, changed, 29))
}

fun ModuleDescriptor.findClassOrNull(
    classId: ClassId
): ClassDescriptor? = resolveNestedClass(classId) as? ClassDescriptor

/**
 * limit is a length, not an end index. Example: position 8 and limit 4 give a buffer over bytes
 * 8..11, where index 0 is byte 8. The bytes are shared and byteBuffer's own markers stay the same.
 */
fun sliceBuffer(byteBuffer: ByteBuffer, position: Int, limit: Int): ByteBuffer {
    val duplicate = byteBuffer.duplicate()
    (duplicate as Buffer).position(position)
    (duplicate as Buffer).limit(position + limit)
    return duplicate.slice()
}

fun showPromptDialog(
    viewModel: PromptViewModel,
    onDismiss: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(-1229156085)
    impl.startReplaceableGroup(773894976)
    impl.startReplaceableGroup(-492369756)
    val remembered = impl.rememberedValue()
    val holder = if (remembered === SharedValues.emptyMarker) {
        MiscHelpers.rememberScopeHolder(EffectHelpers.createCompositionScope(impl), impl)
    } else {
        remembered
    }
    impl.end(false)
    val scope = (holder as ScopeHolder).scope
    impl.end(false)
    val state = StateHelpers.collectAsState(ReadonlyStateFlow(viewModel.uiState), impl)
    BottomSheets.bottomSheet(
        null, null, onDismiss, null, false, false,
        ComposeHelpers.composableLambda(impl, -709826982, PromptDialogContent(state, viewModel, scope, 5)),
        impl, ((changed shl 3) and 0x380) or 0x180000, 59
    )
    impl.endRestartGroup()?.updateScope(PairRestartLambda(changed, 22, viewModel, onDismiss))
}

fun ModuleDescriptor.resolveNestedClass(
    classId: ClassId
): ClassifierDescriptor? {
    MiscHelpers.consumeCapability(getCapability(AnchorCapability.KEY))
    val packageFqName = classId.packageFqName
    val packageView = getPackage(packageFqName)
    val segments = classId.relativeClassName.fqName.pathSegments()
    val memberScope = (packageView as LazyPackageViewDescriptor).memberScope
    // The first path segment is looked up in the package scope and the rest through each class's
    // inner classes. Example: "Outer.Inner" gives segments [Outer, Inner]. A missing segment, or a
    // non-class before the last one, gives null.
    var classifier: ClassifierDescriptor = memberScope
        .getContributedClassifier(segments.first(), NoLookupLocation.FROM_DESERIALIZATION)
        ?: return null
    for (name in segments.subList(1, segments.size)) {
        if (classifier !is ClassDescriptor) {
            return null
        }
        val innerScope = classifier.unsubstitutedInnerClassesScope
        classifier = innerScope.getContributedClassifier(name, NoLookupLocation.FROM_DESERIALIZATION)
            as? ClassDescriptor ?: return null
    }
    return classifier
}

fun wrapLazyValue(body: () -> Any?): BlockFlow = BlockFlow(
    BlockFlowLambda(body, null)
)

fun showTitledContent(
    name: String,
    description: String,
    userInfo: () -> Unit,
    composer: Composer,
    changed: Int
) {
    val impl = composer as ComposerImpl
    impl.startRestartGroup(994033793)
    // Each parameter owns three bits of changed. In the low two bits of a slot, 1 means the caller
    // says the value is the same and 2 means it changed; 0 means unknown, so impl.changed is asked
    // and the slot gets 4 or 2.
    var dirty = if ((changed and 0xe) == 0) {
        (if (impl.changed(name)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or if (impl.changed(description)) 32 else 16
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or if (impl.changed(userInfo)) 256 else 128
    }
    // Checks that all three slots say "same" and bit 9 is clear. Example: three unchanged
    // arguments give 2 or 16 or 128 = 146, so the whole body is skipped while the composer is
    // skipping.
    if ((dirty and 0x2db) == 146 && impl.skipping) {
        impl.skipToGroupEnd()
    } else {
        val modifier: Modifier = EmptyModifier.INSTANCE
        val columnModifier = SizeModifiers.fillSize(modifier)
        impl.startReplaceableGroup(-483455358)
        val measurePolicy = ColumnHelpers.columnMeasurePolicy(impl)
        impl.startReplaceableGroup(-1323940314)
        val density = impl.consume(CompositionLocals.localDensity)
        val layoutDirection = impl.consume(CompositionLocals.localLayoutDirection)
        val viewConfiguration = impl.consume(CompositionLocals.localViewConfiguration)
        val constructor = NodeFactories.constructor
        val skippableUpdate = UiHelpers.materializerOf(columnModifier)
        // A layout node can only be emitted under a UiApplier.
        if (impl.applier !is UiApplier) {
            throwInvalidApplier()
        }
        impl.startReusableNode()
        // A new node is created on first composition. On recomposition the existing node is
        // reused.
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.useNode()
        }
        impl.nodeExpected = false
        SideEffectUpdate(impl, measurePolicy, NodeFactories.setMeasurePolicy)
        SideEffectUpdate(impl, density, NodeFactories.setDensity)
        SideEffectUpdate(impl, layoutDirection, NodeFactories.setLayoutDirection)
        LayoutHelpers.applyMaterializer(
            0, skippableUpdate,
            LayoutHelpers.updateViewConfiguration(impl, viewConfiguration, NodeFactories.setViewConfiguration, impl),
            impl, 2058660585, -1163856341
        )
        val alignment = SharedValues.centerAlignment
        val titleModifier = AlignModifier(alignment)
        modifier.then(titleModifier)
        TextViews.text(
            name, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
            createTextStyle(0L, TextUnits.bodyFontSize(), false, impl, 11), impl, dirty and 0xe, 0, 32764
        )
        // Throws IllegalArgumentException when appConfig or its name is null.
        val appName = SharedValues.appConfig?.name
            ?: throw IllegalArgumentException("Required value was null.")
        // Only this app name gets the fixed ARGB link color. All others use linkColor.
        val isDelivery = appName == "ztaxidelivery"
        val empty = SharedValues.emptyMarker
        if (isDelivery) {
            impl.startReplaceableGroup(178656395)
            val linkModifier = AlignModifier(alignment)
            modifier.then(linkModifier)
            impl.startReplaceableGroup(178656615)
            val remembered = impl.rememberedValue()
            val interactionSource =
                (if (remembered === empty) LayoutHelpers.createInteractionSource(impl) else remembered) as InteractionSource
            impl.end(false)
            val clickableModifier = ComposeHelpers.clickable(linkModifier, interactionSource, null, false, null, userInfo, 28)
            val fontSize = TextUnits.bodyFontSize()
            TextViews.text(
                description, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                createTextStyle(StateHelpers.color(4280229663L), fontSize, false, impl, 9), impl,
                (dirty shr 3) and 0xe, 0, 32764
            )
            impl.end(false)
        } else {
            impl.startReplaceableGroup(178657018)
            val linkModifier = AlignModifier(alignment)
            modifier.then(linkModifier)
            impl.startReplaceableGroup(178657238)
            val remembered = impl.rememberedValue()
            val interactionSource =
                (if (remembered === empty) LayoutHelpers.createInteractionSource(impl) else remembered) as InteractionSource
            impl.end(false)
            val clickableModifier = ComposeHelpers.clickable(linkModifier, interactionSource, null, false, null, userInfo, 28)
            val fontSize = TextUnits.bodyFontSize()
            TextViews.text(
                description, clickableModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                createTextStyle(UiHelpers.linkColor(), fontSize, false, impl, 9), impl,
                (dirty shr 3) and 0xe, 0, 32764
            )
            impl.end(false)
        }
        LayoutHelpers.endLayoutGroups(impl, false, false, true, false)
        impl.end(false)
    }
    impl.endRestartGroup()?.updateScope(TripleRestartLambda(name, description, userInfo, changed, 13))
}

fun ModuleDescriptor.findClassOrNotFound(
    classId: ClassId,
    notFoundClasses: NotFoundClasses
): ClassDescriptor {
    val found = findClassOrNull(classId)
    if (found != null) {
        return found
    }
    // Unresolved ids become a NotFoundClasses entry. The list has one type-parameter count per id
    // in the sequence that starts at classId and follows NextOuterClassId until it yields null.
    return notFoundClasses.getClass(
        classId,
        generateSequence(classId, NextOuterClassId.INSTANCE)
            .map(TypeParameterCountFunction.INSTANCE)
            .toList()
    )
}

fun openStreamReader(stream: InputStream): InputStreamSource = InputStreamSource(
    stream,
    Timeout()
)
