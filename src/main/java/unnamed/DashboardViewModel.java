/*
 * Dashboard state holder that starts at DashboardStatus.NONE and exposes that state through a
 * shared flow wrapper. It also exposes the configuration values and flags taken from the
 * configuration service. On construction it subscribes to the current orders stream. Actions go
 * through dispatch, which launches a coroutine in the view-model scope that receives both the
 * action and this model.
 */
package unnamed;

public final class DashboardViewModel {
   public final ChatsService chatsService;
   public final ConfigValuesState configValues;
   public final ConfigFlagsState configFlags;
   public final NavigationViewModel configService;
   public final CurrentOrdersService ordersService;
   public final SharedFlowWrapper stateFlow;
   public final MutableStateHolder state;
   public final TaskScope viewModelScope;

   public DashboardViewModel(ManagedTaskScope viewModelScope, CurrentOrdersService ordersService, ChatsService chatsService, NavigationViewModel configService, ListEditorService driversService) {
      KotlinIntrinsics.checkParameterNotNull("viewModelScope", viewModelScope);
      KotlinIntrinsics.checkParameterNotNull("currentOrdersService", ordersService);
      KotlinIntrinsics.checkParameterNotNull("chatsService", chatsService);
      KotlinIntrinsics.checkParameterNotNull("configurationService", configService);
      KotlinIntrinsics.checkParameterNotNull("driversService", driversService);
      this.viewModelScope = viewModelScope;
      this.ordersService = ordersService;
      this.chatsService = chatsService;
      this.configService = configService;
      // The mutable holder is kept for updates, and the wrapper built from it is what readers
      // should observe.
      MutableStateHolder state = StateHolders.mutableOf(DashboardStatus.NONE);
      this.state = state;
      this.stateFlow = new SharedFlowWrapper(state);
      this.configValues = configService.valuesFlow();
      this.configFlags = configService.flagsFlow();
      // The orders service must really be a CurrentOrdersRepository at runtime, or construction
      // fails with a ClassCastException.
      SharedFlowWrapper orders = ((CurrentOrdersRepository)ordersService).observeOrders();
      TransformedFlow transformed = AppUtils.transform(new OrdersUpdateBlock(null), orders);
      ErrorLoggingCoroutine errorHandler = new ErrorLoggingCoroutine(null);
      // Errors in the transformed orders stream go to the logging handler rather than cancelling
      // the scope, and collection lasts as long as viewModelScope.
      AppUtils.launchIn(new CatchingFlow(transformed, errorHandler), viewModelScope);
   }

   /**
    * Each call starts its own coroutine, so several dispatched actions may run at the same time.
    */
   public final void dispatch(DashboardAction action) {
      RideStateCoroutine block = new RideStateCoroutine(null, action, this);
      ComposeAndJsonHelpers.launch(this.viewModelScope, null, null, block, 3);
   }
}
