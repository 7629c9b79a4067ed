// Stands in for the taxi firm's server calls of the client's "don't ring" setting: `account/set/not_ring` and
// `account/get/not_ring`.
package stubs.server;

import java.util.Map;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** The signed-in client's "don't ring" flag, kept in {@link FirmData#notRing} by phone. */
final class PreferenceCalls {
    private PreferenceCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("account/set/not_ring", call -> {
            String value = call.field("not_ring");
            if (!value.equals("true") && !value.equals("false")) throw new Refusal("Поле not_ring не true/false");
            data.notRing.put(session(data, call).phone(), Boolean.parseBoolean(value));
            return value;
        });
        routes.put("account/get/not_ring", call -> String.valueOf(data.notRing.getOrDefault(session(data, call).phone(), false)));
    }

    private static Session session(FirmData data, Call call) {
        Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        return s;
    }
}
