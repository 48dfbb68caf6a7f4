/*
 * Tests the product detail screen, the categories tab and the more-categories, more-brands and
 * coupon-centre screens under Robolectric against a stub server. Each test gets a new server
 * through login, detail, categories or directly, may log in, launches an activity and waits on its
 * texts or list counts. It then checks the activities started, the toasts and dialogs shown, and
 * the rows the server's store holds. categories creates a server only when none exists yet, so a
 * test that logs in first keeps that login.
 */
package com.yc.yaocaicang.home;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.count;
import static com.yc.yaocaicang.Backend.row;
import static com.yc.yaocaicang.Backend.text;
import static com.yc.yaocaicang.Backend.toast;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valvalix.xlhratingbar.XLHRatingBar;
import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.good.ui.MoreflActivity;
import com.yc.yaocaicang.good.ui.MoreppActivity;
import com.yc.yaocaicang.good.ui.ProductFragment;
import com.yc.yaocaicang.login.LogintypeActivity;
import com.yc.yaocaicang.mine.ui.AllCommentActivity;
import com.yc.yaocaicang.mine.ui.CouponActivity;
import com.yc.yaocaicang.shocar.FreightTemplateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.Store;
import stubserver.StubServer;

/** Product detail, the categories tab, more categories and brands, the coupon centre. */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {

    /**
     * Null until login, categories or moreBrandsOpens sets it; rows and cartLine read its store.
     */
    private StubServer server;

    @Test
    public void detailFromHomeShowsTheProduct() {
        login("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        RecyclerView home = main.findViewById(R.id.rv_ypfl);
        await(() -> count(home) > 0);
        row(home, 0, R.id.ll_item).performClick();
        // started checks the intent the home row queued, and the test then launches the detail
        // screen with that intent itself.
        Activity a = Backend.launch(GooddetActivity.class, started(GooddetActivity.class));
        await(() -> text(a, R.id.name).equals("当归"));
        assertEquals("当归片 岷山 全当归 统货 1kg/袋 岷县岷山中药材专业合作社 68.0 会员价：64.60",
                texts(a, R.id.tv_name, R.id.tv_ppname, R.id.tv_ssggname, R.id.tv_scqyname, R.id.tv_price, R.id.tv_yh_price));
        RecyclerView comments = a.findViewById(R.id.rv);
        assertEquals(4f, ((XLHRatingBar) row(comments, 0, R.id.start)).getRating(), 0); // 80 → 4 stars
        assertEquals(5f, ((XLHRatingBar) row(comments, 1, R.id.start)).getRating(), 0); // 100 → 5
        ViewPager banner = a.findViewById(R.id.iv_ad);
        assertEquals(2, banner.getAdapter().getCount());
        await(() -> banner.getChildCount() > 0);
        banner.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing()); // ImageZoom
    }

    @Test
    public void saleTypeAndQuantity() {
        // Reusing the same product for every step shows each quantity rule in turn.
        GooddetActivity a = detail("buyer01", "user", "1"); // case 20, pack 5, minimum 1
        assertEquals("拆零 1", texts(a, R.id.tvtype, R.id.num));
        step(a, R.id.numjian, "1"); // not below the minimum
        step(a, R.id.numjia, "2");
        typeNum(a, "9999");
        step(a, R.id.numjia, "800"); // typed or stepped, not past the stock
        // Switching to whole cases resets the count to one case, 20, and shows the case price.
        pickType(a, "整件");
        assertEquals("20 65.0", texts(a, R.id.num, R.id.tv_price));
        // In whole-case mode each step moves by one case, 20 to 40 and back.
        step(a, R.id.numjia, "40");
        step(a, R.id.numjian, "20");
        step(a, R.id.numjian, "20"); // not below one case
        typeNum(a, "");
        toast("请输入数量");
        // A typed 31 becomes 40, two cases of 20, so the count is rounded to whole cases.
        typeNum(a, "31");
        assertEquals("40", text(a, R.id.num)); // to the nearest case
        pickType(a, "中包");
        // With packs of 5 a typed 7 becomes 10, again moving up to a whole pack.
        typeNum(a, "7");
        assertEquals("10", text(a, R.id.num));
    }

    @Test
    public void addToCartBuyNowAndGoToCart() {
        GooddetActivity a = detail("buyer01", "user", "1");
        // One step brings the count to 2, so each add sends 2 and the second add brings the cart
        // line to 4.
        click(a, R.id.numjia);
        click(a, R.id.goushopcar);
        toast("加入购物车成功");
        click(a, R.id.goushopcar);
        await(() -> cartLine(1, "GoodsNums") == 4); // replace 0 adds
        click(a, R.id.tv_ljgm);
        await(() -> cartLine(1, "GoodsNums") == 2); // replace 1 sets
        // Buy-now passes the cart line's OrderID to the freight screen as a string.
        assertEquals("" + cartLine(1, "OrderID"), started(FreightTemplateActivity.class).getStringExtra("id"));
        click(a, R.id.tv_shopcar);
        // Going to the cart starts MainActivity with type 3.
        assertEquals(3, started(MainActivity.class).getIntExtra("type", -1));
    }

    @Test
    public void favouriteAndUnfavourite() {
        GooddetActivity a = detail("buyer01", "user", "1");
        click(a, R.id.tv_sc);
        toast("收藏成功");
        assertEquals(1, rows("favorites", "ProductID", 1));
        TextView sc = a.findViewById(R.id.tv_sc);
        // The icon changes only after the detail reloads from the server, so the check waits for
        // the favourite drawable.
        await(() -> shadowOf(sc.getCompoundDrawables()[1]).getCreatedFromResId() == R.mipmap.gdscp); // reloaded
        click(a, R.id.tv_sc);
        toast("取消收藏成功");
        assertEquals(0, rows("favorites", "ProductID", 1));
        await(() -> shadowOf(sc.getCompoundDrawables()[1]).getCreatedFromResId() == R.mipmap.gdsc); // reloaded again
        click(a, R.id.tvtype); // two reloads, no duplicates in the picker
        // After two reloads the sale-type list still has exactly its three entries.
        assertArrayEquals(new CharSequence[]{"拆零", "中包", "整件"}, shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems());
    }

    @Test
    public void couponSheetClaimAndReturnPolicy() {
        GooddetActivity a = detail("buyer01", "user", "2");
        click(a, R.id.ll_yhq);
        // The coupon sheet is outside the activity's content view, so it is found through the
        // window's decor view by its close button.
        View close = a.getWindow().getDecorView().findViewById(R.id.iv_close);
        // The close button's grandparent is the sheet layout, which holds the coupon list.
        RecyclerView coupons = ((View) close.getParent().getParent()).findViewById(R.id.rv);
        assertEquals(4, count(coupons));
        row(coupons, 0, R.id.tv_get).performClick();
        toast("领取成功");
        assertEquals(1, rows("user_coupons", "coupon_id", 1));
        close.performClick();
        // Idles the main looper for 2 seconds so the closing sheet leaves the window before the
        // null check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the sheet slides away
        assertNull(a.getWindow().getDecorView().findViewById(R.id.iv_close));
        // The return-policy row opens a sheet with the same close button.
        click(a, R.id.liner_th);
        assertTrue(a.getWindow().getDecorView().findViewById(R.id.iv_close).isShown());
    }

    @Test
    public void allCommentsAndShop() {
        GooddetActivity a = detail(null, null, "2");
        click(a, R.id.allpl);
        Activity all = Backend.launch(AllCommentActivity.class, started(AllCommentActivity.class));
        RecyclerView rv = all.findViewById(R.id.rv);
        // Comments come 15 a page: load-more gives 16 and a refresh goes back to 15.
        await(() -> count(rv) == 15);
        assertEquals(1f, ((XLHRatingBar) row(rv, 0, R.id.start)).getRating(), 0); // 20 → 1 star
        assertEquals(5f, ((XLHRatingBar) row(rv, 1, R.id.start)).getRating(), 0);
        Backend.pull(all, R.id.refreshLayout, false);
        await(() -> count(rv) == 16);
        Backend.pull(all, R.id.refreshLayout, true);
        await(() -> count(rv) == 15);
        // Back on the detail screen, the shop button starts the shop page for shop 1.
        click(a, R.id.gohome);
        assertEquals("1", started(StoredetailsActivity.class).getStringExtra("id"));
    }

    @Test
    public void categoriesTab() {
        MainActivity main = categories();
        assertEquals(3, count(main.findViewById(R.id.rv_fls)));
        assertEquals(6, count(main.findViewById(R.id.rv_fl)));
        assertEquals(6, count(main.findViewById(R.id.rv_coupon)));
        ViewPager ad = main.findViewById(R.id.iv_ad);
        await(() -> ad.getAdapter() != null && ad.getAdapter().getCount() == 2);
        // Each list opens the search screen with a different extra: a brand gives brandid, and a
        // category of either level gives classid.
        row(main.findViewById(R.id.rv_pp), 0, 0).performClick();
        assertEquals("1", started(SearchActivity.class).getStringExtra("brandid"));
        row(main.findViewById(R.id.rv_fls), 1, 0).performClick();
        assertEquals("2", started(SearchActivity.class).getStringExtra("classid"));
        row(main.findViewById(R.id.rv_fl), 0, 0).performClick();
        assertEquals("101", started(SearchActivity.class).getStringExtra("classid"));
    }

    @Test
    public void moreCategoriesTwoLevels() {
        MainActivity main = categories();
        tab(main, R.id.llmore).performClick();
        Activity more = Backend.launch(MoreflActivity.class, started(MoreflActivity.class));
        RecyclerView parents = more.findViewById(R.id.rv_first), children = more.findViewById(R.id.rv_second);
        // The second-level list starts with the 4 children of the first parent; choosing the
        // second parent leaves its 1 child.
        await(() -> count(parents) == 3 && count(children) == 4);
        row(parents, 1, 0).performClick();
        await(() -> count(children) == 1);
        row(children, 0, 0).performClick();
        assertEquals("201", started(SearchActivity.class).getStringExtra("classid"));
    }

    @Test
    public void couponCentreRefreshLoadMoreClaim() {
        login("buyer01", "user");
        MainActivity main = categories();
        tab(main, R.id.more_pp).performClick();
        Activity c = Backend.launch(CouponActivity.class, started(CouponActivity.class));
        RecyclerView rv = c.findViewById(R.id.rv);
        // Coupons come 10 a page: load-more gives 12 and a refresh goes back to 10.
        await(() -> count(rv) == 10);
        Backend.pull(c, R.id.refreshLayout, false);
        await(() -> count(rv) == 12);
        Backend.pull(c, R.id.refreshLayout, true);
        await(() -> count(rv) == 10);
        row(rv, 1, R.id.tv_get).performClick();
        toast("领取成功");
        // Claiming row 1 stores a user coupon for coupon 2.
        await(() -> rows("user_coupons", "coupon_id", 2) == 1);
    }

    @Test
    public void moreBrandsOpens() {
        // No login: the brand list loads for a guest.
        server = Backend.fresh();
        Activity a = Backend.launch(MoreppActivity.class, new Intent());
        RecyclerView rv = a.findViewById(R.id.rv_pp);
        await(() -> count(rv) == 4);
        row(rv, 3, 0).performClick();
        assertEquals("4", started(SearchActivity.class).getStringExtra("brandid"));
    }

    @Test
    public void guestAndManufacturerAreTurnedAway() {
        GooddetActivity a = detail(null, null, "1");
        // A guest does not see the lin_one section, favouriting shows no toast, and adding to the
        // cart opens the login screen.
        assertEquals(View.GONE, a.findViewById(R.id.lin_one).getVisibility());
        click(a, R.id.tv_sc);
        assertEquals(0, ShadowToast.shownToastCount());
        click(a, R.id.goushopcar);
        started(LogintypeActivity.class);
        a = detail("maker01", "manufacturer", "1");
        click(a, R.id.tv_ljgm);
        click(a, R.id.tv_shopcar);
        // The manufacturer gets one no-permission toast for buy-now and one for the cart, and no
        // cart row is written for user 3.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("没有权限", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rows("cart", "UserID", 3));
    }

    @Test
    public void wholeCasesOnlyAreSoldAsWholeCases() {
        GooddetActivity a = detail("buyer01", "user", "12"); // case 25, sold only by the case
        assertEquals("整件 25 24.0", texts(a, R.id.tvtype, R.id.num, R.id.tv_price)); // the whole-case price
        click(a, R.id.goushopcar);
        // A whole-case-only product goes into the cart as one case of 25 with SaleType 2.
        await(() -> cartLine(12, "GoodsNums") == 25);
        assertEquals(2, cartLine(12, "SaleType"));
    }

    // ---- helpers

    private void login(String user, String group) {
        server = Backend.fresh();
        // A null user leaves the new server without a login, which guest tests rely on.
        if (user != null) Backend.loginAs(user, group);
    }

    private GooddetActivity detail(String user, String group, String id) {
        login(user, group);
        GooddetActivity a = Backend.launch(GooddetActivity.class, new Intent().putExtra("id", id));
        // Waits until the product name has loaded before the test acts on the screen.
        await(() -> text(a, R.id.name).length() > 0);
        return a;
    }

    private MainActivity categories() {
        // Keeps a server already set by login in the same test, so its login stays in effect.
        if (server == null) server = Backend.fresh();
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.rl_scoend);
        // The brand list has exactly 3 rows on this tab; the other three lists only need some
        // rows.
        await(() -> count(main.findViewById(R.id.rv_pp)) == 3 && count(main.findViewById(R.id.rv_fl)) > 0
                && count(main.findViewById(R.id.rv_fls)) > 0 && count(main.findViewById(R.id.rv_coupon)) > 0);
        return main;
    }

    /** A view of the categories tab (the home tab has the same ids). */
    private static View tab(MainActivity main, int id) {
        // Looks the id up in the ProductFragment, because the home tab uses the same ids.
        return Backend.fragment(main, ProductFragment.class).getView().findViewById(id);
    }

    private int rows(String key, String field, int value) {
        // Counts the store rows under key whose integer field equals value.
        return server.store().rows(key, x -> Store.i(x, field) == value).size();
    }

    /** A field of buyer01's cart line for the product (-1 without one). */
    private int cartLine(int product, String field) {
        // UserID 1 is taken as buyer01; the first matching line's field is returned.
        return server.store().rows("cart", x -> Store.i(x, "UserID") == 1 && Store.i(x, "ProductID") == product)
                .stream().mapToInt(x -> Store.i(x, field)).findFirst().orElse(-1);
    }

    private static void step(Activity a, int id, String num) {
        click(a, id);
        assertEquals(num, text(a, R.id.num));
    }

    private static void pickType(Activity a, String type) {
        click(a, R.id.tvtype);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Finds the item by its label, so the assertion does not depend on the order of the list.
        shadowOf(d).clickOnItem(Arrays.asList(shadowOf(d).getItems()).indexOf(type));
        await(() -> true);
    }

    private static void typeNum(Activity a, String n) {
        click(a, R.id.num);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_num)).setText(n);
        d.findViewById(R.id.sure).performClick();
        await(() -> true);
    }

    /** The last activity started, which must be a type. */
    private static Intent started(Class<?> type) {
        // Waits until some start is queued, then drains the queue and keeps the last intent, so
        // the next call sees only later starts.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent last = null, i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) last = i;
        assertEquals(type.getName(), last == null ? null : last.getComponent().getClassName());
        return last;
    }

    private static String texts(Activity a, int... ids) {
        StringBuilder b = new StringBuilder();
        // Joins the texts of the ids with single spaces, in the order given.
        for (int id : ids) b.append(b.length() > 0 ? " " : "").append(text(a, id));
        return b.toString();
    }
}
