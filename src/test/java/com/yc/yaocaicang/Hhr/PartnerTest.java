/*
 * Robolectric tests of a partner's profile tab and the screens it opens, run against the stub
 * server, whose seed data Backend.fresh restores before each test. Each test starts logged in as
 * partner01, and some switch to partner02 or log in again through LoginActivity. Most taps go to
 * the profile fragment and follow the started screen. They then check what the UI shows and what
 * the server's store now holds. The fields main and mine are set only by openProfile, so tap and
 * text work only after a profile has been opened.
 */
package com.yc.yaocaicang.Hhr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.Hhr.ac.HhrjiesuanActivity;
import com.yc.yaocaicang.Hhr.ac.HhrjsActivity;
import com.yc.yaocaicang.Hhr.ac.HhrjsglActivity;
import com.yc.yaocaicang.Hhr.ac.HhrlistActivity;
import com.yc.yaocaicang.Hhr.ac.HhrmineFragment;
import com.yc.yaocaicang.Hhr.ac.HhrorderlistActivity;
import com.yc.yaocaicang.Hhr.ac.HhrsqtxActivity;
import com.yc.yaocaicang.Hhr.ac.TixianzhActivity;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.home.HomeFragment;
import com.yc.yaocaicang.login.LoginActivity;
import com.yc.yaocaicang.mine.ResetpassActivity;
import com.yc.yaocaicang.mine.ui.CustomerActivity;
import com.yc.yaocaicang.mine.ui.EdithhrActivity;
import com.yc.yaocaicang.mine.ui.MyhhrActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The partner's profile tab and the partner screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PartnerTest {
    /**
     * The stub server from fresh; assertions read its store to check what the app wrote.
     */
    private StubServer server;
    private MainActivity main;
    private HhrmineFragment mine;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // Partner01 is the default session; partner01's bank account and ledger are the rows under
        // UserID 4.
        Backend.loginAs("partner01", "partner");
    }

    @Test
    public void profileTab() {
        // Logged out first, so the login screen runs the real login and stores what it returns.
        App.islogin = false;
        LoginActivity login = Backend.launch(LoginActivity.class, new Intent().putExtra("type", "partner"));
        Backend.logIn(login, "partner01", "123456", true); // keeps the invite code the copy reads
        user("partner01").addProperty("UserTel", "13900000004"); // the header shows what user/details says now
        openProfile("partner01");
        // The phone number arrives with the user/details answer after the name, so it needs its
        // own wait.
        Backend.await(() -> text(R.id.phone).equals("13900000004"));
        assertEquals("我的邀请码HHR2024A", text(R.id.wdyqm));
        // Account management shows for partner01, while partner02 gets GONE in the test below.
        assertEquals(View.VISIBLE, mine.getView().findViewById(R.id.rl_zhgl).getVisibility());
        tap(R.id.wdyqm);
        // The copy puts only the code, without the label, on the clipboard.
        assertEquals("我的邀请码已经复制到粘贴板", ShadowToast.getTextOfLatestToast());
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HHR2024A", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // Each entry is a tap target and the screen it must start; both agreement links open
        // WebActivity.
        Object[][] rows = {{R.id.rl_khdd, HhrorderlistActivity.class}, {R.id.rl_qyjsgl, ResetpassActivity.class},
                {R.id.rl_wdsc, HhrjsglActivity.class}, {R.id.rl_khlb, CustomerActivity.class}, {R.id.rl_zhgl, MyhhrActivity.class},
                {R.id.tv_xy, WebActivity.class}, {R.id.tv_ysxy, WebActivity.class}};
        for (Object[] row : rows) {
            tap((int) row[0]);
            Intent in = Backend.next(main, (Class<?>) row[1]);
            // Backend.next checks only the class name; resolving the intent also proves the screen
            // is in the manifest.
            assertNotNull(in.getComponent() + " not in the manifest", main.getPackageManager().resolveActivity(in, 0));
        }
        tap(R.id.unlogin);
        assertFalse(App.islogin);
        // Logging out takes the app back to the home tab.
        assertTrue(Backend.shown(main) instanceof HomeFragment);
    }

    @Test
    public void subPartnerProfileBindWeChatAndCancel() {
        Backend.loginAs("partner02", "partner");
        openProfile("partner02");
        assertEquals(View.GONE, mine.getView().findViewById(R.id.rl_zhgl).getVisibility());
        tap(R.id.bd);
        // App.islogin is true here, so WXEntryActivity posts WXBD and the code is bound to this
        // account, not used to log in.
        Backend.fromWeChat("wx-partner-code");
        Backend.await(() -> text(R.id.bd).equals("换绑微信"));
        // The bound code is stored as the user's openid.
        assertEquals("wx-partner-code", Store.s(user("partner02"), "openid"));
        tap(R.id.tv_zhux);
        Backend.await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.islogin);
        // Cancelling deletes the user row itself, not just the session.
        assertNull(user("partner02"));
    }

    @Test
    public void customerOrders() {
        HhrorderlistActivity a = (HhrorderlistActivity) fromProfile(R.id.rl_khdd);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The first page holds 20 orders.
        Backend.await(() -> rv.getAdapter().getItemCount() == 20);
        View row = Backend.row(rv, 0, 0);
        assertEquals("customer09", Backend.text(row, R.id.name));
        assertEquals("113.50", Backend.text(row, R.id.price));
        assertEquals("交易成功", Backend.text(row, R.id.ddzt));
        assertEquals("未发放", Backend.text(row, R.id.zt));
        // Pulling up loads the next page, and the 2 remaining orders bring the total to 22.
        Backend.pull(a, R.id.refreshLayout, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 22);
        row = Backend.row(rv, 21, 0);
        assertEquals("YC20240301001", Backend.text(row, R.id.ddbh));
        assertEquals("已发放", Backend.text(row, R.id.zt));
        // Pulling down reloads from the first page, so the list drops back to 20.
        Backend.pull(a, R.id.refreshLayout, true);
        Backend.await(() -> rv.getAdapter().getItemCount() == 20);
    }

    @Test
    public void settlement() {
        HhrjsglActivity a = settlementScreen();
        // The bank name and the holder's name are joined by six spaces in the header.
        assertEquals("中国工商银行      赵海燕", Backend.text(a, R.id.name));
        assertEquals("300.00", Backend.text(a, R.id.djje));
        RecyclerView rv = a.findViewById(R.id.rv);
        View row = Backend.row(rv, 0, 0);
        assertEquals("提现中—冻结", Backend.text(row, R.id.txzt));
        assertEquals("-300.00", Backend.text(row, R.id.price));
        // Row 7 is the last of the 8 seeded ledger rows.
        assertEquals("订单提成", Backend.text(Backend.row(rv, 7, 0), R.id.txzt));
        Backend.copies("partner_ledger", "id", 1, 43); // 51 rows: 50 a page
        // Refreshing is needed to fetch the 43 copies just added to the store.
        Backend.pull(a, R.id.srl, true);
        Backend.await(() -> rv.getAdapter().getItemCount() == 50);
        Backend.pull(a, R.id.srl, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 51);
        assertEquals(View.VISIBLE, a.findViewById(R.id.allsz).getVisibility());
    }

    @Test
    public void withdraw() {
        // Worked numbers: balance 1286.50 − 100 = 1186.50, frozen 300.00 + 100 = 400.00, and the
        // ledger grows from 8 rows to 9.
        HhrjsglActivity js = settlementScreen();
        Backend.click(js, R.id.tx);
        HhrsqtxActivity tx = (HhrsqtxActivity) Backend.follow(js);
        assertEquals("赵海燕", Backend.text(tx, R.id.hm));
        assertEquals("6222020200001234567", Backend.text(tx, R.id.kh));
        assertEquals("可提现1286.50", ((EditText) tx.findViewById(R.id.price)).getHint().toString());
        // Index 5 of the bank dialog is 招商银行.
        pickBank(tx, 5);
        assertEquals("招商银行", Backend.text(tx, R.id.khh));
        Backend.set(tx, R.id.price, "100");
        Backend.click(tx, R.id.tx);
        Backend.await(tx::isFinishing);
        assertEquals("提现成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> Backend.text(js, R.id.price).equals("1186.50") && Backend.text(js, R.id.djje).equals("400.00"));
        RecyclerView rv = js.findViewById(R.id.rv);
        Backend.await(() -> rv.getAdapter().getItemCount() == 9);
        assertEquals("-100.00", Backend.text(Backend.row(rv, 0, 0), R.id.price));
        // The tail 4567 is the last four digits of card 6222020200001234567.
        assertEquals("提现至招商银行 尾号4567", Backend.text(Backend.row(rv, 0, 0), R.id.txr));
        // Balance is stored as a string with two decimals.
        assertEquals("1186.50", Store.s(server.store().find("partner_accounts", "UserID", 4), "Balance"));
    }

    @Test
    public void withdrawChecks() {
        // Launched directly with the extras the settlement screen passes, so these checks never
        // reach the server.
        HhrsqtxActivity tx = Backend.launch(HhrsqtxActivity.class, new Intent().putExtra("Balance", "1286.50")
                .putExtra("AccountName", "赵海燕").putExtra("BankCardNo", "6222020200001234567"));
        Backend.click(tx, R.id.tx);
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        Backend.set(tx, R.id.price, ".");                 // a decimal point typed first
        assertEquals(".", Backend.text(tx, R.id.price));
        // 5000 is over the 1286.50 available, so the field is reset to the balance, written as
        // 1286.5, and the toast shows.
        Backend.set(tx, R.id.price, "5000");
        assertEquals("提现金额不能大于可提现接", ShadowToast.getTextOfLatestToast());
        assertEquals("1286.5", Backend.text(tx, R.id.price));
        // Still the 8 seeded rows: no withdrawal was sent.
        assertEquals(8, server.store().list("partner_ledger").size());
    }

    @Test
    public void withdrawalAccount() {
        HhrjsglActivity js = settlementScreen();
        Backend.click(js, R.id.name);
        TixianzhActivity acc = (TixianzhActivity) Backend.follow(js);
        assertEquals("中国工商银行", Backend.text(acc, R.id.khh));
        assertEquals("郑州花园路支行", Backend.text(acc, R.id.khzh));
        Backend.set(acc, R.id.hm, "");
        Backend.click(acc, R.id.tx);
        // The holder's name is checked before the card number.
        assertEquals("户名不能为空", ShadowToast.getTextOfLatestToast());
        Backend.set(acc, R.id.hm, "赵海燕");
        Backend.set(acc, R.id.kh, "");
        Backend.click(acc, R.id.tx);
        assertEquals("卡号不能为空", ShadowToast.getTextOfLatestToast());
        // Index 3 of the bank dialog is 中国建设银行, which the header shows later.
        pickBank(acc, 3);
        Backend.set(acc, R.id.khzh, "郑州金水支行");
        Backend.set(acc, R.id.kh, "6217000010002223334");
        Backend.click(acc, R.id.tx);
        Backend.await(acc::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The settlement header reloads when the account screen closes.
        Backend.await(() -> Backend.text(js, R.id.name).equals("中国建设银行      赵海燕"));
        JsonObject row = server.store().find("partner_accounts", "UserID", 4);
        assertEquals("6217000010002223334", Store.s(row, "BankCardNo"));
        assertEquals("郑州金水支行", Store.s(row, "BankAddrText"));
    }

    @Test
    public void customers() {
        CustomerActivity a = (CustomerActivity) fromProfile(R.id.rl_khlb);
        RecyclerView rv = a.findViewById(R.id.rv);
        // The same paging as the orders test: 20 first, 22 after loading more.
        Backend.await(() -> rv.getAdapter().getItemCount() == 20);
        View row = Backend.row(rv, 0, 0);
        assertEquals("customer22", Backend.text(row, R.id.name));
        assertEquals("联系人：唐卫国", Backend.text(row, R.id.linkman));
        assertEquals("电话：13900000022", Backend.text(row, R.id.phone));
        Backend.pull(a, R.id.srefre, false);
        Backend.await(() -> rv.getAdapter().getItemCount() == 22);
        Backend.pull(a, R.id.srefre, true);
        Backend.await(() -> rv.getAdapter().getItemCount() == 20);
    }

    @Test
    public void subPartners() {
        MyhhrActivity a = (MyhhrActivity) fromProfile(R.id.rl_zhgl);
        RecyclerView rv = a.findViewById(R.id.rv);
        // partner01 starts with two sub-partners.
        Backend.await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("合伙人（共2人）", Backend.text(a, R.id.tv_ddzt));
        Backend.click(a, R.id.tj);
        EdithhrActivity add = (EdithhrActivity) Backend.follow(a);
        Backend.set(add, R.id.name, "钱文华");
        Backend.set(add, R.id.phone, "13800000007");
        // qylx is the commission ratio, later shown as "提成比例：6".
        Backend.set(add, R.id.qylx, "4");
        Backend.set(add, R.id.yhm, "partner04");
        Backend.set(add, R.id.pass, "123456");
        Backend.set(add, R.id.cfpass, "123456");
        Backend.click(add, R.id.tij);
        Backend.await(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> Backend.text(a, R.id.tv_ddzt).equals("合伙人（共3人）"));
        // A sub-partner added here is stored with the partner group.
        assertEquals("partner", Store.s(user("partner04"), "UserGroup"));

        // The new sub-partner is the third row, after the two seeded ones.
        Backend.row(rv, 2, 0).findViewById(R.id.rlall).performClick();
        EdithhrActivity edit = (EdithhrActivity) Backend.follow(a);
        assertEquals("钱文华", Backend.text(edit, R.id.name));
        assertEquals("13800000007", Backend.text(edit, R.id.phone));
        Backend.set(edit, R.id.qylx, "6");
        Backend.click(edit, R.id.tij);
        Backend.await(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        Backend.await(() -> Backend.text(Backend.row(rv, 2, 0), R.id.price).equals("提成比例：6"));
        // The form's name is stored as linkman and the phone as UserTel.
        assertEquals("钱文华", Store.s(user("partner04"), "linkman"));
        assertEquals("13800000007", Store.s(user("partner04"), "UserTel"));
    }

    @Test
    public void subPartnerNameTaken() {
        EdithhrActivity add = Backend.launch(EdithhrActivity.class, new Intent());
        // buyer01 already exists in the seed data.
        Backend.set(add, R.id.yhm, "buyer01");
        Backend.set(add, R.id.pass, "123456");
        Backend.set(add, R.id.cfpass, "123456");
        Backend.set(add, R.id.qylx, "4");
        Backend.click(add, R.id.tij);
        Backend.await(() -> "用户名已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        // Exactly one buyer01 remains, so the refused add wrote nothing.
        assertEquals(1, server.store().rows("users", u -> Store.s(u, "UserName").equals("buyer01")).size());
    }

    @Test
    public void unstartedScreensOpen() { // registered, though nothing in the app starts them
        for (Class<? extends Activity> type : List.of(HhrjiesuanActivity.class, HhrjsActivity.class, HhrlistActivity.class)) {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
            // Each screen must be declared in the manifest and must stay open once started.
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(in, 0));
            assertFalse(Backend.launch(type, in).isFinishing());
        }
    }

    /**
     * Opens a new MainActivity on the profile tab and waits until the name has loaded; every other
     * helper that uses main or mine depends on it.
     */
    private void openProfile(String name) {
        mine = Backend.profile(HhrmineFragment.class, name);
        main = (MainActivity) mine.getActivity();
    }

    /**
     * It waits for partner01's name, so it works only while partner01 is logged in.
     */
    private Activity fromProfile(int id) {
        openProfile("partner01");
        tap(id);
        return Backend.follow(main);
    }

    /**
     * Ready once the 8 seeded ledger rows and the 1286.50 balance have arrived.
     */
    private HhrjsglActivity settlementScreen() {
        HhrjsglActivity a = (HhrjsglActivity) fromProfile(R.id.rl_wdsc);
        RecyclerView rv = a.findViewById(R.id.rv);
        Backend.await(() -> rv.getAdapter().getItemCount() == 8 && Backend.text(a, R.id.price).equals("1286.50"));
        return a;
    }

    /**
     * Opens the bank list and picks the item at index, counting from 0.
     */
    private static void pickBank(Activity a, int index) {
        Backend.click(a, R.id.khh);
        Backend.pick(index);
    }

    /**
     * Returns null when no user has that name; the cancel test relies on this.
     */
    private JsonObject user(String name) {
        return server.store().find("users", "UserName", name);
    }

    /**
     * Like Backend.tap, but the view is looked up in the profile fragment's view, not the
     * activity's.
     */
    private void tap(int id) {
        mine.getView().findViewById(id).performClick();
        Backend.await(() -> true);
    }

    private String text(int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

}
