package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.s;

/**
 * Checkout and payment: user/addressList, user/addressEdit, user/addressDel, user/addressArea, user/invoiceList,
 * user/invoiceSave, user/invoiceDel, cart/del, cart/getFreightTemplate, cart/placeOrder, order/pay.
 * Rows: areas {ClassID, ClassName, parentId} (province, city, district; 0 = top); addresses {ua_id, UserID, Consignee,
 * ConsigneePhone, AreaId (city), AreaId2 (district), ConsigneeAdress, is_default}; invoices {InvoiceID, UserID,
 * receipttype 1 普通 / 2 增值税专票, BillTitle, receipt_taxpayernumber, receipt_banknumber, receipt_addresstel,
 * is_default}; freight_templates {log_id, PharmacyID, log_name, frist_freight}. placeOrder adds orders in the rows
 * OrderRoutes describes; order/pay moves them as OrderRoutes.log does.
 */
final class CheckoutRoutes {

    static void register(StubServer server) {
        Store st = server.store();

        // default=1 puts the default address first
        server.userRoute("user/addressList", (r, u) -> {
            List<JsonObject> rows = st.rows("addresses", a -> i(a, "UserID") == i(u, "UserID"));
            if (r.p("default").equals("1")) rows.sort((a, b) -> i(b, "is_default") - i(a, "is_default"));
            JsonArray out = new JsonArray();
            for (JsonObject a : rows) out.add(address(st, a));
            return ok(out);
        });

        // AreaId 0 (the app has no area picker) keeps the address's area, or takes the account's registered one
        server.userRoute("user/addressEdit", (r, u) -> {
            if (r.p("Consignee").isEmpty() || r.p("ConsigneePhone").isEmpty() || r.p("ConsigneeAdress").isEmpty())
                return fail("请填写完整的收货信息");
            JsonObject a = r.p("ua_id").isEmpty() ? new JsonObject() : st.mine("addresses", "ua_id", r.p("ua_id"), u);
            if (a == null) return fail("地址不存在");
            for (String k : new String[]{"Consignee", "ConsigneePhone", "ConsigneeAdress"}) a.addProperty(k, r.p(k));
            if (r.i("AreaId", 0) != 0) {
                a.addProperty("AreaId", r.i("AreaId", 0));
                a.addProperty("AreaId2", r.i("AreaId2", 0));
            } else if (i(a, "AreaId") == 0) {
                int[] area = accountArea(st, u);
                a.addProperty("AreaId", area[0]);
                a.addProperty("AreaId2", area[1]);
            }
            if (r.p("is_default").equals("1"))
                st.rows("addresses", x -> i(x, "UserID") == i(u, "UserID")).forEach(x -> x.addProperty("is_default", 0));
            a.addProperty("is_default", r.i("is_default", 0));
            if (!a.has("ua_id")) {
                a.addProperty("UserID", i(u, "UserID"));
                st.add("addresses", "ua_id", a);
            }
            return ok("保存成功", null);
        });

        server.userRoute("user/addressDel", (r, u) -> {
            JsonObject a = st.mine("addresses", "ua_id", r.p("ua_id"), u);
            if (a == null) return fail("地址不存在");
            st.list("addresses").remove(a);
            return ok("删除成功", null);
        });

        server.route("user/addressArea", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : st.rows("areas", a -> s(a, "parentId").equals(r.p("parentId").isEmpty() ? "0" : r.p("parentId"))))
                out.add(area(st, i(a, "ClassID")));
            return ok(out);
        });

        // default=1 puts the default invoice first
        server.userRoute("user/invoiceList", (r, u) -> {
            List<JsonObject> rows = st.rows("invoices", x -> i(x, "UserID") == i(u, "UserID"));
            if (r.p("default").equals("1")) rows.sort((a, b) -> i(b, "is_default") - i(a, "is_default"));
            JsonArray out = Store.array(rows);
            out.forEach(x -> x.getAsJsonObject().remove("UserID"));
            return ok(out);
        });

        // type 2 (增值税专票) also needs the bank account and the address/phone
        server.userRoute("user/invoiceSave", (r, u) -> {
            int type = r.i("receipttype", 0);
            if (type != 1 && type != 2) return fail("发票类型错误");
            if (r.p("BillTitle").isEmpty()) return fail("请填写发票抬头");
            if (r.p("receipt_taxpayernumber").isEmpty()) return fail("请填写纳税人识别号");
            if (type == 2 && r.p("receipt_banknumber").isEmpty()) return fail("请填写开户行及账号");
            if (type == 2 && r.p("receipt_addresstel").isEmpty()) return fail("请填写地址信息");
            JsonObject x = r.p("InvoiceID").isEmpty() ? new JsonObject() : st.mine("invoices", "InvoiceID", r.p("InvoiceID"), u);
            if (x == null) return fail("发票信息不存在");
            x.addProperty("receipttype", type);
            for (String k : new String[]{"BillTitle", "receipt_taxpayernumber"}) x.addProperty(k, r.p(k));
            for (String k : new String[]{"receipt_banknumber", "receipt_addresstel"}) x.addProperty(k, type == 2 ? r.p(k) : "");
            if (r.p("is_default").equals("1"))
                st.rows("invoices", y -> i(y, "UserID") == i(u, "UserID")).forEach(y -> y.addProperty("is_default", 0));
            x.addProperty("is_default", r.i("is_default", 0));
            if (!x.has("InvoiceID")) {
                x.addProperty("UserID", i(u, "UserID"));
                st.add("invoices", "InvoiceID", x);
            }
            return ok("保存成功", null);
        });

        server.userRoute("user/invoiceDel", (r, u) -> {
            JsonObject x = st.mine("invoices", "InvoiceID", r.p("id"), u);
            if (x == null) return fail("发票信息不存在");
            st.list("invoices").remove(x);
            return ok("删除成功", null);
        });

        // id: the line ids, comma-joined
        server.userRoute("cart/del", (r, u) -> {
            List<JsonObject> lines = lines(st, u, Arrays.asList(r.p("id").split(",")));
            if (lines == null) return fail("购物车商品不存在");
            lines.forEach(st.list("cart")::remove);
            return ok("删除成功", null);
        });

        // the lines by shop: the shop's freight options and the account's coupons it can use; goods total and member discount
        server.userRoute("cart/getFreightTemplate", (r, u) -> {
            List<JsonObject> lines = lines(st, u, Arrays.asList(r.p("id").split(",")));
            if (lines == null) return fail("购物车商品不存在");
            if (st.mine("addresses", "ua_id", r.p("address_id"), u) == null) return fail("请先选择收货地址");
            BigDecimal total = BigDecimal.ZERO, member = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, List<JsonObject>> shop : byShop(st, lines).entrySet()) {
                JsonObject p = st.find("pharmacies", "PharmacyID", shop.getKey()), x = new JsonObject();
                BigDecimal goods = goods(st, shop.getValue());
                x.addProperty("PharmacyID", shop.getKey());
                x.addProperty("PharmacyTitle", p == null ? "" : s(p, "PharmacyTitle"));
                x.add("logistics_list", Store.array(st.rows("freight_templates", t -> i(t, "PharmacyID") == shop.getKey())));
                JsonArray coupons = new JsonArray();
                for (JsonObject c : usable(st, u, shop.getKey(), goods)) {
                    JsonObject y = new JsonObject();
                    y.addProperty("id", i(c, "id"));
                    y.addProperty("title", s(c, "title"));
                    y.addProperty("discount_amount", discount(c, goods));
                    y.addProperty("coupon_type", i(c, "type"));
                    coupons.add(y);
                }
                x.add("couponList", coupons);
                list.add(x);
                total = total.add(goods);
                for (JsonObject l : shop.getValue()) {
                    JsonObject g = st.find("products", "ProductID", s(l, "ProductID"));
                    if (s(g, "discountMoney").isEmpty()) continue; // no member price
                    BigDecimal off = price(g, l).subtract(new BigDecimal(s(g, "discountMoney"))).multiply(BigDecimal.valueOf(i(l, "GoodsNums")));
                    member = member.add(off.max(BigDecimal.ZERO));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("totalMoney", money(total));
            d.addProperty("discountMoney", money(member));
            d.add("list", list);
            return ok(d);
        });

        // one order a shop, 待审核 (WAIT_FIRSTTRIAL_NOPASS); the lines leave the cart, the coupon is used
        server.userRoute("cart/placeOrder", (r, u) -> {
            JsonObject q = r.json();
            List<String> ids = new ArrayList<>();
            (q.has("cart_ids") ? q.getAsJsonArray("cart_ids") : new JsonArray()).forEach(e -> ids.add(e.getAsString()));
            List<JsonObject> lines = lines(st, u, ids);
            if (lines == null) return fail("购物车商品不存在");
            JsonObject a = st.mine("addresses", "ua_id", s(q, "address_id"), u);
            if (a == null) return fail("请先选择收货地址");
            JsonObject bill = i(q, "InvoiceID") == 0 ? new JsonObject() : st.mine("invoices", "InvoiceID", s(q, "InvoiceID"), u);
            if (bill == null) return fail("发票信息不存在");
            for (JsonObject l : lines)
                if (i(l, "GoodsNums") > i(st.find("products", "ProductID", s(l, "ProductID")), "ProductStock")) return fail("库存不足");
            Map<Integer, List<JsonObject>> shops = byShop(st, lines);
            Map<Integer, JsonObject> logs = new LinkedHashMap<>(), coupons = new LinkedHashMap<>();
            for (JsonElement e : q.has("log_ids") ? q.getAsJsonArray("log_ids") : new JsonArray()) {
                JsonObject t = st.find("freight_templates", "log_id", s(e.getAsJsonObject(), "log_id"));
                if (t != null && i(t, "PharmacyID") == i(e.getAsJsonObject(), "PharmacyID")) logs.put(i(t, "PharmacyID"), t);
            }
            for (Integer shop : shops.keySet()) if (!logs.containsKey(shop)) return fail("请选择配送方式");
            for (JsonElement e : q.has("coupon") ? q.getAsJsonArray("coupon") : new JsonArray()) {
                int shop = i(e.getAsJsonObject(), "PharmacyID"), id = i(e.getAsJsonObject(), "id");
                JsonObject c = !shops.containsKey(shop) ? null : usable(st, u, shop, goods(st, shops.get(shop))).stream()
                        .filter(x -> i(x, "id") == id).findFirst().orElse(null);
                if (c == null) return fail("优惠券不可用");
                coupons.put(shop, c);
            }
            JsonArray codes = new JsonArray();
            String day = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
            int od = OrderRoutes.lastDetailId(st, "od_id");
            for (Map.Entry<Integer, List<JsonObject>> shop : shops.entrySet()) {
                BigDecimal goods = goods(st, shop.getValue()), freight = new BigDecimal(s(logs.get(shop.getKey()), "frist_freight"));
                JsonObject c = coupons.get(shop.getKey()), o = new JsonObject();
                BigDecimal off = c == null ? BigDecimal.ZERO : BigDecimal.valueOf(discount(c, goods));
                String zje = money(goods.add(freight).subtract(off).max(BigDecimal.ZERO));
                int n = st.rows("orders", x -> s(x, "OrderCode").startsWith("YC" + day)).size() + 1;
                o.addProperty("OrderCode", String.format("YC%s%04d", day, n));
                o.addProperty("UserID", i(u, "UserID"));
                o.addProperty("PharmacyID", shop.getKey());
                o.addProperty("order_time", CatalogueRoutes.now());
                o.addProperty("initialAmount", zje);
                o.addProperty("initialFreight", money(freight));
                o.addProperty("Freight", money(freight));
                o.addProperty("discount_amount", money(off));
                o.addProperty("ZJE", zje);
                o.addProperty("coupon_id", c == null ? 0 : i(c, "id"));
                JsonObject view = address(st, a);
                o.addProperty("Consignee", s(a, "Consignee"));
                o.addProperty("ConsigneePhone", s(a, "ConsigneePhone"));
                o.addProperty("AreaInfo", s(view.getAsJsonObject("city").getAsJsonObject("parent"), "ClassName") + " "
                        + s(view.getAsJsonObject("city"), "ClassName") + " " + s(view.getAsJsonObject("area"), "ClassName") + " ");
                o.addProperty("ConsigneeAdress", s(a, "ConsigneeAdress"));
                o.addProperty("receipttype", i(bill, "receipttype"));
                for (String k : new String[]{"BillTitle", "receipt_taxpayernumber", "receipt_addresstel", "receipt_banknumber"})
                    o.addProperty(k, s(bill, k));
                o.addProperty("remark", s(q, "remark"));
                o.addProperty("SHRReadme", "");
                JsonArray details = new JsonArray();
                for (JsonObject l : shop.getValue()) {
                    JsonObject g = st.find("products", "ProductID", s(l, "ProductID")), d = new JsonObject();
                    d.addProperty("od_id", ++od);
                    d.addProperty("ProductID", i(l, "ProductID"));
                    d.addProperty("GoodsNums", i(l, "GoodsNums"));
                    d.addProperty("SaleType", i(l, "SaleType"));
                    d.addProperty("cur_price", money(price(g, l)));
                    d.addProperty("ProductStandard", s(g, "ProductStandard"));
                    details.add(d);
                    g.addProperty("ProductStock", i(g, "ProductStock") - i(l, "GoodsNums"));
                    st.list("cart").remove(l);
                }
                o.add("details", details);
                o.add("log", new JsonArray());
                OrderRoutes.log(o, "WAIT_FIRSTTRIAL_NOPASS", "买家提交订单，等待卖家审核", u);
                st.add("orders", "OrderID", o);
                if (c != null) st.rows("user_coupons", x -> i(x, "UserID") == i(u, "UserID") && i(x, "coupon_id") == i(c, "id"))
                        .forEach(x -> x.addProperty("status", 2));
                codes.add(s(o, "OrderCode"));
            }
            return ok("提交成功", codes);
        });

        // an order awaiting payment: bankTransfer waits for the transfer; wechat answers the prepay fields for the
        // WeChat SDK, alipay the signed order string for PayTask; those two leave the order unpaid (their providers'
        // callbacks are not here)
        server.userRoute("order/pay", (r, u) -> {
            JsonObject o = st.mine("orders", "OrderCode", r.p("OrderCode"), u);
            if (o == null) return fail("订单不存在");
            if (!s(o, "OrderStatus").equals("WAIT_BUYER_PAY")) return fail("订单不是待付款状态");
            switch (r.p("payType")) {
                case "bankTransfer":
                    OrderRoutes.log(o, "WAIT_SELLER_BANK_TRANSFER", "买家选择银行转账，等待转账确认", u);
                    return ok("请尽快完成转账", null);
                case "wechat":
                    JsonObject w = new JsonObject();
                    // The appid and partnerid are fixed values here, and the prepayid is built
                    // locally from the order code plus a random suffix; in WeChat Pay's APP flow,
                    // the merchant's server gets the prepay id back from its unified order request
                    // to WeChat.
                    w.addProperty("appid", "YOUR_WECHAT_APP_ID");
                    w.addProperty("partnerid", "1900000109");
                    w.addProperty("prepayid", "wx" + s(o, "OrderCode") + UUID.randomUUID().toString().substring(0, 8));
                    w.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    w.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    // The sign string follows WeChat Pay's v2 APP layout: fields in ASCII order
                    // with package=Sign=WXPay, then &key= appended, and the result is upper-case
                    // MD5 hex. WeChat has that key be the merchant's API key, but this stub
                    // appends the fixed key stub.
                    w.addProperty("sign", md5("appid=" + s(w, "appid") + "&noncestr=" + s(w, "noncestr") + "&package=Sign=WXPay&partnerid="
                            + s(w, "partnerid") + "&prepayid=" + s(w, "prepayid") + "&timestamp=" + s(w, "timestamp") + "&key=stub"));
                    return ok(w);
                case "alipay":
                    String biz = "{\"out_trade_no\":\"" + s(o, "OrderCode") + "\",\"total_amount\":\"" + s(o, "ZJE")
                            + "\",\"subject\":\"药材订单" + s(o, "OrderCode") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
                    // The app_id here is a fixed value rather than an application registered with
                    // Alipay.
                    String order = "app_id=2021000000000000&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                            + "&sign_type=RSA2&timestamp=" + enc(CatalogueRoutes.now()) + "&version=1.0";
                    // sign_type says RSA2, which Alipay defines as an RSA signature over SHA-256,
                    // made with the merchant's private key and Base64-encoded. This stub puts the
                    // upper-case MD5 hex of the order string there instead.
                    return ok(new com.google.gson.JsonPrimitive(order + "&sign=" + enc(md5(order))));
                default:
                    return fail("请选择支付方式");
            }
        });
    }

    /** The account's cart lines of ids, or null when any is missing or none is named. */
    private static List<JsonObject> lines(Store st, JsonObject u, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject l = st.mine("cart", "OrderID", id.trim(), u);
            if (l == null) return null;
            out.add(l);
        }
        return out.isEmpty() ? null : out;
    }

    private static Map<Integer, List<JsonObject>> byShop(Store st, List<JsonObject> lines) {
        Map<Integer, List<JsonObject>> shops = new LinkedHashMap<>();
        for (JsonObject l : lines)
            shops.computeIfAbsent(i(st.find("products", "ProductID", s(l, "ProductID")), "PharmacyID"), k -> new ArrayList<>()).add(l);
        return shops;
    }

    /** 整件 (SaleType 2) at the case price, the others at the loose price. */
    private static BigDecimal price(JsonObject g, JsonObject line) {
        return new BigDecimal(s(g, i(line, "SaleType") == 2 ? "ZhengJianHanShuiPrice" : "CaLingHanShuiPrice"));
    }

    /** The lines' amounts, each rounded to cents as the cart shows them. */
    private static BigDecimal goods(Store st, List<JsonObject> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject l : lines)
            sum = sum.add(price(st.find("products", "ProductID", s(l, "ProductID")), l).multiply(BigDecimal.valueOf(i(l, "GoodsNums"))).setScale(2, RoundingMode.HALF_UP));
        return sum;
    }

    /** The coupons the account holds unused for the shop, in their use period, whose threshold goods reach. */
    private static List<JsonObject> usable(Store st, JsonObject u, int shop, BigDecimal goods) {
        String now = CatalogueRoutes.now();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : st.rows("user_coupons", x -> i(x, "UserID") == i(u, "UserID") && i(x, "status") == 1)) {
            JsonObject c = st.find("coupons", "id", s(x, "coupon_id"));
            if (c != null && i(c, "PharmacyID") == shop && s(c, "use_start_time").compareTo(now) <= 0 && s(c, "ues_end_time").compareTo(now) >= 0
                    && (i(c, "threshold_type") == 0 || goods.compareTo(new BigDecimal(s(c, "threshold_value"))) >= 0)) out.add(c);
        }
        return out;
    }

    /** Type 2 takes method tenths off (9 = 90%); the others take method yuan off. */
    private static double discount(JsonObject c, BigDecimal goods) {
        BigDecimal m = new BigDecimal(s(c, "method"));
        return (i(c, "type") == 2 ? goods.multiply(BigDecimal.TEN.subtract(m)).divide(BigDecimal.TEN) : m).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** The address as AddressListRsp reads it: city with its province as parent, area the district. */
    private static JsonObject address(Store st, JsonObject a) {
        JsonObject x = new JsonObject(), city = area(st, i(a, "AreaId")), district = area(st, i(a, "AreaId2"));
        for (String k : new String[]{"ua_id", "Consignee", "ConsigneePhone", "ConsigneeAdress", "is_default"}) x.add(k, a.get(k));
        JsonObject row = st.find("areas", "ClassID", i(a, "AreaId")), province = area(st, row == null ? 0 : i(row, "parentId"));
        province.remove("ClassID");
        city.add("parent", province);
        x.add("city", city);
        x.add("area", district);
        return x;
    }

    private static JsonObject area(Store st, int id) {
        JsonObject a = st.find("areas", "ClassID", id), x = new JsonObject();
        x.addProperty("ClassID", id);
        x.addProperty("ClassName", a == null ? "" : s(a, "ClassName"));
        return x;
    }

    /** {city, district} of the account: its AreaId/AreaId2, else the district its registered address names. */
    private static int[] accountArea(Store st, JsonObject u) {
        if (i(u, "AreaId") != 0) return new int[]{i(u, "AreaId"), i(u, "AreaId2")};
        String addr = s(u, "Neighbourhood");
        for (JsonObject d : st.rows("areas", d -> true)) {
            JsonObject city = st.find("areas", "ClassID", s(d, "parentId"));
            JsonObject province = city == null ? null : st.find("areas", "ClassID", s(city, "parentId"));
            if (province != null && addr.startsWith(s(province, "ClassName")) && addr.contains(s(d, "ClassName")))
                return new int[]{i(city, "ClassID"), i(d, "ClassID")};
        }
        return new int[]{0, 0};
    }

    private static String enc(String v) {
        return URLEncoder.encode(v, StandardCharsets.UTF_8);
    }

    private static String md5(String v) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(v.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
