/*
 * Implements many single-method callback interfaces in one class: the type fixed at construction
 * chooses what each switching method does, and ownerRef holds the object that behaviour works on,
 * cast differently per case. The paths cover play-services status handling, location delivery,
 * binder request dispatch, object creation, copying a stream to a file, event and reset
 * forwarding, and toString variants. Some constructors nest another TaskDispatcher as ownerRef,
 * and dispatch case 27 passes a new type-28 instance as the completion callback. Methods that
 * don't switch cast ownerRef unconditionally, so an instance is only usable through the interface
 * that matches its owner.
 */
package unnamed;

import android.app.PendingIntent;
import android.database.Cursor;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * Multi-purpose callback; {@link #type} selects which behaviour each method performs.
 */
public final class TaskDispatcher implements DispatchCallback, ResultFactory, DataSourceFactory, Resettable, EventObserver, FragmentHook, FlushHook, ConnectionHook, ConnectionFailureHook, Gate, ConnectionStateHook
{
    /**
     * Chooses the branch in each switching method; a value with no case label takes that method's
     * default path.
     */
    public final int type;
    /**
     * Types 17 and 18 leave this null; otherwise its runtime class depends on type, and every
     * method casts it to what its branch expects.
     */
    public Object ownerRef;
    
    public TaskDispatcher(final int type, final Object ownerRef) {
        this.type = type;
        this.ownerRef = ownerRef;
    }
    
    /**
     * Fixes type 12 and gives ownerRef a ChildBinder built around this instance.
     */
    public TaskDispatcher(final BinderSettings settings) {
        this.type = 12;
        this.ownerRef = new ChildBinder(this);
    }
    
    public TaskDispatcher(final Parcelable ownerRef, final int type) {
        this.type = type;
        this.ownerRef = ownerRef;
    }
    
    /**
     * Type 14 nests a dispatcher made by the BinderSettings constructor, so it is type 12. Types
     * 17 and 18 leave ownerRef null. Every other type nests a type-10 dispatcher whose ownerRef
     * points back at this one.
     */
    public TaskDispatcher(final int type) {
        this.type = type;
        if (type != 14) {
            if (type != 17) {
                if (type != 18) {
                    this.ownerRef = new TaskDispatcher(10, this);
                    return;
                }
                this.ownerRef = null;
                return;
            }
            return;
        }
        this.ownerRef = new TaskDispatcher(null);
    }
    
    /**
     * Accepts only strings that start with data:image and whose part before the first comma ends
     * in ;base64. It decodes the text after that comma with default Base64 flags and returns a
     * stream over the bytes. Each failed check throws IllegalArgumentException with its own
     * message, and a null string throws NullPointerException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(final String s) throws IllegalArgumentException {
        if (!s.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the comma character, so index is the end of the data URL header.
        final int index = s.indexOf(44);
        if (index != -1) {
            if (s.substring(0, index).endsWith(";base64")) {
                return new ByteArrayInputStream(Base64.decode(s.substring(index + 1), 0));
            }
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        else {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
    }
    
    /**
     * A status code of zero or below completes the CompletionSink in ownerRef with a new
     * SuccessResult. A positive code fails it with ResolvableApiException when the status carries
     * a resolution, and with a plain ApiException otherwise.
     */
    @Override
    public final void onResult(final ApiResult apiResult) {
        final Status status = ((ResultHolder)apiResult).status;
        final int statusCode = status.getStatusCode();
        boolean resolvable = true;
        final CompletionSink completion = (CompletionSink)this.ownerRef;
        if (statusCode <= 0) {
            completion.onSuccess(new SuccessResult());
            return;
        }
        if (status.getResolution() == null) {
            resolvable = false;
        }
        if (resolvable) {
            completion.onFailure(new ResolvableApiException(status));
        }
        else {
            completion.onFailure(new ApiException(status));
        }
    }
    
    public final void processPair(final Object o) {
        switch (this.type) {
            default: {
                // Default path: o is a LocationDispatcher and ownerRef the Location. The location
                // is logged, passed to the listener if one is set, and stored under the key GMS if
                // the dispatcher has preferences.
                final LocationDispatcher dispatcher = (LocationDispatcher)o;
                final Location location = (Location)this.ownerRef;
                dispatcher.logger.log("onLocationChanged", location);
                final LocationChangeListener listener = dispatcher.listener;
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
                // Without preferences nothing is persisted, but the listener above has already
                // been notified.
                if (dispatcher.prefs != null) {
                    dispatcher.logger.log("Stored in SharedPreferences");
                    dispatcher.prefs.store("GMS", location);
                    break;
                }
                break;
            }
            // Types 23 and 24 hand the stored LocationResult or LocationAvailability to the
            // listener passed as o.
            case 23: {
                ((LocationResultListener)o).onLocationResult((LocationResult)this.ownerRef);
                break;
            }
            case 24: {
                ((LocationResultListener)o).onLocationAvailability((LocationAvailability)this.ownerRef);
                break;
            }
        }
    }
    
    /**
     * Sends a request chosen by type through parcelSource and completes the CompletionSink passed
     * as o. Any Throwable, checked or not, leaves unwrapped through sneakyThrow.
     */
    @Override
    public final void dispatch(final ParcelSource parcelSource, final Object o) {
        try {
            switch (this.type) {
                default: {
                    // Default path: builds a LocationRequestWrapper that carries the stored
                    // PendingIntent and a type-1 PendingCallback around the completion, then sends
                    // it to the client's target.
                    final PendingIntent pendingIntent = (PendingIntent)this.ownerRef;
                    final ServiceClient client = (RequestSource)parcelSource;
                    final CompletionSink completion = (CompletionSink)o;
                    final PendingCallback pendingCallback = new PendingCallback(1, completion);
                    ((GoogleLocationManagerProxy)client.getTarget()).sendRequest(new LocationRequestWrapper(2, null, null, null, pendingIntent, pendingCallback, null));
                    break;
                }
                // Submits the stored Request; a new type-28 dispatcher wrapping the completion
                // reports the outcome.
                case 27: {
                    final Request request = (Request)this.ownerRef;
                    final RequestSource requestSource = (RequestSource)parcelSource;
                    final CompletionSink completion = (CompletionSink)o;
                    requestSource.submit(request, new TaskDispatcher(28, completion));
                    break;
                }
                case 19: {
                    // Writes the interface token, then a presence int (0 for null, 1 followed by
                    // the parcelable's body), and transacts code 1 with no reply parcel and flag
                    // 1, which is IBinder.FLAG_ONEWAY.
                    final Parcelable parcelable = (LocationRequestParcel)this.ownerRef;
                    final ServiceClient client = (ParcelSourceImpl)parcelSource;
                    final CompletionSink completion = (CompletionSink)o;
                    final ParcelIdentity identity = (ParcelWriterImpl)client.getTarget();
                    final Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(identity.descriptor);
                    final int flags = ParcelHelper.FLAGS;
                    // Typed object: presence flag followed by the parcel body
                    if (parcelable == null) {
                        obtain.writeInt(0);
                    }
                    else {
                        obtain.writeInt(1);
                        parcelable.writeToParcel(obtain, 0);
                    }
                    try {
                        identity.remote.transact(1, obtain, (Parcel)null, 1);
                    }
                    finally {
                        // Recycles the parcel even when transact throws.
                        obtain.recycle();
                    }
                    // Success is reported as soon as transact returns, because a one-way call
                    // reads no reply.
                    completion.onSuccess(null);
                    break;
                }
            }
        }
        catch (final Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Builds a new object on each call: type 5 gives a ScopeBuilder from the seven fields of a
     * ScopeConfig, type 4 a ConfigBuilder from a ConfigHolder's store and scheduler, and any other
     * type a DigestHolder over a fresh SHA-256 MessageDigest.
     */
    @Override
    public final Object create() {
        switch (this.type) {
            default: {
                try {
                    return new DigestHolder(MessageDigest.getInstance("SHA-256"));
                }
                catch (NoSuchAlgorithmException ex) {
                    // Turns the checked exception into an unchecked one, so create need not
                    // declare it.
                    throw new RuntimeException(ex);
                }
            }
            case 5: {
                final ScopeConfig scopeConfig = (ScopeConfig)this.ownerRef;
                return new ScopeBuilder((DependencyProvider)scopeConfig.firstProvider, (DependencyProvider)scopeConfig.secondProvider, (DependencyProvider)scopeConfig.thirdProvider, (DependencyProvider)scopeConfig.fourthProvider, (FactoryOptions)scopeConfig.factoryOptions, (HandlerOptions)scopeConfig.handlerOptions, (WorkScheduler)scopeConfig.scheduler);
            }
            case 4: {
                final ConfigHolder configHolder = (ConfigHolder)this.ownerRef;
                return new ConfigBuilder((ConfigStore)configHolder.store, (WorkScheduler)configHolder.scheduler);
            }
        }
    }
    
    /**
     * Type 11 yields a ByteLoader, and any other type a StreamLoader; both receive ownerRef, which
     * must be a TaskDispatcher.
     */
    @Override
    public final RequestWrapper createRequest(final LoaderRegistry registry) {
        switch (this.type) {
            default: {
                return new StreamLoader((TaskDispatcher)this.ownerRef);
            }
            case 11: {
                return new ByteLoader(1, (TaskDispatcher)this.ownerRef);
            }
        }
    }
    
    /**
     * Copies the InputStream o into file, creating or truncating it. It returns true only when the
     * copy and the first close succeed; an IOException gives false.
     */
    @Override
    public final boolean encode(final Object o, final File file, final EncodeOptions options) {
        final InputStream inputStream = (InputStream)o;
        // Borrows a 65536-byte array from the BufferPool in ownerRef; the finally block returns
        // it.
        final byte[] array = (byte[])((BufferPool)this.ownerRef).get(65536, byte[].class);
        boolean b = false;
        OutputStream outputStream = null;
        try {
            outputStream = new FileOutputStream(file);
            int read;
            while ((read = inputStream.read(array)) != -1) {
                outputStream.write(array, 0, read);
            }
            // Closing here, inside the try, lets a failed flush on close count as an IOException
            // and return false.
            outputStream.close();
            b = true;
        }
        catch (IOException ex) {
            // 3 is Log.DEBUG, so the failure is logged only when the StreamEncoder tag is enabled
            // at debug level.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", (Throwable)ex);
            }
        }
        finally {
            // Closes the stream again on every path; a second close of a FileOutputStream does
            // nothing. The buffer goes back to the pool even when an unchecked exception escapes.
            if (outputStream != null) {
                try {
                    outputStream.close();
                }
                catch (IOException ex2) {
                }
            }
            ((BufferPool)this.ownerRef).put(array);
        }
        return b;
    }
    
    /**
     * Forwards the event to Registry.DEFAULT first, then sets n as the result code of the
     * ProfileInstallReceiver in ownerRef.
     */
    @Override
    public final void onEvent(final int n, final Object o) {
        Registry.DEFAULT.onEvent(n, o);
        ((ProfileInstallReceiver)this.ownerRef).setResultCode(n);
    }
    
    @Override
    public final void onReset() {
        Registry.DEFAULT.onReset();
    }
    
    /**
     * Forwards to the owner's onConnected with a null argument.
     */
    @Override
    public final void onConnected() {
        ((ClientCallbacks)this.ownerRef).onConnected(null);
    }
    
    @Override
    public final void onConnectionFailed(final ConnectionFailure connectionFailure) {
        ((ConnectionListener)this.ownerRef).onConnectionFailed(connectionFailure);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
        ((ClientCallbacks)this.ownerRef).onConnectionSuspended(n);
    }
    
    /**
     * Stores the token on the ResultBuffer in ownerRef, calls onReset on each pending listener in
     * list order, then empties the list and drops the pending result.
     */
    public final void onSignalReset(final Token token) {
        final ResultBuffer resultBuffer = (ResultBuffer)this.ownerRef;
        resultBuffer.token = token;
        final LinkedList<PendingListener> listeners = (LinkedList<PendingListener>)resultBuffer.listeners;
        final Iterator<PendingListener> iterator = listeners.iterator();
        // The LinkedList iterator is fail-fast, so a listener must not add to or remove from the
        // list during its onReset.
        while (iterator.hasNext()) {
            final Token current = ((ResultBuffer)this.ownerRef).token;
            iterator.next().onReset();
        }
        ((ResultBuffer)this.ownerRef).listeners.clear();
        ((ResultBuffer)this.ownerRef).pendingResult = null;
    }
    
    /**
     * Queries the source's URI with the fixed projection and maps column 0 to column 1 for every
     * row. A null cursor or zero rows gives an immutable empty map.
     */
    public final Object readCursorMap() {
        final CursorSource source = (CursorSource)this.ownerRef;
        final Cursor query = source.db.query(source.uri, CursorSource.PROJECTION, null, null, null);
        if (query == null) {
            return Collections.emptyMap();
        }
        try {
            final int count = query.getCount();
            if (count == 0) {
                return Collections.emptyMap();
            }
            Map map;
            // Up to 256 rows go into a CompactMap sized to the count. Larger results use a HashMap
            // with load factor 1.0 so that every row fits without rehashing; for example, 300 rows
            // give a table rounded up to 512 slots with a resize threshold of 512.
            if (count <= 256) {
                map = new CompactMap(count);
            }
            else {
                map = new HashMap(count, 1.0F);
            }
            while (query.moveToNext()) {
                // A repeated key keeps the value from the last row that has it.
                map.put(query.getString(0), query.getString(1));
            }
            return map;
        }
        finally {
            // Runs on every path after the null check, including the zero-row return.
            query.close();
        }
    }
    
    /**
     * Types 15 and 16 add {fragment=...} with the owner to the default string. Type 17 renders the
     * Element as <name id="..."> or as an empty string when it is null. Other types use
     * Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.type) {
            default: {
                return super.toString();
            }
            case 16: {
                final String string = super.toString();
                final SupportFragmentRef fragmentRef2 = (SupportFragmentRef)this.ownerRef;
                final StringBuilder sb = new StringBuilder();
                sb.append(string);
                sb.append("{fragment=");
                sb.append(fragmentRef2);
                sb.append("}");
                return sb.toString();
            }
            case 15: {
                final String string2 = super.toString();
                final FragmentRef fragmentRef = (FragmentRef)this.ownerRef;
                final StringBuilder sb2 = new StringBuilder();
                sb2.append(string2);
                sb2.append("{fragment=");
                sb2.append(fragmentRef);
                sb2.append("}");
                return sb2.toString();
            }
            case 17: {
                final ElementBase element = (Element)this.ownerRef;
                return (element != null) ? String.format("<%s id=\"%s\">", element.getName(), ((Element)this.ownerRef).id) : "";
            }
        }
    }
    
    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is erased at run time, so the cast is not checked and the original throwable
        // propagates unchanged; the RuntimeException return type only lets callers write throw.
        throw (T)thrown;
    }
}
