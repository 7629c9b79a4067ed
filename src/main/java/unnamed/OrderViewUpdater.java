/*
 * Flow collector that pushes one kind of emitted value into the host's order view or location view
 * model, with the branch fixed by the mode given at construction. Each emit casts obj to the type
 * its mode expects, updates the view and returns Unit without suspending, so a value of the wrong
 * type for the mode throws ClassCastException.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.List;
import java.util.Map;

import telsanix.client.main.order_view.impl.OrderViewImpl;
import telsanix.sevtaxi.pm.R;

public final class OrderViewUpdater implements ValueCollector {
    /**
     * Picks the branch in emit: 0 to 9 each have their own case, and any other value falls to the
     * unread-messages branch.
     */
    public final int mode;
    public final OrderViewHost host;

    public OrderViewUpdater(OrderViewHost orderViewHost, int i) {
        this.mode = i;
        this.host = orderViewHost;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        OrderViewHost orderViewHost = this.host;
        boolean z = true;
        switch (mode) {
            case 0: {
                Map map = (Map) obj;
                // Only the fine-location entry is read; if the map lacks it, get returns null,
                // which is not Granted, so no request is dispatched.
                PermissionState permissionState = (PermissionState) map.get("android.permission.ACCESS_FINE_LOCATION");
                PermissionState granted = PermissionState.Granted;
                if (permissionState == granted) {
                    int flags = OrderViewHost.FLAGS;
                    orderViewHost.getLocationViewModel().getActions().dispatch(new PermissionRequest(true));
                }
                return unit;
            }
            case 1: {
                TaxiOrder taxiOrder = (TaxiOrder) obj;
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setSearchNewDriverEnabled(taxiOrder.searchNewDriverEnabled);
                orderViewHost.getOrderView().setOrder(taxiOrder);
                // The currency symbol is read from the view model's current currency value on
                // every order update, so that value must already hold a CurrencyInfo.
                orderViewHost.getOrderView().setCurrencySymbol(((CurrencyInfo) orderViewHost.getOrderViewModel().getCurrency().getValue()).symbol);
                return unit;
            }
            case 2: {
                List list = (List) obj;
                int flags = OrderViewHost.FLAGS;
                // Creation is allowed only while the active order count is below the maximum: with
                // a maximum of 3, two orders give true and three or more give false.
                orderViewHost.getOrderView().setNewOrderCreationAvailable(
                        list.size() >= ((Number) orderViewHost.getOrderViewModel().getMaxActiveOrders().getValue()).intValue()
                                ? false : z);
                return unit;
            }
            case 3: {
                Integer count = (Integer) obj;
                // The emitted count is not passed on; this branch only triggers a full refresh
                // through refreshOrderView.
                OrderViewHost.refreshOrderView(orderViewHost);
                return unit;
            }
            case 4: {
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setProgress((OrderProgress) obj);
                return unit;
            }
            case 5: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setBonusChangeAvailable(booleanValue);
                return unit;
            }
            case 6: {
                boolean enabled = ((Boolean) obj).booleanValue();
                int flags = OrderViewHost.FLAGS;
                OrderViewImpl orderViewImpl = (OrderViewImpl) orderViewHost.getOrderView();
                // The switch is set only when its state differs, so repeated equal values do not
                // call setSwitchEnabled again.
                if (enabled != orderViewImpl.getBinding$main_release().locationSwitch.isSwitchEnabled()) {
                    orderViewImpl.getBinding$main_release().locationSwitch.setSwitchEnabled(enabled);
                }
                Integer tint;
                if (enabled) {
                    tint = Integer.valueOf(R.color.colorBlue);
                } else {
                    tint = Integer.valueOf(R.color.colorBlack);
                }
                BytesToNativeUuid defaultPalette = ColorPalette.DEFAULT_PALETTE;
                ColorPalette palette = Themes.currentPalette();
                int size = Dimens.dp(3);
                // The GPS icon is rebuilt on each emit with the blue or black tint chosen above,
                // the current theme palette and a 3 dp size, then set on the switch.
                Drawable icon = new IconBuilder(R.drawable.ic_gps, tint, null, palette, size, 4).build();
                orderViewImpl.getBinding$main_release().locationSwitch.setIcon(icon, true);
                return unit;
            }
            case 7: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setPointsEditingEnabled(booleanValue);
                return unit;
            }
            case 8: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setTaximeterSetEnabled(booleanValue);
                return unit;
            }
            case 9: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setAlreadyGoEnabled(booleanValue);
                return unit;
            }
            default: {
                // Default branch for any mode outside 0 to 9; obj is read as a Number, so any
                // boxed numeric type is accepted.
                int intValue = ((Number) obj).intValue();
                int flags = OrderViewHost.FLAGS;
                orderViewHost.getOrderView().setNotReadMessagesCount(intValue);
                return unit;
            }
        }
    }
}
