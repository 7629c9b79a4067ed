/*
 * Integer holder on a replay flow, seeded with the initial value. getValue reads the newest
 * buffered element, and addToLast emits that element plus a delta. Both read the buffer under the
 * object's monitor.
 */
package unnamed;

public final class CounterStateFlow extends ReplaySharedFlow implements ValueSource {
    public CounterStateFlow(int initialValue) {
        super(1, Integer.MAX_VALUE, OverflowStrategy.DROP_OLDEST);
        emitValue(initialValue);
    }

    @Override
    public final Object getValue() {
        Integer value;
        synchronized (this) {
            Object[] objArr = buffer;
            KotlinIntrinsics.checkNotNull(objArr);

            // position of the last replayed element in the ring buffer
            int index = (int) (replayIndex + (int) (this.head() + bufferSize - replayIndex) - 1L);
            value = ((Number) objArr[objArr.length - 1 & index]).intValue();
        }
        return value;
    }

    public final void addToLast(int value) {
        synchronized (this) {
            Object[] objArr = buffer;
            KotlinIntrinsics.checkNotNull(objArr);

            int index = (int) (replayIndex + (int) (this.head() + bufferSize - replayIndex) - 1L);
            int lastValue = ((Number) objArr[objArr.length - 1 & index]).intValue();
            // Read and emit share one lock, so no other synchronized call slips between them; a
            // last value of 3 plus 2 emits 5.
            this.emitValue(lastValue + value);
        }
    }
}
