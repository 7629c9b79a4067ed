/*
 * Rebuilds parcelables from a Parcel by a kind number fixed at construction. Only kind 13 is
 * handled; for any other kind both methods throw IllegalArgumentException.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The merged Parcelable.Creator of the app's parcelables, one kind per class: 13 the alert's AcceptedResult. */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                // The written int is read and dropped to move past it, and the singleton is
                // returned whatever the int held.
                parcel.readInt();
                return AcceptedResult.INSTANCE;
            default:
                throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new AcceptedResult[size];
            default:
                throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
    }
}
