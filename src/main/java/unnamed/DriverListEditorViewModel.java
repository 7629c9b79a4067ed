/*
 * View model for editing one driver list, either favourites or blocked, chosen by DriverListType.
 * The constructor sets up an event flow with a read-only wrapper, seeds the items with the
 * empty-list item and the state with idle, and logs an open event. It then combines the chosen
 * list flow with driver profiles and runs ListUpdateLambda on each combined value inside the view
 * model's scope. createListItem turns a list into a titled empty or filled item.
 */
package unnamed;

import java.util.List;

public final class DriverListEditorViewModel extends BaseViewModel {
    public final ListEditorService service;
    public final DriverListType type;

    public final SpeechEventFlow events;
    public final ReadOnlyEventFlow eventFlow;
    public final StateHolder items;
    public final StateHolder state;

    public DriverListEditorViewModel(ListEditorService listEditorService, DriverListType listType) {
        KotlinIntrinsics.checkNotNullParameter("service", listEditorService);
        KotlinIntrinsics.checkNotNullParameter("type", listType);
        this.service = listEditorService;
        this.type = listType;
        this.events = IdGenerator.createFlow(0, 0, null, 7);
        this.eventFlow = new ReadOnlyEventFlow(events);
        // Items show the empty placeholder until the combined flow delivers its first value.
        this.items = StateFactory.of(createListItem(EmptyItems.INSTANCE));
        this.state = StateFactory.of(IdleEditorState.INSTANCE);
        ((ListEditorServiceImpl) listEditorService).trackEvent(AnalyticsEvent.DriverListsEditorOpen);
        // Favorite reads favoriteDrivers; every other list type reads blockedDrivers.
        StateHolder contentFlow = (listType == DriverListType.Favorite ? 1 : 0) != 0 ? ((ListEditorServiceImpl) listEditorService).favoriteDrivers : ((ListEditorServiceImpl) listEditorService).blockedDrivers;
        CombineLambda mapper = new CombineLambda(1, null);
        CombinedFlow combined = new CombinedFlow(contentFlow, ((ListEditorServiceImpl) listEditorService).driverProfiles, mapper);
        // Collection is launched in this.scope, so it lives as long as that scope.
        AppUtils.launchIn(AppUtils.onEach(new ListUpdateLambda(this, null), combined), this.scope);
    }

    /** The editor of the list type, on the driver-management service (as the list screen makes it). */
    public DriverListEditorViewModel(DriverListType listType) {
        this(DriverManagementDependencies.getListEditor(), listType);
    }

    public final ListItemState createListItem(List list) {
        String title;
        // The title follows the same split: favoriteListItem for Favorite, blackListItem for any
        // other type.
        if ((type == DriverListType.Favorite ? 1 : 0) != 0) {
            title = Localization.getInstance().getString("favoriteListItem");
        } else {
            title = Localization.getInstance().getString("blackListItem");
        }
        // An empty list gives an EmptyListItem whose second text is the listIsClear string;
        // otherwise the FilledListItem keeps the list itself.
        return list.isEmpty() ? new EmptyListItem(title, Localization.getInstance().getString("listIsClear")) : new FilledListItem(title, list);
    }
}
