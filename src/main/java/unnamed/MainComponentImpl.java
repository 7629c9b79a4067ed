package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The dependency graph of one login, built by MainComponent from the app's MainDependencies and
 * handed to every feature holder. Each scope below lives as long as the login; MainComponent
 * cancels them all when it tears the graph down.
 */
public final class MainComponentImpl implements MainComponentApi, AuthDeps, OrderDeps, MapDeps, ProfileDeps,
        HistoryDeps, RouteDeps, ChatDeps, SettingsDeps, AddressDeps, TariffDeps, DriverDeps, NotificationDeps,
        PromoDeps, RatingDeps, CardDeps, BonusDeps, NewsDeps, ReviewDeps, SearchDeps, PaymentDeps, SupportDeps,
        FavoriteDeps, ReferralDeps, FeedbackDeps {
    public final MainDependencies dependencies;
    public final KeepAliveScope buttons = new KeepAliveScope();
    public final BleRepository bleRepo0 = new BleRepository();
    /** The login's orders (an OrdersInteractor), shared by the screens that show them. */
    public final Object interactor = new OrdersInteractor(new OrdersDataSource());
    public final CoroutineScope videoPlot0 = newScope();
    public final CoroutineScope viewRef0 = newScope();
    public final CoroutineScope headersLabels = newScope();
    public final CoroutineScope handlerBlive = newScope();
    public final CoroutineScope cropGripView = newScope();
    public final CoroutineScope templateCache = newScope();
    public final CoroutineScope offsetViewModel0 = newScope();
    public final CoroutineScope trigger = newScope();
    public final CoroutineScope subcategoryViewModel = newScope();
    public final CoroutineScope mattePaths = newScope();
    public final CoroutineScope salesInfoViewModelFactory = newScope();
    public final CoroutineScope videoDecodeMemoryHistory = newScope();
    public final CoroutineScope videoPlotTransformationBuilder = newScope();
    public final CoroutineScope parsers = newScope();
    public final CoroutineScope kLogger = newScope();
    public final CoroutineScope graphNode = newScope();
    public final CoroutineScope stoppedFormatParser = newScope();
    public final CoroutineScope lockedReaderParser0 = newScope();
    public final CoroutineScope startStopParser = newScope();

    public MainComponentImpl(MainDependencies dependencies) {
        this.dependencies = dependencies;
    }

    /** The app's settings (the app graph's SettingsService), as the order details read them. */
    public NavigationViewModel getNavigationViewModel() {
        return ((AppComponent) dependencies).settings();
    }

    /** A scope whose coroutines run off the main thread and fail one by one. */
    static CoroutineScope newScope() {
        return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    }

    /** The firm's configuration as the ride screens read it (its currency), at the time of the call. */
    public kotlinx.coroutines.flow.StateFlow<ClientConfig> config() {
        return kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(ClientConfig.of((SettingsService) ((AppComponent) dependencies).settings()));
    }
}
