/*
 * Static initialization tries to create a schema by class name, swallows any failure, and leaves
 * schemaVersion at 0.
 */
package unnamed;

public abstract class ProtobufSchemaLoader {
    public static final int schemaVersion;

    static {
        schemaVersion = 0;
        try {
            InstanceSchema instanceSchema = (InstanceSchema) Class.forName("com.google.protobuf.NewInstanceSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        new InstanceSchema();
    }
}
