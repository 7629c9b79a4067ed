/*
 * Lets either a no-argument Callback or a Runnable task be posted wherever a Runnable is expected.
 * The two-argument constructor stores a callback and leaves factory and task null. The
 * three-argument constructor stores a task and a factory and leaves action null. run checks for
 * kind 5 first: it runs the task and passes anything it throws to the factory's exceptionHandler,
 * so it does not propagate.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

  public final int kind;
  public final Callback action;
  public final GlideThreadFactory factory;
  public final Runnable task;

  /**
   * Leaves factory and task null, so this form relies on run taking the callback path.
   */
  public ActionRunnable(int kind, Callback action) {
    this.kind = kind;
    this.action = action;
    this.factory = null;
    this.task = null;
  }

  /** Kind 5: runs a Glide task, handing what it throws to the factory's uncaught-throwable strategy. */
  public ActionRunnable(GlideThreadFactory factory, int kind, Runnable task) {
    this.kind = kind;
    this.action = null;
    this.factory = factory;
    this.task = task;
  }

  @Override
  public final void run() {
    int kind = this.kind;
    Callback action = this.action;
    // Kind 5 is tested before the switch because only this path uses task and factory; action is
    // null here.
    if (kind == 5) {
      try {
        task.run();
      } catch (Throwable t) {
        factory.exceptionHandler.handle(t);
      }
      return;
    }
    // Kinds 0, 1, 2 and every other kind act alike: they require a non-null action, then invoke it
    // once.
    switch (kind) {
      case 0:
        {
          KotlinIntrinsics.requireParameter("$tmp0", action);
          action.invoke();
          return;
        }
      case 1:
        {
          KotlinIntrinsics.requireParameter("$tmp0", action);
          action.invoke();
          return;
        }
      case 2:
        {
          KotlinIntrinsics.requireParameter("$tmp0", action);
          action.invoke();
          return;
        }
      default:
        {
          KotlinIntrinsics.requireParameter("$tmp0", action);
          action.invoke();
          return;
        }
    }
  }
}
