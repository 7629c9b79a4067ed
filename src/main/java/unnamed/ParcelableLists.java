/*
 * Parcelable holder of a string list and a list of ParcelableEntry objects; writeToParcel and the
 * Parcel constructor handle them in the same order, strings first.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ParcelableLists implements Parcelable {
    public static final Parcelable.Creator<ParcelableLists> CREATOR = new SharedParcelCreator(1);

    public final List strings;

    public final List entries;

    public ParcelableLists(ArrayList strings, ArrayList entries) {
        this.strings = strings;
        this.entries = entries;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStringList(this.strings);
        parcel.writeTypedList(this.entries);
    }

    public ParcelableLists(Parcel parcel) {
        ArrayList stringList = parcel.createStringArrayList();
        // Reads must follow the write order in writeToParcel; swapping them would parse the string
        // data as entries.
        ArrayList entryList = parcel.createTypedArrayList(ParcelableEntry.CREATOR);
        this.strings = stringList;
        this.entries = entryList;
    }
}
