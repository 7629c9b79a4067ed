/*
 * Implements the order and geo-point repository with fixed values and no effects. State getters
 * return holders built from an empty list, false, 0.0, an empty string, null or a default
 * constant, and pointEvents gives an empty event array. Commands return Unit or do nothing, except
 * addPoint, which goes through the interface's default logic. One shared INSTANCE is exposed.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import telsanix.client.domain.main_entities.geopoint.GeoPoint;

public final class NoOpOrderService implements GeoPointRepository {

    public static final NoOpOrderService INSTANCE = new NoOpOrderService();

    static {
        DispatcherBase dispatcher = DispatcherProvider.BACKGROUND;
        JobHandle parentJob = ChoiceSheet.newJob();
        BuildersKt.scopeOf(dispatcher, parentJob);
    }

    @Override
    public final ReadableState getPoints() { return StateFactory.create(EmptyCollection.INSTANCE);}

    @Override
    public final ReadableState getExtras() { return StateFactory.create(EmptyCollection.INSTANCE);}
    @Override
    public final ObservableState isTracking() { return StateFactory.create(false);}
    @Override
    public final ReadableState getAdvices() { return StateFactory.create(EmptyCollection.INSTANCE);}
    /**
     * The order id and advice flag are ignored, and Unit is returned without suspending.
     */
    @Override
    public final Object rateOrder(int orderId, boolean advice, Continuation continuation) {return Unit.INSTANCE;}
    @Override
    public final Unit setTip(String tip, Continuation continuation) { return Unit.INSTANCE;}
    @Override
    public final Unit refresh(Continuation continuation) { return Unit.INSTANCE;}
    /**
     * No coster value exists, so its state starts at null.
     */
    @Override
    public final ReadableState getCoster() { return StateFactory.create(null);}

    @Override
    public final Object submitRequest(OrderRequest request, Continuation continuation) {return Unit.INSTANCE;}

    @Override
    public final Object replacePoints(List list, Continuation continuation) {return Unit.INSTANCE;}

    /**
     * The note, like the comment below, starts as an empty string.
     */
    @Override
    public final ReadableState getNote() { return StateFactory.create("");}
    @Override
    public final ReadableState isSearching() { return StateFactory.create(false);}
    @Override
    public final Object addPoint(GeoPoint geoPoint, Continuation continuation) {
        // Delegates to the interface's default addPoint, passing this object as the receiver.
        return GeoPointRepositoryDefaults.addPoint(this, geoPoint, continuation);
    }

    @Override
    public final ContactReasonsCoordinator pointEvents() {
        // An empty array of point events, so this flow has nothing to emit.
        return new ArrayFlow(new PointEvent[0]);
    }

    @Override
    public final ObservableState getOrderState() {
        // The order state starts at OrderState.INITIAL and is never advanced here.
        return StateFactory.create(OrderState.INITIAL);
    }

    @Override
    public final Unit sendDispatcherMessage(String msgFromDispatcher) {return Unit.INSTANCE;}
    @Override
    public final void setMessageStatus(String messageStatus) {}
    @Override
    public final Unit setCount(int count) { return Unit.INSTANCE;}
    @Override
    public final void setAddresses(ArrayList pcodes) {
    }
    @Override
    public final ReadableState getTariff() {
        // The tariff state starts at Tariff.DEFAULT.
        return StateFactory.create(Tariff.DEFAULT);
    }

    /**
     * Amount, duration and distance states all start at 0.0.
     */
    @Override
    public final MutableState getTotalAmount() { return StateFactory.create(0.0);}


    @Override
    public final MutableState getDuration() { return StateFactory.create(0.0);}

    @Override
    public final void setPrices(List itodoPrice) {}

    @Override
    public final void setPoint(GeoPoint p, int index) {}

    @Override
    public final MutableState getDistance() { return StateFactory.create(0.0);}
    @Override
    public final MutableState getSelectedOptions() { return StateFactory.create(EmptyCollection.INSTANCE);}
    @Override
    public final MutableState getPageOrder() { return StateFactory.create(null);}

    @Override
    public final MutableState getComment() { return StateFactory.create("");}

    @Override
    public final ObservableState isLoading() { return StateFactory.create(false);}
    @Override
    public final MutableState isEditing() { return StateFactory.create(false);}
}
