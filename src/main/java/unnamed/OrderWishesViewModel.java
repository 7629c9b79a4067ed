/*
 * View model for the order wishes screen, exposing a wishes state and a comment state. At
 * construction it captures the current order id, builds the initial wishes from the order's
 * comment, and launches two coroutines in the view model scope. One collects the comment flow
 * through OrderWishesViewModel$1, and the other works with the options service through
 * OrderWishesViewModel$2. Toggling an option first updates the base selection, then launches
 * OrderWishesViewModel$3 with the new state and option id.
 */
package unnamed;

import java.util.List;

public final class OrderWishesViewModel extends OptionSelectionViewModel {
    public final MutableStateFlow commentState;
    public final NavigationViewModel configurationService;
    public final ScenarioHolder newOrderCreationScenarioHolder;
    public final GeoPointRepository newOrderService;
    public final OrderId orderId;
    public final MutableStateFlow wishesState;

    public OrderWishesViewModel(NavigationViewModel navigationViewModel, GeoPointRepository geoPointRepository, OptionsService optionsService, ScenarioHolder scenarioHolder) {
        Intrinsics.checkNotNullParameter("configurationService", navigationViewModel);
        Intrinsics.checkNotNullParameter("newOrderService", geoPointRepository);
        Intrinsics.checkNotNullParameter("optionsService", optionsService);
        Intrinsics.checkNotNullParameter("newOrderCreationScenarioHolder", scenarioHolder);
        this.configurationService = navigationViewModel;
        this.newOrderService = geoPointRepository;
        this.newOrderCreationScenarioHolder = scenarioHolder;
        OrderId currentOrderId = geoPointRepository.getOrderId();
        this.orderId = currentOrderId;
        // createWishes reads newOrderService, so this line must stay after that field is assigned.
        this.wishesState = StateFlowKt.MutableStateFlow(createWishes());
        // The comment state starts as the empty string.
        this.commentState = StateFlowKt.MutableStateFlow("");
        // Both launches run in this.scope, so they live only as long as that scope.
        AppUtils.launchIn(AppUtils.onEach(new OrderWishesViewModel$1(this, null), new ArrayFlow(new ContactReasonsCoordinator[]{geoPointRepository.getComment()}, 0)), this.scope);
        BuildersKt.launch(this.scope, null, null, new OrderWishesViewModel$2(optionsService, this, null), 3);
    }

    @Override
    public final void toggleOption(int i, boolean z, OptionId id) {
        Intrinsics.checkNotNullParameter("id", id);
        super.toggleOption(i, z, id);
        // super runs first so the base selection already holds the toggle when the coroutine
        // starts.
        BuildersKt.launch(this.scope, null, null, new OrderWishesViewModel$3(this, z, id, null), 3);
    }

    /**
     * Builds a WishesState with a localized title and a single WishItem for the order comment. The
     * item's flag is true only for a non-blank comment: "  " gives false, "near the gate" gives
     * true.
     */
    public final WishesState createWishes() {
        Localizer localizer = Localizers.DEFAULT;
        // The title is the value looked up for "orderWishes" in the same
        // namespace.
        String title = localizer.forNamespace("order-wishes").get("orderWishes");
        String str = (String) this.newOrderService.getComment().getValue();
        String commentTitle = localizer.forNamespace("order-wishes").get("comment");
        boolean z = !StringsKt.isBlank(str);
        List list = CollectionUtils.listOf(new WishItem(commentTitle, str, z));
        return new WishesState(title, list);
    }
}
