package unnamed;

/**
 * A single shared instance with no state of its own.
 */
public final class EmptyDescriptor extends DescriptorBase {
    public static final EmptyDescriptor INSTANCE = new EmptyDescriptor();
}
