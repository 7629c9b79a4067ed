/*
 * Runnable that calls the owner's change callback, then reports a Scroll action to the owner's
 * action listener if one is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ScrollActionRunnable implements Runnable {
   public final ScrollOwner owner;

   public ScrollActionRunnable(ScrollOwner owner) {
      this.owner = owner;
   }

   @Override
   public final void run() {
      ScrollOwner owner = this.owner;
      KotlinIntrinsics.checkParameterNotNull("this$0", owner);
      owner.onChange.invoke();
      // The listener is optional. It is read once into a local, so the null check and the call use
      // the same reference.
      Function1 listener = owner.actionListener;
      if (listener != null) {
         listener.invoke(ScrollAction.Scroll);
      }
   }
}
