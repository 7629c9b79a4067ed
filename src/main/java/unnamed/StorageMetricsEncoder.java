/*
 * Singleton Firebase encoder that writes a StorageMetrics object's value field under a single
 * descriptor named "storageMetrics". That descriptor is built once, in the static block, with tag
 * 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.io.IOException;

public final class StorageMetricsEncoder implements ValueEncoder {

    public static final StorageMetricsEncoder INSTANCE = new StorageMetricsEncoder();

    public static final FieldDescriptor descriptor;

    @Override
    public final void encode(Object value, Object writer) throws IOException {
        StorageMetrics storageMetrics = (StorageMetrics)value;
        ValueWriter metrics = (ValueWriter)writer;
        metrics.writeValue(descriptor, storageMetrics.value);
    }

    static {
        FieldDescriptor.Builder fieldName = FieldDescriptor.builder("storageMetrics");
        DescriptorBuilder builder = DescriptorBuilder.create();
        // The tag is set on the builder before the descriptor is built from it.
        builder.tag = 1;
        descriptor = StringBuilderHelper.build(builder, fieldName);
    }
}
