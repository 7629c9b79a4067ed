/*
 * Empty abstract base that joins Android's Parcelable with Java's Serializable for its subclasses.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class BaseParcelable implements Parcelable, Serializable { }
