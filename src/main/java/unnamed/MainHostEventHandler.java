/*
 * Routes events from the main host screen to the fragment's view model or to navigation. The mode
 * is fixed by the constructor used and decides how item and select events become actions;
 * navigation events behave the same in both modes. parentFragment supplies the view model and item
 * list, and hostFragment supplies the navigation controller.
 */
package unnamed;

import telsanix.client.addresses.favorite.list.FavoriteAddressesListHostFragment;
import telsanix.client.main.MainHostFragment;
import telsanix.sevtaxi.pm.R;

public final class MainHostEventHandler extends ComposeLambdaBase implements Function1 {
    public final MainHostFragment hostFragment;
    /**
     * Set to 0 by the three-argument constructor and to 1 by the two-argument one; the int
     * argument itself is not stored.
     */
    public final int mode;
    public final MainHostFragment parentFragment;

    public MainHostEventHandler(MainHostFragment mainHostFragment, MainHostFragment mainHostFragment2) {
        super(1);
        this.mode = 1;
        this.hostFragment = mainHostFragment;
        this.parentFragment = mainHostFragment2;
    }

    public MainHostEventHandler(MainHostFragment mainHostFragment, MainHostFragment mainHostFragment2, int i) {
        super(1);
        this.mode = 0;
        this.hostFragment = mainHostFragment;
        this.parentFragment = mainHostFragment2;
    }

    /**
     * Handles one event by its type: ItemEvent and SelectEvent may dispatch a selection, NavEvent
     * opens the favorite addresses graph, and any other event, OtherEvent included, does nothing.
     * A null event fails the check before any branch runs.
     */
    public final void handleEvent(ParcelableBase parcelableBase) {
        int i = this.mode;
        MainHostFragment mainHostFragment = this.parentFragment;
        MainHostFragment mainHostFragment2 = this.hostFragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter("it", parcelableBase);
                if (parcelableBase instanceof ItemEvent) {
                    ItemEvent itemEvent = (ItemEvent) parcelableBase;
                    PropertyRefs[] refs = MainHostFragment.propertyRefs;
                    // In mode 0 the selection index is the current item count, not a field of the
                    // event; e.g. with 3 items it dispatches SelectItem(3).
                    mainHostFragment.getActionsViewModel().dispatch(new SelectItem(mainHostFragment.getItems().size()));
                    return;
                } else if (parcelableBase instanceof NavEvent) {
                    Companion companion = FavoriteAddressesListHostFragment.Companion;
                    // Navigation uses hostFragment's controller, while the selection branches use
                    // parentFragment.
                    NavUtils.navigate(FlowKt.findNavController(mainHostFragment2), R.id.action_authorizedRootFragment_to_favorite_addresses_nav_graph, null, 14);
                    return;
                } else if (parcelableBase instanceof SelectEvent) {
                    SelectEvent selectEvent = (SelectEvent) parcelableBase;
                    PropertyRefs[] refs2 = MainHostFragment.propertyRefs;
                    // Pairs the same item-count index with the event's value; e.g. 3 items give
                    // SelectItemWithValue(3, value).
                    mainHostFragment.getActionsViewModel().dispatch(new SelectItemWithValue(mainHostFragment.getItems().size(), selectEvent.value));
                    return;
                } else {
                    boolean z = parcelableBase instanceof OtherEvent;
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter("it", parcelableBase);
                if (parcelableBase instanceof ItemEvent) {
                    ItemEvent itemEvent2 = (ItemEvent) parcelableBase;
                    PropertyRefs[] refs3 = MainHostFragment.propertyRefs;
                    // Mode 1 uses the index carried by the event itself.
                    mainHostFragment.getActionsViewModel().dispatch(new SelectItem(itemEvent2.index));
                    return;
                } else if (parcelableBase instanceof NavEvent) {
                    Companion companion2 = FavoriteAddressesListHostFragment.Companion;
                    NavUtils.navigate(FlowKt.findNavController(mainHostFragment2), R.id.action_authorizedRootFragment_to_favorite_addresses_nav_graph, null, 14);
                    return;
                } else if (parcelableBase instanceof SelectEvent) {
                    SelectEvent selectEvent2 = (SelectEvent) parcelableBase;
                    // In mode 1 a SelectEvent is accepted but triggers no action.
                    return;
                } else {
                    boolean z2 = parcelableBase instanceof OtherEvent;
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                handleEvent((ParcelableBase) obj);
                return Unit.INSTANCE;
            default:
                handleEvent((ParcelableBase) obj);
                return Unit.INSTANCE;
        }
    }
}
