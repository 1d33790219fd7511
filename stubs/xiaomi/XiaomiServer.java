// Stand-in for Xiaomi's account and Mi Fitness servers: a small HTTP server on 127.0.0.1 for the app's sign-in and sleep-data calls.
package xiaomi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One account given at start (username, password, trusted device or not), user id {@link #USER_ID}.
 * Sign-in answers are "&&&START&&&" + JSON; a completed sign-in gives ids, keys, a pass token and a
 * "location" URL that sets the serviceToken cookie. The sleep reports file is a JSON array of
 * data_list items ({"time": epoch seconds, "value": object or JSON string}).
 */
public final class XiaomiServer {
    public static final String USER_ID = "1000001";

    private final String username;
    private final String password;
    private final boolean trusted;
    private final JSONArray reports;
    private final Random random = new Random();
    private final Set<String> passTokens = ConcurrentHashMap.newKeySet();
    private final Set<String> serviceTokens = ConcurrentHashMap.newKeySet();
    /** Service tokens waiting for their "location" call, by nonce. */
    private final Map<String, String> pendingServiceTokens = new ConcurrentHashMap<>();
    /** Browser sign-ins by id: "" until the login page is confirmed, then the pass token. */
    private final Map<String, String> browserLogins = new ConcurrentHashMap<>();
    /** Device verifications by context: "" until an SMS code is sent, then the code. */
    private final Map<String, String> verifications = new ConcurrentHashMap<>();
    private HttpServer server;
    private String base;
    /** The last SMS code sent (also printed on stdout). */
    public volatile String lastSmsCode;

    public XiaomiServer(String username, String password, boolean trusted, Path reportsFile) throws IOException, JSONException {
        this.username = username;
        this.password = password;
        this.trusted = trusted;
        this.reports = new JSONArray(Files.readString(reportsFile));
    }

    /** Starts on 127.0.0.1 (port 0 = any free one) and returns the base URL. */
    public String start(int port) throws IOException {
        // It listens only on the loopback address over plain HTTP, unlike the public HTTPS
        // servers, so only this machine can reach it.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (JSONException | RuntimeException e) {
                send(exchange, 500, "text/plain", String.valueOf(e));
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        return base;
    }

    public void stop() {
        server.stop(0);
    }

    /** Every service token issued so far stops working; pass tokens still do. */
    public void expireServiceTokens() {
        // No real server call matches this. It lets a test make the next fitness-data request fail
        // with 401, while a pass-token sign-in at /pass/serviceLogin still succeeds and issues a
        // fresh service token.
        serviceTokens.clear();
    }

    private void handle(HttpExchange ex) throws IOException, JSONException {
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = form(ex.getRequestURI().getRawQuery());
        if (!path.startsWith("/app/")) params.putAll(form(body));
        Map<String, String> cookies = new HashMap<>();
        for (String header : ex.getRequestHeaders().getOrDefault("Cookie", List.of())) {
            for (String pair : header.split(";")) {
                String[] kv = pair.trim().split("=", 2);
                if (kv.length == 2) cookies.put(kv[0], kv[1]);
            }
        }
        String id = params.getOrDefault("id", "");
        switch (path) {
            case "/longPolling/loginUrl": {
                String login = newToken();
                browserLogins.put(login, "");
                signInAnswer(ex, new JSONObject().put("code", 0).put("timeout", 120)
                        .put("loginUrl", base + "/login?id=" + login).put("lp", base + "/longPolling/lp?id=" + login));
                return;
            }
            case "/login":
                if (!browserLogins.containsKey(id)) {
                    send(ex, 404, "text/plain", "Unknown sign-in");
                } else if (!"POST".equals(ex.getRequestMethod())) {
                    send(ex, 200, "text/html", "<form method=\"post\"><input type=\"hidden\" name=\"id\" value=\"" + id
                            + "\">Xiaomi account <input name=\"user\"> Password <input type=\"password\" name=\"password\">"
                            + " <button>Sign in</button></form>");
                } else if (username.equals(params.get("user")) && password.equals(params.get("password"))) {
                    String passToken = newToken();
                    passTokens.add(passToken);
                    browserLogins.put(id, passToken);
                    // The cookies a browser (the in-app page) sees after signing in.
                    ex.getResponseHeaders().add("Set-Cookie", "passToken=" + passToken + "; Path=/");
                    ex.getResponseHeaders().add("Set-Cookie", "userId=" + USER_ID + "; Path=/");
                    ex.getResponseHeaders().add("Set-Cookie", "deviceId=" + newToken().substring(0, 16) + "; Path=/");
                    send(ex, 200, "text/html", "Signed in. You can return to the app.");
                } else {
                    send(ex, 403, "text/html", "Wrong username or password");
                }
                return;
            case "/longPolling/lp": {
                String passToken = browserLogins.getOrDefault(id, "");
                signInAnswer(ex, passToken.isEmpty()
                        ? new JSONObject().put("code", 1).put("desc", "Login page not confirmed")
                        : signedIn(passToken));
                return;
            }
            case "/pass/serviceLoginAuth2":
                if (!username.equals(params.get("user")) || !password.equals(params.get("password"))) {
                    signInAnswer(ex, new JSONObject().put("code", 70016).put("desc", "Wrong username or password"));
                } else if (trusted) {
                    signInAnswer(ex, signedIn(newToken()));
                } else {
                    String context = newToken();
                    verifications.put(context, "");
                    signInAnswer(ex, new JSONObject().put("code", 0).put("verifyContext", context));
                }
                return;
            case "/identity/sendPhoneTicket": {
                String context = params.getOrDefault("context", "");
                if (!verifications.containsKey(context)) {
                    signInAnswer(ex, new JSONObject().put("code", 1).put("desc", "No device verification pending"));
                    return;
                }
                // The code is made here and printed rather than sent by SMS. The format pads it to
                // six digits, so if nextInt gives 4217 the code is "004217".
                lastSmsCode = String.format("%06d", random.nextInt(1_000_000));
                verifications.put(context, lastSmsCode);
                System.out.println("Xiaomi stand-in: SMS code " + lastSmsCode);
                // The masked phone number is a fixed value, the same for every account.
                signInAnswer(ex, new JSONObject().put("code", 0).put("maskedPhone", "+7 *** ***-**-42"));
                return;
            }
            case "/identity/verifyPhone": {
                String code = verifications.getOrDefault(params.getOrDefault("context", ""), "");
                if (!code.isEmpty() && code.equals(params.get("ticket"))) {
                    verifications.remove(params.get("context"));
                    signInAnswer(ex, signedIn(newToken()));
                } else {
                    signInAnswer(ex, new JSONObject().put("code", 70014).put("desc", "Wrong SMS code"));
                }
                return;
            }
            case "/pass/serviceLogin":
                signInAnswer(ex, passTokens.contains(cookies.getOrDefault("passToken", ""))
                        && USER_ID.equals(cookies.get("userId"))
                        ? signedIn(cookies.get("passToken"))
                        : new JSONObject().put("code", 70016).put("desc", "Pass token not valid"));
                return;
            case "/sts": {
                String serviceToken = pendingServiceTokens.remove(params.getOrDefault("nonce", ""));
                if (serviceToken == null) {
                    send(ex, 403, "text/plain", "Unknown nonce");
                    return;
                }
                serviceTokens.add(serviceToken);
                ex.getResponseHeaders().add("Set-Cookie", "serviceToken=" + serviceToken + "; Path=/");
                send(ex, 200, "text/plain", "ok");
                return;
            }
            case "/app/v1/data/get_fitness_data_by_time":
                if (!serviceTokens.contains(cookies.getOrDefault("serviceToken", ""))
                        || !USER_ID.equals(cookies.get("userId"))) {
                    send(ex, 401, "application/json", "{\"code\":401,\"message\":\"service token expired\"}");
                    return;
                }
                send(ex, 200, "application/json", sleepReports(new JSONObject(body)).toString());
                return;
            default:
                send(ex, 404, "text/plain", "Not found");
        }
    }

    /** The reports with start_time <= time <= end_time, latest first, at most limit of them. */
    private JSONObject sleepReports(JSONObject request) throws JSONException {
        long start = request.getLong("start_time");
        long end = request.getLong("end_time");
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < reports.length(); i++) {
            JSONObject item = reports.getJSONObject(i);
            long time = item.optLong("time");
            if (time >= start && time <= end) found.add(item);
        }
        found.sort((a, b) -> Long.compare(b.optLong("time"), a.optLong("time")));
        List<JSONObject> page = found.subList(0, Math.min(found.size(), request.optInt("limit", found.size())));
        return new JSONObject().put("code", 0).put("result", new JSONObject().put("data_list", new JSONArray(page)));
    }

    /** A completed sign-in; the service token is handed out through the "location" call. */
    private JSONObject signedIn(String passToken) throws JSONException {
        passTokens.add(passToken);
        String nonce = newToken();
        pendingServiceTokens.put(nonce, newToken());
        // Every sign-in returns the same fixed user id, and a random ssecurity that no later call
        // here checks.
        return new JSONObject().put("code", 0).put("userId", Long.parseLong(USER_ID)).put("cUserId", "c" + USER_ID)
                .put("ssecurity", newToken()).put("passToken", passToken).put("location", base + "/sts?nonce=" + nonce);
    }

    private static String newToken() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static Map<String, String> form(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) return map;
        for (String pair : text.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length == 2 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return map;
    }

    private static void signInAnswer(HttpExchange ex, JSONObject json) throws IOException {
        send(ex, 200, "application/json", "&&&START&&&" + json);
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Arguments: username password trusted|untrusted reports.json [port, default 8080]. */
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: XiaomiServer username password trusted|untrusted reports.json [port]");
            System.exit(2);
        }
        XiaomiServer server = new XiaomiServer(args[0], args[1], "trusted".equals(args[2]), Path.of(args[3]));
        String url = server.start(args.length > 4 ? Integer.parseInt(args[4]) : 8080);
        System.out.println("Xiaomi stand-in on " + url + " (start the app with -Dxiaomi.base.url=" + url + ")");
    }
}
