/*
 * Returns the shared PlayedSoundsSerializer object as the serializer for PlayedSounds, the same
 * instance on every call, for kotlinx.serialization to encode and decode with.
 */
package telsanix.client.domain.orders.internal.sounds;

import kotlinx.serialization.KSerializer;
import unnamed.PlayedSounds;
import unnamed.PlayedSoundsSerializer;

/** PlayedSounds' companion: its serializer. */
public final class OrderSoundsPlayerImpl$PlayedSounds$Companion {
    public KSerializer<PlayedSounds> serializer() {
        return PlayedSoundsSerializer.INSTANCE;
    }
}
