// Stands in for the taxi firm's server call that edits the client's profile: `profile/edit_user_profile`.
package stubs.server;

import java.util.Map;
import java.util.regex.Pattern;
import stubs.server.FirmData.Account;
import stubs.server.FirmData.Session;
import stubs.server.FirmServer.Call;
import stubs.server.FirmServer.Refusal;
import stubs.server.FirmServer.Route;

/** Changes the signed-in client's name or email (the one field sent); answers the saved value. */
final class ProfileCalls {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private ProfileCalls() {
    }

    static void register(Map<String, Route> routes, FirmData data) {
        routes.put("profile/edit_user_profile", call -> edit(data, call));
    }

    private static Object edit(FirmData data, Call call) {
        Session s = call.token() == null ? null : data.sessions.get(call.token());
        if (s == null) throw new Refusal(401, "Нужен вход");
        Account account = data.accounts.get(s.phone());
        if (call.form().containsKey("email")) {
            String email = call.form().get("email").trim();
            if (!EMAIL.matcher(email).matches()) throw new Refusal("Неверный email");
            account.email = email;
            return email;
        }
        account.name = call.field("name");
        return account.name;
    }
}
