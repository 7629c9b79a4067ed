/*
 * Coroutine block that clears the cache in its owner's store when the Account it receives is not
 * null. Calling invoke builds a fresh instance bound to that Account, then runs its body at once.
 */
package unnamed;

import kotlin.Unit;

public final class CacheClearContinuation extends CoroutineBase implements TwoArgFunction {
   public Object value;
   public final CacheOwner owner;

   public CacheClearContinuation(CacheOwner owner, CoroutineContinuation completion) {
      super(2, completion);
      this.owner = owner;
   }

   @Override
   public final CoroutineContinuation create(Object value, CoroutineContinuation completion) {
      // Each call gets its own instance, so the captured value belongs to one run and the shared
      // owner is reused.
      CacheClearContinuation continuation = new CacheClearContinuation(this.owner, completion);
      continuation.value = value;
      return continuation;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      CacheClearContinuation continuation = (CacheClearContinuation)this.create((Account)first, (CoroutineContinuation)second);
      Unit unit = Unit.INSTANCE;
      // The body runs in place with Unit as its resume value and never suspends.
      continuation.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result is rethrown here, before any cache is touched.
      ResultHelper.throwOnFailure(result);
      if ((Account)this.value != null) {
         ((CacheStore)this.owner.store).cache.clear();
      }

      return Unit.INSTANCE;
   }
}
