/*
 * Parcelable result carrying a version code, a status code and an optional Intent, written in the
 * safe-parcel format under field ids 1 to 3.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResultParcel extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusResultParcel> CREATOR = new StatusResultCreator(13);
    public final int versionCode;
    public final int statusCode;
    public final Intent resultIntent;

    public StatusResultParcel(int i, int i2, Intent intent) {
        this.versionCode = i;
        this.statusCode = i2;
        this.resultIntent = intent;
    }

    @Override
    public final Status getStatus() {
        // Only status code 0 counts as success; every other code maps to canceled.
        return this.statusCode == 0 ? Status.RESULT_SUCCESS : Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The header position returned here must be passed back to finishObjectHeader, which
        // records the object's size once the fields are written.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        SafeParcelWriter.writeInt(parcel, 2, this.statusCode);
        // With writeNull set to false, a null intent writes nothing for field 3.
        SafeParcelWriter.writeParcelable(parcel, 3, this.resultIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
