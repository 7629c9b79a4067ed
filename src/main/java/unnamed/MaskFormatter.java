/*
 * Formats a string against a list of slot masks, using only the first mask. Fixed slots are copied
 * as they are, and digit or letter slots each ask a MaskCursor for a character that passes the
 * digit or letter filter. The result pairs the built text with a status of incomplete, complete or
 * overflow. format returns only the text, and it works only when the formatter was created as
 * terminated.
 */
package unnamed;

import java.util.List;
import kotlin.NotImplementedError;

public final class MaskFormatter {

    public final List masks;
    public final boolean terminated;

    public MaskFormatter(List list, boolean isTerminated) {
        xn5.H("masks", list);
        this.masks = list;
        this.terminated = isTerminated;
    }

    public final String format(String value) {
        xn5.H("value", value);
        // Only terminated formatting is supported; otherwise NotImplementedError is thrown.
        if (!this.terminated) {
            throw new NotImplementedError("An operation is not implemented: Non-terminated formatter is not supported");
        }
        return (String) applyMasks(value).text;
    }

    public final FormatResult applyMasks(String str) {
        boolean z = this.terminated;
        List list = this.masks;
        MaskCursor cursor = new MaskCursor(str, list, z);
        // An empty mask list, or an empty first mask, returns the input unchanged and marked
        // incomplete.
        boolean isEmpty = ((List) cursor.masks).isEmpty();
        IncompleteFormat incomplete = IncompleteFormat.INSTANCE;
        if (isEmpty) {
            String obj = (String) cursor.input;
            return new FormatResult(obj, incomplete);
        }
        SlotMask mask = (SlotMask) (Mask) CollectionUtils.first((List) cursor.masks);
        if (mask.isEmpty()) {
            String obj2 = (String) cursor.input;
            return new FormatResult(obj2, incomplete);
        }
        StringBuilder sb = new StringBuilder();
        // Stops at the first digit or letter slot the cursor cannot fill and returns the text
        // built so far as incomplete, e.g. mask "(DD)" with input "1" gives "(1". Slots of any
        // other type add nothing.
        for (MaskSlot slot : (Iterable<MaskSlot>) mask) {
            if (slot instanceof FixedSlot) {
                sb.append(((FixedSlot) slot).value);
            } else if (slot instanceof DigitSlot) {
                Character next = cursor.take(CharFilters.DIGIT);
                if (next != null) {
                    sb.append(next.charValue());
                } else {
                    String string = sb.toString();
                    xn5.G("toString(...)", string);
                    return new FormatResult(string, incomplete);
                }
            } else if (slot instanceof LetterSlot) {
                Character next2 = cursor.take(CharFilters.LETTER);
                if (next2 != null) {
                    sb.append(next2.charValue());
                } else {
                    String string2 = sb.toString();
                    xn5.G("toString(...)", string2);
                    return new FormatResult(string2, incomplete);
                }
            }
        }
        // Input left over after the mask is filled means the value overflows it
        FormatStatus status = !((CharQueue) cursor.remainder).isEmpty() ? OverflowFormat.INSTANCE : CompleteFormat.INSTANCE;
        String string3 = sb.toString();
        xn5.G("toString(...)", string3);
        return new FormatResult(string3, status);
    }
}
