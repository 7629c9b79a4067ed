package unnamed;

import android.os.Parcelable;

/**
 * Abstract base that adds nothing to Parcelable. Subclasses still supply describeContents and
 * writeToParcel.
 */
public abstract class ParcelableBase implements Parcelable {
}
