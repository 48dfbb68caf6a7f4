/*
 * Drives the supplier's and manufacturer's screens under Robolectric against a stub server that
 * setUp replaces before every test, logged in as the supplier unless a test logs in again. Profile
 * tests tap each row of the profile fragment and check which activity the tap starts and with
 * which extra. The other tests open a screen from that profile, wait on list counts or texts with
 * await, act on list rows, and then assert on toasts, screen texts and the rows the server's store
 * holds. openProfile sets the shared fields main and mine, and tap and rows read them, so a
 * profile must be opened, directly or through fromProfile, before either is used.
 */
package com.yc.yaocaicang.gys;

import static com.yc.yaocaicang.Backend.*;
import static com.yc.yaocaicang.R.id.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.yc.yaocaicang.*;
import com.yc.yaocaicang.cgs.ac.*;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.mine.*;
import com.yc.yaocaicang.mine.ui.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

import stubserver.*;

/** The supplier's and the manufacturer's profile, sales, order review, products, settlement and sub-accounts. */
@RunWith(RobolectricTestRunner.class)
public class SellerTest {
    /**
     * The stub backend for the current test; tests use its store to seed rows, drop whole keys and
     * read back what the screens wrote.
     */
    private StubServer server;
    private MainActivity main;
    /**
     * The profile fragment opened last; tap clicks views inside it, and account checks that
     * logging out hides it.
     */
    private Fragment mine;

    @Before
    public void setUp() {
        // A new server per test keeps rows changed by one test, such as a closed order or removed
        // accounts, from reaching the next test.
        server = Backend.fresh();
        Backend.loginAs("supplier01", "pharmacy");
    }

    @Test
    public void supplierProfile() {
        openProfile(GysmineFragment.class, "supplier01");
        // rows reads this list left to right: a Class sets the expected screen, an id is tapped,
        // and a String after an id is an extra key followed by its expected value. For example
        // rl_dfk, "pos", 2 expects OrderListActivity with extra pos equal to the Integer 2, while
        // rl_fpgl is followed by a Class, so only its screen is checked.
        rows(OrderListActivity.class, rl_dfk, "pos", 2, rl_dfh, "pos", 4, rlmore, "pos", 0, rl_dsh, "pos", 5,
                SellActivity.class, rl_thtk, "pos", 4, rl_dch, "pos", 2, rl_ych, "pos", 3, AptitudeActivity.class, rl_zzgl, "type", "pharmacy",
                ManageListsActivity.class, rl_hsz, "type", "5", rl_wsh, "type", "3", rl_more3, OrderCommentActivity.class, rl_ddpl, "pos", 0,
                MyCouponListActivity.class, rl_wdyhq, "pos", 0, FplistActivity.class, rl_fpgl, CgstsActivity.class, rl_tsgl,
                AddresslistActivity.class, rl_shdz, TuihuoActivity.class, rl_tk, MyscActivity.class, rl_wdsc, ResetpassActivity.class, rl_xgma,
                WebActivity.class, tv_xy, "title", "服务协议", tv_ysxy, "title", "隐私权限");
        // account logs out first, so it has to run after every row check.
        account(GysmineFragment.class, "supplier01", "pharmacy");
    }

    @Test
    public void manufacturerProfile() {
        // Logs in again over setUp's supplier, so the header and account checks use the
        // manufacturer's user row.
        Backend.loginAs("maker01", "manufacturer");
        openProfile(ScqymineFragment.class, "maker01");
        rows(SellActivity.class, rl_xsdsh, "pos", 1, rl_dch, "pos", 2, rl_ych, "pos", 3, rl_thtk, "pos", 4, rl_more2, iv_more2,
                ManageListsActivity.class, rl_wsh, "type", "3", rl_csz, "type", "1", rl_dsj, "type", "2", rl_hsz, "type", "5", iv_more3, rl_more3,
                ZzglActivity.class, rl_zhgl, JiesuanActivity.class, rl_qyjsgl, ResetpassActivity.class, rl_xgml,
                AptitudeActivity.class, rl_zzgl, "type", "manufacturer", WebActivity.class, tv_xy, "title", "服务协议", tv_ysxy, "title", "隐私权限");
        account(ScqymineFragment.class, "maker01", "manufacturer");
    }

    @Test
    public void sales() {
        // Adds 14 copies of order 14 to the shop's 7 orders, giving 21: the first page shows 20
        // and a load-more adds the 21st.
        Backend.copies("orders", "OrderID", 14, 14); // 7 + 14 orders of the shop: 20 a page
        Activity sell = fromProfile(R.id.rl_more2);
        RecyclerView all = list(sell, 0);
        await(() -> count(all) == 20);
        assertEquals("订单提交成功，等待卖家审核", text(row(all, 0, 0), R.id.type));
        // The list's parent is the refresh layout; false asks for the next page rather than a
        // refresh, as pages uses it.
        Backend.pull((ViewGroup) all.getParent(), false);
        await(() -> count(all) == 21);
        press(all, 0, R.id.ddxq);
        // follow returns the screen started by the row's detail button, which then loads the order
        // and its one goods line.
        Activity det = follow(sell);
        await(() -> text(det, R.id.ddbh).equals("YC202504180001"));
        assertEquals(1, ((RecyclerView) det.findViewById(R.id.rv2)).getAdapter().getItemCount());

        // Tab 3 holds shipped orders, and its logistics button passes the order code to the
        // tracking screen.
        RecyclerView shipped = list(sell, 3);
        await(() -> count(shipped) == 2);
        press(shipped, 0, R.id.wlxq);
        assertEquals("YC202504090001", next(sell, WlxqActivity.class).getStringExtra("OrderCode"));

        RecyclerView refunds = list(sell, 4);
        await(() -> count(refunds) == 1);
        press(refunds, 0, R.id.ddxq);
        Intent refund = next(sell, TuihdetActivity.class);
        assertEquals("YC202503150001", refund.getStringExtra("code"));
        // The refund detail is launched from the captured intent, so it loads the same refund
        // code.
        RecyclerView lines = launch(TuihdetActivity.class, refund).findViewById(R.id.rv);
        await(() -> count(lines) == 1);
        assertEquals("20", text(row(lines, 0, 0), R.id.num)); // the goods count

        RecyclerView complaints = list(sell, 5);
        await(() -> count(complaints) == 2);
        press(complaints, 0, R.id.ddxq);
        Activity ts = follow(sell);
        click(ts, R.id.ckdd);
        assertEquals("YC202504090001", next(ts, SellorderdetActivity.class).getStringExtra("OrderCode"));
        // Refunds start with 1 row and complaints with 2, so 15 and 14 copies both give 16 rows: a
        // refresh shows 15 and a load-more shows 16.
        pages(tab(sell, 4).getView(), "refunds", "ID", 15);
        pages(tab(sell, 5).getView(), "complaints", "OCID", 14);
        // Tab 2 still loads its single row after the other tabs have been paged and their keys
        // dropped.
        await(() -> count(list(sell, 2)) == 1); // 待发货
    }

    @Test
    public void rejectOrder() {
        Activity sell = fromProfile(R.id.rl_xsdsh);
        View page = tab(sell, 1).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        await(() -> count(rv) == 1);
        press(rv, 0, R.id.shdd);
        Activity v = follow(sell);
        // Waits until the reason field shows its first reason and the order code has loaded, so
        // the later pick replaces a loaded default.
        await(() -> text(v, R.id.shsbyy).equals("库存不足") && text(v, R.id.ddbh).equals("YC202504180001"));
        click(v, R.id.shsbyy);
        // Index 2 chooses the reason that the store then keeps inside the closed order, as the
        // next assertion checks.
        pick(2);
        click(v, R.id.shsb);
        await(v::isFinishing);
        JsonObject o = find("orders", "OrderCode", "YC202504180001");
        assertEquals("TRADE_CLOSED", Store.s(o, "OrderStatus"));
        assertTrue(o.toString().contains("卖家审核不通过：无法配送到收货地区"));
        // The rejected order was the only one awaiting review, so the refresh ends on the empty
        // view.
        Backend.pull((ViewGroup) page.findViewById(R.id.srefre), true);
        await(() -> page.findViewById(R.id.nolist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void passOrder() {
        Backend.loginAs("maker01", "manufacturer");
        // The review screen is launched directly with the order code, as the manufacturer, without
        // going through a list.
        SellverifydetActivity v = launch(SellverifydetActivity.class, new Intent().putExtra("OrderCode", "YC202504170001"));
        await(() -> text(v, R.id.ddbh).equals("YC202504170001"));
        click(v, R.id.shtg);
        await(v::isFinishing);
        // Switches to the buyer who placed the order to see the status that approval leaves
        // behind.
        Backend.loginAs("buyer01", "user");
        OrderdetActivity det = launch(OrderdetActivity.class, new Intent().putExtra("OrderCode", "YC202504170001"));
        await(() -> text(det, R.id.orderstatus).equals("待付款"));
    }

    @Test
    public void productManagement() {
        Activity m = fromProfile(R.id.rl_dsj);
        RecyclerView rv = m.findViewById(R.id.rv);
        await(() -> count(rv) == 2 && text(row(rv, 0, 0), R.id.tvname).equals("川芎"));
        press(rv, 0, R.id.sjcp);
        // Listing a pending product removes it from this tab, 2 rows to 1; recycling the next one
        // leaves 0.
        await(() -> "上架成功".equals(toast()) && count(rv) == 1);
        press(rv, 0, R.id.sccp);
        await(() -> "回收成功".equals(toast()) && count(rv) == 0);

        click(m, R.id.tv_dsho);
        await(() -> count(rv) == 2);
        press(rv, 0, R.id.xgcp);
        // Removing a product from this tab keeps its row and sets ManageState 2 in the store.
        await(() -> "移除成功".equals(toast()) && count(rv) == 1);
        assertEquals(2, Store.i(find("manage_products", "ProductID", 102), "ManageState"));

        click(m, R.id.csz);
        // The on-sale tab has 6 rows; delisting one drops it to 5 and deletes product 2 from the
        // products key.
        await(() -> count(rv) == 6);
        press(rv, 0, R.id.xjcp);
        await(() -> "下架成功".equals(toast()) && count(rv) == 5);
        assertNull(find("products", "ProductID", 2));
        press(rv, 0, R.id.item);
        // After the delisting, tapping the first row opens the goods detail for product 4.
        assertEquals("4", next(m, GooddetActivity.class).getStringExtra("id"));
        // One copy of managed product 104 gives the unreviewed tab its single row.
        copies("manage_products", "ProductID", 104, 1);
        click(m, R.id.tv_wsh);
        await(() -> count(rv) == 1);
        click(m, R.id.tv_dfh);
        await(() -> count(rv) == 2);
    }

    @Test
    public void editProduct() {
        Activity m = fromProfile(R.id.rl_csz);
        RecyclerView rv = m.findViewById(R.id.rv);
        await(() -> count(rv) == 5);
        press(rv, 1, R.id.xgcp);
        Activity e = follow(m);
        // Waits for the stored expiry date, so the date set below replaces a loaded value.
        await(() -> text(e, R.id.time).equals("2026-05-28"));
        set(e, R.id.zjhsj, "66.5");
        set(e, R.id.kc, "450");
        click(e, R.id.time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 0 is January; the field then shows month and day
        // unpadded, while the store keeps them zero-padded.
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(e, R.id.time).equals("2027-1-15"));
        click(e, R.id.tij);
        await(e::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject g = find("products", "ProductID", 4);
        // The price typed as 66.5 is stored with two decimals, as 66.50.
        assertEquals("66.50 450 2027-01-15", Store.s(g, "ZhengJianHanShuiPrice") + " " + Store.s(g, "ProductStock") + " " + Store.s(g, "ValidUntil"));

        g.remove("ValidUntil"); // a product without an expiry date: the picker opens at today
        EditdetActivity again = launch(EditdetActivity.class, new Intent().putExtra("id", "4"));
        // A product without the field shows the literal text null.
        await(() -> text(again, R.id.time).equals("null"));
        click(again, R.id.time);
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Only the year is compared, which keeps the check independent of the day the test runs.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getDatePicker().getYear());
        click(again, R.id.back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void settlementAccounts() {
        Activity js = fromProfile(R.id.rl_jsgl);
        RecyclerView rv = js.findViewById(R.id.rv);
        await(() -> count(rv) == 2);
        press(rv, 1, R.id.rlall);
        Activity d = follow(js);
        // Row 1 is the personal account, which is the account edited and stored as ID 2.
        assertEquals("个人账户", text(d, R.id.name));
        click(d, R.id.blakname);
        pick(5);
        assertEquals("招商银行", text(d, R.id.blakname));
        set(d, R.id.khhzh, "6225880000000001");
        // Only the first account field is filled here, so the two account entries differ and the
        // mismatch check fires first.
        click(d, R.id.tj);
        assertEquals("两次输入账号不一致", toast());
        set(d, R.id.khrxm, "6225880000000001");
        set(d, R.id.khzhmc, "");
        // With the entries matching, the empty account-name field is the next check to fail.
        click(d, R.id.tj);
        assertEquals("开户名没有填写", toast());
        set(d, R.id.khzhmc, "李秀兰");
        click(d, R.id.tj);
        await(d::isFinishing);
        assertEquals("6225880000000001", Store.s(find("seller_accounts", "ID", 2), "BankCardNumber"));
        // The list reloads after the edit, and row 1 shows the bank chosen with pick(5).
        await(() -> text(row(rv, 1, 0), R.id.name).equals("招商银行"));
    }

    @Test
    public void incomeStatement() {
        Activity js = fromProfile(R.id.rl_jsgl);
        View szmx = tab(js, 1).getView();
        RecyclerView rv = szmx.findViewById(R.id.rv);
        // Income lines come 15 a page: load-more gives 16 and a refresh goes back to 15.
        await(() -> count(rv) == 15);
        Backend.pull(js, R.id.smallLabel, false);
        await(() -> count(rv) == 16);
        Backend.pull(js, R.id.smallLabel, true);
        await(() -> count(rv) == 15);
        szmx.findViewById(R.id.checkbox).performClick();
        pick(0);
        // Choosing filter 0 limits the list to 2 rows and sets the filter label.
        await(() -> count(rv) == 2 && text(szmx, R.id.jsname).equals("未结算"));
    }

    @Test
    public void withdraw() {
        Activity js = fromProfile(R.id.rl_jsgl);
        View k = tab(js, 2).getView();
        await(() -> text(k, R.id.ktxje).equals("8424.98"));
        assertEquals("12424.98 1000.0", text(k, R.id.zje) + " " + text(k, R.id.djje));
        k.findViewById(R.id.tx).performClick();
        Activity tx = follow(js);
        await(() -> text(tx, R.id.zhxz).contains("6222021306000000021"));
        click(tx, R.id.zhxz);
        pick(1);
        assertEquals("中国建设银行李秀兰6217001306000000022", text(tx, R.id.zhxz));
        set(tx, R.id.txje, "9000");
        // 9000 is more than the 8424.98 available, so the screen toasts and writes the available
        // amount into the field instead.
        assertEquals("提现金额不能超过可提现金额", toast());
        assertEquals("8424.98", text(tx, R.id.txje));
        set(tx, R.id.txje, "500");
        click(tx, R.id.tx);
        await(tx::isFinishing);
        // The new request is withdrawal 3, after the 2 seeded ones, and uses account 2, the one
        // chosen with pick(1).
        assertEquals(2, Store.i(find("seller_withdrawals", "id", 3), "accountId"));

        View k2 = tab(launch(JiesuanActivity.class, new Intent()), 2).getView();
        RecyclerView rv = k2.findViewById(R.id.rv);
        // Withdrawing 500 moves it from available to frozen: 8424.98 becomes 7924.98 and 1000.0
        // becomes 1500.0, and the new request heads a list of 3.
        await(() -> text(k2, R.id.ktxje).equals("7924.98") && count(rv) == 3);
        assertEquals("1500.0 500.00审核中", text(k2, R.id.djje) + " " + text(row(rv, 0, 0), R.id.sqtxje) + text(row(rv, 0, 0), R.id.zt));
    }

    @Test
    public void withdrawNeedsAccount() {
        // Dropping the whole key makes the account list load empty.
        server.store().db.remove("seller_accounts");
        TixianActivity tx = launch(TixianActivity.class, new Intent().putExtra("num", "8424.98"));
        await(() -> !ShadowDialog.getLatestDialog().isShowing()); // the (empty) account list is in
        set(tx, R.id.txje, "100");
        click(tx, R.id.tx);
        assertEquals("请先添加账号", toast());
        // The refused request adds no row, so the 2 seeded withdrawals remain.
        assertEquals(2, server.store().list("seller_withdrawals").size());
    }

    @Test
    public void subAccounts() {
        RecyclerView rv = fromProfile(R.id.rl_zxpl).findViewById(R.id.rv);
        await(() -> count(rv) == 2);
        // Joins the first row's name with the second row's phone, so one assertion covers both
        // rows.
        assertEquals("supplier01_cw 13800000022", text(row(rv, 0, 0), R.id.name) + " " + text(row(rv, 1, 0), R.id.phone));
    }

    @Test
    public void unstartedScreensOpen() { // registered, though nothing in the app starts them
        for (Class<? extends Activity> type : List.of(SellnoActivity.class, ScqyzzActivity.class)) {
            Intent in = new Intent(RuntimeEnvironment.getApplication(), type);
            // A non-null resolve means the manifest declares the activity; the launch then shows
            // it does not finish at once.
            assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(in, 0));
            assertFalse(launch(type, in).isFinishing());
        }
    }

    private void openProfile(Class<? extends Fragment> type, String name) {
        // Sets mine and, from its host activity, main; tap and rows use both.
        mine = Backend.profile(type, name);
        main = (MainActivity) mine.getActivity();
    }

    private Activity fromProfile(int id) {
        // Always opens the supplier's fragment, whoever is logged in, then returns the screen the
        // tapped row starts.
        openProfile(GysmineFragment.class, "supplier01");
        tap(id);
        return follow(main);
    }

    /** Taps rows (screen, id[, key, value], id, ..., screen, ...): each starts the screen, with the extra. */
    private void rows(Object... r) {
        // Stays null until the first Class, so the list must start with a Class.
        Class<?> type = null;
        for (int i = 0; i < r.length; i++) {
            if (r[i] instanceof Class) {
                type = (Class<?>) r[i];
                continue;
            }
            tap((int) r[i]);
            Intent in = next(main, type);
            assertNotNull(main.getPackageManager().resolveActivity(in, 0));
            // When a String follows the id, r[i+1] is the key and r[i+2] the value; (i += 2) - 1
            // still reads the key and moves i past the pair. assertEquals compares boxed types, so
            // an Integer 2 never matches a String "2".
            if (i + 1 < r.length && r[i + 1] instanceof String) assertEquals(r[i + 2], in.getExtras().get((String) r[(i += 2) - 1]));
        }
    }

    /** Log out; logged in again: the header, bind WeChat, cancel the account. */
    private void account(Class<? extends Fragment> type, String name, String group) {
        tap(unlogin);
        // Logging out clears App.islogin and hides the profile, before the same user logs in
        // again.
        assertFalse(App.islogin);
        assertTrue(mine.isHidden());
        loginAs(name, group);
        openProfile(type, name);
        JsonObject u = find("users", "UserName", name);
        // Before binding, the header shows the stored phone and the bind label together.
        assertEquals(Store.s(u, "UserTel") + "绑定微信", text(mine.getView(), phone) + text(mine.getView(), bd));
        tap(bd);
        fromWeChat(name);
        await(() -> text(mine.getView(), bd).equals("换绑微信"));
        // Binding writes the user name as the stored openid, which the assertion checks.
        assertEquals(name, Store.s(u, "openid"));
        tap(tv_zhux); // a late bind answer may toast after it
        // showedToast accepts any toast shown, not only the latest one, which a late bind answer
        // could replace.
        await(() -> ShadowToast.showedToast("账号已注销"));
        assertFalse(App.islogin);
        // Cancelling the account logs out and deletes the user row.
        assertNull(find("users", "UserName", name));
    }

    /** n copies of row 1 more: refresh, load more (15 a page); none: the empty view. */
    private void pages(View page, String key, String idField, int n) {
        RecyclerView rv = page.findViewById(R.id.rv);
        ViewGroup srl = (ViewGroup) rv.getParent();
        // Seeds n copies of row 1, which callers pick so that there are 16 rows in all.
        copies(key, idField, 1, n);
        pull(srl, true);
        await(() -> count(rv) == 15);
        pull(srl, false);
        await(() -> count(rv) == 16);
        // With the key gone, the refresh finds nothing and shows the empty view.
        server.store().db.remove(key);
        pull(srl, true);
        await(() -> page.findViewById(nolist).getVisibility() == View.VISIBLE);
    }

    private void tap(int id) {
        mine.getView().findViewById(id).performClick();
        // An await on true, used after each tap as a settle step before the next check.
        await(() -> true);
    }

    private JsonObject find(String key, String field, Object id) {
        return server.store().find(key, field, id);
    }

    private static void press(RecyclerView rv, int pos, int id) {
        row(rv, pos, id).performClick();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static Fragment tab(Activity a, int tab) {
        ViewPager vp = a.findViewById(R.id.vp_view);
        vp.setCurrentItem(tab);
        await(() -> true);
        // Switches the pager first, so the fragment for that index is shown before the caller
        // reads its view.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab);
    }

    private static RecyclerView list(Activity a, int tab) {
        // The list inside the given pager tab of a sales-style screen.
        return tab(a, tab).getView().findViewById(R.id.rv);
    }

}
