// Stands in for the taxi firm's server calls of the main screen: the car classes (tariffs) and the price of a
// route in each, the cars near a place, the client's current orders and new ones, and the commands for the
// client (a banner to show) with the banners' pictures.
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.FirmData.Order;
import stubs.server.FirmData.Session;
import stubs.server.FirmData.Tariff;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Car classes, price calculation, cars near, current orders and order creation (CONTRACT.md, "Main screen"). */
final class MainCalls {
    /** Roads are longer than the straight line between two points by this factor. */
    static final double ROAD_FACTOR = 1.3;
    /** Average speed in town, km/h, for a route's time. */
    static final double SPEED_KMH = 30;
    /** How far from a place a car counts as near, km. */
    static final double NEAR_KM = 5;

    private static final Pattern POINT = Pattern.compile("\"lat\"\\s*:\\s*(-?[\\d.eE+-]+)\\s*,\\s*\"lng\"\\s*:\\s*(-?[\\d.eE+-]+)");
    private static final Pattern ADDRESS = Pattern.compile("\"lng\"\\s*:\\s*[^,}]+(?:\\s*,\\s*\"address\"\\s*:\\s*\"((?:[^\"\\\\]|\\\\.)*)\")?");
    /** The addresses an order's points were sent with (null where a point came without one). */
    private static final Map<Order, List<String>> ADDRESSES = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<>());

    private MainCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("order/get/car_classes", call -> carClasses(data, call));
        routes.put("order/calculate_price", call -> calculatePrice(data, call));
        routes.put("drivers/nearby", call -> driversNearby(data, call));
        routes.put("current_order/get_current_order_async", call -> currentOrders(data, call));
        routes.put("order/create", call -> createOrder(data, call));
        routes.put("order/driver_price/accept", call -> answerOffer(data, call, true));
        routes.put("order/driver_price/decline", call -> answerOffer(data, call, false));
        routes.put("account/get/commands", call -> commands(data, call));
        routes.put("img", call -> new FirmServer.Raw(image(call.path())));
    }

    /** The commands waiting for the session's client (e.g. a banner to show), each given once. */
    private static Object commands(FirmData data, Call call) {
        Session s = session(data, call);
        List<String> commands = new ArrayList<>();
        java.util.Queue<String> queue = data.accounts.get(s.phone()).commands;
        for (String c; (c = queue.poll()) != null; ) commands.add(c);
        return commands;
    }

    /** `img/{name}`: a banner picture, a PNG of one colour picked by the name. */
    static byte[] image(String path) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 32, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(path.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static Object carClasses(FirmData data, Call call) {
        List<Object> classes = new ArrayList<>();
        for (Tariff t : data.tariffs) {
            classes.add(Map.of("id", t.id(), "name", t.name(), "costType", DirectoryCalls.costType(data, call, t)));
        }
        Map<String, Object> m = new LinkedHashMap<>();
        Session s = call.token() == null ? null : data.sessions.get(call.token());
        m.put("currency", s == null ? FirmData.RUSSIA.currencySign() : s.firm().country().currencySign());
        m.put("classes", classes);
        return m;
    }

    /**
     * Field points (JSON `[{"lat","lng"}, ...]`, one or more). The route runs through the points in order; its length
     * is the great-circle distance times {@link #ROAD_FACTOR}, its time that length at {@link #SPEED_KMH}. Each class's
     * price: boarding + km × per-km rate + minutes × per-minute rate, rounded to whole units. The answer has the
     * fields of the app's PriceCalculationResponse.
     */
    private static Object calculatePrice(FirmData data, Call call) {
        List<double[]> points = points(call.field("points"));
        if (points.isEmpty()) throw new Refusal("Нужна точка подачи");
        double km = 0;
        for (int i = 1; i < points.size(); i++) km += distanceKm(points.get(i - 1), points.get(i)) * ROAD_FACTOR;
        long minutes = Math.round(Math.ceil(km / SPEED_KMH * 60));
        List<Object> prices = new ArrayList<>();
        for (Tariff t : data.tariffs) {
            double price = Math.round(t.boarding() + km * t.perKm() + minutes * t.perMinute());
            prices.add(Map.of("carClassId", t.id(), "price", price, "costType", DirectoryCalls.costType(data, call, t)));
        }
        List<Object> route = new ArrayList<>();
        for (double[] p : points) route.add(Map.of("lat", p[0], "lng", p[1]));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("prices", prices);
        m.put("route", route);
        m.put("demand", 1.0);
        m.put("debt", "");
        m.put("routeLength", Math.round(km * 10) / 10.0);
        m.put("routeMeasureUnit", "Kilometer");
        m.put("payload", Map.of("duration", List.of(String.valueOf(minutes))));
        return m;
    }

    /** Fields lat, lng: the free cars within {@link #NEAR_KM} of the place. */
    private static Object driversNearby(FirmData data, Call call) {
        double[] place = {number(call, "lat"), number(call, "lng")};
        List<Object> near = new ArrayList<>();
        for (double[] car : data.cars) {
            if (distanceKm(place, car) <= NEAR_KM) near.add(Map.of("lat", car[0], "lng", car[1]));
        }
        return near;
    }

    /** The session's orders that are not finished, each moved on first by the dispatcher's clock. */
    private static Object currentOrders(FirmData data, Call call) {
        Session s = session(data, call);
        OrderCalls.tick(data);
        List<Object> orders = new ArrayList<>();
        for (Order o : data.orders) if (o.phone.equals(s.phone()) && OrderCalls.active(o)) orders.add(json(o));
        return orders;
    }

    /**
     * Fields points, car_class_id, price (optional), auction (optional, true: the free cars near the pickup offer
     * prices): a new order of the session's client, searching for a car.
     */
    private static Object createOrder(FirmData data, Call call) {
        Session s = session(data, call);
        int classId = call.intField("car_class_id");
        if (data.tariffs.stream().noneMatch(t -> t.id() == classId)) throw new Refusal(404, "Нет такого класса");
        List<double[]> points = points(call.field("points"));
        if (points.isEmpty()) throw new Refusal("Нужна точка подачи");
        String price = call.form().get("price");
        Order order = new Order(data.orders.size() + 1, s.phone(), points, classId,
                price == null || price.isBlank() || price.equals("null") ? null : Double.valueOf(price));
        if ("true".equals(call.form().get("auction"))) {
            // Each free car near the pickup offers the class's price for the route plus its own way to the pickup.
            Tariff t = data.tariffs.stream().filter(x -> x.id() == classId).findFirst().orElseThrow();
            double base = order.price != null ? order.price : t.boarding();
            for (double[] car : data.cars) {
                double km = distanceKm(car, points.get(0)) * ROAD_FACTOR;
                if (km <= NEAR_KM) order.driverPrices.add((double) Math.round(base + km * t.perKm()));
            }
        }
        List<String> addresses = new ArrayList<>();
        for (Matcher m = ADDRESS.matcher(call.field("points")); m.find(); ) addresses.add(m.group(1) == null ? null : m.group(1).replace("\\\"", "\"").replace("\\\\", "\\"));
        ADDRESSES.put(order, addresses);
        data.orders.add(order);
        data.log("order " + order.id + " by +" + s.phone());
        return json(order);
    }

    /**
     * Fields order_id, price (one of the order's driverPrices). Accepting makes it the order's price and a driver
     * comes (WAITING_FOR_DRIVER, the other offers are dropped); declining drops that offer.
     */
    private static Object answerOffer(FirmData data, Call call, boolean accept) {
        Session s = session(data, call);
        int id = call.intField("order_id");
        Order order = data.orders.stream().filter(o -> o.id == id && o.phone.equals(s.phone())).findFirst()
                .orElseThrow(() -> new Refusal(404, "Нет такого заказа"));
        double price = number(call, "price");
        if (!order.driverPrices.remove(price)) throw new Refusal(404, "Нет такого предложения");
        if (accept) {
            order.price = price;
            order.status = "WAITING_FOR_DRIVER";
            order.driverPrices.clear();
        }
        return json(order);
    }

    /** The address the order's point [i] was sent with, else its coordinates. */
    static String addressOf(Order o, int i) {
        List<String> addresses = ADDRESSES.getOrDefault(o, List.of());
        return i < addresses.size() && addresses.get(i) != null ? addresses.get(i) : o.points.get(i)[0] + ", " + o.points.get(i)[1];
    }

    private static Map<String, Object> json(Order o) {
        List<Object> points = new ArrayList<>();
        List<String> addresses = ADDRESSES.getOrDefault(o, List.of());
        for (int i = 0; i < o.points.size(); i++) {
            Map<String, Object> p = new LinkedHashMap<>(Map.of("lat", o.points.get(i)[0], "lng", o.points.get(i)[1]));
            if (i < addresses.size() && addresses.get(i) != null) p.put("address", addresses.get(i));
            points.add(p);
        }
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", o.id);
        m.put("status", o.status);
        m.put("points", points);
        m.put("carClassId", o.carClassId);
        m.put("price", o.price);
        m.put("driverPrices", o.driverPrices);
        if (o.driver != null) m.put("driver", OrderCalls.driverJson(o.driver));
        if (o.arrivedAt != null) m.put("arrivedAt", o.arrivedAt);
        return m;
    }

    static List<double[]> points(String json) {
        List<double[]> points = new ArrayList<>();
        Matcher m = POINT.matcher(json);
        while (m.find()) points.add(new double[]{Double.parseDouble(m.group(1)), Double.parseDouble(m.group(2))});
        return points;
    }

    /** Great-circle distance between two (lat, lng) points, km. */
    static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double number(Call call, String name) {
        try {
            return Double.parseDouble(call.field(name));
        } catch (NumberFormatException e) {
            throw new Refusal("Поле " + name + " не число");
        }
    }

    static Session session(FirmData data, Call call) {
        Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        return s;
    }
}
