/*
 * Only kind 2 is handled: it builds a NamedCount through NamedCount's Parcel constructor and makes
 * NamedCount arrays. Any other kind throws IllegalStateException from either method.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The Parcelable creator shared by several classes, chosen by kind: 2 makes a NamedCount.
 */
public final class IndexedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (kind == 2) {
            return new NamedCount(parcel);
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 2) {
            return new NamedCount[size];
        }
        throw new IllegalStateException("No parcelable of kind " + kind);
    }
}
