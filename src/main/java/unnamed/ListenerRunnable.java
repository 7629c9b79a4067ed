package unnamed;

/** A listener's task posted for later, one per [kind]: 22 ends the camera move of a CameraMoveListenerImpl. */
public final class ListenerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ListenerRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 22) {
            CameraMoveListenerImpl listener = (CameraMoveListenerImpl) target;
            listener.isMoving = false;
            if (listener.listener != null) listener.listener.invoke(ScrollAction.MoveEnd);
        }
    }
}
