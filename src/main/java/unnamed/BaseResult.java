/*
 * Reports positive only for a DataResult whose data state is positive; any other result is not.
 */
package unnamed;

import android.os.Parcelable;

public abstract class BaseResult implements Parcelable {
    public final boolean isPositive() {
        if (!(this instanceof DataResult)) {
            return false;
        }
        return ((DataResult) this).data.state.isPositive();
    }
}
