// Stands in for the taxi firm's server on the places of its town: the entrances of a house, found by the
// house nearest to a point of the in-memory town (AddressCalls), and the town's services (station, airport,
// hospital …, laid out around its map centre) nearest a point, by distance.
package stubs.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** `order/get/entrance`, `address/nearest_services` (CONTRACT.md, "Places"). */
final class PlacesCalls {
    private PlacesCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("order/get/entrance", call -> entrances(data, call));
        routes.put("address/nearest_services", call -> nearestServices(data, call));
    }

    /** The town's services: name, then north and east of the map centre in degrees. */
    static final Object[][] SERVICES = {
            {"Железнодорожный вокзал", 0.012, -0.020}, {"Аэропорт", 0.150, 0.210}, {"Городская больница", -0.006, 0.004},
            {"Торговый центр", 0.003, 0.011}, {"Автовокзал", -0.018, -0.009}, {"Театр", 0.001, -0.002}};

    /** At most this many services are answered. */
    static final int NEAREST_LIMIT = 5;

    /** Metres between two points (equirectangular; good enough within a town). */
    static double metres(double lat1, double lng1, double lat2, double lng2) {
        double x = Math.toRadians(lng2 - lng1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        return Math.hypot(x, Math.toRadians(lat2 - lat1)) * 6_371_000;
    }

    /** The town's services nearest the call's `lat`, `lng`, `[{"name","lat","lng","distance"}]`, nearest first. */
    private static Object nearestServices(FirmData data, Call call) {
        FirmData.Firm firm = session(data, call).firm();
        double lat = number(call, "lat"), lng = number(call, "lng");
        List<Map<String, Object>> all = new ArrayList<>();
        for (Object[] s : SERVICES) {
            double sLat = firm.latitude() + (double) s[1], sLng = firm.longitude() + (double) s[2];
            all.add(Map.of("name", s[0], "lat", sLat, "lng", sLng, "distance", Math.round(metres(lat, lng, sLat, sLng))));
        }
        all.sort(Comparator.comparingLong(m -> (long) m.get("distance")));
        return all.subList(0, Math.min(NEAREST_LIMIT, all.size()));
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
