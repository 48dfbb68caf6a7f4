package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * The account's own pages: user/cancelAccount, user/buildWechat, user/aptitude, user/basicSettings,
 * user/restPassword and products/favoriteLists (favoriteDel is in CatalogueRoutes).
 * Rows: aptitudes {id, UserID, name, pic}; favorites as in CatalogueRoutes. The profile fields themselves are the
 * users rows that user/details answers.
 */
final class ProfileRoutes {

    /** The favourites list is paged by page alone; this many rows a page. */
    static final int FAVOURITES_PAGE = 5;

    static void register(StubServer server) {
        Store st = server.store();

        // the account is removed (its tokens find nobody any more); success is an empty 204
        server.userRoute("user/cancelAccount", (r, u) -> {
            st.list("users").remove(u);
            return null;
        });

        // the WeChat auth code stands for the WeChat account (see UserRoutes): it becomes the binding
        server.userRoute("user/buildWechat", (r, u) -> {
            String code = r.p("code");
            if (code.isEmpty()) return fail("授权失败");
            JsonObject other = st.find("users", "openid", code);
            if (other != null && other != u) return fail("该微信已绑定其他账号");
            u.addProperty("openid", code);
            return ok("绑定成功", null);
        });

        server.userRoute("user/aptitude", (r, u) -> ok(Store.array(st.rows("aptitudes", a -> i(a, "UserID") == i(u, "UserID")))));

        // receipttype 1 普通 / 2 增值税; the area is changed only through customer service
        server.userRoute("user/basicSettings", (r, u) -> {
            for (String k : new String[]{"postalcode", "linkman", "UserTel", "UserEmail", "Readme"})
                u.addProperty(k, r.p(k));
            JsonObject ext = u.getAsJsonObject("extend");
            for (String k : new String[]{"CompanyTel", "receipt_taxpayernumber", "receipt_addresstel", "receipt_banknumber"})
                ext.addProperty(k, r.p(k));
            ext.addProperty("receipttype", r.p("receipttype").equals("1") ? 1 : 2);
            return ok("保存成功", null);
        });

        server.userRoute("user/restPassword", (r, u) -> {
            if (!s(u, "password").equals(r.p("old_password"))) return fail("旧密码错误");
            if (r.p("new_password").isEmpty()) return fail("新密码不能为空");
            if (!r.p("new_password").equals(r.p("confirm_new_password"))) return fail("两次密码不一致");
            u.addProperty("password", r.p("new_password"));
            return ok("修改成功", null);
        });

        // the account's favourites, newest first, as product rows: id is the favourite's (for favoriteDel), ObjCode the product
        server.userRoute("products/favoriteLists", (r, u) -> {
            List<JsonObject> favs = st.rows("favorites", f -> i(f, "UserID") == i(u, "UserID"));
            favs.sort((a, b) -> s(b, "add_time").compareTo(s(a, "add_time")));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject f : favs) {
                JsonObject g = st.find("products", "ProductID", s(f, "ProductID"));
                if (g == null) continue;
                JsonObject shop = st.find("pharmacies", "PharmacyID", s(g, "PharmacyID"));
                List<String> pics = new ArrayList<>();
                for (JsonElement p : g.getAsJsonArray("ThumbPic")) pics.add(p.getAsString());
                JsonObject o = new JsonObject();
                o.addProperty("id", i(f, "id"));
                o.addProperty("ObjCode", i(g, "ProductID"));
                o.addProperty("PharmacyTitle", shop == null ? "" : s(shop, "PharmacyTitle"));
                o.addProperty("TyNames", s(g, "TyNames"));
                o.addProperty("RetailPrice", s(g, "CaLingHanShuiPrice"));
                o.addProperty("ThumbPic", String.join("|", pics));
                o.addProperty("add_time", s(f, "add_time"));
                rows.add(o);
            }
            r.params.putIfAbsent("limit", "" + FAVOURITES_PAGE);
            return ok(Store.page(rows, r));
        });
    }
}
