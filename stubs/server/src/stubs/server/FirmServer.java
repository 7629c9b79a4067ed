// Stands in for the taxi firm's server: the `/api/client_mobile/...` HTTP calls of the app (firm directory,
// service init, firm settings, app-config localization, password requests and login, the main screen's
// car classes, prices, cars near and orders, the address search), on this machine.
package stubs.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * HTTP server on the JDK's httpserver. Every call is a POST with form fields; the answer is the envelope
 * `{status, id, data, message}`: status "ok" with the data, or a non-2xx HTTP status with status "error" and
 * the reason in message (stubs/server/CONTRACT.md). Paths are `/api/client_mobile/[v1/{lang}/]call`.
 * The state lives in {@link FirmData}; {@link #setDown(boolean)} takes the listener away and back.
 */
public final class FirmServer {
    /** Answers one call; a {@link Refusal} becomes an "error" envelope. */
    interface Route {
        Object answer(Call call);
    }

    /** A call refused by the server: answered with the HTTP status code, the envelope's message tells why. */
    static final class Refusal extends RuntimeException {
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }

        Refusal(String message) {
            this(400, message);
        }
    }

    /** An answer written as is, without the envelope (the app-config calls have their own). */
    record Raw(Object body) {
    }

    /** An HTML page, written as is (the web pages the app shows in its WebView). */
    record Page(String html) {
    }

    /** One request: the call path, its form fields, the host it came to and the language of the path. */
    record Call(String path, Map<String, String> form, String host, int port, String lang, String token) {
        String field(String name) {
            String value = form.get(name);
            if (value == null || value.isBlank()) throw new Refusal("Не указано поле " + name);
            return value.trim();
        }

        int intField(String name) {
            try {
                return Integer.parseInt(field(name));
            } catch (NumberFormatException e) {
                throw new Refusal("Поле " + name + " не число");
            }
        }
    }

    private static final Pattern PATH = Pattern.compile("/api/client_mobile/(?:v\\d+/([a-z]{2})/)?(.+?)/?");

    private final FirmData data;
    private final Map<String, Route> routes = new HashMap<>();
    private final AtomicInteger ids = new AtomicInteger();
    private HttpServer http;
    private int port;

    private FirmServer(FirmData data) {
        this.data = data;
        DirectoryCalls.register(routes, data);
        AccountCalls.register(routes, data);
        AppConfigCalls.register(routes, data);
        MainCalls.register(routes, data);
        OrderCalls.register(routes, data);
        AddressCalls.register(routes, data);
        RideCalls.register(routes, data);
        AccountMoneyCalls.register(routes, data);
        SupportCalls.register(routes, data);
        ProfileCalls.register(routes, data);
        PreferenceCalls.register(routes, data);
        OptionCalls.register(routes, data);
        PlacesCalls.register(routes, data);
        DriverCalls.register(routes, data);
    }

    /** Starts on the port (0 = a free one) with the default data. */
    public static FirmServer start(int port) throws IOException {
        return start(port, new FirmData());
    }

    public static FirmServer start(int port, FirmData data) throws IOException {
        FirmServer server = new FirmServer(data);
        server.listen(port);
        return server;
    }

    /** Base address the app's server setting takes, e.g. `http://localhost:8080`. */
    public String url() {
        return "http://localhost:" + port;
    }

    public int port() {
        return port;
    }

    public FirmData data() {
        return data;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    /** Down: nothing listens on the port (connections are refused); up: listens again on the same port. */
    public synchronized void setDown(boolean down) throws IOException {
        if (down) stop();
        else if (http == null) listen(port);
    }

    public synchronized boolean isDown() {
        return http == null;
    }

    private synchronized void listen(int wanted) throws IOException {
        http = HttpServer.create(new InetSocketAddress(wanted), 0);
        http.createContext("/", this::handle);
        http.createContext("/tiles", MapCalls::tile);
        http.createContext("/geocoder", exchange -> GeocoderCalls.handle(exchange, data));
        http.start();
        port = http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try (exchange) {
            Matcher m = PATH.matcher(exchange.getRequestURI().getPath());
            Route route = m.matches() ? routes.get(m.group(2).startsWith("img/") ? "img" : m.group(2)) : null;
            if (route == null) {
                send(exchange, 404, envelope("error", null, "Нет такого вызова"));
                return;
            }
            Map<String, String> form = new LinkedHashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), form);
            parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
            String host = exchange.getRequestHeaders().getFirst("Host");
            host = host == null ? "localhost" : host.replaceFirst(":\\d+$", "");
            String token = exchange.getRequestHeaders().getFirst("Authorization");
            token = token != null ? token.replaceFirst("^Bearer ", "") : form.get("token");
            Call call = new Call(m.group(2), form, host, port, m.group(1) == null ? "ru" : m.group(1), token);
            data.log("<- " + call.path() + " " + form);
            try {
                Object answer = route.answer(call);
                if (answer instanceof Page page) {
                    byte[] bytes = page.html().getBytes(StandardCharsets.UTF_8);
                    exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                    exchange.sendResponseHeaders(200, bytes.length);
                    exchange.getResponseBody().write(bytes);
                    return;
                }
                send(exchange, 200, answer instanceof Raw raw ? raw.body() : envelope("ok", answer, null));
            } catch (Refusal r) {
                data.log("-> " + r.code + " " + r.getMessage());
                send(exchange, r.code, envelope("error", null, r.getMessage()));
            } catch (RuntimeException e) {
                data.log("failed: " + e);
                send(exchange, 500, envelope("error", null, String.valueOf(e)));
            }
        }
    }

    private Map<String, Object> envelope(String status, Object answer, String message) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("status", status);
        envelope.put("id", ids.incrementAndGet());
        envelope.put("data", answer);
        envelope.put("message", message);
        return envelope;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, int code, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] png ? png : json(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "image/png" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Writes maps, collections, strings, numbers, booleans and null as JSON. */
    static String json(Object value) {
        StringBuilder sb = new StringBuilder();
        write(sb, value);
        return sb.toString();
    }

    private static void write(StringBuilder sb, Object value) {
        if (value == null || value instanceof Number || value instanceof Boolean) {
            sb.append(value);
        } else if (value instanceof Map<?, ?> map) {
            sb.append('{');
            String sep = "";
            for (Map.Entry<?, ?> e : map.entrySet()) {
                sb.append(sep);
                write(sb, String.valueOf(e.getKey()));
                sb.append(':');
                write(sb, e.getValue());
                sep = ",";
            }
            sb.append('}');
        } else if (value instanceof Collection<?> list) {
            sb.append('[');
            String sep = "";
            for (Object item : list) {
                sb.append(sep);
                write(sb, item);
                sep = ",";
            }
            sb.append(']');
        } else {
            sb.append('"');
            for (char c : value.toString().toCharArray()) {
                if (c == '"' || c == '\\') sb.append('\\').append(c);
                else if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                else sb.append(c);
            }
            sb.append('"');
        }
    }

    /** `java stubs.server.FirmServer [port]`: 0 or nothing takes a free port; prints the address. */
    public static void main(String[] args) throws IOException {
        FirmServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Firm server listening on " + server.url());
    }
}
