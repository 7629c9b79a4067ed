/*
 * Rebuilds a StatusResultParcel from its safe-parcel form: after the header, fields are read by id
 * until the object's end, and the version, status code and intent go to the constructor. Unknown
 * ids are skipped, and absent fields stay 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads a StatusResultParcel back from the safe-parcel fields that its writeToParcel writes:
 * 1 version, 2 status code, 3 result intent. kind is the creator's number in the merged table.
 */
public final class StatusResultCreator implements Parcelable.Creator<StatusResultParcel> {
    public final int kind;

    public StatusResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public StatusResultParcel createFromParcel(Parcel parcel) {
        // end is the position just past this object; the loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int version = 0;
        int statusCode = 0;
        Intent intent = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws when reading ended anywhere but end, so a malformed object fails here.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusResultParcel(version, statusCode, intent);
    }

    @Override
    public StatusResultParcel[] newArray(int size) {
        // An array of nulls of the asked size, as Parcelable.Creator needs.
        return new StatusResultParcel[size];
    }
}
