// Stands in for the taxi firm's server data: its firm directory, firm settings, client accounts, sent
// passwords and sessions, car classes, cars and orders, and the app-config languages and texts, all kept in memory.
package stubs.server;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** In-memory state of the stand-in server; tests read and change it through the public members. */
public final class FirmData {
    /** A country with its phone mask (D = digit) and currency. */
    public record Country(String name, String code, String phoneCode, String phoneMask, String currency,
                          String currencySign) {
    }

    /**
     * One service of the directory: entry id, firm and branch, where it works (country, city id/name, map
     * centre), its phones and what it allows (password methods, map).
     */
    public record Firm(int id, int firmId, int branchId, String code, String name, Country country, int cityId,
                       String city, double latitude, double longitude, String phone, String dispatcherPhone,
                       List<String> passwordMethods, String map) {
    }

    /** A client account; a non-null blockedReason means the account is blocked. */
    public static final class Account {
        public final String phone;
        public String name;
        public String email;
        public String blockedReason;
        public int successfulRides;
        /** The last password sent to this phone; it stays valid until a new one is sent. */
        public String password;
        /** The key of the last password request, given back with it. */
        public String passwordKey;
        /** The firm's messages to the client. */
        public final List<String> messages = new ArrayList<>();
        /** The firm's pages shown to the client as banners (customRemoteContentURL), as paths on this server. */
        public final List<String> remoteContent = new ArrayList<>();
        /** Commands for the app, given once each (e.g. showBanner(`{"id","image","title","text","caption"}`)). */
        public final java.util.Queue<String> commands = new java.util.concurrent.ConcurrentLinkedQueue<>(List.of(
                "showBanner(`{\"id\": 1, \"image\": \"promo.png\", \"title\": \"Скидка 10%\", \"text\": \"На первую поездку\", \"caption\": \"Подробнее\"}`)"));

        Account(String phone, String name, String email, String blockedReason, int successfulRides) {
            this.phone = phone;
            this.name = name;
            this.email = email;
            this.blockedReason = blockedReason;
            this.successfulRides = successfulRides;
        }
    }

    public static final Country RUSSIA = new Country("Россия", "RU", "7", "+7 (DDD) DDD-DD-DD", "RUB", "₽");
    public static final Country BELARUS = new Country("Беларусь", "BY", "375", "+375 (DD) DDD-DD-DD", "BYN", "Br");

    public final List<Firm> firms = new ArrayList<>(List.of(
            new Firm(1, 101, 1, "stolica", "Такси Столица", RUSSIA, 1, "Москва", 55.7558, 37.6173,
                    "+74950000101", "+74950000100", List.of("sms", "call", "whatsapp"), "Yandex"),
            new Firm(2, 102, 1, "econom", "Эконом Такси", RUSSIA, 1, "Москва", 55.7558, 37.6173,
                    "+74950000102", "+74950000102", List.of("sms", "call"), "OSM"),
            new Firm(3, 201, 2, "kazan", "Казань Такси", RUSSIA, 2, "Казань", 55.7963, 49.1088,
                    "+78430000201", "+78430000201", List.of("sms"), "OSM"),
            new Firm(4, 301, 1, "minsk", "Минск Такси", BELARUS, 3, "Минск", 53.9006, 27.5590,
                    "+375170000301", "+375170000301", List.of("call", "whatsapp"), "Google-Hybrid"),
            // firm/branch 541/13: the app leaves it out of its list
            new Firm(5, 541, 13, "service", "Служебная", RUSSIA, 1, "Москва", 55.7558, 37.6173,
                    "+74950000541", "+74950000541", List.of("sms"), "OSM")));

    /** Accounts by phone digits; a phone asking for a password the first time gets a new account. */
    public final Map<String, Account> accounts = new ConcurrentHashMap<>(Map.of(
            "79000000001", new Account("79000000001", "Иван", "ivan@example.com", null, 12),
            "79000000002", new Account("79000000002", "Мария", "", null, 0),
            "79000000666", new Account("79000000666", "Пётр", "", "Заблокирован за неоплату поездок", 3)));

    /** A login: the phone digits and the service (directory entry) it logged in to. */
    public record Session(String phone, Firm firm) {
    }

    /** A car class (tariff): its price is boarding + per-km and per-minute rates; costType as the app's CostType. */
    public record Tariff(int id, String name, String costType, double boarding, double perKm, double perMinute) {
    }

    public final List<Tariff> tariffs = new ArrayList<>(List.of(
            new Tariff(1, "Эконом", "AnyFixed", 99, 12, 4),
            new Tariff(2, "Комфорт", "OnlyFixed", 149, 16, 6),
            new Tariff(3, "Бизнес", "Minimal", 299, 25, 9)));

    /** Whether an order is taken with no car near: Allowed, AllowedWithWarning or DoesNotAllowed (the app's OrderPolicy). */
    public volatile String orderPolicy = "Allowed";

    /** Per car class id, the options of which its orders need one (critical options); none by default. */
    public final Map<Integer, List<Integer>> criticalOptions = new ConcurrentHashMap<>();

    /** Free cars (lat, lng): a few near each service's map centre. */
    public final List<double[]> cars = new ArrayList<>();

    /** A client's order; status as the app's OrderStatus; in an auction, the prices drivers offer. */
    public static final class Order {
        public final int id;
        public final String phone;
        public final List<double[]> points;
        public final int carClassId;
        /** When the client made it (the firm's local time, as the history's dates). */
        public final String createdAt = java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm"));
        public volatile String status = "SEARCHING_CAR";
        public volatile Double price;
        public final List<Double> driverPrices = new java.util.concurrent.CopyOnWriteArrayList<>();
        /** The driver the dispatcher gave the order, null while searching. */
        public volatile Driver driver;
        /** When the driver arrived (the firm's local time, ISO), null before ON_THE_SPOT. */
        public volatile String arrivedAt;
        /** The drivers the client passed over (order/search_new_driver), whom the search gives the order no more. */
        public final java.util.Set<Driver> passedOver = java.util.concurrent.ConcurrentHashMap.newKeySet();
        /** Why the client cancelled, null unless CANCELLED. */
        public volatile String cancelReason;
        /** When the dispatcher's clock moves the order on by itself (millis since the epoch). */
        volatile long stepAt = System.currentTimeMillis() + OrderCalls.STEP_MILLIS;

        Order(int id, String phone, List<double[]> points, int carClassId, Double price) {
            this.id = id;
            this.phone = phone;
            this.points = points;
            this.carClassId = carClassId;
            this.price = price;
        }
    }

    public final List<Order> orders = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A driver of the firm: the car's brand, model, colour and plate; the photo is served at `img/driver{id}`. */
    public record Driver(int id, String name, String phone, String brand, String model, String color, String plate, double rating) {
    }

    public final List<Driver> drivers = new ArrayList<>(List.of(
            new Driver(1, "Иван", "79001112233", "Kia", "Rio", "белый", "А123ВС77", 4.9),
            new Driver(2, "Пётр", "79004445566", "Hyundai", "Solaris", "серый", "К456МН77", 4.7)));

    /** The cancel reasons the client picks from. */
    public final List<String> cancelReasons = new ArrayList<>(List.of("Долго ждать", "Передумал", "Водитель попросил отменить"));

    /** Moves the order one state on at once, as the dispatcher would (OrderCalls.next); false once it has ended. */
    public boolean advance(int orderId) {
        Order order = orders.stream().filter(o -> o.id == orderId).findFirst().orElseThrow();
        return OrderCalls.step(this, order);
    }

    /** Sessions by the token given at login. */
    public final Map<String, Session> sessions = new ConcurrentHashMap<>();

    /** The latest login; calls that carry no token are taken as its. */
    public volatile Session lastSession;

    /** Bonuses, cards, promo codes and news (AccountMoneyCalls). */
    public final AccountMoneyCalls.Money money = new AccountMoneyCalls.Money();

    /** App-config languages: code → {native name, English name, country, alphabet}. */
    public final Map<String, List<String>> languages = new LinkedHashMap<>();

    /** App-config texts: feature → key → text per language code (ru, en). */
    public final Map<String, Map<String, Map<String, String>>> texts = new LinkedHashMap<>();

    /** Version of the app-config resources; changing a text should change it. */
    public String resourcesVersion = "1";

    final SecureRandom random = new SecureRandom();

    /** Chats, driver calls and push tokens of the rides (RideCalls). */
    public final RideCalls.Rides rides = new RideCalls.Rides();
    /** The support requests sent (`support/send`), each with its fields as the app sent them. */
    public final List<Map<String, String>> supportRequests = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The clients' "don't ring" flags by phone (`account/set/not_ring`). */
    public final Map<String, Boolean> notRing = new ConcurrentHashMap<>();

    public FirmData() {
        java.util.Set<String> cities = new java.util.HashSet<>();
        for (Firm f : firms) {
            if (!cities.add(f.latitude() + "," + f.longitude())) continue;
            cars.add(new double[]{f.latitude() + 0.004, f.longitude() + 0.003});
            cars.add(new double[]{f.latitude() - 0.006, f.longitude() + 0.008});
        }
        accounts.get("79000000001").remoteContent.add("remote_content/view");
        languages.put("ru", List.of("Русский", "Russian", "RU", "CYRILLIC"));
        languages.put("en", List.of("English", "English", "US", "LATIN"));
        for (String line : (AppConfigCalls.TEXTS + AppConfigCalls.SCREEN_TEXTS).split("\n")) {
            String[] f = line.split("\\|");
            if (f.length == 4) texts.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], Map.of("ru", f[2], "en", f[3]));
        }
    }

    /** Digits of a phone number, so "+7 (900) 000-00-01" and "79000000001" are one account. */
    public static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /** The last password sent to the phone, or null. */
    public String lastCode(String phone) {
        Account account = accounts.get(digits(phone));
        return account == null ? null : account.password;
    }

    /** A directory entry by its id or, failing that, by firm id. */
    public Firm firm(int id) {
        for (Firm f : firms) if (f.id() == id) return f;
        for (Firm f : firms) if (f.firmId() == id) return f;
        return null;
    }

    String newCode() {
        return String.format("%04d", random.nextInt(10000));
    }

    public String newSession(String phone, Firm firm) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, lastSession = new Session(phone, firm));
        return token;
    }

    /** The server's log (standard output), where the sent passwords show up as the phone would get them. */
    public void log(String line) {
        System.out.println("[firm-server] " + line);
    }
}
