package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.money;
import static stubserver.Store.s;

/**
 * The partner's pages: partner/orders, partner/customer, partner/accountAmount, partner/capitalDetails,
 * partner/withdrawal, partner/partnerSave, partner/partners and partner/partnerSubSave (user/bankList is in SellerRoutes).
 * Rows: partner_orders {id, PartnerID, UserName, OrderCode, ZJE, royalty, tran_time, OrderStatus, is_js};
 * partner_customers {id, PartnerID, UserName, linkman, UserTel, addtime} (besides the accounts registered with the
 * partner's Invitekey as invitation_code); partner_accounts {UserID, BankNameText, BankAddrText, AccountName,
 * BankCardNo, Balance, frozen, linkman, status}; partner_ledger {id, UserID, recordType 1 提成 / 2 提现成功 /
 * 3 提现中 (frozen) / 4 提现失败, amount, remarks, dateline, balance}.
 * Sub-partners are partner accounts in users whose extend has ParentID (the partner's UserID), PartnerGrade 2
 * and royalty_rate.
 */
final class PartnerRoutes {

    static void register(StubServer server) {
        Store st = server.store();

        // newest first
        server.userRoute("partner/orders", (r, u) -> {
            List<JsonObject> rows = st.rows("partner_orders", o -> i(o, "PartnerID") == i(u, "UserID"));
            rows.sort((a, b) -> s(b, "tran_time").compareTo(s(a, "tran_time")));
            return ok(Store.page(rows, r));
        });

        // the accounts registered with the partner's invite code, then the seeded customers, newest first
        server.userRoute("partner/customer", (r, u) -> {
            String key = s(u, "Invitekey");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : st.rows("users", c -> !key.isEmpty() && s(c, "invitation_code").equals(key))) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"UserName", "linkman", "UserTel"}) o.addProperty(k, s(c, k));
                rows.add(o);
            }
            List<JsonObject> seeded = st.rows("partner_customers", c -> i(c, "PartnerID") == i(u, "UserID"));
            seeded.sort((a, b) -> s(b, "addtime").compareTo(s(a, "addtime")));
            rows.addAll(seeded);
            return ok(Store.page(rows, r));
        });

        server.userRoute("partner/accountAmount", (r, u) -> ok(account(st, u).deepCopy()));

        // newest first
        server.userRoute("partner/capitalDetails", (r, u) -> {
            List<JsonObject> rows = st.rows("partner_ledger", o -> i(o, "UserID") == i(u, "UserID"));
            rows.sort((a, b) -> i(b, "id") - i(a, "id"));
            return ok(Store.page(rows, r));
        });

        // the amount leaves the balance and is frozen until the platform pays it out
        server.userRoute("partner/withdrawal", (r, u) -> {
            JsonObject acc = account(st, u);
            BigDecimal money;
            try {
                money = new BigDecimal(r.p("money").trim());
            } catch (NumberFormatException e) {
                return fail("金额不能为空");
            }
            if (money.signum() <= 0) return fail("提现金额必须大于0");
            BigDecimal balance = new BigDecimal(s(acc, "Balance"));
            if (money.compareTo(balance) > 0) return fail("提现金额不能大于可提现金额");
            if (r.p("bankUserName").isEmpty() || r.p("bankAccount").isEmpty()) return fail("请先设置提现账户");
            balance = balance.subtract(money);
            acc.addProperty("Balance", money(balance));
            acc.addProperty("frozen", money(new BigDecimal(s(acc, "frozen")).add(money)));
            String card = r.p("bankAccount");
            JsonObject row = new JsonObject();
            row.addProperty("UserID", i(u, "UserID"));
            row.addProperty("recordType", 3);
            row.addProperty("amount", money(money));
            row.addProperty("remarks", "提现至" + r.p("bank") + " 尾号" + card.substring(Math.max(0, card.length() - 4)));
            row.addProperty("dateline", CatalogueRoutes.now());
            row.addProperty("balance", money(balance));
            st.add("partner_ledger", "id", row);
            return ok("提现申请已提交", null);
        });

        server.userRoute("partner/partnerSave", (r, u) -> {
            if (r.p("AccountName").isEmpty()) return fail("户名不能为空");
            if (r.p("BankCardNo").isEmpty()) return fail("卡号不能为空");
            JsonObject acc = account(st, u);
            for (String k : new String[]{"BankNameText", "BankAddrText", "BankCardNo", "AccountName"}) acc.addProperty(k, r.p(k));
            return ok("保存成功", null);
        });

        server.userRoute("partner/partners", (r, u) -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : subs(st, u)) {
                JsonObject o = new JsonObject(), users = new JsonObject();
                o.addProperty("UserID", i(p, "UserID"));
                o.addProperty("royalty_rate", s(p.getAsJsonObject("extend"), "royalty_rate"));
                for (String k : new String[]{"UserName", "UserTel", "linkman"}) users.addProperty(k, s(p, k));
                o.add("users", users);
                rows.add(o);
            }
            return ok(Store.page(rows, r));
        });

        // UserID edits one of the partner's sub-partners; otherwise UserName + password create a partner account
        server.userRoute("partner/partnerSubSave", (r, u) -> {
            String rate = r.p("royalty_rate").trim();
            try {
                double d = Double.parseDouble(rate);
                if (d < 0 || d > 100) return fail("提成比例须在0到100之间");
            } catch (NumberFormatException e) {
                return fail("请填写提成比例");
            }
            JsonObject p;
            if (!r.p("UserID").isEmpty()) {
                p = null;
                for (JsonObject o : subs(st, u)) if (s(o, "UserID").equals(r.p("UserID"))) p = o;
                if (p == null) return fail("合伙人不存在");
            } else {
                if (r.p("UserName").isEmpty()) return fail("用户名不能为空");
                if (r.p("password").isEmpty()) return fail("密码不能为空");
                if (st.find("users", "UserName", r.p("UserName")) != null) return fail("用户名已存在");
                p = new JsonObject();
                p.addProperty("UserName", r.p("UserName"));
                p.addProperty("password", r.p("password"));
                p.addProperty("UserGroup", "partner");
                for (String k : new String[]{"UserEmail", "Neighbourhood", "postalcode", "openid", "Readme", "QQ", "addressBusinessLicense", "scope"})
                    p.addProperty(k, "");
                p.addProperty("AreaId", 0);
                p.addProperty("AreaId2", 0);
                st.add("users", "UserID", p);
                p.addProperty("Invitekey", "HHR" + (10000 + i(p, "UserID")));
                JsonObject ext = new JsonObject();
                ext.addProperty("UserID", i(p, "UserID"));
                ext.addProperty("CompanyLogo", "");
                ext.addProperty("status", 1);
                ext.addProperty("PartnerGrade", 2);
                ext.addProperty("ParentID", i(u, "UserID"));
                p.add("extend", ext);
            }
            p.addProperty("UserTel", r.p("UserTel"));
            p.addProperty("linkman", r.p("linkman"));
            JsonObject ext = p.getAsJsonObject("extend");
            ext.addProperty("CompanyName", r.p("linkman") + "（合伙人）");
            ext.addProperty("CompanyTel", r.p("UserTel"));
            ext.addProperty("Contact", r.p("linkman"));
            ext.addProperty("royalty_rate", rate);
            return ok(r.p("UserID").isEmpty() ? "添加成功" : "修改成功", null);
        });
    }

    /** The partner's account row, created empty (no bank account, nothing earned) on first use. */
    private static JsonObject account(Store st, JsonObject u) {
        JsonObject a = st.find("partner_accounts", "UserID", i(u, "UserID"));
        if (a == null) {
            a = new JsonObject();
            a.addProperty("UserID", i(u, "UserID"));
            for (String k : new String[]{"BankNameText", "BankAddrText", "AccountName", "BankCardNo"}) a.addProperty(k, "");
            a.addProperty("Balance", "0.00");
            a.addProperty("frozen", "0.00");
            a.addProperty("linkman", s(u, "linkman"));
            a.addProperty("status", 1);
            st.list("partner_accounts").add(a);
        }
        return a;
    }

    private static List<JsonObject> subs(Store st, JsonObject u) {
        return st.rows("users", p -> p.has("extend") && p.get("extend").isJsonObject()
                && i(p.getAsJsonObject("extend"), "ParentID") == i(u, "UserID"));
    }
}
