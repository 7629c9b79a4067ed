/*
 * A stateless Parcelable result with one shared INSTANCE. Writing it to a parcel stores only the
 * int 1, and its CREATOR is a ParcelCreator built with argument 13.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class AcceptedResult extends ParcelableResult {

    public static final AcceptedResult INSTANCE = new AcceptedResult();

    public static final Parcelable.Creator<AcceptedResult> CREATOR = new ParcelCreator(13);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        KotlinIntrinsics.checkNotNullParameter("out", parcel);
        // The single int is the whole payload, because the object has no fields to save.
        parcel.writeInt(1);
    }
}
