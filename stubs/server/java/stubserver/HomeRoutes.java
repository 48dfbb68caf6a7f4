/*
 * Home page, article, shop and product-list routes over the shared Store; several of them filter
 * rows, with an empty parameter matching every row, and hand the result to Store.page.
 * home/articleDetail raises the stored read_count on each call. pharmacy/lists gives each shop on
 * the page its product counts and the three products with the highest ProductID. products/list
 * matches ClassID against a product's class or that class's parent_id.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.s;

/** Home page, shops and the product catalogue: shop/info, home/*, pharmacy/*, products/list. */
final class HomeRoutes {

    static void register(StubServer server) {
        Store st = server.store();

        server.route("shop/info", r -> ok(st.obj("shop_info")));
        server.route("home/banners", r -> ok(st.list("banners")));
        server.route("home/longAd", r -> ok(st.list("long_ads")));

        // class_id empty = every article; the list leaves out the HTML content
        server.route("home/articleList", r -> {
            String c = r.p("class_id");
            JsonObject page = Store.page(st.rows("articles", a -> c.isEmpty() || c.equals(s(a, "class_id"))), r);
            page.getAsJsonArray("data").forEach(a -> a.getAsJsonObject().remove("content"));
            return ok(page);
        });

        // each view counts a read; content comes as {content: html}
        server.route("home/articleDetail", r -> {
            JsonObject a = st.find("articles", "ArticleID", r.p("id"));
            if (a == null) return fail("文章不存在");
            a.addProperty("read_count", Store.i(a, "read_count") + 1);
            JsonObject d = a.deepCopy(), content = new JsonObject();
            content.addProperty("content", s(a, "content"));
            d.add("content", content);
            return ok(d);
        });

        // IsOnTop 1 = featured shops only; each shop with its product counts and newest products
        server.route("pharmacy/lists", r -> {
            boolean top = r.p("IsOnTop").equals("1");
            List<JsonObject> shops = st.rows("pharmacies", p -> !top || s(p, "IsOnTop").equals("1"));
            JsonObject page = Store.page(shops, r);
            page.addProperty("all_total", st.list("pharmacies").size());
            page.getAsJsonArray("data").forEach(e -> {
                JsonObject p = e.getAsJsonObject();
                List<JsonObject> goods = st.rows("products", g -> s(g, "PharmacyID").equals(s(p, "PharmacyID")));
                p.addProperty("hot_products_count", goods.stream().filter(g -> s(g, "IsOnTop").equals("1")).count());
                p.addProperty("new_products_count", goods.size());
                goods.sort((a, b) -> Store.i(b, "ProductID") - Store.i(a, "ProductID"));
                p.add("new_products", Store.array(goods.subList(0, Math.min(3, goods.size()))));
            });
            return ok(page);
        });

        server.route("pharmacy/details", r -> {
            JsonObject p = st.find("pharmacies", "PharmacyID", r.p("id"));
            return p == null ? fail("店铺不存在") : ok(p);
        });

        // comments of the article id, newest first, leaving out those not passed
        server.route("home/commentList", r -> {
            List<JsonObject> rows = st.rows("article_comments", c -> s(c, "ArticleID").equals(r.p("id")) && !s(c, "passed").equals("no"));
            rows.sort((a, b) -> Store.i(b, "CommentID") - Store.i(a, "CommentID"));
            return ok(Store.page(rows, r));
        });

        // filters: TyNames (name contains), BrandID, ClassID (the class or its sub-classes), PharmacyID, IsOnTop 1
        server.route("products/list", r -> {
            String name = r.p("TyNames"), brand = r.p("BrandID"), cls = r.p("ClassID"), shop = r.p("PharmacyID");
            boolean top = r.p("IsOnTop").equals("1");
            return ok(Store.page(st.rows("products", g -> s(g, "TyNames").contains(name)
                    && (brand.isEmpty() || brand.equals(s(g, "BrandID")))
                    && (cls.isEmpty() || cls.equals(s(g, "ClassID")) || classParent(st, g).equals(cls))
                    && (shop.isEmpty() || shop.equals(s(g, "PharmacyID")))
                    && (!top || s(g, "IsOnTop").equals("1"))), r));
        });
    }

    private static String classParent(Store st, JsonObject product) {
        JsonObject c = st.find("classes", "ClassID", s(product, "ClassID"));
        return c == null ? "" : s(c, "parent_id");
    }
}
