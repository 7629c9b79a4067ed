package unnamed;

public final class ScrollActionRunnable implements SimpleAction {
   public final ScrollOwner owner;

   public ScrollActionRunnable(ScrollOwner owner) {
      this.owner = owner;
   }

   /**
    * Runs onChange first, then reports Scroll to the action listener, but only if a listener is
    * set.
    */
   @Override
   public final void run() {
      ScrollOwner owner = this.owner;
      KotlinIntrinsics.checkParameterNotNull("this$0", owner);
      owner.onChange.invoke();
      ActionCallback listener = owner.actionListener;
      if (listener != null) {
         listener.invoke(ScrollAction.Scroll);
      }
   }
}
