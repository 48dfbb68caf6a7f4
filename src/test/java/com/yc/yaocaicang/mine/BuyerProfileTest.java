/*
 * Logs buyer01 in as a "user" before each test, opens MineFragment in MainActivity through
 * Backend.profile, and checks the profile header, where each menu row leads and the account pages
 * behind it. fromProfile opens the profile, taps one row and returns the activity that tap
 * started, so a test can work on that page directly. After each action the tests read the stub
 * store through server and user() to check what the app sent, not only what it shows. tap clicks a
 * view inside a fragment's view and then passes through Backend.await before the caller checks
 * anything.
 */
package com.yc.yaocaicang.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ac.MyCouponListActivity;
import com.yc.yaocaicang.cgs.ac.OrderCommentActivity;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.home.HomeFragment;
import com.yc.yaocaicang.login.LoginActivity;
import com.yc.yaocaicang.login.LogintypeActivity;
import com.yc.yaocaicang.mine.ui.AddresslistActivity;
import com.yc.yaocaicang.mine.ui.AptitudeActivity;
import com.yc.yaocaicang.mine.ui.CgsqyjbxxFragment;
import com.yc.yaocaicang.mine.ui.FplistActivity;
import com.yc.yaocaicang.mine.ui.GhsjbxxFragment;
import com.yc.yaocaicang.mine.ui.ImageShowActivity;
import com.yc.yaocaicang.mine.ui.JibenszActivity;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.MyscActivity;
import com.yc.yaocaicang.mine.ui.PlglActivity;
import com.yc.yaocaicang.mine.ui.TuihuoActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The buyer's profile tab and the account pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class BuyerProfileTest {
    /**
     * Set in setUp from Backend.fresh(); user() reads buyer01's record through it.
     */
    private StubServer server;
    private MainActivity main;
    /**
     * Both are set by openProfile, so every test calls it, directly or through fromProfile, before
     * using them.
     */
    private MineFragment mine;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
    }

    @Test
    public void profileTabHeaderAndMenu() {
        openProfile();
        assertEquals("13800000001", text(mine, R.id.phone));
        assertEquals("绑定微信", text(mine, R.id.bd));
        // Changes the stored phone only; the header updates after the REFSHHEAD event makes the
        // fragment load the profile again.
        user().addProperty("UserTel", "13900000001");
        EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.REFSHHEAD));
        Backend.await(() -> text(mine, R.id.phone).equals("13900000001"));

        // Each entry holds the view to tap, the activity it must start, and an extra key and its
        // expected value; a null key skips the extra check.
        Object[][] rows = {{R.id.iv_more, OrderListActivity.class, "pos", 0}, {R.id.rlmore, OrderListActivity.class, "pos", 0},
                {R.id.rl_dfk, OrderListActivity.class, "pos", 2}, {R.id.rl_dfh, OrderListActivity.class, "pos", 4},
                {R.id.rl_dsh, OrderListActivity.class, "pos", 5}, {R.id.rl_tk, TuihuoActivity.class, null, null},
                {R.id.rl_wdyhq, MyCouponListActivity.class, "pos", 0}, {R.id.rl_ddpl, OrderCommentActivity.class, "pos", 0},
                {R.id.rl_zzgl, AptitudeActivity.class, "type", "user"}, {R.id.rl_shdz, AddresslistActivity.class, null, null},
                {R.id.rl_wdsc, MyscActivity.class, null, null}, {R.id.rl_zxpl, PlglActivity.class, null, null},
                {R.id.rl_jbsz, JibenszActivity.class, null, null}, {R.id.rl_xgma, ResetpassActivity.class, null, null},
                {R.id.rl_fpgl, FplistActivity.class, null, null}, {R.id.rl_tsgl, CgstsActivity.class, null, null},
                {R.id.tv_xy, WebActivity.class, "title", "服务协议"}, {R.id.tv_ysxy, WebActivity.class, "title", "隐私权限"}};
        for (Object[] row : rows) {
            tap(mine, (int) row[0]);
            Intent in = Backend.next(main, (Class<?>) row[1]);
            // resolveActivity returns null when the target is not declared in the manifest, which
            // fails with the component name.
            assertNotNull(in.getComponent() + " not in the manifest", main.getPackageManager().resolveActivity(in, 0));
            if (row[2] != null) assertEquals(row[3], in.getExtras().get((String) row[2]));
        }
    }

    @Test
    public void logOutAndCancelAccount() {
        openProfile();
        // Logging out clears App.islogin and the saved token and returns the main screen to the
        // home tab.
        tap(mine, R.id.unlogin);
        assertFalse(App.islogin);
        assertEquals("", yycSp.getInstance().getToken());
        assertTrue(Backend.shown(main) instanceof HomeFragment);
        Backend.click(main, R.id.iv_five);
        // With nobody logged in, the profile tab starts the login type screen.
        Backend.next(main, LogintypeActivity.class);

        Backend.loginAs("buyer01", "user");
        openProfile();
        // Cancelling the account removes buyer01 from the store, so logging in with the old
        // password afterwards must fail.
        tap(mine, R.id.tv_zhux);
        Backend.await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.islogin);
        assertNull(server.store().find("users", "UserName", "buyer01"));
        assertTrue(Backend.shown(main) instanceof HomeFragment);
        assertFalse(logIn("123456", false).isFinishing());
        assertFalse(App.islogin);
    }

    @Test
    public void bindWeChat() {
        openProfile();
        // The log is cleared so the check below only sees the request sent by this tap.
        ShadowLog.clear();
        tap(mine, R.id.bd);
        // The WeChat SDK logs each sendReq under this tag, which shows the bind request was sent.
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.tag.equals("MicroMsg.SDK.WXApiImplV10") && l.msg.startsWith("sendReq")));
        Backend.fromWeChat("wx-bind-code");
        // When the code is accepted the button text changes from 绑定微信 to 换绑微信, and the code is
        // stored as the user's openid.
        Backend.await(() -> text(mine, R.id.bd).equals("换绑微信"));
        assertEquals("wx-bind-code", Store.s(user(), "openid"));
    }

    @Test
    public void qualifications() {
        openProfile();
        tap(mine, R.id.rl_zzgl);
        AptitudeActivity apt = (AptitudeActivity) Backend.follow(main);
        Fragment info = Backend.fragment(apt, CgsqyjbxxFragment.class);
        Backend.await(() -> text(info, R.id.no).equals("济南仁和大药房连锁有限公司"));
        assertEquals("连锁药店", text(info, R.id.qylx));
        assertEquals("王建国", text(info, R.id.qyjglxr));
        ((ViewPager) apt.findViewById(R.id.vp_view)).setCurrentItem(1);
        RecyclerView rv = apt.findViewById(R.id.rv);
        Backend.await(() -> rv.getAdapter().getItemCount() == 3);
        // Tapping image 1 opens ImageShowActivity with all image URLs, and its pager starts at the
        // tapped index.
        Backend.row(rv, 1, R.id.img).performClick();
        ImageShowActivity show = (ImageShowActivity) Backend.follow(apt);
        assertEquals("/uploads/aptitude/1_ypjyxkz.jpg", show.getIntent().getStringArrayListExtra("imageUrls").get(1));
        assertEquals(1, ((ViewPager) show.findViewById(R.id.vp)).getCurrentItem());

        // loginAs switches the logged-in account, so the pages launched next load that account's
        // data.
        Backend.loginAs("supplier01", "pharmacy");
        AptitudeActivity gys = Backend.launch(AptitudeActivity.class, new Intent().putExtra("type", "pharmacy"));
        Fragment ghs = Backend.fragment(gys, GhsjbxxFragment.class);
        Backend.await(() -> text(ghs, R.id.ckdz).equals("安徽省亳州市谯城区药都路16号仓储中心"));
        assertEquals("236800", text(ghs, R.id.yzbm));

        Backend.loginAs("maker01", "manufacturer");
        AptitudeActivity scqy = Backend.launch(AptitudeActivity.class, new Intent().putExtra("type", "manufacturer"));
        // Manufacturers and pharmacies both use GhsjbxxFragment for their basic data.
        Fragment sc = Backend.fragment(scqy, GhsjbxxFragment.class);
        Backend.await(() -> text(sc, R.id.ckdz).equals("河北省安国市药市街58号成品库"));
    }

    @Test
    public void basicSettings() {
        JibenszActivity set = (JibenszActivity) fromProfile(R.id.rl_jbsz);
        Backend.await(() -> Backend.text(set, R.id.yonghuming).equals("buyer01"));
        assertEquals("济南仁和大药房连锁有限公司", Backend.text(set, R.id.qymc));
        // buyer01 starts with pt checked and addr hidden; choosing zz shows the bank field khh.
        assertTrue(((RadioButton) set.findViewById(R.id.pt)).isChecked());
        assertEquals(View.GONE, set.findViewById(R.id.addr).getVisibility());
        Backend.click(set, R.id.zz);
        assertEquals(View.VISIBLE, set.findViewById(R.id.khh).getVisibility());
        Backend.set(set, R.id.dz, "济南市泉城路88号 0531-8000001");
        Backend.set(set, R.id.khhjzh, "工商银行济南分行 6222000000000001");
        Backend.set(set, R.id.bz, "周末不收货");
        // Submitting saves the form and finishes the page; choosing zz is stored as receipttype 2.
        Backend.click(set, R.id.sure);
        Backend.await(set::isFinishing);
        JsonObject ext = user().getAsJsonObject("extend");
        assertEquals(2, Store.i(ext, "receipttype"));
        assertEquals("工商银行济南分行 6222000000000001", Store.s(ext, "receipt_banknumber"));

        // Opening the page again must load the saved values, with zz checked and the address and
        // note as entered.
        JibenszActivity again = (JibenszActivity) fromProfile(R.id.rl_jbsz);
        Backend.await(() -> Backend.text(again, R.id.bz).equals("周末不收货"));
        assertTrue(((RadioButton) again.findViewById(R.id.zz)).isChecked());
        assertEquals("济南市泉城路88号 0531-8000001", Backend.text(again, R.id.dz));
    }

    @Test
    public void changePassword() {
        ResetpassActivity reset = (ResetpassActivity) fromProfile(R.id.rl_xgma);
        Backend.set(reset, R.id.ymima, "123456");
        Backend.set(reset, R.id.xmima, "654321");
        Backend.set(reset, R.id.qrmima, "654321");
        Backend.click(reset, R.id.sure);
        Backend.await(reset::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Cleared so that the assertTrue below depends only on the login with the new password.
        App.islogin = false;
        logIn("654321", true);
        assertTrue(App.islogin);
    }

    @Test
    public void changePasswordChecks() {
        ResetpassActivity reset = Backend.launch(ResetpassActivity.class, new Intent());
        // Each case is old, new, confirm and the expected toast; the first case gets 密码不一致
        // although the old field is empty, so the two new fields are compared before the old one
        // is checked.
        String[][] cases = {{"", "1", "2", "密码不一致"}, {"", "", "", "旧密码不能为空"}, {"123456", "", "", "新密码不能为空"}};
        for (String[] c : cases) {
            Backend.set(reset, R.id.ymima, c[0]);
            Backend.set(reset, R.id.xmima, c[1]);
            Backend.set(reset, R.id.qrmima, c[2]);
            Backend.click(reset, R.id.sure);
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        Backend.set(reset, R.id.ymima, "111111");
        Backend.set(reset, R.id.xmima, "654321");
        Backend.set(reset, R.id.qrmima, "654321");
        Backend.click(reset, R.id.sure);
        // The wrong old password passes the local checks and is refused by the server, so the
        // toast is awaited.
        Backend.await(() -> "旧密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(reset.isFinishing());
        // The stored password stays 123456 after the refusal.
        assertEquals("123456", Store.s(user(), "password"));
    }

    @Test
    public void favourites() {
        MyscActivity sc = (MyscActivity) fromProfile(R.id.rl_wdsc);
        RecyclerView rv = sc.findViewById(R.id.rv);
        // Five favourites fit on the first page; a pull adds one more, and a refresh goes back to
        // five.
        Backend.await(() -> rv.getAdapter().getItemCount() == 5);
        Backend.pull(sc, R.id.refreshLayout, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 6);
        Backend.pull(sc, R.id.refreshLayout, true);
        Backend.await(() -> rv.getAdapter().getItemCount() == 5);
        // The newest favourite, 熟地黄 (product 12), is first, and its row opens GooddetActivity with
        // id 12.
        assertEquals("熟地黄", rowName(rv, 0));
        Backend.row(rv, 0, 0).findViewById(R.id.all).performClick();
        Intent good = Backend.next(sc, GooddetActivity.class);
        assertEquals("12", good.getStringExtra("id"));

        Backend.pull(sc, R.id.refreshLayout, false); // removing after load-more reloads from page 1
        Backend.await(() -> rv.getAdapter().getItemCount() == 6);
        // num on the first row removes that favourite; afterwards the list holds five rows again,
        // starting with 茯苓.
        Backend.row(rv, 0, 0).findViewById(R.id.num).performClick();
        Backend.await(() -> "取消收藏成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 5);
        // buyer01, UserID 1, keeps five of the six favourites in the store.
        assertEquals(5, server.store().rows("favorites", f -> Store.i(f, "UserID") == 1).size());
        assertEquals("茯苓", rowName(rv, 0));
    }

    private static String rowName(RecyclerView rv, int pos) {
        return Backend.text(Backend.row(rv, pos, 0), R.id.tvname);
    }

    private void openProfile() {
        mine = Backend.profile(MineFragment.class, "buyer01");
        main = (MainActivity) mine.getActivity();
    }

    private Activity fromProfile(int row) {
        openProfile();
        tap(mine, row);
        return Backend.follow(main);
    }

    /** buyer01 through the login screen; returns it once the answer is in. */
    private static LoginActivity logIn(String password, boolean accepted) {
        LoginActivity login = Backend.launch(LoginActivity.class, new Intent().putExtra("type", "user"));
        Backend.logIn(login, "buyer01", password, accepted);
        return login;
    }

    private JsonObject user() {
        return server.store().find("users", "UserName", "buyer01");
    }

    private static void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        // Backend.await is called with a condition that already holds, so the click passes through
        // Backend's wait before the caller checks.
        Backend.await(() -> true);
    }

    private static String text(Fragment f, int id) {
        // Reads the view through the fragment's own view, so the fragment must already be attached
        // and showing.
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }
}
