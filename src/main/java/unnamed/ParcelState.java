package unnamed;

import android.os.Parcel;

import androidx.customview.view.AbsSavedState;

/** A view's saved state as ParcelCreator2 reads it back: the superclass state, loaded with the given loader. */
public class ParcelState extends AbsSavedState {
    public ParcelState(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
