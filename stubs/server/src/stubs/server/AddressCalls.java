// Stands in for the taxi firm's address search: the addresses of the firm's town (streets and houses laid
// out around its map centre, in memory) whose text holds every word the client typed.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.FirmData.Firm;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** `address/search` (CONTRACT.md, "Address search"). */
final class AddressCalls {
    static final List<String> STREETS = List.of("ул. Ленина", "ул. Мира", "ул. Гагарина", "ул. Советская", "пр. Победы");
    static final int HOUSES = 30;
    /** At most this many addresses are answered. */
    static final int LIMIT = 20;

    private AddressCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("address/search", call -> search(data, call));
    }

    /** The town's addresses, `{"lat", "lng", "address"}`, street by street: each runs west to east, a street apart. */
    static List<Map<String, Object>> addresses(Firm firm) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (int s = 0; s < STREETS.size(); s++) {
            for (int h = 1; h <= HOUSES; h++) {
                all.add(Map.of("lat", firm.latitude() + (s - STREETS.size() / 2) * 0.004,
                        "lng", firm.longitude() + (h - HOUSES / 2) * 0.0007,
                        "address", STREETS.get(s) + ", " + h + ", " + firm.city()));
            }
        }
        return all;
    }

    private static Object search(FirmData data, Call call) {
        Session session = call.token() == null ? null : data.sessions.get(call.token());
        if (session == null) throw new Refusal(401, "Нужен вход");
        String[] words = call.field("query").toLowerCase(Locale.ROOT).split("[\\s,.]+");
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> address : addresses(session.firm())) {
            // A word matches the start of a word of the address: "лен 5" finds "ул. Ленина, 5" and not ", 15".
            List<String> parts = List.of(((String) address.get("address")).toLowerCase(Locale.ROOT).split("[\\s,.]+"));
            boolean all = true;
            for (String w : words) all &= w.isEmpty() || parts.stream().anyMatch(p -> p.startsWith(w));
            if (all && found.size() < LIMIT) found.add(address);
        }
        return found;
    }
}
