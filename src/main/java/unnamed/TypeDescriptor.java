package unnamed;

/** A type's descriptor as DescriptorHolder and the serial-key checks name it. */
public interface TypeDescriptor {
}
