package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Ring buffer of 128 slots. The indices keep growing and are masked with 127 to pick a slot.
 */
public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksUpdater =
            AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");

    /**
     * At most 127 tasks are held, because addLast refuses once the index difference reaches 127.
     * Slot reads and writes go through the atomic array.
     */
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);
    private volatile int blockingTasksInBuffer;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    private volatile int consumerIndex;

    public final ScheduledTask addLast(ScheduledTask Buffer) {
        // the buffer is full: hand the task back
        if(producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 128 - 1) {
            return Buffer;
        }
        // the task is blocking
        if (Buffer.context.mode == 1)  {
            // The count rises before the slot is written, so it can briefly run ahead of the tasks
            // visible in the buffer.
            blockingTasksUpdater.incrementAndGet(this);
        }
        // The producer index is read here and bumped separately later, so only one thread may call
        // addLast. For example, index 130 maps to slot 2.
        final int nextIndex = producerIndexUpdater.get(this) & (128 - 1);
        while (true) {
            if (buffer.get(nextIndex) != null) { // the slot has not been taken by a consumer yet
                Thread.yield();     //wait
                continue;           //then re-check
            }
            // The slot is filled before the index moves, so consumers that see the new index also
            // see the task.
            buffer.lazySet(nextIndex, Buffer);
            producerIndexUpdater.incrementAndGet(this);
            return null;
        }
    }

    public final ScheduledTask poll() {
        while (true) {
            final int nextIndex = consumerIndexUpdater.get(this);
            // Index differences stay correct after passing Integer.MAX_VALUE, because int
            // subtraction wraps the same way.
            if (nextIndex - producerIndexUpdater.get(this) == 0) { // the queue is empty
                return null;                                       //stop
            }

            final int index = nextIndex & (128 - 1);

            // The index is claimed by compare-and-set before the slot is cleared, so two consumers
            // never take the same index.
            if (!consumerIndexUpdater.compareAndSet(this, nextIndex, nextIndex + 1)) { // another consumer took this index
                continue;
            } else {
                final ScheduledTask result = (ScheduledTask) buffer.getAndSet(index, null); //take the element
                // A null slot means tryPollOfKind already took this task without moving
                // consumerIndex, so the loop moves to the next index.
                if (result == null) {                                                  //if nothing is retrieved
                    continue;
                } else {                                                               //task retrieved successfully
                    final boolean isBlocking = result.context.mode == 1;
                    if (isBlocking) {                                                  // task had blocking context
                        blockingTasksUpdater.decrementAndGet(this);                    //decrement blockingTasksInBuffer
                    }
                    return result;
                }
            }
        }
    }

    // Polls tasks from the queue only when their kind matches `blockingOnly`
    public final ScheduledTask tryPollOfKind(int consumerIndex, boolean blockingOnly) {
        // Takes the task at the caller's index without moving consumerIndex. A task with mode 1
        // counts as blocking.
        final int index = (consumerIndex & 128 - 1);
        final ScheduledTask value = (ScheduledTask) buffer.get(index);
        if (value == null) {                               //if nothing is retrieved
            return null;
        } else if (value.context.mode == 1 != blockingOnly) { //if the task is not of the requested kind
            return null;
        } else {
            boolean isRemoved = false;
            // Retries only while the slot still holds this same task. Once another thread clears
            // or replaces it, null is returned.
            do {
                if (buffer.compareAndSet(index, value, (ScheduledTask) null)) { // take the task unless another thread already did
                    isRemoved = true;
                    break;
                }
            } while (buffer.get(index) == value);

            if (isRemoved) {
                // Only blocking tasks change the count, matching the increment in addLast.
                if (blockingOnly) {
                    blockingTasksUpdater.decrementAndGet(this);
                }
                return value;
            }
            return null;
        }
    }
}
