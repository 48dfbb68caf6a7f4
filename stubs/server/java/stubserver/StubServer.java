package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the app's backend: answers the paths ApiService declares, under /api/, from an in-memory
 * {@link Store} loaded from stubs/server/seed.json (a path from the repository root).
 * Answers are {code, message, data}: 1 = success, -2 = login needed, 0 = failure; an unknown path is HTTP 404;
 * a handler that returns null answers 204 No Content.
 * Routes are grouped by area in classes with a static register(StubServer) that calls route/userRoute;
 * a new route class is registered with one line "XxxRoutes.register(this);" in the constructor.
 */
public class StubServer {

    /** Answers one request with the whole envelope (see ok / fail). */
    public interface Handler {
        JsonObject handle(Request r);
    }

    /** A handler for calls that need a logged-in account; user is that account's row in the store. */
    public interface UserHandler {
        JsonObject handle(Request r, JsonObject user);
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static boolean log;

    private final Map<String, Handler> routes = new HashMap<>();
    private final Store store;
    private HttpServer http;

    StubServer(Store store) {
        this.store = store;
        HomeRoutes.register(this);
        UserRoutes.register(this);
        CatalogueRoutes.register(this);
        CartRoutes.register(this);
        ProfileRoutes.register(this);
        PartnerRoutes.register(this);
        SellerRoutes.register(this);
        OrderRoutes.register(this);
        CheckoutRoutes.register(this);
    }

    public static StubServer start(int port) {
        try {
            StubServer s = new StubServer(Store.load(seed()));
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            s.http.createContext("/api/", s::serve);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    static String seed() {
        return "stubs/server/seed.json";
    }

    /** Puts the seed data back and forgets every token, so that a test class starts from the seed. */
    public void reset() {
        try {
            synchronized (store) {
                store.reset(Store.load(seed()));
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public Store store() {
        return store;
    }

    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    public void userRoute(String path, UserHandler h) {
        routes.put(path, r -> {
            JsonObject u = r.user();
            return u == null ? needLogin() : h.handle(r, u);
        });
    }

    public static JsonObject ok(JsonElement data) {
        return ok("success", data);
    }

    public static JsonObject ok(String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 1);
        o.addProperty("message", message);
        if (data != null) o.add("data", data);
        return o;
    }

    public static JsonObject fail(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("message", message);
        return o;
    }

    public static JsonObject needLogin() {
        JsonObject o = fail("请先登录");
        o.addProperty("code", -2);
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/api/".length());
        Handler h = routes.get(path);
        int status = 200;
        JsonObject res;
        try {
            if (h == null) {
                status = 404;
                res = fail("no such path: " + path);
            } else {
                Request r = new Request(this, ex);
                if (log) System.out.println(r.method + " " + path + " " + r.params + (r.body.startsWith("{") ? " " + r.body : ""));
                synchronized (store) {
                    res = h.handle(r);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            res = fail(e.toString());
        }
        if (res == null) {
            ex.sendResponseHeaders(204, -1);
            ex.close();
            return;
        }
        byte[] out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** One request: query string and form body merged into params; a JSON body is kept raw in body. */
    public static class Request {
        public final String method;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final String body;
        final List<String> auth;
        final Store store;

        Request(StubServer s, HttpExchange ex) throws IOException {
            store = s.store;
            method = ex.getRequestMethod();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.contains("x-www-form-urlencoded")) parseForm(body, params);
            auth = ex.getRequestHeaders().getOrDefault("Authorization", new ArrayList<>());
        }

        /** The parameter, or "" when absent. */
        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        /** The account of any valid "Bearer <token>" sent, or null. */
        public JsonObject user() {
            for (String h : auth)
                for (String v : h.split(","))
                    if (v.trim().startsWith("Bearer ")) {
                        JsonObject u = store.userByToken(v.trim().substring(7).trim());
                        if (u != null) return u;
                    }
            return null;
        }

        static void parseForm(String s, Map<String, String> into) {
            if (s == null || s.isEmpty()) return;
            for (String kv : s.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                into.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
            }
        }

        static String dec(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) {
        log = true;
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server: " + s.baseUrl());
    }
}
