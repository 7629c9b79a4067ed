/*
 * A ViewModel that manages the lifetime of one MainComponentImpl graph shared through static
 * fields. The first instance created while ComponentRegistry.groupConfig is null builds the graph
 * and installs it into every feature holder; later instances reuse it. getDeps and getComponent
 * hand the graph out. onCleared tears it down and puts the holders back on their stubs, but only
 * once a watched collection inside the graph is empty.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.Collection;
import java.util.Iterator;
import kotlinx.coroutines.CoroutineScope;

public final class MainComponent extends ViewModel {
    /**
     * True when a graph was already registered as this instance was built, false when this
     * instance built the graph itself.
     */
    public final boolean initialized;

    /** The login's main screen component last made (ComponentHolder.main()). */
    static MainComponent current;

    /** The cancel sheet's reasons and cancels. */
    public final CancelReasonsController cancelReasonsController = new CancelReasonsController();

    {
        // Runs after cancelReasonsController is created and before the constructor body. current
        // therefore points to the newest instance even when that instance only reuses an existing
        // graph.
        current = this;
    }

    public MainComponent() {
        // This local shadows the static field of the same name: it is the registered graph, not a
        // ViewModel. When it is non-null, nothing in the block below runs.
        MainComponentImpl current = ComponentRegistry.groupConfig;
        this.initialized = current != null;
        if (current == null) {
            // Build the component once and hand it to every feature holder
            MainDependencies dependencies = MainDependenciesProvider.instance;
            xn5.H("dependencies", dependencies);
            MainComponentImpl component = new MainComponentImpl(dependencies);
            AuthDepsHolder authHolder = AuthDepsHolder.INSTANCE;
            // Every holder receives the same component object, so all features read one shared
            // graph. EnvErrorHolder gets it through its envError field rather than through boards.
            AuthDepsHolder.boards = component;
            OrderDepsHolder orderHolder = OrderDepsHolder.INSTANCE;
            OrderDepsHolder.boards = component;
            MapDepsHolder mapHolder = MapDepsHolder.INSTANCE;
            MapDepsHolder.boards = component;
            ProfileDepsHolder profileHolder = ProfileDepsHolder.INSTANCE;
            ProfileDepsHolder.boards = component;
            HistoryDepsHolder historyHolder = HistoryDepsHolder.INSTANCE;
            HistoryDepsHolder.boards = component;
            RouteDepsHolder routeHolder = RouteDepsHolder.INSTANCE;
            RouteDepsHolder.boards = component;
            EnvErrorHolder.envError = component;
            ChatDepsHolder chatHolder = ChatDepsHolder.INSTANCE;
            ChatDepsHolder.boards = component;
            SettingsDepsHolder settingsHolder = SettingsDepsHolder.INSTANCE;
            SettingsDepsHolder.boards = component;
            AddressDepsHolder addressHolder = AddressDepsHolder.INSTANCE;
            AddressDepsHolder.boards = component;
            TariffDepsHolder tariffHolder = TariffDepsHolder.INSTANCE;
            TariffDepsHolder.boards = component;
            DriverDepsHolder driverHolder = DriverDepsHolder.INSTANCE;
            DriverDepsHolder.boards = component;
            NotificationDepsHolder notificationHolder = NotificationDepsHolder.INSTANCE;
            NotificationDepsHolder.boards = component;
            PromoDepsHolder promoHolder = PromoDepsHolder.INSTANCE;
            PromoDepsHolder.boards = component;
            RatingDepsHolder ratingHolder = RatingDepsHolder.INSTANCE;
            RatingDepsHolder.boards = component;
            CardDepsHolder cardHolder = CardDepsHolder.INSTANCE;
            CardDepsHolder.boards = component;
            BonusDepsHolder bonusHolder = BonusDepsHolder.INSTANCE;
            BonusDepsHolder.boards = component;
            NewsDepsHolder.boards = component;
            ReviewDepsHolder reviewHolder = ReviewDepsHolder.INSTANCE;
            ReviewDepsHolder.boards = component;
            SearchDepsHolder searchHolder = SearchDepsHolder.INSTANCE;
            SearchDepsHolder.boards = component;
            PaymentDepsHolder paymentHolder = PaymentDepsHolder.INSTANCE;
            PaymentDepsHolder.boards = component;
            SupportDepsHolder supportHolder = SupportDepsHolder.INSTANCE;
            SupportDepsHolder.boards = component;
            FavoriteDepsHolder favoriteHolder = FavoriteDepsHolder.INSTANCE;
            FavoriteDepsHolder.boards = component;
            ReferralDepsHolder referralHolder = ReferralDepsHolder.INSTANCE;
            ReferralDepsHolder.boards = component;
            FeedbackDepsHolder feedbackHolder = FeedbackDepsHolder.INSTANCE;
            FeedbackDepsHolder.boards = component;
            // The registry is written last, so getDeps keeps throwing until every holder has been
            // filled. If an exception stops the block part way, groupConfig stays null and the
            // next MainComponent runs the whole block again.
            ComponentRegistry.groupConfig = component;
        }
    }

    /** The login's graph (see getDeps), as the order details name it. */
    public static MainComponentApi getComponent() {
        return getDeps();
    }

    /**
     * Returns the graph held in ComponentRegistry.groupConfig. It throws IllegalStateException if
     * no MainComponent has built one yet, or if onCleared has already cleared the registry.
     */
    public static MainComponentApi getDeps() {
        MainComponentImpl current = ComponentRegistry.groupConfig;
        if (current == null) {
            throw new IllegalStateException("Unreachable at normal situation".toString());
        }
        return current;
    }

    @Override
    public final void onCleared() {
        // Tear down only once the observed list is empty
        MainComponentImpl registered = ComponentRegistry.groupConfig;
        // Tear-down is skipped when no graph is registered, or when the collection returned by
        // buttons.content0.parsers().getValue() still has elements. In that case every holder
        // keeps the live graph, and a later onCleared call decides again.
        if (registered == null || !((Collection) registered.buttons.content0.parsers().getValue()).isEmpty()) {
            return;
        }
        MainComponentImpl component = ComponentRegistry.groupConfig;
        if (component != null) {
            // Each of the twenty-one coroutine scopes held by the graph is handed to xu1.y with a
            // null argument, in the order listed.
            Iterator iterator = lm5.I1(new CoroutineScope[]{component.videoPlot0, component.viewRef0, component.buttons,
                    component.headersLabels, component.handlerBlive, component.cropGripView, component.templateCache,
                    component.offsetViewModel0, component.bleRepo0, component.trigger, component.subcategoryViewModel,
                    component.mattePaths, component.salesInfoViewModelFactory, component.videoDecodeMemoryHistory,
                    component.videoPlotTransformationBuilder, component.parsers, component.kLogger,
                    component.graphNode, component.stoppedFormatParser, component.lockedReaderParser0,
                    component.startStopParser}).iterator();
            while (iterator.hasNext()) {
                xu1.y((CoroutineScope) iterator.next(), null);
            }
        }
        MainComponentImpl current = ComponentRegistry.groupConfig;
        if (current != null) {
            // bleRepo0 is also in the scope list above; here it additionally gets blur() once the
            // scopes are done. A null repository is skipped.
            BleRepository bleRepo = current.bleRepo0;
            if (bleRepo != null) {
                bleRepo.blur();
            }
        }
        // Put every holder back on its stub implementation
        AuthDepsHolder authHolder = AuthDepsHolder.INSTANCE;
        // Each boards field is pointed back at its stub INSTANCE, so code that reaches a holder
        // after tear-down gets the stub instead of the released graph.
        AuthDepsHolder.boards = AuthDepsStub.INSTANCE;
        OrderDepsHolder orderHolder = OrderDepsHolder.INSTANCE;
        OrderDepsHolder.boards = OrderDepsStub.INSTANCE;
        MapDepsHolder mapHolder = MapDepsHolder.INSTANCE;
        MapDepsHolder.boards = MapDepsStub.INSTANCE;
        PaymentDepsHolder paymentHolder = PaymentDepsHolder.INSTANCE;
        PaymentDepsHolder.boards = PaymentDepsStub.INSTANCE;
        ProfileDepsHolder profileHolder = ProfileDepsHolder.INSTANCE;
        ProfileDepsHolder.boards = ProfileDepsStub.INSTANCE;
        HistoryDepsHolder historyHolder = HistoryDepsHolder.INSTANCE;
        HistoryDepsHolder.boards = HistoryDepsStub.INSTANCE;
        ChatDepsHolder chatHolder = ChatDepsHolder.INSTANCE;
        ChatDepsHolder.boards = ChatDepsStub.INSTANCE;
        SettingsDepsHolder settingsHolder = SettingsDepsHolder.INSTANCE;
        SettingsDepsHolder.boards = SettingsDepsStub.INSTANCE;
        AddressDepsHolder addressHolder = AddressDepsHolder.INSTANCE;
        AddressDepsHolder.boards = AddressDepsStub.INSTANCE;
        TariffDepsHolder tariffHolder = TariffDepsHolder.INSTANCE;
        TariffDepsHolder.boards = TariffDepsStub.INSTANCE;
        DriverDepsHolder driverHolder = DriverDepsHolder.INSTANCE;
        DriverDepsHolder.boards = DriverDepsStub.INSTANCE;
        NotificationDepsHolder notificationHolder = NotificationDepsHolder.INSTANCE;
        NotificationDepsHolder.boards = NotificationDepsStub.INSTANCE;
        SupportDepsHolder supportHolder = SupportDepsHolder.INSTANCE;
        SupportDepsHolder.boards = SupportDepsStub.INSTANCE;
        PromoDepsHolder promoHolder = PromoDepsHolder.INSTANCE;
        PromoDepsHolder.boards = PromoDepsStub.INSTANCE;
        RatingDepsHolder ratingHolder = RatingDepsHolder.INSTANCE;
        RatingDepsHolder.boards = RatingDepsStub.INSTANCE;
        CardDepsHolder cardHolder = CardDepsHolder.INSTANCE;
        CardDepsHolder.boards = CardDepsStub.INSTANCE;
        BonusDepsHolder bonusHolder = BonusDepsHolder.INSTANCE;
        BonusDepsHolder.boards = BonusDepsStub.INSTANCE;
        NewsDeps previousNews = NewsDepsHolder.boards;
        NewsDepsHolder.boards = NewsDepsStub.INSTANCE;
        ReviewDepsHolder reviewHolder = ReviewDepsHolder.INSTANCE;
        ReviewDepsHolder.boards = ReviewDepsStub.INSTANCE;
        SearchDepsHolder searchHolder = SearchDepsHolder.INSTANCE;
        SearchDepsHolder.boards = SearchDepsStub.INSTANCE;
        RouteDepsHolder routeHolder = RouteDepsHolder.INSTANCE;
        RouteDepsHolder.boards = RouteDepsStub.INSTANCE;
        FavoriteDepsHolder favoriteHolder = FavoriteDepsHolder.INSTANCE;
        FavoriteDepsHolder.boards = FavoriteDepsStub.INSTANCE;
        ReferralDepsHolder referralHolder = ReferralDepsHolder.INSTANCE;
        ReferralDepsHolder.boards = ReferralDepsStub.INSTANCE;
        FeedbackDepsHolder feedbackHolder = FeedbackDepsHolder.INSTANCE;
        FeedbackDepsHolder.boards = FeedbackDepsStub.INSTANCE;
        // Clearing the registry lets the next MainComponent constructor build a fresh graph, and
        // until then getDeps throws.
        ComponentRegistry.groupConfig = null;
        // Logs a fixed message through AppLogger, with null and 6 as the other arguments.
        AppLogger.log("MainComponent \u0437\u0430\u043a\u0440\u044b\u0442", null, 6);
    }
}
