package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class JobCreatorManager {
    public static final fd4 LOG = new fd4("JobCreatorHolder", true);
    public final CopyOnWriteArrayList creators = new CopyOnWriteArrayList();

    /**
     * Asks creators in insertion order, and the first non-null job wins. Returns null if none
     * creates a job. The error is logged only when the list is empty. CopyOnWriteArrayList lets
     * creators be added during iteration.
     */
    public final bd4 createJob(String str) {
        bd4 job = null;
        boolean hasCreators = false;
        for (id4 creator : (CopyOnWriteArrayList<id4>) this.creators) {
            job = creator.create(str);
            hasCreators = true;
            if (job != null) {
                break;
            }
        }
        if (!hasCreators) {
            LOG.e("no JobCreator added");
        }
        return job;
    }
}
