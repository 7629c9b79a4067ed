/*
 * Callback interface whose one method receives a Google Play services Task.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface EventListener {

    void onEvent(Task event);

}
