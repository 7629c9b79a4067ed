// Stands in for the taxi firm's server calls of the firm directory and service start: `firms/list` and
// `services/init_service`, with the firm configuration the app reads.
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.FirmData.Firm;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** The directory of services (country → city → service) and what starting a service returns. */
final class DirectoryCalls {
    /** Half the side of a service's square area, in degrees. */
    static final double AREA = 0.3;

    private DirectoryCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("firms/list", call -> list(data, call));
        routes.put("firms/nearby", call -> nearby(data, call));
        routes.put("firms/item", call -> item(data, call));
        routes.put("services/init_service", call -> initService(data, call));
    }

    /**
     * Fields hash, data (the app's saved JSON), version. The firms point at the host the call came to and
     * this server's port; firms is null when the client's hash equals the current one.
     */
    private static Object list(FirmData data, Call call) {
        List<Object> firms = new ArrayList<>();
        for (Firm f : data.firms) firms.add(firm(f, call));
        String hash = hash(FirmServer.json(firms));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("hash", hash);
        answer.put("firms", hash.equals(call.form().get("hash")) ? null : firms);
        return answer;
    }

    /** Fields session_id, lat, lng, version: the firms whose area holds the point, nearest first. */
    private static Object nearby(FirmData data, Call call) {
        double lat = number(call, "lat"), lng = number(call, "lng");
        return data.firms.stream()
                .filter(f -> Math.abs(f.latitude() - lat) <= AREA && Math.abs(f.longitude() - lng) <= AREA)
                .sorted(Comparator.comparingDouble(f -> Math.hypot(f.latitude() - lat, f.longitude() - lng)))
                .map(f -> firm(f, call)).toList();
    }

    /** Fields position, id, version: the firm with that id (entry or firm id) as a one-item list, else empty. */
    private static Object item(FirmData data, Call call) {
        Firm f = data.firm(call.intField("id"));
        return f == null ? List.of() : List.of(firm(f, call));
    }

    private static double number(Call call, String name) {
        try {
            return Double.parseDouble(call.field(name));
        } catch (NumberFormatException e) {
            throw new Refusal("Поле " + name + " не число");
        }
    }

    /** Fields id_firm (the service), service; answers the service with its configuration. */
    private static Object initService(FirmData data, Call call) {
        Firm f = data.firm(call.intField("id_firm"));
        if (f == null) throw new Refusal(404, "Служба не найдена");
        Map<String, Object> answer = firm(f, call);
        answer.put("service", call.form().get("service"));
        answer.put("configuration", configuration(f));
        return answer;
    }

    /** One directory entry (FirmDto). */
    static Map<String, Object> firm(Firm f, Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", f.id());
        m.put("actionId", f.cityId());
        m.put("code", f.code());
        m.put("title", f.name());
        m.put("firmId", f.firmId());
        m.put("branchId", f.branchId());
        m.put("phone", f.phone());
        m.put("signature", f.code());
        m.put("groupName", f.country().name());
        m.put("category", f.city());
        m.put("name", f.name());
        m.put("boundaries", boundaries(f));
        m.put("orgId", f.firmId());
        m.put("destinationPointId", f.cityId());
        m.put("mapMobile", f.map());
        m.put("country", f.country().name());
        m.put("cityId", f.cityId());
        m.put("cityName", f.city());
        m.put("host", call.host());
        m.put("port", call.port());
        return m;
    }

    /** Square of ±{@link #AREA}° around the city centre as "((lng,lat),…)" (FirmRepository reads the second number as latitude), ring closed. */
    private static String boundaries(Firm f) {
        double d = AREA, lat = f.latitude(), lng = f.longitude();
        double[][] ring = {{lng - d, lat - d}, {lng + d, lat - d}, {lng + d, lat + d}, {lng - d, lat + d}, {lng - d, lat - d}};
        StringBuilder sb = new StringBuilder("(");
        for (double[] p : ring) sb.append(sb.length() > 1 ? "," : "").append(String.format(Locale.ROOT, "(%.4f,%.4f)", p[0], p[1]));
        return sb.append(')').toString();
    }

    /** The firm configuration (FirmConfiguration's fields) of a service. */
    static Map<String, Object> configuration(Firm f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("firmLanguageCode", "ru");
        m.put("countryCode", f.country().code());
        m.put("phoneMaskMobile", f.country().phoneMask());
        m.put("allowedPasswordRequestMethods", f.passwordMethods());
        m.put("dispatcherPhone", f.dispatcherPhone());
        m.put("firmEmail", f.code() + "@example.com");
        m.put("centerOfMap", Map.of("latitude", f.latitude(), "longitude", f.longitude()));
        m.put("availableMapTypes", List.of(f.map(), "OSM").stream().distinct().toList());
        m.put("osmTileServer", "https://tile.openstreetmap.org/{zoom}/{x}/{y}.png");
        m.put("firmCurrency", Map.of("code", f.country().currency(), "sign", f.country().currencySign()));
        m.put("firmType", "TAXI");
        m.put("carClassDefaultPosition", 0);
        m.put("maxCountOfOrders", 3);
        m.put("isSearchNewDriverAvailable", true);
        m.put("maxCountOfOrdersReception", 5);
        m.put("maxPointsCount", 5);
        m.put("freeAwaitTimeMinutes", 5);
        m.put("preOrderConfig", Map.of("enabled", true, "minHours", 1, "maxDays", 7));
        m.put("freeRideConfig", Map.of("enabled", false, "description", ""));
        m.put("authViaMessengersConfig", Map.of("whatsapp", f.passwordMethods().contains("whatsapp")));
        m.put("cancelReasons", List.of("Долго ждать", "Изменились планы", "Другое"));
        m.put("badRatingReasons", List.of("Грязный салон", "Опоздание", "Грубость"));
        m.put("isOrderCreationWithoutDriversAllowed", "NOT_ALLOWED");
        m.put("multiOneRowSearchType", "DEFAULT");
        m.put("isEntranceRequired", false);
        m.put("isSecondPointRequired", false);
        m.put("showSliderPrice", true);
        m.put("sliderValueFrom", 0);
        m.put("showButtonAuction", f.firmId() == 102);
        m.put("showPromokodClient", true);
        m.put("travelGuideAvailable", f.firmId() == 201);
        m.put("anyWebSiteAvailable", f.firmId() == 201);
        m.put("showBecomeDriverButton", false);
        m.put("criticalOptionsAlwaysShow", false);
        return m;
    }

    /** A class's cost type at the caller's firm: a firm with the auction offers no taximeter, so its AnyFixed classes are fixed-price only. */
    static String costType(FirmData data, Call call, FirmData.Tariff t) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        boolean auction = s != null && Boolean.TRUE.equals(configuration(s.firm()).get("showButtonAuction"));
        return auction && t.costType().equals("AnyFixed") ? "OnlyFixed" : t.costType();
    }

    static String hash(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
