/*
 * Tracks outstanding pending results and task completion sources, each mapped to a Boolean flag,
 * and fails them in bulk through a(). The constructor mode picks the map type: 1 gives HashMaps, 2
 * gives synchronized WeakHashMaps, and any other value gives insertion-ordered LinkedHashMaps. a
 * copies each map under its own monitor, then works on the copies without holding a lock.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.tasks.TaskCompletionSource;


import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultsRegistry {
    public final Map pendingResults;
    public final Map taskSources;

    public PendingResultsRegistry(int i) {
        if (i != 1) {
            if (i != 2) {
                this.pendingResults = new LinkedHashMap();
                this.taskSources = new LinkedHashMap();
                return;
            } else {
                // With weak keys, an entry disappears once nothing else references its result or
                // task.
                this.pendingResults = Collections.synchronizedMap(new WeakHashMap());
                this.taskSources = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
        }
        this.pendingResults = new HashMap();
        this.taskSources = new HashMap();
    }

    public final void a(boolean z, Status status) {
        HashMap hashMap;
        // For synchronized maps, the wrapper is its own lock, so holding it makes the copy
        // consistent with concurrent writers.
        synchronized (this.pendingResults) {
            hashMap = new HashMap(this.pendingResults);
        }
        HashMap hashMap2;
        synchronized (this.taskSources) {
            hashMap2 = new HashMap(this.taskSources);
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            // A true z fails every entry; otherwise only entries flagged true are failed. Example:
            // z false with flags {A: true, B: false} fails A only.
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).forceFailureUnlessReady(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) hashMap2.entrySet()) {
            if (z || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskCompletionSource) entry.getKey()).trySetException(new ApiException(status));
            }
        }
    }
}
