// Stands in for the firm server's money calls: payment methods and cards, bonuses (balance, history, transfer),
// promo actions and codes, news. The payment provider is a plain stand-in: it binds no card (no real billing).
package stubs.server;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.FirmData.Account;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/**
 * The calls of stubs/server/CONTRACT.md's money part, on {@link Money} (kept in {@link FirmData#money}). The
 * account is the session of the call's token, else the last login.
 */
public final class AccountMoneyCalls {
    private AccountMoneyCalls() {
    }

    /** The money side of the accounts, by phone digits, and the firm's promo codes and news. */
    public static final class Money {
        public final Map<String, Integer> bonuses = new ConcurrentHashMap<>(Map.of("79000000001", 500, "79000000002", 40));
        public final Map<String, List<Map<String, Object>>> history = new ConcurrentHashMap<>();
        public final Map<String, List<String>> cards = new ConcurrentHashMap<>(Map.of("79000000001",
                new ArrayList<>(List.of("4276 **** **** 1234", "5469 **** **** 9876"))));
        public final Map<String, String> pins = new ConcurrentHashMap<>();
        /** Each client's own code, to invite friends with. */
        public final Map<String, String> codes = new ConcurrentHashMap<>();
        /** Who entered whose code: the friend's phone → the inviter's phone. */
        public final Map<String, String> invitedBy = new ConcurrentHashMap<>();
        public final Map<String, String> driverWhoInvited = new ConcurrentHashMap<>();
        /** One-time promo codes and the bonuses each gives; a code is used once per client. */
        public final Map<String, Integer> promoCodes = new ConcurrentHashMap<>(Map.of("WELCOME100", 100, "AUTUMN50", 50));
        public final Map<String, List<String>> usedCodes = new ConcurrentHashMap<>();
        public final int friendBonus = 150;
        /** How each order is paid, by order id: [kind, card token or null]. */
        public final Map<Integer, List<String>> orderPayments = new ConcurrentHashMap<>();
        public final List<Map<String, Object>> news = new ArrayList<>(List.of(
                news(1, "Новые тарифы", "2026.12.01 10:00", "С 1 декабря в городе действуют новые тарифы."),
                news(2, "Бонусы за поездки", "2026.12.10 09:30", "За каждую поездку начисляем 5% бонусами.")));

        public int balance(String phone) {
            return bonuses.getOrDefault(phone, 0);
        }

        /** Adds [amount] (negative to take) to the balance and writes it into the history. */
        public synchronized void add(String phone, int amount, String comment) {
            bonuses.merge(phone, amount, Integer::sum);
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("date", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy.M.d HH:mm")));
            entry.put("amount", amount);
            entry.put("comment", comment);
            history.computeIfAbsent(phone, p -> new ArrayList<>()).add(0, entry);
        }

        public String code(String phone) {
            return codes.computeIfAbsent(phone, p -> "TX" + p.substring(Math.max(0, p.length() - 4)));
        }

        private static Map<String, Object> news(int id, String title, String date, String text) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("title", title);
            m.put("date", date);
            m.put("text", text);
            return m;
        }
    }

    static void register(Map<String, Route> routes, FirmData data) {
        Money money = data.money;
        Route create = routes.get("order/create");
        routes.put("order/create", call -> paidOrder(data, create, call));
        routes.put("payment/available", call -> {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("methods", List.of("cash", "card", "bonus"));
            m.put("cards", List.copyOf(money.cards.getOrDefault(phone(data, call), List.of())));
            return m;
        });
        // The bank stand-in never confirms a binding: no card is added.
        routes.put("payment/add", call -> {
            phone(data, call);
            throw new Refusal(402, "Банк не подтвердил привязку карты");
        });
        routes.put("payment/remove", call -> {
            String token = call.field("card_token");
            if (!money.cards.getOrDefault(phone(data, call), new ArrayList<>()).remove(token))
                throw new Refusal(404, "Карта не найдена");
            return "Карта удалена";
        });
        routes.put("payment/checkout/pin_code", call -> {
            String pin = call.field("pin_code");
            if (!pin.matches("\\d{4}")) throw new Refusal("ПИН-код — четыре цифры");
            money.pins.put(phone(data, call), pin);
            return "ПИН-код сохранён";
        });

        routes.put("bonus/fetch_with_tag", call -> Map.of("balance", money.balance(phone(data, call))));
        routes.put("bonus/fetch_by_code", call -> List.copyOf(money.history.getOrDefault(phone(data, call), List.of())));
        routes.put("bonus/fetch_record", call -> transfer(data, money, phone(data, call), call));

        routes.put("account/get/promo_actions", call -> {
            String phone = phone(data, call);
            long friends = money.invitedBy.values().stream().filter(phone::equals).count();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", 1);
            m.put("title", "Приведи друга");
            m.put("description", "Друг вводит ваш код — вы оба получаете " + money.friendBonus + " бонусов");
            m.put("friendsCount", friends);
            return List.of(m);
        });
        routes.put("account/get/promocode", call -> {
            call.intField("action_id");
            return Map.of("code", money.code(phone(data, call)));
        });
        routes.put("account/get/promo_actions_friend_list", call -> {
            String code = call.field("promocode");
            List<Map<String, Object>> friends = new ArrayList<>();
            money.invitedBy.forEach((friend, inviter) -> {
                if (code.equals(money.code(inviter))) {
                    Account a = data.accounts.get(friend);
                    friends.add(Map.of("name", a != null && a.name != null && !a.name.isEmpty() ? a.name : friend, "bonus", money.friendBonus));
                }
            });
            return friends;
        });
        routes.put("account/edit/promocode", call -> {
            String phone = phone(data, call);
            String old = call.field("promocode_old").toUpperCase();
            String wanted = call.field("promocode_new").toUpperCase();
            if (!old.equals(money.code(phone))) throw new Refusal("Старый промокод не ваш");
            if (!wanted.matches("[A-Z0-9]{4,12}")) throw new Refusal("Промокод — от 4 до 12 латинских букв и цифр");
            if (owner(data, wanted) != null || money.promoCodes.containsKey(wanted))
                throw new Refusal("Такой промокод уже занят");
            money.codes.put(phone, wanted);
            return "Промокод изменён";
        });
        // A friend's code: the inviter and the friend both get the bonus, once per friend.
        routes.put("account/set/promocode", call -> {
            String phone = phone(data, call);
            String code = call.field("promocode").toUpperCase();
            String inviter = owner(data, code);
            if (inviter == null) throw new Refusal(404, "Промокод друга не найден");
            if (inviter.equals(phone)) throw new Refusal("Свой промокод ввести нельзя");
            if (money.invitedBy.putIfAbsent(phone, inviter) != null) throw new Refusal("Промокод друга уже введён");
            money.add(inviter, money.friendBonus, "Друг ввёл ваш промокод");
            money.add(phone, money.friendBonus, "Промокод друга");
            return "Промокод друга принят";
        });
        routes.put("account/set/pcode", call -> {
            String phone = phone(data, call);
            String code = call.field("pcode").toUpperCase();
            Integer bonus = money.promoCodes.get(code);
            Map<String, Object> m = new LinkedHashMap<>();
            List<String> used = money.usedCodes.computeIfAbsent(phone, p -> new ArrayList<>());
            if (bonus == null || used.contains(code)) {
                m.put("accepted", false);
                m.put("message", bonus == null ? "Промокод не найден" : "Промокод уже использован");
                return m;
            }
            used.add(code);
            money.add(phone, bonus, "Промокод " + code);
            m.put("accepted", true);
            m.put("message", "Начислено " + bonus + " бонусов");
            return m;
        });
        routes.put("account/set/driver_who_invited", call -> {
            String callsign = call.field("driver_who_invited");
            if (!callsign.matches("\\d{1,6}")) throw new Refusal("Позывной водителя — до шести цифр");
            if (money.driverWhoInvited.putIfAbsent(phone(data, call), callsign) != null)
                throw new Refusal("Позывной водителя уже введён");
            return "Позывной водителя принят";
        });

        routes.put("news/list", call -> money.news.stream()
                .map(n -> Map.of("id", n.get("id"), "title", n.get("title"), "date", n.get("date"))).toList());
        routes.put("news/item", call -> {
            int id = call.intField("news_id");
            return money.news.stream().filter(n -> n.get("id").equals(id))
                    .map(n -> Map.of("id", n.get("id"), "title", n.get("title"), "text", n.get("text"))).toList();
        });
    }

    private static Object transfer(FirmData data, Money money, String from, Call call) {
        int amount = call.intField("id");
        String to = FirmData.digits(call.field("ip"));
        if (amount <= 0) throw new Refusal("Сумма перевода должна быть больше нуля");
        if (to.equals(from)) throw new Refusal("Нельзя перевести бонусы себе");
        if (!data.accounts.containsKey(to)) throw new Refusal(404, "Клиент с таким телефоном не найден");
        synchronized (money) {
            if (money.balance(from) < amount) throw new Refusal("Недостаточно бонусов");
            money.add(from, -amount, "Перевод на +" + to);
            money.add(to, amount, "Перевод от +" + from);
        }
        return Map.of("balance", money.balance(from));
    }

    /** The client whose own code is [code] (a client's code is `TX` + its phone's last 4 digits until edited), else null. */
    private static String owner(FirmData data, String code) {
        for (String phone : data.accounts.keySet()) if (data.money.code(phone).equals(code)) return phone;
        return null;
    }

    /** The phone of the call's session: by its token, else the last login. */
    private static String phone(FirmData data, Call call) {
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) s = data.lastSession;
        if (s == null) throw new Refusal(401, "Нужен вход");
        return s.phone();
    }

    /** Also fields payment (cash, card or bonus; none: cash) and card_token (one of the client's cards, for card). */
    @SuppressWarnings("unchecked")
    private static Object paidOrder(FirmData data, Route create, Call call) {
        String kind = call.form().getOrDefault("payment", "cash");
        String token = call.form().get("card_token");
        if (!List.of("cash", "card", "bonus").contains(kind)) throw new Refusal("Нет такого способа оплаты");
        if (kind.equals("card") && !data.money.cards.getOrDefault(phone(data, call), List.of()).contains(token)) {
            throw new Refusal("Карта не найдена");
        }
        if (!kind.equals("card")) token = null;
        Map<String, Object> m = (Map<String, Object>) create.answer(call);
        data.money.orderPayments.put((Integer) m.get("id"), java.util.Arrays.asList(kind, token));
        m.put("payment", kind);
        m.put("cardToken", token);
        return m;
    }
}
