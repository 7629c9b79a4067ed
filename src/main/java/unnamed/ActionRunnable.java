package unnamed;

public final class ActionRunnable implements Runnable {

  public final int kind;
  public final Callback action;

  public ActionRunnable(int kind, Callback action) {
    this.kind = kind;
    this.action = action;
  }

  /**
   * Every kind runs action the same way, so kind does not change the behavior.
   */
  @Override
  public final void run() {
    int kind = this.kind;
    Callback action = this.action;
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
