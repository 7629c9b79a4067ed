/*
 * Holds a backend name, optional extra bytes and a priority, compares them by value, and prints
 * them with the extras in Base64. builder returns a TransportBuilder already set to the default
 * priority.
 */
package unnamed;

import android.util.Base64;

import java.util.Arrays;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;
    public final TransportPriority priority;

    public TransportContext(String backendName, byte[] extras, TransportPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static TransportBuilder builder() {
        TransportBuilder builder = new TransportBuilder(20);
        builder.setPriority(TransportPriority.DEFAULT);
        return builder;
    }

    public final String describe() {
        Object[] args = new Object[3];
        args[0] = this.backendName;
        args[1] = this.priority;
        byte[] extraBytes = this.extras;
        // Null extras print as an empty string; flag 2 is Base64.NO_WRAP, so the encoded text has
        // no line breaks.
        args[2] = extraBytes == null ? "" : Base64.encodeToString(extraBytes, 2);
        return String.format("TransportContext(%s, %s, %s)", args);
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TransportContext)) {
            return false;
        }
        TransportContext that = (TransportContext) o;
        // Arrays.equals compares extras by content and counts two null arrays as equal;
        // backendName and priority must be non-null here.
        if (this.backendName.equals(that.backendName) && Arrays.equals(this.extras, that.extras) && this.priority.equals(that.priority)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, mixed by XOR and multiplication by 1000003;
        // Arrays.hashCode gives 0 for null extras.
        return ((((this.backendName.hashCode() ^ 1000003) * 1000003) ^ Arrays.hashCode(this.extras)) * 1000003) ^ this.priority.hashCode();
    }

    @Override
    public final String toString() {
        return describe();
    }
}
