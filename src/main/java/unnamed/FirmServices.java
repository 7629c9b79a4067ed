/*
 * Holds a hash string and a list of services, built either directly or by a serializer that passes
 * a bitmask of the fields it read. Equality, hashing and the text form all combine both fields,
 * and getFirms hands back the stored list.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.KSerializer;

@SerializableModel
public final class FirmServices {
    public static final HashWithServicesSerializer Companion = HashWithServicesSerializer.INSTANCE;

    public static KSerializer<FirmServices> serializer() {
        return Companion;
    }
    // Per-field serializers; only the services list needs one
    public static final FieldSerializer[] childSerializers = {null, new CollectionSerializer(ServiceSerializer.INSTANCE, 0)};
    public final String hash;
    public final List services;

    // Deserialization constructor: both fields are required
    public FirmServices(final int seen, final String hash, final List services) {
        // Bit 0 marks hash and bit 1 marks services, so mask 3 needs both; a seen of 1 fails here
        // and goes to throwMissingFields with the descriptor.
        if (3 != (seen & 3)) {
            PluginErrors.throwMissingFields(seen, 3, HashWithServicesSerializer.descriptor);
            throw null;
        }
        this.hash = hash;
        this.services = services;
    }

    public FirmServices(final String hash, final List services) {
        // Only hash is checked for null; services may stay null.
        KotlinIntrinsics.checkParameterNotNull("hash", hash);
        this.hash = hash;
        this.services = services;
    }

    /**
     * Returns the field itself, so changes to the list show through this object.
     */
    public List<FirmDto> getFirms() {
        return services;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FirmServices)) {
            return false;
        }
        final FirmServices firmServices = (FirmServices) o;
        return KotlinIntrinsics.areEqual(this.hash, firmServices.hash) && KotlinIntrinsics.areEqual(this.services, firmServices.services);
    }

    @Override
    public final int hashCode() {
        // A null services list counts as 0, so hashCode never dereferences it.
        return (this.services == null ? 0 : this.services.hashCode()) + (this.hash.hashCode() * 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TelsaNixFirmApiModelV2(hash=");
        sb.append(this.hash);
        sb.append(", services=");
        sb.append(this.services);
        sb.append(')');
        return sb.toString();
    }
}
