package unnamed;

/** The two descriptors DescriptorHolder lists, in its fixed order. */
public enum TypeDescriptors implements TypeDescriptor {
    PRIMARY,
    SECONDARY
}
