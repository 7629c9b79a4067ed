package unnamed;

import android.os.Parcelable;

import java.io.Serializable;
import java.util.Collection;

/**
 * Marker type joining Collection with Parcelable and Serializable. It declares no members of its
 * own.
 */
public interface ParcelableCollection extends Collection, Parcelable, Serializable, MappedMarker {
}
