// Stands in for the OSM Nominatim geocoder's reverse lookup (`GET /geocoder/reverse?format=json&lat=&lon=`): the
// address of the in-memory towns (AddressCalls) nearest the point, by distance; a point farther than a house's
// reach from every house gets its street alone, without a house number.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import stubs.server.FirmData.Firm;

/** `/geocoder/reverse` (CONTRACT.md, "Geocoder"). */
final class GeocoderCalls {
    /** Metres within which a point is at a house. */
    static final double HOUSE_REACH = 25;

    private GeocoderCalls() {
    }

    static void handle(HttpExchange exchange, FirmData data) throws IOException {
        try (exchange) {
            Map<String, String> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            Object body;
            int code = 200;
            try {
                if (!exchange.getRequestURI().getPath().equals("/geocoder/reverse")) throw new NumberFormatException();
                body = reverse(data, Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
            } catch (NumberFormatException | NullPointerException e) {
                code = 400;
                body = Map.of("error", "Unable to geocode");
            }
            byte[] bytes = FirmServer.json(body).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    /** Nominatim's answer for the point: `{lat, lon, display_name, address: {road, house_number?, city, country}}`. */
    static Map<String, Object> reverse(FirmData data, double lat, double lon) {
        Map<String, Object> best = null;
        Firm bestFirm = null;
        double bestMetres = Double.MAX_VALUE;
        for (Firm firm : data.firms) {
            for (Map<String, Object> a : AddressCalls.addresses(firm)) {
                double m = PlacesCalls.metres(lat, lon, (double) a.get("lat"), (double) a.get("lng"));
                if (m < bestMetres) {
                    bestMetres = m;
                    best = a;
                    bestFirm = firm;
                }
            }
        }
        if (best == null) throw new NumberFormatException();
        String[] parts = ((String) best.get("address")).split(", ");
        Map<String, Object> address = new HashMap<>(Map.of("road", parts[0], "city", bestFirm.city(), "country", "Россия"));
        boolean atHouse = bestMetres <= HOUSE_REACH;
        if (atHouse) address.put("house_number", parts[1]);
        return Map.of("lat", String.valueOf(best.get("lat")), "lon", String.valueOf(best.get("lng")), "address", address,
                "display_name", atHouse ? best.get("address") : parts[0] + ", " + bestFirm.city());
    }
}
