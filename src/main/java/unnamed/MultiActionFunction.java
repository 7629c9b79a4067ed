/*
 * Bundles many single-argument callbacks in one class: kind picks the behaviour, and first and
 * second carry two captured objects whose types depend on the kind and are cast on each call.
 * invoke is the entry point. It handles link taps, dialog results, map scroll events, index
 * mapping, focus styling and a boolean toggle itself. It forwards text changes to handleText,
 * lazy-list building to fillLazyColumn and paging load states to handleLoadStates. Each kind must
 * be paired with matching first, second and argument types, or a ClassCastException follows.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import telsanix.client.main.MainHostFragment;
import telsanix.client.orders.history.LastRidesNewFragment;

public final class MultiActionFunction extends ComposeLambdaBase implements Function1 {
    /**
     * Fixed at construction; 0 to 12 have their own cases, and every other value falls through to
     * the Boolean branch at the end of invoke.
     */
    public final int kind;

    public final Object first;

    public final Object second;

    /**
     * Kind 8 copies the refresh and append states into two holders. Kind 9, and any other kind
     * reaching here, switches between the ride list and the empty-history view. The list is hidden
     * (GONE) and the placeholder shown only when the source refresh is NotLoading, append has
     * reached the end of pagination and the counter holds fewer than one item; otherwise the list
     * is shown and the placeholder hidden.
     */
    public final void handleLoadStates(CombinedLoadStates combinedLoadStates) {
        switch (this.kind) {
            case 8:
                Intrinsics.checkNotNullParameter("loadStates", combinedLoadStates);
                ((LoadStateHolder) this.first).setLoadState(combinedLoadStates.refresh);
                ((LoadStateHolder) this.second).setLoadState(combinedLoadStates.append);
                return;
            default:
                Intrinsics.checkNotNullParameter("loadState", combinedLoadStates);
                // For example, a finished refresh with the end reached and 0 items shows the
                // placeholder, while the same state with 1 item keeps the list visible.
                if ((combinedLoadStates.source.refresh instanceof NotLoading) && combinedLoadStates.append.endOfPaginationReached && ((ItemCounter) this.first).itemCount() < 1) {
                    LastRidesNewFragment lastRidesNewFragment = (LastRidesNewFragment) this.second;
                    PropertyRefs[] refs = LastRidesNewFragment.propertyRefs;
                    View view = lastRidesNewFragment.getBinding().items;
                    Intrinsics.checkNotNullExpressionValue("items", view);
                    view.setVisibility(8);
                    View view2 = lastRidesNewFragment.getBinding().emptyHistory;
                    Intrinsics.checkNotNullExpressionValue("emptyHistory", view2);
                    view2.setVisibility(0);
                    return;
                }
                LastRidesNewFragment lastRidesNewFragment2 = (LastRidesNewFragment) this.second;
                PropertyRefs[] refs2 = LastRidesNewFragment.propertyRefs;
                View view3 = lastRidesNewFragment2.getBinding().items;
                Intrinsics.checkNotNullExpressionValue("items", view3);
                view3.setVisibility(0);
                View view4 = lastRidesNewFragment2.getBinding().emptyHistory;
                Intrinsics.checkNotNullExpressionValue("emptyHistory", view4);
                view4.setVisibility(8);
                return;
        }
    }

    /**
     * Adds one lazy item per list element, passing the count, an optional key lambda, a
     * content-type lambda and a composable item lambda that wraps the click callback held in
     * second. Kind 2 reads ItemListState, kind 3 reads OptionListState and is the only kind that
     * supplies keys, kind 6 reads EntryListState, and 12 or any other kind reads RowListState.
     */
    public final void fillLazyColumn(LazyListScope lazyListScope) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                List list = ((ItemListState) this.first).items;
                Function1 function1 = (Function1) this.second;
                ListSelectors itemType = ListSelectors.itemType;
                // No key lambda is passed here, unlike kind 3.
                lazyListScope.items(list.size(), null, new BindingLambda(3, list, itemType), AppUtils.composableLambda(new ItemContentLambda(0, list, function1), true, -632812321));
                return;
            case 3:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                List list2 = ((OptionListState) this.first).items;
                ListSelectors optionKey = ListSelectors.optionKey;
                Function1 function12 = (Function1) this.second;
                ListSelectors optionType = ListSelectors.optionType;
                lazyListScope.items(list2.size(), new BindingLambda(4, list2, optionKey), new BindingLambda(5, list2, optionType), AppUtils.composableLambda(new ItemContentLambda(1, list2, function12), true, -632812321));
                return;
            case 6:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                List list3 = ((EntryListState) this.first).items;
                Function1 function13 = (Function1) this.second;
                RowSelectors entryType = RowSelectors.entryType;
                lazyListScope.items(list3.size(), null, new BindingLambda(8, list3, entryType), AppUtils.composableLambda(new ItemContentLambda(2, list3, function13), true, -632812321));
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$LazyColumn", lazyListScope);
                List list4 = ((RowListState) this.first).items;
                Function1 function14 = (Function1) this.second;
                RowSelectors rowType = RowSelectors.rowType;
                lazyListScope.items(list4.size(), null, new BindingLambda(12, list4, rowType), AppUtils.composableLambda(new ItemContentLambda(5, list4, function14), true, -632812321));
                return;
        }
    }

    /**
     * Kind 1 runs the optional callback in first before the new text is stored. Kind 10 stores the
     * text only if the mask formatter is terminated and its masks give something other than
     * NoMask. A formatter that is not terminated throws UnsupportedOperationFailure before any
     * change, and a NoMask result leaves the state unchanged.
     */
    public final void handleText(String str) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter("it", str);
                Callback callback = (Callback) this.first;
                if (callback != null) {
                    callback.invoke();
                }
                ((MutableState) this.second).setValue(str);
                return;
            default:
                Intrinsics.checkNotNullParameter("it", str);
                MaskFormatter maskFormatter = (MaskFormatter) this.first;
                maskFormatter.getClass();
                if (!maskFormatter.terminated) {
                    throw new UnsupportedOperationFailure("An operation is not implemented: Non-terminated formatter is not supported", 0);
                }
                if (!Intrinsics.areEqual((SerializableParcelable) maskFormatter.applyMasks(str).mask, NoMask.INSTANCE)) {
                    ((MutableState) this.second).setValue(str);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = 1;
        int i2 = 0;
        Unit unit = Unit.INSTANCE;
        int currentKind = this.kind;
        int focusedSize = 2;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (currentKind) {
            case 0:
                // Kind 0 treats the argument as a text offset: the first Link annotation covering
                // exactly that offset is opened as a URI with an ACTION_VIEW intent, and if there
                // is none the tap is ignored.
                int intValue = ((Number) obj).intValue();
                Item item = (Item) CollectionsKt.firstOrNull(((Items) firstArg).getAnnotations("Link", intValue, intValue));
                if (item != null) {
                    ParcelableHolder parcelableHolder = (ParcelableHolder) secondArg;
                    String str = (String) item.value;
                    Wrapper wrapper = (Wrapper) parcelableHolder;
                    wrapper.getClass();
                    Intrinsics.checkNotNullParameter("uri", str);
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(str));
                    wrapper.context.startActivity(intent);
                }
                return unit;
            case 1:
                handleText((String) obj);
                return unit;
            case 2:
                fillLazyColumn((LazyListScope) obj);
                return unit;
            case 3:
                fillLazyColumn((LazyListScope) obj);
                return unit;
            case 4:
                // Kind 4 handles a dialog result: a Positive result is routed by its choice id,
                // and any other result hides the dialog and selects the first item that is not
                // current.
                Result result = (Result) obj;
                Intrinsics.checkNotNullParameter("res", result);
                boolean z = result instanceof Positive;
                if (z) {
                    Choice choice = ((Positive) result).choice;
                    if (Intrinsics.areEqual(choice.id, "confirm_call")) {
                        ContentState contentState = (ContentState) firstArg;
                        // True only when selectedIndex is not 0: with i = 1 and i2 = 0, index 0
                        // gives 1 ^ 1 = 0, and index 2 gives 0 ^ 1 = 1. With index 0, confirm_call
                        // falls through to the id-matching branches below.
                        if (((contentState.selectedIndex == 0 ? i : i2) ^ i) != 0) {
                            MainHostFragment mainHostFragment = (MainHostFragment) secondArg;
                            FragmentAction onGranted = new FragmentAction(mainHostFragment, 25, contentState);
                            PropertyRefs[] refs = MainHostFragment.propertyRefs;
                            PermissionStatus status = ((PermissionsViewModel) mainHostFragment.getPermissionsViewModel()).checkPermission("android.permission.RECORD_AUDIO");
                            // If record-audio permission is already granted, the call action runs
                            // at once; otherwise a permission request is staged.
                            if (status == PermissionStatus.Granted) {
                                onGranted.invoke();
                                return unit;
                            }
                            // The job is created with jobRef and only then stored into it, so the
                            // lambda that holds jobRef can reach its own job once creation has
                            // returned.
                            Ref jobRef = new Ref();
                            jobRef.element = BuildersKt.createDeferredWithDefaults(AppUtils.lifecycleScope(mainHostFragment), null, null, new PermissionLambda(mainHostFragment, "android.permission.RECORD_AUDIO", onGranted, jobRef, null), 3);
                            PermissionsViewModel permissionsViewModel = (PermissionsViewModel) mainHostFragment.getPermissionsViewModel();
                            ((PermissionState) permissionsViewModel.permissionState.getValue()).pendingPermission = "android.permission.RECORD_AUDIO";
                            permissionsViewModel.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                            return unit;
                        }
                    }
                    String str2 = choice.id;
                    // redirect_url selects the first current item, then opens the link parsed from
                    // orderId; if no item is current, the search throws NoSuchElementException
                    // before the link opens.
                    if (Intrinsics.areEqual(str2, "redirect_url")) {
                        MainHostFragment mainHostFragment2 = (MainHostFragment) secondArg;
                        PropertyRefs[] refs2 = MainHostFragment.propertyRefs;
                        ActionsViewModel actionsViewModel = mainHostFragment2.getActionsViewModel();
                        ContentState contentState2 = (ContentState) firstArg;
                        Iterator it = contentState2.items.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                throw new NoSuchElementException("Collection contains no element matching the predicate.");
                            }
                            obj = it.next();
                            if (((ItemModel) obj).isCurrent()) {
                                break;
                            }
                        }
                        actionsViewModel.dispatch(new ItemSelected((ItemModel) obj));
                        NavigationViewModel.openLink(mainHostFragment2.requireContext(), NavUtils.parseUri(contentState2.orderId), null);
                    } else {
                        // For any other id, a confirmed result hides the dialog and selects the
                        // item whose id equals the choice id; if no item has that id,
                        // NoSuchElementException is thrown.
                        if (result.isConfirmed()) {
                            MainHostFragment mainHostFragment3 = (MainHostFragment) secondArg;
                            PropertyRefs[] refs3 = MainHostFragment.propertyRefs;
                            mainHostFragment3.hideDialog();
                            ActionsViewModel actionsViewModel2 = mainHostFragment3.getActionsViewModel();
                            Iterator it2 = ((ContentState) firstArg).items.iterator();
                            while (true) {
                                if (!it2.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                obj = it2.next();
                                if (Intrinsics.areEqual(str2, ((ItemModel) obj).getId())) {
                                    break;
                                }
                            }
                            actionsViewModel2.dispatch(new ItemSelected((ItemModel) obj));
                        }
                        // i is still 1 here and stays 1 only when the choice value is negative; in
                        // that case the dialog is hidden and the same id lookup runs.
                        if (!z || !choice.value.isNegative()) {
                            i = 0;
                        }
                        if (i != 0) {
                            MainHostFragment mainHostFragment4 = (MainHostFragment) secondArg;
                            PropertyRefs[] refs4 = MainHostFragment.propertyRefs;
                            mainHostFragment4.hideDialog();
                            ActionsViewModel actionsViewModel3 = mainHostFragment4.getActionsViewModel();
                            Iterator it3 = ((ContentState) firstArg).items.iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                obj = it3.next();
                                if (Intrinsics.areEqual(str2, ((ItemModel) obj).getId())) {
                                    break;
                                }
                            }
                            actionsViewModel3.dispatch(new ItemSelected((ItemModel) obj));
                        }
                    }
                } else {
                    MainHostFragment mainHostFragment5 = (MainHostFragment) secondArg;
                    PropertyRefs[] refs5 = MainHostFragment.propertyRefs;
                    mainHostFragment5.hideDialog();
                    ActionsViewModel actionsViewModel4 = mainHostFragment5.getActionsViewModel();
                    Iterator it4 = ((ContentState) firstArg).items.iterator();
                    while (true) {
                        if (!it4.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        obj = it4.next();
                        // Stops at the first item that is not current; if every item is current,
                        // NoSuchElementException is thrown.
                        if (!((ItemModel) obj).isCurrent()) {
                            break;
                        }
                    }
                    actionsViewModel4.dispatch(new ItemSelected((ItemModel) obj));
                }
                return unit;
            case 5:
                // Kind 5 forwards MoveStart, MoveEnd and Scroll to the optional listener in first;
                // any other action is ignored.
                ScrollAction scrollAction = (ScrollAction) obj;
                Intrinsics.checkNotNullParameter("ev", scrollAction);
                switch (scrollAction) {
                    case MoveStart:
                        Function1 function1 = (Function1) firstArg;
                        if (function1 != null) {
                            function1.invoke(ScrollAction.MoveStart);
                        }
                        break;
                    case MoveEnd:
                        Function1 function12 = (Function1) firstArg;
                        if (function12 != null) {
                            function12.invoke(ScrollAction.MoveEnd);
                            break;
                        }
                        break;
                    case Scroll:
                        ScrollState scrollState = (ScrollState) secondArg;
                        // Zoom is capped at 17
                        if (scrollState.getZoom() > 17.0d) {
                            scrollState.getController().setZoom(17.0f);
                        } else {
                            // Below the cap the controller gets the current zoom narrowed to
                            // float, e.g. 15.5 stays 15.5, before the listener is told.
                            scrollState.getController().setZoom((float) scrollState.getZoom());
                        }
                        Function1 function13 = (Function1) firstArg;
                        if (function13 != null) {
                            function13.invoke(ScrollAction.Scroll);
                            break;
                        }
                        break;
                    default:
                        break;
                }
                return unit;
            case 6:
                fillLazyColumn((LazyListScope) obj);
                return unit;
            case 7:
                // Kind 7 returns the two-argument function's own result for the index and the list
                // element at that index, not Unit; an index outside the list throws
                // IndexOutOfBoundsException.
                int intValue2 = ((Number) obj).intValue();
                return ((Function2) firstArg).invoke(Integer.valueOf(intValue2), ((List) secondArg).get(intValue2));
            case 8:
                handleLoadStates((CombinedLoadStates) obj);
                return unit;
            case 9:
                handleLoadStates((CombinedLoadStates) obj);
                return unit;
            case 10:
                handleText((String) obj);
                return unit;
            case 11:
                // Kind 11 styles a focusable element: the size state becomes 2 dp when focused and
                // 1 dp otherwise, and the color state takes the focused or unfocused color from
                // ResultHelper.
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkNotNullParameter("it", focusState);
                MutableState sizeState = (MutableState) firstArg;
                FocusStateImpl focusStateImpl = (FocusStateImpl) focusState;
                float f = !focusStateImpl.isFocused() ? 1 : focusedSize;
                ArrayList unitValues = UnitRegistry.entries;
                sizeState.setValue(new Dp(f));
                MutableState colorState = (MutableState) secondArg;
                int i5 = Defaults.unspecifiedIndex;
                long v0 = focusStateImpl.isFocused() ? ResultHelper.focusedColor() : ResultHelper.unfocusedColor();
                colorState.setValue(new Defaults(v0));
                return unit;
            case 12:
                fillLazyColumn((LazyListScope) obj);
                return unit;
            default:
                // Any kind without its own case reads the argument as a Boolean: true starts an
                // EventLambda coroutine in the handler's scope, and false is passed straight to
                // the callback in second.
                if (((Boolean) obj).booleanValue()) {
                    EventHandler eventHandler = (EventHandler) firstArg;
                    BuildersKt.createDeferredWithDefaults(eventHandler.scope, null, null, new EventLambda(eventHandler, null), 3);
                } else {
                    ((Function1) secondArg).invoke(Boolean.FALSE);
                }
                return unit;
        }
    }

    /**
     * Arguments come in the order first, kind, second; first may be null for kinds 1 and 5, which
     * check it before use.
     */
    public MultiActionFunction(Object obj, int i, Object obj2) {
        super(1);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }
}
