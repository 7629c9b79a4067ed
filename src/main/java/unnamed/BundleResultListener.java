/*
 * Callback that receives a result Bundle along with its request key.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(String requestKey, Bundle bundle);
}
