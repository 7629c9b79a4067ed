package unnamed

import android.content.Context
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.logging.Logger
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionBase
import telsanix.sevtaxi.pm.R

@JvmField
val themeAttrs = intArrayOf(android.R.attr.theme, R.attr.theme)

@JvmField
val sharedLambda = IndexedLambda(26)

fun DrawNoticeCard(
    notice: Notice,
    isActive: Boolean,
    newsUpdates: String,
    onActionClick: () -> Unit,
    coordinator: ContactReasonsCoordinator,
    secondaryIconAction: () -> Unit,
    primaryIconAction: () -> Unit,
    onHeaderAction: () -> Unit,
    weightLive: (String) -> Unit,
    isHoldRefresh: Boolean,
    composerRef: UiComposer,
    changed: Int,
) {
    // This function has no dirty check, so its body runs on every recomposition and never skips.
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(2141192286)
    val imeHeight = UiHelpers.imeInsets(composer).heightState()
    val integer = 0
    // The keyboard inset height is converted to dp and clamped at zero. The scroll effect below is
    // keyed on it, so it re-runs when the keyboard opens or closes.
    val max = Math.max(0f, SharedHelpers.pxToDp((imeHeight.value as Number).toInt(), composer))
    val listState = CommonHelpers.rememberListState(composer)
    val context: Context = composer.consume(LocalProviders.context)
    val emptyModifier = EmptyModifier.INSTANCE
    val fillWidth = SizeModifiers.fillWidth(emptyModifier)
    composer.startReplaceableGroup(-483455358)
    val arrangement = Arrangements.start
    val columnPolicy = ColumnLayout.policy(composer)
    composer.startReplaceableGroup(-1323940314)
    val densityKey = LocalValues.density
    val density = composer.consume(densityKey)
    val directionKey = LocalValues.layoutDirection
    val direction = composer.consume(directionKey)
    val configKey = LocalValues.viewConfiguration
    val viewConfig = composer.consume(configKey)
    val nodeFactory = NodeOps.nodeConstructor
    val columnContent = UiSupport.materialize(fillWidth)
    // The applier is checked once, and the same result guards every node created below. Any other
    // applier cannot host these layout nodes.
    val hasApplier = composer.applier is NodeApplier
    if (!hasApplier) {
        throwInvalidApplier()
        throw NullPointerException()
    }
    // Layout node: created on first composition, reused afterwards
    composer.startReusableNode()
    if (composer.inserting) {
        composer.createNode(nodeFactory)
    } else {
        composer.useNode()
    }
    composer.reusing = false
    val setPolicy = NodeOps.setPolicy
    sideEffectUpdate(composer, columnPolicy, setPolicy)
    val setDensity = NodeOps.setDensity
    sideEffectUpdate(composer, density, setDensity)
    val setDirection = NodeOps.setLayoutDirection
    sideEffectUpdate(composer, direction, setDirection)
    val setConfig = NodeOps.setViewConfiguration
    ComposeOutlines.applyConfigAndStart(composer, viewConfig, setConfig, composer, columnContent, composer, integer, 2058660585)
    // The comment holder is remembered and created only when the slot is still empty. Typed text
    // therefore survives recomposition, and the sync task and text field share this one instance.
    var commentSlot = ComposeOutlines.startGroupsAndRemember(composer, -1163856341, -1351559683)
    val empty = ComposeConstants.EMPTY
    if (commentSlot === empty) {
        commentSlot = createDefaultPolicyHolder("")
        composer.updateRememberedValue(commentSlot)
    }
    val comment = commentSlot as MutableValue
    composer.end(false)
    // The key is Unit and never changes, so the sync task is launched once, when this card enters
    // composition, not on each recomposition.
    Effects.launchOnce(Unit, CommentSyncTask(coordinator, comment, null), composer)
    val title = notice.title
    composer.startReplaceableGroup(-1351559308)
    // The header adapter is rebuilt only when onHeaderAction's identity changes. Otherwise the
    // remembered adapter is reused, so the header sees a stable callback.
    val headerChanged = composer.changed(onHeaderAction)
    var headerSlot = composer.rememberedValue()
    if (headerChanged || headerSlot === empty) {
        headerSlot = ActionAdapter(4, onHeaderAction)
        composer.updateRememberedValue(headerSlot)
    }
    val headerAction = headerSlot as (Any?) -> Unit
    composer.end(false)
    UiSupport.header(null, title, headerAction, composer, 0, 1)
    composer.startReplaceableGroup(-1351559197)
    val subtitle = notice.subtitle
    // A null subtitle emits nothing. The replaceable group still opens and closes, so later groups
    // keep their positions.
    if (subtitle != null) {
        val defaultStyle = TextStyleSpec.DEFAULT
        val subtitleStyle = createTextStyle(0L, 0L, false, composer, 15)
        val subtitleWidth = SizeModifiers.fillWidth(emptyModifier)
        val colorIndex = ColorValues.index
        TextViews.text(
            subtitle, CommonHelpers.padding(Backgrounds.background(subtitleWidth, UiSupport.backgroundColor()), 12f),
            0L, 0L, null, null, null, 0L, null, TextAlignment(3), 0L, 0, false, 0, null, subtitleStyle, composer,
            0, 0, 32252
        )
    }
    composer.end(false)
    val listModifier = WeightModifiers.weight(SizeModifiers.fillWidth(emptyModifier), 1.0f)
    val listColorIndex = ColorValues.index
    ContainerHelpers.lazyColumn(
        Backgrounds.background(listModifier, UiSupport.backgroundColor()), listState, null, false, null, null, null,
        false, ScrollContent(isHoldRefresh, notice, 8), composer, 0, 252
    )
    composer.startReplaceableGroup(-1351555373)
    val centerAlignment = ComposeConstants.centerAlignment
    val topStart = ComposeConstants.topStartAlignment
    val primaryLink = notice.primaryLink
    // Each optional link row sits in its own replaceable group that is always opened and closed.
    // Toggling one row on or off leaves the slots of the rows after it intact.
    if (primaryLink != null) {
        val boxModifier = CommonHelpers.padding(
            Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
        )
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.policy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityKey)
        val boxDirection = composer.consume(directionKey)
        val boxConfig = composer.consume(configKey)
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, setPolicy)
        sideEffectUpdate(composer, boxDensity, setDensity)
        sideEffectUpdate(composer, boxDirection, setDirection)
        sideEffectUpdate(composer, boxConfig, setConfig)
        composer.enableReusing()
        boxContent.render(NodeUpdater(composer), composer, integer)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        val label = primaryLink.label
        val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
        val labelColor = ValueHelpers.color(4282622023L)
        val contentColor = ColorValues.contentColor
        val linkAction = ContextAction(context, 19, primaryLink)
        val linkIcon = NoticeIcons.linkIcon
        UiHelpers.labeledAction(
            aligned, linkAction, label, contentColor, null, false, false, labelColor, linkIcon, composer,
            100666368, 112
        )
        ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.end(false)
    }
    composer.end(false)
    composer.startReplaceableGroup(-1351554362)
    // The secondary link row appears only while the card is active and the notice has a secondary
    // link.
    if (isActive) {
        val secondaryLink = notice.secondaryLink
        if (secondaryLink != null) {
            val boxModifier = CommonHelpers.padding(
                Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
            )
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxLayout.policy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxDensity = composer.consume(densityKey)
            val boxDirection = composer.consume(directionKey)
            val boxConfig = composer.consume(configKey)
            val boxContent = UiSupport.materialize(boxModifier)
            if (!hasApplier) {
                throwInvalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.reusing = false
            sideEffectUpdate(composer, boxPolicy, setPolicy)
            sideEffectUpdate(composer, boxDensity, setDensity)
            sideEffectUpdate(composer, boxDirection, setDirection)
            sideEffectUpdate(composer, boxConfig, setConfig)
            composer.enableReusing()
            boxContent.render(NodeUpdater(composer), composer, integer)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-2137368960)
            val label = secondaryLink.label
            val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
            val labelColor = UiSupport.primaryColor()
            val contentColor = ColorValues.contentColor
            composer.startReplaceableGroup(1151788853)
            // The click adapter is recreated only when onActionClick changes, so a new callback is
            // never hidden behind a stale remembered one.
            val clickChanged = composer.changed(onActionClick)
            var clickSlot = composer.rememberedValue()
            if (clickChanged || clickSlot === empty) {
                clickSlot = ClickAdapter(6, onActionClick)
                composer.updateRememberedValue(clickSlot)
            }
            val clickAction = clickSlot as () -> Unit
            composer.end(false)
            UiHelpers.labeledAction(
                aligned, clickAction, label, contentColor, null, false, false, labelColor, NoticeIcons.actionIcon,
                composer, 100666368, 112
            )
            ComposeOutlines.endGroups(composer, false, false, true, false)
            composer.end(false)
        }
    }
    composer.end(false)
    composer.startReplaceableGroup(-1351553047)
    val extra = notice.extra
    if (extra != null) {
        val boxModifier = CommonHelpers.padding(
            Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
        )
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.policy(topStart, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(densityKey)
        val boxDirection = composer.consume(directionKey)
        val boxConfig = composer.consume(configKey)
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, setPolicy)
        sideEffectUpdate(composer, boxDensity, setDensity)
        sideEffectUpdate(composer, boxDirection, setDirection)
        sideEffectUpdate(composer, boxConfig, setConfig)
        composer.enableReusing()
        boxContent.render(NodeUpdater(composer), composer, integer)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        val label = extra.label
        val aligned = ComposeOutlines.alignIn(centerAlignment, false, emptyModifier)
        val labelColor = ValueHelpers.color(4282622023L)
        val contentColor = ColorValues.contentColor
        UiHelpers.labeledAction(
            aligned, ContextAction(context, 20, extra), label, contentColor, null, false, false, labelColor,
            NoticeIcons.extraIcon, composer, 100666368, 112
        )
        ComposeOutlines.endGroups(composer, false, false, true, false)
        composer.end(false)
    }
    composer.end(false)
    val value = comment.value as String
    val fieldDefaults = FieldDefaults.INSTANCE
    val primary = UiSupport.primaryColor()
    val fieldColors = FieldDefaults.colors(UiSupport.backgroundColor(), UiSupport.primaryColor(), primary, composer, 2097107)
    val fieldModifier = CommonHelpers.padding(
        Backgrounds.background(SizeModifiers.fillWidth(emptyModifier), UiSupport.backgroundColor()), 12f
    )
    val fieldDefaultStyle = TextStyleSpec.DEFAULT
    val fieldStyle = createTextStyle(ColorValues.hintColor, 0L, false, composer, 13)
    composer.startReplaceableGroup(-1351551955)
    // Both inputs are checked with a non-short-circuiting or, so each change is recorded. The
    // adapter is rebuilt if either the comment holder or weightLive differs.
    val commentChanged = composer.changed(comment) or composer.changed(weightLive)
    var changeSlot = composer.rememberedValue()
    if (commentChanged || changeSlot === empty) {
        changeSlot = ValueChangeAdapter(weightLive, comment, 7)
        composer.updateRememberedValue(changeSlot)
    }
    val onChange = changeSlot as (Any?) -> Unit
    composer.end(false)
    TextFields.outlinedField(
        value, onChange, fieldModifier, false, false, fieldStyle, null,
        UiHelpers.composableLambda(composer, 1682542797, LabelContent(22, notice)), null,
        UiHelpers.composableLambda(composer, -270007157, IconContent(comment, primaryIconAction, secondaryIconAction, 1)),
        false, null, null, null, false, 1, null, null, fieldColors, composer,
        817889280, 196608, 228696
    )
    val maxDp = DpValue(max)
    val scrollTask = ScrollTask(listState, null, notice)
    // Scrolling is keyed on both the notice's refresh key and the clamped keyboard height. A
    // change in either restarts it.
    Effects.launchKeyed(notice.refreshKey, maxDp, scrollTask, composer)
    // These ends close, innermost first, the groups opened for the column, its node and its
    // content. The single end(true) closes the reusable column node.
    composer.end(false)
    composer.end(false)
    composer.end(true)
    composer.end(false)
    composer.end(false)
    val scope = composer.endRestartGroup()
    // The scope is null when nothing read during this call can trigger a restart. Otherwise the
    // restart replays the call with the same arguments.
    if (scope != null) {
        scope.updateScope(
            NoticeCardRestart(
                notice, isActive, newsUpdates, onActionClick, coordinator, secondaryIconAction, primaryIconAction,
                onHeaderAction, weightLive, isHoldRefresh, changed
            )
        )
    }
}

fun isGetsocknameFailure(e: AssertionError): Boolean {
    val a1: Logger = IoLog.logger
    val cause = e.cause
    // An assertion without a cause always yields false, whatever its message says.
    return if (cause != null) {
        val message = e.message
        message != null && StringChecks.matchesText(message, "getsockname failed", false)
    } else {
        false
    }
}

fun withAbbreviatedType(type: SimpleTypeModel, abbreviatedType: SimpleTypeModel): SimpleTypeModel {
    SharedHelpers.checkParameter("<this>", type)
    SharedHelpers.checkParameter("abbreviatedType", abbreviatedType)
    // Error types are returned as they are and are never wrapped with an abbreviation.
    return if (SharedHelpers.isErrorType(type)) {
        type
    } else {
        AbbreviatedSimpleType(type, abbreviatedType)
    }
}

fun DrawConfirmDialog(
    dialog: ConfirmDialogData,
    onRightClick: () -> Unit,
    onLeftClick: () -> Unit,
    composerRef: UiComposer,
    changed: Int,
) {
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(-336098071)
    var dirty: Int
    // A zero slot means the caller passed no change state for dialog, so it is compared here. A
    // result of 4 marks it changed and 2 marks it the same.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(dialog)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(onRightClick)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(onLeftClick)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, meaning each of the three parameter slots reports unchanged and none of
    // the other masked bits is set. Only then, and only if the composer allows skipping, is the
    // whole body skipped.
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val fillWidth = SizeModifiers.fillWidth(emptyModifier)
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.start
        val columnPolicy = ColumnLayout.policy(composer)
        composer.startReplaceableGroup(-1323940314)
        val densityKey = LocalValues.density
        val density = composer.consume(densityKey)
        val directionKey = LocalValues.layoutDirection
        val direction = composer.consume(directionKey)
        val configKey = LocalValues.viewConfiguration
        val viewConfig = composer.consume(configKey)
        val nodeFactory = NodeOps.nodeConstructor
        val columnContent = UiSupport.materialize(fillWidth)
        val hasApplier = composer.applier is NodeApplier
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        val setPolicy = NodeOps.setPolicy
        sideEffectUpdate(composer, columnPolicy, setPolicy)
        val setDensity = NodeOps.setDensity
        sideEffectUpdate(composer, density, setDensity)
        val setDirection = NodeOps.setLayoutDirection
        sideEffectUpdate(composer, direction, setDirection)
        val setConfig = NodeOps.setViewConfiguration
        ComposeOutlines.materializeAndStart(
            0, columnContent, ComposeOutlines.applyViewConfig(composer, viewConfig, setConfig, composer), composer,
            2058660585, -1163856341
        )
        UiSupport.header(null, dialog.title, null, composer, 0, 5)
        val message = dialog.message
        val defaultStyle = TextStyleSpec.DEFAULT
        val messageStyle = rememberTextStyle(composer)
        val messageWidth = SizeModifiers.fillWidth(emptyModifier)
        val colorIndex = ColorValues.index
        val messageModifier = Backgrounds.background(messageWidth, UiSupport.backgroundColor())
        val spacing = 16f
        TextViews.text(
            message, CommonHelpers.padding(messageModifier, spacing), 0L, 0L, null, null, null, 0L, null,
            TextAlignment(3), 0L, 0, false, 0, null, messageStyle, composer, 0, 0, 32252
        )
        val rowModifier = ComposeOutlines.startRowGroup(SizeModifiers.fillWidth(emptyModifier), composer, 693286680)
        val rowPolicy = RowLayout.policy(Arrangements.start, ComposeConstants.topAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowDensity = composer.consume(densityKey)
        val rowDirection = composer.consume(directionKey)
        val rowConfig = composer.consume(configKey)
        val rowContent = UiSupport.materialize(rowModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        ComposeOutlines.materializeAndStart(
            0, rowContent,
            RowOutlines.applyAll(
                composer, rowPolicy, setPolicy, composer, rowDensity, setDensity, composer, rowDirection,
                setDirection, composer, rowConfig, setConfig, composer
            ),
            composer, 2058660585, -678309503
        )
        val rowScope = RowScopeImpl.INSTANCE
        val leftModifier = rowScope.align(CommonHelpers.padding(RowOutlines.weight(rowScope, emptyModifier, 1.0f), spacing))
        val buttonDefaults = ButtonStyles.INSTANCE
        // Shifting right by 6 moves onLeftClick's slot (0x380) into the first-parameter slot
        // (0xe); for example, 256 shr 6 = 4 carries "changed" through to the button.
        Buttons.button(
            onLeftClick, leftModifier, false, null, null, null, null,
            ButtonStyles.colors(UiSupport.secondaryColor(), composer, 0, 14), null,
            UiHelpers.composableLambda(composer, 1770144563, ConfirmButtonLabel(dialog, 0)), composer,
            ((dirty shr 6) and 0xe) or 0x30000000, 380
        )
        // Shifting right by 3 moves onRightClick's slot (0x70) into the first-parameter slot
        // (0xe); for example, 32 shr 3 = 4.
        Buttons.button(
            onRightClick, CommonHelpers.padding(RowOutlines.weight(rowScope, emptyModifier, 1.0f), spacing), false,
            null, null, null, null, ButtonStyles.colors(UiSupport.tertiaryColor(), composer, 0, 14), null,
            UiHelpers.composableLambda(composer, -960354326, ConfirmButtonLabel(dialog, 1)), composer,
            ((dirty shr 3) and 0xe) or 0x30000000, 380
        )
        ComposeOutlines.endGroups(composer, false, false, true, false)
        ComposeOutlines.endGroups(composer, false, false, false, true)
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    // The scope is null when nothing in the body can trigger a restart. When it is present, the
    // restart replays the call with the same arguments and the original changed flags.
    if (scope != null) {
        scope.updateScope(RestartLambda(dialog, onRightClick, onLeftClick, changed, 20))
    }
}

fun isFlexibleType(type: TypeModel): Boolean {
    SharedHelpers.checkParameter("<this>", type)
    // The type is unwrapped first, so a wrapper around a flexible type still counts as flexible.
    return type.unwrapType() is FlexibleTypeModel
}

// Runs the block in the merged context, dispatching only when the interceptor changes.
fun runInContext(
    context: CoroutineContext,
    block: Function2<Any?, Any?, Any?>,
    continuation: Continuation<Any?>,
): Any? {
    return try {
        val current = continuation.context
        // Contexts holding copyable elements are merged with foldContexts; otherwise plain context
        // addition is enough.
        val booleanValue = context.fold(false, ContextFolds.hasCopyableElements)
        val target: CoroutineContext = if (!booleanValue) {
            current + context
        } else {
            UiHelpers.foldContexts(current, context, false)
        }
        ContainerHelpers.checkCompletion(target)
        val o: Any?
        if (target === current) {
            val scoped = ScopedCoroutine(continuation, target)
            o = SharedHelpers.startUndispatched(scoped, scoped, block)
        } else {
            // Equal interceptors mean no thread switch is needed. The block starts in place with
            // the target context's thread-local state installed. The finally block restores the
            // previous state even when the block throws, so it never leaks into the caller's
            // thread.
            val interceptorKey = ContinuationInterceptor.Key
            if (SharedHelpers.areEqual(target[interceptorKey], current[interceptorKey])) {
                val undispatched = UndispatchedTask(continuation, target)
                val g = undispatched.context
                val threadState = SharedHelpers.updateThreadContext(g, null)
                o = try {
                    SharedHelpers.startUndispatched(undispatched, undispatched, block)
                } finally {
                    SharedHelpers.restoreThreadContext(g, threadState)
                }
            } else {
                val dispatched = DispatchingCoroutine(continuation, target)
                try {
                    CancellableResume.resume(
                        SharedHelpers.intercepted(SharedHelpers.createUnintercepted(block, dispatched, dispatched)),
                        Unit,
                        null
                    )
                } catch (th: Throwable) {
                    dispatched.resumeWith(UiSupport.failure(th))
                    throw th
                }
                var suspended = false
                // A lost compareAndSet race retries the loop. 0 means the block has not finished,
                // and it is moved to 1 so a later resume knows the caller was already told it
                // suspended. 2 means the block completed synchronously, so its state is read here
                // instead. Any other value is a second suspension of the same coroutine and is
                // rejected.
                while (true) {
                    val x1: AtomicIntegerFieldUpdater<DispatchingCoroutine> = DispatchingCoroutine.DECISION
                    when (x1.get(dispatched)) {
                        0 -> if (x1.compareAndSet(dispatched, 0, 1)) {
                            suspended = true
                            break
                        }
                        2 -> break
                        else -> throw IllegalStateException("Already suspended".toString())
                    }
                }
                if (suspended) {
                    o = COROUTINE_SUSPENDED
                } else {
                    o = CommonHelpers.unboxResult(dispatched.state())
                    // A synchronous failure is rethrown directly to the caller rather than
                    // returned as a value.
                    if (o is FailedResult) {
                        throw o.cause
                    }
                }
            }
        }
        // Only a real suspension is reported to probeSuspended; synchronous results return without
        // it.
        if (o === COROUTINE_SUSPENDED) {
            ValueHelpers.probeSuspended(continuation)
        }
        o
    } catch (th2: Throwable) {
        throw rethrow<Throwable>(th2)
    }
}

fun DrawNewsSection(news: NewsModel, onItemClick: (Any?) -> Unit, notice: Boolean, composerRef: UiComposer, changed: Int) {
    val composer = composerRef as UiComposerImpl
    composer.startRestartGroup(-1109968504)
    val partial: Int
    if ((changed and 0xe) == 0) {
        partial = (if (composer.changed(news)) 4 else 2) or changed
    } else {
        partial = changed
    }
    var withClick = partial
    if ((changed and 0x70) == 0) {
        withClick = withClick or (if (composer.changed(onItemClick)) 32 else 16)
    }
    // notice is a Boolean, so it is compared with changedBoolean. Its state takes the third slot:
    // 256 if changed, 128 if not.
    val dirty = if ((changed and 0x380) == 0) withClick or (if (composer.changedBoolean(notice)) 256 else 128) else withClick
    if ((dirty and 0x2db) == 146 && composer.skipping()) {
        composer.skipToGroupEnd()
    } else {
        val emptyModifier = EmptyModifier.INSTANCE
        val fillSize = SizeModifiers.fillSize(emptyModifier)
        composer.startReplaceableGroup(-483455358)
        val arrangement = Arrangements.start
        val columnPolicy = ColumnLayout.policy(composer)
        composer.startReplaceableGroup(-1323940314)
        val density = composer.consume(LocalValues.density)
        val direction = composer.consume(LocalValues.layoutDirection)
        val viewConfig = composer.consume(LocalValues.viewConfiguration)
        val nodeFactory = NodeOps.nodeConstructor
        val columnContent = UiSupport.materialize(fillSize)
        val hasApplier = composer.applier is NodeApplier
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, columnPolicy, NodeOps.setPolicy)
        sideEffectUpdate(composer, density, NodeOps.setDensity)
        sideEffectUpdate(composer, direction, NodeOps.setLayoutDirection)
        ComposeOutlines.materializeAndStart(
            0, columnContent,
            ComposeOutlines.applyViewConfig(composer, viewConfig, NodeOps.setViewConfiguration, composer), composer,
            2058660585, -1163856341
        )
        val columnScope = ColumnScopeImpl.INSTANCE
        // Localized title; falls back to the key when the lookup fails
        val result: Any? = try {
            StringCatalog.INSTANCE.section("news").string("news")
        } catch (e: Throwable) {
            UiSupport.failure(e)
        }
        // A failed lookup and a missing string both end as null here, and the header then shows
        // the key.
        val title = (if (result is FailureResult) null else result) as String?
        UiSupport.header(null, if (title == null) "news" else title, null, composer, 0, 5)
        val boxSize = SizeModifiers.fillSize(emptyModifier)
        val colorIndex = ColorValues.index
        val boxModifier = Backgrounds.background(boxSize, ValueHelpers.color(4293980400L))
        composer.startReplaceableGroup(733328855)
        val boxPolicy = BoxLayout.policy(ComposeConstants.topStartAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val boxDensity = composer.consume(LocalValues.density)
        val boxDirection = composer.consume(LocalValues.layoutDirection)
        val boxConfig = composer.consume(LocalValues.viewConfiguration)
        val boxFactory = NodeOps.nodeConstructor
        val boxContent = UiSupport.materialize(boxModifier)
        if (!hasApplier) {
            throwInvalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(boxFactory)
        } else {
            composer.useNode()
        }
        composer.reusing = false
        sideEffectUpdate(composer, boxPolicy, NodeOps.setPolicy)
        sideEffectUpdate(composer, boxDensity, NodeOps.setDensity)
        sideEffectUpdate(composer, boxDirection, NodeOps.setLayoutDirection)
        boxContent.render(
            ComposeOutlines.applyViewConfig(composer, boxConfig, NodeOps.setViewConfiguration, composer), composer, 0
        )
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-2137368960)
        // notice sets the visibility. Shifting dirty right by 3 moves its slot (0x380) to 0x70,
        // the second-argument slot; for example, 256 shr 3 = 32.
        ContainerHelpers.animatedVisibility(
            columnScope, notice, null, null, null, null,
            UiHelpers.composableLambda(composer, -1325365796, NewsContent(news, 17, onItemClick)), composer,
            ((dirty shr 3) and 0x70) or 0x180006, 30
        )
        ComposeOutlines.endGroups(composer, false, false, true, false)
        ComposeOutlines.endGroups(composer, false, false, false, true)
        composer.end(false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(IndexedRestart(news, onItemClick, notice, changed, 1))
    }
}

// True when the value is a Kotlin function taking exactly the expected number of parameters.
fun hasArity(expectedArity: Int, value: Any?): Boolean = value is Function<*> && when (value) {
    is FunctionBase<*> -> value.arity
    is Function0<*> -> 0
    is Function1<*, *> -> 1
    is Function2<*, *, *> -> 2
    is Function3<*, *, *, *> -> 3
    is Function4<*, *, *, *, *> -> 4
    is Function5<*, *, *, *, *, *> -> 5
    is Function6<*, *, *, *, *, *, *> -> 6
    is Function7<*, *, *, *, *, *, *, *> -> 7
    is Function8<*, *, *, *, *, *, *, *, *> -> 8
    is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
    is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
    is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
    else -> {
        // Values matching no listed FunctionN yield -1, which never equals a non-negative expected
        // arity.
        val isFunction12 = value is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *>
        if (isFunction12) 12
        else if (value is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *>) 13
        else if (value is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 14
        else if (value is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 15
        else if (value is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 16
        else if (value is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 17
        else if (value is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 18
        else if (value is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 19
        else if (value is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 20
        else if (value is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *>) 21
        else if (isFunction12) 22
        else -1
    }
} == expectedArity

fun runWithCurrentContext(
    onFrame: (Any?) -> Any?,
    continuation: Continuation<Any?>,
): Any? {
    // The frame clock is taken from the caller's own coroutine context, so the frame is awaited on
    // the clock that context carries.
    return requireFrameClock(continuation.context).withFrame(onFrame, continuation)
}
