/*
 * Routes each value it receives into the MainHostFragment. The single callback a switches on the
 * kind fixed at construction, casts the incoming value to the type that kind expects, and then
 * updates the host's views, map layers, navigation, coroutines or foreground service. This object
 * keeps nothing besides the kind and the host. State that must last between calls lives on the
 * host or its controllers: shownOrderIds, selectedOrderJob, bannerController and the map's driver
 * placemarks. Many branches end by calling the same host update methods, so one refresh such as
 * updateCreateOrderButton can run after several different inputs. Every branch returns
 * Unit.INSTANCE, and none uses the continuation argument.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerTextView;

import j$.time.Instant;
import j$.time.LocalDateTime;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlinx.datetime.TimeZone$Companion;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.core.widgets.BottomSheetArrow;
import telsanix.client.core.widgets.ChupaChupsView;
import telsanix.client.domain.main_entities.geopoint.GeoPoint;
import telsanix.client.domain.main_entities.geopoint.GeoPointKt;
import telsanix.client.main.MainHostFragment;
import telsanix.client.main.TelsaNixAppForegroundService;
import telsanix.client.main.car_classes_view.impl.NewCarClassesView;
import telsanix.client.main.sethouse.SetHouseDialogHostFragment;
import telsanix.client.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import telsanix.sevtaxi.pm.R;

/**
 * The class has no mutable fields, so one host can be wired to many instances, each with its own
 * kind. A kind outside 0 to 28 reaches the default branch, which expects a wy6 holding two
 * numbers.
 */
public final class MainHostObserver implements j93 {
    /**
     * Read on every call to pick the branch, and so also the runtime type that obj is cast to. If
     * kind and the pushed value do not match, the cast fails with a ClassCastException before any
     * view is touched.
     */
    public final int kind;
    /**
     * Every branch reads or writes this fragment. Its views, bindings and view model must be
     * available whenever a value arrives.
     */
    public final MainHostFragment host;

    /**
     * Stores the two values as given. Nothing is checked here, so an unknown kind only shows
     * itself later, through the default branch's cast.
     */
    public MainHostObserver(MainHostFragment mainHostFragment, int i) {
        this.kind = i;
        this.host = mainHostFragment;
    }

    @Override
    public final Object a(Object obj, ag1 continuation) {
        Unit unit = Unit.INSTANCE;
        final MainHostFragment mainHostFragment = this.host;
        switch (this.kind) {
            // Receives a notification text. A non-null text starts the foreground service with
            // that text, and null stops it.
            case 0: {
                String str = (String) obj;
                // Looked up on every call, even when the text is null. The result only matters for
                // the API 34 check below.
                boolean granted = ((PermissionsActivity) mainHostFragment.l0())
                        .permissionState("android.permission.ACCESS_FINE_LOCATION").isGranted();
                // The service is touched when stopping (null text), on API levels below 34, or
                // when fine location is granted. Example: on API 34 without the permission, a text
                // such as "on the way" is dropped and no start request is made.
                if (str == null || Build.VERSION.SDK_INT < 34 || granted) {
                    Context activity = mainHostFragment.l0();
                    Intent intent = new Intent(activity, TelsaNixAppForegroundService.class);
                    // The text travels as the KEY_NOTIFICATION_TEXT extra on an explicit intent
                    // aimed at TelsaNixAppForegroundService.
                    if (str != null) {
                        intent.putExtra("KEY_NOTIFICATION_TEXT", str);
                        // From API 26 the start goes through z62.o with the same intent. Older
                        // levels call startService directly.
                        if (Build.VERSION.SDK_INT >= 26) {
                            z62.o(mainHostFragment.l0(), intent);
                        } else {
                            mainHostFragment.l0().startService(intent);
                        }
                    } else {
                        // Stopping reuses an intent with the same target class, so no extra is
                        // needed to identify the service.
                        mainHostFragment.l0().stopService(intent);
                    }
                }
                return unit;
            }
            // The view argument is ignored. Receiving any value is enough to refresh the points
            // state.
            case 1: {
                View view = (View) obj;
                mainHostFragment.refreshPointsState();
                return unit;
            }
            case 2: {
                // Unboxing throws a NullPointerException if null is pushed. 0 is VISIBLE and 8 is
                // GONE.
                boolean visible = (Boolean) obj;
                View zoomButtonsCardView = mainHostFragment.getMainBinding().zoomButtonsCardView;
                zoomButtonsCardView.setVisibility(visible ? 0 : 8);
                return unit;
            }
            // Reacts to a new screen state. It does state-specific work first, then runs a fixed
            // chain of host updates for every state, then fills the order status panel when the
            // state carries one.
            case 3: {
                ScreenState state = (ScreenState) obj;
                // Done on every state change before anything else, so the first option chip starts
                // disabled whatever state arrives.
                mainHostFragment.getMainBinding().optionChips.setFirstChipEnabled(false);
                // The initial state restores full opacity on the top and bottom control groups.
                // Any other state asks for notification permission and launches an ic5 block in
                // the lifecycle scope obtained through AppUtils.lifecycleScope.
                if (state instanceof InitialScreenState) {
                    mainHostFragment.getRootBinding().topControls.setAlpha(1.0f);
                    mainHostFragment.getRootBinding().bottomControls.setAlpha(1.0f);
                } else {
                    mainHostFragment.notificationPermission.request();
                    PermissionStatus grantedStatus = PermissionStatus.Granted;
                    AppUtils.lifecycleScope(mainHostFragment.K()).a(new ic5(mainHostFragment, null));
                }
                // The main state runs the panel animator built with true, and the tariff state the
                // one built with false. createPanelAnimator may return null, in which case nothing
                // animates.
                if (state instanceof MainScreenState) {
                    ValueAnimator createPanelAnimator = MainHostFragment.createPanelAnimator(mainHostFragment, true);
                    if (createPanelAnimator != null) {
                        createPanelAnimator.start();
                    }
                } else if (state instanceof TariffScreenState) {
                    ValueAnimator createPanelAnimator2 = MainHostFragment.createPanelAnimator(mainHostFragment, false);
                    if (createPanelAnimator2 != null) {
                        createPanelAnimator2.start();
                    }
                } else if (!(state instanceof OrderStatusScreenState) && !(state instanceof LoadingScreenState)
                        && state instanceof SelectOrderScreenState) {
                    // Reached only for SelectOrderScreenState. When a location requester exists,
                    // its launcher is fired with the stored permission string. Without a requester
                    // the step is skipped quietly.
                    PermissionRequester permissionRequester = mainHostFragment.locationPermissionRequest;
                    if (permissionRequester != null) {
                        ((z7) permissionRequester.launcher).a((String) permissionRequester.permission);
                    }
                }
                // The chain from here runs for every state, whichever branch above was taken. Each
                // call reads the host's current state and not the state argument.
                mainHostFragment.updateLoadingState();
                ((FrameLayout) mainHostFragment.getRootBinding().ordersPanel.ordersContainer)
                        .setVisibility(mainHostFragment.hasCreatedOrders() ? 0 : 4);
                // The orders container uses 4 (INVISIBLE) and keeps its layout space when empty.
                // Its background uses 8 (GONE) and gives the space up.
                View createdOrdersBackground = mainHostFragment.getRootBinding().createdOrdersBackground;
                createdOrdersBackground.setVisibility(mainHostFragment.hasCreatedOrders() ? 0 : 8);
                mainHostFragment.updateLocationVisibility();
                mainHostFragment.updateOrderUi();
                View changeAddressRoot = mainHostFragment.getMainBinding().changeAddressPanel.getRoot();
                // The change-address panel is shown only while point selection is active. Its
                // button text is reset from localized strings on every state change.
                changeAddressRoot.setVisibility(mainHostFragment.isPointSelectionActive() ? 0 : 8);
                ((MaterialButton) mainHostFragment.getMainBinding().changeAddressPanel.changeAddressButton)
                        .setText(AppUtils.strings().get("changeAddress"));
                View statusPanelRoot = (ConstraintLayout) mainHostFragment.getMainBinding().statusPanel.root;
                // The status panel root follows isSelectingFromMap here. An order status state
                // later fills in its contents.
                statusPanelRoot.setVisibility(mainHostFragment.isSelectingFromMap() ? 0 : 8);
                mainHostFragment.updateSecondaryUi();
                mainHostFragment.updateDrawerState();
                mainHostFragment.updateChupaChupsVisibility();
                MainHostFragment.updateTopGradientVisibility(mainHostFragment);
                mainHostFragment.updateRouteUi();
                MainHostFragment.updateOrderOverlay$default(mainHostFragment, null, false, 3);
                mainHostFragment.refreshPointsState();
                MainHostFragment.applyPoints(mainHostFragment, mainHostFragment.getOrderPoints());
                View progress = mainHostFragment.getRootBinding().globalProgressBar;
                // The global progress bar is visible only for LoadingScreenState.
                progress.setVisibility(state instanceof LoadingScreenState ? 0 : 8);
                MainMapController mapController = mainHostFragment.getMapController();
                // The selected order marker is held lazily by the map controller. Its visible flag
                // is set from whether xn5.z holds for the state and
                // SelectOrderScreenState.INSTANCE.
                SelectedOrderMarker marker = (SelectedOrderMarker) mapController.selectedOrderMarker.getValue();
                boolean selecting = xn5.z(state, SelectOrderScreenState.INSTANCE);
                marker.visible = selecting;
                OrderStatusScreenState statusState;
                // Outside order selection the marker is shown with null. Its stored order field is
                // not cleared here.
                if (!selecting) {
                    statusState = null;
                    marker.show(null);
                } else {
                    // During selection, a previously stored order is shown again and kept. If none
                    // is stored, the marker is left as it is until an order is set elsewhere.
                    Order selectedOrder = marker.order;
                    if (selectedOrder != null) {
                        marker.show(!selecting ? null : selectedOrder);
                        marker.order = selectedOrder;
                    }
                    // statusState is null on both paths at this point. It only receives a value
                    // from the instanceof test further down, after the shared updates.
                    statusState = null;
                }
                ToolbarController toolbar = mainHostFragment.getToolbar();
                // The toolbar has no inputs of its own. Its flags are written first and render is
                // then called explicitly.
                toolbar.selectingFromMap = mainHostFragment.isSelectingFromMap();
                toolbar.render();
                mainHostFragment.getCurrentPointsView().setInCurrentOrders(mainHostFragment.hasCreatedOrders());
                View embeddedDeliveryButton = mainHostFragment.getMainBinding().embeddedDeliveryButton;
                // The embedded delivery button needs non-null delivery info and a MainScreenState.
                // The state is read back from the view model's screenState, the same rule the
                // delivery branch applies.
                embeddedDeliveryButton.setVisibility(mainHostFragment.getViewModel().deliveryInfo.getValue() != null
                        && mainHostFragment.getViewModel().screenState.getValue() instanceof MainScreenState ? 0 : 8);
                // Only an OrderStatusScreenState fills the status panel below. Every other state
                // leaves the panel's previous texts in place.
                if (state instanceof OrderStatusScreenState) {
                    statusState = (OrderStatusScreenState) state;
                }
                if (statusState != null) {
                    // Map padding is reset to Insets.ZERO with -1 before the status is shown, and
                    // the status is shown with false as its second argument.
                    mainHostFragment.getMapController().setPadding(Insets.ZERO, -1);
                    mainHostFragment.showOrderStatus(statusState.status, false);
                    AppCompatImageView statusIcon = (AppCompatImageView) mainHostFragment.getMainBinding().statusPanel.statusIcon;
                    IconSizeFactory iconSizeFactory = IconSize.Companion;
                    IconSize iconSize = DrawingUtils.smallIconSize();
                    int padding = ComponentGraph.dp(8);
                    // The icon tint is parsed from the state's iconColor text and drawn on the
                    // ring drawable with a small icon size and 8dp padding.
                    Integer tint = MathUtil.parseColor(statusState.iconColor);
                    statusIcon.setImageDrawable(new IconDrawableSpec(R.drawable.ic_ring_inner_ratio_10, null, tint,
                            iconSize, padding, 2).toDrawable());
                    // The indicator view is made visible and both of its paints are recoloured
                    // from the state's outer and inner colours. invalidate is needed because
                    // changing a Paint alone does not trigger a redraw.
                    View chupaChups = mainHostFragment.getRootBinding().chupaChups;
                    chupaChups.setVisibility(0);
                    ChupaChupsView chupaChups2 = mainHostFragment.getRootBinding().chupaChups;
                    int outerColor = MathUtil.parseColor(statusState.outerColor);
                    int innerColor = MathUtil.parseColor(statusState.innerColor);
                    chupaChups2.outerPaint.setColor(outerColor);
                    chupaChups2.innerPaint.setColor(innerColor);
                    chupaChups2.invalidate();
                    mainHostFragment.getMainBinding().statusPanel.statusTitle.setText(statusState.title);
                    ((MaterialButton) mainHostFragment.getMainBinding().statusPanel.statusActionButton)
                            .setText(statusState.actionText);
                    ((ShimmerTextView) mainHostFragment.getMainBinding().statusPanel.subStatusNameTextView)
                            .setText(statusState.subStatusText);
                    ((MaterialButton) mainHostFragment.getMainBinding().statusPanel.statusActionButton)
                            .setEnabled(statusState.actionEnabled);
                    // start is called only when shimmering is requested and the controller has no
                    // running animator. In every other case the existing animator, if any, is
                    // cancelled.
                    boolean shimmering = statusState.shimmering;
                    ShimmerController shimmerController = mainHostFragment.eventSubject;
                    Animator runningAnimator = shimmerController.animator;
                    if (shimmering && !(runningAnimator != null && runningAnimator.isRunning())) {
                        shimmerController.start(
                                (ShimmerTextView) mainHostFragment.getMainBinding().statusPanel.subStatusNameTextView);
                    } else {
                        Animator animator = shimmerController.animator;
                        if (animator != null) {
                            animator.cancel();
                        }
                    }
                    ((TextView) mainHostFragment.getMainBinding().statusPanel.statusDescription)
                            .setText(statusState.description);
                }
                return unit;
            }
            // The string value is ignored. Its arrival only triggers a refresh of the create-order
            // button.
            case 4: {
                String str = (String) obj;
                mainHostFragment.updateCreateOrderButton();
                return unit;
            }
            // Unboxed only for its null check. A null value throws before updateBottomSheet runs.
            case 5: {
                ((Boolean) obj).booleanValue();
                mainHostFragment.updateBottomSheet();
                return unit;
            }
            // Counts the extra wishes on an order and picks a localized summary for them. It then
            // pushes the order's additional price and bonuses to the car class view.
            case 6: {
                Order order = (Order) obj;
                // options is the text h21.C1 builds from the selected options with ", " as
                // separator. Only its emptiness and its text in the options format are used below.
                String options = h21.C1((Iterable) mainHostFragment.getViewModel().selectedOptions.getValue(), ", ",
                        null, null, BindingLambda.optionTitle, 30);
                // Each kind of wish adds one: a pre-order time, a non-zero additional price, a
                // non-empty friend name, a non-empty comment, and non-empty options. The count
                // therefore ranges from 0 to 5.
                int wishesCount;
                if (order.preOrderTime != null) {
                    wishesCount = 1;
                } else {
                    wishesCount = 0;
                }
                double additionalPrice = order.additionalPrice;
                if (!MathUtil.isZero(additionalPrice)) {
                    wishesCount++;
                }
                FriendInfo friend = order.friend;
                // order.friend and order.comment are dereferenced without a null check, so orders
                // reaching this branch must carry both objects. The friend's name itself may be
                // null.
                String friendName = friend.name;
                if (friendName != null && friendName.length() != 0) {
                    wishesCount++;
                }
                String comment = order.comment;
                if (comment.length() > 0) {
                    wishesCount++;
                }
                if (options.length() > 0) {
                    wishesCount++;
                }
                // Zero wishes use the plain orderWishes string. Two or more use the count format.
                // Exactly one picks the format of the single wish, tested in the order pre-order
                // time, comment, options, friend.
                if (wishesCount != 0) {
                    if (wishesCount != 1) {
                        AppUtils.strings().format("orderWishesCountFormat", String.valueOf(wishesCount));
                    } else {
                        // Example: an order whose only wish is an additional price of 50.0 has a
                        // count of 1. It fails every specific test and falls through to
                        // orderWishesCountFormat with "1".
                        v45 preOrderTime = order.preOrderTime;
                        if (preOrderTime != null) {
                            LocalizedString strings = AppUtils.strings();
                            Object dateCompanion = t45.Companion;
                            int year = preOrderTime.a();
                            LocalDateTime preOrderDateTime = preOrderTime.a;
                            // The pre-order date and today's date are both rebuilt as t45 from
                            // year, month and day, so the time of day plays no part in the
                            // comparison below.
                            t45 preOrderDate = new t45(year, preOrderDateTime.getMonthValue(),
                                    preOrderDateTime.getDayOfMonth());
                            Instant instant = a2.w("systemUTC().instant()");
                            h74 nowInstant = new h74(instant);
                            // The current instant is turned into local date and time with the zone
                            // from TimeZone$Companion.a() before its date parts are taken.
                            v45 now = CommonExtensions.toLocalDateTime(nowInstant, TimeZone$Companion.a());
                            int nowYear = now.a();
                            LocalDateTime nowDateTime = now.a;
                            t45 today = new t45(nowYear, nowDateTime.getMonthValue(), nowDateTime.getDayOfMonth());
                            // When xn5.z holds for the two dates, only "HH:mm" is shown. Otherwise
                            // the day and month name are added with "dd MMMM, HH:mm".
                            strings.format("orderWishesPreOrderTimeFormat", DateFormatting.format(preOrderTime,
                                    xn5.z(preOrderDate, today) ? "HH:mm" : "dd MMMM, HH:mm"));
                        } else if (comment.length() > 0) {
                            AppUtils.strings().format("orderWishesCommentFormat", comment);
                        } else if (options.length() > 0) {
                            AppUtils.strings().format("orderWishesOptionsFormat", options);
                        } else {
                            String name = friend.name;
                            if (name != null && name.length() != 0) {
                                AppUtils.strings().format("orderWishesFriendFormat", String.valueOf(name));
                            } else {
                                AppUtils.strings().format("orderWishesCountFormat", String.valueOf(wishesCount));
                            }
                        }
                    }
                } else {
                    AppUtils.strings().get("orderWishes");
                }
                // These three calls run whatever the wish count, so the price, bonuses and bonus
                // button follow every order update.
                mainHostFragment.getCarClassesView().setAdditionalPrice(additionalPrice);
                mainHostFragment.getCarClassesView().setSelectedBonuses(order.selectedBonuses);
                MainHostFragment.updateBonusButton(mainHostFragment);
                return unit;
            }
            case 7: {
                // delivery may be null. Each step below checks it before reading iconUrl, and a
                // null value hides the button.
                DeliveryInfo delivery = (DeliveryInfo) obj;
                View embeddedDeliveryButton = mainHostFragment.getMainBinding().embeddedDeliveryButton;
                // Visibility uses the same rule as the screen state branch: delivery info present
                // and the current screen state a MainScreenState.
                embeddedDeliveryButton.setVisibility(delivery != null
                        && mainHostFragment.getViewModel().screenState.getValue() instanceof MainScreenState ? 0 : 8);
                mainHostFragment.getMainBinding().embeddedDeliveryButton
                        .setOnClickListener(new f6(delivery, 5, mainHostFragment));
                // The text has three sources in priority order. If xn5.z holds for the remote
                // config's embeddedButtonMode and "z", embededButton2 is used. Otherwise the view
                // model's embeddedButtonText is used, unless xn5.z holds for it and the empty
                // string, in which case embededButton is used.
                mainHostFragment.getMainBinding().embeddedDeliveryButton.setText(
                        xn5.z(((RemoteConfig) ((RemoteConfigHolder) mainHostFragment.remoteConfig.getValue()).state
                                .getValue()).embeddedButtonMode, "z")
                                ? AppUtils.strings().get("embededButton2")
                                : !xn5.z(mainHostFragment.getViewModel().embeddedButtonText, "")
                                        ? mainHostFragment.getViewModel().embeddedButtonText
                                        : AppUtils.strings().get("embededButton"));
                AppCompatTextView deliveryButton = mainHostFragment.getMainBinding().embeddedDeliveryButton;
                // Only the presence of iconUrl is tested. The start drawable always comes from the
                // packaged embedded_delivery_button_icon at medium size, and no icon is set when
                // the URL is null or empty.
                String iconUrl = delivery != null ? delivery.iconUrl : null;
                Drawable icon;
                if (iconUrl != null && iconUrl.length() != 0) {
                    IconSizeFactory iconSizeFactory = IconSize.Companion;
                    IconSize iconSize = DrawingUtils.mediumIconSize();
                    icon = new IconDrawableSpec(R.drawable.embedded_delivery_button_icon, null, null, iconSize, 0, 22)
                            .toDrawable();
                } else {
                    icon = null;
                }
                CommonExtensions.setStartDrawable(deliveryButton, icon);
                View deliveryButton2 = mainHostFragment.getMainBinding().embeddedDeliveryButton;
                String iconUrl2 = delivery != null ? delivery.iconUrl : null;
                Drawable background;
                // The background is chosen the other way round from the start icon. Without an
                // iconUrl the icon itself becomes the background, padded by 6dp over a light shape
                // with a grey stroke. With one, a rounded rectangle in the delivery colour with
                // 8dp corners is used.
                if (iconUrl2 == null || iconUrl2.length() == 0) {
                    IconSizeFactory iconSizeFactory = IconSize.Companion;
                    IconSize iconSize = DrawingUtils.mediumIconSize();
                    IconDrawableSpec iconSpec = new IconDrawableSpec(R.drawable.embedded_delivery_button_icon, null,
                            null, iconSize, 0, 22);
                    CornerRadii strokeRadii = new CornerRadii(0.0f, 0.0f, 0.0f, 15);
                    StrokeSpec stroke = new StrokeSpec(R.color.colorLightGrey, strokeRadii);
                    ShapeSpec shape = new ShapeSpec(R.color.colorLightBackground, null, stroke, 0, 10);
                    int padding = ComponentGraph.dp(6);
                    background = new PaddedDrawableSpec(iconSpec, shape, padding).toDrawable();
                } else {
                    Integer color = Integer.valueOf(R.color.colorDeliveryButton);
                    float radius = ComponentGraph.dpF(8.0f);
                    CornerRadii corners = new CornerRadii(radius, radius, radius, radius);
                    CornerRadii strokeRadii = new CornerRadii(0.0f, 0.0f, 0.0f, 15);
                    StrokeSpec stroke = new StrokeSpec(R.color.colorLightGrey, strokeRadii);
                    background = new RoundedRectSpec(color, corners, stroke, null, 18).toDrawable();
                }
                deliveryButton2.setBackground(background);
                View deliveryButton3 = mainHostFragment.getMainBinding().embeddedDeliveryButton;
                // New layout params are built on every call, replacing any earlier ones. They set
                // 8dp left and 4dp bottom margins and reference the option chips view by id.
                jc1 layoutParams = new jc1();
                layoutParams.leftMargin = ComponentGraph.dp(8);
                layoutParams.bottomMargin = ComponentGraph.dp(4);
                layoutParams.k = mainHostFragment.getMainBinding().optionChips.getId();
                layoutParams.t = 0;
                deliveryButton3.setLayoutParams(layoutParams);
                return unit;
            }
            case 8: {
                // Syncs driver markers on the map with the latest drivers state. It then updates
                // the ETA marker, the toolbar and the route's first placemark.
                DriversState driversState = (DriversState) obj;
                // While the user picks a point on the map the whole update is skipped. Existing
                // driver placemarks stay where they were until a later state arrives.
                if (!mainHostFragment.isSelectingFromMap()) {
                    LogSink logSink = Logger.sink;
                    Logger.log("Current available drivers state: " + driversState, null, 6);
                    MainMapController mapController = mainHostFragment.getMapController();
                    // Any state other than DriversAvailable, and an available state whose drivers
                    // list is null, falls back to vl2.a.
                    DriversAvailable available = driversState instanceof DriversAvailable
                            ? (DriversAvailable) driversState : null;
                    List drivers = available != null ? available.drivers : null;
                    if (drivers == null) {
                        drivers = vl2.a;
                    }
                    DriversLayer driversLayer = mapController.getDriversLayer();
                    // The layer's driver list is replaced before the loop. The stale-marker pass
                    // below reads this new list back.
                    driversLayer.drivers = drivers;
                    Iterator iterator = drivers.iterator();
                    SparseArray placemarks;
                    MapObjects mapObjects;
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        // placemarks and mapObjects are read on every pass, including the last one
                        // that breaks, so both are ready for the removal pass after the loop.
                        placemarks = driversLayer.placemarks;
                        mapObjects = driversLayer.mapObjects;
                        if (!hasNext) {
                            break;
                        }
                        Driver driver = (Driver) iterator.next();
                        Object existing = placemarks.get(driver.id);
                        int heading = driver.heading;
                        Coordinates location = driver.location;
                        int driverId = driver.id;
                        // A driver that already has a placemark under its id is only moved to its
                        // new coordinates and heading. No second marker is created for it.
                        if (existing != null) {
                            DrawingUtils.moveMarker(location.latitude, location.longitude,
                                    (Placemark) placemarks.get(driverId), heading);
                            continue;
                        }
                        // A new placemark gets an id built from "showDrivers" and the driver id.
                        // The car icon depends on the layer's iconStyle.
                        String placemarkId = a2.h("showDrivers", driverId);
                        DriverPlacemark placemark = new DriverPlacemark(location, placemarkId);
                        int iconRes = driversLayer.iconStyle == CarIconStyle.Builder
                                ? R.drawable.ic_car_icon_builder : R.drawable.ic_car_icon_new;
                        IconBuilder iconBuilder = new IconBuilder(iconRes);
                        iconBuilder.applyDefaults();
                        iconBuilder.centerAnchor();
                        iconBuilder.rotation = heading;
                        // A builder that already has a target refreshes the icon on its
                        // placemark's collection. When the collection is null the refresh is
                        // skipped.
                        IconTarget target = iconBuilder.target;
                        if (target != null) {
                            DriverPlacemark targetPlacemark = target.placemark;
                            PlacemarkCollection collection = targetPlacemark.collection;
                            if (collection != null) {
                                collection.refreshIcon(targetPlacemark);
                            }
                        }
                        // The width is dp(48) and the height is dpF(48) times 1.5, truncated to
                        // int. For example, if dpF(48) is 96, the icon becomes dp(48) wide and 144
                        // high.
                        int width = ComponentGraph.dp(48);
                        int height = (int) (ComponentGraph.dpF(48.0f) * 1.5f);
                        iconBuilder.size(new Size(width, height));
                        iconBuilder.style(driversLayer.markerStyle);
                        placemark.setIcon(iconBuilder);
                        // The new placemark is added to the map objects and recorded under the
                        // driver id. Later states then take the move path above for the same
                        // driver.
                        mapObjects.add(placemark);
                        placemarks.append(driverId, placemark);
                    }
                    // Every id that currently has a placemark, including the ones just added, is
                    // collected first. The removal step needs a set to subtract from.
                    HashSet shownIds = new HashSet<>();
                    int size = placemarks.size();
                    for (int i = 0; i < size; i++) {
                        shownIds.add(placemarks.keyAt(i));
                    }
                    Set staleIds = h21.b2(shownIds);
                    Iterable currentDrivers = driversLayer.drivers;
                    ArrayList currentIds = new ArrayList<>(uq5.Y0(currentDrivers, 10));
                    for (Driver driver : (Iterable<Driver>) currentDrivers) {
                        currentIds.add(Integer.valueOf(driver.id));
                    }
                    // After the current drivers' ids are removed, only ids whose drivers are gone
                    // remain.
                    staleIds.removeAll(h21.c2(currentIds));
                    Iterator staleIterator = staleIds.iterator();
                    while (staleIterator.hasNext()) {
                        int staleId = ((Number) staleIterator.next()).intValue();
                        Placemark stalePlacemark = (Placemark) placemarks.get(staleId);
                        if (stalePlacemark != null) {
                            mapObjects.remove(stalePlacemark);
                        }
                        // The id is removed from the array even when no placemark was found for
                        // it, so no stale key is left behind.
                        placemarks.remove(staleId);
                    }
                    DriverInfoMarker infoMarker = (DriverInfoMarker) mainHostFragment.carClassesLazy.getValue();
                    DriverEstimate estimate = ComposeAndJsonHelpers.driverEstimate(driversState);
                    boolean infoShown = !mainHostFragment.isDriverInfoHidden();
                    View searchView = infoMarker.searchView;
                    if (searchView != null) {
                        // The search view shows when there is no estimate and driver info is not
                        // hidden. The ETA container shows for any estimate other than
                        // NoDriversNearby.
                        searchView.setVisibility(estimate == null && infoShown ? 0 : 8);
                    }
                    View etaContainer = infoMarker.etaContainer;
                    if (etaContainer != null) {
                        etaContainer.setVisibility(
                                !(estimate instanceof NoDriversNearby) && estimate != null && infoShown ? 0 : 8);
                    }
                    TextView etaText = infoMarker.etaText;
                    if (etaText != null) {
                        etaText.setVisibility(estimate instanceof ArrivalEstimate ? 0 : 8);
                    }
                    if (etaText != null) {
                        LocalizedString strings = AppUtils.strings();
                        ArrivalEstimate arrival = estimate instanceof ArrivalEstimate ? (ArrivalEstimate) estimate : null;
                        // The text is set even while it is hidden, using -1 minutes when the
                        // estimate is not an ArrivalEstimate.
                        etaText.setText(strings.format("driverDurationMarker",
                                String.valueOf(arrival != null ? arrival.minutes : -1)));
                    }
                    ToolbarController toolbar = mainHostFragment.getToolbar();
                    toolbar.driversState = driversState;
                    toolbar.render();
                    RouteLayer routeLayer = mainHostFragment.getMapController().getRouteLayer();
                    // Only the first route placemark gets a tap listener tied to the route layer's
                    // driver info marker. The cast assumes that placemark is a DriverPlacemark.
                    Placemark firstPlacemark = (Placemark) h21.y1(0, (List) routeLayer.placemarkStore.items);
                    if (firstPlacemark != null) {
                        DriverInfoMarker routeInfoMarker = routeLayer.driverInfoMarker;
                        MarkerTapListener tapListener = new MarkerTapListener(routeInfoMarker);
                        DriverPlacemark driverPlacemark = (DriverPlacemark) firstPlacemark;
                        driverPlacemark.tapListener = tapListener;
                        PlacemarkCollection collection = driverPlacemark.collection;
                        if (collection != null) {
                            collection.refreshTapListener(driverPlacemark);
                        }
                    }
                    // The create-order button is left untouched while selecting from the map or
                    // while an order is being created.
                    if (mainHostFragment.isSelectingFromMap() || mainHostFragment.orderCreating) {
                        return unit;
                    }
                    mainHostFragment.updateCreateOrderButton();
                    return unit;
                }
                return unit;
            }
            case 9: {
                PaymentMethod payment = (PaymentMethod) obj;
                IconSize iconSize;
                // Card methods use a 32 by 24 dp icon. All others use the small icon size, and the
                // icon resource itself comes from ResourceUtils.iconRes.
                if (payment instanceof CardPaymentMethod) {
                    Object iconSizeFactory = IconSize.Companion;
                    int width = ComponentGraph.dp(32);
                    int height = ComponentGraph.dp(24);
                    iconSize = new IconSize(width, height);
                } else {
                    IconSizeFactory iconSizeFactory = IconSize.Companion;
                    iconSize = DrawingUtils.smallIconSize();
                }
                AppCompatTextView payments = mainHostFragment.getPaymentBinding().payments;
                int iconRes = ResourceUtils.iconRes(payment);
                CommonExtensions.setStartDrawable(payments,
                        new IconDrawableSpec(iconRes, null, null, iconSize, 0, 22).toDrawable());
                return unit;
            }
            case 10: {
                // Unwraps the value held in the r48.
                Object result = ((r48) obj).a;
                View payments = mainHostFragment.getPaymentBinding().payments;
                // A q48 value counts as no methods. Anything else is cast to Collection, and the
                // payments view is shown only for a non-empty one.
                Collection methods = (Collection) (!(result instanceof q48) ? result : null);
                payments.setVisibility(methods != null && !methods.isEmpty() ? 0 : 8);
                return unit;
            }
            case 11: {
                MainEvent event = (MainEvent) obj;
                // Each event type maps to one UI action: navigation, a snackbar, an alert, a link
                // or a status panel. Unknown event types fall through without effect.
                if (event instanceof ServerMessageEvent) {
                    ServerMessageEvent messageEvent = (ServerMessageEvent) event;
                    int code = messageEvent.code;
                    String message = messageEvent.message;
                    // The server code picks the presentation. Codes 11 and any unlisted code both
                    // end in showAlert with the message.
                    switch (code) {
                        case 8: {
                            System.out.println((Object) "tester 1");
                            tz5 destination = CommonExtensions.findNavController(mainHostFragment).f();
                            // When xn5.z does not hold for the current destination's r field and
                            // "AuthorizedRootFragment", p is called with that fragment's id and
                            // false before navigating.
                            if (!xn5.z(destination != null ? destination.r : null, "AuthorizedRootFragment")) {
                                CommonExtensions.findNavController(mainHostFragment)
                                        .p(R.id.authorizedRootFragment, false);
                            }
                            NavigationUtils.navigate(CommonExtensions.findNavController(mainHostFragment),
                                    R.id.action_authorizedRootFragment_to_critical_options_nav_graph, null, 14);
                            break;
                        }
                        case 9:
                            // The snackbar lasts 3000 ms, with an empty action label and no
                            // action.
                            AppState.showSnackbar(mainHostFragment.p0(), message, 3000, "", null).show();
                            break;
                        case 10: {
                            System.out.println((Object) "tester 2");
                            lz5 navController = CommonExtensions.findNavController(mainHostFragment);
                            Bundle bundle = new Bundle();
                            // The message travels to the dialog under the DESCRIPTION key.
                            bundle.putString("DESCRIPTION", message);
                            NavigationUtils.navigate(navController,
                                    R.id.action_authorizedRootFragment_to_freeRideInfoDialog, bundle, 12);
                            break;
                        }
                        case 11:
                            MainHostFragment.showAlert(mainHostFragment, message);
                            break;
                        // The 10000 ms snackbar with the "add" action is stored in
                        // bannerController before show is called, so the host keeps a handle to
                        // it.
                        case 12:
                            (mainHostFragment.bannerController = AppState.showSnackbar(mainHostFragment.p0(), message,
                                    10000, Localizer.INSTANCE.forModule("core-actions").get("add"),
                                    new MainHostActions(mainHostFragment, 17))).show();
                            break;
                        default:
                            MainHostFragment.showAlert(mainHostFragment, message);
                            break;
                    }
                } else if (event instanceof RateOrderEvent) {
                    // Both rating result listeners are registered before navigating, so results
                    // sent by the rating flow are delivered to the host.
                    CommonExtensions.findNavController(mainHostFragment).p(R.id.authorizedRootFragment, false);
                    mainHostFragment.J().a0("OrderRatingFragment::RATED_SUCCESSFULLY", mainHostFragment,
                            new MainFragmentResultListener("OrderRatingFragment::RATED_SUCCESSFULLY",
                                    mainHostFragment, 2));
                    mainHostFragment.J().a0("OrderRatingFragment::ON_OPEN_GOOGLE_PLAY_RATING_DIALOG",
                            mainHostFragment,
                            new MainFragmentResultListener("OrderRatingFragment::ON_OPEN_GOOGLE_PLAY_RATING_DIALOG",
                                    mainHostFragment, 3));
                    lz5 navController = CommonExtensions.findNavController(mainHostFragment);
                    Order ratedOrder = ((RateOrderEvent) event).order;
                    wy6[] args = new wy6[1];
                    ParcelableOrder parcelableOrder = ComposeAndJsonHelpers.toParcelable(ratedOrder);
                    // The order is turned into a parcelable and passed under the ARGS key through
                    // ResultHelper.bundleOf.
                    args[0] = new wy6("ARGS", parcelableOrder);
                    NavigationUtils.navigate(navController, R.id.action_authorizedRootFragment_to_order_rating_nav_graph,
                            ResultHelper.bundleOf(args), 12);
                } else if (event instanceof ShowOrderStatusEvent) {
                    // The second argument is the negation of the view model's orderStatusShown
                    // flag.
                    mainHostFragment.showOrderStatus(mainHostFragment.getViewModel().currentOrderStatus(),
                            !mainHostFragment.getViewModel().orderStatusShown);
                } else if (event instanceof ConfirmOrderEvent) {
                    // Returns toward the authorized root first, using the same destination check
                    // as server code 8. It then shows a confirm and cancel alert whose
                    // confirmation runs dc5 through rn2.
                    tz5 destination = CommonExtensions.findNavController(mainHostFragment).f();
                    if (!xn5.z(destination != null ? destination.r : null, "AuthorizedRootFragment")) {
                        CommonExtensions.findNavController(mainHostFragment).p(R.id.authorizedRootFragment, false);
                    }
                    dc5 onConfirm = new dc5(mainHostFragment, 7);
                    BoundedCache.show(AlertFragment.Companion, mainHostFragment,
                            R.id.action_authorizedRootFragment_to_alertFragment,
                            AppUtils.strings().get("doYouConfirmOrderCreation"),
                            fn4.x0(new AlertAction[]{AlertActions.confirm(), AlertActions.cancel()}),
                            "\u0411\u043e\u043b\u044c\u0448\u0435 \u043d\u0435 \u0441\u043f\u0440\u0430\u0448\u0438\u0432\u0430\u0442\u044c",
                            null, new rn2(27, onConfirm), 40);
                } else if (event instanceof IncreasedCostEvent) {
                    Order costOrder = ((IncreasedCostEvent) event).order;
                    lz5 navController = CommonExtensions.findNavController(mainHostFragment);
                    Bundle bundle = new Bundle();
                    // The order is passed as a parcelable under ORDER.
                    bundle.putParcelable("ORDER", ComposeAndJsonHelpers.toParcelable(costOrder));
                    NavigationUtils.navigate(navController,
                            R.id.action_authorizedRootFragment_to_increasedCostAlertHostFragment, bundle, 12);
                } else if (event instanceof SetHouseEvent) {
                    tz5 destination = CommonExtensions.findNavController(mainHostFragment).f();
                    if (!xn5.z(destination != null ? destination.r : null, "AuthorizedRootFragment")) {
                        CommonExtensions.findNavController(mainHostFragment).p(R.id.authorizedRootFragment, false);
                    }
                    SetHouseDialogHostFragment.zeroSize.open(
                            R.id.action_authorizedRootFragment_to_setHouseDialogHostFragment, mainHostFragment);
                } else if (event instanceof EntrancesEvent) {
                    // The entrances screen opens for the first order point with the default
                    // entrance source.
                    GeoPoint point = (GeoPoint) h21.y1(0, mainHostFragment.getOrderPoints());
                    EntranceSource source = EntranceSource.DEFAULT;
                    AppState.openEntrances(mainHostFragment, R.id.action_authorizedRootFragment_to_entrancesHostFragment,
                            point, source);
                } else if (!(event instanceof IgnoredEvent) && event instanceof OpenLinkEvent) {
                    ComponentGraph.openUrl(mainHostFragment.n0(), NavigationUtils.toUri(((OpenLinkEvent) event).url),
                            null);
                }
                return unit;
            }
            case 12: {
                // Replaces the server dialog. Any earlier one is dismissed first, even when the
                // new value is null.
                ServerDialog dialog = (ServerDialog) obj;
                mainHostFragment.dismissServerDialog();
                // The pattern matches one digit. Only the first digit found in the first button's
                // text decides the check below.
                Pattern pattern = Pattern.compile("[0-9]");
                List buttons;
                DialogButton firstButton;
                String buttonText;
                if (dialog != null && (buttons = dialog.buttons) != null
                        && (firstButton = (DialogButton) buttons.get(0)) != null) {
                    buttonText = firstButton.text();
                } else {
                    buttonText = null;
                }
                // A null button text becomes the string "null", which contains no digit, so digit
                // stays null.
                String buttonString = String.valueOf(buttonText);
                Matcher matcher = pattern.matcher(buttonString);
                qp5 match;
                if (!matcher.find(0)) {
                    match = null;
                } else {
                    match = new qp5(matcher, buttonString);
                }
                Integer digit;
                if (match != null) {
                    // digit is what Integer.parseInt makes of match.a().
                    digit = Integer.valueOf(Integer.parseInt(match.a()));
                } else {
                    digit = null;
                }
                String title = dialog != null ? dialog.title : null;
                boolean blank;
                // A dialog counts as blank only when both its title and its message are null or
                // empty.
                if (title == null || title.length() == 0) {
                    String message = dialog != null ? dialog.message : null;
                    blank = message == null || message.length() == 0;
                } else {
                    blank = false;
                }
                View composeView = mainHostFragment.getRootBinding().serverDialogsComposeView;
                // Shown only for a non-null, non-blank dialog whose digit is null or anything but
                // 0. Example: digit 3 or no digit keeps it visible, while digit 0 hides it.
                composeView.setVisibility(
                        dialog != null && (digit == null || digit.intValue() != 0) && !blank ? 0 : 8);
                // Content is set on every call, even when the view is hidden or the dialog is
                // null.
                mainHostFragment.getRootBinding().serverDialogsComposeView.setContent(
                        AppUtils.composableLambda(new uc9(dialog, digit, mainHostFragment, 3), true, -1987108645));
                return unit;
            }
            case 13: {
                // The pushed account is not read. The URLs come from the view model's current
                // accountState, and a null account counts as having none.
                Account account = (Account) obj;
                Account current = (Account) mainHostFragment.getViewModel().accountState.getValue();
                List urls = current != null ? current.customContentUrls : null;
                if (urls == null) {
                    urls = vl2.a;
                }
                // With no URLs nothing is changed, so the four content views keep whatever
                // visibility they had before.
                if (!urls.isEmpty()) {
                    // Up to four slots are filled by position. Each slot is visible only when the
                    // URL at its index is non-empty.
                    View customRemoteContent = mainHostFragment.getMainBinding().customRemoteContent;
                    CharSequence url1 = (CharSequence) h21.y1(0, urls);
                    customRemoteContent.setVisibility(url1 != null && url1.length() != 0 ? 0 : 8);
                    View customRemoteContent2 = mainHostFragment.getMainBinding().customRemoteContent2;
                    CharSequence url2 = (CharSequence) h21.y1(1, urls);
                    customRemoteContent2.setVisibility(url2 != null && url2.length() != 0 ? 0 : 8);
                    View customRemoteContent3 = mainHostFragment.getMainBinding().customRemoteContent3;
                    CharSequence url3 = (CharSequence) h21.y1(2, urls);
                    customRemoteContent3.setVisibility(url3 != null && url3.length() != 0 ? 0 : 8);
                    View customRemoteContent4 = mainHostFragment.getMainBinding().customRemoteContent4;
                    CharSequence url4 = (CharSequence) h21.y1(3, urls);
                    customRemoteContent4.setVisibility(url4 != null && url4.length() != 0 ? 0 : 8);
                    // URLs are loaded only when web content is enabled. Otherwise the slots are
                    // shown or hidden but load nothing.
                    if (mainHostFragment.isWebContentEnabled()) {
                        CharSequence first = (CharSequence) h21.y1(0, urls);
                        if (first != null && first.length() != 0) {
                            mainHostFragment.getMainBinding().customRemoteContent
                                    .loadUrl(String.valueOf(h21.y1(0, urls)));
                        }
                        CharSequence second = (CharSequence) h21.y1(1, urls);
                        if (second != null && second.length() != 0) {
                            mainHostFragment.getMainBinding().customRemoteContent2
                                    .loadUrl(String.valueOf(h21.y1(1, urls)));
                        }
                        CharSequence third = (CharSequence) h21.y1(2, urls);
                        if (third != null && third.length() != 0) {
                            mainHostFragment.getMainBinding().customRemoteContent3
                                    .loadUrl(String.valueOf(h21.y1(2, urls)));
                        }
                        CharSequence fourth = (CharSequence) h21.y1(3, urls);
                        if (fourth != null && fourth.length() != 0) {
                            mainHostFragment.getMainBinding().customRemoteContent4
                                    .loadUrl(String.valueOf(h21.y1(3, urls)));
                        }
                    }
                    // A colour of 0 is fully transparent, so the screen behind shows through each
                    // content view.
                    mainHostFragment.getMainBinding().customRemoteContent.setBackgroundColor(0);
                    mainHostFragment.getMainBinding().customRemoteContent2.setBackgroundColor(0);
                    mainHostFragment.getMainBinding().customRemoteContent3.setBackgroundColor(0);
                    mainHostFragment.getMainBinding().customRemoteContent4.setBackgroundColor(0);
                    mainHostFragment.updateCreateOrderButton();
                    mainHostFragment.updateBottomSheet();
                }
                return unit;
            }
            // Same as the earlier boolean branch. The value is unboxed only, so null throws, and
            // the bottom sheet is refreshed.
            case 14: {
                ((Boolean) obj).booleanValue();
                mainHostFragment.updateBottomSheet();
                return unit;
            }
            case 15: {
                // Applies a newly selected car class, which may be null.
                CarClass carClass = (CarClass) obj;
                List options = (List) mainHostFragment.getViewModel().selectedOptions.getValue();
                OrderOption firstOption;
                Boolean refreshOptions;
                // The refresh flag is taken from the first selected option when there is one.
                if (options != null && (firstOption = (OrderOption) h21.y1(0, options)) != null) {
                    refreshOptions = firstOption.refreshOptions;
                } else {
                    refreshOptions = null;
                }
                // If either the first option or the car class asks for it, the view model launches
                // ck5 on its own scope to refresh options.
                if (ResourceUtils.isTrue(refreshOptions)
                        || ResourceUtils.isTrue(carClass != null ? carClass.refreshOptions : null)) {
                    MainViewModel viewModel = mainHostFragment.getViewModel();
                    ck5 refreshBlock = new ck5(viewModel, null);
                    ComposeAndJsonHelpers.launch(viewModel.scope, null, null, refreshBlock, 3);
                }
                NewCarClassesView carClassesView = mainHostFragment.getCarClassesView();
                // The selected class is stored even when null. Item highlights and refresh only
                // run for a non-null class.
                carClassesView.selectedCarClass = carClass;
                if (carClass != null) {
                    s43 items = lj8.g1(ViewUtils.children(carClassesView.itemsContainer),
                            BindingLambda.carClassItemFilter);
                    tt itemIterator = new tt(items);
                    while (itemIterator.hasNext()) {
                        CarClassItemView item = (CarClassItemView) itemIterator.next();
                        CarClass itemClass = item.getCarClass();
                        // Each item is marked selected exactly when its class id equals the new
                        // class's id, so earlier highlights are cleared in the same pass.
                        item.setThisCarClassSelected(itemClass != null && itemClass.id == carClass.id);
                    }
                    carClassesView.refresh();
                }
                TariffState tariffState = (TariffState) mainHostFragment.getViewModel().tariffState.getValue();
                if (tariffState == null) {
                    // A missing tariff state falls back to TariffState.DEFAULT before it is
                    // applied.
                    tariffState = TariffState.DEFAULT;
                }
                mainHostFragment.applyCarClassState(tariffState);
                mainHostFragment.refreshPointsState();
                mainHostFragment.updateLocationVisibility();
                mainHostFragment.updateCreateOrderButton();
                return unit;
            }
            case 16: {
                ((Boolean) obj).booleanValue();
                mainHostFragment.refreshPointsState();
                mainHostFragment.updateLocationVisibility();
                mainHostFragment.updateCreateOrderButton();
                return unit;
            }
            case 17: {
                TariffState tariffState = (TariffState) obj;
                mainHostFragment.applyCarClassState(tariffState);
                return unit;
            }
            case 18: {
                boolean z = (Boolean) obj;
                // The search progress follows the flag. Starting a search also clears the current
                // route time, while stopping leaves it.
                mainHostFragment.getMainBinding().pointsSearchView.setLocationSearchProgress(z);
                if (z) {
                    ToolbarController toolbar = mainHostFragment.getToolbar();
                    toolbar.searchingLocation = true;
                    toolbar.render();
                    mainHostFragment.getCurrentPointsView().setRouteTime(null);
                } else {
                    ToolbarController toolbar2 = mainHostFragment.getToolbar();
                    toolbar2.searchingLocation = false;
                    toolbar2.render();
                }
                // Runs after the toolbar flag has changed in either direction.
                mainHostFragment.refreshPointsState();
                return unit;
            }
            case 19: {
                List nearestPoints = (List) obj;
                // The same list goes to both the search view and the current points view.
                mainHostFragment.getMainBinding().pointsSearchView.setNearestPoints(nearestPoints);
                mainHostFragment.getCurrentPointsView().setNearestPoints(nearestPoints);
                return unit;
            }
            case 20: {
                List mapTypes = (List) obj;
                mainHostFragment.getMapTypeSelector().setMapTypes(mapTypes);
                return unit;
            }
            case 21: {
                // Rebuilds the orders pager only when the set of order ids differs from
                // shownOrderIds under xn5.z. A new list with the same ids does nothing.
                List orders = (List) obj;
                ArrayList orderIds = new ArrayList<>(uq5.Y0(orders, 10));
                Iterator iterator = orders.iterator();
                while (iterator.hasNext()) {
                    int id = ((Order) iterator.next()).id;
                    orderIds.add(Integer.valueOf(id));
                }
                Set idSet = h21.c2(orderIds);
                if (!xn5.z(idSet, mainHostFragment.shownOrderIds)) {
                    // An empty list clears the indicator, detaches the adapter and clears the
                    // selected order marker.
                    if (orders.isEmpty()) {
                        ((ScrollingPagerIndicator) mainHostFragment.getRootBinding().ordersPanel.ordersIndicator).c();
                        ((ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList).setAdapter(null);
                        SelectedOrderMarker marker = (SelectedOrderMarker) mainHostFragment.getMapController()
                                .selectedOrderMarker.getValue();
                        boolean wasVisible = marker.visible;
                        marker.show(null);
                        marker.order = null;
                        mainHostFragment.shownOrderIds = idSet;
                    } else {
                        ViewPager2 pager = (ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList;
                        RecyclerView view = ViewUtils.findRecyclerView(pager);
                        if (view != null) {
                            view.setNestedScrollingEnabled(false);
                            // Overscroll mode 2 is OVER_SCROLL_NEVER. Together with disabled
                            // nested scrolling, it stops the pager's inner list from pulling with
                            // the sheet.
                            view.setOverScrollMode(2);
                        }
                        ((ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList)
                                .setAdapter(new OrdersPagerAdapter(orders.size(), mainHostFragment));
                        ((ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList)
                                .setPageTransformer(new uo5(ComponentGraph.dp(16)));
                        ((ScrollingPagerIndicator) mainHostFragment.getRootBinding().ordersPanel.ordersIndicator)
                                .setDotCount(orders.size());
                        // Attaching the indicator may throw. The failure is reported with the
                        // orders list in the message, and setup continues.
                        try {
                            ViewPager2 pager2 = (ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList;
                            RecyclerView view2 = ViewUtils.findRecyclerView(pager2);
                            if (view2 != null) {
                                ScrollingPagerIndicator scrollingPagerIndicator = (ScrollingPagerIndicator) mainHostFragment
                                        .getRootBinding().ordersPanel.ordersIndicator;
                                scrollingPagerIndicator.b(view2, new dx7());
                            }
                        } catch (Exception e) {
                            DrawingUtils.crashReporter.reportException(
                                    new RuntimeException(e + ". Items count: " + orders));
                        }
                        ((ViewPager2) mainHostFragment.getRootBinding().ordersPanel.ordersList)
                                .setCurrentItem(MathUtil.orZero((Integer) ((OrdersStore) ((OrdersRepository) mainHostFragment
                                        .getViewModel().getOrdersComponent().repository).store).selection.selectedIndex
                                        .getValue()));
                        ((BottomSheetArrow) mainHostFragment.getRootBinding().ordersPanel.ordersArrow)
                                .setOnClickListener(new tb(6, mainHostFragment));
                        OrdersSheetController sheetController = (OrdersSheetController) mainHostFragment
                                .ordersSheetController.getValue();
                        int size = orders.size();
                        // The sheet controller is told whether exactly one order is shown, then
                        // updated.
                        sheetController.singleOrder = size == 1;
                        sheetController.update();
                        // The id set is recorded once the non-empty list has been applied.
                        mainHostFragment.shownOrderIds = idSet;
                    }
                }
                return unit;
            }
            case 22: {
                // Follows the selected order index, where null counts as -1.
                Integer num = (Integer) obj;
                LogSink logSink = Logger.sink;
                Logger.log("Индекс выбранного заказа: " + num, null, 6);
                int selectedIndex = num != null ? num.intValue() : -1;
                ad4 job = mainHostFragment.selectedOrderJob;
                // Any previous selection job gets d(null) first. A new one is stored only for an
                // index of 0 or more.
                if (job != null) {
                    job.d(null);
                }
                if (selectedIndex >= 0) {
                    et7 ordersFlow = ((OrdersRepository) mainHostFragment.getViewModel().getOrdersComponent().repository)
                            .ordersFlow();
                    // The flow is built from the orders flow and the index, and collected in the
                    // lifecycle scope with minimum state STARTED.
                    xv6 selectedOrderFlow = new xv6(ordersFlow, selectedIndex, 3);
                    l05 minState = l05.STARTED;
                    mainHostFragment.selectedOrderJob = ComposeAndJsonHelpers.launch(
                            AppUtils.lifecycleScope(mainHostFragment.K()), null, null,
                            new zf5(mainHostFragment, minState, selectedOrderFlow, null, this.host), 3);
                }
                return unit;
            }
            // Rebuilds the drawer menu: all thirteen listed views are hidden first, then each item
            // in the list shows its own view.
            case 23: {
                Iterable items = (List) obj;
                NavigationMenuViewHolder menu = (NavigationMenuViewHolder) mainHostFragment.getDrawerOverlay();
                View[] views = new View[13];
                View profileBlock = menu.profileBlock;
                views[0] = profileBlock;
                View balanceBlock = views[1] = menu.balanceBlock;
                View orderHistoryItem = views[2] = menu.orderHistoryItem;
                views[3] = menu.promoItem;
                View addressesItem = views[4] = menu.addressesItem;
                View referralItem = views[5] = menu.referralItem;
                TextView bonusesText = menu.bonusesText;
                views[6] = bonusesText;
                View notificationsItem = views[7] = menu.notificationsItem;
                View supportItem = views[8] = menu.supportItem;
                View settingsItem = views[9] = menu.settingsItem;
                View newsItem = views[10] = menu.newsItem;
                View paymentBlock = menu.paymentBlock;
                views[11] = paymentBlock;
                View logoutItem = views[12] = menu.logoutItem;
                // Null views in the array are skipped here. The item branches below use their
                // views without a null check.
                for (View view : (List<View>) fn4.x0(views)) {
                    if (view != null) {
                        view.setVisibility(8);
                    }
                }
                for (DrawerMenuItem item : (Iterable<DrawerMenuItem>) items) {
                    if (item instanceof ProfileMenuItem) {
                        profileBlock.setVisibility(0);
                        ProfileMenuItem profile = (ProfileMenuItem) item;
                        menu.profileName.setText(profile.name);
                        TextView subtitleView = menu.profileSubtitle;
                        String subtitle = profile.subtitle;
                        subtitleView.setText(subtitle);
                        TextView detailsView = menu.profileDetails;
                        String details = profile.details;
                        detailsView.setText(details);
                        // Subtitle and details are hidden when their text is empty.
                        boolean hasSubtitle = subtitle.length() > 0;
                        boolean hasDetails = details.length() > 0;
                        subtitleView.setVisibility(hasSubtitle ? 0 : 8);
                        detailsView.setVisibility(hasDetails ? 0 : 8);
                    } else if (item instanceof BalanceMenuItem) {
                        balanceBlock.setVisibility(0);
                        menu.balanceText.setText(((BalanceMenuItem) item).text);
                    } else if (item instanceof OrderHistoryMenuItem) {
                        orderHistoryItem.setVisibility(0);
                    } else if (item instanceof AddressesMenuItem) {
                        addressesItem.setVisibility(0);
                    } else if (item instanceof PaymentMethodsMenuItem) {
                        menu.paymentMethodsItem.setVisibility(0);
                    } else if (item instanceof ReferralMenuItem) {
                        referralItem.setVisibility(0);
                    } else if (item instanceof BonusesMenuItem) {
                        // The bonuses line is not forced visible. It follows the menu's own
                        // bonusesVisible flag and title.
                        bonusesText.setVisibility(menu.bonusesVisible ? 0 : 8);
                        bonusesText.setText(menu.bonusesTitle);
                    } else if (item instanceof NotificationsMenuItem) {
                        notificationsItem.setVisibility(0);
                    } else if (item instanceof SupportMenuItem) {
                        supportItem.setVisibility(0);
                    } else if (item instanceof SettingsMenuItem) {
                        settingsItem.setVisibility(0);
                    } else if (item instanceof NewsMenuItem) {
                        newsItem.setVisibility(0);
                    } else if (item instanceof AboutMenuItem) {
                        menu.aboutItem.setVisibility(0);
                    } else if (item instanceof PaymentMenuItem) {
                        paymentBlock.setVisibility(0);
                        Context context = paymentBlock.getContext();
                        PaymentMenuItem paymentItem = (PaymentMenuItem) item;
                        // The payment icon and title are both taken from the item's payment
                        // method.
                        Drawable drawable = ComponentGraph.drawable(context, ResourceUtils.iconRes(paymentItem.payment));
                        menu.paymentIcon.setImageDrawable(drawable);
                        String paymentTitle = AppUtils.paymentTitle(paymentItem.payment);
                        menu.paymentTitle.setText(paymentTitle);
                    } else if (item instanceof LogoutMenuItem) {
                        logoutItem.setVisibility(0);
                    }
                }
                return unit;
            }
            case 24: {
                // Reacts to the price calculation flag.
                boolean calculating = (Boolean) obj;
                mainHostFragment.updateCreateOrderButton();
                mainHostFragment.updateOrderUi();
                mainHostFragment.refreshPointsState();
                // When calculation starts, the route time is cleared and the bottom sheet's
                // pending state is dropped before update.
                if (calculating) {
                    mainHostFragment.getCurrentPointsView().setRouteTime(null);
                    SheetController sheetController = mainHostFragment.getBottomSheet().controller;
                    sheetController.pendingState = null;
                    sheetController.update(false, false);
                }
                // The route is drawn for two or more points as long as no orders have been created
                // yet.
                if (mainHostFragment.getPointsCount() >= 2 && !mainHostFragment.hasCreatedOrders()) {
                    mainHostFragment.getMapController().showRoute(mainHostFragment.getOrderPoints());
                }
                mainHostFragment.updateChupaChupsVisibility();
                mainHostFragment.getCurrentPointsView().setCalculatePriceProgress(calculating);
                mainHostFragment.getCarClassesView().setCalculatePriceProgress(calculating);
                // The camera fits all order points with 72dp insets on every side and duration
                // 500, but only when calculation starts, at least two points exist, no map
                // selection is running and no orders exist.
                if (mainHostFragment.getPointsCount() >= 2 && !mainHostFragment.isSelectingFromMap() && calculating
                        && !mainHostFragment.hasCreatedOrders()) {
                    MainMapController mapController = mainHostFragment.getMapController();
                    BoundsBuilder bounds = new BoundsBuilder();
                    Iterable points = mainHostFragment.getOrderPoints();
                    ArrayList locations = new ArrayList<>(uq5.Y0(points, 10));
                    for (GeoPoint point : (Iterable<GeoPoint>) points) {
                        locations.add(GeoPointKt.getLocation(point));
                    }
                    bounds.includeAll(locations);
                    mapController.moveCamera(bounds, new Insets(ComponentGraph.dp(72), ComponentGraph.dp(72),
                            ComponentGraph.dp(72), ComponentGraph.dp(72)), 500);
                }
                // The button is refreshed again at the end so it reflects the progress flags set
                // above.
                mainHostFragment.updateCreateOrderButton();
                return unit;
            }
            case 25: {
                List points = (List) obj;
                CurrentPointsViewImpl currentPointsView = mainHostFragment.getCurrentPointsView();
                // The entrance shown is the first point's, or an empty string when there is no
                // first point or no entrance.
                GeoPoint geoPoint = (GeoPoint) h21.y1(0, points);
                String entrance;
                if (geoPoint != null) {
                    entrance = GeoPointKt.getEntrance(geoPoint);
                } else {
                    entrance = null;
                }
                currentPointsView.setEntrance(entrance == null ? "" : entrance);
                MainHostFragment.applyPoints(mainHostFragment, points);
                MainHostFragment.updateTopGradientVisibility(mainHostFragment);
                return unit;
            }
            case 26: {
                List prices = (List) obj;
                // All prices go to the car class view first. The loop then finds the one for the
                // selected class by id.
                mainHostFragment.getCarClassesView().setCalculatedPrices(prices);
                Iterator iterator = prices.iterator();
                Object matched = null;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CalculatedPrice price = (CalculatedPrice) next;
                    CarClass selected = (CarClass) mainHostFragment.getViewModel().selectedCarClass.getValue();
                    if (selected != null && price.carClass.id == selected.id) {
                        matched = next;
                        break;
                    }
                }
                CalculatedPrice selectedPrice = (CalculatedPrice) matched;
                String note = null;
                if (selectedPrice != null) {
                    PriceDetails details = selectedPrice.price;
                    if (details != null) {
                        note = details.note;
                    }
                }
                // The note is shown unless xn5.z holds for it and the empty string. Its text is
                // set in both cases.
                if (!xn5.z(note, "")) {
                    mainHostFragment.getMainBinding().priceNoteText.setVisibility(0);
                    mainHostFragment.getMainBinding().priceNoteText.setText(note);
                } else {
                    mainHostFragment.getMainBinding().priceNoteText.setVisibility(8);
                    mainHostFragment.getMainBinding().priceNoteText.setText(note);
                }
                return unit;
            }
            case 27: {
                boolean showOverlay = (Boolean) obj;
                vf3 activity = mainHostFragment.l0();
                // Walks the activity content view's children and stops at the first
                // BlockingOverlayView.
                Iterator iterator = ViewUtils.children(ViewUtils.contentView(activity)).iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (!((View) found instanceof BlockingOverlayView));
                BlockingOverlayView overlay = found instanceof BlockingOverlayView ? (BlockingOverlayView) found : null;
                // A new overlay is added only when none exists and showing is requested. Hiding
                // removes the one that was found.
                if (overlay == null && showOverlay) {
                    BlockingOverlayView newOverlay = new BlockingOverlayView(activity);
                    ViewUtils.contentView(activity).addView(newOverlay);
                } else if (!showOverlay) {
                    ViewUtils.contentView(activity).removeView(overlay);
                }
                return unit;
            }
            case 28: {
                String currency = (String) obj;
                mainHostFragment.getCarClassesView().setCurrencyCharacter(currency);
                return unit;
            }
            default: {
                // Two counters arrive in one wy6. Their sum drives the general badge, and each
                // count drives its own menu row.
                wy6 counts = (wy6) obj;
                int firstCount = ((Number) counts.a).intValue();
                int secondCount = ((Number) counts.d).intValue();
                int total = firstCount + secondCount;
                View generalViewNotificationBadge = mainHostFragment.getMainBinding().generalViewNotificationBadge;
                // Example: counts 2 and 3 show 5. Counts 0 and 0 hide the badge, though its text
                // is still set to 0.
                generalViewNotificationBadge.setVisibility(total > 0 ? 0 : 8);
                mainHostFragment.getMainBinding().generalViewNotificationBadge.setText(String.valueOf(total));
                NavigationMenuBinding navigationMenuBinding = ((NavigationMenuViewHolder) mainHostFragment
                        .getDrawerOverlay()).binding;
                // The first count goes to the orders row and its badge, and the second to the
                // messages row.
                NavigationMenuViewHolder.setBadgeCount(navigationMenuBinding.ordersRow, firstCount,
                        navigationMenuBinding.ordersBadge);
                NavigationMenuBinding navigationMenuBinding2 = ((NavigationMenuViewHolder) mainHostFragment
                        .getDrawerOverlay()).binding;
                NavigationMenuViewHolder.setBadgeCount(navigationMenuBinding2.messagesRow, secondCount,
                        navigationMenuBinding2.messagesBadge);
                return unit;
            }
        }
    }
}
