/*
 * Carries a code, flags and a byte payload across a Parcel, writing them as numbered fields inside
 * an object header and reading them back through a shared creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ByteArrayParcelable extends ParcelableBase {
    public ByteArrayParcelable(byte[] data, int code, int flags) {
        this.code = code;
        this.flags = flags;
        this.payload = data;
    }

    public static final Parcelable.Creator<ByteArrayParcelable> CREATOR = new IndexedCreator(6);

    public final int code;

    public final int flags;

    public final byte[] payload;

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int headerPosition = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeInt(dest, 2, code);
        // this.flags is written here, not the flags argument of writeToParcel, which shadows it.
        ParcelWriter.writeInt(dest, 3, this.flags);
        ParcelWriter.writeByteArray(dest, 4, payload);
        ParcelWriter.finishObjectHeader(dest, headerPosition);
    }
}
