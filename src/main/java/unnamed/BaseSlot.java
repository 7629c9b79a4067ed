/*
 * Abstract slot whose constructor hands SlotBase null and index zero.
 */
package unnamed;

public abstract class BaseSlot extends SlotBase implements Slot
{
    public static final int DEFAULT_INDEX = 0;
    
    protected BaseSlot() {
        super(null, BaseSlot.DEFAULT_INDEX);
    }
}
