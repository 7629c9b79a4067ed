package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (Play services): writes a parcelable into a binder request, 1 and its fields, or 0 for none. */
public final class nya {
    private nya() {
    }

    public static void b(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }
}
