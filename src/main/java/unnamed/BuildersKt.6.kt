@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.geometry.LatLng
import java.lang.invoke.MethodHandles
import java.util.AbstractMap
import java.util.concurrent.locks.LockSupport
import kotlinx.serialization.json.internal.JsonDecodingException
import kotlinx.serialization.json.internal.JsonEncodingException

fun ObserveAlertDialog(
    isDefining: Boolean,
    viewModel: ComponentViewModel,
    onClose: () -> Unit,
    onShowAlert: BiCallback,
    composer: UiComposer,
    changed: Int,
) {
    // changed packs three bits per parameter above bit 0: slot 0 is mask 0xe, slot 1 is 0x70, slot
    // 2 is 0x380.
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1355376218)
    val state: ValueHolder = StateCollectors.collectAsState(ObservedStream(viewModel.state), composerImpl)
    // Keyed on a constant, so the task starts once when this enters composition and recomposition
    // does not restart it.
    Effects.launchedEffect(UnitKey.INSTANCE, AlertEffectTask(viewModel, onShowAlert, null), composerImpl)
    ShowStatusCard(
        state.value as DisplayState,
        isDefining,
        onClose,
        StatusToggleLambda(isDefining, viewModel, 13),
        composerImpl,
        ((changed shl 3) and 0x70) or (changed and 0x380)
    )
    // The restart lambda re-invokes this function with the same arguments when the scope is
    // invalidated.
    composerImpl.endRestartGroup()?.updateScope(StatusRestartLambda(isDefining, viewModel, onClose, onShowAlert, changed))
}

fun asMutableMap(map: AbstractMap<*, *>): Map<*, *> {
    if (map is ReadOnlyMarker && map !is MutableMapMarker) {
        throwCastException("kotlin.collections.MutableMap", map)
        throw NullPointerException()
    }
    return map
}

// A duration of -1 moves the camera at once instead of animating it.
fun moveCamera(map: com.mapbox.mapboxsdk.maps.h, update: CameraMove, durationMs: Int) {
    if (durationMs != -1) {
        map.a(update, durationMs)
    } else {
        map.g()
        map.d.i(map, update, null)
    }
}

fun ShowStatusCard(
    win: DisplayState,
    isDefining: Boolean,
    onDismiss: () -> Unit,
    onAlways: ValueCallback,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-1198976000)
    // Per slot, 4 means changed and 2 means same; a slot the caller left at 0 is compared here.
    // Four "same" slots give 2+16+128+1024 = 1170, and mask 0x16db also covers bit 0.
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(win)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(isDefining)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(onDismiss)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(onAlways)) 2048 else 1024)
    }
    // Nothing changed and the composer may skip: keep the previous content.
    if ((dirty and 0x16db) == 1170 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // isDefining selects the leading* variant of every text.
        val title = if (isDefining) win.leadingTitle else win.title
        val errorMessage = if (isDefining) win.leadingErrorMessage else win.errorMessage
        val message = if (isDefining) win.leadingMessage else win.message
        val actionText = if (isDefining) win.leadingActionText else win.actionText
        val dismissText = if (isDefining) win.leadingDismissText else win.dismissText
        // shl 9 moves onDismiss from 0x380 to slot 5 (0x70000) and onAlways from 0x1c00 to slot 6
        // (0x380000). The strings get no bits, so ShowLabelledCard compares them itself.
        val shifted = dirty shl 9
        ShowLabelledCard(
            title,
            errorMessage,
            message,
            actionText,
            dismissText,
            onDismiss,
            onAlways,
            composerImpl,
            (0x70000 and shifted) or (shifted and 0x380000)
        )
    }
    composerImpl.endRestartGroup()?.updateScope(StatusRestartLambda(win, isDefining, onDismiss, onAlways, changed))
}

fun asMutableSet(value: Any?): Set<*>? {
    if (value is ReadOnlyMarker && value !is MutableSetMarker) {
        throwCastException("kotlin.collections.MutableSet", value)
        throw NullPointerException()
    }
    try {
        // A null value passes through as null; only a read-only set without the mutable marker is
        // rejected above.
        return value as Set<*>?
    } catch (e: ClassCastException) {
        // The stack trace is trimmed with this class's name before the same exception is rethrown.
        CoreUtils.sanitizeStackTrace(MethodHandles.lookup().lookupClass().name, e)
        throw e
    }
}

fun plusContext(element: TaskContextElement, context: TaskContext): TaskContext {
    // Adding to an empty context returns the element itself; otherwise the element is folded into
    // the context.
    return if (context !== EmptyTaskContext.INSTANCE) context.fold(element, ContextFoldOps.PLUS) as TaskContext else element
}

fun ShowLabelledCard(
    title: String,
    errorMessage: String,
    message: String,
    actionText: String,
    dismissText: String,
    onDismiss: () -> Unit,
    onAlways: ValueCallback,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(1364035928)
    var dirty = if ((changed and 0xe) == 0) (if (composerImpl.changed(title)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.changed(errorMessage)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.changed(message)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.changed(actionText)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(dismissText)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composerImpl.changed(onDismiss)) 131072 else 65536)
    }
    val checked = if ((0x380000 and changed) == 0) dirty or (if (composerImpl.changed(onAlways)) 1048576 else 524288) else dirty
    // 599186 is seven slots all "same" (2+16+...+524288); any changed slot or bit 0 forces the
    // content to run.
    if ((checked and 0x2db6db) == 599186 && composerImpl.isSkipping()) {
        composerImpl.skipToGroupEnd()
    } else {
        // Clamped at 0 so a negative measured value never yields negative padding.
        val padding = Math.max(
            0f,
            CoreUtils.pxToDp((CommonOps.metricsOf(composerImpl).measuredState().value as Number).toInt(), composerImpl)
        )
        CardLayout.render(
            null, null, CommonOps.composableLambda(composerImpl, -796609485, CardTitleLambda(title, 29, onDismiss)),
            null, null, null, 0, false, null, false, null,
            0.0f, 0L, 0L, 0L, 0L, 0L,
            CommonOps.composableLambda(
                composerImpl,
                1422289498,
                CardContentLambda(errorMessage, message, padding, actionText, onAlways, dismissText)
            ),
            composerImpl, 384, 12582912, 131067
        )
    }
    composerImpl.endRestartGroup()?.updateScope(
        LabelledCardRestartLambda(title, errorMessage, message, actionText, dismissText, onDismiss, onAlways, changed)
    )
}

fun launchTask(scope: TaskScope, context: TaskContext?, block: BiCallback, defaults: Int): StandaloneTask {
    var actualContext = context
    // Bit 1 of defaults replaces the context with the empty one; bit 2 selects StartMode.DEFAULT.
    if ((defaults and 1) != 0) {
        actualContext = EmptyTaskContext.INSTANCE
    }
    val start: StartMode? = if ((defaults and 2) != 0) StartMode.DEFAULT else null
    val newContext = CommonOps.newTaskContext(scope, actualContext)
    // A lazy start mode gets a task that keeps the block, so the block runs only when started.
    val task: StandaloneTask = if (start!!.isLazy) {
        LazyStandaloneTask(newContext, block)
    } else {
        StandaloneTask(newContext, true)
    }
    start.invoke(block, task, task)
    return task
}

fun buildCameraPosition(
    map: com.mapbox.mapboxsdk.maps.h,
    position: GeoPoint,
    bearing: Double?,
    tilt: Double?,
    defaults: Int,
): CameraPosition {
    var requestedBearing = bearing
    var requestedTilt = tilt
    // Bit 4 drops the bearing and bit 8 the tilt, so each falls back to the value from map.c().
    if ((defaults and 4) != 0) {
        requestedBearing = null
    }
    if ((defaults and 8) != 0) {
        requestedTilt = null
    }
    val target = toLatLng(position)
    var normalizedBearing = requestedBearing ?: map.c().bearing
    // Bring the bearing into [0, 360).
    while (normalizedBearing >= 360.0) {
        // E.g. 725 becomes 5 and -30 becomes 330; NaN skips both loops unchanged.
        normalizedBearing -= 360.0
    }
    while (normalizedBearing < 0.0) {
        normalizedBearing += 360.0
    }
    // Tilt is kept in [0, 60], e.g. 75 becomes 60; zoom is always 16.0.
    val clampedTilt = Math.max(0.0, Math.min(60.0, requestedTilt ?: map.c().tilt))
    return CameraPosition(target, 16.0, clampedTilt, normalizedBearing, null)
}

fun MapPanel(
    modifier: UiModifier?,
    host: androidx.fragment.app.a,
    callback: BiCallback,
    position: GeoPoint,
    settings: ViewSettings,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(410129418)
    // Bit 1 of defaults substitutes the empty modifier.
    val actualModifier: UiModifier? = if ((defaults and 1) != 0) EmptyModifier.INSTANCE else modifier
    // No input keys, so the holder is kept across recompositions and restored from saved state.
    val viewState = SaveableState.rememberSaveable(arrayOf<Any>(), null, StateFactories.EMPTY, composerImpl, 6) as MutableValueHolder
    ViewHost.embed(
        MapViewFactoryLambda(host, viewState, callback, 24),
        actualModifier,
        MapViewUpdateLambda(host, position, settings, viewState, 8),
        composerImpl,
        (changed shl 3) and 0x70,
        0
    )
    composerImpl.endRestartGroup()?.updateScope(
        MapPanelRestartLambda(actualModifier, host, callback, position, settings, changed, defaults, 3)
    )
}

fun asFunctionOfArity(arity: Int, value: Any?): Any? {
    // Null passes; otherwise the value must be a function of this arity, e.g. arity 2 reports
    // "kotlin.jvm.functions.Function2".
    if (value != null && !isFunctionOfArity(arity, value)) {
        throwCastException("kotlin.jvm.functions.Function$arity", value)
        throw NullPointerException()
    }
    return value
}

fun LookupRecorder.recordClassLookup(from: LookupSource, scopeOwner: ClassEntity, name: EntityName) {
    // The NONE recorder records nothing, so return before touching the location.
    if (this === Recorders.NONE) {
        return
    }
    from.location
}

fun ShowDismissibleDialog(
    viewModel: DialogViewModel,
    onDismiss: () -> Unit,
    composer: UiComposer,
    changed: Int,
) {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startRestartGroup(-573253760)
    val state = StateCollectors.collectAsState(ObservedStream(viewModel.state), composerImpl)
    composerImpl.startReplaceableGroup(773894976)
    composerImpl.startReplaceableGroup(-492369756)
    val remembered = composerImpl.rememberedValue()
    // The EMPTY sentinel marks the first composition of this group.
    val holder = if (remembered === ComposeSentinels.EMPTY) {
        ScopeFactory.create(Effects.effectContext(composerImpl), composerImpl)
    } else {
        remembered
    }
    composerImpl.endGroup(false)
    val scope = (holder as ScopeHolder).scope
    composerImpl.endGroup(false)
    DialogFrame.show(
        null, null, onDismiss, null, false, false,
        CommonOps.composableLambda(composerImpl, -1311631601, DialogContentLambda(viewModel, state, scope, 4)),
        composerImpl,
        ((changed shl 3) and 0x380) or 0x180000,
        59
    )
    composerImpl.endRestartGroup()?.updateScope(DialogRestartLambda(changed, 21, viewModel, onDismiss))
}

fun SharedStream.asReadOnlyShared(): ReadOnlySharedStream {
    return ReadOnlySharedStream(this)
}

fun LookupRecorder.recordPackageLookup(from: LookupSource, scopeOwner: PackageEntity, name: EntityName) {
    (scopeOwner as PackageEntityImpl).qualifiedName.asString()
    name.asString()
    if (this !== Recorders.NONE) {
        from.location
    }
}

fun wrappedDescriptor(serialName: String, serializer: DataSerializer): WrappedDescriptor {
    return WrappedDescriptor(serialName, DescriptorSource(serializer))
}

fun StateStream.asReadOnlyState(): ReadOnlyStateStream {
    return ReadOnlyStateStream(this)
}

fun rememberChildContext(composer: UiComposer): ChildContext {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startReplaceableGroup(-1165786124)
    composerImpl.startKeyedGroup(206, CoreUtils.GROUP_KEY)
    if (composerImpl.inserting) {
        SlotOps.markGroup(composerImpl.slotWriter)
    }
    val remembered = composerImpl.rememberedValue()
    // Anything that is not a holder, including the empty sentinel, causes a new holder to be
    // created and remembered.
    var holder = if (remembered is ChildContextHolder) remembered else null
    if (holder == null) {
        holder = ChildContextHolder(
            ChildContext(composerImpl, composerImpl.compoundKeyHash, composerImpl.parameterInfoEnabled)
        )
        composerImpl.updateRememberedValue(holder)
    }
    val locals = composerImpl.currentLocals(null)
    val context = holder.context
    // Locals are refreshed on every composition, so the reused context always sees the current
    // ones.
    context.localsState.value = locals
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return holder.context
}

fun nonFiniteValueError(output: String, value: Number): JsonEncodingException {
    return JsonEncodingException(
        "Unexpected special floating-point value " + value +
            ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: " +
            excerpt(-1, output)
    )
}

fun ValueStream.collectAsValue(initial: Any?, composer: UiComposer): MutableValueHolder {
    val composerImpl = composer as UiComposerImpl
    composerImpl.startReplaceableGroup(-606625098)
    val context = EmptyTaskContext.INSTANCE
    val collectTask = StreamCollectTask(context, this, null)
    composerImpl.startReplaceableGroup(-1703169085)
    composerImpl.startReplaceableGroup(-492369756)
    var remembered = composerImpl.rememberedValue()
    // initial is used only on the first composition; later values come from the collecting effect.
    if (remembered === ComposeSentinels.EMPTY) {
        remembered = mutableValueOf(initial)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.endGroup(false)
    val holder = remembered as MutableValueHolder
    // Keyed on the stream and context, so passing a different stream restarts collection into the
    // same holder.
    Effects.launchedEffectWithKeys(this, context, StreamProduceTask(collectTask, holder, null), composerImpl)
    composerImpl.endGroup(false)
    composerImpl.endGroup(false)
    return holder
}

fun rememberLatest(value: Any?, composer: UiComposer): MutableValueHolder {
    val composerImpl = composer as UiComposerImpl
    var remembered = ComposerGroups.startGroupsWithRemembered(composerImpl, -1058319986, -492369756)
    if (remembered === ComposeSentinels.EMPTY) {
        remembered = mutableValueOf(value)
        composerImpl.updateRememberedValue(remembered)
    }
    composerImpl.endGroup(false)
    val holder = remembered as MutableValueHolder
    // Overwritten on every composition, so readers of the holder always see the latest value
    // without it being recreated.
    holder.value = value
    composerImpl.endGroup(false)
    return holder
}

fun invalidKeyKindError(keyDescriptor: TypeDescriptor): JsonEncodingException {
    return JsonEncodingException(
        "Value of type '" + keyDescriptor.serialName() +
            "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" +
            keyDescriptor.kind() +
            "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays."
    )
}

fun deferred(initializer: () -> Unit): DeferredValue {
    val mode = DeferredMode.INSTANCE
    return DeferredValue(mode, initializer)
}

fun needsMangling(type: TypeRef): Boolean {
    val declaration = type.typeConstructor().declaration()
    // && binds tighter than ||: the multi-field check also needs a non-null declaration, while the
    // type-parameter check applies regardless.
    return (declaration != null &&
        (TypeChecks.isValueClass(declaration) &&
            TypeChecks.isInlineClass(declaration) &&
            DescriptorNames.fqName(declaration as ClassEntity) != ClassNames.EXCLUDED ||
            TypeChecks.isMultiFieldValueType(type))) ||
        needsManglingForTypeParameter(type)
}

fun decodingError(offset: Int, message: String): JsonDecodingException {
    return JsonDecodingException(if (offset >= 0) "Unexpected JSON token at offset $offset: $message" else message)
}

// Bit 1 of flags appends the return type, bit 2 prepends the name.
fun jvmDescriptor(function: FunctionEntity, flags: Int): String {
    var returnsVoid = false
    val withReturnType = (flags and 1) != 0
    val withName = (flags and 2) != 0
    val builder = StringBuilder()
    if (withName) {
        // Constructors are always named <init>.
        val name: String = if (function is ConstructorEntity) {
            "<init>"
        } else {
            (function as NamedEntity).name.asString()
        }
        builder.append(name)
    }
    builder.append("(")
    val receiver = function.extensionReceiver()
    if (receiver != null) {
        // The extension receiver is written as the first parameter.
        builder.append(erasedType(receiver.type))
    }
    for (parameter in function.valueParameters()) {
        builder.append(erasedType((parameter as ValueParameterImpl).type))
    }
    builder.append(")")
    if (withReturnType) {
        if (function !is ConstructorEntity) {
            val returnType = function.returnType()!!
            val defaultName = BuiltInTypes.DEFAULT_NAME
            // Unit maps to V only when non-nullable and not an accessor; otherwise its erased type
            // is written.
            if (BuiltInTypes.isOfType(returnType, BuiltInNames.UNIT)) {
                val checkedType = function.returnType()!!
                if (!TypeFlags.isNullable(checkedType) && function !is AccessorEntity) {
                    returnsVoid = true
                }
            }
        } else {
            // Constructors always end in V.
            returnsVoid = true
        }
        if (returnsVoid) {
            builder.append("V")
        } else {
            builder.append(erasedType(function.returnType()!!))
        }
    }
    return builder.toString()
}

fun resumeTask(task: DispatchedTaskBase, delegate: Resumable, undispatched: Boolean) {
    val state = task.takeState()
    val exception = task.exceptionalResult(state)
    // An exceptional state becomes a failure result; otherwise the successful value is extracted.
    val result = if (exception != null) {
        Results.failure(exception)
    } else {
        task.successfulResult(state)
    }
    if (undispatched) {
        val dispatched = delegate as DispatchedResumable
        val continuation = dispatched.continuation
        val context = continuation.context()
        val oldValue = CoreUtils.updateThreadContext(context, dispatched.countOrElement)
        // NO_THREAD_ELEMENTS means nothing was installed, so no completion tracking is needed.
        val undispatchedCompletion = if (oldValue !== CoreUtils.NO_THREAD_ELEMENTS) {
            CommonOps.updateUndispatchedCompletion(continuation, context, oldValue)
        } else {
            null
        }
        try {
            dispatched.continuation.resumeWith(result)
        } finally {
            // The old thread context is restored only if no undispatched completion exists or it
            // asks for clearing.
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                CoreUtils.restoreThreadContext(context, oldValue)
            }
        }
    } else {
        delegate.resumeWith(result)
    }
}

fun decodingErrorWithInput(offset: Int, message: String, input: CharSequence): JsonDecodingException {
    return decodingError(offset, message + "\nJSON input: " + excerpt(offset, input))
}

fun CallableEntity.jvmSignature(): String? {
    if (EntityChecks.isBuiltIn(this)) {
        return null
    }
    val container = containingDeclaration()
    // Only members of a class get a signature; built-ins, special-named owners and non-simple
    // functions give null.
    val owner = if (container is ClassEntity) container else null
    if (owner == null) {
        return null
    }
    if (owner.name.isSpecial) {
        return null
    }
    val originalEntity = original()
    val function = if (originalEntity is SimpleFunctionEntity) originalEntity else null
    if (function == null) {
        return null
    }
    // Flags 3 include both the name and the return type.
    return Signatures.signatureOf(owner, jvmDescriptor(function, 3))
}

// Runs the block on the current thread, processing its event loop until the task completes.
fun runBlockingTask(context: TaskContext, block: BiCallback): Any? {
    val thread = Thread.currentThread()
    val key = InterceptorKey.KEY
    val interceptor = context.get(key) as Interceptor?
    val empty = EmptyTaskContext.INSTANCE
    val eventLoop: TaskEventLoop?
    var newContext: TaskContext
    // Without an interceptor, the thread's event loop is added to the context.
    if (interceptor == null) {
        eventLoop = EventLoops.current()
        newContext = CommonOps.mergeContexts(empty, context.plus(eventLoop), true)
        val dispatcher = Dispatch.DEFAULT
        if (newContext !== dispatcher && newContext.get(key) == null) {
            newContext = newContext.plus(dispatcher)
        }
    } else {
        if (interceptor is TaskEventLoop) {
            val loop: TaskEventLoop = interceptor
        }
        // With an interceptor, a loop already registered for this thread is used if present.
        eventLoop = EventLoops.LOCAL.get() as TaskEventLoop?
        newContext = CommonOps.mergeContexts(empty, context, true)
        val dispatcher = Dispatch.DEFAULT
        if (newContext !== dispatcher && newContext.get(key) == null) {
            newContext = newContext.plus(dispatcher)
        }
    }
    val task = BlockingTask(newContext, thread, eventLoop)
    StartMode.DEFAULT.invoke(block, task, task)
    val loop = task.eventLoop
    if (loop != null) {
        val step = TaskEventLoop.DEFAULT_STEP
        // The use count is raised while blocking and lowered in finally, even if the block fails
        // or the thread is interrupted.
        loop.incrementUseCount(false)
    }
    try {
        run waiting@{
            while (!Thread.interrupted()) {
                // Without a loop, the thread parks until it is unparked.
                val parkTime = if (loop != null) loop.processNextEvent() else Long.MAX_VALUE
                // Checked before parking, so completion during processNextEvent returns at once.
                if (task.state() !is IncompleteState) {
                    return@waiting
                }
                // parkNanos may return early; the loop rechecks state and interruption.
                LockSupport.parkNanos(task, parkTime)
            }
            // Thread.interrupted clears the flag; the task is cancelled before
            // InterruptedException propagates.
            val e = InterruptedException()
            task.cancelWith(e)
            throw e
        }
    } finally {
        if (loop != null) {
            val step = TaskEventLoop.DEFAULT_STEP
            loop.decrementUseCount(false)
        }
    }
    val result = States.unbox(task.state())
    val failure = if (result is FailedResult) result else null
    if (failure != null) {
        // A failed task rethrows its cause instead of returning a value.
        throw failure.cause
    }
    return result
}

fun listSerializer(elementSerializer: DataSerializer): CollectionSerializer {
    return CollectionSerializer(elementSerializer, 0)
}

fun scaleFactor(sourceWidth: Int, sourceHeight: Int, targetWidth: Int, targetHeight: Int, mode: ScaleMode): Double {
    val widthRatio = targetWidth.toDouble() / sourceWidth
    val heightRatio = targetHeight.toDouble() / sourceHeight
    val factor = when (mode) {
        // E.g. source 200x100, target 100x100: ratios 0.5 and 1.0, so FILL gives 1.0 and FIT gives
        // 0.5. A zero source size yields Infinity or NaN.
        ScaleMode.FILL -> Math.max(widthRatio, heightRatio)
        ScaleMode.FIT -> Math.min(widthRatio, heightRatio)
    }
    return factor
}

// Binary search over anchors; negative locations count from the end. Returns -(insertion point + 1) when absent.
fun searchAnchors(anchors: ArrayList<*>, location: Int, effectiveSize: Int): Int {
    // anchors must be sorted by effective location.
    var high = anchors.size - 1
    var low = 0
    while (low <= high) {
        // ushr keeps the midpoint non-negative even if low + high overflows.
        val mid = (low + high) ushr 1
        var anchorLocation = (anchors[mid] as SlotAnchor).location
        if (anchorLocation < 0) {
            // E.g. -3 with effectiveSize 20 becomes 17.
            anchorLocation += effectiveSize
        }
        val comparison = anchorLocation.compareTo(location)
        if (comparison < 0) {
            low = mid + 1
            continue
        }
        if (comparison <= 0) {
            return mid
        }
        high = mid - 1
    }
    // E.g. insertion point 2 returns -3, so the result is negative even for point 0.
    low++
    return -low
}

fun mapSerializer(keySerializer: DataSerializer, valueSerializer: DataSerializer): PairedSerializer {
    return PairedSerializer(keySerializer, valueSerializer, 1)
}

@Suppress("UNCHECKED_CAST")
fun <T> unionOf(first: Collection<T>?, second: Collection<T>): Collection<T>? {
    // An empty second returns first unchanged, even when first is null.
    if (second.isEmpty()) {
        return first
    }
    if (first == null) {
        return second
    }
    if (first is LinkedHashSet<*>) {
        (first as LinkedHashSet<T>).addAll(second)
        return first
    }
    // Keeps first's order, appends new items from second and drops duplicates.
    val merged = LinkedHashSet<T>(first)
    merged.addAll(second)
    return merged
}

fun ClassRef.serializerOrBuiltin(): DataSerializer? {
    val serializer = Serializers.compiledSerializer(this)
    // The built-in map is consulted only when no compiled serializer exists.
    return if (serializer == null) BuiltinSerializers.MAP.get(this) as DataSerializer? else serializer
}
