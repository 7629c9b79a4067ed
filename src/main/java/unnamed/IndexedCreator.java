/*
 * Rebuilds a ByteArrayParcelable from a safe-parcel, reading fields by id up to the object's end.
 * Only kind 6 is handled. Any other kind throws IllegalStateException from both createFromParcel
 * and newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * The Parcelable creator shared by several Play services classes, chosen by kind: 6 reads a
 * {@link ByteArrayParcelable} (fields 2 code, 3 flags, 4 payload).
 */
public final class IndexedCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind != 6) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        // validateObjectHeader gives the position where this object ends, and the loop reads
        // fields until dataPosition reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent keeps its default here: code and flags stay 0 and payload stays
        // null.
        int code = 0;
        int flags = 0;
        byte[] payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    flags = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    payload = SafeParcelReader.createByteArray(parcel, header);
                    break;
                default:
                    // An unknown field id is skipped over by its header's size, so extra fields do
                    // not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // This checks that reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new ByteArrayParcelable(payload, code, flags);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind != 6) {
            throw new IllegalStateException("No parcelable of kind " + kind);
        }
        return new ByteArrayParcelable[size];
    }
}
