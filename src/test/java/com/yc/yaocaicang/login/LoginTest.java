/*
 * Covers choosing an account type, logging in for each user group, registering, resetting a
 * password by SMS and WeChat login, each against a new stub server made in setUp. The test
 * instance is registered on the default EventBus, so every MsgEvent posted during a test is
 * collected in posted, and tearDown unregisters it so the bus keeps no stale subscriber between
 * tests. ROWS and GROUPS are parallel: tapping ROWS[i] on the type screen must start LoginActivity
 * with GROUPS[i] as its "type" extra. The helpers reach the type screen from the profile tab,
 * obtain an SMS code through the captcha dialog, and fill EditTexts from id/text pairs.
 */
package com.yc.yaocaicang.login;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.follow;
import static com.yc.yaocaicang.Backend.fromWeChat;
import static com.yc.yaocaicang.Backend.launch;
import static com.yc.yaocaicang.Backend.next;
import static com.yc.yaocaicang.Backend.shown;
import static com.yc.yaocaicang.Backend.text;
import static com.yc.yaocaicang.Backend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;


import com.google.gson.JsonObject;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.Hhr.ac.HhrmineFragment;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.MsgEvent.MsgId;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.gys.GysmineFragment;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.ScqymineFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

/** Account type, login per group, registration, password reset, WeChat login (expiry: MainActivityTest; logout, binding: BuyerProfileTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * Same order as GROUPS and as the names and pages in logInForEachGroup; changing one array
     * means changing all of them.
     */
    private static final int[] ROWS = {R.id.scqy, R.id.gys, R.id.cgs, R.id.hhr};
    private static final String[] GROUPS = {"manufacturer", "pharmacy", "user", "partner"};
    /**
     * Filled by onEvent and cleared before each group's login, so posted(...) only sees events
     * from the current step.
     */
    private final List<MsgEvent<?>> posted = new ArrayList<>();
    private StubServer server;
    private MainActivity main;

    @Subscribe
    public void onEvent(MsgEvent<?> e) {
        posted.add(e);
    }

    @Before
    public void setUp() {
        server = Backend.fresh();
        // Without this registration onEvent never runs, and the REFSHHEAD and WXLOGIN checks fail.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistering stops later tests from delivering events to this finished instance.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void chooseAccountType() {
        LogintypeActivity types = typesFromProfileTab();
        for (int i = 0; i < ROWS.length; i++) {
            click(types, ROWS[i]);
            // next() checks that the started intent is for LoginActivity and returns it so its
            // extra can be read.
            assertEquals(GROUPS[i], next(types, LoginActivity.class).getStringExtra("type"));
        }
        click(types, R.id.login_bt);
        next(types, RegistertypeActivity.class);
        click(types, R.id.forpass);
        next(types, ForgetpassActivity.class);
        click(types, R.id.gohome);
        // Going home starts MainActivity with type 0, the same value a finished login sends.
        assertEquals(0, next(types, MainActivity.class).getIntExtra("type", -1));
        click(types, R.id.login_left_imageview);
        assertTrue(types.isFinishing());
    }

    @Test
    public void logInForEachGroup() {
        String[] names = {"maker01", "supplier01", "buyer01", "partner01"};
        Class<?>[] pages = {ScqymineFragment.class, GysmineFragment.class, MineFragment.class, HhrmineFragment.class};
        for (int i = 0; i < ROWS.length; i++) {
            // Each group gets its own server and an empty event list, so one login's state cannot
            // satisfy the next group's checks.
            server = Backend.fresh();
            posted.clear();
            LogintypeActivity types = typesFromProfileTab();
            click(types, ROWS[i]);
            LoginActivity login = (LoginActivity) follow(types);
            // The remember box is checked for groups 0 and 2 only; the stored token below is
            // App.token when checked and "" when not.
            boolean remember = i % 2 == 0;
            ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(remember);
            Backend.logIn(login, names[i], "123456", true);

            JsonObject u = user(names[i]);
            // The token held in App must map back to this user's record on the server.
            assertEquals(u, server.store().userByToken(App.token));
            yycSp sp = yycSp.getInstance();
            assertEquals(remember ? App.token : "", sp.getToken());
            assertEquals(GROUPS[i], sp.getUsertype());
            assertEquals(Store.s(u, "UserID"), sp.getUserid());
            assertEquals(Store.s(u.getAsJsonObject("extend"), "CompanyTel"), sp.getphone());
            assertEquals(Store.s(u, "Invitekey"), sp.getInvitekey());
            assertEquals(names[i], sp.getname());
            assertEquals(names[i], sp.getGsname());
            assertEquals(Store.s(u.getAsJsonObject("extend"), "CompanyLogo"), sp.gethead());
            assertEquals(sp.gethead(), sp.getLogo());
            assertEquals(Store.s(u, "addressBusinessLicense"), sp.getAddr());
            // Of the four groups only the partner (i == 3) stores person info after login.
            assertEquals(i == 3, !sp.getPersonInfo().isEmpty());
            assertTrue(posted(MsgId.REFSHHEAD));
            assertEquals(0, next(login, MainActivity.class).getIntExtra("type", -1));

            // main is the MainActivity that typesFromProfileTab launched; its profile tab must now
            // show the fragment for the logged-in group.
            click(main, R.id.iv_five);
            assertEquals(pages[i], shown(main).getClass());
        }
    }

    @Test
    public void register() {
        LogintypeActivity types = typesFromProfileTab();
        click(types, R.id.login_bt);
        Activity regType = follow(types);
        // The first two offers are only checked for their extras; the buyer offer, cgs, is
        // followed and filled in below.
        int[] offers = {R.id.scqy, R.id.gys};
        String[] titles = {"生产企业注册", "供应商注册"}, kinds = {"Manufacturer", "Pharmacy"};
        for (int i = 0; i < offers.length; i++) {
            click(regType, offers[i]);
            Intent in = next(regType, RegisterActivity.class);
            assertEquals(titles[i], in.getStringExtra("title"));
            assertEquals(kinds[i], in.getStringExtra("type"));
        }
        click(regType, R.id.cgs);
        RegisterActivity reg = (RegisterActivity) follow(regType);
        assertEquals("采购商注册", text(reg, R.id.center_title));

        // qylx opens a dialog of company types; the list is checked for four entries, and item 1
        // then fills the field.
        click(reg, R.id.qylx);
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog companyTypes = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, companyTypes.getListView().getCount()); // the buyers' types
        shadowOf(companyTypes).clickOnItem(1);
        assertEquals("连锁药店", text(reg, R.id.qylx));

        set(reg, R.id.lxrsj, "13900000009");
        set(reg, R.id.yzm, smsCode(reg, "register"), R.id.user_et, "newbuyer", R.id.qyqc, "济南新药房有限公司",
                R.id.pass_et, "abc123", R.id.repass_et, "abc123");
        // The phone number must already be set, since smsCode reads it from lxrsj to find the sent
        // code in the store.
        click(reg, R.id.login_bt);
        // peek waits for the async answer without taking the intent, so follow can still take it.
        await(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Activity done = follow(reg);
        assertTrue(done instanceof DdshActivity);
        JsonObject u = user("newbuyer");
        assertEquals("user", Store.s(u, "UserGroup"));
        assertEquals("连锁药店", Store.s(u.getAsJsonObject("extend"), "companyCategoryName"));
        // All three buttons on the done screen start MainActivity with type 0.
        for (int id : new int[]{R.id.login_left_imageview, R.id.backhome, R.id.wdyqm}) {   // each button goes home
            click(done, id);
            assertEquals(0, next(done, MainActivity.class).getIntExtra("type", -1));
        }

        // The new account must work at once with the password it was registered with.
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        Backend.logIn(login, "newbuyer", "abc123", true);
        assertTrue(App.islogin);
        assertEquals("newbuyer", yycSp.getInstance().getname());
    }

    @Test
    public void registerChecks() {
        RegisterActivity reg = launch(RegisterActivity.class, new Intent().putExtra("title", "供应商注册").putExtra("type", "Pharmacy"));
        // The invite-code row is hidden on the supplier form.
        assertEquals(View.GONE, reg.findViewById(R.id.yqm).getVisibility());
        // Each tap below fails on the first check it meets, so the expected toast changes only
        // when the input fixes the field before it.
        click(reg, R.id.login_bt);
        toast("所有资料为必填");
        click(reg, R.id.hqyzm);
        toast("手机号码不能为空");
        set(reg, R.id.lxrsj, "13900000010");
        // With a phone entered the tap opens the captcha dialog, which is confirmed empty and then
        // closed.
        click(reg, R.id.hqyzm);
        click(reg, R.id.code_sure);
        toast("图形验证码不能为空");
        click(reg, R.id.code_cancel);
        // Every required field now holds text, so the form passes the local checks and only the
        // server rejects the unknown code.
        for (int id : new int[]{R.id.user_et, R.id.pass_et, R.id.repass_et, R.id.qyqc, R.id.yzm}) set(reg, id, "x1");
        click(reg, R.id.login_bt);
        toast("验证码错误或已过期");
        // Nothing may be started after the rejected submit.
        assertNull(shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void resetPasswordBySms() {
        LogintypeActivity types = typesFromProfileTab();
        click(types, R.id.forpass);
        ForgetpassActivity forget = (ForgetpassActivity) follow(types);
        set(forget, R.id.lxrsj, "13800000001");
        set(forget, R.id.yzm, smsCode(forget, "forget"), R.id.pass, "654321");
        click(forget, R.id.login_bt);
        // The screen finishes only after the server accepts the reset, and the toast is checked
        // once it has.
        await(forget::isFinishing);
        toast("修改成功");

        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        // With accepted false the login call only sends the old password; the failure keeps the
        // screen open and App.islogin false.
        Backend.logIn(login, "buyer01", "123456", false); // a wrong password leaves the user here
        assertFalse(login.isFinishing() || App.islogin);
        Backend.logIn(login, "buyer01", "654321", true);
        assertTrue(App.islogin);
    }

    @Test
    public void resetPasswordChecks() {
        ForgetpassActivity forget = launch(ForgetpassActivity.class, new Intent());
        String[] toasts = {"手机号码不能为空", "验证码不能为空", "密码不能为空", "验证码错误或已过期"};
        int[] fields = {R.id.lxrsj, R.id.yzm, R.id.pass};
        // Each pass clicks submit, checks the toast for the first empty field, then fills that
        // field: i = 0 fills the phone, 1 the code with "654321", 2 the password; pass 3 reaches
        // the server with a code it never sent.
        for (int i = 0; i < toasts.length; i++) {
            click(forget, R.id.login_bt);
            toast(toasts[i]);
            if (i < fields.length) set(forget, fields[i], i == 0 ? "13800000001" : "654321");
        }
        assertFalse(forget.isFinishing());
        // No failed attempt may change the stored password.
        assertEquals("123456", Store.s(user("buyer01"), "password"));
    }

    @Test
    public void weChatLogin() {
        LogintypeActivity types = typesFromProfileTab();
        // Robolectric has no WeChat installed, so the button only shows a toast.
        click(types, R.id.login_wx);
        toast("您还未安装微信");

        // fromWeChat delivers an auth code as WeChat would; the app turns it into a WXLOGIN event
        // on the bus.
        fromWeChat("wx-code-1"); // bound to no account yet: the user stays logged out here
        assertEquals(MsgId.WXLOGIN, posted.get(0).getMsg_id());
        // The failed exchange changes nothing to wait for, so settle waits its full second before
        // the screen is checked.
        settle(() -> false);
        assertFalse(types.isFinishing() || App.islogin);

        // buyer01 binds this WeChat (as user/buildWechat leaves it); WeChat answers the next auth request
        user("buyer01").addProperty("openid", "wx-code-1");
        fromWeChat("wx-code-1");
        // With the openid bound the same code logs buyer01 in, and the type screen finishes.
        await(types::isFinishing);
        assertEquals("user", App.usertype);
        assertEquals(user("buyer01"), server.store().userByToken(App.token));
        assertTrue(App.islogin && yycSp.getInstance().getbdwx() && posted(MsgId.REFSHHEAD));
    }

    /**
     * Also stores the launched MainActivity in main, where logInForEachGroup checks the profile
     * tab afterwards.
     */
    private LogintypeActivity typesFromProfileTab() {
        main = launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        return (LogintypeActivity) follow(main);
    }

    /** Until done, or for a second when the answer (a failure) changes nothing on screen. */
    private static void settle(BooleanSupplier done) {
        // The deadline lets await return even when done never becomes true, as with settle(() ->
        // false).
        long until = System.currentTimeMillis() + 1000;
        await(() -> done.getAsBoolean() || System.currentTimeMillis() > until);
    }

    /** Asks for an SMS code through the captcha dialog and returns the one the stub server "sent". */
    private String smsCode(Activity a, String purpose) {
        click(a, R.id.hqyzm);
        set(a, R.id.code_val, "a7b3");
        click(a, R.id.code_sure);
        // After a successful send the button counts down, its text ends in 后重发, and it stays
        // unclickable.
        await(() -> text(a, R.id.hqyzm).endsWith("后重发"));
        assertFalse(a.findViewById(R.id.hqyzm).isClickable());
        String mobile = text(a, R.id.lxrsj);
        // Takes the first code in sms_codes stored for this mobile and purpose; no matching row
        // makes get(0) throw.
        return Store.s(server.store().rows("sms_codes", c -> Store.s(c, "mobile").equals(mobile)
                && Store.s(c, "purpose").equals(purpose)).get(0), "code");
    }

    private JsonObject user(String name) {
        return server.store().find("users", "UserName", name);
    }

    private boolean posted(MsgId id) {
        return posted.stream().anyMatch(e -> e.getMsg_id() == id);
    }

    /** Types into the fields: id, text, id, text, ... */
    private static void set(Activity a, Object... idText) {
        // Arguments go in id/text pairs; an odd count throws on idText[i + 1], and a pair in the
        // wrong order fails the casts.
        for (int i = 0; i < idText.length; i += 2) ((EditText) a.findViewById((Integer) idText[i])).setText((String) idText[i + 1]);
    }
}
