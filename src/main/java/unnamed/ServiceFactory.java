/*
 * One NoArgFunction class serves as many factories, selected by id. Odd ids other than 17 build a
 * new service, data source or repository from their module's dependency provider on each call. Ids
 * 2 to 16, 20, 22 and 24 return a LazyValue over the factory with the preceding id, and id 0 wraps
 * SharedFactories.BASE instead. Id 17 returns Unit and id 18 builds a TextToSpeech engine, so
 * neither follows the odd and even pattern.
 */
package unnamed;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import kotlin.Unit;
import telsanix.client.sounds.SoundsInitializer;

public final class ServiceFactory extends LambdaBase implements NoArgFunction {
    public static final ServiceFactory LAZY_BASE = new ServiceFactory(0);
    public static final ServiceFactory CLIENT_SERVICE = new ServiceFactory(1);
    public static final ServiceFactory LAZY_CLIENT_SERVICE = new ServiceFactory(2);
    public static final ServiceFactory CLIENT_STORE_SERVICE = new ServiceFactory(3);
    public static final ServiceFactory LAZY_CLIENT_STORE_SERVICE = new ServiceFactory(4);
    public static final ServiceFactory SESSION_SERVICE = new ServiceFactory(5);
    public static final ServiceFactory LAZY_SESSION_SERVICE = new ServiceFactory(6);
    public static final ServiceFactory SESSION_DATA_SOURCE = new ServiceFactory(7);
    public static final ServiceFactory LAZY_SESSION_DATA_SOURCE = new ServiceFactory(8);
    public static final ServiceFactory CLIENT_SETTINGS_SERVICE = new ServiceFactory(9);
    public static final ServiceFactory LAZY_CLIENT_SETTINGS_SERVICE = new ServiceFactory(10);
    public static final ServiceFactory SETTINGS_SERVICE = new ServiceFactory(11);
    public static final ServiceFactory LAZY_SETTINGS_SERVICE = new ServiceFactory(12);
    public static final ServiceFactory SETTINGS_DATA_SOURCE = new ServiceFactory(13);
    public static final ServiceFactory LAZY_SETTINGS_DATA_SOURCE = new ServiceFactory(14);
    public static final ServiceFactory SETTINGS_SESSION_SERVICE = new ServiceFactory(15);
    public static final ServiceFactory LAZY_SETTINGS_SESSION_SERVICE = new ServiceFactory(16);
    public static final ServiceFactory NO_OP = new ServiceFactory(17);
    public static final ServiceFactory TEXT_TO_SPEECH = new ServiceFactory(18);
    public static final ServiceFactory CLIENT_STORE_REPOSITORY = new ServiceFactory(19);
    public static final ServiceFactory LAZY_CLIENT_STORE_REPOSITORY = new ServiceFactory(20);
    public static final ServiceFactory CLIENT_REPOSITORY = new ServiceFactory(21);
    public static final ServiceFactory LAZY_CLIENT_REPOSITORY = new ServiceFactory(22);
    public static final ServiceFactory STORE_EVENTS_SERVICE = new ServiceFactory(23);
    public static final ServiceFactory LAZY_STORE_EVENTS_SERVICE = new ServiceFactory(24);
    /**
     * Set at construction. The public constants hold ids 0 to 24, and an id outside that range is
     * handled by the default branches of both switches.
     */
    public final int id;

    public ServiceFactory(int i) {
        // Arity 0 is passed to the base, matching the no-argument invoke.
        super(0);
        this.id = i;
    }

    // even ids wrap the factory with the preceding id in a lazy value
    public final LazyValue createLazy() {
        // Trace: id 24 has no case, so default wraps STORE_EVENTS_SERVICE (id 23). The same
        // happens for any other unlisted id, including an odd one if createLazy is called on it.
        switch (id) {
            case 0:
                // Id 0 is the one lazy case that does not wrap a ServiceFactory constant.
                return AppUtils.lazyOf(SharedFactories.BASE);
            case 2:
                return AppUtils.lazyOf(CLIENT_SERVICE);
            case 4:
                return AppUtils.lazyOf(CLIENT_STORE_SERVICE);
            case 6:
                return AppUtils.lazyOf(SESSION_SERVICE);
            case 8:
                return AppUtils.lazyOf(SESSION_DATA_SOURCE);
            case 10:
                return AppUtils.lazyOf(CLIENT_SETTINGS_SERVICE);
            case 12:
                return AppUtils.lazyOf(SETTINGS_SERVICE);
            case 14:
                return AppUtils.lazyOf(SETTINGS_DATA_SOURCE);
            case 16:
                return AppUtils.lazyOf(SETTINGS_SESSION_SERVICE);
            case 20:
                return AppUtils.lazyOf(CLIENT_STORE_REPOSITORY);
            case 22:
                return AppUtils.lazyOf(CLIENT_REPOSITORY);
            default:
                return AppUtils.lazyOf(STORE_EVENTS_SERVICE);
        }
    }

    @Override
    public final Object invoke() {
        // Each building branch constructs a new object on every call, so repeated calls on the
        // same factory never return the same service object.
        switch (this.id) {
            case 0:
                return createLazy();
            case 1:
                {
                    // getClass() here throws NullPointerException if the module's dependencies are
                    // missing, before the provider is consulted.
                    ClientServiceEntry.MODULE.dependencies.getClass();
                    NetworkClient client = ClientServiceDependencies.provider.client();
                    return new ClientBackedService(client);
                }
            case 2:
                return createLazy();
            case 3:
                {
                    ClientStoreServiceModule module = ClientStoreServiceEntry.MODULE;
                    module.dependencies.getClass();
                    NetworkClient client = ClientStoreServiceDependencies.provider.client();
                    module.dependencies.getClass();
                    // Client and store are both read from the same static provider, each after its
                    // own dependency check.
                    KeyValueStore store = ClientStoreServiceDependencies.provider.store();
                    return new ClientStoreService(client, store);
                }
            case 4:
                return createLazy();
            case 5:
                {
                    SessionEntry.MODULE.dependencies.getClass();
                    UserSession session = SessionDependencies.provider.session();
                    return new SessionService(session);
                }
            case 6:
                return createLazy();
            case 7:
                {
                    SessionEntry.MODULE.dependencies.getClass();
                    UserSession session = SessionDependencies.provider.session();
                    return new SessionDataSource(session);
                }
            case 8:
                return createLazy();
            case 9:
                {
                    SettingsModule module = SettingsEntry.MODULE;
                    // component() is called once per value, so the client and the settings come
                    // from two separate calls.
                    NetworkClient client = module.component().client();
                    AppSettings settings = module.component().settings();
                    return new ClientSettingsService(client, settings);
                }
            case 10:
                return createLazy();
            case 11:
                {
                    AppSettings settings = SettingsEntry.MODULE.component().settings();
                    return new SettingsService(settings);
                }
            case 12:
                return createLazy();
            case 13:
                {
                    AppSettings settings = SettingsEntry.MODULE.component().settings();
                    return new SettingsDataSource(settings);
                }
            case 14:
                return createLazy();
            case 15:
                {
                    SettingsModule module = SettingsEntry.MODULE;
                    AppSettings settings = module.component().settings();
                    // Settings and session both come from the settings module's component, not
                    // from the session module.
                    UserSession session = module.component().session();
                    return new SettingsSessionService(settings, session);
                }
            case 16:
                return createLazy();
            case 17:
                // Id 17 does no work and returns Unit.
                return Unit.INSTANCE;
            case 18:
                {
                    SoundsRegistry registry = SoundsInitializer.registry;
                    Context context = SoundsInitializer.context;
                    // SoundsInitializer.context must already be set, so this factory can only
                    // succeed after that initializer has run; otherwise an IllegalStateException
                    // with the shown message is thrown.
                    if (context == null) {
                        String message = "Context must be initialized via androidx.startup library".toString();
                        throw new IllegalStateException(message);
                    }
                    SpeechInitListener listener = new SpeechInitListener();
                    // A new TextToSpeech engine is created on each call; it initializes
                    // asynchronously and reports through the listener.
                    return new TextToSpeech(context, listener);
                }
            case 19:
                {
                    // Store is read before client, but the constructor takes client first; no
                    // dependencies check runs before this provider is read.
                    KeyValueStore store = ClientStoreRepositoryDependencies.provider.store();
                    NetworkClient client = ClientStoreRepositoryDependencies.provider.client();
                    return new ClientStoreRepository(client, store);
                }
            case 20:
                return createLazy();
            case 21:
                {
                    ClientRepositoryEntry.MODULE.dependencies.getClass();
                    NetworkClient client = ClientRepositoryDependencies.provider.client();
                    return new ClientRepository(client);
                }
            case 22:
                return createLazy();
            case 23:
                {
                    StoreEventsEntry.MODULE.dependencies.getClass();
                    StoreEventsProvider provider = StoreEventsDependencies.provider;
                    KeyValueStore store = provider.store();
                    EventStream events = provider.events();
                    // Store events need both the key-value store and the event stream, taken from
                    // one provider object that is read once.
                    return new StoreEventsService(store, events);
                }
            default:
                // Id 24 and any id not listed above end here and return a lazy value through
                // createLazy.
                return createLazy();
        }
    }
}
