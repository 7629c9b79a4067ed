/*
 * Handles the order info host fragment's events, with eventType choosing the branch. 0 closes the
 * screen and reports a changed order as a fragment result. 1 shows a successful payment's message
 * through the ride view model. Any other value opens an alert with the given text.
 */
package unnamed;

import telsanix.client.core.compose.alert.AlertFragment;
import telsanix.client.order.info.OrderInfoHostFragment;
import telsanix.sevtaxi.pm.R;

public final class OrderInfoEventHandler extends LambdaBase implements Function1 {
    public final int eventType;
    public final OrderInfoHostFragment fragment;

    public OrderInfoEventHandler(OrderInfoHostFragment recipient, int eventType) {
        super(1);
        this.eventType = eventType;
        this.fragment = recipient;
    }

    @Override
    public final Object onEvent(Object param) {
        Unit unit = Unit.INSTANCE;
        int type = eventType;
        OrderInfoHostFragment host = fragment;
        switch (type)  {
            case 0:
                OrderInfoResult orderResult = (OrderInfoResult) param;
                FragmentNavigation.controllerOf(host).popBackStack();
                // The result is sent only when the order changed; closing with no change just pops
                // the back stack.
                if (orderResult.changed) {
                    FragmentResults.sendResult(host, "InfoAboutOrderFragment::RESULT");
                }
                return unit;
            case 1:
                BaseResult baseResult = (BaseResult) param;
                if (baseResult instanceof SuccessResult) {
                    SuccessResult success = (SuccessResult) baseResult;
                    // The message is shown only for a positive amount and a message that is
                    // neither null nor blank; every other result is ignored.
                    if (success.payment.amount.isPositive()) {
                        String successMsg = success.message;
                        boolean isNotEmpty = !(successMsg == null || TextChecks.isBlank(successMsg));
                        if (isNotEmpty) {
                            RideViewModel viewModel = (RideViewModel) host.rideViewModel.getValue();
                            if(successMsg == null)
                                successMsg = "";
                            viewModel.showMessage(successMsg);
                        }
                    }
                }
                return unit;
            default:
                String message = (String) param;
                // The alert gets the message as its text, and the remaining optional arguments are
                // passed as null.
                AlertNavigator.show(
                        AlertFragment.Companion, host,
                        R.id.action_infoAboutOrderFragment_to_alertFragment2,
                        message,
                        null,null,null,null,124);
                return unit;
        }
    }
}
