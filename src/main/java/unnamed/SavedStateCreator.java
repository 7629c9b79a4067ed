package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The creator shared by several saved view states, chosen by kind: 7 makes a PagerSavedState,
 * with the class loader when the platform gives one.
 */
public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        if (kind == 7) {
            return loader == null ? new PagerSavedState(parcel) : new PagerSavedState(parcel, loader);
        }
        throw new IllegalStateException("No saved state of kind " + kind);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 7) {
            return new PagerSavedState[size];
        }
        throw new IllegalStateException("No saved state of kind " + kind);
    }
}
