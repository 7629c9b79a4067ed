/*
 * Android Handler whose fixed kind picks one of three message behaviors, which run on the looper
 * passed to the constructor. Kind 0 handles message codes 1 to 3 alike by passing the target to
 * StringBuilderHelper.fail, and throws a RuntimeException for any other code. Kind 1 drains the
 * pending broadcasts of a BroadcastDispatcher target and hands each intent to its receivers. Any
 * other kind forwards the message to a LocationMessageCallback target.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;

public final class EventDispatchHandler extends Handler {
    public final int kind;
    public final Object target;

    public EventDispatchHandler(Object obj, Looper looper, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int what = message.what;
                Object obj = this.target;
                if (what != 1) {
                    if (what != 2) {
                        if (what != 3) {
                            throw new RuntimeException("Unknown message " + message);
                        }
                        StringBuilderHelper.fail(obj);
                        throw null;
                    }
                    StringBuilderHelper.fail(obj);
                    throw null;
                }
                StringBuilderHelper.fail(obj);
                throw null;
            case 1:
                // Only code 1 starts a drain; other codes go to the default Handler processing.
                if (message.what != 1) {
                    super.handleMessage(message);
                    return;
                } else {
                    BroadcastDispatcher dispatcher = (BroadcastDispatcher) this.target;
                    // The loop repeats until a snapshot finds the queue empty, so broadcasts
                    // queued while earlier ones were being delivered are sent in a later pass.
                    while (true) {
                        int size;
                        PendingBroadcast[] pendingBroadcasts;
                        // take a snapshot under the lock, deliver outside of it
                        synchronized (dispatcher.receivers) {
                            size = dispatcher.pendingBroadcasts.size();
                            if (size <= 0) {
                                return;
                            }
                            pendingBroadcasts = new PendingBroadcast[size];
                            dispatcher.pendingBroadcasts.toArray(pendingBroadcasts);
                            dispatcher.pendingBroadcasts.clear();
                        }
                        for (int index = 0; index < size; index++) {
                            PendingBroadcast pendingBroadcast = pendingBroadcasts[index];
                            int receiverCount = ((ArrayList) pendingBroadcast.receiverRecords).size();
                            // For each broadcast, receivers are called in list order with the
                            // dispatcher's application context and the queued intent, and records
                            // marked dead are skipped.
                            for (int receiverIndex = 0; receiverIndex < receiverCount; receiverIndex++) {
                                ReceiverRecord receiverRecord = (ReceiverRecord) ((ArrayList) pendingBroadcast.receiverRecords).get(receiverIndex);
                                if (!receiverRecord.dead) {
                                    receiverRecord.receiver.onReceive(dispatcher.appContext, (Intent) pendingBroadcast.intent);
                                }
                            }
                        }
                    }
                }
            default:
                // Any Throwable from the callback is logged and swallowed, so a failing callback
                // does not propagate out of handleMessage.
                try {
                    ((LocationMessageCallback) this.target).handle(message);
                    return;
                } catch (Throwable e) {
                    Log.e("LocationCollectionCli", e.toString());
                    return;
                }
        }
    }
}
