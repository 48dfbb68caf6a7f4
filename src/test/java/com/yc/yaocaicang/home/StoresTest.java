/*
 * Drives the stores tab, a store's page, product search and the article list against the stub
 * backend from Backend.fresh(), with extra rows from Backend.copies where a test needs more than
 * one page. Each test launches an activity under Robolectric, clicks views and waits with await
 * for the asynchronous answers. It then checks the list counts, the texts shown, or the intent the
 * screen started. Paging goes through pull: with false it loads the next page (20 becomes 24),
 * with true it reloads the first page. started() takes the next recorded intent off the activity's
 * shadow, so every click that starts a screen must be matched by one started() or follow() before
 * the next check.
 */
package com.yc.yaocaicang.home;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static com.yc.yaocaicang.Backend.count;
import static com.yc.yaocaicang.Backend.drain;
import static com.yc.yaocaicang.Backend.follow;
import static com.yc.yaocaicang.Backend.launch;
import static com.yc.yaocaicang.Backend.pull;
import static com.yc.yaocaicang.Backend.row;
import static com.yc.yaocaicang.Backend.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.yaocaicang.Backend;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.login.LogintypeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The stores tab, a store's page, product search and the articles. */
@RunWith(RobolectricTestRunner.class)
public class StoresTest {

    @Test
    public void storesTabListsStoresWithNewProducts() {
        Backend.fresh();
        // Adds 21 non-featured stores, so the 全部 list below holds 3 + 21 = 24 rows and needs a
        // second page.
        Backend.copies("pharmacies", "PharmacyID", 3, 21);   // more stores that are not featured
        MainActivity main = launch(MainActivity.class, new Intent());
        // iv_three switches MainActivity to the stores tab, and sp_list is that tab's list.
        click(main, R.id.iv_three);
        RecyclerView shops = main.findViewById(R.id.sp_list);
        // Only the two featured stores load first, so the count is 2 and not 24.
        await(() -> count(shops) == 2);                      // 精选: the two featured stores
        View row = row(shops, 0, 0);
        assertEquals("亳州康源中药材有限公司", text(row, R.id.tv_name));
        assertEquals("2", text(row, R.id.tv_rxnum));
        assertEquals("5", text(row, R.id.tv_xpnum));
        RecyclerView grid = row.findViewById(R.id.rv_list);
        assertEquals(3, count(grid));
        // A view id of 0 makes row() give the row itself, so this clicks the first grid cell.
        row(grid, 0, 0).performClick();                         // the newest product, 茯苓 (11)
        Intent good = started(main);
        assertEquals(GooddetActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("11", good.getStringExtra("id"));
        // The click starts the store's page, and follow(main) returns that started activity.
        row.findViewById(R.id.tv_xp).performClick();            // 新品 opens the store on 全部: all five
        RecyclerView news = follow(main).findViewById(R.id.sp_list);
        await(() -> count(news) == 5);

        // The list loads 20 rows per page, so the 24 stores need one pull to be fully shown.
        click(main, R.id.tv_allsp);                          // 全部: 3 + 21 stores, 20 a page
        await(() -> count(shops) == 20);
        pull(main, R.id.refreshLayout, false);
        await(() -> count(shops) == 24);
        // A refresh drops the appended page and returns to the first 20 rows.
        pull(main, R.id.refreshLayout, true);
        await(() -> count(shops) == 20);

        row(shops, 1, R.id.iv_storehead).performClick();
        StoredetailsActivity store = (StoredetailsActivity) follow(main);
        await(() -> text(store, R.id.name).equals("安国市药都饮片有限公司"));
        // The store page was opened from the list with type 2, the same type
        // storeDetailShowsHeaderAndProductTabs passes by hand.
        assertEquals(2, store.getIntent().getIntExtra("type", 0));
    }

    @Test
    public void storeDetailShowsHeaderAndProductTabs() {
        Backend.fresh();
        // 22 copies of product 1 give store 3 more products than one page can show: 24 on the
        // featured tab and 25 on 全部.
        Backend.copies("products", "ProductID", 1, 22);   // featured 当归 of store 3
        StoredetailsActivity store = launch(StoredetailsActivity.class, new Intent().putExtra("id", "3").putExtra("type", 2));
        RecyclerView goods = store.findViewById(R.id.sp_list);
        // The header and the first page arrive separately, so both are awaited together before
        // checking the phone.
        await(() -> count(goods) == 20 && text(store, R.id.name).equals("岷县当归产销合作社")); // featured: 当归, 甘草 and the copies
        assertEquals("0932-7788990", text(store, R.id.phone));
        pull(store, R.id.refreshLayout, false);
        await(() -> count(goods) == 24);
        // Switching tabs starts again from page one, so the count drops back to 20 before the next
        // pull gives 25.
        click(store, R.id.tv_allsp);                         // 全部 adds 熟地黄
        await(() -> count(goods) == 20);
        pull(store, R.id.refreshLayout, false);
        await(() -> count(goods) == 25);
        pull(store, R.id.refreshLayout, true);
        await(() -> count(goods) == 20);

        row(goods, 0, R.id.ll_item).performClick();
        Intent good = started(store);
        assertEquals(GooddetActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("1", good.getStringExtra("id"));
        // The same first row carries a login view in place of the price while nobody is logged in.
        row(goods, 0, R.id.login).performClick();   // a guest sees 登录 instead of the price
        assertEquals(LogintypeActivity.class.getName(), started(store).getComponent().getClassName());
    }

    @Test
    public void storeDetailDialsAndCopiesWechat() {
        Backend.fresh();
        StoredetailsActivity store = launch(StoredetailsActivity.class, new Intent().putExtra("id", "1"));
        await(() -> text(store, R.id.phone).equals("0558-5123456"));
        click(store, R.id.wx);
        // Tapping wx copies the store's WeChat id to the clipboard and confirms it with a toast.
        assertEquals("微信已复制", ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) store.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("kangyuan_zyc", clip.getPrimaryClip().getItemAt(0).getText().toString());

        // Without CALL_PHONE the click only asks for it, and Robolectric records that request as a
        // started intent with this action.
        click(store, R.id.phone);                            // no CALL_PHONE yet: it asks first
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, started(store).getAction());
        // The permission is granted on the application before the result is delivered, as it would
        // be after the user allows it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // The result callback is invoked directly with the activity's request code; a different
        // code would not reach the dial path.
        store.onRequestPermissionsResult(BaseActivity.REQUEST_CALL_PERMISSION,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent call = started(store);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0558-5123456", call.getDataString());
    }

    @Test
    public void dialRefusedToasts() {
        Backend.fresh();
        StoredetailsActivity store = launch(StoredetailsActivity.class, new Intent().putExtra("id", "1"));
        click(store, R.id.phone);
        // Takes the permission-request intent off the queue, so the assertNull below sees only
        // what the denial might start.
        started(store);
        store.onRequestPermissionsResult(BaseActivity.REQUEST_CALL_PERMISSION,
                new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许拨号权限后再试", ShadowToast.getTextOfLatestToast());
        assertNull(started(store));
    }

    @Test
    public void searchFromTheSearchBox() {
        Backend.fresh();
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.iv_three);
        // Looks for the search box inside the StoreFragment's own view and not through the
        // activity.
        View stores = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof StoreFragment).findFirst().get().getView();
        ((EditText) stores.findViewById(R.id.searchview)).setText("黄");
        stores.findViewById(R.id.serrch).performClick();
        SearchActivity search = (SearchActivity) follow(main);
        RecyclerView goods = search.findViewById(R.id.rc_search);
        // num shows the number of matches: two products contain the typed character.
        await(() -> text(search, R.id.num).equals("2"));      // 黄芪, 熟地黄
        assertEquals(2, count(goods));

        EditText box = search.findViewById(R.id.searchview);
        box.setText("当归");                                    // a new search inside the page
        // IME_ACTION_SEARCH on the box runs a new query within SearchActivity without leaving it.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> text(search, R.id.num).equals("1"));
        assertEquals(1, count(goods));
        row(goods, 0, R.id.ll_item).performClick();
        assertEquals("1", started(search).getStringExtra("id"));
        // The refresh gives the same result as before, so nothing on screen changes to await;
        // drain runs the pending work first, then the count is checked.
        pull(search, R.id.sr, true);                          // refresh keeps the text search
        drain();
        assertEquals("1", text(search, R.id.num));
        assertEquals(1, count(goods));
        row(goods, 0, R.id.login).performClick();
        assertEquals(LogintypeActivity.class.getName(), started(search).getComponent().getClassName());
    }

    @Test
    public void searchByClassAndBrand() {
        Backend.fresh();
        // 12 copies of 当归, class 102, fall under class 1 through its sub-classes and bring the
        // total to 21.
        Backend.copies("products", "ProductID", 1, 12);      // 当归 (class 102)
        SearchActivity byClass = launch(SearchActivity.class, new Intent().putExtra("classid", "1"));
        // num shows the full total of 21 while the list holds the first page of 20; one pull adds
        // the last row.
        await(() -> text(byClass, R.id.num).equals("21"));    // 根及根茎类 and its sub-classes, 20 a page
        RecyclerView classGoods = byClass.findViewById(R.id.rc_search);
        assertEquals(20, count(classGoods));
        pull(byClass, R.id.sr, false);
        await(() -> count(classGoods) == 21);
        SearchActivity byBrand = launch(SearchActivity.class, new Intent().putExtra("brandid", "2"));
        await(() -> text(byBrand, R.id.num).equals("3"));
        EditText box = byBrand.findViewById(R.id.searchview);
        // A search with no matches must empty both the counter and the list.
        box.setText("人参");                                    // found nowhere: no rows
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> text(byBrand, R.id.num).equals("0"));
        assertEquals(0, count(byBrand.findViewById(R.id.rc_search)));
    }

    @Test
    public void articlesListAndDetail() {
        // The server is kept so the article's stored read count can be compared with the screen.
        StubServer server = Backend.fresh();
        // 12 article copies give 15 rows on the first page and 17 after one pull.
        Backend.copies("articles", "ArticleID", 4, 12);
        MainActivity main = launch(MainActivity.class, new Intent());
        // tv_more on the home screen opens the article list (ConsultActivity).
        click(main, R.id.tv_more);
        ConsultActivity list = (ConsultActivity) follow(main);
        RecyclerView rows = list.findViewById(R.id.rv);
        await(() -> count(rows) == 15);
        pull(list, R.id.refreshLayout, false);
        await(() -> count(rows) == 17);
        pull(list, R.id.refreshLayout, true);
        await(() -> count(rows) == 15);

        // Row 1 is article 2, whose stored record is read back below.
        row(rows, 1, R.id.ll_item).performClick();
        ArticdetActivity det = (ArticdetActivity) follow(list);
        await(() -> text(det, R.id.tittle).equals("平台新增三家源头产地供应商入驻"));
        assertEquals("2024-03-15 14:00:00", text(det, R.id.time));
        assertEquals("857", text(det, R.id.liulannum));
        // The read count shown (857) must equal read_count in the store after the page has loaded.
        assertEquals(857, Store.i(server.store().find("articles", "ArticleID", 2), "read_count"));
        // The article body goes into the WebView through loadDataWithBaseURL, so its HTML is read
        // from the shadow's last call.
        String html = shadowOf((android.webkit.WebView) det.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("三家源头供应商正式入驻平台"));
    }

    @Test
    public void unstartedScreensOpen() {
        Backend.fresh();
        MoreActivity more = launch(MoreActivity.class, new Intent());
        click(more, R.id.hlwyy);
        // hlwyy on MoreActivity opens the shared WebActivity with its title passed as an extra.
        Intent web = started(more);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("互联网医院", web.getStringExtra("title"));
        assertFalse(launch(PlListActivity.class, new Intent()).isFinishing());
        assertFalse(launch(NotitleActivity.class, new Intent()).isFinishing());
    }

    /**
     * Returns and removes the next intent the activity started, or null when none is left.
     */
    private static Intent started(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }
}
