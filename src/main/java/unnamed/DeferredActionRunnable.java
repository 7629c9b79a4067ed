/*
 * Runnable that performs one of two deferred actions, chosen by the kind each constructor fixes.
 * Kind 0 applies a typeface and style to a TextView. Any other kind stops a service start through
 * its callbacks and, when that stop succeeds, logs it and completes the wakeful intent. The
 * generic fields target, value, argument and extra change meaning with kind.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Typeface;
import android.widget.TextView;

public final class DeferredActionRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object argument;
    public final Object extra;

    public DeferredActionRunnable(MeasurementServiceHelper helper, int startId, MeasurementLog log, Intent intent) {
        this.kind = 1;
        this.target = helper;
        this.value = startId;
        this.argument = log;
        this.extra = intent;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        int value = this.value;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((TextView) target).setTypeface((Typeface) argument, value);
                return;
            default:
                MeasurementServiceHelper helper = (MeasurementServiceHelper) target;
                MeasurementLog log = (MeasurementLog) argument;
                Intent intent = (Intent) this.extra;
                // The log lines and completeWakefulIntent run only when stopSelfResult returns
                // true for this start id; on false the run ends with nothing logged and the intent
                // left as it is.
                if (((ServiceCallbacks) helper.callbacks).stopSelfResult(value)) {
                    log.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(value));
                    helper.getLog().verbose.log("Completed wakeful intent.");
                    ((ServiceCallbacks) helper.callbacks).completeWakefulIntent(intent);
                    return;
                }
                return;
        }
    }

    public DeferredActionRunnable(TextViewHelper textViewHelper, TextView textView, Typeface typeface, int style) {
        this.kind = 0;
        this.extra = textViewHelper;
        this.target = textView;
        this.argument = typeface;
        this.value = style;
    }
}
