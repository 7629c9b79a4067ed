package unnamed;

/** Base of the slots such as {@link BaseSlot} (library piece, unidentified): a value and an index. */
public abstract class SlotBase {
    public Object value;
    public int index;

    protected SlotBase(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
