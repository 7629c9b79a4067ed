/*
 * Collection type that must also be Parcelable and Serializable; declares nothing itself.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collection;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface ParcelableCollection extends Collection, Parcelable, Serializable, KMappedMarker {
}
