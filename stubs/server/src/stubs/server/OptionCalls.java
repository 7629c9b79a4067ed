// Stands in for the taxi firm's server calls of the order choices: the order options (wishes) with their prices
// and rules, what the options and a pre-order time do to a price and a new order, and the client's auction bids.
package stubs.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Order options, option prices, pre-order times (CONTRACT.md, "Order choices"). */
public final class OptionCalls {
    /** An option: extra price; it needs the options {@code requires}, can't go with {@code excludes}; one of a radio group. */
    record Option(int id, String name, double price, List<Integer> requires, List<Integer> excludes, String group) {
        Map<String, Object> json() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("name", name);
            m.put("price", price);
            m.put("requires", requires);
            m.put("excludes", excludes);
            m.put("group", group);
            return m;
        }
    }

    static final List<Option> OPTIONS = List.of(
            new Option(1, "Детское кресло", 100, List.of(), List.of(2), null),
            new Option(2, "Бустер", 80, List.of(), List.of(1), null),
            new Option(3, "Перевозка животного", 150, List.of(), List.of(), null),
            new Option(4, "Клетка для животного", 50, List.of(3), List.of(), null),
            new Option(5, "Некурящий водитель", 0, List.of(), List.of(6), null),
            new Option(6, "Можно курить", 0, List.of(), List.of(5), null));

    /** The firm's pre-order window (as DirectoryCalls' preOrderConfig): from an hour ahead to a week. */
    static final int PRE_ORDER_MIN_HOURS = 1;
    static final int PRE_ORDER_MAX_DAYS = 7;
    /** A pre-order stays PRELIMINARY until this many minutes before its time, then the search for a car starts. */
    static final int PRE_ORDER_SEARCH_MINUTES = 30;

    /** Every this many orders of a client, one is free. */
    public static final int FREE_RIDE_EVERY = 5;

    /** Each order's options and pre-order time, kept beside the order. */
    private static final Map<FirmData.Order, List<Integer>> ORDER_OPTIONS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<FirmData.Order, String> PRE_ORDER_TIMES = Collections.synchronizedMap(new WeakHashMap<>());
    /** The higher prices the firm asks for orders with no free car near their pickup, until the client answers. */
    private static final Map<FirmData.Order, Double> INCREASED = Collections.synchronizedMap(new WeakHashMap<>());
    /** The bonuses each order spends (bonus/change_bonus). */
    private static final Map<FirmData.Order, Double> BONUSES = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Map<FirmData.Order, String> PASSENGER_PHONES = Collections.synchronizedMap(new WeakHashMap<>());

    private OptionCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("order/get/options_v2", call -> Map.of("options", OPTIONS.stream().map(Option::json).toList()));
        Route price = routes.get("order/calculate_price");
        routes.put("order/calculate_price", call -> withOptionsPrice(price.answer(call), chosen(call)));
        Route create = routes.get("order/create");
        routes.put("order/create", call -> created(data, create, call));
        routes.put("order/auction/bet", call -> bet(data, call));
        routes.put("order/add_price", call -> addPrice(data, call));
        Route current = routes.get("current_order/get_current_order_async");
        routes.put("current_order/get_current_order_async", call -> withIncreasedPrices(data, current.answer(call)));
        routes.put("bonus/change_bonus", call -> changeBonus(data, call));
        routes.put("order/increased_cost/accept", call -> answerIncrease(data, call, true));
        routes.put("order/increased_cost/decline", call -> answerIncrease(data, call, false));
    }

    /**
     * Fields id (the order), percentage (0–100): the order spends that share of the client's bonus balance, at most
     * its price; true once set.
     */
    private static Object changeBonus(FirmData data, Call call) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        int id = call.intField("id");
        FirmData.Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone()) && OrderCalls.active(o))
                .findFirst().orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        double percentage = Double.parseDouble(call.field("percentage"));
        if (percentage < 0 || percentage > 100) throw new Refusal("Доля бонусов от 0 до 100 %");
        double amount = Math.floor(data.money.balance(s.phone()) * percentage / 100);
        BONUSES.put(order, Math.min(amount, order.price == null ? 0 : order.price));
        return true;
    }

    /** The bonuses the order spends. */
    public static double bonusesOf(FirmData.Order order) {
        return BONUSES.getOrDefault(order, 0.0);
    }

    /**
     * Each order's map with the price the firm asks now ("increasedPrice"), where it asks one, its bonuses and what it
     * was created with: its options, pre-order time and passenger's phone.
     */
    @SuppressWarnings("unchecked")
    private static Object withIncreasedPrices(FirmData data, Object answer) {
        for (Object o : (List<Object>) answer) {
            Map<String, Object> m = (Map<String, Object>) o;
            data.orders.stream().filter(x -> x.id == (int) m.get("id")).findFirst().ifPresent(order -> {
                if (INCREASED.containsKey(order)) m.put("increasedPrice", INCREASED.get(order));
                m.put("bonusesToSpend", bonusesOf(order));
                m.put("options", optionsOf(order));
                m.put("preOrderTime", preOrderTimeOf(order));
                if (passengerPhoneOf(order) != null) m.put("otherPhone", passengerPhoneOf(order));
            });
        }
        return answer;
    }

    /** Field order_id: accepting makes the asked price the order's; declining cancels the order. */
    private static Object answerIncrease(FirmData data, Call call, boolean accept) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        int id = call.intField("order_id");
        FirmData.Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        Double asked = INCREASED.remove(order);
        if (asked == null) throw new Refusal("Цена заказа не повышалась");
        if (accept) {
            order.price = asked;
        } else {
            order.status = "CANCELLED";
            order.cancelReason = "Отказ от повышенной цены";
        }
        return Map.of("id", order.id, "status", order.status, "price", order.price);
    }

    /**
     * With no free car within {@link MainCalls#NEAR_KM} of the pickup, the nearest car must come from afar: the firm
     * asks the order's price plus that car's way beyond NEAR_KM × the class's per-km rate.
     */
    private static void askIncrease(FirmData data, FirmData.Order order) {
        if (order.price == null || order.price == 0 || !order.driverPrices.isEmpty() || data.cars.isEmpty()) return;
        double km = data.cars.stream().mapToDouble(c -> MainCalls.distanceKm(c, order.points.get(0)) * MainCalls.ROAD_FACTOR).min().orElse(0);
        if (km <= MainCalls.NEAR_KM) return;
        FirmData.Tariff t = data.tariffs.stream().filter(x -> x.id() == order.carClassId).findFirst().orElseThrow();
        INCREASED.put(order, (double) Math.round(order.price + (km - MainCalls.NEAR_KM) * t.perKm()));
    }

    /** Fields order_id, price (a whole amount above 0): added to the price of an order of the client's not yet finished. */
    private static Object addPrice(FirmData data, Call call) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        int id = call.intField("order_id");
        FirmData.Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        int added = call.intField("price");
        if (added <= 0) throw new Refusal("Добавьте больше нуля");
        if (order.price == null) throw new Refusal("У заказа нет цены");
        order.price = order.price + added;
        return Map.of("id", order.id, "price", order.price);
    }

    /**
     * Fields order_id, price (above 0): the client's bid for an order of theirs still searching a car; it becomes
     * the order's price and each free car near the pickup offers it plus its own km to the pickup × the per-km rate.
     */
    private static Object bet(FirmData data, Call call) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        int id = call.intField("order_id");
        FirmData.Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        double price;
        try {
            price = Double.parseDouble(call.field("price"));
        } catch (NumberFormatException e) {
            throw new Refusal("Поле price не число");
        }
        if (!(price > 0)) throw new Refusal("Цена должна быть больше нуля");
        if (!"SEARCHING_CAR".equals(order.status)) throw new Refusal("Заказ уже не ищет машину");
        FirmData.Tariff t = data.tariffs.stream().filter(x -> x.id() == order.carClassId).findFirst().orElseThrow();
        order.price = price;
        order.driverPrices.clear();
        for (double[] car : data.cars) {
            double km = MainCalls.distanceKm(car, order.points.get(0)) * MainCalls.ROAD_FACTOR;
            if (km <= MainCalls.NEAR_KM) order.driverPrices.add((double) Math.round(price + km * t.perKm()));
        }
        return Map.of("id", order.id, "price", price, "driverPrices", List.copyOf(order.driverPrices));
    }

    /** The options of the field {@code options} (comma-separated ids), checked against their rules. */
    static List<Option> chosen(Call call) {
        String field = call.form().get("options");
        List<Option> chosen = new ArrayList<>();
        if (field == null || field.isBlank()) return chosen;
        for (String id : field.split(",")) {
            chosen.add(OPTIONS.stream().filter(o -> String.valueOf(o.id()).equals(id.trim())).findFirst()
                    .orElseThrow(() -> new Refusal(404, "Нет такой опции: " + id)));
        }
        for (Option o : chosen) {
            for (int r : o.requires()) {
                if (chosen.stream().noneMatch(c -> c.id() == r)) throw new Refusal("Опция «" + o.name() + "» требует другую");
            }
            for (Option c : chosen) {
                if (o.excludes().contains(c.id())) throw new Refusal("Опции «" + o.name() + "» и «" + c.name() + "» несовместимы");
                if (c != o && o.group() != null && o.group().equals(c.group())) throw new Refusal("Можно выбрать одну из опций «" + o.name() + "» и «" + c.name() + "»");
            }
        }
        return chosen;
    }

    /** Each class's price plus the chosen options' prices. */
    @SuppressWarnings("unchecked")
    private static Object withOptionsPrice(Object answer, List<Option> chosen) {
        double extra = chosen.stream().mapToDouble(Option::price).sum();
        Map<String, Object> m = (Map<String, Object>) answer;
        List<Object> prices = new ArrayList<>();
        for (Object p : (List<Object>) m.get("prices")) {
            Map<String, Object> price = new LinkedHashMap<>((Map<String, Object>) p);
            price.put("price", (double) price.get("price") + extra);
            prices.add(price);
        }
        m.put("prices", prices);
        return m;
    }

    /**
     * A new order with the options of the field {@code options} (its price is the app's, which holds them) and
     * the pre-order time {@code pre_order_time} (ISO local date-time, from an hour ahead to a week ahead).
     */
    @SuppressWarnings("unchecked")
    private static Object created(FirmData data, Route create, Call call) {
        List<Option> chosen = chosen(call);
        String otherPhone = present(call.form().get("other_phone"));
        String otherName = present(call.form().get("other_name"));
        if (otherPhone != null && !otherPhone.matches("\\d{10,15}")) throw new Refusal("Телефон пассажира: от 10 до 15 цифр");
        // An order of a class with critical options and none of them is refused, and the app is told (code 8).
        List<Integer> critical = data.criticalOptions.getOrDefault(call.intField("car_class_id"), List.of());
        if (!critical.isEmpty() && chosen.stream().noneMatch(o -> critical.contains(o.id()))) {
            data.accounts.get(MainCalls.session(data, call).phone()).commands.add("serverMessage(`{\"code\":8,\"message\":\"\"}`)");
            throw new Refusal("Для этого класса выберите одну из опций: " + critical);
        }
        String time = call.form().get("pre_order_time");
        if (time != null && (time.isBlank() || time.equals("null"))) time = null;
        if (time != null) {
            LocalDateTime at = LocalDateTime.parse(time);
            LocalDateTime now = LocalDateTime.now();
            if (at.isBefore(now.plusHours(PRE_ORDER_MIN_HOURS).minusMinutes(1)) || at.isAfter(now.plusDays(PRE_ORDER_MAX_DAYS))) {
                throw new Refusal("Предварительный заказ можно сделать от " + PRE_ORDER_MIN_HOURS + " ч до " + PRE_ORDER_MAX_DAYS + " дней вперёд");
            }
        }
        Map<String, Object> m = (Map<String, Object>) create.answer(call);
        FirmData.Order order = data.orders.stream().filter(o -> o.id == (int) m.get("id")).findFirst().orElseThrow();
        List<Integer> ids = chosen.stream().map(Option::id).toList();
        ORDER_OPTIONS.put(order, ids);
        if (time != null) {
            PRE_ORDER_TIMES.put(order, time);
            order.status = "PRELIMINARY";
            order.stepAt = LocalDateTime.parse(time).minusMinutes(PRE_ORDER_SEARCH_MINUTES).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            m.put("status", order.status);
        }
        if (otherPhone != null) {
            PASSENGER_PHONES.put(order, otherPhone);
            m.put("otherPhone", otherPhone);
            m.put("otherName", otherName);
        }
        m.put("options", ids);
        m.put("preOrderTime", time);
        // Every FREE_RIDE_EVERY-th order of a client is free: its price is 0 and the app is told (code 10).
        long count = data.orders.stream().filter(o -> o.phone.equals(order.phone)).count();
        if (count % FREE_RIDE_EVERY == 0) {
            order.price = 0.0;
            m.put("price", 0.0);
            data.accounts.get(order.phone).commands.add("serverMessage(`{\"code\":10,\"message\":\"Поездка " + count + " бесплатна: заказ №" + order.id + "\"}`)");
        }
        if (!"true".equals(call.form().get("auction"))) askIncrease(data, order);
        return m;
    }

    /** The options of [order] (for tests and the order's readers). */
    public static List<Integer> optionsOf(FirmData.Order order) {
        return ORDER_OPTIONS.getOrDefault(order, List.of());
    }

    /** The phone of the other person an order is for (order for another person), null for the client's own. */
    public static String passengerPhoneOf(FirmData.Order order) {
        return PASSENGER_PHONES.get(order);
    }

    /** The field's value, null when absent, blank or "null". */
    static String present(String value) {
        return value == null || value.isBlank() || value.equals("null") ? null : value;
    }

    public static String preOrderTimeOf(FirmData.Order order) {
        return PRE_ORDER_TIMES.get(order);
    }
}
