package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that builds a ParcelState from a parcel, passing the supplied class loader or
 * null when none is given, and allocates ParcelState arrays of the requested size.
 */
public final class ParcelCreator2 implements Parcelable.ClassLoaderCreator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new ParcelState(parcel, null);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ParcelState[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ParcelState(parcel, loader);
    }
}
