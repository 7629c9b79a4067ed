package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Play services' safe-parcelable base: describeContents is 0. Subclasses still supply
 * writeToParcel.
 */
public abstract class ParcelableBase extends AbstractSafeParcelable {
}
