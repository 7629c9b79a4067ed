/*
 * A single no-argument callable whose variant, fixed at construction, picks what to produce for an
 * OrderViewImpl. Variant 0 inflates the order item layout into the view and binds its 33 required
 * children into a FragmentOrderViewItemNewBinding, failing with the id of the first child it
 * cannot find. Variant 1 builds an OrderViewBehavior, variant 2 fires the taximeter click listener
 * if one is set, and variant 3 wraps the view in a weakly referencing handler. Any other value
 * builds an OrderViewDecorator with the view's configuration service. Both fields are final, so a
 * given instance yields the same kind of result on every invoke.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.slider.Slider;
import com.romainpiel.shimmer.ShimmerTextView;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import telsanix.client.core.widgets.UniversalRecyclerViewItem;
import telsanix.client.main.FabWithText;
import telsanix.client.main.order_view.impl.OrderViewImpl;
import telsanix.sevtaxi.pm.R;

public final class ViewBindingFactory extends LambdaBase implements Callback {
    /**
     * Case selector for invoke; any value outside 0 to 3, negative ones included, falls to the
     * default branch.
     */
    public final int variant;
    public final OrderViewImpl orderView;

    public ViewBindingFactory(OrderViewImpl orderViewImpl, int variant) {
        super(0);
        this.variant = variant;
        this.orderView = orderViewImpl;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        OrderViewImpl orderViewImpl = this.orderView;
        switch (variant) {
            case 0:
                // With orderViewImpl as the root, the layout is attached to it, so the lookups
                // below search orderViewImpl; contentView is used only to reach resources for the
                // error message.
                View contentView = ComponentGraph.layoutInflater(orderViewImpl).inflate(R.layout.fragment_order_view_item_new, orderViewImpl);
                // missingId is set just before each lookup, so when a lookup returns null every
                // enclosing if is skipped and the throw after the nest reports exactly that id.
                int missingId = R.id.addresses;
                // The first of 33 lookups, which run in alphabetical order of id name; the binding
                // constructor receives the results in the same order.
                RecyclerView addressesView = (RecyclerView) ComponentGraph.findChildViewById(orderViewImpl, R.id.addresses);
                if (addressesView != null) {
                    // Ids that were found are simply overwritten; only the first failing id
                    // survives to the error message.
                    missingId = R.id.addresses_divider;
                    // Kept as a plain View with no cast, so any widget class is accepted for this
                    // id.
                    View divider = ComponentGraph.findChildViewById(orderViewImpl, R.id.addresses_divider);
                    if (divider != null) {
                        missingId = R.id.already_go;
                        // FabWithText is the most common type here: eleven of the children, from
                        // already_go to search_new_driver_button, are cast to it.
                        FabWithText fabAlreadyGo = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.already_go);
                        // To add a required child, place its missingId assignment and lookup
                        // inside the innermost if, keep the alphabetical position, and pass it to
                        // the binding constructor at the same place.
                        if (fabAlreadyGo != null) {
                            missingId = R.id.bottom_buttons_row_container;
                            // Five children are cast to ConstraintLayout: the three button row
                            // containers, the slider text block and layout.
                            ConstraintLayout rowBottomButtons = (ConstraintLayout) ComponentGraph.findChildViewById(orderViewImpl, R.id.bottom_buttons_row_container);
                            if (rowBottomButtons != null) {
                                missingId = R.id.call_driver;
                                // Each cast runs on a non-null result, so an id bound to a
                                // different widget class throws ClassCastException instead of the
                                // missing-view error.
                                FabWithText fabCallDriver = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.call_driver);
                                if (fabCallDriver != null) {
                                    missingId = R.id.cancel_order_bottom;
                                    FabWithText fabCancelOrderBottom = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.cancel_order_bottom);
                                    if (fabCancelOrderBottom != null) {
                                        missingId = R.id.cancel_order_first;
                                        // The bottom and first cancel buttons are separate
                                        // required ids; both must exist even if only one is shown.
                                        FabWithText fabCancelOrderFirst = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.cancel_order_first);
                                        if (fabCancelOrderFirst != null) {
                                            missingId = R.id.car_info;
                                            // Five children, such as car_info and subtitle, are
                                            // cast to TextView, so any TextView subclass is
                                            // accepted for them.
                                            TextView carInfo = (TextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.car_info);
                                            if (carInfo != null) {
                                                missingId = R.id.car_plate_info;
                                                TextView carPlateInfoView = (TextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.car_plate_info);
                                                if (carPlateInfoView != null) {
                                                    missingId = R.id.change_bonus_action;
                                                    // Six children are cast to
                                                    // UniversalRecyclerViewItem: change_bonus_action,
                                                    // create_one_more_order_action,
                                                    // enable_taximeter_action, order_details,
                                                    // order_options and show_location.
                                                    UniversalRecyclerViewItem changeBonusAction = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_bonus_action);
                                                    if (changeBonusAction != null) {
                                                        missingId = R.id.change_price;
                                                        FabWithText fabChangePrice = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_price);
                                                        if (fabChangePrice != null) {
                                                            missingId = R.id.change_price_slider;
                                                            // Must be a Material Slider or a subclass; another
                                                            // view type with this id fails the cast.
                                                            Slider changePriceSlider = (Slider) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_price_slider);
                                                            if (changePriceSlider != null) {
                                                                missingId = R.id.change_price_slider_cost;
                                                                TextView changePriceSliderCost = (TextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_price_slider_cost);
                                                                if (changePriceSliderCost != null) {
                                                                    missingId = R.id.change_price_slider_text;
                                                                    // This id is cast to ConstraintLayout, not TextView,
                                                                    // unlike the cost and title ids beside it.
                                                                    ConstraintLayout changePriceSliderText = (ConstraintLayout) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_price_slider_text);
                                                                    if (changePriceSliderText != null) {
                                                                        missingId = R.id.change_price_slider_title;
                                                                        TextView changePriceSliderTitle = (TextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.change_price_slider_title);
                                                                        if (changePriceSliderTitle != null) {
                                                                            missingId = R.id.contact_driver;
                                                                            FabWithText fabContactDriver = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.contact_driver);
                                                                            if (fabContactDriver != null) {
                                                                                missingId = R.id.contact_driver_badge;
                                                                                // Requires AppCompatTextView or a subclass; a plain
                                                                                // TextView here fails the cast even though it would
                                                                                // pass the TextView lookups.
                                                                                AppCompatTextView contactDriverBadge = (AppCompatTextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.contact_driver_badge);
                                                                                if (contactDriverBadge != null) {
                                                                                    missingId = R.id.create_one_more_order_action;
                                                                                    UniversalRecyclerViewItem createOneMoreOrderAction = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.create_one_more_order_action);
                                                                                    if (createOneMoreOrderAction != null) {
                                                                                        missingId = R.id.create_one_more_order_bottom;
                                                                                        // The four create_one_more_order ids are looked up
                                                                                        // one after another, in sorted order: action,
                                                                                        // bottom, driver_con, first.
                                                                                        FabWithText fabCreateOneMoreOrderBottom = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.create_one_more_order_bottom);
                                                                                        if (fabCreateOneMoreOrderBottom != null) {
                                                                                            missingId = R.id.create_one_more_order_driver_con;
                                                                                            FabWithText fabCreateOneMoreOrderDriverCon = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.create_one_more_order_driver_con);
                                                                                            if (fabCreateOneMoreOrderDriverCon != null) {
                                                                                                missingId = R.id.create_one_more_order_first;
                                                                                                FabWithText fabCreateOneMoreOrderFirst = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.create_one_more_order_first);
                                                                                                if (fabCreateOneMoreOrderFirst != null) {
                                                                                                    missingId = R.id.driver;
                                                                                                    FabWithText fabDriver = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.driver);
                                                                                                    if (fabDriver != null) {
                                                                                                        missingId = R.id.enable_taximeter_action;
                                                                                                        // The same child set is required in every case; no
                                                                                                        // lookup is optional or skipped by state.
                                                                                                        UniversalRecyclerViewItem enableTaximeterAction = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.enable_taximeter_action);
                                                                                                        if (enableTaximeterAction != null) {
                                                                                                            missingId = R.id.first_row_buttons_container;
                                                                                                            ConstraintLayout rowFirstButtons = (ConstraintLayout) ComponentGraph.findChildViewById(orderViewImpl, R.id.first_row_buttons_container);
                                                                                                            if (rowFirstButtons != null) {
                                                                                                                missingId = R.id.horizontal_progress;
                                                                                                                // Must be a Material LinearProgressIndicator, cast
                                                                                                                // like the other widgets.
                                                                                                                LinearProgressIndicator horizontalProgress = (LinearProgressIndicator) ComponentGraph.findChildViewById(orderViewImpl, R.id.horizontal_progress);
                                                                                                                if (horizontalProgress != null) {
                                                                                                                    missingId = R.id.layout;
                                                                                                                    // This id is looked up inside orderViewImpl like the
                                                                                                                    // others, not taken from contentView.
                                                                                                                    ConstraintLayout layout = (ConstraintLayout) ComponentGraph.findChildViewById(orderViewImpl, R.id.layout);
                                                                                                                    if (layout != null) {
                                                                                                                        missingId = R.id.order_details;
                                                                                                                        UniversalRecyclerViewItem orderDetails = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.order_details);
                                                                                                                        if (orderDetails != null) {
                                                                                                                            missingId = R.id.order_options;
                                                                                                                            UniversalRecyclerViewItem orderOptions = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.order_options);
                                                                                                                            if (orderOptions != null) {
                                                                                                                                missingId = R.id.search_new_driver_button;
                                                                                                                                // Among the FabWithText children this one alone is
                                                                                                                                // cast under this id; its local name differs from
                                                                                                                                // the id but the id decides the lookup.
                                                                                                                                FabWithText fabSearchForDriver = (FabWithText) ComponentGraph.findChildViewById(orderViewImpl, R.id.search_new_driver_button);
                                                                                                                                if (fabSearchForDriver != null) {
                                                                                                                                    missingId = R.id.second_row_buttons_container;
                                                                                                                                    ConstraintLayout rowSecondButtons = (ConstraintLayout) ComponentGraph.findChildViewById(orderViewImpl, R.id.second_row_buttons_container);
                                                                                                                                    if (rowSecondButtons != null) {
                                                                                                                                        missingId = R.id.show_location;
                                                                                                                                        UniversalRecyclerViewItem showLocation = (UniversalRecyclerViewItem) ComponentGraph.findChildViewById(orderViewImpl, R.id.show_location);
                                                                                                                                        if (showLocation != null) {
                                                                                                                                            missingId = R.id.subtitle;
                                                                                                                                            TextView subtitle = (TextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.subtitle);
                                                                                                                                            if (subtitle != null) {
                                                                                                                                                missingId = R.id.title;
                                                                                                                                                // The last lookup; the title must be the shimmer
                                                                                                                                                // library's ShimmerTextView or a subclass.
                                                                                                                                                ShimmerTextView title = (ShimmerTextView) ComponentGraph.findChildViewById(orderViewImpl, R.id.title);
                                                                                                                                                if (title != null) {
                                                                                                                                                    // Reached only when all 33 lookups succeed;
                                                                                                                                                    // orderViewImpl comes first as the root view,
                                                                                                                                                    // followed by the children in lookup order.
                                                                                                                                                    return new FragmentOrderViewItemNewBinding(orderViewImpl, addressesView, divider, fabAlreadyGo, rowBottomButtons, fabCallDriver, fabCancelOrderBottom, fabCancelOrderFirst, carInfo, carPlateInfoView, changeBonusAction, fabChangePrice, changePriceSlider, changePriceSliderCost, changePriceSliderText, changePriceSliderTitle, fabContactDriver, contactDriverBadge, createOneMoreOrderAction, fabCreateOneMoreOrderBottom, fabCreateOneMoreOrderDriverCon, fabCreateOneMoreOrderFirst, fabDriver, enableTaximeterAction, rowFirstButtons, horizontalProgress, layout, orderDetails, orderOptions, fabSearchForDriver, rowSecondButtons, showLocation, subtitle, title);
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached by falling through from any failed lookup; getResourceName gives a
                // readable package:type/entry name. The inflated children stay attached to
                // orderViewImpl when this is thrown.
                throw new NullPointerException("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
            case 1:
                // A new OrderViewBehavior is made on every invoke, not cached.
                return new OrderViewBehavior(orderViewImpl);
            case 2:
                // A null listener makes this a no-op; Unit.INSTANCE is returned either way, so the
                // result is never null.
                Callback setTaximeterClickListener = orderViewImpl.getSetTaximeterClickListener();
                if (setTaximeterClickListener != null) {
                    setTaximeterClickListener.invoke();
                }
                return Unit.INSTANCE;
            case 3:
                // The view is held only weakly, so this handler does not keep it reachable by
                // itself.
                return new WeakOrderViewHandler(new WeakReference<>(orderViewImpl));
            default:
                // The configuration service is read from the view at each invoke, so a changed
                // service is picked up by the next call.
                return new OrderViewDecorator(orderViewImpl, orderViewImpl.getConfigurationService());
        }
    }
}
