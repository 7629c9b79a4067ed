/*
 * Continuation for ApiClient.fetchDetails: when resumed, it stores the result, sets the top bit of
 * label and calls fetchDetails again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SuspendCall(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDetails(0, this);
    }
}
