package unnamed;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class ErrorCallbackAdapter implements OnFailureListener {
    public final CancellableContinuation callback;

    public ErrorCallbackAdapter(CancellableContinuationImpl subscriber) {
        callback = subscriber;
    }

    /**
     * Every exception is converted by ResultKt.createFailure and then passed to the subscriber given at
     * construction.
     */
    @Override
    public final void onFailure(Exception e) {
        xn5.H("e", e);
        Object failure = ResultKt.createFailure(e);
        callback.resumeWith(failure);
    }
}
