/*
 * Runs one of three actions, picked by kind, on the stored target. Kind 0 runs the task held by a
 * PendingTask, and kind 1 marks the holder's WebSocketTransport CLOSED and emits close. Any other
 * kind marks the dispatch target's transport writable and emits drain.
 */
package unnamed;

import java.util.logging.Logger;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Runnable) ((PendingTask) target).task).run();
                return;
            case 1:
                WebSocketTransport webSocketTransport = ((TransportHolder) target).transport;
                Logger logger = WebSocketTransport.logger;
                // getClass() only forces a NullPointerException on a null transport before its
                // state changes.
                webSocketTransport.getClass();
                webSocketTransport.readyState = ReadyState.CLOSED;
                webSocketTransport.emit("close");
                return;
            default:
                WebSocketTransport webSocketTransport2 = (WebSocketTransport) ((DispatchRunnable) target).target;
                webSocketTransport2.writable = true;
                webSocketTransport2.emit("drain");
                return;
        }
    }
}
