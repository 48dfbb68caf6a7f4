package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

/**
 * The seller's side (supplier and manufacturer): order/saleLists, saleRefundOrder, getReasons, orderCheck (the orders,
 * refunds and complaints rows are OrderRoutes'; order/details and order/complain type 2 serve the seller there);
 * product management products/manageLists, manageDetails,
 * manageUpdate, onShelf, offShelf, remove, recovery; settlement user/accountList, accountSave, bankList, incomeList,
 * cash, withdrawalList, cashOut; user/subUserList.
 * Rows: seller_shops {UserID, PharmacyID} (the shop an account sells through);
 * products on sale are the catalogue's products rows; manage_products are the seller's other products, ManageState
 * 2 待上架 / 3 未审核 / 4 审核不通过 / 5 回收站 (manageLists type 1 = on sale); banks {id, name}; seller_accounts {ID,
 * UserID, AccountType 1 企业 / 0 个人, BankNameID, BankName, BankCardName, BankCardNumber}; seller_income {UserID,
 * OrderCode, ..., SellerIncomeRmb, ClearingStatus hasclearing / noclearing}; seller_withdrawals {id, UserID, accountId,
 * amount, status 0 审核中 (frozen) / 1 已打款, WithdrawCode, AddTime}; sub_accounts {id, ParentID, UserName, UserTel};
 * order_reasons {opr_ID, opr_Name, IsOnoff, ClassID} (why a seller turns an order down).
 * Settled income less paid and pending withdrawals is what can be withdrawn.
 */
final class SellerRoutes {

    /** order/saleLists' OrderStatus codes (the tabs of gys SellActivity); any other code is every order. */
    static final Map<String, List<String>> TABS = Map.of(
            "1", List.of("WAIT_FIRSTTRIAL_NOPASS"),
            "4", List.of("WAIT_SELLER_SEND_GOODS", "SELLER_BANK_TRANSFER"),
            "8", List.of("WAIT_BUYER_CONFIRM_GOODS", "TRADE_FINISHED"));

    static void register(StubServer server) {
        Store st = server.store();

        // the orders of the caller's shop, newest first, as OrderRoutes shows them
        server.userRoute("order/saleLists", (r, u) -> {
            int shop = shop(st, u);
            List<String> tab = TABS.get(r.p("OrderStatus"));
            return ok(OrderRoutes.page(st, r, o -> shop != 0 && i(o, "PharmacyID") == shop && (tab == null || tab.contains(s(o, "OrderStatus")))));
        });

        server.userRoute("order/saleRefundOrder", (r, u) -> ok(OrderRoutes.refunds(st, r, x -> shop(st, u) != 0 && i(x, "PharmacyID") == shop(st, u))));

        server.userRoute("order/getReasons", (r, u) -> ok(Store.array(st.rows("order_reasons", o -> i(o, "IsOnoff") == 1))));

        // the seller's review of a new order: pass → 待付款, fail → closed with the reason (a used coupon comes back)
        server.userRoute("order/orderCheck", (r, u) -> {
            JsonObject o = st.find("orders", "OrderCode", r.p("OrderCode"));
            if (o == null || shop(st, u) == 0 || i(o, "PharmacyID") != shop(st, u)) return fail("订单不存在");
            if (!s(o, "OrderStatus").equals("WAIT_FIRSTTRIAL_NOPASS")) return fail("该订单不是待审核状态");
            if (r.p("checkResult").equals("pass")) {
                OrderRoutes.log(o, "WAIT_BUYER_PAY", "卖家审核通过，等待买家付款", u);
                return ok("审核通过", null);
            }
            if (!r.p("checkResult").equals("fail")) return fail("审核结果错误");
            if (r.p("reasons").trim().isEmpty()) return fail("请选择不通过原因");
            OrderRoutes.close(st, o, "卖家审核不通过：" + r.p("reasons").trim(), u);
            return ok("审核不通过，订单已关闭", null);
        });

        server.userRoute("products/manageLists", (r, u) -> {
            int shop = shop(st, u), type = r.i("type", 1);
            List<JsonObject> rows = type == 1 ? st.rows("products", g -> i(g, "PharmacyID") == shop)
                    : st.rows("manage_products", g -> i(g, "PharmacyID") == shop && i(g, "ManageState") == type);
            return ok(Store.page(rows, r));
        });

        server.userRoute("products/manageDetails", (r, u) -> {
            JsonObject g = own(st, u, r.p("id"));
            return g == null ? fail("商品不存在") : ok(g.deepCopy());
        });

        server.userRoute("products/manageUpdate", (r, u) -> {
            JsonObject g = own(st, u, r.p("ProductID"));
            if (g == null) return fail("商品不存在");
            LocalDate valid;
            try {
                for (String k : new String[]{"ZhengJianHanShuiPrice", "CaLingHanShuiPrice"})
                    if (new BigDecimal(r.p(k).trim()).signum() <= 0) return fail("价格必须大于0");
                for (String k : new String[]{"ProductStock", "jianzhuang", "Mediumpacking", "Minimumquantity"})
                    if (Integer.parseInt(r.p(k).trim()) < 0) return fail("数量不能为负");
                valid = LocalDate.parse(r.p("ValidUntil").trim(), DateTimeFormatter.ofPattern("y-M-d"));
            } catch (RuntimeException e) {
                return fail("请填写正确的价格、数量和有效期");
            }
            for (String k : new String[]{"ZhengJianHanShuiPrice", "CaLingHanShuiPrice"})
                g.addProperty(k, new BigDecimal(r.p(k).trim()).setScale(2, RoundingMode.HALF_UP).toPlainString());
            for (String k : new String[]{"ProductStock", "jianzhuang", "Mediumpacking", "Minimumquantity"})
                g.addProperty(k, Integer.parseInt(r.p(k).trim()));
            g.addProperty("ProductCode", r.p("ProductCode"));
            g.addProperty("ValidUntil", valid.toString());
            return ok("修改成功", null);
        });

        // 待上架 → on sale (into the catalogue)
        server.userRoute("products/onShelf", (r, u) -> {
            JsonObject g = own(st, u, r.p("ProductID"));
            if (g == null || i(g, "ManageState") != 2) return fail("该商品不能上架");
            st.list("manage_products").remove(g);
            g.remove("ManageState");
            st.list("products").add(g);
            return ok("上架成功", null);
        });

        // on sale → 待上架 (out of the catalogue)
        server.userRoute("products/offShelf", (r, u) -> {
            JsonObject g = own(st, u, r.p("ProductID"));
            if (g == null || g.has("ManageState")) return fail("该商品不在出售中");
            st.list("products").remove(g);
            g.addProperty("ManageState", 2);
            st.list("manage_products").add(g);
            return ok("下架成功", null);
        });

        server.userRoute("products/remove", (r, u) -> move(st, u, r.p("ProductID"), 2, 5, "回收成功"));
        server.userRoute("products/recovery", (r, u) -> move(st, u, r.p("ProductID"), 5, 2, "还原成功"));

        server.userRoute("user/bankList", (r, u) -> ok(Store.array(st.rows("banks", b -> true))));

        server.userRoute("user/accountList", (r, u) -> ok(Store.array(accounts(st, u))));

        // ID names the account to change; none (or 0) adds one
        server.userRoute("user/accountSave", (r, u) -> {
            JsonObject a = r.i("ID", 0) == 0 ? null : st.mine("seller_accounts", "ID", r.p("ID"), u);
            if (r.i("ID", 0) != 0 && a == null) return fail("账户不存在");
            if (!r.p("BankCardNumber").equals(r.p("ConfirmBankCardNumber"))) return fail("两次输入账号不一致");
            if (r.p("BankCardNumber").trim().isEmpty()) return fail("账号不能为空");
            if (r.p("BankCardName").trim().isEmpty()) return fail("开户名没有填写");
            JsonObject bank = st.find("banks", "id", r.p("BankNameID"));
            if (bank == null) return fail("请选择开户银行");
            if (a == null) {
                a = new JsonObject();
                a.addProperty("UserID", i(u, "UserID"));
                st.add("seller_accounts", "ID", a);
            }
            a.addProperty("AccountType", r.i("AccountType", 0) == 1 ? 1 : 0);
            a.addProperty("BankNameID", i(bank, "id"));
            a.addProperty("BankName", s(bank, "name"));
            a.addProperty("BankCardName", r.p("BankCardName").trim());
            a.addProperty("BankCardNumber", r.p("BankCardNumber").trim());
            return ok("保存成功", null);
        });

        // status hasclearing 已结算 / noclearing 未结算, newest first
        server.userRoute("user/incomeList", (r, u) -> {
            List<JsonObject> rows = st.rows("seller_income", o -> i(o, "UserID") == i(u, "UserID")
                    && (r.p("status").isEmpty() || s(o, "ClearingStatus").equals(r.p("status"))));
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "dateline")).reversed());
            return ok(Store.page(rows, r));
        });

        server.userRoute("user/cash", (r, u) -> {
            BigDecimal[] m = money(st, u);
            JsonObject d = new JsonObject();
            d.addProperty("AggregateAmount", m[0].toPlainString());
            d.addProperty("frozen", m[1]);
            d.addProperty("withdrawable", m[2]);
            d.addProperty("RemainingSum", m[2].add(m[1]).toPlainString());
            return ok(d);
        });

        server.userRoute("user/withdrawalList", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject w : st.rows("seller_withdrawals", w -> i(w, "UserID") == i(u, "UserID"))) {
                JsonObject o = new JsonObject();
                o.addProperty("WithdrawRmb", Store.money(w.get("amount").getAsBigDecimal()));
                o.addProperty("WithdrawStatus", i(w, "status") == 1 ? "已打款" : "审核中");
                o.addProperty("WithdrawCode", s(w, "WithdrawCode"));
                o.addProperty("AddTime", s(w, "AddTime"));
                rows.add(o);
            }
            rows.sort(Comparator.comparing((JsonObject o) -> s(o, "AddTime")).reversed());
            return ok(Store.page(rows, r));
        });

        // the amount becomes a pending withdrawal (frozen) until it is paid out
        server.userRoute("user/cashOut", (r, u) -> {
            JsonObject a = st.mine("seller_accounts", "ID", r.p("accountId"), u);
            if (a == null) return fail("请先添加账号");
            BigDecimal amount;
            try {
                amount = new BigDecimal(r.p("amount").trim());
            } catch (NumberFormatException e) {
                return fail("请输入提现金额");
            }
            if (amount.signum() <= 0) return fail("请输入提现金额");
            if (amount.compareTo(money(st, u)[2]) > 0) return fail("提现金额不能超过可提现金额");
            JsonObject w = new JsonObject();
            w.addProperty("UserID", i(u, "UserID"));
            w.addProperty("accountId", i(a, "ID"));
            w.addProperty("amount", amount.setScale(2, RoundingMode.HALF_UP));
            w.addProperty("status", 0);
            w.addProperty("AddTime", CatalogueRoutes.now());
            st.add("seller_withdrawals", "id", w);
            w.addProperty("WithdrawCode", "TX" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + String.format("%04d", i(w, "id")));
            return ok("提现申请已提交", null);
        });

        server.userRoute("user/subUserList", (r, u) -> {
            JsonArray a = new JsonArray();
            for (JsonObject o : st.rows("sub_accounts", o -> i(o, "ParentID") == i(u, "UserID"))) {
                JsonObject d = new JsonObject();
                d.addProperty("UserName", s(o, "UserName"));
                d.addProperty("UserTel", s(o, "UserTel"));
                a.add(d);
            }
            return ok(a);
        });
    }

    /** The shop the account sells through (0: none). */
    static int shop(Store st, JsonObject u) {
        JsonObject m = st.find("seller_shops", "UserID", s(u, "UserID"));
        return m == null ? 0 : i(m, "PharmacyID");
    }

    /** The seller's product, on sale or not, or null. */
    private static JsonObject own(Store st, JsonObject u, String id) {
        JsonObject g = st.find("products", "ProductID", id);
        if (g == null) g = st.find("manage_products", "ProductID", id);
        return g != null && i(g, "PharmacyID") == shop(st, u) && shop(st, u) != 0 ? g : null;
    }

    private static JsonObject move(Store st, JsonObject u, String id, int from, int to, String done) {
        JsonObject g = own(st, u, id);
        if (g == null || i(g, "ManageState") != from) return fail("操作失败");
        g.addProperty("ManageState", to);
        return ok(done, null);
    }

    private static List<JsonObject> accounts(Store st, JsonObject u) {
        return st.rows("seller_accounts", a -> i(a, "UserID") == i(u, "UserID"));
    }

    /** {settled income, frozen (pending withdrawals), withdrawable}. */
    static BigDecimal[] money(Store st, JsonObject u) {
        BigDecimal income = BigDecimal.ZERO, frozen = BigDecimal.ZERO, paid = BigDecimal.ZERO;
        for (JsonObject o : st.rows("seller_income", o -> i(o, "UserID") == i(u, "UserID") && s(o, "ClearingStatus").equals("hasclearing")))
            income = income.add(o.get("SellerIncomeRmb").getAsBigDecimal());
        for (JsonObject w : st.rows("seller_withdrawals", w -> i(w, "UserID") == i(u, "UserID"))) {
            if (i(w, "status") == 1) paid = paid.add(w.get("amount").getAsBigDecimal());
            else frozen = frozen.add(w.get("amount").getAsBigDecimal());
        }
        return new BigDecimal[]{income.setScale(2, RoundingMode.HALF_UP), frozen.setScale(2, RoundingMode.HALF_UP),
                income.subtract(frozen).subtract(paid).setScale(2, RoundingMode.HALF_UP)};
    }
}
