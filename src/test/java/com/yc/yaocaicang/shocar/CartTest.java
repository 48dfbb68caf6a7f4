package com.yc.yaocaicang.shocar;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.mine.ui.AddresslistActivity;
import com.yc.yaocaicang.mine.ui.OrderlistActivity;
import com.yc.yaocaicang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Issue 6: the cart, checkout, addresses, invoices and payment. WeChat and Alipay are checked at their SDK calls
 * (the shadows below stand at IWXAPI.sendReq and PayTask.payV2).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {CartTest.WeChat.class, CartTest.Alipay.class}, instrumentedPackages = {"com.tencent.mm.opensdk.openapi", "com.alipay.sdk.app"})
public class CartTest {

    private StubServer server;

    @Test
    public void cartByShopSelectionAndTotal() {
        MainActivity main = cart();
        RecyclerView shops = main.findViewById(R.id.shopcar);
        assertEquals("安国市药都饮片有限公司", label(row(shops, 0, 0), R.id.gs_name));
        RecyclerView kangyuan = (RecyclerView) row(shops, 1, R.id.rvsp);
        assertEquals(2, count(kangyuan));
        View line = row(kangyuan, 0, 0);
        assertEquals("党参", label(line, R.id.tvname));
        assertEquals("中包", label(line, R.id.tvtype));
        assertEquals("￥360.0", label(line, R.id.price));
        assertEquals("整件", label(row((RecyclerView) row(shops, 0, R.id.rvsp), 0, 0), R.id.tvtype));
        row(kangyuan, 1, R.id.sp_check).performClick(); // 菊花 3 × 55.00
        await(() -> true);
        assertEquals("总计：165.00", text(main, R.id.sumprice));
        row(shops, 1, R.id.gs_check).performClick();
        await(() -> true);
        assertEquals("总计：525.00", text(main, R.id.sumprice));
        click(main, R.id.tv_allcheck); // 金银花 20 整件 × 122.00 + 525.00
        assertEquals("总计：2965.00", text(main, R.id.sumprice));
        click(main, R.id.untv_allcheck);
        assertEquals("总计：0.00", text(main, R.id.sumprice));
        row((RecyclerView) row(shops, 0, R.id.rvsp), 0, R.id.sp_check).performClick();
        await(() -> true);
        click(main, R.id.untv_allcheck);
        assertEquals("总计：525.00", text(main, R.id.sumprice));
    }

    @Test
    public void emptyCartGoesShopping() {
        server = Backend.fresh();
        server.store().rows("cart", c -> Store.i(c, "UserID") == 1).forEach(server.store().list("cart")::remove);
        Backend.loginAs("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_four);
        await(() -> main.findViewById(R.id.no) != null && main.findViewById(R.id.no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.shopfoot).getVisibility());
        click(main, R.id.lijw);
        assertTrue(main.findViewById(R.id.rv_fls).isShown()); // tab 1, the categories
    }

    @Test
    public void quantitySaleTypeAndDelete() {
        MainActivity main = cart();
        RecyclerView kangyuan = (RecyclerView) row(main.findViewById(R.id.shopcar), 1, R.id.rvsp);
        row(kangyuan, 1, R.id.numjia).performClick();
        await(() -> Store.i(line(9), "GoodsNums") == 4);
        row(kangyuan, 1, R.id.numjian).performClick();
        await(() -> Store.i(line(9), "GoodsNums") == 3);
        row(kangyuan, 1, R.id.num).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.sure).performClick();
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.et_num)).setText("500");
        d.findViewById(R.id.sure).performClick();
        await(() -> Store.i(line(9), "GoodsNums") == 400); // the stock
        row(kangyuan, 0, R.id.tvtype).performClick();
        AlertDialog types = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(types).clickOnItem(0); // 整件, 中包, 拆零
        await(() -> Store.i(line(4), "SaleType") == 2 && Store.i(line(4), "GoodsNums") == 20);
        row(kangyuan, 1, R.id.sp_check).performClick();
        click(main, R.id.del);
        await(() -> line(9) == null);
        await(() -> count((RecyclerView) row(main.findViewById(R.id.shopcar), 1, R.id.rvsp)) == 1);
    }

    @Test
    public void claimShopCouponFromCart() {
        MainActivity main = cart();
        row(main.findViewById(R.id.shopcar), 0, R.id.tv_yhq).performClick();
        await(() -> true);
        View close = main.getWindow().getDecorView().findViewById(R.id.iv_close);
        RecyclerView coupons = ((View) close.getParent().getParent()).findViewById(R.id.rv);
        assertEquals(4, count(coupons)); // 药都's coupons
        row(coupons, 3, R.id.tv_get).performClick();
        await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, server.store().rows("user_coupons", c -> Store.i(c, "UserID") == 1 && Store.i(c, "coupon_id") == 8).size());
    }

    @Test
    public void checkoutPlacesOneOrderPerShop() {
        MainActivity main = cart();
        JsonObject claimed = new JsonObject();
        claimed.addProperty("UserID", 1);
        claimed.addProperty("coupon_id", 8); // 药都满2000减260
        claimed.addProperty("status", 1);
        server.store().add("user_coupons", "id", claimed);
        click(main, R.id.tv_allcheck);
        click(main, R.id.updata);
        Activity co = Backend.follow(main);
        await(() -> text(co, R.id.tvsum).equals("2990.0")); // 2965.00 + freight 10.00 + 15.00
        assertEquals("王建国", text(co, R.id.name));
        assertEquals("山东省济南市历下区泉城路88号仁和大药房总仓", text(co, R.id.tv_adr));
        assertEquals("25.0     会员折扣：34.25", text(co, R.id.tv_yf));
        RecyclerView shops = co.findViewById(R.id.redd);
        ((android.view.ViewGroup) row(shops, 1, R.id.ll_yf)).getChildAt(1).performClick(); // 康源 by 德邦物流 8.00
        await(() -> text(co, R.id.tvsum).equals("2983.0"));
        click(co, R.id.ll_yhq);
        RecyclerView coupons = co.getWindow().getDecorView().findViewById(R.id.rv);
        assertEquals("不使用优惠券 -0元", label(row(coupons, 0, 0), R.id.title));
        row(coupons, 1, R.id.linear).performClick();
        await(() -> true);
        assertEquals("药都满2000减260  -260.0元", text(co, R.id.tv_checked));
        assertEquals("2723.0", text(co, R.id.tvsum));
        click(co, R.id.mrzd);
        assertEquals("普通增值税发票", text(co, R.id.fp_type));
        click(co, R.id.rl_fp); // pick the other invoice
        Activity fps = Backend.follow(co);
        RecyclerView fpRows = fps.findViewById(R.id.rv);
        await(() -> count(fpRows) == 2);
        row(fpRows, 1, R.id.rlall).performClick();
        await(() -> fps.isFinishing());
        assertEquals("增值税专票", text(co, R.id.fp_type));
        ((EditText) co.findViewById(R.id.et_remark)).setText("周五前送达");
        click(co, R.id.tv_js);
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OrderListActivity.class.getName(), shadowOf(co).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = server.store().rows("orders", o -> Store.i(o, "OrderID") > 15);
        assertEquals(2, orders.size());
        assertEquals("2190.00", Store.s(orders.get(0), "ZJE")); // 2440.00 + 10.00 - 260.00
        assertEquals(8, Store.i(orders.get(0), "coupon_id"));
        assertEquals("533.00", Store.s(orders.get(1), "ZJE"));
        assertEquals("周五前送达", Store.s(orders.get(1), "remark"));
        assertEquals(2, Store.i(orders.get(1), "receipttype"));
        assertEquals("WAIT_FIRSTTRIAL_NOPASS", Store.s(orders.get(1), "OrderStatus"));
        assertTrue(server.store().rows("cart", c -> Store.i(c, "UserID") == 1).isEmpty());
        assertEquals(2, Store.i(claimed, "status"));
        await(() -> main.findViewById(R.id.no).getVisibility() == View.VISIBLE); // the cart reloaded
    }

    @Test
    public void checkoutWithoutAddressPicksANewOne() {
        server = Backend.fresh();
        server.store().rows("addresses", a -> Store.i(a, "UserID") == 1).forEach(server.store().list("addresses")::remove);
        Backend.loginAs("buyer01", "user");
        Activity co = Backend.launch(FreightTemplateActivity.class, new Intent().putExtra("id", "3"));
        await(() -> "请先选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        Intent pick = shadowOf(co).getNextStartedActivity();
        assertEquals("1", pick.getStringExtra("type"));
        Activity list = Backend.launch(AddresslistActivity.class, pick);
        click(list, R.id.xz);
        Activity edit = Backend.follow(list);
        set(edit, R.id.name, "赵磊");
        set(edit, R.id.etphone, "13900000099");
        set(edit, R.id.addrdet, "解放路1号");
        click(edit, R.id.bc);
        await(edit::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JsonObject added = server.store().find("addresses", "Consignee", "赵磊");
        assertEquals(370102, Store.i(added, "AreaId2")); // the account's registered district
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list); // back on the list
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 1);
        row(rows, 0, R.id.rlall).performClick();
        await(() -> text(co, R.id.tvsum).equals("180.0")); // 菊花 165.00 + 15.00
        assertEquals("山东省济南市历下区解放路1号", text(co, R.id.tv_adr));
    }

    @Test
    public void addressesFromProfile() {
        Activity list = fromProfile(R.id.rl_shdz);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 2);
        assertEquals(View.VISIBLE, row(rows, 0, R.id.mr).getVisibility());
        row(rows, 1, R.id.edit).performClick();
        Activity edit = Backend.follow(list);
        assertEquals("刘晓梅", text(edit, R.id.name));
        set(edit, R.id.name, "刘小梅");
        click(edit, R.id.bc); // the default box starts ticked
        await(edit::isFinishing);
        JsonObject second = server.store().find("addresses", "ua_id", 2);
        assertEquals("刘小梅", Store.s(second, "Consignee"));
        assertEquals(1, Store.i(second, "is_default"));
        assertEquals(0, Store.i(server.store().find("addresses", "ua_id", 1), "is_default"));
        assertEquals(370103, Store.i(second, "AreaId2")); // kept
        row(rows, 0, R.id.edit).performClick();
        Activity del = Backend.follow(list);
        click(del, R.id.addrdel);
        await(del::isFinishing);
        assertEquals(null, server.store().find("addresses", "ua_id", 1));
    }

    @Test
    public void addressFieldChecks() {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
        Activity edit = Backend.launch(com.yc.yaocaicang.mine.ui.EditaddrActivity.class, new Intent());
        click(edit, R.id.bc);
        assertEquals("收货人没有填写", ShadowToast.getTextOfLatestToast());
        set(edit, R.id.name, "赵磊");
        click(edit, R.id.bc);
        assertEquals("联系人没有填写", ShadowToast.getTextOfLatestToast());
        set(edit, R.id.etphone, "13900000099");
        click(edit, R.id.bc);
        assertEquals("详细地址没有没有填写", ShadowToast.getTextOfLatestToast());
        click(edit, R.id.mrdz); // not the default
        set(edit, R.id.addrdet, "解放路1号");
        click(edit, R.id.bc);
        await(edit::isFinishing);
        assertEquals(0, Store.i(server.store().find("addresses", "Consignee", "赵磊"), "is_default"));
    }

    @Test
    public void invoicesFromProfile() {
        Activity list = fromProfile(R.id.rl_fpgl);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 2);
        click(list, R.id.xz);
        Activity add = Backend.follow(list);
        click(add, R.id.bc);
        assertEquals("请填写发票抬头", ShadowToast.getTextOfLatestToast());
        set(add, R.id.name, "济南仁和大药房连锁有限公司历下店");
        click(add, R.id.bc);
        assertEquals("请填写纳税人识别号", ShadowToast.getTextOfLatestToast());
        set(add, R.id.etphone, "91370102MA3C000009");
        click(add, R.id.rb2);
        click(add, R.id.bc);
        assertEquals("请填写开户行及账号", ShadowToast.getTextOfLatestToast());
        set(add, R.id.etaccount, "中国银行济南分行 2300000000000001");
        click(add, R.id.bc);
        assertEquals("请填写地址信息", ShadowToast.getTextOfLatestToast());
        set(add, R.id.etaddr, "济南市历下区泉城路90号 0531-86000002");
        click(add, R.id.bc);
        await(add::isFinishing);
        JsonObject made = server.store().find("invoices", "receipt_taxpayernumber", "91370102MA3C000009");
        assertEquals(2, Store.i(made, "receipttype"));
        assertEquals("中国银行济南分行 2300000000000001", Store.s(made, "receipt_banknumber"));
        row(rows, 1, R.id.edit).performClick(); // 增值税专票 → 普通
        Activity edit = Backend.follow(list);
        assertEquals("中国建设银行济南泉城支行 3705010000000000001", text(edit, R.id.etaccount));
        click(edit, R.id.rb1);
        click(edit, R.id.bc);
        await(edit::isFinishing);
        assertEquals("", Store.s(server.store().find("invoices", "InvoiceID", 2), "receipt_banknumber"));
        row(rows, 0, R.id.edit).performClick();
        Activity del = Backend.follow(list);
        click(del, R.id.addrdel);
        await(del::isFinishing);
        assertEquals(null, server.store().find("invoices", "InvoiceID", 1));
    }

    @Test
    public void payByBankTransfer() {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        click(main, R.id.rl_dfk);
        FragmentActivity orders = (FragmentActivity) Backend.follow(main);
        RecyclerView rv = unpaidTab(orders).getView().findViewById(R.id.rv);
        await(() -> count(rv) == 2);
        row(rv, 0, R.id.lifk).performClick();
        Activity pay = Backend.follow(orders);
        assertEquals("312.00", text(pay, R.id.tvsum));
        click(pay, R.id.checkzz);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) d.findViewById(R.id.kf)).getText().toString().contains("400-860-1234"));
        d.findViewById(R.id.btn_agree_high_opion).performClick();
        await(pay::isFinishing);
        assertEquals("WAIT_SELLER_BANK_TRANSFER", Store.s(server.store().find("orders", "OrderCode", "YC202504160001"), "OrderStatus"));
        assertEquals(3, shadowOf(pay).getNextStartedActivity().getIntExtra("pos", -1)); // 待转账
    }

    @Test
    public void weChatAndAlipayAreHandedTheServersPayment() {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
        WeChat.sent = null;
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Thread.setDefaultUncaughtExceptionHandler((th, e) -> { System.out.println("DBG uncaught " + th); e.printStackTrace(System.out); });
        Activity pay = Backend.launch(PaytypeActivity.class, new Intent().putExtra("id", "YC202504150001"));
        click(pay, R.id.tv_js); // WeChat is the default
        await(() -> WeChat.sent != null);
        PayReq req = (PayReq) WeChat.sent;
        assertEquals("YOUR_WECHAT_APP_ID", req.appId);
        assertEquals("Sign=WXPay", req.packageValue);
        assertTrue(req.prepayId.startsWith("wxYC202504150001"));
        assertEquals(32, req.sign.length());
        click(pay, R.id.rl_ali);
        Alipay.answer = "6001"; // the buyer leaves the cashier
        click(pay, R.id.tv_js);
        for (int k = 0; k < 100; k++) { shadowOf(Looper.getMainLooper()).idle(); try { Thread.sleep(30); } catch (Exception e) { } }
        System.out.println("DBG order=" + Alipay.order + " thread=" + Alipay.thread + " toast=" + ShadowToast.getTextOfLatestToast());
        for (Thread th : Thread.getAllStackTraces().keySet()) if (!th.isDaemon() || th.getName().startsWith("Thread-")) { System.out.println("DBG " + th); for (StackTraceElement e : th.getStackTrace()) System.out.println("   " + e); }
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(Alipay.order.contains("out_trade_no%22%3A%22YC202504150001"));
        assertNotEquals(Looper.getMainLooper().getThread(), Alipay.thread);
        Alipay.answer = "8000";
        click(pay, R.id.tv_js);
        await(() -> "支付结果确认中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("WAIT_BUYER_PAY", Store.s(server.store().find("orders", "OrderCode", "YC202504150001"), "OrderStatus"));
    }

    @Test
    public void weChatPayResultArrives() {
        Backend.fresh();
        assertTrue(fromWeChat(0).isFinishing());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderlistActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(fromWeChat(-2).isFinishing());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /** buyer01's cart tab (金银花 at 药都; 党参 and 菊花 at 康源), all lines shown. */
    private MainActivity cart() {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_four);
        await(() -> main.findViewById(R.id.shopcar) != null && count(main.findViewById(R.id.shopcar)) == 2);
        return main;
    }

    private Activity fromProfile(int item) {
        server = Backend.fresh();
        Backend.loginAs("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        click(main, item);
        return Backend.follow(main);
    }

    private static Fragment unpaidTab(FragmentActivity orders) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments())
            if ("3".equals(f.getArguments().getString("OrderStatus"))) return f;
        throw new AssertionError("no 待付款 tab");
    }

    private JsonObject line(int product) {
        List<JsonObject> r = server.store().rows("cart", x -> Store.i(x, "UserID") == 1 && Store.i(x, "ProductID") == product);
        return r.isEmpty() ? null : r.get(0);
    }

    /** WeChat hands a pay answer to the app's wxapi.WXPayEntryActivity through the SDK's own channel. */
    private static Activity fromWeChat(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        resp.prepayId = "wxYC202504150001";
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = app.getPackageName() + ".wxapi.WXPayEntryActivity";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        assertTrue(MMessageActV2.send(app, args));
        Intent in = shadowOf(app).getNextStartedActivity();
        assertEquals(WXPayEntryActivity.class.getName(), in.getComponent().getClassName());
        return Backend.launch(WXPayEntryActivity.class, in);
    }

    private static void set(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String label(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    private static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view id (0 = the row) of row pos, laying the list out in full first. */
    private static View row(RecyclerView rv, int pos, int id) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    /** The WeChat SDK's sendReq: keeps the request (the WeChat app is not here). */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        static BaseReq sent;

        @Implementation
        protected boolean sendReq(BaseReq req) {
            sent = req;
            return true;
        }
    }

    /** Alipay's PayTask: keeps the order string and the thread, and answers resultStatus as the cashier would. */
    @Implements(value = PayTask.class, isInAndroidSdk = false)
    public static class Alipay {
        static volatile String order, answer;
        static volatile Thread thread;

        @Implementation
        protected void __constructor__(Activity activity) {
        }

        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            order = orderInfo;
            thread = Thread.currentThread();
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", answer);
            result.put("result", "");
            return result;
        }
    }
}
