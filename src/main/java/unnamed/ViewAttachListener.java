/*
 * Callback pair that receives the affected view when it is attached and when it is detached.
 */
package unnamed;

import android.view.View;

public interface ViewAttachListener {
    void onAttached(View view);

    void onDetached(View view);
}
