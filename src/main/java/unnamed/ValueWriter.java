/*
 * Writer for values keyed by Firebase FieldDescriptors. Each method returns a ValueWriter so calls
 * can be chained, and any write may throw IOException.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeValue(FieldDescriptor descriptor, Object value) throws IOException;

    ValueWriter writeBoolean(FieldDescriptor descriptor, boolean value) throws IOException;

    ValueWriter writeInt(FieldDescriptor descriptor, int value) throws IOException;

    ValueWriter writeLong(FieldDescriptor descriptor, long value) throws IOException;
}
