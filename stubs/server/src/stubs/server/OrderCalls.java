// Stands in for the taxi firm's dispatcher and its order calls: each order moves on through its states on a clock
// (or at once through FirmData.advance), a driver of the firm is given to it, and the client may cancel it with a reason.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import stubs.server.FirmData.Order;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Order states and cancelling (CONTRACT.md, "Orders"). */
final class OrderCalls {
    /** How long an order stays in one state before the dispatcher moves it on. */
    static volatile long STEP_MILLIS = 60_000;

    /** The states an order goes through, in order (a pre-order starts PRELIMINARY, another SEARCHING_CAR); DONE and CANCELLED end it. */
    static final List<String> STATES = List.of("PRELIMINARY", "SEARCHING_CAR", "WAITING_FOR_DRIVER", "ON_THE_WAY", "ON_THE_SPOT", "RUNNING", "DONE");

    private OrderCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("order/cancel", call -> cancel(data, call));
        routes.put("order/get/cancel_reasons", call -> data.cancelReasons);
        routes.put("order/change_price", call -> changePrice(data, call));
        routes.put("order/search_new_driver", call -> searchNewDriver(data, call));
    }

    /** Whether the order still runs (neither done nor cancelled). */
    static boolean active(Order o) {
        return !o.status.equals("DONE") && !o.status.equals("CANCELLED");
    }

    /** Moves every running order on by the time its state has lasted. */
    static void tick(FirmData data) {
        long now = System.currentTimeMillis();
        for (Order o : data.orders) {
            while (active(o) && o.stepAt <= now) step(data, o);
        }
    }

    /**
     * The next state; leaving the search, the order gets the first driver not busy with another order (none free: it
     * keeps searching). An auction order waits in the search until the client takes an offer.
     */
    static boolean step(FirmData data, Order o) {
        if (!active(o)) return false;
        o.stepAt = System.currentTimeMillis() + STEP_MILLIS;
        if (o.status.equals("SEARCHING_CAR")) {
            if (!o.driverPrices.isEmpty()) return true;
            FirmData.Driver free = data.drivers.stream()
                    .filter(d -> data.orders.stream().noneMatch(x -> x != o && active(x) && x.driver == d))
                    .filter(d -> !o.passedOver.contains(d))
                    .findFirst().orElse(null);
            if (free == null) return true;
            o.driver = free;
        } else if (o.driver == null && o.status.equals("WAITING_FOR_DRIVER")) {
            o.driver = data.drivers.get(0);
        }
        o.status = STATES.get(STATES.indexOf(o.status) + 1);
        if (o.status.equals("ON_THE_SPOT")) o.arrivedAt = java.time.LocalDateTime.now().withNano(0).toString();
        data.log("order " + o.id + " " + o.status);
        return active(o);
    }

    /** Fields order_id, reason (the chosen reason and the comment): the client's order ends as CANCELLED. */
    private static Object cancel(FirmData data, Call call) {
        Session s = MainCalls.session(data, call);
        int id = call.intField("order_id");
        Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        if (!active(order)) throw new Refusal("Заказ уже завершён");
        if (order.status.equals("RUNNING")) throw new Refusal("Поездку уже не отменить");
        order.cancelReason = call.field("reason");
        order.status = "CANCELLED";
        data.log("order " + id + " cancelled: " + order.cancelReason);
        return true;
    }

    /** Field order_id: the order's driver, on the way, is passed over and the order searches again. */
    private static Object searchNewDriver(FirmData data, Call call) {
        Session s = MainCalls.session(data, call);
        int id = call.intField("order_id");
        Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        if (order.driver == null || !order.status.equals("ON_THE_WAY")) throw new Refusal("Водителя уже не сменить");
        order.passedOver.add(order.driver);
        order.driver = null;
        order.status = "SEARCHING_CAR";
        order.stepAt = System.currentTimeMillis() + STEP_MILLIS;
        return true;
    }

    /** Fields order_id, price (above 0): the new price of the client's order still searching a car. */
    private static Object changePrice(FirmData data, Call call) {
        Session s = MainCalls.session(data, call);
        int id = call.intField("order_id");
        Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        double price;
        try {
            price = Double.parseDouble(call.field("price"));
        } catch (NumberFormatException e) {
            throw new Refusal("Поле price не число");
        }
        if (!(price > 0)) throw new Refusal("Цена должна быть больше нуля");
        if (!order.status.equals("SEARCHING_CAR")) throw new Refusal("Заказ уже не ищет машину");
        order.price = price;
        return Map.of("id", order.id, "price", price);
    }

    /** The driver as the app reads it (id, name, phone, car {brand, model, color, number}, rating, photo path). */
    static Object driverJson(FirmData.Driver d) {
        return Map.of("id", d.id(), "name", d.name(), "phone", d.phone(), "rating", d.rating(), "photo", "img/driver" + d.id(),
                "car", Map.of("brand", d.brand(), "model", d.model(), "color", d.color(), "number", d.plate()));
    }
}
