package unnamed;

/** Base of the descriptor singletons such as {@link EmptyDescriptor} (library piece, unidentified). */
public abstract class DescriptorBase {
}
