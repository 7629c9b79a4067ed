/*
 * Implements three flow collectors behind one class, chosen by the kind each public constructor
 * sets, so a single emit dispatches on that kind and reads holder, state and next as different
 * types. The file suppression lets it reach coroutine-library internals such as the NULL marker
 * and withContextUndispatched. Kind 0 keeps the last key in a shared ref across emissions, kind 1
 * captures thread context elements once, and kind 2 reads a map of permission states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.DistinctFlowImpl
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements

/**
 * Collector for three cases: 0 passes on values whose key changed,
 * 1 emits downstream in another context without dispatching,
 * 2 runs a callback and cancels a job once a permission is granted.
 */
class FlowStep private constructor(
    val kind: Int,
    private val holder: Any?,
    private val state: Any?,
    private val next: Any?
) : FlowCollector<Any?> {
    /**
     * The ref must start as NULL so that the first value always passes.
     */
    constructor(distinct: DistinctFlowImpl<Any?>, previousKey: Ref.ObjectRef<Any?>, downstream: FlowCollector<Any?>) :
        this(0, distinct, previousKey, downstream)

    constructor(permission: String, onGranted: () -> Unit, job: Ref.ObjectRef<Job?>) :
        this(2, permission, job, onGranted)

    /**
     * Thread context elements are computed once here and reused for every emission.
     */
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(1, emitContext, threadContextElements(emitContext), emitTo(downstream))

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> {
                val distinct = this.holder as DistinctFlowImpl<Any?>
                val key = distinct.keySelector.invoke(value)
                val previousKey = this.state as Ref.ObjectRef<Any?>
                val previous = previousKey.element
                // Keys 1, 1, 2 pass the first and third values; the key is stored before the
                // downstream emit.
                if (previous === NULL || !distinct.areEquivalent.invoke(previous, key)) {
                    previousKey.element = key

                    (this.next as FlowCollector<Any?>).emit(value)
                }
            }
            1 -> {
                // Switches to emitContext without dispatching and restores thread state around the
                // downstream call.
                withContextUndispatched(
                    this.holder as CoroutineContext,
                    value,
                    this.state as Any,
                    this.next as suspend (Any?) -> Unit
                )
            }
            else -> {
                // The callback runs before the cancel, and a job ref still holding null means only
                // the callback runs.
                if ((value as Map<*, *>)[this.holder as String] == PermissionState.Granted) {
                    (this.next as () -> Unit)()
                    ((this.state as Ref.ObjectRef<*>).element as Job?)?.cancel(null)
                }
            }
        }
    }

    private companion object {
        fun emitTo(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
    }
}
