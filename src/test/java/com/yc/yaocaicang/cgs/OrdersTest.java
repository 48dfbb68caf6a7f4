/*
 * Exercises the buyer's screens after checkout, logged in as buyer01 against a freshly reset stub
 * server: order lists by tab, order detail with contract and qualifications, writing and editing
 * comments, refunds, complaints, coupons, info comments and the payment callback. Each test drives
 * the screens through Backend helpers, then often checks the stub store to prove the app sent the
 * change, for example an order's OrderStatus after cancelling. The private helpers at the end
 * reach into tabbed screens. tab(i) takes fragment i from the ViewPager's adapter, and list, pull
 * and count work on that fragment's rv and srefre views.
 */
package com.yc.yaocaicang.cgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.cgs.ac.MyCouponListActivity;
import com.yc.yaocaicang.cgs.ac.OrderCommentActivity;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.cgs.ac.PublishCommentActivity;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.mine.CgstsActivity;
import com.yc.yaocaicang.mine.ui.CouponActivity;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.OrderdetActivity;
import com.yc.yaocaicang.mine.ui.OrderlistActivity;
import com.yc.yaocaicang.mine.ui.PactActivity;
import com.yc.yaocaicang.mine.ui.PlglActivity;
import com.yc.yaocaicang.mine.ui.SellerQualificationsActivity;
import com.yc.yaocaicang.mine.ui.TuihuoActivity;
import com.yc.yaocaicang.mine.ui.WlxqActivity;
import com.yc.yaocaicang.shocar.PaytypeActivity;
import com.yc.yaocaicang.wxapi.WXPayEntryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The buyer's orders after checkout, comments, refunds, complaints, coupons and info comments. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * Reset in setUp for every test. Tests read expected values and check the app's writes through
     * its store.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = Backend.fresh();
        // Every test starts as the buyer account; emptyList switches to the supplier account to
        // get a list with no orders.
        Backend.loginAs("buyer01", "user");
    }

    @Test
    public void purchaseOrders() {
        // The order list is reached from the profile tab's more button, so this navigation path is
        // checked as well.
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        Backend.click(main, R.id.iv_five);
        Backend.fragment(main, MineFragment.class).getView().findViewById(R.id.iv_more).performClick();
        OrderListActivity list = (OrderListActivity) Backend.follow(main);
        // Tab 0 holds all orders: 5 on the first page, 10 after load-more, then 5 again after a
        // refresh. This shows that a refresh replaces the rows instead of appending to them.
        RecyclerView all = list(list, 0);
        count(all, 5);
        pull(list, 0, false);
        count(all, 10);
        pull(list, 0, true);
        count(all, 5);

        // Tab 2 holds unpaid orders. Paying the first one must pass its total, 312.00, to
        // PaytypeActivity as zjg.
        RecyclerView pay = list(list, 2);
        count(pay, 2);
        tapRow(pay, 0, R.id.lifk);
        assertEquals("312.00", Backend.next(list, PaytypeActivity.class).getStringExtra("zjg"));
        // Cancelling drops the row and sets TRADE_CLOSED in the store. The user_coupons row with
        // coupon_id 3 must end up with status 1.
        tapRow(pay, 0, R.id.qxdd);
        count(pay, 1);
        assertEquals("TRADE_CLOSED", Store.s(order("YC202504160001"), "OrderStatus"));
        assertEquals(1, Store.i(server.store().find("user_coupons", "coupon_id", 3), "status"));

        // The logistics screen fills in asynchronously, so the company is awaited before the
        // status and the first track entry are read.
        RecyclerView receive = list(list, 5);
        count(receive, 2);
        tapRow(receive, 0, R.id.wlxq);
        WlxqActivity wl = (WlxqActivity) Backend.follow(list);
        Backend.await(() -> Backend.text(wl, R.id.tv_deliver_company).equals("中通快递"));
        assertEquals("运输中", Backend.text(wl, R.id.tv_logistics_status));
        assertTrue(rowText(wl.findViewById(R.id.rv), 0, R.id.tv_info).contains("济南历下营业部"));
        // In this tab the same qxdd button reads 确认收货. Tapping it marks the order TRADE_FINISHED
        // and removes it from the list.
        assertEquals("确认收货", rowText(receive, 0, R.id.qxdd));
        tapRow(receive, 0, R.id.qxdd);
        count(receive, 1);
        assertEquals("TRADE_FINISHED", Store.s(order("YC202504090001"), "OrderStatus"));
    }

    @Test
    public void orderDetailContractAndQualifications() {
        OrderListActivity list = Backend.launch(OrderListActivity.class, new Intent().putExtra("pos", 2));
        assertEquals(2, ((ViewPager) list.findViewById(R.id.vp_view)).getCurrentItem()); // "pos" picks the tab
        // Detail opens for the first unpaid order. Its total line joins discount, total and
        // freight, so 10.0 off with 10.00 freight gives 312.00 both there and in the sum field.
        tapRow(list(list, 2), 0, R.id.ddxq);
        OrderdetActivity det = (OrderdetActivity) Backend.follow(list);
        Backend.await(() -> Backend.text(det, R.id.ddbh).equals("YC202504160001"));
        assertEquals("待付款", Backend.text(det, R.id.orderstatus));
        assertEquals("王建国", Backend.text(det, R.id.name));
        assertEquals("山东省 济南市 历下区 泉城路88号仁和大药房总仓", Backend.text(det, R.id.addr));
        assertEquals("菊花 X6", rowText(det.findViewById(R.id.rv), 0, R.id.tvname) + " " + rowText(det.findViewById(R.id.rv), 0, R.id.num));
        assertEquals("菊花要当季新货", Backend.text(det, R.id.bz));
        assertEquals("普通发票\n发票抬头：济南仁和大药房连锁有限公司\n纳税人识别号：91370102MA3C000001", Backend.text(det, R.id.fplx));
        assertEquals("优惠：￥10.0    合计：￥312.00(含运费：￥10.00)", Backend.text(det, R.id.tv_hj));
        assertEquals("￥312.00", Backend.text(det, R.id.tv_sumprice));

        // The contract body is loaded into the WebView as data with a base URL, so it is checked
        // through the shadow's last loadDataWithBaseURL call.
        Backend.click(det, R.id.ckht);
        PactActivity pact = (PactActivity) Backend.follow(det);
        Backend.await(() -> Backend.text(pact, R.id.yytitle).equals("中药材购销合同"));
        assertEquals("亳州康源中药材有限公司", Backend.text(pact, R.id.yf));
        assertEquals("甲方于2025-04-16在丙方平台向乙方购买以下产品", Backend.text(pact, R.id.time));
        assertTrue(shadowOf((WebView) pact.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data.contains("合同编号：HTYC202504160001"));
        RecyclerView lines = pact.findViewById(R.id.rv);
        // The price summary has no ID of its own. It is found as the sibling placed right after
        // the list in the list's parent.
        ViewGroup box = (ViewGroup) lines.getParent();
        assertEquals("产品总价：312.00元，运费10.00元，总计：312.00", ((TextView) box.getChildAt(box.indexOfChild(lines) + 1)).getText().toString());
        assertEquals("授权代表：李秀兰", Backend.text(pact, R.id.yfsqdb));
        assertEquals(1, lines.getAdapter().getItemCount());

        // Both buttons open SellerQualificationsActivity, which differs only by title and row
        // count: 4 rows for the product, 2 for the seller.
        Backend.click(det, R.id.cpsyb);
        SellerQualificationsActivity cp = (SellerQualificationsActivity) Backend.follow(det);
        assertEquals("产品资质", Backend.text(cp, R.id.tittle));
        count(cp.findViewById(R.id.rv), 4);
        Backend.click(det, R.id.dzsyb);
        SellerQualificationsActivity sj = (SellerQualificationsActivity) Backend.follow(det);
        assertEquals("商家资质", Backend.text(sj, R.id.tittle));
        count(sj.findViewById(R.id.rv), 2);
    }

    @Test
    public void writeComment() {
        // Tab 0 holds orders still to comment on (2 rows) and tab 1 those already commented (1
        // row).
        OrderCommentActivity oc = Backend.launch(OrderCommentActivity.class, new Intent().putExtra("pos", 0));
        RecyclerView todo = list(oc, 0), done = list(oc, 1);
        count(todo, 2);
        count(done, 1);
        assertEquals("发表评论", rowText(todo, 0, R.id.qxdd));
        tapRow(todo, 0, R.id.qxdd);
        PublishCommentActivity pub = (PublishCommentActivity) Backend.follow(oc);
        // Submitting with no text is refused with a toast, and the screen stays open.
        Backend.click(pub, R.id.login_bt);
        assertEquals("请填写商品评论", ShadowToast.getTextOfLatestToast());
        ((EditText) Backend.row(pub.findViewById(R.id.rv), 0, R.id.user_et)).setText("党参条粗均匀，很满意。");
        ((ViewGroup) Backend.row(pub.findViewById(R.id.rv), 0, R.id.start1)).getChildAt(3).performClick(); // 4 stars
        ((XLHRatingBar) pub.findViewById(R.id.start3)).setRating(4);
        // After a valid submit the screen finishes, and the order's rate and first detail in the
        // store hold the sent service level and text.
        Backend.click(pub, R.id.login_bt);
        Backend.await(pub::isFinishing);
        JsonObject o = order("YC202503280001");
        assertEquals(4, Store.i(o.getAsJsonObject("rate"), "ServiceLevel"));
        assertEquals("党参条粗均匀，很满意。", Store.s(o.getAsJsonArray("details").get(0).getAsJsonObject(), "Content"));
        // Both tabs are refreshed before recounting. The order moves across, so 2 and 1 rows
        // become 1 and 2.
        pull(oc, 0, true);
        pull(oc, 1, true);
        count(todo, 1);
        count(done, 2);
        // Product 4's full comment list must show the new comment first.
        GooddetActivity g = Backend.launch(GooddetActivity.class, new Intent().putExtra("id", "4"));
        Backend.await(() -> Backend.text(g, R.id.name).length() > 0);
        Backend.click(g, R.id.allpl);
        RecyclerView all = Backend.follow(g).findViewById(R.id.rv);
        assertEquals("党参条粗均匀，很满意。", Backend.text(Backend.row(all, 0, 0), R.id.content));
        assertEquals(4f, ((XLHRatingBar) Backend.row(all, 0, R.id.start)).getRating(), 0); // sent 4, kept as 80
    }

    @Test
    public void editComment() {
        // The commented tab already holds a saved comment, so the publish screen opens prefilled.
        // The logistics rating is awaited before anything is edited.
        OrderCommentActivity oc = Backend.launch(OrderCommentActivity.class, new Intent().putExtra("pos", 1));
        RecyclerView done = list(oc, 1);
        assertEquals("修改评论", rowText(done, 0, R.id.qxdd));
        tapRow(done, 0, R.id.qxdd);
        PublishCommentActivity pub = (PublishCommentActivity) Backend.follow(oc);
        XLHRatingBar logistics = pub.findViewById(R.id.start5);
        Backend.await(() -> logistics.getRating() == 5); // the saved comment is in (order/rateDetail)
        EditText et = (EditText) Backend.row(pub.findViewById(R.id.rv), 0, R.id.user_et);
        assertTrue(et.getText().toString().startsWith("熟地黄色泽乌黑油润"));
        et.setText("复购了，熟地黄质量稳定。");
        // Only the text and the logistics rating change. The store must then hold the new Content
        // and a LogisticsSpeedLevel of 3.
        logistics.setRating(3);
        Backend.click(pub, R.id.login_bt);
        Backend.await(pub::isFinishing);
        JsonObject o = order("YC202503200001");
        assertEquals("复购了，熟地黄质量稳定。", Store.s(o.getAsJsonArray("details").get(0).getAsJsonObject(), "Content"));
        assertEquals(3, Store.i(o.getAsJsonObject("rate"), "LogisticsSpeedLevel"));
    }

    @Test
    public void refunds() {
        // The first refund is still waiting for the seller, so its qxdd cancel button is visible.
        TuihuoActivity th = Backend.launch(TuihuoActivity.class, new Intent());
        RecyclerView rv = th.findViewById(R.id.rv);
        assertEquals("申请退款中，等待卖家确认", rowText(rv, 0, R.id.type));
        assertEquals(View.VISIBLE, Backend.row(rv, 0, R.id.qxdd).getVisibility());
        tapRow(rv, 0, R.id.ddxq);
        Activity det = Backend.follow(th);
        Backend.await(() -> Backend.text(det, R.id.cardno).equals("订单编号:YC202503150001"));
        assertEquals("规格下错了，申请退款重新下单", Backend.text(det, R.id.thly));
        assertEquals(1, ((RecyclerView) det.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Cancelling the refund shows 退货关闭 in the row and puts the order back to
        // WAIT_SELLER_SEND_GOODS in the store.
        tapRow(rv, 0, R.id.qxdd);
        Backend.await(() -> rowText(rv, 0, R.id.type).equals("退货关闭"));
        assertEquals("WAIT_SELLER_SEND_GOODS", Store.s(order("YC202503150001"), "OrderStatus"));
        Backend.copies("refunds", "ID", 2, 14); // new refunds: the refresh brings a page of 15, load-more the rest
        Backend.pull(th, R.id.smallLabel, true);
        count(rv, 15);
        Backend.pull(th, R.id.smallLabel, false);
        count(rv, 16);
    }

    @Test
    public void complaints() {
        // The third complaint's detail shows its number and reply, and its ckdd button opens the
        // linked order, which is already finished.
        CgstsActivity ts = Backend.launch(CgstsActivity.class, new Intent());
        RecyclerView rv = ts.findViewById(R.id.rv);
        assertEquals("YC202504090001", rowText(rv, 0, R.id.ddbh));
        assertEquals(3, rv.getAdapter().getItemCount());
        tapRow(rv, 2, R.id.ddxq);
        Activity det = Backend.follow(ts);
        assertEquals("2", Backend.text(det, R.id.tsbh));
        assertEquals("已与买家协商，补发2袋。", Backend.text(det, R.id.tshf).trim());
        Backend.click(det, R.id.ckdd);
        OrderdetActivity order = (OrderdetActivity) Backend.follow(det);
        Backend.await(() -> Backend.text(order, R.id.ddbh).equals("YC202503260001"));
        assertEquals("交易成功", Backend.text(order, R.id.orderstatus));
        Backend.copies("complaints", "OCID", 2, 13); // the refresh brings a page of 15, load-more the rest
        Backend.pull(ts, R.id.sm, true);
        count(rv, 15);
        Backend.pull(ts, R.id.sm, false);
        count(rv, 16);
    }

    @Test
    public void myCoupons() {
        // A coupon is first claimed in the centre, with the success toast awaited, before the
        // three tabs of the coupon list are loaded.
        CouponActivity centre = Backend.launch(CouponActivity.class, new Intent());
        tapRow(centre.findViewById(R.id.rv), 0, R.id.tv_get);
        Backend.await(() -> "领取成功".equals(ShadowToast.getTextOfLatestToast()));
        MyCouponListActivity my = Backend.launch(MyCouponListActivity.class, new Intent().putExtra("pos", 0));
        RecyclerView unused = list(my, 0), used = list(my, 1), expired = list(my, 2);
        count(unused, 2);
        count(used, 2);
        assertEquals("亳州康源中药材有限公司", rowText(unused, 1, R.id.name));
        // Each seller row in these tabs holds its own nested RecyclerView of coupons, reached
        // through Backend.row with the inner list's ID.
        RecyclerView coupons = (RecyclerView) Backend.row(unused, 1, R.id.rv);
        assertEquals("满500可使用", rowText(coupons, 0, R.id.title));
        assertEquals("￥50", rowText(coupons, 0, R.id.price));
        count(expired, 1);
        assertEquals("已过期", rowText((RecyclerView) Backend.row(expired, 0, R.id.rv), 0, R.id.tv_get));
    }

    @Test
    public void infoComments() {
        // Tapping cz on the first comment deletes it: the list drops to 2 rows and CommentID 6 is
        // gone from the store.
        PlglActivity pl = Backend.launch(PlglActivity.class, new Intent());
        RecyclerView rv = pl.findViewById(R.id.plrv);
        assertEquals("黄芪统货今年产量如何？", rowText(rv, 0, R.id.content));
        assertEquals("未审核", rowText(rv, 0, R.id.status));
        tapRow(rv, 0, R.id.cz);
        count(rv, 2);
        assertNull(server.store().find("article_comments", "CommentID", 6));
    }

    @Test
    public void weChatPaymentOpensOrderList() {
        // onResp is called directly with errCode 0, the success code. It must open
        // OrderlistActivity with the newest pending order first.
        WXPayEntryActivity wx = Backend.launch(WXPayEntryActivity.class, new Intent());
        PayResp resp = new PayResp();
        resp.errCode = 0;
        wx.onResp(resp);
        OrderlistActivity ol = (OrderlistActivity) Backend.follow(wx);
        RecyclerView rv = ol.findViewById(R.id.rv);
        assertTrue(rowText(rv, 0, R.id.no).endsWith("YC202504180001"));
        Backend.drain(); // a page asked for twice would land twice
        // The expected count is the number of store orders for UserID 1 with status
        // WAIT_FIRSTTRIAL_NOPASS.
        assertEquals(server.store().rows("orders", o -> Store.i(o, "UserID") == 1
                && Store.s(o, "OrderStatus").equals("WAIT_FIRSTTRIAL_NOPASS")).size(), Backend.count(rv));
    }

    @Test
    public void emptyList() {
        // The supplier account has no orders in tab 0, so the fragment's nolist view must become
        // visible.
        Backend.loginAs("supplier01", "pharmacy");
        OrderListActivity list = Backend.launch(OrderListActivity.class, new Intent());
        View none = tab(list, 0).getView().findViewById(R.id.nolist);
        Backend.await(() -> none.getVisibility() == View.VISIBLE);
    }

    /**
     * Reads the live stub row, so checks see the writes the app made during the test.
     */
    private JsonObject order(String code) {
        return server.store().find("orders", "OrderCode", code);
    }

    /**
     * As the tests use it, true pulls down to refresh and false pulls up to load more, on the
     * given tab's srefre layout.
     */
    private static void pull(FragmentActivity a, int tab, boolean down) {
        Backend.pull((ViewGroup) tab(a, tab).getView().findViewById(R.id.srefre), down);
    }

    /**
     * Waits instead of asserting at once, since each page arrives asynchronously after a pull or
     * launch.
     */
    private static void count(RecyclerView rv, int n) {
        Backend.await(() -> rv.getAdapter().getItemCount() == n);
    }

    /**
     * Takes fragment i from the ViewPager's adapter. Callers use its view at once.
     */
    private static Fragment tab(FragmentActivity a, int i) {
        return ((FragmentPagerAdapter) ((ViewPager) a.findViewById(R.id.vp_view)).getAdapter()).getItem(i);
    }

    /**
     * Each tab's fragment keeps its list under the rv ID.
     */
    private static RecyclerView list(FragmentActivity a, int i) {
        return tab(a, i).getView().findViewById(R.id.rv);
    }

    /**
     * Expects the view found in that row to be a TextView.
     */
    private static String rowText(RecyclerView rv, int pos, int id) {
        return ((TextView) Backend.row(rv, pos, id)).getText().toString();
    }

    /**
     * Taps through Backend.tap rather than performClick, unlike the activity-level taps in these
     * tests.
     */
    private static void tapRow(RecyclerView rv, int pos, int id) {
        Backend.tap(Backend.row(rv, pos, id));
    }
}
