/*
 * App-wide location source that exposes positions as a shared flow and can also fetch a single
 * location on request. The state lives in one MutableLiveData, which the constructor shares
 * eagerly in a main coroutine scope. Each provider operation builds a new LocationContext,
 * FallbackLocationProvider and LocationProviderHolder from the application context rather than
 * keeping one across calls. start and stop only forward to startUpdates and stopUpdates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calrarex.coremobile.CoreAndroidExtensionsInitializer;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

public final class LocationTracker implements LocationSource, ActivityCallbacks {
    /** The one tracker of the app, whose updates the main screen starts and stops. */
    public static final LocationTracker INSTANCE = new LocationTracker();

    /**
     * Latest location state, starting as null.
     */
    public final MutableLiveData state;
    public final SharedFlowWrapper locationFlow;

    public LocationTracker() {
        EmptySerializersModule emptySerializersModule = SerializersModuleHolder.empty;
        CoroutineScope coroutineScopeFromAny = IdentityHash.getCoroutineScopeFromAny(MainContextHolder.instance);
        this.state = StateFlows.create(null);
        // Eager sharing starts collecting at once, whether or not anyone subscribes, with null as
        // the first value.
        this.locationFlow = AppUtils.toSharedFlow(new StateCollector(this.state, 7), coroutineScopeFromAny, SharingStarted.EAGERLY, null);
        AppUtils.toSharedFlow(new StateCollector(this.state, 8), coroutineScopeFromAny, SharingStarted.EAGERLY, Boolean.FALSE);
    }

    /**
     * One-shot request that suspends the caller in a cancellable continuation, which
     * LocationCallbackImpl later resumes.
     */
    @Override
    public final Object requestLocation(Continuation continuation) {
        CancellableContinuation cancellableContinuation = new CancellableContinuation(1, InputAssistantFactory.intercepted(continuation));
        cancellableContinuation.initCancellability();
        AppContextProvider appContextProvider = CoreAndroidExtensionsInitializer.Companion;
        Context appContext = AppContextProvider.getAppContext();
        LocationContext providerFactory = new LocationContext(appContext, new ProviderConfig(), true, 0);
        Context context = providerFactory.context;
        FallbackLocationProvider fallbackLocationProvider = new FallbackLocationProvider(context);
        LocationProviderHolder locationProviderHolder = new LocationProviderHolder(providerFactory, fallbackLocationProvider);
        // The holder is marked started before the request, so this call passes true as its started
        // flag; startUpdates passes the holder's own value instead.
        locationProviderHolder.started = true;
        LocationCallbackImpl locationCallbackImpl = new LocationCallbackImpl(cancellableContinuation, this);
        LocationProvider locationProvider = locationProviderHolder.provider;
        // A holder without a provider cannot serve requests, so this stops with a RuntimeException
        // before anything is registered.
        if (locationProvider == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        locationProvider.startUpdates(locationCallbackImpl, locationProviderHolder.request, true);
        Object result = cancellableContinuation.getResult();
        // When no result is ready yet, the suspension marker is returned, telling the caller to
        // wait for the resume.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            CharUtils.probeCoroutineSuspended(continuation);
        }
        return result;
    }

    /**
     * Builds a new holder from the application context and stops that holder's provider.
     */
    @Override
    public final void stopUpdates() {
        AppContextProvider appContextProvider = CoreAndroidExtensionsInitializer.Companion;
        Context appContext = AppContextProvider.getAppContext();
        LocationContext providerFactory = new LocationContext(appContext, new ProviderConfig(), true, 0);
        Context context = providerFactory.context;
        FallbackLocationProvider fallbackLocationProvider = new FallbackLocationProvider(context);
        LocationProviderHolder locationProviderHolder = new LocationProviderHolder(providerFactory, fallbackLocationProvider);
        locationProviderHolder.provider.stop();
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        InputAssistantFactory.checkNotNullParameter("activity", activity);
    }

    @Override
    public final void startUpdates() {
        AppContextProvider appContextProvider = CoreAndroidExtensionsInitializer.Companion;
        Context appContext = AppContextProvider.getAppContext();
        LocationContext providerFactory = new LocationContext(appContext, new ProviderConfig(), true, 0);
        Context context = providerFactory.context;
        FallbackLocationProvider fallbackLocationProvider = new FallbackLocationProvider(context);
        LocationProviderHolder locationProviderHolder = new LocationProviderHolder(providerFactory, fallbackLocationProvider);
        // Continuous updates arrive through a StartCallback that holds this tracker.
        StartCallback startCallback = new StartCallback(this);
        LocationProvider locationProvider = locationProviderHolder.provider;
        if (locationProvider == null) {
            throw new RuntimeException("A provider must be initialized");
        }
        locationProvider.startUpdates(startCallback, locationProviderHolder.request, locationProviderHolder.started);
    }

    @Override
    public final Flow getLocationFlow() {
        return this.locationFlow;
    }

    public final void start() {
        startUpdates();
    }

    public final void stop() {
        stopUpdates();
    }
}
