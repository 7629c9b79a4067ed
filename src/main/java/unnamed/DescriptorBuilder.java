package unnamed;

/** The protobuf tag of a field descriptor being built (Firebase's AtProtobuf builder); see StringBuilderHelper.build. */
public final class DescriptorBuilder {
    public int tag;

    public static DescriptorBuilder create() {
        return new DescriptorBuilder();
    }
}
