/*
 * Routes a click to one of the OrderViewImpl callbacks, chosen by the action code given at
 * construction. Each branch reads the callback through its getter at click time, so the callback
 * that is current when the click arrives is the one run. A null callback makes the click do
 * nothing.
 */
package unnamed;

import android.view.View;

import telsanix.client.main.order_view.impl.OrderViewImpl;

public final class OrderClickListener implements View.OnClickListener {
    /**
     * Set once at construction and never changed, so a listener always runs the same branch.
     */
    public final int action;
    public final OrderViewImpl orderView;

    /**
     * Takes the view first and the code second, the reverse of the field order.
     */
    public OrderClickListener(OrderViewImpl orderViewImpl, int i) {
        this.action = i;
        this.orderView = orderViewImpl;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OrderViewImpl orderViewImpl = this.orderView;
        switch (action) {
            case 0:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    // The outer view is passed to checkParameterNotNull under the name this$0
                    // before any getter is called on it.
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    NoArgFunction orderOptionsClickListener = orderViewImpl.getOrderOptionsClickListener();
                    // A null check instead of a throw: with no callback registered, the click is
                    // ignored.
                    if (orderOptionsClickListener != null) {
                        orderOptionsClickListener.invoke();
                    }
                    return;
                }
            case 1:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 1 shares this callback with the default branch, so an unknown code
                    // behaves like this cancel click.
                    NoArgFunction cancelOrderClickListener = orderViewImpl.getCancelOrderClickListener();
                    if (cancelOrderClickListener != null) {
                        cancelOrderClickListener.invoke();
                    }
                    return;
                }
            case 2:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 2 runs the contact-driver callback; like every branch, it reads the
                    // getter again on each click.
                    NoArgFunction contactDriverClickListener = orderViewImpl.getContactDriverClickListener();
                    if (contactDriverClickListener != null) {
                        contactDriverClickListener.invoke();
                    }
                    return;
                }
            case 3:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 3 runs the driver-info callback, separate from code 2, so the two codes
                    // can be given different actions.
                    NoArgFunction driverInfoClickListener = orderViewImpl.getDriverInfoClickListener();
                    if (driverInfoClickListener != null) {
                        driverInfoClickListener.invoke();
                    }
                    return;
                }
            case 4:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 4 runs the change-price callback; invoke takes no arguments, so the
                    // callback must read any price state itself.
                    NoArgFunction changePriceClickListener = orderViewImpl.getChangePriceClickListener();
                    if (changePriceClickListener != null) {
                        changePriceClickListener.invoke();
                    }
                    return;
                }
            case 5:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 5 runs the search-new-driver callback and returns without touching any
                    // other listener.
                    NoArgFunction searchNewDriverClickListener = orderViewImpl.getSearchNewDriverClickListener();
                    if (searchNewDriverClickListener != null) {
                        searchNewDriverClickListener.invoke();
                    }
                    return;
                }
            case 6:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 6 runs the already-go callback; the value returned by invoke is
                    // discarded.
                    NoArgFunction alreadyGoClickListener = orderViewImpl.getAlreadyGoClickListener();
                    if (alreadyGoClickListener != null) {
                        alreadyGoClickListener.invoke();
                    }
                    return;
                }
            case 7:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 7 runs the change-bonus callback; a null getter result skips it, as in
                    // every branch.
                    NoArgFunction changeBonusClickListener = orderViewImpl.getChangeBonusClickListener();
                    if (changeBonusClickListener != null) {
                        changeBonusClickListener.invoke();
                    }
                    return;
                }
            case 8:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 8 is the first of four codes (8, 9, 11, 12) whose branches are
                    // identical and run the create-new-order callback.
                    NoArgFunction createNewOrderClickListener = orderViewImpl.getCreateNewOrderClickListener();
                    if (createNewOrderClickListener != null) {
                        createNewOrderClickListener.invoke();
                    }
                    return;
                }
            case 9:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 9 repeats code 8, so either value gives the same click behavior.
                    NoArgFunction createNewOrderClickListener = orderViewImpl.getCreateNewOrderClickListener();
                    if (createNewOrderClickListener != null) {
                        createNewOrderClickListener.invoke();
                    }
                    return;
                }
            case 10:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 10 runs the set-taximeter callback and sits between codes 9 and 11,
                    // which both create a new order.
                    NoArgFunction setTaximeterClickListener = orderViewImpl.getSetTaximeterClickListener();
                    if (setTaximeterClickListener != null) {
                        setTaximeterClickListener.invoke();
                    }
                    return;
                }
            case 11:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 11 is identical to codes 8, 9 and 12.
                    NoArgFunction createNewOrderClickListener = orderViewImpl.getCreateNewOrderClickListener();
                    if (createNewOrderClickListener != null) {
                        createNewOrderClickListener.invoke();
                    }
                    return;
                }
            case 12:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 12 is the last create-new-order code; changing that callback's getter
                    // changes all four codes at once.
                    NoArgFunction createNewOrderClickListener = orderViewImpl.getCreateNewOrderClickListener();
                    if (createNewOrderClickListener != null) {
                        createNewOrderClickListener.invoke();
                    }
                    return;
                }
            case 13:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Code 13 runs the order-details callback and is the highest code with its own
                    // branch.
                    NoArgFunction orderDetailsClickListener = orderViewImpl.getOrderDetailsClickListener();
                    if (orderDetailsClickListener != null) {
                        orderDetailsClickListener.invoke();
                    }
                    return;
                }
            default:
                {
                    int noFlags = OrderViewImpl.NO_FLAGS;
                    NullChecks.checkParameterNotNull("this$0", orderViewImpl);
                    // Reached by any code outside 0 to 13, including negative ones, and runs the
                    // same cancel callback as code 1.
                    NoArgFunction cancelOrderClickListener = orderViewImpl.getCancelOrderClickListener();
                    if (cancelOrderClickListener != null) {
                        cancelOrderClickListener.invoke();
                    }
                    return;
                }
        }
    }
}
