// Stand-in for the app's backend REST API, which can't be had here: a small working server
// written from the app's callers (utils.ApiInterface and the managers). Its data comes from
// stubs/seed.json and lives in memory; every answer is computed from the request and that data.
package apistub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ApiServer {

    private static final Pattern USER_LIST = Pattern.compile("/users/([^/]+)/(app-items|tab4-items)");
    private static final Gson GSON = new Gson();

    private final JsonObject data;
    /** token -> user id; a token lives from login to logout. */
    private final Map<String, String> tokens = new HashMap<>();
    private final HttpServer http;

    private ApiServer(JsonObject data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on the given port (0: a free one) with the data of the seed file. */
    public static ApiServer start(int port, String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            return new ApiServer(GSON.fromJson(reader, JsonObject.class), port);
        }
    }

    /** The base URL that the app's utils.Configuration takes from the api.url property. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080, args.length > 1 ? args[1] : "stubs/seed.json");
        System.out.println("API stand-in at " + server.url());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = null;
        if (exchange.getRequestMethod().equals("POST")) {
            body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        }
        Object answer;
        try {
            answer = route(exchange, path, body);
        } catch (Status status) {
            send(exchange, status.code, null);
            return;
        }
        send(exchange, 200, answer == null ? null : GSON.toJson(answer));
    }

    private Object route(HttpExchange exchange, String path, JsonObject body) {
        String apiKey = exchange.getRequestHeaders().getFirst("X-Api-Key");
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        switch (path) {
            case "/settings":
                checkApiKey(apiKey);
                return data.get("settings");
            case "/tab2-items":
                checkApiKey(apiKey);
                return data.get("tab2Items");
            case "/users/login":
                return login(body);
            case "/users/logout":
                return logout(body);
            case "/users/change-password":
                findUser("email", query(exchange, "email"), 404);
                return null;
            case "/users/push-token": {
                JsonObject user = userOfToken(string(body, "token"));
                user.addProperty("pushToken", string(body, "pushToken"));
                return publicUser(user, string(body, "token"));
            }
            case "/users/settings": {
                JsonObject user = userOfToken(string(body, "token"));
                user.addProperty("settingsPushEnabled", body.has("settingsPushEnabled") && body.get("settingsPushEnabled").getAsBoolean());
                return publicUser(user, string(body, "token"));
            }
            case "/app-items/entries": {
                JsonObject item = ownItem(authorization, string(body, "id"));
                item.getAsJsonArray("recyEntries").addAll(body.getAsJsonArray("recyEntries"));
                return item;
            }
            case "/app-items/stats": {
                JsonObject item = ownItem(authorization, string(body, "id"));
                modifyStats(item.getAsJsonArray("stats"), body.getAsJsonArray("stats"));
                return item;
            }
            default:
                Matcher matcher = USER_LIST.matcher(path);
                if (!matcher.matches()) throw new Status(404);
                String userId = matcher.group(1);
                if (!userId.equals(tokens.get(authorization))) throw new Status(401);
                if (matcher.group(2).equals("tab4-items")) return data.getAsJsonObject("tab4Items").get(userId);
                JsonArray items = new JsonArray();
                for (JsonElement item : data.getAsJsonArray("appItems")) {
                    if (userId.equals(string(item.getAsJsonObject(), "userId"))) items.add(item);
                }
                return items;
        }
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = findUser("email", string(body, "email"), 401);
        if (!user.get("password").getAsString().equals(string(body, "password"))) throw new Status(401);
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("id").getAsString());
        return publicUser(user, token);
    }

    private JsonObject logout(JsonObject body) {
        String token = string(body, "token");
        JsonObject user = userOfToken(token);
        tokens.remove(token);
        return publicUser(user, "");
    }

    /** Each sent stat that names an editable stat of the item gives that stat its values. */
    private static void modifyStats(JsonArray stats, JsonArray sent) {
        for (JsonElement change : sent) {
            JsonObject changed = change.getAsJsonObject();
            for (JsonElement element : stats) {
                JsonObject stat = element.getAsJsonObject();
                if (stat.get("editable").getAsBoolean()
                        && string(stat, "name").equals(string(changed, "name"))
                        && string(stat, "nameEl").equals(string(changed, "nameEl"))) {
                    stat.addProperty("value", string(changed, "value"));
                    stat.addProperty("valueEl", string(changed, "valueEl"));
                }
            }
        }
    }

    private JsonObject ownItem(String token, String itemId) {
        String userId = userOfToken(token).get("id").getAsString();
        for (JsonElement item : data.getAsJsonArray("appItems")) {
            JsonObject appItem = item.getAsJsonObject();
            if (string(appItem, "id").equals(itemId) && string(appItem, "userId").equals(userId)) return appItem;
        }
        throw new Status(404);
    }

    private void checkApiKey(String apiKey) {
        if (!data.get("apiKey").getAsString().equals(apiKey)) throw new Status(401);
    }

    private JsonObject userOfToken(String token) {
        String userId = tokens.get(token);
        if (userId == null) throw new Status(401);
        return findUser("id", userId, 401);
    }

    private JsonObject findUser(String field, String value, int missing) {
        for (JsonElement user : data.getAsJsonArray("users")) {
            if (string(user.getAsJsonObject(), field).equals(value)) return user.getAsJsonObject();
        }
        throw new Status(missing);
    }

    /** The user as the app gets it: with the given token, without the password. */
    private static JsonObject publicUser(JsonObject user, String token) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.addProperty("token", token);
        return copy;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getRawQuery();
        if (query == null) return "";
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static void send(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json == null ? new byte[0] : json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Ends a request with an HTTP status and no body. */
    private static final class Status extends RuntimeException {
        final int code;

        Status(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }
}
