/*
 * Runs queued Intents one at a time in a background task, choosing one of two mechanisms by API
 * level. From API 26 a CompatJobEngine supplies work and the binder. Below 26, onStartCommand
 * appends each Intent to compatQueue, and a WorkProcessorTask on the AsyncTask thread pool drains
 * the queue through dequeueWork and onHandleWork. The static enqueueWork routes an Intent to the
 * enqueuer cached per component name. compatQueue also serves as the lock for processorTask and
 * destroyed, and processorFinished restarts the processor while work remains.
 */
package unnamed;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class JobIntentService extends Service {
    /**
     * Caches one enqueuer per service component, for the whole process; enqueueWork reads and
     * fills it while holding sLock.
     */
    public static final HashMap sClassWorkEnvironment = new HashMap();
    public static final Object sLock = new Object();
    
    public CompatJobEngine jobEngine;
    public CompatWorkEnqueuer compatWorkEnqueuer;
    /**
     * Null from API 26, where the job engine is used instead. Below 26 it is the pending work in
     * FIFO order and also the monitor for processorTask and destroyed.
     */
    public final ArrayList compatQueue;
    public WorkProcessorTask processorTask;
    public boolean destroyed;

    public JobIntentService() {
        this.destroyed = false;
        if (Build.VERSION.SDK_INT >= 26) {
            compatQueue = null;
            return;
        }
        compatQueue = new ArrayList();
    }

    /**
     * While holding sLock, fetches or creates the component's enqueuer with job id i, checks that
     * id through ensureJobId and hands the Intent to it.
     */
    public static void enqueueWork(Context context, Class class2, int i, Intent intent) {
        final ComponentName componentName = new ComponentName(context, (Class) class2);
        synchronized (sLock) {
            CompatWorkEnqueuer enqueuer = getWorkEnqueuer(context, componentName, true, i);
            enqueuer.ensureJobId(i);
            enqueuer.enqueueWork(intent);
        }
    }

    /**
     * Returns the cached enqueuer, or creates and caches one: a JobSchedulerWorkEnqueuer with id i
     * from API 26, a LegacyWorkEnqueuer below. From API 26, creating one with z false throws
     * IllegalArgumentException. onCreate passes false only below 26.
     */
    public static CompatWorkEnqueuer getWorkEnqueuer(Context context, ComponentName componentName, boolean z, int i) {
        final HashMap h = JobIntentService.sClassWorkEnvironment;
        CompatWorkEnqueuer enqueuer = (CompatWorkEnqueuer) h.get(componentName);
        if (enqueuer == null) {
            if (Build.VERSION.SDK_INT >= 26) {
                if (!z) {
                    throw new IllegalArgumentException("Can't be here without a job id");
                }
                enqueuer = new JobSchedulerWorkEnqueuer(context, componentName, i);
            } else {
                enqueuer = new LegacyWorkEnqueuer(context, componentName);
            }
            h.put(componentName, enqueuer);
        }
        return enqueuer;
    }

    /**
     * Takes work from the job engine when one exists. Otherwise it removes the head of compatQueue
     * under its lock, returning null when the queue is empty.
     */
    public WorkItem dequeueWork() {
        final CompatJobEngine jobEngine = this.jobEngine;
        if (jobEngine != null) {
            final WorkItem work = jobEngine.dequeueWork();
            return work;
        } else {
            synchronized (this.compatQueue) {
                if (compatQueue.size() > 0) {
                    return (WorkItem) compatQueue.remove(0);
                }
                return null;
            }
        }
    }

    /**
     * Starts a processor only when none is recorded, so at most one runs at a time.
     * serviceProcessingStarted is reported only when b is true, as from onStartCommand, not when
     * processorFinished restarts it.
     */
    public final void ensureProcessorRunning(final boolean b) {
        if (this.processorTask == null) {
            final WorkProcessorTask task = new WorkProcessorTask(this);
            this.processorTask = task;
            final CompatWorkEnqueuer compatWorkEnqueuer = this.compatWorkEnqueuer;
            if (compatWorkEnqueuer != null && b) {
                compatWorkEnqueuer.serviceProcessingStarted();
            }
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Clears processorTask under the queue lock, then restarts processing if items remain.
     * Otherwise it reports serviceProcessingFinished, unless onDestroy has already set destroyed
     * and reported it.
     */
    public final void processorFinished() {
        if (compatQueue != null) {
            synchronized (this.compatQueue) {
                this.processorTask = null;
                final ArrayList compatQueue = this.compatQueue;
                if (compatQueue != null && compatQueue.size() > 0) {
                    ensureProcessorRunning(false);
                } else if (!destroyed) {
                    compatWorkEnqueuer.serviceProcessingFinished();
                }
            }
        }
    }

    /**
     * Returns the job engine's binder from API 26; both switch branches make the same call. Below
     * 26 there is no engine, and this returns null.
     */
    @Override
    public final IBinder onBind(final Intent intent) {
        final CompatJobEngine jobEngine = this.jobEngine;
        if (jobEngine != null) {
            IBinder binder;
            switch (jobEngine.kind) {
                case 0:
                    binder = jobEngine.getBinder();
                    break;
                default:
                    binder = jobEngine.getBinder();
                    break;
            }
            return binder;
        }
        return null;
    }

    /**
     * From API 26 a CompatJobEngine is created and no enqueuer is kept. Below 26 the service looks
     * up its own component's enqueuer with z false, so a legacy enqueuer is created if none is
     * cached.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= 26) {
            this.jobEngine = new CompatJobEngine((Service)this, 1);
            this.compatWorkEnqueuer = null;
        }
        else {
            this.jobEngine = null;
            this.compatWorkEnqueuer = getWorkEnqueuer((Context)this, new ComponentName((Context)this, (Class)this.getClass()), false, 0);
        }
    }

    /**
     * Sets destroyed under the queue lock, so a processor finishing later does not report
     * serviceProcessingFinished a second time.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        final ArrayList compatQueue = this.compatQueue;
        if (compatQueue != null) {
            synchronized (this.compatQueue) {
                destroyed = true;
                final CompatWorkEnqueuer compatWorkEnqueuer = this.compatWorkEnqueuer;
                compatWorkEnqueuer.serviceProcessingFinished();
            }
        }
    }

    /**
     * Called for each dequeued Intent.
     */
    public abstract void onHandleWork(final Intent p0);

    /**
     * Below API 26 it reports the start, wraps the Intent with startId n2 (a null Intent becomes
     * an empty one), queues it, makes sure a processor runs and returns START_REDELIVER_INTENT
     * (3). From API 26 it returns START_NOT_STICKY (2) and queues nothing.
     */
    @Override
    public final int onStartCommand(Intent intent, final int n, final int n2) {
        final ArrayList compatQueue = this.compatQueue;
        if (compatQueue != null) {
            this.compatWorkEnqueuer.serviceStartReceived();
            synchronized (this.compatQueue) {
                if (intent == null) {
                    intent = new Intent();
                }
                this.compatQueue.add(new CompatWorkItem(this, intent, n2));
                this.ensureProcessorRunning(true);
                return 3;
            }
        }
        return 2;
    }
}
