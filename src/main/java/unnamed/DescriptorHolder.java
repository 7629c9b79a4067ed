/*
 * Shared array holding the primary, then the secondary, type descriptor.
 */
package unnamed;

public abstract class DescriptorHolder {
    public static final TypeDescriptor[] descriptors = {TypeDescriptors.PRIMARY, TypeDescriptors.SECONDARY};
}
