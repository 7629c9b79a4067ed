// Stands in for the taxi firm's server calls of support: the help topics (`support/help_list`), the reasons to
// contact the firm (`support/contact_reasons`) and the contact form (`support/send`).
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Help topics and contact reasons of the firm; sent forms are kept in {@link FirmData#supportRequests}. */
final class SupportCalls {
    /** Reasons about a ride (order_id given), then general ones: title|description. */
    static final List<String> ORDER_REASONS = List.of(
            "The driver was rude|Tell us what happened during the ride.",
            "Wrong price|Tell us the price you were shown and the price you paid.",
            "Lost item|Describe the item and where you left it.");
    static final List<String> GENERAL_REASONS = List.of(
            "Problem with the app|Tell us what does not work.",
            "Payment question|Tell us about the payment.",
            "Other|Write your question.");

    private SupportCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("support/help_list", call -> titles(GENERAL_REASONS));
        routes.put("support/contact_reasons", SupportCalls::reasons);
        routes.put("support/send", call -> send(data, call));
    }

    private static List<String> titles(List<String> reasons) {
        return reasons.stream().map(r -> r.split("\\|")[0]).toList();
    }

    /** Fields recipient, order_id (-1: none): [{id, title, description}]. */
    private static Object reasons(Call call) {
        call.intField("recipient");
        String order = call.form().getOrDefault("order_id", "-1");
        List<String> source = order.equals("-1") ? GENERAL_REASONS : ORDER_REASONS;
        List<Object> list = new ArrayList<>();
        for (String r : source) {
            String[] f = r.split("\\|");
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", list.size() + 1);
            m.put("title", f[0]);
            m.put("description", f[1]);
            list.add(m);
        }
        return list;
    }

    /** Fields recipient, title, description, comment, phone, order_id, firm_id, firm_name: the request's number. */
    private static Object send(FirmData data, Call call) {
        call.field("comment");
        call.field("phone");
        Map<String, String> request = new LinkedHashMap<>(call.form());
        request.remove("dateTime");
        data.supportRequests.add(request);
        data.log("support request " + data.supportRequests.size() + ": " + request);
        return data.supportRequests.size();
    }
}
