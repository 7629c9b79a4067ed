/*
 * Static wrappers over SafeParcelWriter for writing a Play services object: begin the header,
 * write the numbered fields, then finish with the position that the begin call returned.
 */
package unnamed;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes Play services' numbered parcel fields, handing on to its {@link SafeParcelWriter}. */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * The header argument is ignored, and the returned position must be handed to
     * finishObjectHeader.
     */
    public static int beginObjectHeader(Parcel parcel, int header) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        // With false, a null array writes nothing for its field.
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    public static void finishObjectHeader(Parcel parcel, int headerPosition) {
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
