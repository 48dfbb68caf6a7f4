/*
 * Robolectric tests that drive the buyer's cart, checkout, address and invoice screens and the
 * payment screens against a fresh stub backend. Each test checks both the texts on screen and the
 * rows held in the backend's Store. Every test starts through buyer(), which builds a new backend,
 * keeps its Store in st and logs in buyer01; main() and cart() then launch MainActivity and open
 * the tab under test. follow(x) gives the Activity that x opened, and steps that depend on the
 * backend answering are wrapped in await with a condition. The nested WeChat shadow replaces the
 * SDK's sendReq so a payment request can be read back.
 */
package com.yc.yaocaicang.shocar;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.count;
import static com.yc.yaocaicang.Backend.follow;
import static com.yc.yaocaicang.Backend.row;
import static com.yc.yaocaicang.Backend.set;
import static com.yc.yaocaicang.Backend.tap;
import static com.yc.yaocaicang.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.mine.ui.OrderlistActivity;
import com.yc.yaocaicang.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.Store;

/** Cart, checkout, addresses, invoices and payment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CartTest.WeChat.class, instrumentedPackages = "com.tencent.mm.opensdk.openapi")
public class CartTest {

    /**
     * Store of the backend made by buyer(); line(), status() and the store asserts read it, so
     * buyer() or main() must run first in each test.
     */
    private Store st;

    @Test
    public void cartByShopSelectionAndTotal() {
        MainActivity main = cart();
        // kangyuan is the inner product list of the second shop row (index 1); its row 0 is 党参 and
        // its row 1 is 菊花.
        RecyclerView shops = main.findViewById(R.id.shopcar), kangyuan = lines(shops, 1);
        assertEquals("安国市药都饮片有限公司", text(row(shops, 0, 0), R.id.gs_name));
        View line = row(kangyuan, 0, 0);
        assertEquals("党参 中包 ￥360.0", text(line, R.id.tvname) + " " + text(line, R.id.tvtype) + " " + text(line, R.id.price));
        tap(row(kangyuan, 1, R.id.sp_check)); // 菊花 3 × 55.00
        assertEquals("总计：165.00", text(main, R.id.sumprice));
        // Ticking 康源's shop box adds 党参 360.00 to the 165.00 already ticked, giving 525.00.
        tap(row(shops, 1, R.id.gs_check));
        assertEquals("总计：525.00", text(main, R.id.sumprice));
        click(main, R.id.untv_allcheck); // 金银花 20 整件 × 122.00
        assertEquals("总计：2440.00", text(main, R.id.sumprice));
        // 2440.00 + 360.00 + 165.00 = 2965.00, every line in the cart.
        click(main, R.id.tv_allcheck);
        assertEquals("总计：2965.00", text(main, R.id.sumprice));
    }

    @Test
    public void quantitySaleTypeDeleteAndEmpty() {
        MainActivity main = cart();
        RecyclerView kangyuan = lines(main.findViewById(R.id.shopcar), 1);
        // Product 9 is the line in row 1 (菊花), which starts at 3 units; the store row is polled
        // because + and − show up there.
        tap(row(kangyuan, 1, R.id.numjia));
        await(() -> Store.i(line(9), "GoodsNums") == 4);
        tap(row(kangyuan, 1, R.id.numjian));
        await(() -> Store.i(line(9), "GoodsNums") == 3);
        tap(row(kangyuan, 1, R.id.num));
        // Tapping the count opens a dialog; confirming it while the field is empty toasts 请输入数量.
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.sure).performClick();
        assertEquals("请输入数量", toast());
        ((TextView) d.findViewById(R.id.et_num)).setText("500");
        // 500 is typed, but the test expects the store to end up holding 400.
        d.findViewById(R.id.sure).performClick();
        await(() -> Store.i(line(9), "GoodsNums") == 400);
        // Switching 党参 (product 4) to 整件 stores SaleType 2 and a count of 20 in the same change.
        tap(row(kangyuan, 0, R.id.tvtype));
        Backend.pick(0); // 整件
        await(() -> Store.i(line(4), "SaleType") == 2 && Store.i(line(4), "GoodsNums") == 20);
        tap(row(kangyuan, 1, R.id.sp_check));
        // Only 菊花 is ticked, so del removes product 9 and leaves one line under 康源.
        click(main, R.id.del);
        await(() -> line(9) == null && count(lines(main.findViewById(R.id.shopcar), 1)) == 1);
        // Ticking all and deleting empties the cart: the view no shows and the footer shopfoot
        // hides.
        click(main, R.id.tv_allcheck);
        click(main, R.id.del);
        await(() -> main.findViewById(R.id.no).isShown());
        assertTrue(!main.findViewById(R.id.shopfoot).isShown());
        click(main, R.id.lijw);
        assertTrue(main.findViewById(R.id.rv_fls).isShown()); // tab 1
    }

    @Test
    public void claimCouponThenCheckoutOneOrderPerShop() {
        MainActivity main = cart();
        // tv_yhq on the first shop (药都) opens its coupon sheet, whose list is looked up through
        // the window's decor view.
        tap(row(main.findViewById(R.id.shopcar), 0, R.id.tv_yhq));
        RecyclerView offered = decor(main, R.id.rv);
        assertEquals(4, count(offered));
        tap(row(offered, 3, R.id.tv_get)); // 药都满2000减260
        await(() -> "领取成功".equals(toast()));
        // Coupon 8's user_coupons row is kept so its status can be checked after the order uses
        // it.
        JsonObject claimed = st.find("user_coupons", "coupon_id", 8);
        decor(main, R.id.iv_close).performClick();
        click(main, R.id.tv_allcheck);
        click(main, R.id.updata);
        Activity co = follow(main);
        await(() -> text(co, R.id.tvsum).equals("2990.0")); // + freight 10.00, 15.00
        assertEquals("王建国 山东省济南市历下区泉城路88号仁和大药房总仓", text(co, R.id.name) + " " + text(co, R.id.tv_adr));
        // 25.0 is the freight sum 10.00 + 15.00.
        assertEquals("25.0     会员折扣：34.25", text(co, R.id.tv_yf));
        // Child 1 of the freight options picks the cheaper carrier: 2990.0 − 15.00 + 8.00 =
        // 2983.0.
        tap(((ViewGroup) row(co.findViewById(R.id.redd), 1, R.id.ll_yf)).getChildAt(1)); // 康源 by 德邦物流 8.00
        assertEquals("2983.0", text(co, R.id.tvsum));
        click(co, R.id.ll_yhq);
        // Row 1 of the coupon sheet is the coupon claimed above; 2983.0 − 260.0 = 2723.0.
        tap(row(decor(co, R.id.rv), 1, R.id.linear));
        assertEquals("药都满2000减260  -260.0元 2723.0", text(co, R.id.tv_checked) + " " + text(co, R.id.tvsum));
        CheckBox mrzd = co.findViewById(R.id.mrzd);
        await(() -> { // ticked again until the saved invoices (a request of their own) are in
            mrzd.setChecked(false);
            mrzd.setChecked(true);
            return text(co, R.id.fp_type).equals("普通增值税发票");
        });
        click(co, R.id.rl_fp);
        Activity fps = follow(co);
        await(() -> count(fps.findViewById(R.id.rv)) == 2);
        tap(row(fps.findViewById(R.id.rv), 1, R.id.rlall));
        assertEquals("增值税专票", text(co, R.id.fp_type));
        set(co, R.id.et_remark, "周五前送达");
        click(co, R.id.tv_js);
        await(() -> "提交成功".equals(toast()));
        assertEquals(OrderListActivity.class.getName(), shadowOf(co).getNextStartedActivity().getComponent().getClassName());
        // Orders above OrderID 15 are taken as the ones this checkout made; index 0 is 药都's and
        // index 1 is 康源's.
        List<JsonObject> orders = st.rows("orders", o -> Store.i(o, "OrderID") > 15);
        assertEquals("2190.00 8", fields(orders.get(0), "ZJE", "coupon_id")); // 2440 + 10 - 260
        // 533.00 = 360.00 + 165.00 + 8.00 freight; the remark and the 专票 choice (receipttype 2)
        // appear on this order.
        assertEquals("533.00 周五前送达 2 WAIT_FIRSTTRIAL_NOPASS", fields(orders.get(1), "ZJE", "remark", "receipttype", "OrderStatus"));
        // Checking out every line clears all of user 1's cart rows and sets coupon 8 to status 2.
        assertTrue(st.rows("cart", c -> Store.i(c, "UserID") == 1).isEmpty());
        assertEquals(2, Store.i(claimed, "status"));
        await(() -> main.findViewById(R.id.no).isShown()); // the cart reloaded
    }

    @Test
    public void checkoutWithoutAddressAddsAndPicksOne() {
        buyer();
        // With no address left for user 1, opening checkout toasts 请先选择收货地址 and leads to the
        // address list.
        st.rows("addresses", a -> Store.i(a, "UserID") == 1).forEach(st.list("addresses")::remove);
        st.find("user_coupons", "coupon_id", 3).addProperty("status", 1); // 康源新客直减10元 unused
        // No cart() here: the checkout activity is launched directly with id "3", so only the
        // login and store are needed.
        Activity co = Backend.launch(FreightTemplateActivity.class, new Intent().putExtra("id", "3"));
        await(() -> "请先选择收货地址".equals(toast()));
        Activity list = follow(co);
        click(list, R.id.xz);
        Activity edit = follow(list);
        // Each save with a field missing toasts the next gap in order: consignee, contact, detail,
        // then success.
        save(edit, "收货人没有填写");
        set(edit, R.id.name, "赵磊");
        save(edit, "联系人没有填写");
        set(edit, R.id.etphone, "13900000099");
        save(edit, "详细地址没有没有填写");
        set(edit, R.id.addrdet, "解放路1号");
        save(edit, "保存成功");
        // The form never picks a region, yet the row gets district 370102, and checkout later
        // shows 山东省济南市历下区 before 解放路1号.
        assertEquals(370102, Store.i(st.find("addresses", "Consignee", "赵磊"), "AreaId2")); // the account's district
        // The list is resumed by hand so it reloads; it holds exactly one row because every other
        // address was removed.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 1);
        tap(row(rows, 0, R.id.rlall));
        await(() -> text(co, R.id.tvsum).equals("180.0")); // 菊花 165.00 + 15.00
        assertEquals("山东省济南市历下区解放路1号", text(co, R.id.tv_adr));
        CheckBox mrzd = co.findViewById(R.id.mrzd); // an invoice ticked, then none
        mrzd.setChecked(true);
        assertEquals("普通增值税发票", text(co, R.id.fp_type));
        // Unticking leaves the order with no invoice, stored as receipttype 0.
        mrzd.setChecked(false);
        click(co, R.id.ll_yhq);
        tap(row(decor(co, R.id.rv), 1, R.id.linear));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the sheet slides away
        click(co, R.id.ll_yhq);
        // Row 0 is 不使用优惠券; choosing it after row 1 takes the coupon back off, so coupon_id is
        // stored as 0 and the total stays 180.0.
        tap(row(decor(co, R.id.rv), 0, R.id.linear));
        assertEquals("不使用优惠券 -0元 180.0", text(co, R.id.tv_checked) + " " + text(co, R.id.tvsum));
        click(co, R.id.tv_js);
        await(() -> "提交成功".equals(toast()));
        assertEquals("180.00 0 0", fields(st.find("orders", "OrderID", 16), "ZJE", "receipttype", "coupon_id"));
    }

    @Test
    public void addressesFromProfile() {
        Activity list = fromProfile(R.id.rl_shdz);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 2);
        // On this list, row 0 shows the default mark mr.
        assertTrue(row(rows, 0, R.id.mr).isShown());
        tap(row(rows, 1, R.id.edit));
        Activity edit = follow(list);
        assertEquals("刘晓梅", text(edit, R.id.name));
        set(edit, R.id.name, "刘小梅");
        save(edit, "保存成功"); // the default box starts ticked
        // Saving with the default box ticked moves the default to ua_id 2 and clears it on ua_id
        // 1.
        assertEquals("刘小梅 1 370103", fields(st.find("addresses", "ua_id", 2), "Consignee", "is_default", "AreaId2"));
        assertEquals(0, Store.i(st.find("addresses", "ua_id", 1), "is_default"));
        tap(row(rows, 0, R.id.edit));
        Activity del = follow(list);
        // The test waits for the edit screen to finish, then expects ua_id 1 gone from the store.
        click(del, R.id.addrdel);
        await(del::isFinishing);
        assertNull(st.find("addresses", "ua_id", 1));
    }

    @Test
    public void invoicesFromProfile() {
        Activity list = fromProfile(R.id.rl_fpgl);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 2);
        click(list, R.id.xz);
        Activity add = follow(list);
        // Required fields are checked in this order: title, taxpayer number, then, once 专票 (rb2)
        // is chosen, bank account and address.
        save(add, "请填写发票抬头");
        set(add, R.id.name, "仁和历下店");
        save(add, "请填写纳税人识别号");
        set(add, R.id.etphone, "9137X");
        click(add, R.id.rb2);
        save(add, "请填写开户行及账号");
        set(add, R.id.etaccount, "中行 2300");
        save(add, "请填写地址信息");
        set(add, R.id.etaddr, "泉城路90号");
        save(add, "保存成功");
        assertEquals("2 中行 2300", fields(st.find("invoices", "receipt_taxpayernumber", "9137X"), "receipttype", "receipt_banknumber"));
        tap(row(rows, 1, R.id.edit)); // 增值税专票 → 普通
        Activity edit = follow(list);
        assertTrue(text(edit, R.id.etaccount).startsWith("中国建设银行"));
        click(edit, R.id.rb1);
        save(edit, "保存成功");
        // Switching to 普通 (rb1) stores receipttype 1; the expected "1" with nothing after it means
        // receipt_banknumber came back empty, since fields() joins and trims.
        assertEquals("1", fields(st.find("invoices", "InvoiceID", 2), "receipttype", "receipt_banknumber"));
        tap(row(rows, 0, R.id.edit));
        Activity del = follow(list);
        click(del, R.id.addrdel);
        await(del::isFinishing);
        assertNull(st.find("invoices", "InvoiceID", 1));
    }

    @Test
    public void payByBankTransfer() {
        MainActivity main = main();
        click(main, R.id.iv_five);
        click(main, R.id.rl_dfk);
        FragmentActivity orders = (FragmentActivity) follow(main);
        // The order list holds one fragment per status; the one whose OrderStatus argument is "3"
        // is the 待付款 list.
        RecyclerView rv = orders.getSupportFragmentManager().getFragments().stream() // 待付款
                .filter(f -> "3".equals(f.getArguments().getString("OrderStatus"))).findFirst().get().getView().findViewById(R.id.rv);
        await(() -> count(rv) == 2);
        tap(row(rv, 0, R.id.lifk));
        Activity pay = follow(orders);
        assertEquals("312.00", text(pay, R.id.tvsum));
        click(pay, R.id.checkzz);
        Dialog d = ShadowDialog.getLatestDialog();
        // The bank transfer dialog shows the service hotline; agreeing sets the order to
        // WAIT_SELLER_BANK_TRANSFER and closes the pay screen.
        assertTrue(((TextView) d.findViewById(R.id.kf)).getText().toString().contains("400-860-1234"));
        d.findViewById(R.id.btn_agree_high_opion).performClick();
        await(pay::isFinishing);
        assertEquals("WAIT_SELLER_BANK_TRANSFER", status("YC202504160001"));
        assertEquals(3, shadowOf(pay).getNextStartedActivity().getIntExtra("pos", -1));
    }

    @Test
    public void weChatAndAlipay() {
        buyer();
        Activity pay = Backend.launch(PaytypeActivity.class, new Intent().putExtra("id", "YC202504150001"));
        click(pay, R.id.tv_js); // WeChat is the default
        await(() -> WeChat.sent != null);
        PayReq req = (PayReq) WeChat.sent;
        assertEquals("YOUR_WECHAT_APP_ID Sign=WXPay", req.appId + " " + req.packageValue);
        assertTrue(req.prepayId.startsWith("wxYC202504150001") && req.sign.length() == 32);
        click(pay, R.id.rl_ali);
        click(pay, R.id.tv_js); // the Alipay SDK answers here (5000), nothing is paid
        await(() -> "支付失败".equals(toast()));
        // Neither attempt changed the order, so it is still WAIT_BUYER_PAY.
        assertEquals("WAIT_BUYER_PAY", status("YC202504150001"));
        PayResp answer = new PayResp();
        // A new PayResp has errCode 0, which WXPayEntryActivity takes as success: it toasts 支付成功,
        // starts OrderlistActivity and finishes.
        assertTrue(Backend.fromWeChat(answer, WXPayEntryActivity.class).isFinishing());
        assertEquals("支付成功", toast());
        assertEquals(OrderlistActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // -2 is WeChat's user-cancel code, which the entry activity reports as 支付失败.
        answer.errCode = -2;
        Backend.fromWeChat(answer, WXPayEntryActivity.class);
        assertEquals("支付失败", toast());
    }

    /** buyer01's cart: 金银花 at 药都; 党参, 菊花 at 康源. */
    private MainActivity cart() {
        MainActivity main = main();
        click(main, R.id.iv_four);
        // shopcar exists only once the cart tab has built its view, so it is checked for null
        // before its two shop rows are counted.
        await(() -> main.findViewById(R.id.shopcar) != null && count(main.findViewById(R.id.shopcar)) == 2);
        Backend.drain(); // the tab asks for the cart three times: the later answers rebuild the rows
        return main;
    }

    /**
     * Opens the profile tab (iv_five), taps the given entry and returns the activity that tap
     * started.
     */
    private Activity fromProfile(int item) {
        MainActivity main = main();
        click(main, R.id.iv_five);
        click(main, item);
        return follow(main);
    }

    private MainActivity main() {
        // A fresh backend for each test, so every test starts from the same seeded cart,
        // addresses, invoices and orders.
        buyer();
        return Backend.launch(MainActivity.class, new Intent());
    }

    private void buyer() {
        st = Backend.fresh().store();
        Backend.loginAs("buyer01", "user");
    }

    private JsonObject line(int product) {
        // Returns user 1's cart row for the product, or null once that line has been deleted.
        List<JsonObject> r = st.rows("cart", x -> Store.i(x, "UserID") == 1 && Store.i(x, "ProductID") == product);
        return r.isEmpty() ? null : r.get(0);
    }

    private String status(String code) {
        return Store.s(st.find("orders", "OrderCode", code), "OrderStatus");
    }

    private static void save(Activity a, String toast) {
        // Resetting first stops an identical toast from an earlier save from satisfying the wait
        // before this click is answered.
        ShadowToast.reset();
        click(a, R.id.bc);
        await(() -> toast.equals(toast()));
    }

    private static <T extends View> T decor(Activity a, int id) {
        return a.getWindow().getDecorView().findViewById(id);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String fields(JsonObject o, String... keys) {
        // Values are joined with single spaces and trimmed, so an empty last value leaves no
        // trailing space.
        String s = "";
        for (String k : keys) s += " " + Store.s(o, k);
        return s.trim();
    }

    private static RecyclerView lines(RecyclerView shops, int shop) {
        return (RecyclerView) row(shops, shop, R.id.rvsp);
    }

    /** WeChat's SDK: sendReq keeps the request. */
    @Implements(className = "com.tencent.mm.opensdk.openapi.BaseWXApiImplV10", isInAndroidSdk = false)
    public static class WeChat {
        /**
         * Holds the last request passed to sendReq; it is static so the test can read it without
         * the API object.
         */
        static BaseReq sent;

        @Implementation
        protected boolean sendReq(BaseReq req) {
            // The request is kept and reported as sent, so no request leaves the test.
            sent = req;
            return true;
        }
    }
}
