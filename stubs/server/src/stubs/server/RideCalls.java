// Stands in for the taxi firm's server calls during and after a ride: the chat with the driver
// (`dialog/send`, `dialog/list`), `account/call/driver`, the rating (`order/get/rating_reason`, `history/rating`),
// the push token (`account/set/device_token`), the web pages `travel_guide/view` and `any_web_site/view`
// (plain HTML), and the texts of these screens.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** The chat of each order with its driver, calls to the driver and the devices' push tokens, in memory. */
public final class RideCalls {
    /** feature|key|ru|en, added to {@link FirmData#texts}. */
    static final String TEXTS = """
            chat|chatWithDriver|Чат с водителем|Chat with the driver
            chat|callDriver|Позвонить|Call
            chat|message|Сообщение|Message
            rating|rateRide|Оцените поездку|Rate the ride
            rating|aboutRide|О поездке|About the ride
            rating|comment|Комментарий|Comment
            rating|yourComment|Ваш комментарий|Your comment
            rating|save|Сохранить|Save
            rating|whatWentWrong|Что не понравилось?|What went wrong?
            rating|thanks|Спасибо за оценку|Thank you for rating
            rating|ratingFailed|Оценка не отправлена, нажмите, чтобы повторить|Rating not sent, tap to retry
            last-rides|lastRides|Мои поездки|My rides
            last-rides|emptyRidesListTitle|Поездок пока нет|No rides yet
            last-rides|emptyRidesListSubtitle|Здесь будут ваши поездки|Your rides will be here
            last-rides|rideCancelled|Отменена|Cancelled
            last-rides|rideRated|Оценена|Rated
            last-rides|rateRide|Оценить|Rate
            """;

    /** The rides' state the calls keep: dialogs by order id, calls asked, push tokens by session token. */
    public static final class Rides {
        public final Map<Integer, List<Map<String, Object>>> dialogs = new ConcurrentHashMap<>();
        public final List<Integer> driverCalls = new ArrayList<>();
        public final Map<String, String> deviceTokens = new ConcurrentHashMap<>();
        /** Ratings by order id: stars and comment. */
        public final Map<Integer, Map<String, Object>> ratings = new ConcurrentHashMap<>();
        /** What a client can name as wrong with a ride. */
        public final List<String> ratingReasons = new ArrayList<>(List.of("Опоздание", "Грязный салон", "Грубость водителя", "Опасное вождение"));
        /** Rides before this run, by phone digits, newest first: {id, date, from, to, price, status DONE|CANCELLED}. */
        public final Map<String, List<Map<String, Object>>> pastRides = new ConcurrentHashMap<>(Map.of("79000000001", seedRides()));
        /** How many of the next `history/list` calls fail (the firm's server is down for them). */
        public volatile int historyFailures;

        private static List<Map<String, Object>> seedRides() {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 1; i <= 23; i++) {
                list.add(ride(1000 + i, String.format("2026.11.%02d 09:%02d", 30 - i, i), "ул. Баумана, " + i, "Вокзал",
                        150.0 + 10 * i, i % 7 == 0 ? "CANCELLED" : "DONE"));
            }
            return list;
        }
    }

    static Map<String, Object> ride(int id, String date, String from, String to, Double price, String status) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put("date", date);
        m.put("from", from);
        m.put("to", to);
        m.put("price", price);
        m.put("status", status);
        return m;
    }

    private RideCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        for (String line : TEXTS.split("\n")) {
            String[] f = line.split("\\|");
            if (f.length == 4) data.texts.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], Map.of("ru", f[2], "en", f[3]));
        }
        Rides rides = data.rides;
        routes.put("dialog/send", call -> send(data, rides, call));
        routes.put("dialog/list", call -> dialog(rides, call.intField("order_id")));
        routes.put("account/call/driver", call -> {
            int orderId = call.intField("order_id");
            synchronized (rides.driverCalls) {
                rides.driverCalls.add(orderId);
            }
            data.log("Call to the driver of order " + orderId);
            return true;
        });
        routes.put("order/get/rating_reason", call -> Map.of("reasons", rides.ratingReasons));
        routes.put("history/rating", call -> {
            int stars = call.intField("stars");
            if (stars < 0 || stars > 5) throw new Refusal("Оценка от 0 до 5");
            Map<String, Object> rating = new LinkedHashMap<>();
            rating.put("stars", stars);
            rating.put("comment", call.form().getOrDefault("comment", ""));
            rides.ratings.put(call.intField("order_id"), rating);
            return "ok";
        });
        routes.put("travel_guide/view", call -> page("Путеводитель", "Интересные места рядом с точкой " + call.form().get("y") + ", " + call.form().get("x")));
        routes.put("any_web_site/view", call -> page("Сайт службы", "Сайт службы для точки " + call.form().get("y") + ", " + call.form().get("x")));
        routes.put("remote_content/view", call -> page("Акция", "Скидка 10% на первую поездку"));
        routes.put("history/list", call -> history(data, rides, call));
        routes.put("account/set/device_token", call -> {
            rides.deviceTokens.put(call.token() == null ? "" : call.token(), call.field("device_token"));
            return true;
        });
    }

    /**
     * Fields order_id, message, timeout. Adds the client's message, then the driver's answer to it (the
     * driver confirms what was asked, quoting it); the data is the order's dialog.
     */
    private static Object send(FirmData data, Rides rides, Call call) {
        int orderId = call.intField("order_id");
        String text = call.field("message");
        List<Map<String, Object>> dialog = dialog(rides, orderId);
        synchronized (dialog) {
            add(dialog, false, text);
            add(dialog, true, "Понял: «" + text + "»");
        }
        data.log("Chat of order " + orderId + ": " + text);
        return dialog;
    }

    /**
     * Fields page (from 0), count: that page of the client's past rides, newest first: the orders ended in this
     * run, then the rides before it; each with "rated" once `history/rating` rated it.
     */
    private static Object history(FirmData data, Rides rides, Call call) {
        FirmData.Session s = MainCalls.session(data, call);
        if (rides.historyFailures > 0) {
            rides.historyFailures--;
            throw new Refusal(503, "Сервер недоступен");
        }
        List<Map<String, Object>> all = new ArrayList<>();
        for (int i = data.orders.size() - 1; i >= 0; i--) {
            FirmData.Order o = data.orders.get(i);
            if (!o.phone.equals(s.phone()) || OrderCalls.active(o)) continue;
            all.add(ride(o.id, o.createdAt, MainCalls.addressOf(o, 0), MainCalls.addressOf(o, o.points.size() - 1), o.price, o.status));
        }
        all.addAll(rides.pastRides.getOrDefault(s.phone(), List.of()));
        int count = call.intField("count");
        int from = Math.min(all.size(), call.intField("page") * count);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> r : all.subList(from, Math.min(all.size(), from + count))) {
            Map<String, Object> m = new LinkedHashMap<>(r);
            m.put("rated", rides.ratings.containsKey((Integer) r.get("id")));
            page.add(m);
        }
        return page;
    }

    private static FirmServer.Page page(String title, String text) {
        return new FirmServer.Page("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>");
    }

    private static List<Map<String, Object>> dialog(Rides rides, int orderId) {
        return rides.dialogs.computeIfAbsent(orderId, k -> new ArrayList<>());
    }

    private static void add(List<Map<String, Object>> dialog, boolean fromDriver, String text) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", dialog.size() + 1);
        m.put("from_driver", fromDriver);
        m.put("message", text);
        dialog.add(m);
    }
}
