package unnamed;

/** The lite protobuf schema of new message instances that ProtobufSchemaLoader falls back to. */
public class InstanceSchema {
}
