package com.yc.yaocaicang.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.Hhr.ac.HhrmineFragment;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.gys.GysmineFragment;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.ScqymineFragment;
import com.yc.yaocaicang.wxapi.WXEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Issue 3: account type, login per group, registration, password reset, WeChat entry, expiry and logout. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final List<MsgEvent<?>> posted = new ArrayList<>();
    private StubServer server;

    @Subscribe
    public void onEvent(MsgEvent<?> e) {
        posted.add(e);
    }

    @Before
    public void setUp() {
        server = Backend.fresh();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void chooseAccountType() {
        LogintypeActivity types = typesFromProfileTab();
        int[] rows = {R.id.scqy, R.id.gys, R.id.cgs, R.id.hhr};
        String[] groups = {"manufacturer", "pharmacy", "user", "partner"};
        for (int i = 0; i < rows.length; i++) {
            Backend.click(types, rows[i]);
            assertEquals(groups[i], next(types, LoginActivity.class).getStringExtra("type"));
        }
        Backend.click(types, R.id.login_bt);
        next(types, RegistertypeActivity.class);
        Backend.click(types, R.id.forpass);
        next(types, ForgetpassActivity.class);
        Backend.click(types, R.id.gohome);
        assertEquals(0, next(types, MainActivity.class).getIntExtra("type", -1));
        Backend.click(types, R.id.login_left_imageview);
        assertTrue(types.isFinishing());
    }

    @Test
    public void logInForEachGroup() {
        String[][] accounts = {{"buyer01", "user"}, {"supplier01", "pharmacy"}, {"maker01", "manufacturer"}, {"partner01", "partner"}};
        int[] rows = {R.id.cgs, R.id.gys, R.id.scqy, R.id.hhr};
        Class<?>[] pages = {MineFragment.class, GysmineFragment.class, ScqymineFragment.class, HhrmineFragment.class};
        for (int i = 0; i < accounts.length; i++) {
            server = Backend.fresh();
            posted.clear();
            MainActivity main = Backend.launch(MainActivity.class, new Intent());
            Backend.click(main, R.id.iv_five);
            Activity types = Backend.follow(main);
            Backend.click(types, rows[i]);
            LoginActivity login = (LoginActivity) Backend.follow(types);
            boolean remember = i % 2 == 0;
            ((CheckBox) login.findViewById(R.id.checkbox)).setChecked(remember);
            logIn(login, accounts[i][0], "123456");
            assertTrue(login.isFinishing());

            JsonObject u = server.store().userByToken(App.token);
            assertEquals(accounts[i][0], Store.s(u, "UserName"));
            yycSp sp = yycSp.getInstance();
            assertEquals(remember ? App.token : "", sp.getToken());
            assertEquals(accounts[i][1], sp.getUsertype());
            assertEquals(Store.s(u, "UserID"), sp.getUserid());
            assertEquals(Store.s(u.getAsJsonObject("extend"), "CompanyTel"), sp.getphone());
            assertEquals(Store.s(u.getAsJsonObject("extend"), "CompanyLogo"), sp.getLogo());
            assertEquals(Store.s(u, "addressBusinessLicense"), sp.getAddr());
            assertEquals(Store.s(u, "Invitekey"), sp.getInvitekey());
            assertEquals(i == 3, !sp.getPersonInfo().isEmpty());
            assertTrue(ids().contains(MsgEvent.MsgId.REFSHHEAD));
            assertEquals(0, next(login, MainActivity.class).getIntExtra("type", -1));

            Backend.click(main, R.id.iv_five);
            assertEquals(pages[i], shown(main).getClass());
        }
    }

    @Test
    public void wrongPasswordStaysOnLogin() {
        LoginActivity login = Backend.launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        logIn(login, "buyer01", "654321");
        assertFalse(login.isFinishing());
        assertFalse(App.islogin);
        logIn(login, "supplier01", "123456"); // right password, other group
        assertFalse(App.islogin);
    }

    @Test
    public void register() {
        LogintypeActivity types = typesFromProfileTab();
        Backend.click(types, R.id.login_bt);
        Activity regType = Backend.follow(types);
        Backend.click(regType, R.id.cgs);
        RegisterActivity reg = (RegisterActivity) Backend.follow(regType);
        assertEquals("采购商注册", Backend.text(reg, R.id.center_title));
        assertEquals(View.VISIBLE, reg.findViewById(R.id.yqm).getVisibility());

        Backend.click(reg, R.id.qylx);
        Backend.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog types2 = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(4, types2.getListView().getCount());
        shadowOf(types2).clickOnItem(1);
        assertEquals("连锁药店", Backend.text(reg, R.id.qylx));

        set(reg, R.id.lxrsj, "13900000009");
        String code = smsCode(reg, "register");
        set(reg, R.id.user_et, "newbuyer");
        set(reg, R.id.pass_et, "abc123");
        set(reg, R.id.repass_et, "abc123");
        set(reg, R.id.qyqc, "济南新药房有限公司");
        set(reg, R.id.yzm, code);
        Backend.click(reg, R.id.login_bt);
        Backend.await(() -> shadowOf(reg).peekNextStartedActivity() != null);
        Activity done = Backend.follow(reg);
        assertTrue(done instanceof DdshActivity);
        JsonObject u = server.store().find("users", "UserName", "newbuyer");
        assertEquals("user", Store.s(u, "UserGroup"));
        assertEquals("连锁药店", Store.s(u.getAsJsonObject("extend"), "companyCategoryName"));
        Backend.click(done, R.id.backhome);
        assertEquals(0, next(done, MainActivity.class).getIntExtra("type", -1));

        LoginActivity login = Backend.launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        logIn(login, "newbuyer", "abc123");
        assertTrue(App.islogin);
        assertEquals("newbuyer", yycSp.getInstance().getname());
    }

    @Test
    public void registerChecks() {
        RegisterActivity reg = Backend.launch(RegisterActivity.class, new Intent().putExtra("title", "供应商注册").putExtra("type", "Pharmacy"));
        assertEquals(View.GONE, reg.findViewById(R.id.yqm).getVisibility());
        Backend.click(reg, R.id.login_bt);
        assertEquals("所有资料为必填", ShadowToast.getTextOfLatestToast());
        Backend.click(reg, R.id.hqyzm);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        set(reg, R.id.lxrsj, "13900000010");
        Backend.click(reg, R.id.hqyzm);
        Backend.click(reg, R.id.code_sure);
        assertEquals("图形验证码不能为空", ShadowToast.getTextOfLatestToast());
        Backend.click(reg, R.id.code_cancel);
        for (int id : new int[]{R.id.user_et, R.id.pass_et, R.id.repass_et, R.id.qyqc, R.id.yzm}) set(reg, id, "x1");
        Backend.click(reg, R.id.login_bt);
        awaitAnswer();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(reg).getNextStartedActivity());
    }

    @Test
    public void resetPasswordBySms() {
        LogintypeActivity types = typesFromProfileTab();
        Backend.click(types, R.id.forpass);
        ForgetpassActivity forget = (ForgetpassActivity) Backend.follow(types);
        set(forget, R.id.lxrsj, "13800000001");
        set(forget, R.id.yzm, smsCode(forget, "forget"));
        set(forget, R.id.pass, "654321");
        Backend.click(forget, R.id.login_bt);
        Backend.await(forget::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        LoginActivity login = Backend.launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        logIn(login, "buyer01", "123456");
        assertFalse(App.islogin);
        logIn(login, "buyer01", "654321");
        assertTrue(App.islogin);
    }

    @Test
    public void resetPasswordChecks() {
        ForgetpassActivity forget = Backend.launch(ForgetpassActivity.class, new Intent());
        Backend.click(forget, R.id.login_bt);
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
        set(forget, R.id.lxrsj, "13800000001");
        Backend.click(forget, R.id.login_bt);
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        set(forget, R.id.yzm, "000000");
        Backend.click(forget, R.id.login_bt);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        set(forget, R.id.pass, "654321");
        Backend.click(forget, R.id.login_bt);
        awaitAnswer();
        assertEquals("验证码错误或已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(forget.isFinishing());
        assertEquals("123456", Store.s(server.store().find("users", "UserName", "buyer01"), "password"));
    }

    @Test
    public void weChatLoginThenBinding() {
        LogintypeActivity types = typesFromProfileTab();
        Backend.click(types, R.id.login_wx);
        assertEquals("您还未安装微信", ShadowToast.getTextOfLatestToast());

        // buyer01 has bound WeChat before (as user/buildWechat leaves it); WeChat answers the auth request
        server.store().find("users", "UserName", "buyer01").addProperty("openid", "wx-code-1");
        assertTrue(fromWeChat("wx-code-1").isFinishing());
        Backend.await(types::isFinishing);
        assertTrue(App.islogin);
        assertEquals("user", App.usertype);
        assertEquals("buyer01", Store.s(server.store().userByToken(App.token), "UserName"));
        assertTrue(yycSp.getInstance().getbdwx());
        assertTrue(ids().contains(MsgEvent.MsgId.REFSHHEAD));

        posted.clear();
        fromWeChat("wx-code-2");
        assertEquals(MsgEvent.MsgId.WXBD, posted.get(0).getMsg_id());
        assertEquals("wx-code-2", posted.get(0).getData());
    }

    @Test
    public void weChatNotBoundStaysLoggedOut() {
        LogintypeActivity types = typesFromProfileTab();
        fromWeChat("wx-unknown");
        assertEquals(MsgEvent.MsgId.WXLOGIN, posted.get(0).getMsg_id());
        long until = System.currentTimeMillis() + 1000; // the failure changes nothing on screen
        Backend.await(() -> System.currentTimeMillis() > until);
        assertFalse(types.isFinishing());
        assertFalse(App.islogin);
    }

    @Test
    public void expiredSessionAndLogout() {
        yycSp.getInstance().setToken("token-of-an-earlier-run");
        yycSp.getInstance().setUsertype("user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        Backend.click(main, R.id.iv_five);
        Backend.await(() -> shadowOf(main).peekNextStartedActivity() != null);
        next(main, LogintypeActivity.class);

        Backend.fresh();
        Backend.loginAs("buyer01", "user");
        MainActivity main2 = Backend.launch(MainActivity.class, new Intent());
        Backend.click(main2, R.id.iv_five);
        assertTrue(shown(main2) instanceof MineFragment);
        Backend.click(main2, R.id.unlogin);
        assertFalse(App.islogin);
        assertTrue(ids().contains(MsgEvent.MsgId.UNLOGIN));
        Backend.click(main2, R.id.iv_four);
        next(main2, LogintypeActivity.class);
        Backend.click(main2, R.id.iv_five);
        next(main2, LogintypeActivity.class);
    }

    private LogintypeActivity typesFromProfileTab() {
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        Backend.click(main, R.id.iv_five);
        return (LogintypeActivity) Backend.follow(main);
    }

    private static void logIn(LoginActivity login, String name, String password) {
        set(login, R.id.user_et, name);
        set(login, R.id.pass_et, password);
        Backend.click(login, R.id.login_bt);
        Backend.await(() -> login.isFinishing() || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Asks for an SMS code through the captcha dialog and returns the one the stub server "sent". */
    private String smsCode(Activity a, String purpose) {
        Backend.click(a, R.id.hqyzm);
        set(a, R.id.code_val, "a7b3");
        Backend.click(a, R.id.code_sure);
        Backend.await(() -> Backend.text(a, R.id.hqyzm).endsWith("后重发"));
        assertFalse(a.findViewById(R.id.hqyzm).isClickable());
        String mobile = Backend.text(a, R.id.lxrsj);
        return Store.s(server.store().rows("sms_codes", c -> Store.s(c, "mobile").equals(mobile)
                && Store.s(c, "purpose").equals(purpose)).get(0), "code");
    }

    private static void awaitAnswer() {
        Backend.await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /** WeChat hands its SendAuth answer to the app's wxapi.WXEntryActivity, through the SDK's own channel. */
    private static WXEntryActivity fromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_up";
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        assertTrue(MMessageActV2.send(app, args));
        Intent in = shadowOf(app).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), in.getComponent().getClassName());
        return Backend.launch(WXEntryActivity.class, in);
    }

    private static Intent next(Activity from, Class<?> type) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, in);
        assertEquals(type.getName(), in.getComponent().getClassName());
        return in;
    }

    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    private List<MsgEvent.MsgId> ids() {
        List<MsgEvent.MsgId> l = new ArrayList<>();
        for (MsgEvent<?> e : posted) l.add(e.getMsg_id());
        return l;
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
