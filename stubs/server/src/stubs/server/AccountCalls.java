// Stands in for the taxi firm's server calls of authorization and the account: `account/getpass/sms|call|whatsapp`
// (a password sent to the phone), `account/login` (password check), `profile/fetch_user_profile`,
// `settings/fetch_settings` = `account/get/settings` (the session by `Authorization: Bearer <token>` or form field `token`).
package stubs.server;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.FirmData.Account;
import stubs.server.FirmData.Firm;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Passwords by SMS, call or WhatsApp, login, and what a logged-in client reads about itself and its service. */
final class AccountCalls {
    /** Seconds the app should wait before asking again. */
    static final int RETRY_SECONDS = 60;

    private AccountCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        for (String method : List.of("sms", "call", "whatsapp")) {
            routes.put("account/getpass/" + method, call -> getPass(data, call, method));
        }
        routes.put("account/login", call -> login(data, call));
        routes.put("profile/fetch_user_profile", call -> user(data.accounts.get(session(data, call).phone()), call));
        routes.put("settings/fetch_settings", call -> settings(data, session(data, call)));
        routes.put("account/get/settings", call -> settings(data, session(data, call)));
    }

    /**
     * Fields login, id_firm, sign, tr_ans, service_id. Makes a new password for the phone, keeps it and
     * "delivers" it by the method, i.e. writes it to the server's log.
     */
    private static Object getPass(FirmData data, Call call, String method) {
        String phone = phone(call);
        Firm firm = firm(data, call);
        if (!firm.passwordMethods().contains(method)) throw new Refusal(403, "Служба не отправляет пароль так: " + method);
        Account account = data.accounts.computeIfAbsent(phone, p -> new Account(p, "", "", null, 0));
        account.password = data.newCode();
        String text = "Пароль " + account.password + " для " + firm.name() + " " + call.form().getOrDefault("sign", "");
        data.log(switch (method) {
            case "sms" -> "SMS to +" + phone + ": " + text;
            case "call" -> "Call to +" + phone + ": robot says " + text;
            default -> "WhatsApp to +" + phone + ": " + text;
        });
        account.passwordKey = Long.toHexString(data.random.nextLong());
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("key", account.passwordKey);
        m.put("message", "Пароль отправлен на +" + phone);
        m.put("codeLength", account.password.length());
        m.put("retryAfter", RETRY_SECONDS);
        m.put("blockedReason", account.blockedReason);
        return m;
    }

    /** Fields login, password, id_firm, key (optional: the getpass key). The password is the last one sent to the phone. */
    private static Object login(FirmData data, Call call) {
        String phone = phone(call);
        Firm firm = firm(data, call);
        Account account = data.accounts.get(phone);
        if (account == null || account.password == null || !account.password.equals(call.field("password"))) {
            throw new Refusal(403, "Неверный пароль");
        }
        String key = call.form().get("key");
        if (key != null && !key.isEmpty() && !key.equals(account.passwordKey)) throw new Refusal(403, "Запрос пароля устарел");
        data.log("login +" + phone + " at " + firm.name() + (account.blockedReason == null ? "" : " (blocked)"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("token", data.newSession(phone, firm));
        m.put("account", user(account, call));
        return m;
    }

    /** The client as the app's Account holds it; its banner pages as addresses on the server the call came to. */
    private static Map<String, Object> user(Account a, Call call) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("phone", "+" + a.phone);
        m.put("name", a.name);
        m.put("email", a.email);
        m.put("blockedReason", a.blockedReason);
        m.put("isReception", false);
        m.put("successfulRidesCount", a.successfulRides);
        m.put("customRemoteContentURL", a.remoteContent.stream().map(p -> "http://" + call.host() + ":" + call.port() + "/api/client_mobile/" + p).toList());
        m.put("messages", a.messages);
        return m;
    }

    /** The client settings of the session's service (the flags and values SettingsService reads). */
    private static Object settings(FirmData data, Session s) {
        Firm f = s.firm();
        Map<String, Object> config = DirectoryCalls.configuration(f);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("clientPhone", "+" + s.phone());
        m.put("dispatcherPhone", f.dispatcherPhone());
        m.put("mapCenter", config.get("centerOfMap"));
        m.put("passTypes", f.passwordMethods());
        m.put("cancelReasons", config.get("cancelReasons"));
        m.put("travelGuideEnabled", config.get("travelGuideAvailable"));
        m.put("webSiteEnabled", config.get("anyWebSiteAvailable"));
        m.put("supportEmail", config.get("firmEmail"));
        m.put("operatorName", f.name());
        m.put("cashPaymentEnabled", true);
        m.put("cardPaymentEnabled", false);
        m.put("preorderEnabled", true);
        m.put("preorderMinHours", 1);
        m.put("defaultPassengers", 1);
        m.put("ratingEnabled", true);
        m.put("ratingScale", 5);
        m.put("commentsEnabled", true);
        m.put("chatEnabled", true);
        m.put("callDriverEnabled", true);
        m.put("shareTripEnabled", false);
        m.put("sosEnabled", false);
        m.put("searchRadius", 3000);
        m.put("searchSources", List.of("CITY", "TAXIMETER"));
        m.put("geocoders", List.of("android", "yandex", "2gis", "nominatim"));
        m.put("promoCodeEnabled", config.get("showPromokodClient"));
        m.put("bonusProgramEnabled", true);
        m.put("bonusBalance", data.money.balance(s.phone()));
        m.put("orderPolicy", data.orderPolicy);
        m.put("auctionEnabled", config.get("showButtonAuction"));
        m.put("becomeDriverEnabled", false);
        m.put("isPremium", false);
        m.put("userRole", null);
        return m;
    }

    private static String phone(Call call) {
        String phone = FirmData.digits(call.field("login"));
        if (phone.length() < 10 || phone.length() > 15) throw new Refusal("Неверный номер телефона");
        return phone;
    }

    private static Firm firm(FirmData data, Call call) {
        Firm firm = data.firm(call.intField("id_firm"));
        if (firm == null) throw new Refusal(404, "Служба не найдена");
        return firm;
    }

    private static Session session(FirmData data, Call call) {
        Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        return s;
    }
}
