/*
 * Asks registered JobCreators, in insertion order, to build a Job for a tag.
 */
package unnamed;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;
import com.evernote.android.job.util.JobCat;

import java.util.concurrent.CopyOnWriteArrayList;

public final class JobCreatorManager {
    public static final JobCat LOG = new JobCat("JobCreatorHolder", true);
    public final CopyOnWriteArrayList creators = new CopyOnWriteArrayList();

    public final Job createJob(String str) {
        Job job = null;
        boolean hasCreators = false;
        // Loops over a snapshot of the list and takes the first non-null Job. It returns null when
        // every creator declines or none exist, and only the empty case is logged.
        for (JobCreator creator : (CopyOnWriteArrayList<JobCreator>) this.creators) {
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
