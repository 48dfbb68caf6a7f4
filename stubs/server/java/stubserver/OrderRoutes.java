/*
 * Order, rating, refund, complaint, coupon and article-comment routes for the signed-in account,
 * reading and changing JSON rows in the shared Store. Access goes through order and party, which
 * accept an account that is either the buyer by UserID or sells through the row's PharmacyID
 * (SellerRoutes.shop above zero); cancel, receipt and rateAddSave look the order up with
 * Store.mine instead. Status changes go through log, which appends a timestamped entry and sets
 * OrderStatus. close logs TRADE_CLOSED and sets the buyer's user_coupons rows holding the order's
 * coupon_id back to status 1. Answers from view and refund are built on deep copies joined with
 * products (falling back to manage_products), pharmacies and users, so the stored rows keep their
 * shape. rateAddSave checks that every line has Content before it numbers CommentIDs after the
 * highest one in any order, so a rejected request writes nothing.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * The buyer's orders after checkout: order/lists, order/details, order/cancel, order/receipt, order/express,
 * order/showContract, order/productQualifications, order/sellerQualifications, order/rate, order/rateAddSave,
 * order/rateDetail, order/rateEditSave, order/refundOrder, order/refundDetails, order/refundCancel, order/complain;
 * and user/couponList, user/commentList, user/commentDel.
 * Rows: orders {OrderID, OrderCode, UserID (buyer), PharmacyID (seller), OrderStatus (GlobalData.orderstatus codes),
 * order_time, initialAmount = ZJE (goods + Freight - discount_amount), initialFreight = Freight, discount_amount,
 * coupon_id (user_coupons' coupon used, 0 = none), Consignee, ConsigneePhone, AreaInfo, ConsigneeAdress,
 * receipttype, BillTitle, receipt_taxpayernumber, receipt_addresstel, receipt_banknumber, remark, SHRReadme,
 * details [{od_id, ProductID, GoodsNums, SaleType, cur_price, ProductStandard; once rated CommentID,
 * ProductCommentLevel 0-5, Content}], log [{Content, Datetime, OrderStatus, UserID}], express {state, com, nu,
 * data [{time, context}]} once shipped, rate {ProductSimilarLevel, ServiceLevel, DeliverySpeedLevel,
 * LogisticsSpeedLevel, addtime} once rated}; {@link #view} adds product, pharmacy and users to the answer.
 * refunds {ID, OrderCode, OrderID, UserID, PharmacyID, RefundStatus, RefundType, AddTime, RefundFreight,
 * RefundAmount, RefundDescription, RefundVoucherPic, RefundProductInfo, prev_status (the order's status before)};
 * complaints {OCID, OrderCode, UserID, PharmacyID, PharmacyTitle, AddTime, IsStatus 0-3, ComplaintCause,
 * ComplaintReply, EvidencePic, ComplaintOpinion}; product_qualifications {ProductID, GMP_url, RegistrationPic,
 * ScxkzPic, QualityInspectionReportPic}; article_comments (HomeRoutes) by the account: UserID, passed yes/no.
 */
final class OrderRoutes {

    /** order/lists' OrderStatus codes (the tabs of cgs OrderListActivity); any other code is every order. */
    static final Map<String, List<String>> TABS = Map.of(
            "1", List.of("WAIT_FIRSTTRIAL_NOPASS"),
            "2", List.of("WAIT_SELLER_BANK_TRANSFER"),
            "3", List.of("WAIT_BUYER_PAY"),
            "4", List.of("WAIT_SELLER_SEND_GOODS", "SELLER_BANK_TRANSFER"),
            "5", List.of("WAIT_BUYER_CONFIRM_GOODS"));
    /** Before payment the buyer may cancel. */
    static final List<String> CANCELLABLE = List.of("WAIT_FIRSTTRIAL_NOPASS", "WAIT_BUYER_PAY", "WAIT_SELLER_BANK_TRANSFER");
    private static final String[] LEVELS = {"ProductSimilarLevel", "ServiceLevel", "DeliverySpeedLevel", "LogisticsSpeedLevel"};

    static void register(StubServer server) {
        Store st = server.store();

        server.userRoute("order/lists", (r, u) -> {
            List<String> tab = TABS.get(r.p("OrderStatus"));
            return ok(page(st, r, o -> i(o, "UserID") == i(u, "UserID") && (tab == null || tab.contains(s(o, "OrderStatus")))));
        });

        // type 1 finished and not rated yet, 2 rated
        server.userRoute("order/rate", (r, u) -> {
            boolean rated = r.p("type").equals("2");
            return ok(page(st, r, o -> i(o, "UserID") == i(u, "UserID") && s(o, "OrderStatus").equals("TRADE_FINISHED") && o.has("rate") == rated));
        });

        server.userRoute("order/details", (r, u) -> {
            JsonObject o = order(st, r, u);
            return o == null ? fail("订单不存在") : ok(view(st, o));
        });

        server.userRoute("order/cancel", (r, u) -> {
            JsonObject o = st.mine("orders", "OrderCode", r.p("OrderCode"), u);
            if (o == null) return fail("订单不存在");
            if (!CANCELLABLE.contains(s(o, "OrderStatus"))) return fail("订单已付款，不能取消");
            close(st, o, "买家取消订单，交易关闭", u);
            return ok("取消成功", null);
        });

        server.userRoute("order/receipt", (r, u) -> {
            JsonObject o = st.mine("orders", "OrderCode", r.p("OrderCode"), u);
            if (o == null) return fail("订单不存在");
            if (!s(o, "OrderStatus").equals("WAIT_BUYER_CONFIRM_GOODS")) return fail("订单不是待收货状态");
            log(o, "TRADE_FINISHED", "买家确认收货，交易成功", u);
            if (o.has("express")) o.getAsJsonObject("express").addProperty("state", "3");
            return ok("确认收货成功", null);
        });

        server.userRoute("order/express", (r, u) -> {
            JsonObject o = order(st, r, u);
            if (o == null) return fail("订单不存在");
            return o.has("express") ? ok(o.get("express").deepCopy()) : fail("暂无物流信息");
        });

        // parties: A the buyer, B the seller, C the platform; the lines at their order prices
        server.userRoute("order/showContract", (r, u) -> {
            JsonObject o = order(st, r, u);
            if (o == null) return fail("订单不存在");
            JsonObject buyer = st.find("users", "UserID", i(o, "UserID")), shop = st.find("pharmacies", "PharmacyID", i(o, "PharmacyID"));
            JsonObject seller = seller(st, i(o, "PharmacyID")), info = st.obj("shop_info");
            String date = s(o, "order_time").substring(0, 10), a = buyer == null ? "" : s(buyer.getAsJsonObject("extend"), "CompanyName");
            String b = shop == null ? "" : s(shop, "PharmacyTitle"), c = s(info, "corporaten_name");
            JsonArray lines = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject(), g = product(st, d), l = new JsonObject();
                l.addProperty("TyNames", s(g, "TyNames"));
                l.addProperty("ProductStandard", s(d, "ProductStandard"));
                l.addProperty("Manufacturer", s(g, "Manufacturer"));
                l.addProperty("price", s(d, "cur_price"));
                l.addProperty("GoodsNums", i(d, "GoodsNums"));
                lines.add(l);
            }
            JsonObject contract = new JsonObject(), content = new JsonObject(), contractInfo = new JsonObject();
            contractInfo.addProperty("Freight", s(o, "Freight"));
            contractInfo.addProperty("ZJE", s(o, "ZJE"));
            contractInfo.add("OderProductNums_jons", lines);
            content.addProperty("contract_title", "中药材购销合同");
            content.addProperty("contract_text", "<p>合同编号：HT" + s(o, "OrderCode") + "</p><p>一、乙方保证所售产品质量符合"
                    + "《中华人民共和国药典》及相关标准，并随货提供检验报告。</p><p>二、甲方应按订单金额 " + s(o, "ZJE")
                    + " 元付款，乙方在收到货款后发货。</p><p>三、丙方为交易提供平台服务，对交易争议进行调解。</p>");
            contract.add("contract_info", contractInfo);
            contract.add("contract_content", content);
            contract.add("A", party(a, buyer == null ? "" : s(buyer, "linkman"), date));
            contract.add("B", party(b, seller == null ? "" : s(seller, "linkman"), date));
            contract.add("C", party(c, s(info, "shop_name"), date));
            return ok(contract);
        });

        server.userRoute("order/productQualifications", (r, u) -> {
            List<String> ids = Arrays.asList(r.p("ProductIDs").split(","));
            return ok(Store.array(st.rows("product_qualifications", q -> ids.contains(s(q, "ProductID")))));
        });

        // the pictures the account selling through the shop keeps as its qualifications
        server.userRoute("order/sellerQualifications", (r, u) -> {
            JsonObject seller = seller(st, r.i("PharmacyID", 0));
            return ok(Store.array(st.rows("aptitudes", a -> seller != null && i(a, "UserID") == i(seller, "UserID"))));
        });

        server.userRoute("order/rateAddSave", (r, u) -> {
            JsonObject o = st.mine("orders", "OrderCode", r.p("OrderCode"), u);
            if (o == null) return fail("订单不存在");
            if (!s(o, "OrderStatus").equals("TRADE_FINISHED")) return fail("交易完成后才能评价");
            if (o.has("rate")) return fail("该订单已评价");
            int id = lastDetailId(st, "CommentID");
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                String pid = s(d, "ProductID");
                if (r.p("Content[" + pid + "]").isEmpty()) return fail("请填写商品评论");
            }
            for (JsonElement e : o.getAsJsonArray("details")) {
                JsonObject d = e.getAsJsonObject();
                d.addProperty("CommentID", ++id);
                comment(d, r);
            }
            o.add("rate", levels(r));
            return ok("评价成功", null);
        });

        server.userRoute("order/rateDetail", (r, u) -> {
            JsonObject o = order(st, r, u);
            if (o == null || !o.has("rate")) return fail("评价不存在");
            JsonObject d = o.getAsJsonObject("rate").deepCopy();
            d.addProperty("OrderCode", s(o, "OrderCode"));
            d.add("details", view(st, o).get("details"));
            return ok(d);
        });

        // CommentID[cid] names the comments; level and text come keyed by the product
        server.userRoute("order/rateEditSave", (r, u) -> {
            List<JsonObject> lines = new ArrayList<>();
            JsonObject owner = null;
            for (JsonObject o : st.rows("orders", o -> i(o, "UserID") == i(u, "UserID") && o.has("rate")))
                for (JsonElement e : o.getAsJsonArray("details"))
                    if (r.params.containsKey("CommentID[" + s(e.getAsJsonObject(), "CommentID") + "]")) {
                        lines.add(e.getAsJsonObject());
                        owner = o;
                    }
            if (owner == null) return fail("评价不存在");
            for (JsonObject d : lines)
                if (r.p("Content[" + s(d, "ProductID") + "]").isEmpty()) return fail("请填写商品评论");
            for (JsonObject d : lines) comment(d, r);
            JsonObject rate = levels(r);
            rate.addProperty("addtime", s(owner.getAsJsonObject("rate"), "addtime"));
            owner.add("rate", rate);
            return ok("修改成功", null);
        });

        server.userRoute("order/refundOrder", (r, u) -> ok(refunds(st, r, x -> i(x, "UserID") == i(u, "UserID"))));

        server.userRoute("order/refundDetails", (r, u) -> {
            List<JsonObject> found = st.rows("refunds", x -> s(x, "OrderCode").equals(r.p("OrderCode")) && party(st, x, u));
            if (found.isEmpty()) return fail("退款不存在");
            JsonObject x = refund(st, found.get(found.size() - 1)), shop = st.find("pharmacies", "PharmacyID", i(x, "PharmacyID"));
            x.addProperty("PharmacyName", shop == null ? "" : s(shop, "PharmacyTitle"));
            return ok(x);
        });

        // only while the seller has not answered; the order goes back to where it was
        server.userRoute("order/refundCancel", (r, u) -> {
            List<JsonObject> found = st.rows("refunds", x -> s(x, "OrderCode").equals(r.p("OrderCode")) && i(x, "UserID") == i(u, "UserID")
                    && s(x, "RefundStatus").equals("WAIT_SELLER_AGREE"));
            if (found.isEmpty()) return fail("该退款不能取消");
            JsonObject x = found.get(0), o = st.find("orders", "OrderCode", s(x, "OrderCode"));
            x.addProperty("RefundStatus", "REFUND_CLOSED");
            if (o != null) log(o, s(x, "prev_status"), "买家取消退款申请", u);
            return ok("取消成功", null);
        });

        // type 1 the buyer's complaints, 2 those against the caller's shop
        server.userRoute("order/complain", (r, u) -> {
            boolean seller = r.p("type").equals("2");
            int shop = SellerRoutes.shop(st, u);
            List<JsonObject> rows = st.rows("complaints", c -> seller ? i(c, "PharmacyID") == shop && shop > 0 : i(c, "UserID") == i(u, "UserID"));
            rows.sort((a, b) -> s(b, "AddTime").compareTo(s(a, "AddTime")));
            JsonObject page = Store.page(rows, r);
            for (JsonElement e : page.getAsJsonArray("data")) {
                JsonObject c = e.getAsJsonObject(), o = st.find("orders", "OrderCode", s(c, "OrderCode"));
                c.add("details", o == null ? new JsonArray() : view(st, o).get("details"));
            }
            return ok(page);
        });

        // the account's coupons grouped by shop; status 1 unused, 2 used, 3 expired (unused past its end)
        server.userRoute("user/couponList", (r, u) -> {
            Map<String, JsonObject> shops = new LinkedHashMap<>();
            String now = CatalogueRoutes.now();
            for (JsonObject x : st.rows("user_coupons", x -> i(x, "UserID") == i(u, "UserID"))) {
                JsonObject c = st.find("coupons", "id", s(x, "coupon_id"));
                if (c == null) continue;
                int status = i(x, "status") == 1 && s(c, "ues_end_time").compareTo(now) < 0 ? 3 : i(x, "status");
                if (status != r.i("status", 1)) continue;
                JsonObject shop = shops.computeIfAbsent(s(c, "PharmacyID"), id -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("PharmacyID", i(c, "PharmacyID"));
                    g.addProperty("PharmacyTitle", s(c, "PharmacyTitle"));
                    g.add("coupon_list", new JsonArray());
                    return g;
                });
                JsonObject row = c.deepCopy();
                row.addProperty("status", status);
                row.addProperty("valid_time", s(c, "ues_end_time").substring(0, 10));
                shop.getAsJsonArray("coupon_list").add(row);
            }
            return ok(Store.page(new ArrayList<>(shops.values()), r));
        });

        // the account's comments on articles, newest first
        server.userRoute("user/commentList", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.rows("article_comments", c -> i(c, "UserID") == i(u, "UserID"))) {
                JsonObject x = new JsonObject();
                x.addProperty("id", i(c, "CommentID"));
                x.addProperty("content", s(c, "Content"));
                x.addProperty("passed", c.has("passed") ? s(c, "passed") : "yes");
                x.addProperty("updatetime", s(c, "create_time"));
                rows.add(x);
            }
            rows.sort((a, b) -> s(b, "updatetime").compareTo(s(a, "updatetime")));
            return ok(Store.page(rows, r));
        });

        server.userRoute("user/commentDel", (r, u) -> {
            JsonObject c = st.mine("article_comments", "CommentID", r.p("id"), u);
            if (c == null) return fail("评论不存在");
            st.list("article_comments").remove(c);
            return ok("删除成功", null);
        });
    }

    /** The order of OrderCode when the account bought it or sells it, else null. */
    static JsonObject order(Store st, StubServer.Request r, JsonObject u) {
        JsonObject o = st.find("orders", "OrderCode", r.p("OrderCode"));
        return o != null && party(st, o, u) ? o : null;
    }

    /** Whether the account is the buyer or the seller of the row (an order, refund or complaint). */
    static boolean party(Store st, JsonObject row, JsonObject u) {
        return i(row, "UserID") == i(u, "UserID") || i(row, "PharmacyID") == SellerRoutes.shop(st, u) && SellerRoutes.shop(st, u) > 0;
    }

    /** The account that sells through the shop, or null. */
    static JsonObject seller(Store st, int pharmacyId) {
        for (JsonObject u : st.rows("users", u -> true))
            if (SellerRoutes.shop(st, u) == pharmacyId) return u;
        return null;
    }

    /** Moves the order to status with a log entry by the account. */
    static void log(JsonObject o, String status, String content, JsonObject u) {
        JsonObject l = new JsonObject();
        l.addProperty("Content", content);
        l.addProperty("Datetime", CatalogueRoutes.now());
        l.addProperty("OrderStatus", status);
        l.addProperty("UserID", i(u, "UserID"));
        o.getAsJsonArray("log").add(l);
        o.addProperty("OrderStatus", status);
    }

    /** Closes the order with a log entry by the account; a coupon it used goes back to the buyer unused. */
    static void close(Store st, JsonObject o, String content, JsonObject u) {
        log(o, "TRADE_CLOSED", content, u);
        for (JsonObject c : st.rows("user_coupons", c -> i(c, "UserID") == i(o, "UserID") && i(o, "coupon_id") > 0 && i(c, "coupon_id") == i(o, "coupon_id")))
            c.addProperty("status", 1);
    }

    /** The highest field (od_id, CommentID) over every order's lines. */
    static int lastDetailId(Store st, String field) {
        int id = 0;
        for (JsonObject o : st.rows("orders", o -> true))
            for (JsonElement e : o.getAsJsonArray("details")) id = Math.max(id, i(e.getAsJsonObject(), field));
        return id;
    }

    /** The order as the app reads it (OrderlistRsp / OrderdetailsRsp): lines with product and pharmacy, log with users. */
    static JsonObject view(Store st, JsonObject o) {
        JsonObject v = o.deepCopy(), shop = st.find("pharmacies", "PharmacyID", i(o, "PharmacyID"));
        for (JsonElement e : v.getAsJsonArray("details")) {
            JsonObject d = e.getAsJsonObject(), g = product(st, d), p = new JsonObject(), ph = new JsonObject();
            d.addProperty("OrderCode", s(o, "OrderCode"));
            d.addProperty("PharmacyID", i(o, "PharmacyID"));
            p.addProperty("ProductID", i(d, "ProductID"));
            p.addProperty("TyNames", s(g, "TyNames"));
            p.addProperty("ProductBatch", s(g, "ProductBatch"));
            p.add("ThumbPic", g.has("ThumbPic") ? g.get("ThumbPic").deepCopy() : new JsonArray());
            ph.addProperty("PharmacyID", i(o, "PharmacyID"));
            ph.addProperty("CompanyName", shop == null ? "" : s(shop, "PharmacyTitle"));
            d.add("product", p);
            d.add("pharmacy", ph);
        }
        for (JsonElement e : v.getAsJsonArray("log")) {
            JsonObject l = e.getAsJsonObject(), who = st.find("users", "UserID", i(l, "UserID")), users = new JsonObject();
            l.addProperty("OrderCode", s(o, "OrderCode"));
            users.addProperty("UserID", i(l, "UserID"));
            users.addProperty("UserName", who == null ? "" : s(who, "UserName"));
            l.add("users", users);
        }
        return v;
    }

    /** An orders page, newest first, each order as {@link #view} shows it. */
    static JsonObject page(Store st, StubServer.Request r, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = st.rows("orders", keep);
        rows.sort((a, b) -> s(b, "order_time").compareTo(s(a, "order_time")));
        return Store.page(rows, r, o -> view(st, o));
    }

    private static JsonObject product(Store st, JsonObject line) {
        JsonObject g = st.find("products", "ProductID", s(line, "ProductID"));
        if (g == null) g = st.find("manage_products", "ProductID", s(line, "ProductID"));
        return g == null ? new JsonObject() : g;
    }

    private static JsonObject party(String name, String deputy, String date) {
        JsonObject p = new JsonObject();
        p.addProperty("name", name);
        p.addProperty("deputy", deputy);
        p.addProperty("date", date);
        return p;
    }

    private static void comment(JsonObject line, StubServer.Request r) {
        String pid = s(line, "ProductID");
        line.addProperty("ProductCommentLevel", r.i("ProductCommentLevel[" + pid + "]", 5));
        line.addProperty("Content", r.p("Content[" + pid + "]"));
    }

    private static JsonObject levels(StubServer.Request r) {
        JsonObject rate = new JsonObject();
        for (String k : LEVELS) rate.addProperty(k, r.i(k, 5));
        rate.addProperty("addtime", CatalogueRoutes.now());
        return rate;
    }

    /** A refunds page: each refund with the order's title and consignee and its lines (detail.order_detail). */
    static JsonObject refunds(Store st, StubServer.Request r, java.util.function.Predicate<JsonObject> keep) {
        List<JsonObject> rows = st.rows("refunds", keep);
        rows.sort((a, b) -> s(b, "AddTime").compareTo(s(a, "AddTime")));
        return Store.page(rows, r, x -> refund(st, x));
    }

    private static JsonObject refund(Store st, JsonObject x) {
        JsonObject v = x.deepCopy(), o = st.find("orders", "OrderCode", s(x, "OrderCode")), d = new JsonObject();
        if (o == null) return v;
        for (String k : new String[]{"BillTitle", "Consignee", "ConsigneePhone", "AreaInfo", "ConsigneeAdress"}) v.addProperty(k, s(o, k));
        d.addProperty("OrderID", i(o, "OrderID"));
        d.addProperty("OrderCode", s(o, "OrderCode"));
        d.addProperty("PharmacyID", i(o, "PharmacyID"));
        d.addProperty("dateline", s(o, "order_time"));
        d.addProperty("OrderStatus", s(o, "OrderStatus"));
        d.addProperty("Freight", s(o, "Freight"));
        d.addProperty("split_tepy", 0);
        d.addProperty("ContractCode", "HT" + s(o, "OrderCode"));
        d.addProperty("total_amount", Double.parseDouble(s(o, "ZJE")));
        JsonArray lines = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("details")) {
            JsonObject l = e.getAsJsonObject().deepCopy(), g = product(st, l);
            for (String k : new String[]{"CommonNames", "TyNames", "ProductBatch", "Manufacturer"}) l.addProperty(k, s(g, k));
            l.addProperty("ThumbPic", g.has("ThumbPic") && g.getAsJsonArray("ThumbPic").size() > 0 ? g.getAsJsonArray("ThumbPic").get(0).getAsString() : "");
            l.addProperty("PharmacyID", i(o, "PharmacyID"));
            l.addProperty("jianzhuang", i(g, "jianzhuang"));
            lines.add(l);
        }
        d.add("order_detail", lines);
        v.add("detail", d);
        return v;
    }
}
