// Stands in for the taxi firm's server on the places of its town: the entrances of a house, found by the
// house nearest to a point of the in-memory town (AddressCalls), not a fixed answer.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** `order/get/entrance` (CONTRACT.md, "Places"). */
final class PlacesCalls {
    private PlacesCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("order/get/entrance", call -> entrances(data, call));
    }

    static Session session(FirmData data, Call call) {
        Session session = call.token() == null ? null : data.sessions.get(call.token());
        if (session == null) throw new Refusal(401, "Нужен вход");
        return session;
    }

    static double number(Call call, String field) {
        try {
            return Double.parseDouble(call.field(field));
        } catch (NumberFormatException e) {
            throw new Refusal("Поле " + field + " не число");
        }
    }

    /** The town's address nearest to the call's `lat`, `lng`. */
    static Map<String, Object> nearest(Session session, Call call) {
        double lat = number(call, "lat"), lng = number(call, "lng");
        return AddressCalls.addresses(session.firm()).stream().min(Comparator.comparingDouble(a ->
                Math.hypot((double) a.get("lat") - lat, ((double) a.get("lng") - lng) * Math.cos(Math.toRadians(lat))))).orElseThrow();
    }

    /** The entrances of the house nearest the point: house number n has 1 + n % 4 of them, `[{"name"}]`. */
    private static Object entrances(FirmData data, Call call) {
        String address = (String) nearest(session(data, call), call).get("address");
        int house = Integer.parseInt(address.split(", ")[1]);
        List<Map<String, Object>> entrances = new ArrayList<>();
        for (int i = 1; i <= 1 + house % 4; i++) entrances.add(Map.of("name", String.valueOf(i)));
        return entrances;
    }
}
