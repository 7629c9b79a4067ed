/*
 * Runnable whose run() switches on kind and performs one small action per case, casting target and
 * payload to the types that case expects. Cases cover completing TaskSource objects, recording
 * activity state and queueing location telemetry, engine.io socket, polling and websocket
 * transport events, a shimmer animation, and draining an EventLoop. A kind that does not match the
 * objects supplied fails with ClassCastException at run time, not at construction. The two
 * constructors take the same three values in different orders. Only case 26 replaces target after
 * construction.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.mapbox.android.telemetry.LocationEvent;
import com.mapbox.mapboxsdk.snapshotter.MapSnapshotter;

import io.socket.engineio.client.EngineIOException;
import io.socket.utf8.UTF8Exception;

import j$.util.Objects;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.logging.Logger;

public final class DispatchRunnable implements Runnable {
    /**
     * Values 0 to 26 select a case; any other value falls to the default branch.
     */
    public final int kind;
    public final Object payload;
    /**
     * Not final because case 26 stores the next runnable here before handing this instance back to
     * the dispatcher.
     */
    public Object target;

    /**
     * Argument order is (target, kind, payload); the constructor at the end takes (payload,
     * target, kind).
     */
    public DispatchRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Unit unit = Unit.a;
        int kind = this.kind;
        Exception error = null;
        Object value = null;
        int count = 0;
        Object payload = this.payload;

        switch (kind) {
            // Completes the TaskSource with the Callable's result. Exceptions are passed on as
            // they are, while Errors and other Throwables are wrapped in a RuntimeException.
            case 0:
                try {
                    ((TaskSource) this.target).setResult(((Callable) payload).call());
                } catch (Exception ex) {
                    ((TaskSource) this.target).setException(ex);
                } catch (Throwable t) {
                    ((TaskSource) this.target).setException(new RuntimeException(t));
                }
                return;

            case 1:
                DeferredCall.deliver((DeferredCall) payload, (DeliveryTarget) this.target);
                return;

            // The Callable yields a Task, and CompletionListener is attached to it on
            // ExecutorHolder.executor. Only a failure of the call itself reaches the target
            // ErrorHandler.
            case 2:
            {
                try {
                    Task task = (Task) ((Callable) payload).call();
                    CompletionListener handler = new CompletionListener(24, this);
                    TaskSource source = (TaskSource) task;
                    source.getClass();
                    source.addListener(ExecutorHolder.executor, handler);
                } catch (Exception ex) {
                    ((ErrorHandler) this.target).onError(ex);
                }
                return;
            }

            case 3:
            {
                Context context = (Context) this.target;
                ScheduledThreadPoolExecutor executor = ThreadPools.executor;
                // commit() writes synchronously. Case 4 reads this same preference key back to
                // correct its foreground guess.
                context.getSharedPreferences("mb_app_state_utils", 0).edit()
                        .putInt("mb_telemetry_last_know_activity_state", ((ActivityState) payload).getCode())
                        .commit();
                return;
            }

            case 4:
            {
                Context context = (Context) this.target;
                ScheduledThreadPoolExecutor executor = ThreadPools.executor;
                AppForegroundState state;

                // On API 29 and above a task counts as foreground if its info reports isRunning;
                // below that, if its id is not -1. Without an ActivityManager the state is
                // UNKNOWN, and that state is never corrected afterwards.
                if (Build.VERSION.SDK_INT >= 29) {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (manager == null) {
                        state = AppForegroundState.UNKNOWN;
                    } else {
                        state = AppForegroundState.BACKGROUND;
                        for (ActivityManager.AppTask task : manager.getAppTasks()) {
                            if (task.getTaskInfo().isRunning) {
                                state = AppForegroundState.FOREGROUND;
                            }
                        }
                    }
                } else {
                    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                    if (manager == null) {
                        state = AppForegroundState.UNKNOWN;
                    } else {
                        state = AppForegroundState.BACKGROUND;
                        for (ActivityManager.AppTask task : manager.getAppTasks()) {
                            if (task.getTaskInfo().id != -1) {
                                state = AppForegroundState.FOREGROUND;
                            }
                        }
                    }
                }

                SharedPreferences prefs = ((Context) this.target).getSharedPreferences("mb_app_state_utils", 0);
                ActivityState lastState = ActivityState.fromCode(
                        prefs.getInt("mb_telemetry_last_know_activity_state", ActivityState.ACTIVITY_STATE_UNKNOWN.getCode()));

                Objects.toString(state);
                Objects.toString(lastState);

                // A FOREGROUND guess is downgraded to BACKGROUND when the last recorded activity
                // state is paused, stopped, save-instance or destroyed. Any other last state
                // leaves it as it is.
                if (state == AppForegroundState.FOREGROUND) {
                    boolean shouldMarkBackground;
                    switch (lastState) {
                        case ACTIVITY_STATE_PAUSED:
                        case ACTIVITY_STATE_STOPPED:
                        case ACTIVITY_STATE_SAVE_INSTANCE_STATE:
                        case ACTIVITY_STATE_DESTROYED:
                            shouldMarkBackground = true;
                            break;
                        default:
                            shouldMarkBackground = false;
                            break;
                    }
                    if (shouldMarkBackground) {
                        state = AppForegroundState.BACKGROUND;
                    }
                }

                Objects.toString(state);

                LocationBatch batch = (LocationBatch) payload;
                for (Location loc : (List<Location>) batch.locations) {
                    boolean hasInvalidCoords = Double.isNaN(loc.getLatitude())
                            || Double.isNaN(loc.getLongitude())
                            || Double.isNaN(loc.getAltitude())
                            || Float.isNaN(loc.getAccuracy());

                    boolean hasInfiniteCoords = Double.isInfinite(loc.getLatitude())
                            || Double.isInfinite(loc.getLongitude())
                            || Double.isInfinite(loc.getAltitude())
                            || Float.isInfinite(loc.getAccuracy());

                    // A location is dropped if any of latitude, longitude, altitude or accuracy is
                    // NaN or infinite, even one the location does not report as present.
                    boolean skip = hasInvalidCoords || hasInfiniteCoords;
                    if (!skip) {
                        EventsQueue queue = (EventsQueue) batch.eventsQueue;
                        String stateStr = state.toString();
                        String sessionId = (String) batch.sessionId;

                        double lat = loc.getLatitude();
                        // Rounding mode 1 is BigDecimal.ROUND_DOWN, so the value is truncated
                        // toward zero to 7 decimals: 12.345678987 becomes 12.3456789.
                        double roundedLat = new BigDecimal(lat).setScale(7, 1).doubleValue();

                        double lng = loc.getLongitude();
                        double roundedLng = new BigDecimal(lng).setScale(7, 1).doubleValue();

                        // Wrap the longitude back into [-180, 180]
                        if (roundedLng < -180.0 || roundedLng > 180.0) {
                            // For 190.0: (370 % 360 + 360) % 360 = 10, minus 180 gives -170. For
                            // -190.0: (-10 % 360 + 360) % 360 = 350, minus 180 gives 170.
                            roundedLng = ((roundedLng - -180.0) % 360.0 + 360.0) % 360.0 + -180.0;
                        }

                        LocationEvent locationEvent = new LocationEvent(
                                sessionId, roundedLat, roundedLng, stateStr);

                        if (loc.hasAltitude()) {
                            // Altitude and accuracy are set only when the Location reports having
                            // them, and both are rounded to whole numbers.
                            locationEvent.setAltitude((double) Math.round(loc.getAltitude()));
                        }
                        if (loc.hasAccuracy()) {
                            locationEvent.setAccuracy((float) Math.round(loc.getAccuracy()));
                        }

                        queue.f(locationEvent);
                    }
                }
                return;
            }

            case 5:
            {
                // Events are sent only when the consent state equals ENABLED and the static n is
                // not empty. Any Throwable is logged under the EventsQueue tag instead of being
                // thrown.
                try {
                    QueueCallback holder = (QueueCallback) ((TransportBuilder) payload).callback;
                    List events = (List) this.target;
                    EventsQueue queue = (EventsQueue) holder;
                    ConsentState consent = queue.g.currentState();
                    if (ConsentState.ENABLED.equals(consent) && !TextChecks.isEmpty(EventsQueue.n)) {
                        queue.i(events, false);
                    }
                } catch (Throwable t) {
                    Log.e("EventsQueue", t.toString());
                }
                return;
            }

            case 6:
                ((MapSnapshotter) payload).getClass();
                return;

            case 7:
                ((MapSnapshotter) payload).getClass();
                return;

            case 8:
            {
                ((ShimmeringView) (View) this.target).setShimmering(true);
                // The width is read at run time, so a view that has not been laid out yet animates
                // from 0 to 0.
                float width = ((View) this.target).getWidth();
                ShimmerAnimator holder = (ShimmerAnimator) payload;
                holder.getClass();
                holder.animator = ObjectAnimator.ofFloat((View) this.target, "gradientX", 0.0f, width);
                // A repeat count of -1 repeats without end; the listener added below is the only
                // hook on the animation's lifecycle.
                holder.animator.setRepeatCount(-1);
                holder.animator.setDuration(holder.duration);
                holder.animator.setStartDelay(0L);
                holder.animator.addListener(new ShimmerAnimatorListener(0, this));
                holder.animator.start();
                return;
            }

            case 9:
                ((SocketClient) this.target).emit("error",
                        new EngineIOException("No transports available"));
                return;

            case 10:
            {
                SocketClient socket = (SocketClient) this.target;
                Logger logger = SocketClient.logger;
                // The socket's close handling runs first. The transport is then closed later on
                // the event thread through TransportTask.
                socket.onClose("forced close", null);
                SocketClient.logger.fine("socket closing - telling transport to close");
                Transport transport = ((SocketClient) this.target).transport;
                transport.getClass();
                EventThreadRunner.exec(new TransportTask(transport, 1));
                return;
            }

            case 11:
            {
                // Writing to a transport that is not OPEN throws instead of queueing the packets
                // held in target.
                if (((Transport) payload).readyState != ReadyState.OPEN) {
                    throw new RuntimeException("Transport not open");
                }
                try {
                    if (false) {
                        throw (UTF8Exception) null;
                    }
                    ((Transport) payload).write((EnginePacket[]) this.target);
                } catch (UTF8Exception ex) {
                    throw new RuntimeException(ex);
                }
                return;
            }

            case 12:
                // Built by case 13 with the constructor that takes payload first, so target is the
                // polling transport and payload is the case 13 runnable. The pause callback is
                // that runnable's target.
                PollingTransport.logger.fine("paused");
                ((PollingTransport) this.target).readyState = ReadyState.PAUSED;
                ((Runnable) ((DispatchRunnable) payload).target).run();
                return;

            case 13:
            {
                PollingTransport polling = (PollingTransport) payload;
                ReadyState state = ReadyState.PAUSED;
                Logger logger = PollingTransport.logger;
                // readyState becomes PAUSED at once, even when the pause callback has to wait for
                // a poll or a write to finish.
                polling.readyState = state;
                DispatchRunnable task = new DispatchRunnable(this, polling, 12);

                boolean pollingActive = polling.polling;
                // With no poll in flight and the transport writable, the callback runs
                // synchronously. Otherwise counter holds 1 or 2 pending conditions, shared by the
                // listeners registered below.
                boolean shouldRunImmediately = !pollingActive && polling.writable;

                if (shouldRunImmediately) {
                    task.run();
                } else {
                    // Pause only after every pending poll and write has finished
                    int[] counter = {0};
                    if (pollingActive) {
                        PollingTransport.logger.fine("we are currently polling - waiting to pause");
                        counter[0]++;
                        PauseCountdown listener = new PauseCountdown(counter, task, 0);
                        polling.once("pollComplete", listener);
                    }
                    if (!polling.writable) {
                        PollingTransport.logger.fine("we are currently writing - waiting to pause");
                        counter[0]++;
                        PauseCountdown listener = new PauseCountdown(counter, task, 1);
                        polling.once("drain", listener);
                    }
                }
                return;
            }

            case 14:
                ((PollingTransport) this.target).writable = true;
                ((PollingTransport) this.target).emit("drain");
                return;

            case 15:
                ((XhrRequest) payload).transport.emit("responseHeaders", ((Object[]) this.target)[0]);
                return;

            case 16:
            {
                // The first argument is used as the error only if it is an Exception; otherwise
                // onError receives null.
                Object[] args = (Object[]) this.target;
                if (args.length > 0) {
                    Object arg = args[0];
                    if (arg instanceof Exception) {
                        error = (Exception) arg;
                        value = error;
                    }
                }
                ((XhrRequest) payload).transport.onError("xhr post error", error);
                return;
            }

            case 17:
            {
                Object[] args = (Object[]) this.target;
                if (args.length > 0) {
                    value = args[0];
                }
                // String payloads and byte[] payloads go to different onData overloads, and any
                // other type is dropped silently.
                if (value instanceof String) {
                    ((XhrRequest) payload).transport.onData((String) value);
                } else if (value instanceof byte[]) {
                    ((XhrRequest) payload).transport.onData((byte[]) value);
                }
                return;
            }

            case 18:
            {
                Object[] args = (Object[]) this.target;
                if (args.length > 0) {
                    Object arg = args[0];
                    if (arg instanceof Exception) {
                        error = (Exception) arg;
                        value = error;
                    }
                }
                ((XhrRequest) payload).transport.onError("xhr poll error", error);
                return;
            }

            case 19:
            {
                // Emits the headers first, then marks the websocket OPEN and writable before
                // "open" fires, so listeners of "open" can already write.
                TransportHolder holder = (TransportHolder) payload;
                holder.transport.emit("responseHeaders", (Map) this.target);
                WebSocketTransport transport = holder.transport;
                transport.getClass();
                transport.readyState = ReadyState.OPEN;
                transport.writable = true;
                transport.emit("open");
                return;
            }

            // Text frames are decoded with PacketCodec.decodePacket, and binary frames in case 21
            // with decodeBinaryPacket, before being emitted as "packet".
            case 20:
                ((TransportHolder) payload).transport.emit("packet",
                        PacketCodec.decodePacket((String) this.target, false));
                return;

            case 21:
                ((TransportHolder) payload).transport.emit("packet",
                        PacketCodec.decodeBinaryPacket(((BinaryData) this.target).toByteArray()));
                return;

            case 22:
                ((TransportHolder) payload).transport.onError("websocket error",
                        (Exception) (Throwable) this.target);
                return;

            case 23:
                EventThreadRunner.nextTick(new TaskRunnable(2, this));
                return;

            case 24:
                ((Subscriber) payload).e((WorkDispatcher) this.target);
                return;

            case 25:
                ((Subscriber) this.target).e((ResumeSignal) payload);
                return;

            case 26:
            {
                EventLoop loop;
                WorkDispatcher next;
                while (true) {
                    // A task that throws is reported to ResultHelper and does not stop the loop.
                    try {
                        ((Runnable) this.target).run();
                    } catch (Throwable t) {
                        ResultHelper.handleException(EmptyContext.INSTANCE, t);
                    }
                    loop = (EventLoop) payload;
                    AtomicIntegerFieldUpdater updater = EventLoop.M;
                    Runnable runnable = loop.a0();
                    // The loop ends as soon as a0() has nothing left to run. count is local and
                    // starts again at 0 on every run().
                    if (runnable == null) {
                        return;
                    }
                    // Stored before the dispatch check, so a re-dispatched instance resumes with
                    // this runnable. Once count reaches 16, needsDispatch is checked after every
                    // further task.
                    this.target = runnable;
                    if (++count < 16) {
                        continue;
                    }
                    // After 16 tasks in a row, hand this worker back to the dispatcher
                    // when it asks for a dispatch
                    next = loop.g;
                    if (next.needsDispatch(loop)) {
                        break;
                    }
                }
                next.dispatch(loop, this);
                return;
            }

            default:
            {
                // Offers Unit to the sink under the SinkKey held in payload.
                ValueSink targetHolder = (ValueSink) this.target;
                SinkKey key = (SinkKey) payload;
                ((ValueSinkImpl) targetHolder).offer(key, unit);
                return;
            }
        }
    }

    public DispatchRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
