// A stand-in for the app's backend, for tests and the local start: a small HTTP server on
// 127.0.0.1 whose state lives in memory, seeded from stubs/server/data/seed.json. The handlers
// of each area (Account, Content, Chat, QBank) add their routes to the table here.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class StubServer {

    /** Host of the file URLs in the seed data; every answer carries the server's own URL instead. */
    static final String MEDIA = "https://media.example";
    /** User fields that stay on the server. */
    static final Set<String> PRIVATE = Set.of("password", "token", "verified", "batchids", "watchtime",
            "attempts", "notificationtoken", "photodata");
    static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, Route> ROUTES = new HashMap<>();
    static JsonObject state;
    private static HttpServer server;
    private static String url;

    static {
        Account.routes();
        Content.routes();
        Chat.routes();
        QBank.routes();
    }

    interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    record Route(boolean open, Handler handler) {
    }

    /** One request: its query, its JSON body and the user whose token it carries (or null). */
    static final class Call {
        final Map<String, String> query = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        JsonObject body = new JsonObject();
        JsonObject user;

        String q(String key) {
            return query.getOrDefault(key, "");
        }

        int qInt(String key) {
            return toInt(q(key));
        }

        String b(String key) {
            JsonElement e = field(body, key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public static synchronized String start() {
        if (server != null) return url;
        try {
            reset();
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            s.createContext("/", StubServer::handle);
            // Started from a daemon thread, so the server's own thread is a daemon too and does not
            // keep the JVM alive once the tests or the start command are done.
            Thread starter = new Thread(s::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            server = s;
            url = "http://127.0.0.1:" + s.getAddress().getPort();
            System.setProperty("api.url", url);
            return url;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("stub server did not start", e);
        }
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** Throws away every change and reads the seed data again. */
    public static synchronized void reset() {
        try {
            state = JsonParser.parseString(Files.readString(dataDir().resolve("seed.json"))).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("no seed data in " + dataDir().toAbsolutePath(), e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start());
        Thread.currentThread().join();
    }

    static Path dataDir() {
        return Paths.get(System.getProperty("stub.data", "stubs/server/data"));
    }

    static void open(String method, Handler handler, String... paths) {
        for (String path : paths) ROUTES.put(method + " " + path, new Route(true, handler));
    }

    static void auth(String method, Handler handler, String... paths) {
        for (String path : paths) ROUTES.put(method + " " + path, new Route(false, handler));
    }

    private static synchronized void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/");
            if (path.startsWith("/files/") || path.startsWith("/content/images/profile/")) {
                serveFile(exchange, path);
                return;
            }
            Route route = ROUTES.get(exchange.getRequestMethod() + " " + path);
            if (route == null) {
                send(exchange, 404, envelope(404, "No such endpoint: " + path, null));
                return;
            }
            Call call = new Call();
            String query = exchange.getRequestURI().getRawQuery();
            for (String pair : query == null ? new String[0] : query.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) call.query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement body = text.isBlank() ? null : JsonParser.parseString(text);
            if (body != null && body.isJsonObject()) call.body = body.getAsJsonObject();
            call.user = userByToken(exchange.getRequestHeaders().getFirst("Authorization"));
            if (!route.open() && call.user == null) {
                send(exchange, 401, envelope(401, "Authorization has been denied for this request.", null));
                return;
            }
            send(exchange, 200, route.handler().handle(call));
        } catch (Exception e) {
            send(exchange, 400, envelope(400, "Bad request: " + e.getMessage(), null));
        } finally {
            exchange.close();
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange exchange, int status, JsonObject answer) throws IOException {
        byte[] bytes = answer.toString().replace(MEDIA, url).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    /** /files/NAME from the data folder; /content/images/profile/ID/NAME is a photo a user uploaded. */
    private static void serveFile(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        String name = parts[parts.length - 1];
        byte[] bytes = null;
        if (path.startsWith("/files/") && parts.length == 3) {
            Path file = dataDir().resolve("files").resolve(name);
            if (Files.isRegularFile(file)) bytes = Files.readAllBytes(file);
        } else if (parts.length == 6) {
            JsonObject user = byId("users", toInt(parts[4]));
            if (user != null && name.equals(str(user, "photo"))) bytes = Base64.getDecoder().decode(str(user, "photodata"));
        }
        if (bytes == null) {
            send(exchange, 404, envelope(404, "No such file: " + path, null));
            return;
        }
        String type = name.endsWith(".pdf") ? "application/pdf" : name.endsWith(".mp4") ? "video/mp4"
                : "image/" + name.substring(name.lastIndexOf('.') + 1);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
    }

    private static JsonObject userByToken(String header) {
        if (header == null) return null;
        String token = header.regionMatches(true, 0, "Bearer ", 0, 7) ? header.substring(7).trim() : header.trim();
        for (JsonObject user : items("users")) {
            if (!token.isEmpty() && token.equals(str(user, "token"))) return user;
        }
        return null;
    }

    // The envelope every answer of the app's backend has.

    static JsonObject envelope(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.add("Data", data == null ? JsonNull.INSTANCE : data);
        answer.addProperty("ResponseCode", code);
        answer.addProperty("ResponseMessage", message);
        answer.add("IsUpdate", JsonNull.INSTANCE);
        return answer;
    }

    static JsonObject ok(String message, JsonElement data) {
        return envelope(100, message, data);
    }

    static JsonObject fail(String message) {
        return envelope(500, message, null);
    }

    // Helpers over the state.

    static List<JsonObject> items(String name) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.getAsJsonArray(name)) list.add(e.getAsJsonObject());
        return list;
    }

    static JsonObject byId(String name, int id) {
        for (JsonObject o : items(name)) if (num(o, "id") == id) return o;
        return null;
    }

    static int nextId(String name) {
        int max = 0;
        for (JsonObject o : items(name)) max = Math.max(max, num(o, "id"));
        return max + 1;
    }

    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        return array;
    }

    /** A member of an object, its key matched without regard to case. */
    static JsonElement field(JsonObject o, String key) {
        for (Map.Entry<String, JsonElement> e : o.entrySet()) if (e.getKey().equalsIgnoreCase(key)) return e.getValue();
        return null;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int num(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? 0 : toInt(e.getAsString());
    }

    static boolean bool(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }

    static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    static JsonObject sub(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonObject());
        return o.getAsJsonObject(key);
    }

    static boolean member(JsonObject user, int batchId) {
        for (JsonElement id : user.getAsJsonArray("batchids")) if (id.getAsInt() == batchId) return true;
        return false;
    }

    static JsonObject batch(int batchId) {
        for (JsonObject b : items("batches")) if (num(b, "batchid") == batchId) return b;
        return null;
    }

    /** A user as the app sees it: everything but the server's own fields. */
    static JsonObject view(JsonObject user) {
        JsonObject v = user.deepCopy();
        PRIVATE.forEach(v::remove);
        return v;
    }

    static JsonPrimitive now() {
        return new JsonPrimitive(LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")));
    }
}
