/*
 * Records whether the car-found and car-arrived sounds have been played, with value equality and a
 * companion object. The int-mask constructor takes a bitmask of which fields are present, and any
 * absent field defaults to false.
 */
package unnamed;

import telsanix.client.domain.orders.internal.sounds.OrderSoundsPlayerImpl$PlayedSounds$Companion;

@ClassRef
public final class PlayedSounds {
    public static final OrderSoundsPlayerImpl$PlayedSounds$Companion Companion = new OrderSoundsPlayerImpl$PlayedSounds$Companion();
    public final boolean carFoundPlayed;
    public final boolean carArrivedPlayed;

    public PlayedSounds(int i, boolean z, boolean z2) {
        // Masking with 0 always yields 0, so no field is required and this branch never runs.
        if ((i & 0) != 0) {
            AppUtils.throwMissingFieldException(i, 0, PlayedSoundsSerializer.descriptor);
            throw null;
        }
        // Bit 1 controls carFoundPlayed and bit 2 controls carArrivedPlayed. For example, mask 2
        // with (true, true) gives carFoundPlayed false and carArrivedPlayed true.
        if ((i & 1) == 0) {
            this.carFoundPlayed = false;
        } else {
            this.carFoundPlayed = z;
        }
        if ((i & 2) == 0) {
            this.carArrivedPlayed = false;
        } else {
            this.carArrivedPlayed = z2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayedSounds)) {
            return false;
        }
        PlayedSounds other = (PlayedSounds) obj;
        return this.carFoundPlayed == other.carFoundPlayed && this.carArrivedPlayed == other.carArrivedPlayed;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false. (true, false)
        // gives 1231*31 + 1237 = 39398.
        return (this.carFoundPlayed ? 1231 : 1237) * 31 + (this.carArrivedPlayed ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "PlayedSounds(carFoundPlayed=" + this.carFoundPlayed + ", carArrivedPlayed=" + this.carArrivedPlayed + ")";
    }

    public PlayedSounds(boolean z, boolean z2) {
        this.carFoundPlayed = z;
        this.carArrivedPlayed = z2;
    }
}
