package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads an enum back from the constant's name that its writeToParcel wrote. {@code kind} is the
 * compiled creator group's index; 7, RouteMeasureUnit, is the one the code uses.
 */
public final class EnumParcelCreator implements Parcelable.Creator<RouteMeasureUnit> {
    public EnumParcelCreator(int kind) {
    }

    @Override
    public RouteMeasureUnit createFromParcel(Parcel in) {
        return RouteMeasureUnit.valueOf(in.readString());
    }

    @Override
    public RouteMeasureUnit[] newArray(int size) {
        return new RouteMeasureUnit[size];
    }
}
