/*
 * Continuation state for a suspending ApiClient.execute call. On resume it saves the result, flags
 * the label, and re-enters execute with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InsetsControllerContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ApiClient owner;

   public InsetsControllerContinuation(ApiClient owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells execute that it is resuming this continuation rather than starting a
      // new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(0, null, this);
   }
}
