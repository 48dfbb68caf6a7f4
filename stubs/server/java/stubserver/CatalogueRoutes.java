package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * Product detail, classes, brands, comments, favourites and the coupon centre: products/details, products/classList,
 * products/brandLists, products/comment, products/favoriteAdd, products/favoriteDel, products/couponList,
 * user/receiveCoupon.
 * Rows: coupons {id, PharmacyID, PharmacyTitle, title, desc, release_start_time, release_end_time, threshold_type,
 * threshold_value, type 1 满减 / 2 折扣 / 4 直减, method, use_start_time, ues_end_time, num = how many are left}; user_coupons {id, UserID,
 * coupon_id, status 1 unused, receive_time}; comments {CommentID, ProductID, UserID, nickname, portrait, Content,
 * starLevel 0-100, addtime}; favorites {id, UserID, ProductID, add_time}.
 */
final class CatalogueRoutes {

    static void register(StubServer server) {
        Store st = server.store();

        // the product with its shop's support account, the caller's favourite state, the newest comments and the shop's coupons
        server.route("products/details", r -> {
            JsonObject g = st.find("products", "ProductID", r.p("id"));
            if (g == null) return fail("商品不存在");
            JsonObject u = r.user(), d = g.deepCopy();
            JsonObject shop = st.find("pharmacies", "PharmacyID", s(g, "PharmacyID"));
            d.addProperty("customer_service", shop == null ? "" : s(shop, "customer_service"));
            d.addProperty("favorites_count", u != null && favourite(st, u, s(g, "ProductID")) != null ? 1 : 0);
            List<JsonObject> comments = comments(st, s(g, "ProductID"));
            d.add("commentList", Store.array(comments.subList(0, Math.min(3, comments.size()))));
            d.add("couponList", Store.array(st.rows("coupons", c -> s(c, "PharmacyID").equals(s(g, "PharmacyID")) && released(c))));
            return ok(d);
        });

        // parent_id: its children; -1: every second-level class; page/limit cut the plain list
        server.route("products/classList", r -> {
            String parent = r.p("parent_id");
            List<JsonObject> rows = st.rows("classes", c -> parent.equals("-1") ? !s(c, "parent_id").equals("0")
                    : parent.isEmpty() || parent.equals(s(c, "parent_id")));
            if (!r.params.containsKey("limit")) return ok(Store.array(rows));
            return ok(Store.page(rows, r).get("data"));
        });

        // IsRecommend 1 = recommended brands only
        server.route("products/brandLists", r -> {
            boolean rec = r.p("IsRecommend").equals("1");
            return ok(Store.page(st.rows("brands", b -> !rec || s(b, "IsRecommend").equals("1")), r));
        });

        // a product's comments, newest first
        server.route("products/comment", r -> ok(Store.page(comments(st, r.p("id")), r)));

        server.userRoute("products/favoriteAdd", (r, u) -> {
            String pid = r.p("ProductID");
            if (st.find("products", "ProductID", pid) == null) return fail("商品不存在");
            if (favourite(st, u, pid) != null) return fail("已收藏该商品");
            JsonObject f = new JsonObject();
            f.addProperty("UserID", i(u, "UserID"));
            f.addProperty("ProductID", Integer.parseInt(pid));
            f.addProperty("add_time", now());
            st.add("favorites", "id", f);
            return ok("收藏成功", null);
        });

        // by ProductID (product detail) or by the favourite's id (favourites list)
        server.userRoute("products/favoriteDel", (r, u) -> {
            JsonObject f = r.params.containsKey("ProductID") ? favourite(st, u, r.p("ProductID")) : st.mine("favorites", "id", r.p("id"), u);
            if (f == null) return fail("未收藏该商品");
            st.list("favorites").remove(f);
            return ok("取消收藏成功", null);
        });

        // the coupon centre: coupons being released and not all claimed
        server.route("products/couponList", r -> ok(Store.page(st.rows("coupons", CatalogueRoutes::released), r)));

        // once per account and coupon
        server.userRoute("user/receiveCoupon", (r, u) -> {
            JsonObject c = st.find("coupons", "id", r.p("id"));
            if (c == null || s(c, "release_end_time").compareTo(now()) < 0) return fail("优惠券不存在或已过期");
            if (!st.rows("user_coupons", x -> i(x, "UserID") == i(u, "UserID") && s(x, "coupon_id").equals(s(c, "id"))).isEmpty())
                return fail("您已领取过该优惠券");
            if (i(c, "num") <= 0) return fail("优惠券已领完");
            c.addProperty("num", i(c, "num") - 1);
            JsonObject x = new JsonObject();
            x.addProperty("UserID", i(u, "UserID"));
            x.addProperty("coupon_id", i(c, "id"));
            x.addProperty("status", 1);
            x.addProperty("receive_time", now());
            st.add("user_coupons", "id", x);
            return ok("领取成功", null);
        });
    }

    static boolean released(JsonObject c) {
        String t = now();
        return s(c, "release_start_time").compareTo(t) <= 0 && s(c, "release_end_time").compareTo(t) >= 0 && i(c, "num") > 0;
    }

    /** The comments rows and the buyers' comments on rated orders (order/rateAddSave, ProductCommentLevel 1-5 as starLevel 0-100). */
    private static List<JsonObject> comments(Store st, String productId) {
        List<JsonObject> rows = st.rows("comments", c -> s(c, "ProductID").equals(productId));
        for (JsonObject o : st.rows("orders", o -> o.has("rate"))) {
            JsonObject u = st.find("users", "UserID", i(o, "UserID"));
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject(), c = new JsonObject();
                if (!s(d, "ProductID").equals(productId) || !d.has("Content")) continue;
                c.addProperty("nickname", u == null ? "" : s(u, "linkman"));
                c.addProperty("portrait", "/uploads/head/" + i(o, "UserID") + ".png");
                c.addProperty("Content", s(d, "Content"));
                c.addProperty("starLevel", i(d, "ProductCommentLevel") * 20);
                c.addProperty("addtime", s(o.getAsJsonObject("rate"), "addtime"));
                rows.add(c);
            }
        }
        rows.sort((a, b) -> s(b, "addtime").compareTo(s(a, "addtime")));
        return rows;
    }

    private static JsonObject favourite(Store st, JsonObject u, String productId) {
        return st.first("favorites", x -> i(x, "UserID") == i(u, "UserID") && s(x, "ProductID").equals(productId));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
