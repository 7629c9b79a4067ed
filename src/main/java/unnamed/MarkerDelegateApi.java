package unnamed;

import android.os.IInterface;

/** Stand-in (Play services maps): the IMarkerDelegate binder interface, as {@link MarkerDelegateProxy} implements it. */
public interface MarkerDelegateApi extends IInterface {
}
