/*
 * Cart routes over the shared Store. cart/add finds the account's line for the product, adds the
 * number to it unless replace is 1, rejects totals above ProductStock, and creates or updates that
 * line. cart/lists joins each line to its product, skipping lines whose product is not found, and
 * groups them by shop with each shop's released coupons.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * The cart: cart/add, cart/lists. Rows: cart {OrderID (the line id), UserID, ProductID, GoodsNums, SaleType 1 拆零 /
 * 2 整件 / 3 中包}, one line per account and product.
 */
final class CartRoutes {

    static void register(StubServer server) {
        Store st = server.store();

        // replace 0 adds number to the product's line, 1 sets it; answers the line id
        server.userRoute("cart/add", (r, u) -> {
            JsonObject g = st.find("products", "ProductID", r.p("product_id"));
            if (g == null) return fail("商品不存在");
            int n = r.i("number", 0);
            if (n <= 0) return fail("请输入数量");
            JsonObject line = st.first("cart", c -> i(c, "UserID") == i(u, "UserID") && s(c, "ProductID").equals(s(g, "ProductID")));
            if (line != null && !r.p("replace").equals("1")) n += i(line, "GoodsNums");
            if (n > i(g, "ProductStock")) return fail("库存不足");
            if (line == null) {
                line = new JsonObject();
                line.addProperty("UserID", i(u, "UserID"));
                line.addProperty("ProductID", i(g, "ProductID"));
                st.add("cart", "OrderID", line);
            }
            line.addProperty("GoodsNums", n);
            line.addProperty("SaleType", r.i("sale_type", 1));
            return ok("加入购物车成功", new JsonPrimitive(s(line, "OrderID")));
        });

        // the account's lines grouped by shop, each shop with its coupons
        server.userRoute("cart/lists", (r, u) -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            for (JsonObject c : st.rows("cart", c -> i(c, "UserID") == i(u, "UserID"))) {
                JsonObject g = st.find("products", "ProductID", s(c, "ProductID"));
                if (g == null) continue;
                JsonObject shop = shops.computeIfAbsent(s(g, "PharmacyID"), id -> {
                    JsonObject p = st.find("pharmacies", "PharmacyID", id), o = new JsonObject();
                    o.addProperty("PharmacyID", i(g, "PharmacyID"));
                    o.addProperty("PharmacyTitle", p == null ? "" : s(p, "PharmacyTitle"));
                    o.add("coupon_list", Store.array(st.rows("coupons", x -> s(x, "PharmacyID").equals(id) && CatalogueRoutes.released(x))));
                    o.add("products", new JsonArray());
                    return o;
                });
                JsonObject row = g.deepCopy();
                row.addProperty("OrderID", i(c, "OrderID"));
                row.addProperty("CName", s(g, "TyNames"));
                row.addProperty("GoodsNums", i(c, "GoodsNums"));
                row.addProperty("SaleType", i(c, "SaleType"));
                shop.getAsJsonArray("products").add(row);
            }
            JsonArray out = new JsonArray();
            shops.values().forEach(out::add);
            return ok(out);
        });
    }
}
