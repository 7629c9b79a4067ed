/*
 * Continuation state for PromoApiClient.getFriendPromoList. On resume it saves the result, flags
 * the label, and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScrollContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final PromoApiClient owner;

   public ScrollContinuation(PromoApiClient owner, CoroutineContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells getFriendPromoList that it is resuming this continuation rather than
      // starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.owner.getFriendPromoList(null, this);
   }
}
