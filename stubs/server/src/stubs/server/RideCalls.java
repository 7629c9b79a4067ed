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
