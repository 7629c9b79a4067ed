// Stands in for the taxi firm's server calls of the client's driver lists: `drivers/list/get`, `drivers/list/add`
// and `drivers/list/remove`.
package stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import stubs.server.FirmData.Driver;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Each signed-in client's favourite and blocked drivers (by the drivers' ids), kept by phone and list. */
final class DriverCalls {
    private DriverCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        Map<String, List<Integer>> lists = new ConcurrentHashMap<>();
        routes.put("drivers/list/get", call -> answer(data, list(lists, data, call)));
        routes.put("drivers/list/add", call -> {
            int id = call.intField("driver_id");
            if (data.drivers.stream().noneMatch(d -> d.id() == id)) throw new Refusal(404, "Нет водителя с позывным " + id);
            List<Integer> list = list(lists, data, call);
            if (!list.contains(id)) list.add(id);
            return answer(data, list);
        });
        routes.put("drivers/list/remove", call -> {
            List<Integer> list = list(lists, data, call);
            list.remove(Integer.valueOf(call.intField("driver_id")));
            return answer(data, list);
        });
    }

    /** The list of field `type` (`favorite` or `blocked`) of the signed-in client. */
    private static List<Integer> list(Map<String, List<Integer>> lists, FirmData data, Call call) {
        String type = call.field("type");
        if (!type.equals("favorite") && !type.equals("blocked")) throw new Refusal("Поле type не favorite/blocked");
        FirmData.Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        return lists.computeIfAbsent(s.phone() + "|" + type, k -> new ArrayList<>());
    }

    /** The drivers of [ids]: `[{"id","name"}]`. */
    private static List<Object> answer(FirmData data, List<Integer> ids) {
        List<Object> out = new ArrayList<>();
        for (int id : ids)
            for (Driver d : data.drivers) if (d.id() == id) out.add(Map.of("id", id, "name", d.name()));
        return out;
    }
}
