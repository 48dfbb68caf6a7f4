package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.Store.s;

/**
 * Accounts: user/login, user/details, user/register, user/retrievePassword, user/getCompanyType,
 * user/loginByWechat, and the SMS codes sms/register and sms/forget. The SMS service is stood in: a code
 * is printed to the server's output and kept (runtime only, collection sms_codes) for 5 minutes; any
 * non-empty captcha passes. A WeChat auth code stands for the WeChat account: it is what an account
 * keeps as its binding (openid), and loginByWechat logs in the account bound to it.
 */
final class UserRoutes {

    static final long SMS_TTL = 5 * 60 * 1000;
    private static final Random RANDOM = new Random();

    static void register(StubServer server) {
        Store st = server.store();

        // username + password + group must match one account
        server.route("user/login", r -> {
            JsonObject u = st.find("users", "UserName", r.p("username"));
            if (u == null || !s(u, "password").equals(r.p("password")) || !s(u, "UserGroup").equals(r.p("group")))
                return fail("账号或密码错误");
            return ok("登录成功", token(st, u));
        });

        server.userRoute("user/details", (r, u) -> {
            JsonObject d = u.deepCopy();
            d.remove("password");
            return ok(d);
        });

        // userType User / Pharmacy / Manufacturer (as RegisterActivity's type extra)
        server.route("user/getCompanyType", r -> ok(Store.array(st.rows("company_types",
                c -> s(c, "userType").equalsIgnoreCase(r.p("userType"))))));

        server.route("sms/register", r -> {
            if (!phoneUsers(st, r.p("mobile")).isEmpty()) return fail("该手机号已注册");
            return sendSms(st, r, "register");
        });

        server.route("sms/forget", r -> {
            if (phoneUsers(st, r.p("mobile")).isEmpty()) return fail("该手机号未注册");
            return sendSms(st, r, "forget");
        });

        // a new account of the group, its company in extend; the SMS code sent to user_tel must match
        server.route("user/register", r -> {
            String group = r.p("UserGroup");
            if (!group.equals("user") && !group.equals("pharmacy") && !group.equals("manufacturer"))
                return fail("注册类型错误");
            if (st.find("users", "UserName", r.p("username")) != null) return fail("用户名已存在");
            if (!r.p("password").equals(r.p("confirm_password"))) return fail("两次密码不一致");
            if (!useSms(st, r.p("user_tel"), "register", r.p("verify_code"))) return fail("验证码错误或已过期");
            JsonObject type = st.find("company_types", "CaiID", r.p("company_type"));
            JsonObject u = new JsonObject(), ext = new JsonObject();
            u.addProperty("UserName", r.p("username"));
            u.addProperty("password", r.p("password"));
            u.addProperty("UserGroup", group);
            u.addProperty("UserTel", r.p("user_tel"));
            u.addProperty("linkman", r.p("company_contact"));
            u.addProperty("Neighbourhood", r.p("company_addr"));
            u.addProperty("addressBusinessLicense", r.p("company_addr"));
            u.addProperty("Invitekey", "");
            u.addProperty("openid", "");
            u.addProperty("invitation_code", r.p("invitation_code"));
            for (String k : new String[]{"UserEmail", "postalcode", "Readme", "QQ", "scope"}) u.addProperty(k, "");
            u.addProperty("AreaId", 0);
            u.addProperty("AreaId2", 0);
            st.add("users", "UserID", u);
            ext.addProperty("UserID", Store.i(u, "UserID"));
            ext.addProperty("CompanyName", r.p("company_name"));
            ext.addProperty("CompanyLogo", "");
            ext.addProperty("CompanyTel", r.p("company_tel"));
            ext.addProperty("Contact", r.p("company_contact"));
            ext.addProperty("PharmacyAdr", r.p("company_addr"));
            ext.addProperty("companycategory", type == null ? 0 : Store.i(type, "CaiID"));
            ext.addProperty("companyCategoryName", type == null ? "" : s(type, "CaiName"));
            ext.addProperty("status", 0);
            u.add("extend", ext);
            return ok("注册成功，等待审核", null);
        });

        // the accounts of the phone get the new password; the code sent by sms/forget must match
        server.route("user/retrievePassword", r -> {
            List<JsonObject> users = phoneUsers(st, r.p("company_tel"));
            if (users.isEmpty()) return fail("该手机号未注册");
            if (r.p("password").isEmpty()) return fail("密码不能为空");
            if (!useSms(st, r.p("company_tel"), "forget", r.p("verify_code"))) return fail("验证码错误或已过期");
            users.forEach(u -> u.addProperty("password", r.p("password")));
            return ok("修改成功", null);
        });

        server.route("user/loginByWechat", r -> {
            String code = r.p("code");
            JsonObject u = code.isEmpty() ? null : st.find("users", "openid", code);
            if (u == null) return fail("该微信未绑定账号，请先用账号登录后绑定微信");
            return ok("登录成功", token(st, u));
        });
    }

    private static JsonObject token(Store st, JsonObject u) {
        JsonObject d = new JsonObject();
        d.addProperty("token", st.issueToken(u));
        return d;
    }

    private static List<JsonObject> phoneUsers(Store st, String phone) {
        return st.rows("users", u -> !phone.isEmpty() && s(u, "UserTel").equals(phone));
    }

    private static JsonObject sendSms(Store st, StubServer.Request r, String purpose) {
        String mobile = r.p("mobile");
        if (mobile.isEmpty()) return fail("手机号码不能为空");
        if (r.p("send_code").isEmpty()) return fail("图形验证码错误");
        st.list("sms_codes").remove(smsRow(st, mobile, purpose));
        JsonObject c = new JsonObject();
        c.addProperty("mobile", mobile);
        c.addProperty("purpose", purpose);
        c.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        c.addProperty("expires", System.currentTimeMillis() + SMS_TTL);
        st.list("sms_codes").add(c);
        System.out.println("stub sms to " + mobile + " (" + purpose + "): " + s(c, "code"));
        return ok("发送成功", null);
    }

    private static JsonObject smsRow(Store st, String mobile, String purpose) {
        return st.first("sms_codes", c -> s(c, "mobile").equals(mobile) && s(c, "purpose").equals(purpose));
    }

    /** True when code is the unexpired code last sent to mobile for purpose; a code is used once. */
    private static boolean useSms(Store st, String mobile, String purpose, String code) {
        JsonObject c = smsRow(st, mobile, purpose);
        if (c == null || !s(c, "code").equals(code)) return false;
        st.list("sms_codes").remove(c);
        return c.get("expires").getAsLong() > System.currentTimeMillis();
    }
}
