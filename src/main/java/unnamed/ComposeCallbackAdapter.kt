/*
 * Packs many unrelated one-argument Compose UI callbacks into one Function1, and the kind code
 * fixed at construction decides which callback runs. invoke casts its parameter to the type that
 * kind expects. It then either handles the call inline or hands it to a helper that switches on
 * kind again, so a kind that reaches a helper must match a branch there. The fixed target and
 * argument are also cast per kind, so pairing a kind with the wrong objects ends in a
 * ClassCastException. Branches that change shared lists, caches or run state do so only while
 * holding that object's lock.
 */
package unnamed

import android.graphics.Typeface
import android.os.Build
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * One-argument callback whose behaviour is chosen by [kind]; [target] and [argument]
 * carry the objects that the selected callback works on.
 */
class ComposeCallbackAdapter(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Used for kind 16. It drops the pending awaiter from the registry's list under registry.lock,
     * so the removal is serialized with any other access that takes that lock. An awaiter that is
     * absent leaves the list unchanged, and a null awaiter removes the first null entry if one
     * exists.
     */
    private fun removeCallback() {
        val registry = target as AwaiterRegistry
        val awaiter = argument as PendingAwaiter?
        synchronized(registry.lock) {
            (registry.awaiters as MutableList<Any?>).remove(awaiter)
        }
    }

    /**
     * Used for kind 17 with the incoming cause. The runner's own failure (argument) becomes the
     * recorded close cause and the run state moves to ShutDown. Both changes happen in one lock
     * hold, so no reader under recomposer.lock sees one without the other.
     */
    private fun shutDown(cause: Throwable?) {
        val recomposer = target as RecomposerCore
        val runnerCause = argument as Throwable?
        synchronized(recomposer.lock) {
            if (runnerCause != null) {
                // The incoming cause is attached as suppressed only when both exceptions exist and
                // it is not a cancellation. For example, a runner IOException with an
                // IllegalStateException cause keeps both, but a CancellationException cause is
                // dropped.
                if (cause != null && cause !is CancellationException) {
                    Throwables.addSuppressed(runnerCause, cause)
                }
            }
            // Set even when runnerCause is null, which overwrites any earlier close cause with
            // null.
            recomposer.closeCause = runnerCause
            recomposer.runState.value = RunState.ShutDown
        }
    }

    /**
     * Does the setup for kinds 5, 7 and 8. It returns a ScopedDisposer built from the same
     * objects, with kind 4, 5 or 6 respectively.
     */
    fun attachDisposable(scope: DisposeScope): DisposeResult {
        return when (kind) {
            5 -> {
                val holder = target as InsetsHolder
                val view = argument as View
                // accessCount acts as a reference count, so the listener is installed only for the
                // first caller. For example, three callers sharing one holder install it once and
                // leave accessCount at 3.
                if (holder.accessCount == 0) {
                    val listener = holder.insetsListener
                    ViewInsetsCompat.setOnApplyWindowInsetsListener(view, listener)
                    // An already attached view gets an immediate insets pass, because the
                    // attach-state listener added next only sees later attach events.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    // The window insets animation callback API exists only from API 30, so older
                    // devices get insets without animation callbacks.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewAnimationCompat.setWindowInsetsAnimationCallback(view, listener)
                    }
                }
                holder.accessCount++
                ScopedDisposer(holder, 4, view)
            }
            // Kind 7 removes the argument from the tracked values at setup time, not at disposal.
            7 -> {
                val tracked = target as TrackedValues
                tracked.values.remove(argument)
                ScopedDisposer(tracked, 5, argument)
            }
            else -> {
                // Kind 8 requires the owner to be a CallbackOwnerImpl, because registration goes
                // through its callbacks field; any other CallbackOwner fails the cast.
                val owner = target as CallbackOwner
                val callbacks = (owner as CallbackOwnerImpl).callbacks
                val callback = argument as Callback
                callbacks.register(callback)
                ScopedDisposer(owner, 6, callback)
            }
        }
    }

    /**
     * Kinds 0 and 1 both draw the node's own content first, so anything drawn afterwards sits on
     * top of it.
     */
    fun drawWithContent(drawer: ContentDrawer) {
        when (kind) {
            0 -> {
                drawer.drawContent()
                // the helper does not return normally
                Outlines.raise(target)
                throw NullPointerException()
            }
            else -> {
                // Content comes first, then the target outline painted with the argument brush on
                // top of it.
                drawer.drawContent()
                OutlineDrawing.drawOutline(drawer, target as ShapeOutline, argument as PaintBrush, 0.0f, null, 60)
            }
        }
    }

    /**
     * Kind 6 places a list of children. Kinds 19 and 20 place one measured item at the origin,
     * with the z-index taken from the argument node.
     */
    fun placeLayout(scope: Placement) {
        when (kind) {
            6 -> {
                val children = target as List<*>
                val selected = argument as PlacementChild?
                val size = children.size
                // Indexed loop over the size read once; every element must be a PlacementChild.
                for (i in 0 until size) {
                    val child = children[i] as PlacementChild
                    if (child !== selected) {
                        child.placeIn(scope)
                    }
                }
                // The selected child is placed after all others. With children a, b, c and b
                // selected, the order is a, c, b, and with no selection the list order stays. A
                // selected child that is not in the list is still placed once, at the end.
                if (selected != null) {
                    selected.placeIn(scope)
                }
            }
            // Kinds 19 and 20 differ only in the node type the z-index is read from; the item is
            // always placed at offset 0, 0.
            19 -> {
                Placement.placeAt(scope, target as MeasuredItem, 0, 0, (argument as ZIndexedNode).zIndex, 4)
            }
            else -> {
                Placement.placeAt(scope, target as MeasuredItem, 0, 0, (argument as LayerNode).zIndex, 4)
            }
        }
    }

    /**
     * Kind 2 publishes focus state and a focus action. Kind 11 publishes a single text value and a
     * primary action.
     */
    fun applySemantics(receiver: SemanticsReceiver) {
        when (kind) {
            2 -> {
                val focusTarget = target as FocusTarget
                // Focus state is read once here, so the semantics value is a snapshot taken when
                // this block runs.
                val focused = FocusChecks.isFocused(focusTarget)
                SemanticsProps.focusedKey.setValue(receiver, SemanticsProps.properties[4], focused)
                val action = FocusAction(argument as FocusRequesterNode, 0, focusTarget)
                (receiver as SemanticsConfig).set(SemanticsActions.focusAction, LabeledAction(null, action))
            }
            else -> {
                // Kind 11 wraps the text as a one-element list, and its primary action delegates
                // to the argument through a TextCommandAction of kind 1.
                val text = target as AnnotatedText
                val config = receiver as SemanticsConfig
                config.set(TextSemantics.text, ComposeHelpers.listOfSingle(text))
                config.set(SemanticsActions.primaryAction, LabeledAction(null, TextCommandAction(argument as TextCommandTarget, 1)))
            }
        }
    }

    /**
     * Failure or completion handler. Kind 15 unregisters a frame awaiter, kind 16 a pending
     * awaiter, and kind 17 shuts down the recomposer; only kind 17 uses the cause.
     */
    fun onFailure(cause: Throwable?) {
        when (kind) {
            15 -> {
                val clock = target as FrameClockState
                val awaiterRef = argument as Ref.ObjectRef<*>
                synchronized(clock.lock) {
                    val awaiters = clock.awaiters
                    // An empty reference raises the same error an unset lateinit property would,
                    // thrown while the clock lock is held.
                    val awaiter = awaiterRef.element
                        ?: throw UninitializedPropertyAccessException("lateinit property awaiter has not been initialized")
                    awaiters.remove(awaiter as FrameAwaiter)
                }
            }
            16 -> removeCallback()
            else -> shutDown(cause)
        }
    }

    /**
     * The return value depends on kind. Most kinds return Unit; kinds 5, 7 and 8 return a
     * DisposeResult, 10 a Boolean, 4 a PackedOffset, 13 a SheetPositionState, 25 a typeface result
     * and 27 a String.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                drawWithContent(p1 as ContentDrawer)
                Unit
            }
            1 -> {
                drawWithContent(p1 as ContentDrawer)
                Unit
            }
            2 -> {
                applySemantics(p1 as SemanticsReceiver)
                Unit
            }
            4 -> {
                val delta = (p1 as PackedOffset).packedValue
                val logic = target as ScrollingLogic
                // Kind 4 returns the part of the delta not consumed, always in the caller's
                // direction. When reverseDirection is set, the delta is negated before scrolling
                // and the consumed amount is negated back. For example, a delta of (0, 10) is
                // scrolled as (0, -10); if (0, -4) is consumed, it becomes (0, 4) and (0, 6) is
                // returned.
                val consumed = logic.performScroll(
                    argument as ScrollingScope,
                    if (logic.reverseDirection) PackedOffset.scale(-1.0f, delta) else delta,
                    2,
                )
                val remaining = PackedOffset.minus(delta, if (logic.reverseDirection) PackedOffset.scale(-1.0f, consumed) else consumed)
                PackedOffset(remaining)
            }
            5 -> attachDisposable(p1 as DisposeScope)
            6 -> {
                placeLayout(p1 as Placement)
                Unit
            }
            7 -> attachDisposable(p1 as DisposeScope)
            8 -> attachDisposable(p1 as DisposeScope)
            // Kind 9 forwards a new value to the argument callback only when it is not equal to
            // the value held in target; a null target counts as different from any value.
            9 -> {
                val value = p1 as TextValue
                if ((target as TextValue?) != value) {
                    (argument as Function1<Any?, Any?>).invoke(value)
                }
                Unit
            }
            // Kind 10 handles Back only while the holder is in selection mode. Then the selection
            // is cleared and true reports the key event as consumed.
            10 -> {
                val keyEvent = (p1 as KeyEventWrapper).nativeEvent
                var handled = true
                if ((target as TextFieldStateHolder).handleState() == HandleMode.Selection &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    ComposeHelpers.keyEventType(keyEvent) == 1
                ) {
                    (argument as TextSelectionController).clearSelection(null)
                } else {
                    // Any other key, state or event type returns false, so the event is not marked
                    // handled here.
                    handled = false
                }
                handled
            }
            11 -> {
                applySemantics(p1 as SemanticsReceiver)
                Unit
            }
            // Kind 12 extends a selection while dragging. It maps the pointer position to a text
            // offset and runs the selection from the drag start offset to that offset, using the
            // argument adjustment.
            12 -> {
                val change = p1 as PointerChange
                val adjustment = argument as AdjustmentMode
                val controller = (target as SelectionObserverImpl).controller
                var handled = false
                // Empty text or a missing layout leaves handled false, so the pointer change stays
                // unconsumed for other handlers.
                if (controller.currentValue().annotatedText.text.length != 0) {
                    val layoutResult = controller.state?.layoutResult()
                    if (layoutResult != null) {
                        val offset = layoutResult.offsetForPosition(change.position, false)
                        val value = controller.currentValue()
                        // Once a layout exists, the drag start offset must already be set; a null
                        // here throws.
                        val startOffset = controller.dragStartOffset!!
                        TextSelectionController.updateSelection(controller, value, startOffset, offset, false, adjustment)
                        handled = true
                    }
                }
                if (handled) {
                    change.consume()
                }
                Unit
            }
            13 -> {
                // Kind 13 builds a new SheetPositionState for the given position, using target's
                // animation and the argument callback.
                SheetPositionState(p1 as SheetPosition, target as SheetAnimation, argument as Function1<Any?, Any?>)
            }
            // Kind 14 turns an absolute animated value into incremental scrolls. With a previous
            // value of 0 and frames at 30 then 50, it scrolls 30 and then 20, so the total
            // scrolled equals the animated distance.
            14 -> {
                val run = p1 as AnimationRun
                val scroller = target as ScrollDelegate
                val value = (run.currentValue() as Number).toFloat()
                val previous = argument as Ref.FloatRef
                scroller.scrollBy(value - previous.element)
                // The animation value is read again and stored as the base for the next frame.
                previous.element = (run.currentValue() as Number).toFloat()
                Unit
            }
            15 -> {
                onFailure(p1 as Throwable?)
                Unit
            }
            16 -> {
                onFailure(p1 as Throwable?)
                Unit
            }
            17 -> {
                onFailure(p1 as Throwable?)
                Unit
            }
            // Kind 18 hands the value to the consumer first, then also appends it to the buffer
            // when one is set; a null parameter fails the cast.
            18 -> {
                val value = p1 as Any
                (target as ValueConsumer).accept(value)
                val buffer = argument as ValueBuffer?
                if (buffer != null) {
                    buffer.add(value)
                }
                Unit
            }
            19 -> {
                placeLayout(p1 as Placement)
                Unit
            }
            20 -> {
                placeLayout(p1 as Placement)
                Unit
            }
            // Kind 22 forwards raw motion events to the interop touch filter.
            22 -> {
                val event = p1 as MotionEvent
                val actionMasked = event.actionMasked
                // actionMasked 0 is MotionEvent.ACTION_DOWN, and only the down event's result
                // decides dispatchState. Later events are forwarded with their result ignored, so
                // the state chosen at down holds until the next down.
                if (actionMasked == 0) {
                    val handler = target as InteropPointerHandler
                    val onTouchEvent = (argument as TouchInteropFilter).onTouchEvent
                    handler.dispatchState = if (onTouchEvent.invoke(event) as Boolean) {
                        ViewDispatchState.Dispatching
                    } else {
                        ViewDispatchState.NotDispatching
                    }
                } else {
                    val onTouchEvent = (argument as TouchInteropFilter).onTouchEvent
                    onTouchEvent.invoke(event)
                }
                Unit
            }
            // Kind 25 resolves a typeface for the query. Null, default and named families go
            // through the platform adapter's factory, while a loaded family returns its wrapped
            // native typeface; every result is marked cacheable.
            25 -> {
                val resolver = target as FontResolver
                val request = argument as TypefaceQuery
                val platformAdapter = resolver.platformAdapter
                val family = request.family
                val isDefaultFamily = family == null || family is DefaultFamily
                val typefaceResolver = platformAdapter.resolver
                val fontStyle = request.style
                val weight = request.weight
                val result: FixedTypefaceResult? = when {
                    isDefaultFamily -> {
                        // Factory variant 0 builds a platform typeface and every other variant
                        // builds a weighted one, both from weight and style only.
                        val typeface = when ((typefaceResolver as TypefaceFactory).variant) {
                            0 -> TypefaceFactory.createPlatformTypeface(null, weight, fontStyle)
                            else -> TypefaceFactory.createWeightedTypeface(null, weight, fontStyle)
                        }
                        FixedTypefaceResult(true, typeface)
                    }
                    family is NamedFamily -> {
                        val typeface = when ((typefaceResolver as TypefaceFactory).variant) {
                            0 -> TypefaceFactory.createPlatformTypeface(null, weight, fontStyle)
                            else -> {
                                // no family name is available here, so every path of this lookup fails
                                val familyName: String? = null
                                val weightGroup = weight.weight / 100
                                if (weightGroup >= 0 && weightGroup < 2) {
                                    throw NullPointerException()
                                }
                                if (2 <= weightGroup && weightGroup < 4) {
                                    throw NullPointerException()
                                }
                                if (weightGroup != 4) {
                                    if (weightGroup == 5) {
                                        throw NullPointerException()
                                    }
                                    if (!(6 <= weightGroup && weightGroup < 8) && (8 <= weightGroup && weightGroup < 11)) {
                                        throw NullPointerException()
                                    }
                                }
                                var named: Any? = null
                                if (familyName!!.length != 0) {
                                    val candidate = TypefaceFactory.createWeightedTypeface(null, weight, fontStyle)
                                    if (candidate != Typeface.create(Typeface.DEFAULT, Extensions.toTypefaceStyle(weight, fontStyle)) &&
                                        candidate != TypefaceFactory.createWeightedTypeface(null, weight, fontStyle)
                                    ) {
                                        named = candidate
                                    }
                                }
                                named ?: TypefaceFactory.createWeightedTypeface(null, weight, fontStyle)
                            }
                        }
                        FixedTypefaceResult(true, typeface)
                    }
                    family is LoadedFamily -> {
                        val handle = family.typeface as PlatformTypefaceHandle
                        FixedTypefaceResult(true, handle.nativeTypeface)
                    }
                    else -> null
                }
                // Reached only for a family of a type not handled above, since each handled case
                // yields a result.
                result ?: throw IllegalStateException("Could not load font")
            }
            // Kind 26 records the outcome of a typeface load under the cache lock. A cacheable
            // result replaces any entry for the query, and a non-cacheable one removes that entry.
            // The result must be a FixedTypefaceResult, or the cast fails inside the lock.
            26 -> {
                val result = p1 as TypefaceResult
                val cache = target as TypefaceCache
                val request = argument as TypefaceQuery
                synchronized(cache.lock) {
                    if ((result as FixedTypefaceResult).cacheable) {
                        (cache.entries as EntryMap).put(request, result)
                    } else {
                        (cache.entries as EntryMap).remove(request)
                    }
                }
                Unit
            }
            // Kind 27 formats one edit command as a line. The command that is the same instance as
            // target is marked with " > ", and others get three spaces so the lines align.
            27 -> {
                val command = p1 as TextEditCommand
                val builder = Outlines.builderOf(if ((target as TextEditCommand?) === command) " > " else "   ")
                // Commit and composing-text commands report text length and cursor position rather
                // than the text itself; the other known command types use their own toString.
                val description = when (command) {
                    is CommitTextEdit -> {
                        val prefix = StringBuilder("CommitTextCommand(text.length=")
                        Outlines.appendAndFinish(
                            prefix.append(command.annotatedText.text.length).append(", newCursorPosition="),
                            command.newCursorPosition,
                            ')',
                        )
                    }
                    is SetComposingTextEdit -> {
                        val prefix = StringBuilder("SetComposingTextCommand(text.length=")
                        Outlines.appendAndFinish(
                            prefix.append(command.annotatedText.text.length).append(", newCursorPosition="),
                            command.newCursorPosition,
                            ')',
                        )
                    }
                    is ComposingRegionCommand -> command.toString()
                    is DeleteSurroundingCommand -> command.toString()
                    is DeleteSurroundingCodePointsCommand -> command.toString()
                    is SelectionCommand -> command.toString()
                    is FinishComposingCommand -> command.toString()
                    else -> {
                        // simpleName is null for anonymous classes, which then show a fixed
                        // placeholder name.
                        val className = command::class.simpleName
                        "Unknown EditCommand: ".plus(className ?: "{anonymous EditCommand}")
                    }
                }
                builder.append(description).toString()
            }
            // Kind 28 combines the incoming coordinates with the argument coordinates and passes
            // the result to the sink.
            28 -> {
                val coordinates = p1 as NodeCoordinates
                (target as CoordinateSink).receive(coordinates.combine(argument as NodeCoordinates))
                Unit
            }
            else -> {
                // Every kind without its own branch, such as 3, 21, 23 or 24, runs this detach
                // step for an embedded view holder.
                val owner = p1 as NodeOwner
                val view = owner as? AndroidComposeView
                // The ViewHolderAction is passed on only when the owner is an AndroidComposeView;
                // other owners skip it.
                if (view != null) {
                    val holder = target as EmbeddedViewHolder
                    view.y(ViewHolderAction(view, 0, holder))
                }
                // The holder's view is copied into the reference before the holder is cleared;
                // swapping these steps would store null.
                val viewRef = argument as Ref.ObjectRef<Any?>
                val holder = target as EmbeddedViewHolder
                viewRef.element = holder.view
                holder.`setView$ui_release`(null)
                Unit
            }
        }
    }
}
