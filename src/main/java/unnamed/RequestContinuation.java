/*
 * Continuation state for RequestService.request. Its fields hold the response, four entries, a
 * target, a source and the request across suspensions. On resume it saves the result, flags the
 * label, and re-enters request with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
   public Object response;
   public ResponseEntry firstEntry;
   public ResponseEntry secondEntry;
   public ResponseEntry thirdEntry;
   public ResponseEntry fourthEntry;
   public Object result;
   public int label;
   public RequestService target;
   public StateSource source;
   public Object request;
   public final RequestService owner;

   public RequestContinuation(RequestService owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The set sign bit tells request that this continuation is resuming rather than starting a
      // new call.
      this.label |= Integer.MIN_VALUE;
      return RequestService.request(this.owner, null, null, null, null, this);
   }
}
