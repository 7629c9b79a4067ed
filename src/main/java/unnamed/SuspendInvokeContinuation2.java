/*
 * Resumes ApiClient.fetchRecord after a suspension by storing the result and calling fetchRecord
 * again with itself as continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendInvokeContinuation2 extends ContinuationImpl {

  public final ApiClient owner;
  public Object result;
  public int label;

  public SuspendInvokeContinuation2(ApiClient apiClient, CoroutineContinuation continuation) {
    super(continuation);
    this.owner = apiClient;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Marks the continuation as resumed before re-entering the suspend call.
    this.label |= Integer.MIN_VALUE;
    // Re-enters fetchRecord with this continuation; the stored result and label tell it where to
    // continue.
    return this.owner.fetchRecord(0, null, this);
  }
}
