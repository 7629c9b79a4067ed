package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A Parcelable pair of a label and a count. writeToParcel writes the string and then the int, and
 * the Parcel constructor reads them back in that same order.
 */
public final class NamedCount implements Parcelable {
    public static final Parcelable.Creator<NamedCount> CREATOR = new IndexedParcelCreator(2);
    public final String label;
    public final int count;

    public NamedCount(String label, int count) {
        this.label = label;
        this.count = count;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.label);
        parcel.writeInt(this.count);
    }

    /**
     * This read order must stay in step with writeToParcel, or the count and label get mixed up.
     */
    public NamedCount(Parcel in) {
        this.label = in.readString();
        this.count = in.readInt();
    }
}
