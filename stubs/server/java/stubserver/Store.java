package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * The server's data: the seed file's JSON object, one key per collection (arrays of rows, or an object such as
 * shop_info), changed in place by the routes. Tokens issued at login map to the account's UserID.
 */
public class Store {
    public final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();

    Store(JsonObject db) {
        this.db = db;
    }

    static Store load(String path) throws IOException {
        return new Store(JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject());
    }

    void reset(Store seed) {
        for (String k : new ArrayList<>(db.keySet())) db.remove(k);
        for (Map.Entry<String, JsonElement> e : seed.db.entrySet()) db.add(e.getKey(), e.getValue());
        tokens.clear();
    }

    /** The collection under key (created empty when the seed has none). */
    public JsonArray list(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    public JsonObject obj(String key) {
        return db.getAsJsonObject(key);
    }

    public List<JsonObject> rows(String key, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key))
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    /** The first row that keep accepts, or null. */
    public JsonObject first(String key, Predicate<JsonObject> keep) {
        List<JsonObject> r = rows(key, keep);
        return r.isEmpty() ? null : r.get(0);
    }

    /** The row whose field idField equals id (compared as text), or null. */
    public JsonObject find(String key, String idField, Object id) {
        return first(key, o -> s(o, idField).equals(String.valueOf(id)));
    }

    /** The row of find when it belongs to the account (its UserID), else null. */
    public JsonObject mine(String key, String idField, Object id, JsonObject u) {
        JsonObject x = find(key, idField, id);
        return x != null && i(x, "UserID") == i(u, "UserID") ? x : null;
    }

    /** Adds row to the collection with the next free id in idField; returns it. */
    public JsonObject add(String key, String idField, JsonObject row) {
        int max = 0;
        for (JsonObject o : rows(key, o -> true)) max = Math.max(max, i(o, idField));
        row.addProperty(idField, max + 1);
        list(key).add(row);
        return row;
    }

    public String issueToken(JsonObject user) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, i(user, "UserID"));
        return t;
    }

    public JsonObject userByToken(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("users", "UserID", id);
    }

    /** A field as text, "" when absent or null. */
    public static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static int i(JsonObject o, String k) {
        try {
            return Integer.parseInt(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** A copy of the rows as a JsonArray. */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o.deepCopy());
        return a;
    }

    /** Laravel-style page of rows: total, per_page, current_page, last_page and data, from params page and limit. */
    public static JsonObject page(List<JsonObject> rows, StubServer.Request r) {
        return page(rows, r, JsonObject::deepCopy);
    }

    /** The same page with each of its rows as view answers it (view must not change the row). */
    public static JsonObject page(List<JsonObject> rows, StubServer.Request r, UnaryOperator<JsonObject> view) {
        int limit = Math.max(1, r.i("limit", 15)), page = Math.max(1, r.i("page", 1));
        JsonObject o = new JsonObject();
        o.addProperty("total", rows.size());
        o.addProperty("per_page", limit);
        o.addProperty("current_page", page);
        o.addProperty("last_page", Math.max(1, (rows.size() + limit - 1) / limit));
        int from = Math.min(rows.size(), (page - 1) * limit);
        JsonArray data = new JsonArray();
        for (JsonObject x : rows.subList(from, Math.min(rows.size(), from + limit))) data.add(view.apply(x));
        o.add("data", data);
        return o;
    }

    public static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
