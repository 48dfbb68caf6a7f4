package com.yc.yaocaicang.gys;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.follow;
import static com.yc.yaocaicang.Backend.launch;
import static com.yc.yaocaicang.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.mine.DialogActivity;
import com.yc.yaocaicang.mine.ui.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** Issue 9: the supplier's and the manufacturer's profile, sales, order review, products, settlement and sub-accounts. */
@RunWith(RobolectricTestRunner.class)
public class SellerTest {
    private StubServer server;
    private MainActivity main;
    private Fragment mine;

    @Before
    public void setUp() {
        server = Backend.fresh();
        Backend.loginAs("supplier01", "pharmacy");
    }

    @Test
    public void supplierProfile() {
        openProfile(GysmineFragment.class, "supplier01");
        assertEquals("13800000002", txt(mine.getView(), R.id.phone));
        rows(R.id.rl_dfk, OrderListActivity.class, "pos", 2, R.id.rl_dfh, OrderListActivity.class, "pos", 4,
                R.id.rl_more2, SellActivity.class, "type", "0", R.id.rl_thtk, SellActivity.class, "pos", 4,
                R.id.rl_more3, ManageListsActivity.class, null, null, R.id.rl_hsz, ManageListsActivity.class, "type", "5",
                R.id.rl_zxpl, ZzglActivity.class, null, null, R.id.rl_jsgl, JiesuanActivity.class, null, null,
                R.id.rl_zzgl, AptitudeActivity.class, "type", "pharmacy", R.id.tv_xy, WebActivity.class, "title", "服务协议");
        tap(R.id.unlogin);
        assertFalse(App.islogin);
        assertTrue(mine.isHidden());
    }

    @Test
    public void manufacturerProfile() {
        Backend.loginAs("maker01", "manufacturer");
        openProfile(ScqymineFragment.class, "maker01");
        rows(R.id.rl_more2, SellActivity.class, null, null, R.id.rl_xsdsh, SellActivity.class, "pos", 1,
                R.id.rl_wsh, ManageListsActivity.class, "type", "3", R.id.rl_zhgl, ZzglActivity.class, null, null,
                R.id.rl_qyjsgl, JiesuanActivity.class, null, null, R.id.rl_zzgl, AptitudeActivity.class, "type", "manufacturer");
        tap(R.id.bd);
        Backend.fromWeChat("wx-maker");
        await(() -> txt(mine.getView(), R.id.bd).equals("换绑微信"));
        assertEquals("wx-maker", Store.s(user("maker01"), "openid"));
        tap(R.id.tv_zhux);
        await(() -> "账号已注销".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(App.islogin);
        assertNull(user("maker01"));
    }

    @Test
    public void sales() {
        SellActivity sell = (SellActivity) fromProfile(R.id.rl_more2);
        RecyclerView all = list(sell, SellFragment.class, 0);
        await(() -> all.getAdapter().getItemCount() == 7);
        assertEquals("订单提交成功，等待卖家审核", txt(row(all, 0), R.id.type));
        Backend.pull((ViewGroup) all.getParent(), false);
        await(() -> all.getAdapter().getItemCount() == 7);
        row(all, 0).findViewById(R.id.ddxq).performClick();
        SellorderdetActivity det = (SellorderdetActivity) follow(sell);
        await(() -> text(det, R.id.ddbh).equals("YC202504180001"));
        assertEquals(1, ((RecyclerView) det.findViewById(R.id.rv2)).getAdapter().getItemCount());

        RecyclerView shipped = list(sell, SellFragment.class, 3);
        await(() -> shipped.getAdapter().getItemCount() == 2);
        row(shipped, 0).findViewById(R.id.wlxq).performClick();
        assertEquals("YC202504090001", ((WlxqActivity) follow(sell)).getIntent().getStringExtra("OrderCode"));

        RecyclerView refunds = list(sell, SalesreturnFragment.class, 4);
        await(() -> refunds.getAdapter().getItemCount() == 1);
        row(refunds, 0).findViewById(R.id.ddxq).performClick();
        assertEquals("YC202503150001", ((TuihdetActivity) follow(sell)).getIntent().getStringExtra("code"));

        RecyclerView complaints = list(sell, ComplainFragment.class, 5);
        await(() -> complaints.getAdapter().getItemCount() == 2);
        row(complaints, 0).findViewById(R.id.ddxq).performClick();
        CgstousdetActivity ts = (CgstousdetActivity) follow(sell);
        assertEquals("YC202504090001", text(ts, R.id.ddbh));
        click(ts, R.id.ckdd);
        assertEquals("YC202504090001", next(SellorderdetActivity.class, ts).getStringExtra("OrderCode"));
    }

    @Test
    public void rejectOrder() {
        SellActivity sell = (SellActivity) fromProfile(R.id.rl_xsdsh);
        assertEquals(1, ((ViewPager) sell.findViewById(R.id.vp_view)).getCurrentItem());
        View page = tab(sell, SellFragment.class, 1).getView();
        RecyclerView rv = page.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 1);
        row(rv, 0).findViewById(R.id.shdd).performClick();
        SellverifydetActivity v = (SellverifydetActivity) follow(sell);
        await(() -> text(v, R.id.shsbyy).equals("库存不足") && text(v, R.id.ddbh).equals("YC202504180001"));
        click(v, R.id.shsbyy);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        click(v, R.id.shsb);
        await(v::isFinishing);
        JsonObject o = server.store().find("orders", "OrderCode", "YC202504180001");
        assertEquals("TRADE_CLOSED", Store.s(o, "OrderStatus"));
        assertTrue(o.toString().contains("卖家审核不通过：无法配送到收货地区"));
        Backend.pull((ViewGroup) page.findViewById(R.id.srefre), true);
        await(() -> page.findViewById(R.id.nolist).getVisibility() == View.VISIBLE);
    }

    @Test
    public void passOrder() {
        Backend.loginAs("maker01", "manufacturer");
        SellverifydetActivity v = launch(SellverifydetActivity.class, new Intent().putExtra("OrderCode", "YC202504170001"));
        await(() -> text(v, R.id.ddbh).equals("YC202504170001"));
        click(v, R.id.shtg);
        await(v::isFinishing);
        Backend.loginAs("buyer01", "user");
        OrderdetActivity det = launch(OrderdetActivity.class, new Intent().putExtra("OrderCode", "YC202504170001"));
        await(() -> text(det, R.id.orderstatus).equals("待付款"));

        Backend.loginAs("supplier01", "pharmacy");
        SellverifydetActivity closed = launch(SellverifydetActivity.class, new Intent().putExtra("OrderCode", "YC202503180001"));
        await(() -> text(closed, R.id.shsbyy).equals("库存不足") && text(closed, R.id.ddbh).equals("YC202503180001"));
        click(closed, R.id.shtg);
        await(closed::isFinishing);
        assertEquals("TRADE_CLOSED", Store.s(server.store().find("orders", "OrderCode", "YC202503180001"), "OrderStatus"));
    }

    @Test
    public void productManagement() {
        ManageListsActivity m = (ManageListsActivity) fromProfile(R.id.rl_dsj);
        RecyclerView rv = m.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2 && txt(row(rv, 0), R.id.tvname).equals("川芎"));
        row(rv, 0).findViewById(R.id.sjcp).performClick();
        await(() -> "上架成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 1);
        assertNotNull(server.store().find("products", "ProductID", 101));
        row(rv, 0).findViewById(R.id.sccp).performClick();
        await(() -> "回收成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 0);

        click(m, R.id.tv_dsho);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("还原商品", txt(row(rv, 0), R.id.xgcp));
        row(rv, 0).findViewById(R.id.xgcp).performClick();
        await(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 1);
        assertEquals(2, Store.i(server.store().find("manage_products", "ProductID", 102), "ManageState"));

        click(m, R.id.csz);
        await(() -> rv.getAdapter().getItemCount() == 6);
        row(rv, 0).findViewById(R.id.xjcp).performClick();
        await(() -> "下架成功".equals(ShadowToast.getTextOfLatestToast()) && rv.getAdapter().getItemCount() == 5);
        assertNull(server.store().find("products", "ProductID", 2));
        row(rv, 0).findViewById(R.id.item).performClick();
        assertEquals("4", next(GooddetActivity.class, m).getStringExtra("id"));
        click(m, R.id.tv_wsh);
        await(() -> rv.getAdapter().getItemCount() == 1 && txt(row(rv, 0), R.id.tvname).equals("桔梗"));
    }

    @Test
    public void editProduct() {
        ManageListsActivity m = (ManageListsActivity) fromProfile(R.id.rl_csz);
        RecyclerView rv = m.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 5);
        row(rv, 1).findViewById(R.id.xgcp).performClick();
        EditdetActivity e = (EditdetActivity) follow(m);
        await(() -> text(e, R.id.time).equals("2026-05-28"));
        set(e, R.id.zjhsj, "66.5");
        set(e, R.id.kc, "450");
        click(e, R.id.time);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2027, 0, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> text(e, R.id.time).equals("2027-1-15"));
        click(e, R.id.tij);
        await(e::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        JsonObject g = server.store().find("products", "ProductID", 4);
        assertEquals("66.50 450 2027-01-15", Store.s(g, "ZhengJianHanShuiPrice") + " " + Store.s(g, "ProductStock") + " " + Store.s(g, "ValidUntil"));

        EditdetActivity again = launch(EditdetActivity.class, new Intent().putExtra("id", "4"));
        await(() -> text(again, R.id.zjhsj).equals("66.50"));
        set(again, R.id.clhsj, "abc");
        click(again, R.id.tij);
        await(() -> "请填写正确的价格、数量和有效期".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
        click(again, R.id.back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void settlementAccounts() {
        JiesuanActivity js = (JiesuanActivity) fromProfile(R.id.rl_jsgl);
        RecyclerView rv = js.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("企业账户", txt(row(rv, 0), R.id.type));
        row(rv, 1).findViewById(R.id.rlall).performClick();
        DialogActivity d = (DialogActivity) follow(js);
        assertEquals("个人账户", text(d, R.id.name));
        click(d, R.id.blakname);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(5);
        assertEquals("招商银行", text(d, R.id.blakname));
        set(d, R.id.khhzh, "6225880000000001");
        click(d, R.id.tj);
        assertEquals("两次输入账号不一致", ShadowToast.getTextOfLatestToast());
        set(d, R.id.khrxm, "6225880000000001");
        set(d, R.id.khzhmc, "");
        click(d, R.id.tj);
        assertEquals("开户名没有填写", ShadowToast.getTextOfLatestToast());
        set(d, R.id.khzhmc, "李秀兰");
        click(d, R.id.tj);
        await(d::isFinishing);
        assertEquals("6225880000000001", Store.s(server.store().find("seller_accounts", "ID", 2), "BankCardNumber"));
        await(() -> txt(row(rv, 1), R.id.name).equals("招商银行"));
    }

    @Test
    public void incomeStatement() {
        JiesuanActivity js = (JiesuanActivity) fromProfile(R.id.rl_jsgl);
        View szmx = tab(js, SzmxFragment.class, 1).getView();
        RecyclerView rv = szmx.findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 15);
        Backend.pull(js, R.id.smallLabel, false);
        await(() -> rv.getAdapter().getItemCount() == 16);
        Backend.pull(js, R.id.smallLabel, true);
        await(() -> rv.getAdapter().getItemCount() == 15);
        szmx.findViewById(R.id.checkbox).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        await(() -> rv.getAdapter().getItemCount() == 2 && txt(szmx, R.id.jsname).equals("未结算"));
    }

    @Test
    public void withdraw() {
        JiesuanActivity js = (JiesuanActivity) fromProfile(R.id.rl_jsgl);
        View k = tab(js, KtxjeFragment.class, 2).getView();
        await(() -> txt(k, R.id.ktxje).equals("8424.98"));
        assertEquals("12424.98 1000.0", txt(k, R.id.zje) + " " + txt(k, R.id.djje));
        k.findViewById(R.id.tx).performClick();
        TixianActivity tx = (TixianActivity) follow(js);
        await(() -> text(tx, R.id.zhxz).contains("6222021306000000021"));
        click(tx, R.id.zhxz);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("中国建设银行李秀兰6217001306000000022", text(tx, R.id.zhxz));
        set(tx, R.id.txje, "9000");
        assertEquals("提现金额不能超过可提现金额", ShadowToast.getTextOfLatestToast());
        assertEquals("8424.98", text(tx, R.id.txje));
        set(tx, R.id.txje, "500");
        click(tx, R.id.tx);
        await(tx::isFinishing);
        assertEquals(2, Store.i(server.store().find("seller_withdrawals", "id", 3), "accountId"));

        View k2 = tab(launch(JiesuanActivity.class, new Intent()), KtxjeFragment.class, 2).getView();
        RecyclerView rv = k2.findViewById(R.id.rv);
        await(() -> txt(k2, R.id.ktxje).equals("7924.98") && rv.getAdapter().getItemCount() == 3);
        assertEquals("1500.0", txt(k2, R.id.djje));
        assertEquals("500.00审核中", txt(row(rv, 0), R.id.sqtxje) + txt(row(rv, 0), R.id.zt));
    }

    @Test
    public void withdrawNeedsAccount() {
        server.store().list("seller_accounts").remove(server.store().find("seller_accounts", "ID", 1));
        server.store().list("seller_accounts").remove(server.store().find("seller_accounts", "ID", 2));
        TixianActivity tx = launch(TixianActivity.class, new Intent().putExtra("num", "8424.98"));
        set(tx, R.id.txje, "100");
        click(tx, R.id.tx);
        assertEquals("请先添加账号", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().list("seller_withdrawals").size());
    }

    @Test
    public void subAccounts() {
        RecyclerView rv = fromProfile(R.id.rl_zxpl).findViewById(R.id.rv);
        await(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals("supplier01_cw 13800000022", txt(row(rv, 0), R.id.name) + " " + txt(row(rv, 1), R.id.phone));
    }

    @Test
    public void unstartedScreensOpen() {
        assertEquals("销售管理", text(launch(SellnoActivity.class, new Intent().putExtra("type", "0")), R.id.tittle));
        assertEquals("资质管理", text(launch(ScqyzzActivity.class, new Intent()), R.id.tittle));
    }

    private void openProfile(Class<? extends Fragment> type, String name) {
        main = launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) mine = f;
        await(() -> txt(mine.getView(), R.id.name).equals(name));
    }

    private Activity fromProfile(int id) {
        openProfile(GysmineFragment.class, "supplier01");
        tap(id);
        return follow(main);
    }

    /** Taps each row (id, screen, extra key, extra value, ...) and checks the screen it starts. */
    private void rows(Object... r) {
        for (int i = 0; i < r.length; i += 4) {
            tap((int) r[i]);
            Intent in = next((Class<?>) r[i + 1], main);
            assertNotNull(in.getComponent() + " not in the manifest", main.getPackageManager().resolveActivity(in, 0));
            if (r[i + 2] != null) assertEquals(r[i + 3], in.getExtras().get((String) r[i + 2]));
        }
    }

    private void tap(int id) {
        mine.getView().findViewById(id).performClick();
        await(() -> true);
    }

    private JsonObject user(String name) {
        return server.store().find("users", "UserName", name);
    }

    private static Fragment tab(FragmentActivity a, Class<? extends Fragment> type, int tab) {
        ((ViewPager) a.findViewById(R.id.vp_view)).setCurrentItem(tab);
        await(() -> true);
        Fragment f = ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp_view)).getAdapter()).getItem(tab);
        assertTrue(type.isInstance(f));
        return f;
    }

    private static RecyclerView list(FragmentActivity a, Class<? extends Fragment> type, int tab) {
        return tab(a, type, tab).getView().findViewById(R.id.rv);
    }

    private static View row(RecyclerView rv, int pos) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    private static String txt(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static Intent next(Class<?> type, Activity from) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, in);
        assertEquals(type.getName(), in.getComponent().getClassName());
        return in;
    }
}
