package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

/** A Play services task that its maker completes (see TaskCompletionSource). */
public class TaskSource extends TaskCompletionSource {
}
