// Stands in for the OSM Nominatim geocoder's reverse lookup (`GET /geocoder/reverse?format=json&lat=&lon=`), and for
// Yandex's (`GET /geocoder/1.x/?geocode=lon,lat`) and 2GIS's (`GET /geocoder/3.0/items/geocode?lat=&lon=`): the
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
                String path = exchange.getRequestURI().getPath();
                if (path.equals("/geocoder/1.x/")) {
                    String[] lonLat = query.get("geocode").split(",");
                    body = yandex(reverse(data, Double.parseDouble(lonLat[1]), Double.parseDouble(lonLat[0])));
                } else if (path.equals("/geocoder/3.0/items/geocode")) {
                    body = twoGis(reverse(data, Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon"))));
                } else if (path.equals("/geocoder/reverse")) {
                    body = reverse(data, Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")));
                } else {
                    throw new NumberFormatException();
                }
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

    /** Yandex's answer for Nominatim's: one feature member, its point "lon lat" and address components by kind. */
    static Map<String, Object> yandex(Map<String, Object> n) {
        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) n.get("address");
        java.util.List<Map<String, Object>> parts = new java.util.ArrayList<>();
        for (String[] kind : new String[][] {{"country", "country"}, {"locality", "city"}, {"street", "road"}, {"house", "house_number"}}) {
            if (a.get(kind[1]) != null) parts.add(Map.of("kind", kind[0], "name", a.get(kind[1])));
        }
        Map<String, Object> geo = Map.of("Point", Map.of("pos", n.get("lon") + " " + n.get("lat")),
                "metaDataProperty", Map.of("GeocoderMetaData", Map.of("text", n.get("display_name"), "Address", Map.of("Components", parts))));
        return Map.of("response", Map.of("GeoObjectCollection", Map.of("featureMember", java.util.List.of(Map.of("GeoObject", geo)))));
    }

    /** 2GIS's answer for Nominatim's: one item, its point, full name, street and number, and its town. */
    static Map<String, Object> twoGis(Map<String, Object> n) {
        @SuppressWarnings("unchecked") Map<String, Object> a = (Map<String, Object>) n.get("address");
        Map<String, Object> street = new HashMap<>(Map.of("street", a.get("road")));
        if (a.get("house_number") != null) street.put("number", a.get("house_number"));
        Map<String, Object> item = Map.of("full_name", n.get("display_name"), "point", Map.of("lat", n.get("lat"), "lon", n.get("lon")),
                "address", Map.of("components", java.util.List.of(street)), "adm_div", java.util.List.of(Map.of("type", "city", "name", a.get("city"))));
        return Map.of("result", Map.of("items", java.util.List.of(item)));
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
