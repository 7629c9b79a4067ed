/*
 * Saved view state that stores a position, an offset and a nested Parcelable after the superclass
 * data, with one constructor taking an explicit class loader and one without.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(7);
    public int position;
    public int offset;
    public Parcelable parcelableState;

    public PagerSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Fields are read in the same order writeToParcel writes them, position, offset, then the
        // nested state; changing one order without the other restores the wrong values.
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        this.parcelableState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.position);
        parcel.writeInt(this.offset);
        parcel.writeParcelable(this.parcelableState, flags);
    }

    public PagerSavedState(Parcel parcel) {
        super(parcel);
        this.position = parcel.readInt();
        this.offset = parcel.readInt();
        // A null loader is passed here, unlike the other constructor, which uses the loader it is
        // given for the nested state.
        this.parcelableState = parcel.readParcelable(null);
    }
}
