/*
 * Returns the shared DriverSerializer object as Driver's serializer, the same instance on every
 * call.
 */
package telsanix.client.domain.drivers;

import kotlinx.serialization.KSerializer;
import unnamed.Driver;
import unnamed.DriverSerializer;

/** Driver's companion: its serializer. */
public final class Driver$Companion {
    public KSerializer<Driver> serializer() {
        return DriverSerializer.INSTANCE;
    }
}
