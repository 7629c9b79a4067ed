/*
 * Kotlin ContinuationImpl for ApiClient.fetchNext: on resume, invokeSuspend saves the value in
 * result, sets the sign bit of state without touching the lower bits, and calls fetchNext again
 * with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RestartableSuspendCall extends ContinuationImpl {
    public Object result;
    public int state;
    public final ApiClient owner;

    public RestartableSuspendCall(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.state = this.state | Integer.MIN_VALUE;
        return owner.fetchNext(this);
    }
}
