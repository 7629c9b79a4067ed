/*
 * Common base type for objects that are both Java Serializable and Android Parcelable.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class SerializableParcelable implements Serializable, Parcelable {
}
