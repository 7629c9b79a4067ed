/*
 * Implements one one-argument function object whose behaviour is picked by an integer kind fixed
 * at construction, so a single class serves many unrelated callbacks. invoke is the entry point.
 * It switches on kind and either answers directly (a colour resource ID, a unit value, null, a
 * description string or a list key) or delegates to bind, isTypeMatch or optionText, which switch
 * on the same kind again. bind turns a fragment's root view into one of three view-binding
 * objects, looking up every required child by resource ID and throwing at the first one missing.
 * The only field declared here is kind, so the shared static instances hold no per-call state.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.romainpiel.shimmer.ShimmerTextView;

import kotlin.NoWhenBranchMatchedException;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import telsanix.client.core.compose.views.XMLCreateOrderButton;
import telsanix.client.core.widgets.BottomSheetArrow;
import telsanix.client.core.widgets.CardViewProgress;
import telsanix.client.core.widgets.ChupaChupsView;
import telsanix.client.core.widgets.PlusMinusViewImpl;
import telsanix.client.domain.main_entities.geopoint.GeoPoint;
import telsanix.client.main.CustomRemoteContentWebView;
import telsanix.client.main.car_classes_view.impl.NewCarClassesView;
import telsanix.client.main.chip_row.FirstPositionFixedChipRow;
import telsanix.client.main.view.map_type_selector.MapTypeSelectorViewImpl;
import telsanix.client.main.view.points_view.current_points_view.CurrentPointsViewImpl;
import telsanix.client.main.view.points_view.first_point_view.FirstPointViewImpl;
import telsanix.client.main.view.top_alert.TopAlertViewImpl;
import telsanix.sevtaxi.pm.R;

// One-argument lambda shared by many call sites; kind selects which body runs.
public final class BindingLambda extends ArityLambda implements SingleArgFunction {
    /**
     * Selects the branch taken by invoke and by the helper methods it calls; it is set once in the
     * constructor. A value with no matching case falls to each switch's default, and the defaults
     * differ per method: null in invoke, the history-list binding in bind, a FilterTarget test in
     * isTypeMatch, and the check labelled 'opt' in optionText.
     */
    public final int kind;
    /**
     * Kind 0: invoke casts the argument to Number, reads and drops its int value, and returns the
     * colour resource ID R.color.colorLightGrey5 whatever the number was.
     */
    public static final BindingLambda LIGHT_GREY_COLOR = new BindingLambda(0);
    /**
     * Kind 1: invoke returns the text of a SelectableOption through optionText, with the parameter
     * check labelled 'opt'.
     */
    public static final BindingLambda OPTION_TEXT = new BindingLambda(1);
    /**
     * Kinds 3, 4 and 5 behave identically. The argument is cast to Number, its int value is read
     * and dropped, and the unit value is returned. A non-Number argument throws ClassCastException
     * at the cast.
     */
    public static final BindingLambda IGNORE_INT_3 = new BindingLambda(3);
    public static final BindingLambda IGNORE_INT_4 = new BindingLambda(4);
    public static final BindingLambda IGNORE_INT_5 = new BindingLambda(5);
    /**
     * Kind 6 answers whether the argument is an AlternateFilterTarget, boxed as a Boolean. A null
     * argument gives false, because instanceof is false for null.
     */
    public static final BindingLambda IS_ALTERNATE_TARGET = new BindingLambda(6);
    /**
     * Kinds 8 through 14 all test instanceof FilterTarget. Kinds 8 to 13 have explicit cases in
     * isTypeMatch, and 14 reaches the same test through its default branch, so these instances
     * give equal results for any argument even though each has its own kind.
     */
    public static final BindingLambda IS_FILTER_TARGET_8 = new BindingLambda(8);
    public static final BindingLambda IS_FILTER_TARGET_9 = new BindingLambda(9);
    public static final BindingLambda IS_FILTER_TARGET_10 = new BindingLambda(10);
    public static final BindingLambda IS_FILTER_TARGET_11 = new BindingLambda(11);
    public static final BindingLambda IS_FILTER_TARGET_12 = new BindingLambda(12);
    public static final BindingLambda IS_FILTER_TARGET_13 = new BindingLambda(13);
    public static final BindingLambda IS_FILTER_TARGET_14 = new BindingLambda(14);
    /**
     * Kind 15 returns option text like kind 1, but labels its parameter check 'it' instead of
     * 'opt'.
     */
    public static final BindingLambda IT_OPTION_TEXT = new BindingLambda(15);
    /**
     * Kind 16 casts the argument to View, runs the check labelled 'it' and returns the unit value;
     * nothing on the View is read or changed.
     */
    public static final BindingLambda IGNORE_VIEW = new BindingLambda(16);
    /**
     * Kind 17 casts the argument to GeoPoint, checks it, and returns whatever its getDescription()
     * gives.
     */
    public static final BindingLambda GEO_POINT_DESCRIPTION = new BindingLambda(17);
    /**
     * Kind 18 derives a key for a ListEntry. A KeyedEntry yields its key field, a PairedEntry
     * yields a CompositeKey built from its payload's primaryId and secondaryId, and any other
     * subtype throws NoWhenBranchMatchedException.
     */
    public static final BindingLambda ITEM_KEY = new BindingLambda(18);
    /**
     * Kinds 19, 20 and 22 have no case in invoke, so its default returns null whatever the
     * argument is, without casting it.
     */
    public static final BindingLambda NULL_RESULT_19 = new BindingLambda(19);
    public static final BindingLambda NULL_RESULT_20 = new BindingLambda(20);
    public static final BindingLambda NULL_RESULT_22 = new BindingLambda(22);
    /**
     * Kind 23 casts the argument to Number and reads its float value before returning unit. It
     * differs from kinds 3 to 5 only in calling floatValue instead of intValue, and both reads are
     * discarded.
     */
    public static final BindingLambda IGNORE_FLOAT = new BindingLambda(23);
    /**
     * Kind 24 returns option text with the 'opt' label, reaching that label through optionText's
     * default branch rather than through case 1.
     */
    public static final BindingLambda OPTION_TEXT_24 = new BindingLambda(24);
    /**
     * Kind 26 treats the argument as a semantics receiver, attaches the fixed description "Filter
     * text field" through SemanticsHelpers.describe, and returns unit.
     */
    public static final BindingLambda FILTER_FIELD_SEMANTICS = new BindingLambda(26);
    /**
     * Kinds 27, 28 and 29 fall to invoke's default and return null, as kinds 19, 20 and 22 do.
     */
    public static final BindingLambda NULL_RESULT_27 = new BindingLambda(27);
    public static final BindingLambda NULL_RESULT_28 = new BindingLambda(28);
    public static final BindingLambda NULL_RESULT_29 = new BindingLambda(29);

    /**
     * Any int is accepted and no range check is made, so an unlisted kind shows up only when a
     * switch falls to its default. Example: new BindingLambda(99).invoke(x) returns null, while
     * bind on the same instance would build the history-list binding.
     */
    public BindingLambda(int kind) {
        // Passes 1 to ArityLambda, matching the single argument invoke takes.
        super(1);
        this.kind = kind;
    }

    // Binds the fragment's root view; a missing required child view throws with its resource name.
    public final LayoutBinding bind(BaseFragment fragment) {
        // Only kinds 2 and 21 have their own layouts. Every other kind, including 25 as reached
        // from invoke, builds the history-list binding in the default branch. Each branch runs its
        // checks top to bottom and stops at the first missing view, so the exception names only
        // the first missing ID. In every branch the lookups follow the alphabetical order of the
        // ID names, and the binding constructors take their arguments in that same order.
        switch (kind) {
            case 2: {
                // The parameter check labelled 'fragment' runs before requireView, so the argument
                // is validated before the view tree is touched.
                ParameterChecks.checkNotNull("fragment", fragment);
                // Every lookup below starts from this root or from a child found under it; the
                // fragment is not consulted again. The root is cast to FrameLayout only at the
                // final constructor call, so a root of another type fails only after all child
                // lookups have succeeded.
                View root = fragment.requireView();
                // Each lookup casts the result to the field's type before the null check. Java
                // allows a null to be cast, so a missing view reaches the check, while a view of
                // the wrong type throws ClassCastException here instead of the
                // NullPointerException below.
                ChupaChupsView chupaChups = (ChupaChupsView) ComponentGraph.findView(root, R.id.chupa_chups);
                if (chupaChups == null) {
                    // getResourceName runs only on the failure path. It gives the ID's full name
                    // in package:type/entry form, which concat appends to the fixed message. The
                    // same pattern repeats for every required view in all three branches.
                    String resourceName = root.getResources().getResourceName(R.id.chupa_chups);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView chupaChupsBrick = (AppCompatImageView) ComponentGraph.findView(root, R.id.chupa_chups_brick);
                if (chupaChupsBrick == null) {
                    String resourceName = root.getResources().getResourceName(R.id.chupa_chups_brick);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView chupaChupsDriverArriveText = (TextView) ComponentGraph.findView(root, R.id.chupa_chups_driver_arrive_text);
                if (chupaChupsDriverArriveText == null) {
                    String resourceName = root.getResources().getResourceName(R.id.chupa_chups_driver_arrive_text);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ImageView chupaChupsProgress = (ImageView) ComponentGraph.findView(root, R.id.chupa_chups_progress);
                if (chupaChupsProgress == null) {
                    String resourceName = root.getResources().getResourceName(R.id.chupa_chups_progress);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This nested root is itself required. The children that follow, up to
                // zoom_buttons_card_view, are searched from generalRoot instead of the fragment
                // root, and generalRoot is cast to ConstraintLayout when GeneralViewBinding is
                // built.
                View generalRoot = ComponentGraph.findView(root, R.id.constraint_layout_general);
                if (generalRoot == null) {
                    String resourceName = root.getResources().getResourceName(R.id.constraint_layout_general);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // From here to zoomButtons, every lookup and failure message uses generalRoot. The
                // collected values go to the GeneralViewBinding constructor in this order, so
                // adding a view means extending both this lookup sequence and that argument list.
                ImageButton becomeDriverButton = (ImageButton) ComponentGraph.findView(generalRoot, R.id.become_driver_button);
                if (becomeDriverButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.become_driver_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatTextView bonusesMainButton = (AppCompatTextView) ComponentGraph.findView(generalRoot, R.id.bonuses_main_button);
                if (bonusesMainButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.bonuses_main_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View bottomsheetBottomBackground = ComponentGraph.findView(generalRoot, R.id.bottomsheet_bottom_background);
                if (bottomsheetBottomBackground == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.bottomsheet_bottom_background);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Custom widget types are cast in the same way. If the layout declares a different
                // class under chip_row_first_fixed, the cast fails before the null check is
                // reached.
                FirstPositionFixedChipRow chipRowFirstFixed = (FirstPositionFixedChipRow) ComponentGraph.findView(generalRoot, R.id.chip_row_first_fixed);
                if (chipRowFirstFixed == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.chip_row_first_fixed);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The four web views share one type and are told apart only by ID. They are passed
                // to GeneralViewBinding in the order 1, 2, 3, 4, and a swap in that list would
                // still compile.
                CustomRemoteContentWebView customRemoteContent = (CustomRemoteContentWebView) ComponentGraph.findView(generalRoot, R.id.custom_remote_content);
                if (customRemoteContent == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                CustomRemoteContentWebView customRemoteContent2 = (CustomRemoteContentWebView) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_2);
                if (customRemoteContent2 == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                CustomRemoteContentWebView customRemoteContent3 = (CustomRemoteContentWebView) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_3);
                if (customRemoteContent3 == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_3);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                CustomRemoteContentWebView customRemoteContent4 = (CustomRemoteContentWebView) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_4);
                if (customRemoteContent4 == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_4);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The four content containers must exist, but each lookup result is only compared
                // with null, not stored or passed on. A layout without them still fails here.
                if ((FrameLayout) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_container) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((FrameLayout) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_container_2) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_container_2);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((FrameLayout) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_container_3) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_container_3);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((FrameLayout) ComponentGraph.findView(generalRoot, R.id.custom_remote_content_container_4) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.custom_remote_content_container_4);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView debt = (TextView) ComponentGraph.findView(generalRoot, R.id.debt);
                if (debt == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.debt);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatTextView embeddedDeliveryButton = (AppCompatTextView) ComponentGraph.findView(generalRoot, R.id.embedded_delivery_button);
                if (embeddedDeliveryButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.embedded_delivery_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // FirstPointViewImpl here, and CurrentPointsViewImpl under the bottom sheet, are
                // concrete implementation classes, so the casts tie these IDs to those classes
                // specifically.
                FirstPointViewImpl firstPointView = (FirstPointViewImpl) ComponentGraph.findView(generalRoot, R.id.first_point_view);
                if (firstPointView == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.first_point_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The bottom-sheet root is found under generalRoot, and its six children are found
                // under the bottom-sheet root. They are combined into BottomSheetRootBinding
                // before the remaining generalRoot lookups, because GeneralViewBinding takes that
                // binding as one argument.
                View bottomSheetRoot = ComponentGraph.findView(generalRoot, R.id.general_bottomsheet_root_container);
                if (bottomSheetRoot == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_bottomsheet_root_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // auction_button and create_order are both XMLCreateOrderButton, so only their ID
                // and their position in the BottomSheetRootBinding argument list tell them apart.
                XMLCreateOrderButton auctionButton = (XMLCreateOrderButton) ComponentGraph.findView(bottomSheetRoot, R.id.auction_button);
                if (auctionButton == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.auction_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                NewCarClassesView carClasses = (NewCarClassesView) ComponentGraph.findView(bottomSheetRoot, R.id.car_classes);
                if (carClasses == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.car_classes);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                CurrentPointsViewImpl cardViewWithAddress = (CurrentPointsViewImpl) ComponentGraph.findView(bottomSheetRoot, R.id.card_view_with_address);
                if (cardViewWithAddress == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.card_view_with_address);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                XMLCreateOrderButton createOrder = (XMLCreateOrderButton) ComponentGraph.findView(bottomSheetRoot, R.id.create_order);
                if (createOrder == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.create_order);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatTextView orderWishes = (AppCompatTextView) ComponentGraph.findView(bottomSheetRoot, R.id.order_wishes);
                if (orderWishes == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.order_wishes);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatTextView payments = (AppCompatTextView) ComponentGraph.findView(bottomSheetRoot, R.id.payments);
                if (payments == null) {
                    String resourceName = bottomSheetRoot.getResources().getResourceName(R.id.payments);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The bottom-sheet root is cast to ConstraintLayout here, so a root of another
                // type throws ClassCastException after all six of its children were found.
                BottomSheetRootBinding bottomSheetBinding = new BottomSheetRootBinding((ConstraintLayout) bottomSheetRoot, auctionButton, carClasses, cardViewWithAddress, createOrder, orderWishes, payments);
                // After BottomSheetRootBinding is built, lookups go back to generalRoot. The
                // map-type and navigation-view buttons are both FloatingActionButton, so only
                // their argument positions separate them in GeneralViewBinding.
                FloatingActionButton chooseMapTypeButton = (FloatingActionButton) ComponentGraph.findView(generalRoot, R.id.general_view_choose_map_type_button);
                if (chooseMapTypeButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_choose_map_type_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView notificationBadge = (TextView) ComponentGraph.findView(generalRoot, R.id.general_view_notification_badge);
                if (notificationBadge == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_notification_badge);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FloatingActionButton openNavigationViewButton = (FloatingActionButton) ComponentGraph.findView(generalRoot, R.id.general_view_open_navigation_view_button);
                if (openNavigationViewButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_open_navigation_view_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TopAlertViewImpl topAlert = (TopAlertViewImpl) ComponentGraph.findView(generalRoot, R.id.general_view_top_alert);
                if (topAlert == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_top_alert);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The banner is kept as a plain View, while its icon and title below are only
                // checked for presence and not passed on.
                View topBanner = ComponentGraph.findView(generalRoot, R.id.general_view_top_banner);
                if (topBanner == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_top_banner);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((AppCompatImageView) ComponentGraph.findView(generalRoot, R.id.general_view_top_banner_icon) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_top_banner_icon);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((AppCompatTextView) ComponentGraph.findView(generalRoot, R.id.general_view_top_banner_title) == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.general_view_top_banner_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The map type selector is found under map_type_card_view_layout and cast to
                // MapTypeSelectorViewImpl, so that ID must name that custom view.
                MapTypeSelectorViewImpl mapTypeSelector = (MapTypeSelectorViewImpl) ComponentGraph.findView(generalRoot, R.id.map_type_card_view_layout);
                if (mapTypeSelector == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.map_type_card_view_layout);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // select_from_map is a nested panel whose children are searched under it. This
                // matters because the panel uses the generic IDs divider and title, which other
                // panels reuse. Passing selectFromMap as the parent is what ties each result to
                // this panel.
                View selectFromMap = ComponentGraph.findView(generalRoot, R.id.select_from_map);
                if (selectFromMap == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.select_from_map);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView addressDesc = (TextView) ComponentGraph.findView(selectFromMap, R.id.address_desc);
                if (addressDesc == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.address_desc);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ShimmerTextView addressText = (ShimmerTextView) ComponentGraph.findView(selectFromMap, R.id.address_text);
                if (addressText == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.address_text);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton confirm = (MaterialButton) ComponentGraph.findView(selectFromMap, R.id.confirm);
                if (confirm == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.confirm);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View selectFromMapDivider = ComponentGraph.findView(selectFromMap, R.id.divider);
                if (selectFromMapDivider == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.divider);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView ring = (AppCompatImageView) ComponentGraph.findView(selectFromMap, R.id.ring);
                if (ring == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.ring);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // R.id.title is looked up again later under unsupportedZone; the two lookups
                // differ only in the parent view they start from.
                TextView selectFromMapTitle = (TextView) ComponentGraph.findView(selectFromMap, R.id.title);
                if (selectFromMapTitle == null) {
                    String resourceName = selectFromMap.getResources().getResourceName(R.id.title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // MultiViewHolder receives the panel root, cast to ConstraintLayout, plus its six
                // children in lookup order.
                MultiViewHolder multiViewHolder = new MultiViewHolder((ConstraintLayout) selectFromMap, addressDesc, addressText, confirm, selectFromMapDivider, ring, selectFromMapTitle);
                AppCompatImageView topGradient = (AppCompatImageView) ComponentGraph.findView(generalRoot, R.id.top_gradient);
                if (topGradient == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.top_gradient);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The unsupported-zone panel is another nested root, cast to LinearLayout when its
                // binding is built. Its arrow and title IDs also appear under the created-orders
                // and select-from-map panels.
                View unsupportedZone = ComponentGraph.findView(generalRoot, R.id.unsupported_zone);
                if (unsupportedZone == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.unsupported_zone);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                BottomSheetArrow unsupportedZoneArrow = (BottomSheetArrow) ComponentGraph.findView(unsupportedZone, R.id.arrow);
                if (unsupportedZoneArrow == null) {
                    String resourceName = unsupportedZone.getResources().getResourceName(R.id.arrow);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton changeAddress = (MaterialButton) ComponentGraph.findView(unsupportedZone, R.id.change_address);
                if (changeAddress == null) {
                    String resourceName = unsupportedZone.getResources().getResourceName(R.id.change_address);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView unsupportedZoneTitle = (TextView) ComponentGraph.findView(unsupportedZone, R.id.title);
                if (unsupportedZoneTitle == null) {
                    String resourceName = unsupportedZone.getResources().getResourceName(R.id.title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // ArrowPanelBinding is built here from a LinearLayout root, an arrow, a
                // MaterialButton, a TextView and a trailing 2. The created-orders panel later uses
                // the same class with a FrameLayout root, a pager indicator, a ViewPager2 and a
                // trailing 3.
                ArrowPanelBinding unsupportedZoneBinding = new ArrowPanelBinding((LinearLayout) unsupportedZone, unsupportedZoneArrow, changeAddress, unsupportedZoneTitle, 2);
                FloatingActionButton userLocationButton = (FloatingActionButton) ComponentGraph.findView(generalRoot, R.id.user_location_button);
                if (userLocationButton == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.user_location_button);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View whereTo = ComponentGraph.findView(generalRoot, R.id.where_to);
                if (whereTo == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.where_to);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // R.id.divider is also looked up under select_from_map; starting from whereTo
                // picks this panel's divider.
                View whereToDivider = ComponentGraph.findView(whereTo, R.id.divider);
                if (whereToDivider == null) {
                    String resourceName = whereTo.getResources().getResourceName(R.id.divider);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView whereToArrow = (AppCompatImageView) ComponentGraph.findView(whereTo, R.id.where_to_arrow);
                if (whereToArrow == null) {
                    String resourceName = whereTo.getResources().getResourceName(R.id.where_to_arrow);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View whereToBottomsheetBackground = ComponentGraph.findView(whereTo, R.id.where_to_bottomsheet_background);
                if (whereToBottomsheetBackground == null) {
                    String resourceName = whereTo.getResources().getResourceName(R.id.where_to_bottomsheet_background);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View whereToContainer = ComponentGraph.findView(whereTo, R.id.where_to_container);
                if (whereToContainer == null) {
                    String resourceName = whereTo.getResources().getResourceName(R.id.where_to_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView whereToText = (TextView) ComponentGraph.findView(whereTo, R.id.where_to_text);
                if (whereToText == null) {
                    String resourceName = whereTo.getResources().getResourceName(R.id.where_to_text);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // WhereToBinding receives the panel root, cast to ConstraintLayout, and five
                // children. It is built before GeneralViewBinding because it is one of that
                // constructor's arguments.
                WhereToBinding whereToBinding = new WhereToBinding((ConstraintLayout) whereTo, whereToDivider, whereToArrow, whereToBottomsheetBackground, whereToContainer, whereToText);
                PlusMinusViewImpl zoomButtons = (PlusMinusViewImpl) ComponentGraph.findView(generalRoot, R.id.zoom_buttons_card_view);
                if (zoomButtons == null) {
                    String resourceName = generalRoot.getResources().getResourceName(R.id.zoom_buttons_card_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // All generalRoot-level views and the four sub-bindings are gathered in one call.
                // Several parameters share a type, such as the four web views and the three
                // FloatingActionButtons, so the argument order must match the constructor exactly;
                // a swap would compile but wire the wrong view.
                GeneralViewBinding generalBinding = new GeneralViewBinding((ConstraintLayout) generalRoot, becomeDriverButton, bonusesMainButton, bottomsheetBottomBackground, chipRowFirstFixed, customRemoteContent, customRemoteContent2, customRemoteContent3, customRemoteContent4, debt, embeddedDeliveryButton, firstPointView, bottomSheetBinding, chooseMapTypeButton, notificationBadge, openNavigationViewButton, topAlert, topBanner, mapTypeSelector, multiViewHolder, topGradient, unsupportedZoneBinding, userLocationButton, whereToBinding, zoomButtons);
                // Lookups go back to starting from the fragment root for the remaining top-level
                // views and panels.
                View createdOrdersBackground = ComponentGraph.findView(root, R.id.created_orders_background);
                if (createdOrdersBackground == null) {
                    String resourceName = root.getResources().getResourceName(R.id.created_orders_background);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View createdOrdersView = ComponentGraph.findView(root, R.id.created_orders_view);
                if (createdOrdersView == null) {
                    String resourceName = root.getResources().getResourceName(R.id.created_orders_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // R.id.arrow was also looked up under unsupportedZone. This lookup starts from
                // createdOrdersView, so it targets the arrow in the created-orders panel.
                BottomSheetArrow createdOrdersArrow = (BottomSheetArrow) ComponentGraph.findView(createdOrdersView, R.id.arrow);
                if (createdOrdersArrow == null) {
                    String resourceName = createdOrdersView.getResources().getResourceName(R.id.arrow);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The indicator and the ViewPager2 come from the same panel and enter
                // ArrowPanelBinding together, indicator first and pager second.
                ScrollingPagerIndicator ordersCountIndicator = (ScrollingPagerIndicator) ComponentGraph.findView(createdOrdersView, R.id.orders_count_indicator);
                if (ordersCountIndicator == null) {
                    String resourceName = createdOrdersView.getResources().getResourceName(R.id.orders_count_indicator);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ViewPager2 ordersList = (ViewPager2) ComponentGraph.findView(createdOrdersView, R.id.orders_list);
                if (ordersList == null) {
                    String resourceName = createdOrdersView.getResources().getResourceName(R.id.orders_list);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // createdOrdersView is cast to FrameLayout here, whereas the unsupported-zone root
                // was cast to LinearLayout for the same binding class.
                ArrowPanelBinding createdOrdersBinding = new ArrowPanelBinding((FrameLayout) createdOrdersView, createdOrdersArrow, ordersCountIndicator, ordersList, 3);
                // driver_offered_prices and its background are separate required views. The list
                // is cast to RecyclerView, and the background is kept as a plain View.
                RecyclerView driverOfferedPrices = (RecyclerView) ComponentGraph.findView(root, R.id.driver_offered_prices);
                if (driverOfferedPrices == null) {
                    String resourceName = root.getResources().getResourceName(R.id.driver_offered_prices);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View driverOfferedPricesBackground = ComponentGraph.findView(root, R.id.driver_offered_prices_background);
                if (driverOfferedPricesBackground == null) {
                    String resourceName = root.getResources().getResourceName(R.id.driver_offered_prices_background);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Two ComposeView hosts are required: this one and server_dialogs_compose_view
                // near the end. Each takes its own position in the MainScreenBinding argument
                // list.
                ComposeView expandedTariffsComposeView = (ComposeView) ComponentGraph.findView(root, R.id.expanded_tariffs_compose_view);
                if (expandedTariffsComposeView == null) {
                    String resourceName = root.getResources().getResourceName(R.id.expanded_tariffs_compose_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout hybridTooltipContainer = (FrameLayout) ComponentGraph.findView(root, R.id.for_hybrid_tooltip_container);
                if (hybridTooltipContainer == null) {
                    String resourceName = root.getResources().getResourceName(R.id.for_hybrid_tooltip_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The navigation menu root is required, and all 34 child views that feed
                // NavigationMenuBinding are searched under it, as is the scroll body, which is
                // only checked.
                View navigationRoot = ComponentGraph.findView(root, R.id.general_view_navigation_view_layout_root);
                if (navigationRoot == null) {
                    String resourceName = root.getResources().getResourceName(R.id.general_view_navigation_view_layout_root);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout aboutAppContainer = (LinearLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_about_app_container);
                if (aboutAppContainer == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_about_app_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View aboutAppDivider = ComponentGraph.findView(navigationRoot, R.id.general_navigation_about_app_divider);
                if (aboutAppDivider == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_about_app_divider);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView aboutAppTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_about_app_title);
                if (aboutAppTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_about_app_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView aboutAppVersion = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_about_app_version);
                if (aboutAppVersion == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_about_app_version);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView anyWebSite = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_any_web_site);
                if (anyWebSite == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_any_web_site);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                LinearLayout changeServiceContainer = (LinearLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_change_service_container);
                if (changeServiceContainer == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_change_service_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView changeServiceName = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_change_service_service_name);
                if (changeServiceName == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_change_service_service_name);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView changeServiceTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_change_service_title);
                if (changeServiceTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_change_service_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView driverManagement = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_driver_management);
                if (driverManagement == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_driver_management);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // fav_addresses and favorite_addresses are separate IDs. Each is required on its
                // own and passed to NavigationMenuBinding in this order.
                TextView favAddresses = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_fav_addresses);
                if (favAddresses == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_fav_addresses);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView favoriteAddresses = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_favorite_addresses);
                if (favoriteAddresses == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_favorite_addresses);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView forDevelopers = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_for_developers);
                if (forDevelopers == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_for_developers);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView help = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_help);
                if (help == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_help);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Several menu entries contribute a group of views, such as the news badge,
                // container and title. Each view is required separately, and the order here is the
                // order in which NavigationMenuBinding receives them.
                TextView newsBadge = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_news_badge);
                if (newsBadge == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_news_badge);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout newsContainer = (FrameLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_news_container);
                if (newsContainer == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_news_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView newsTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_news_title);
                if (newsTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_news_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView orderHistory = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_order_history);
                if (orderHistory == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_order_history);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout navigationPayments = (FrameLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_payments);
                if (navigationPayments == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_payments);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView paymentsIcon = (AppCompatImageView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_payments_icon);
                if (paymentsIcon == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_payments_icon);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView paymentsSelected = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_payments_selected);
                if (paymentsSelected == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_payments_selected);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView paymentsTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_payments_title);
                if (paymentsTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_payments_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView promoActionsBadge = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_promo_actions_badge);
                if (promoActionsBadge == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_promo_actions_badge);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout promoActionsContainer = (FrameLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_promo_actions_container);
                if (promoActionsContainer == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_promo_actions_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This ProgressBar is stored and passed on, unlike pagination_progress in the
                // history branch, which is only checked for presence.
                ProgressBar promoActionsProgress = (ProgressBar) ComponentGraph.findView(navigationRoot, R.id.general_navigation_promo_actions_progress);
                if (promoActionsProgress == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_promo_actions_progress);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView promoActionsTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_promo_actions_title);
                if (promoActionsTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_promo_actions_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The scroll body must exist, but it is only checked and not passed into
                // NavigationMenuBinding.
                if ((ScrollView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_scroll_body) == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_scroll_body);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView settingsBadge = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_settings_badge);
                if (settingsBadge == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_settings_badge);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView settingsTitle = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_settings_title);
                if (settingsTitle == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_settings_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                FrameLayout titleContainer = (FrameLayout) ComponentGraph.findView(navigationRoot, R.id.general_navigation_title_container);
                if (titleContainer == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_title_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                View titleDivider = ComponentGraph.findView(navigationRoot, R.id.general_navigation_title_divider);
                if (titleDivider == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_title_divider);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView titleEmail = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_title_email);
                if (titleEmail == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_title_email);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView titlePhone = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_title_phone);
                if (titlePhone == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_title_phone);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView titleUsername = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_title_username);
                if (titleUsername == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_title_username);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView travelGuide = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_travel_guide);
                if (travelGuide == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_travel_guide);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView whoInvitedYou = (TextView) ComponentGraph.findView(navigationRoot, R.id.general_navigation_who_invited_you);
                if (whoInvitedYou == null) {
                    String resourceName = navigationRoot.getResources().getResourceName(R.id.general_navigation_who_invited_you);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The menu root is cast to LinearLayout. As with the other sub-bindings, this
                // constructor runs only after every child above was found.
                NavigationMenuBinding navigationMenuBinding = new NavigationMenuBinding((LinearLayout) navigationRoot, aboutAppContainer, aboutAppDivider, aboutAppTitle, aboutAppVersion, anyWebSite, changeServiceContainer, changeServiceName, changeServiceTitle, driverManagement, favAddresses, favoriteAddresses, forDevelopers, help, newsBadge, newsContainer, newsTitle, orderHistory, navigationPayments, paymentsIcon, paymentsSelected, paymentsTitle, promoActionsBadge, promoActionsContainer, promoActionsProgress, promoActionsTitle, settingsBadge, settingsTitle, titleContainer, titleDivider, titleEmail, titlePhone, titleUsername, travelGuide, whoInvitedYou);
                // Back at the fragment root, the global progress bar, loader background and logo
                // are required and passed to MainScreenBinding after the navigation-menu binding.
                CardViewProgress globalProgressBar = (CardViewProgress) ComponentGraph.findView(root, R.id.global_progress_bar);
                if (globalProgressBar == null) {
                    String resourceName = root.getResources().getResourceName(R.id.global_progress_bar);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView loaderBackground = (AppCompatImageView) ComponentGraph.findView(root, R.id.loader_background);
                if (loaderBackground == null) {
                    String resourceName = root.getResources().getResourceName(R.id.loader_background);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                AppCompatImageView logoImage = (AppCompatImageView) ComponentGraph.findView(root, R.id.logo_image);
                if (logoImage == null) {
                    String resourceName = root.getResources().getResourceName(R.id.logo_image);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The coordinator and the map container are presence checks only. A layout without
                // them fails here even though MainScreenBinding never receives them.
                if ((CoordinatorLayout) ComponentGraph.findView(root, R.id.main_coordinator) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.main_coordinator);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((FragmentContainerView) ComponentGraph.findView(root, R.id.map_view_container) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.map_view_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The drawer and the navigation view are looked up from the fragment root, not
                // from the navigation menu root found earlier.
                DrawerLayout navigationDrawer = (DrawerLayout) ComponentGraph.findView(root, R.id.navigation_drawer);
                if (navigationDrawer == null) {
                    String resourceName = root.getResources().getResourceName(R.id.navigation_drawer);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                NavigationView navigationView = (NavigationView) ComponentGraph.findView(root, R.id.navigation_view);
                if (navigationView == null) {
                    String resourceName = root.getResources().getResourceName(R.id.navigation_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                ComposeView serverDialogsComposeView = (ComposeView) ComponentGraph.findView(root, R.id.server_dialogs_compose_view);
                if (serverDialogsComposeView == null) {
                    String resourceName = root.getResources().getResourceName(R.id.server_dialogs_compose_view);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The final binding combines the four first views, GeneralViewBinding, the
                // created-orders and navigation-menu bindings, and the remaining root-level views.
                // The root must be a FrameLayout, or this cast throws ClassCastException after all
                // lookups have passed. bind sets no values, listeners or visibility on any view;
                // it only collects them.
                return new MainScreenBinding((FrameLayout) root, chupaChups, chupaChupsBrick, chupaChupsDriverArriveText, chupaChupsProgress, generalBinding, createdOrdersBackground, createdOrdersBinding, driverOfferedPrices, driverOfferedPricesBackground, expandedTariffsComposeView, hybridTooltipContainer, navigationMenuBinding, globalProgressBar, loaderBackground, logoImage, navigationDrawer, navigationView, serverDialogsComposeView);
            }
            // Kind 21 builds a layout whose views are all looked up from the fragment root, with
            // no nested sub-bindings.
            case 21: {
                ParameterChecks.checkNotNull("fragment", fragment);
                View root = fragment.requireView();
                // Subtitle comes before title because the IDs are taken in alphabetical order,
                // which is also the order of the AuctionPriceBinding arguments.
                TextView auctionSubtitle = (TextView) ComponentGraph.findView(root, R.id.auction_subtitle);
                if (auctionSubtitle == null) {
                    String resourceName = root.getResources().getResourceName(R.id.auction_subtitle);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView auctionTitle = (TextView) ComponentGraph.findView(root, R.id.auction_title);
                if (auctionTitle == null) {
                    String resourceName = root.getResources().getResourceName(R.id.auction_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // buttons_container, form and opacity are required by presence only; they are
                // checked but not handed to AuctionPriceBinding.
                if ((LinearLayout) ComponentGraph.findView(root, R.id.buttons_container) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.buttons_container);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton cancelCost = (MaterialButton) ComponentGraph.findView(root, R.id.cancel_cost);
                if (cancelCost == null) {
                    String resourceName = root.getResources().getResourceName(R.id.cancel_cost);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView chanceFindAuto = (TextView) ComponentGraph.findView(root, R.id.chance_find_auto);
                if (chanceFindAuto == null) {
                    String resourceName = root.getResources().getResourceName(R.id.chance_find_auto);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Slider is the Material slider class imported above. Like every view here, it is
                // only found and cast, with no value or listener set by bind.
                Slider changePriceSlider = (Slider) ComponentGraph.findView(root, R.id.change_price_slider);
                if (changePriceSlider == null) {
                    String resourceName = root.getResources().getResourceName(R.id.change_price_slider);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // descr_cost and incr_cost are both MaterialButtons, so only their positions in
                // the AuctionPriceBinding argument list distinguish them.
                MaterialButton decreaseCost = (MaterialButton) ComponentGraph.findView(root, R.id.descr_cost);
                if (decreaseCost == null) {
                    String resourceName = root.getResources().getResourceName(R.id.descr_cost);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((ConstraintLayout) ComponentGraph.findView(root, R.id.form) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.form);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton increaseCost = (MaterialButton) ComponentGraph.findView(root, R.id.incr_cost);
                if (increaseCost == null) {
                    String resourceName = root.getResources().getResourceName(R.id.incr_cost);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The concrete Material TextInputEditText class is required, so a plain EditText
                // under input_cost would fail at the cast.
                TextInputEditText inputCost = (TextInputEditText) ComponentGraph.findView(root, R.id.input_cost);
                if (inputCost == null) {
                    String resourceName = root.getResources().getResourceName(R.id.input_cost);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                if ((ConstraintLayout) ComponentGraph.findView(root, R.id.opacity) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.opacity);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                MaterialButton sendCost = (MaterialButton) ComponentGraph.findView(root, R.id.send_cost);
                if (sendCost == null) {
                    String resourceName = root.getResources().getResourceName(R.id.send_cost);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root is cast to ConstraintLayout, and nine children follow in lookup order,
                // leaving out the presence-only views.
                return new AuctionPriceBinding((ConstraintLayout) root, auctionSubtitle, auctionTitle, cancelCost, chanceFindAuto, changePriceSlider, decreaseCost, increaseCost, inputCost, sendCost);
            }
            // The default branch serves every kind other than 2 and 21. invoke reaches it through
            // kind 25, but a direct bind call on any other instance, such as LIGHT_GREY_COLOR,
            // also lands here.
            default: {
                ParameterChecks.checkNotNull("fragment", fragment);
                View root = fragment.requireView();
                // The empty-state title and subtitle are looked up from the fragment root, not
                // from the empty_history container, and all three are kept in the binding.
                LinearLayout emptyHistory = (LinearLayout) ComponentGraph.findView(root, R.id.empty_history);
                if (emptyHistory == null) {
                    String resourceName = root.getResources().getResourceName(R.id.empty_history);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView emptyHistorySubtitle = (TextView) ComponentGraph.findView(root, R.id.empty_history_subtitle);
                if (emptyHistorySubtitle == null) {
                    String resourceName = root.getResources().getResourceName(R.id.empty_history_subtitle);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                TextView emptyHistoryTitle = (TextView) ComponentGraph.findView(root, R.id.empty_history_title);
                if (emptyHistoryTitle == null) {
                    String resourceName = root.getResources().getResourceName(R.id.empty_history_title);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // items is cast to RecyclerView, and bind sets no adapter or layout manager on it.
                RecyclerView items = (RecyclerView) ComponentGraph.findView(root, R.id.items);
                if (items == null) {
                    String resourceName = root.getResources().getResourceName(R.id.items);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // pagination_progress must exist but is not stored in HistoryListBinding.
                if ((ProgressBar) ComponentGraph.findView(root, R.id.pagination_progress) == null) {
                    String resourceName = root.getResources().getResourceName(R.id.pagination_progress);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The cast targets the AppCompat Toolbar imported above, not the platform
                // android.widget.Toolbar, so a layout using the platform class would fail here.
                Toolbar toolbar = (Toolbar) ComponentGraph.findView(root, R.id.toolbar);
                if (toolbar == null) {
                    String resourceName = root.getResources().getResourceName(R.id.toolbar);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // This root must be a FrameLayout, unlike the ConstraintLayout root expected for
                // kind 21.
                return new HistoryListBinding((FrameLayout) root, emptyHistory, emptyHistorySubtitle, emptyHistoryTitle, items, toolbar);
            }
        }
    }

    /**
     * Runs a type test chosen by kind and returns the result boxed, so invoke can pass it back as
     * an Object. Kind 6 tests AlternateFilterTarget, kind 7 never returns, and every other kind,
     * listed or not, tests FilterTarget.
     */
    public final Boolean isTypeMatch(Object value) {
        switch (kind) {
            case 6:
                return value instanceof AlternateFilterTarget;
            case 7:
                // Kind 7 always throws UnsupportedOperationException with this fixed message, so
                // invoke on a kind-7 instance never yields a value.
                throw new UnsupportedOperationException("This function has a reified type parameter and thus can only be inlined at compilation time, not called directly.");
            case 8:
                return value instanceof FilterTarget;
            case 9:
                return value instanceof FilterTarget;
            case 10:
                return value instanceof FilterTarget;
            case 11:
                return value instanceof FilterTarget;
            case 12:
                return value instanceof FilterTarget;
            case 13:
                return value instanceof FilterTarget;
            // Kind 14, and any kind without a case, ends here with the same FilterTarget test as
            // kinds 8 to 13. Example: invoke on IS_FILTER_TARGET_14 returns true for a
            // FilterTarget and false for null.
            default:
                return value instanceof FilterTarget;
        }
    }

    /**
     * Returns the text field of a SelectableOption after a parameter check whose label depends on
     * kind: 'it' for 15, and 'opt' for 1, 24 and every other kind. The label is the only
     * difference between the branches.
     */
    public final CharSequence optionText(SelectableOption option) {
        switch (kind) {
            case 1:
                ParameterChecks.checkNotNull("opt", option);
                break;
            case 15:
                ParameterChecks.checkNotNull("it", option);
                break;
            default:
                ParameterChecks.checkNotNull("opt", option);
                break;
        }
        // All three branches end here. The field is read directly, so a null option would throw
        // NullPointerException at this access, whatever the check before it does.
        return option.text;
    }

    /**
     * Dispatches on kind and casts the argument to the type each branch needs, so a wrong type
     * throws ClassCastException. Two groups are exempt: kinds 6 to 14 accept any Object, and the
     * kinds that return null from the default never look at the argument.
     */
    @Override
    public final Object invoke(Object value) {
        // Fetched once before the switch and returned by the kinds that produce no value: 3, 4, 5,
        // 16, 23 and 26.
        UnitResult unit = UnitResult.INSTANCE;
        switch (kind) {
            // The cast and the intValue call only enforce the Number type. The result is the same
            // colour ID for any number; for example, 0 and 42 both give R.color.colorLightGrey5.
            case 0:
                ((Number) value).intValue();
                return R.color.colorLightGrey5;
            case 1:
                return optionText((SelectableOption) value);
            // Kind 2 builds the main-screen binding from a fragment. No static instance here uses
            // kind 2, so this case runs only for an instance constructed with that value.
            case 2:
                return bind((BaseFragment) value);
            case 3:
                ((Number) value).intValue();
                return unit;
            case 4:
                ((Number) value).intValue();
                return unit;
            case 5:
                ((Number) value).intValue();
                return unit;
            // Kinds 6 to 14 forward the raw argument to isTypeMatch, which switches on kind again.
            // Nothing is cast here, so null is allowed and yields false for every kind except 7,
            // which throws.
            case 6:
                return isTypeMatch(value);
            case 7:
                return isTypeMatch(value);
            case 8:
                return isTypeMatch(value);
            case 9:
                return isTypeMatch(value);
            case 10:
                return isTypeMatch(value);
            case 11:
                return isTypeMatch(value);
            case 12:
                return isTypeMatch(value);
            case 13:
                return isTypeMatch(value);
            case 14:
                return isTypeMatch(value);
            case 15:
                return optionText((SelectableOption) value);
            // The View cast still applies, so a non-View fails even though the value is then only
            // checked and dropped.
            case 16:
                ParameterChecks.checkNotNull("it", (View) value);
                return unit;
            // The cast runs before the check, so a non-GeoPoint fails with ClassCastException
            // first. The description is returned exactly as GeoPoint gives it.
            case 17: {
                GeoPoint point = (GeoPoint) value;
                ParameterChecks.checkNotNull("it", point);
                return point.getDescription();
            }
            // KeyedEntry is tested first and returns its stored key. A PairedEntry gets a new
            // CompositeKey built on every call.
            case 18: {
                ListEntry item = (ListEntry) value;
                ParameterChecks.checkNotNull("item", item);
                if (item instanceof KeyedEntry) {
                    return ((KeyedEntry) item).key;
                }
                // Any ListEntry that is neither a KeyedEntry nor a PairedEntry ends in Kotlin's
                // NoWhenBranchMatchedException rather than a null key.
                if (!(item instanceof PairedEntry)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The payload is read on each call, and the CompositeKey constructor receives
                // primaryId first, then secondaryId.
                EntryPayload payload = ((PairedEntry) item).payload;
                return new CompositeKey(payload.primaryId, payload.secondaryId);
            }
            // Kind 21 builds the layout with the cost views. Kind 25, below, reaches bind's
            // default branch and builds the history-list binding.
            case 21:
                return bind((BaseFragment) value);
            // Like kinds 3 to 5 but reading floatValue. Any Number passes; for example, an Integer
            // 3 gives 3.0f, which is discarded.
            case 23:
                ((Number) value).floatValue();
                return unit;
            case 24:
                return optionText((SelectableOption) value);
            case 25:
                return bind((BaseFragment) value);
            // The argument is the receiver of a semantics block and is checked under the label
            // '$this$semantics'. The fixed text is attached through SemanticsHelpers.describe
            // before unit is returned.
            case 26: {
                SemanticsScope scope = (SemanticsScope) value;
                ParameterChecks.checkNotNull("$this$semantics", scope);
                SemanticsHelpers.describe(scope, "Filter text field");
                return unit;
            }
            // Kinds 19, 20, 22, 27, 28 and 29, and any other kind without a case, return null
            // without casting or reading the argument.
            default:
                return null;
        }
    }
}
