/*
 * Drives the launcher activity under Robolectric against a stub server that each test resets, and
 * checks what the shell does: the first-use agreement dialog, restoring a stored session, sending
 * guests to login, filling the home page from server data, banner taps, paging the product grid,
 * and the service, search and back buttons. Tests first seed preferences through yycSp or edit the
 * stub store, then launch, tap views and read the started intent off the Robolectric shadow. The
 * app answers asynchronously, so checks wait through Backend.await. Many taps are followed by
 * await(() -> true) as a pause before reading what the tap started.
 */
package com.yc.yaocaicang;

import static com.yc.yaocaicang.Backend.await;
import static com.yc.yaocaicang.Backend.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.gys.GysmineFragment;
import com.yc.yaocaicang.home.ArticdetActivity;
import com.yc.yaocaicang.home.GooddetActivity;
import com.yc.yaocaicang.home.HomeFragment;
import com.yc.yaocaicang.home.SearchActivity;
import com.yc.yaocaicang.login.LogintypeActivity;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.MyscActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/** The start: agreement, session, tabs, the home page and the shell's buttons, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Expected values come from this server's store rather than fixed numbers, so the checks still
     * hold if the seed data changes.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // A fresh server for each test keeps store edits, such as reordered ads or copied
        // products, from leaking into other tests.
        server = Backend.fresh();
    }

    /**
     * Pops the next started activity off the shadow's queue, so two calls in a row return two
     * different launches. A missing launch fails here with a message instead of as a later
     * NullPointerException.
     */
    private static Intent started(Activity a) {
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    /**
     * Returns only once the adapter exists and has at least one row, so item counts read right
     * after come from server data and not from the empty first state.
     */
    private static RecyclerView list(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return rv;
    }

    @Test
    public void agreementDialogOnFirstUse() {
        // The flag must be set before launch, because the dialog tagged "lose" is looked up right
        // after launch returns.
        yycSp.getInstance().setisFirstUse(true);
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        assertNotNull(dialog);
        // Each link tap starts a WebActivity while the dialog stays up, so the later taps still
        // find its views.
        dialog.getDialog().findViewById(R.id.tv_xy).performClick();
        await(() -> true);
        Intent web = started(main);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("服务协议", web.getStringExtra("title"));
        assertTrue(web.getStringExtra("url").endsWith("/serviceAgreement"));
        dialog.getDialog().findViewById(R.id.tv_ysxy).performClick();
        await(() -> true);
        assertEquals("隐私权限", started(main).getStringExtra("title"));

        // Agreeing must both clear the first-use flag and remove the dialog from the fragment
        // manager.
        dialog.getDialog().findViewById(R.id.tv_ty).performClick();
        await(() -> true);
        await(() -> true);
        assertFalse(yycSp.getInstance().getisFirstUse());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("lose"));
    }

    @Test
    public void declineClosesTheApp() {
        // Declining finishes the activity and leaves first use set, so the dialog would show again
        // on the next launch.
        yycSp.getInstance().setisFirstUse(true);
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("lose");
        dialog.getDialog().findViewById(R.id.tvqx).performClick();
        await(() -> true);
        assertTrue(main.isFinishing());
        assertTrue(yycSp.getInstance().getisFirstUse());
    }

    @Test
    public void storedTokenRestoresTheSessionAndShopInfoIsStored() {
        // A saved token and user type stand for an earlier login, and launch must copy them into
        // App's static fields. The shop info answer must then be written back into yycSp.
        yycSp.getInstance().setToken("stored-token");
        yycSp.getInstance().setUsertype("pharmacy");
        Backend.launch(MainActivity.class, new Intent());
        assertTrue(App.islogin);
        assertEquals("stored-token", App.token);
        assertEquals("pharmacy", App.usertype);
        JsonObject info = server.store().obj("shop_info");
        // The shop info arrives asynchronously, so only the first stored field is awaited and the
        // QR code is checked after it.
        await(() -> yycSp.getInstance().getinfo().equals(Store.s(info, "service_phone")));
        assertEquals(Store.s(info, "kf_qrcode"), yycSp.getInstance().getQrcode());
    }

    @Test
    public void cartAndProfileTabsAskAGuestToLogIn() {
        // With no stored token the shell opens on HomeFragment. The fourth and fifth tabs each
        // launch the login-type chooser instead of switching fragments.
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        assertTrue(Backend.shown(main) instanceof HomeFragment);
        click(main, R.id.iv_four);
        assertEquals(LogintypeActivity.class.getName(), started(main).getComponent().getClassName());
        click(main, R.id.iv_five);
        assertEquals(LogintypeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void homePageIsFilledFromTheServer() {
        // Moving the head ad to the end changes which ad the strip shows first. The new head is
        // read before launch and later matched against the WebActivity extras.
        JsonArray ads = server.store().list("long_ads");
        ads.add(ads.remove(0));                             // the ad strip opens on a web link
        JsonObject ad = ads.get(0).getAsJsonObject();
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        // Only pharmacies with IsOnTop equal to 1 fill this list, while the text under more counts
        // every pharmacy. For example, 3 flagged out of 12 gives 3 rows and "12家企业入驻".
        int stores = server.store().rows("pharmacies", o -> Store.i(o, "IsOnTop") == 1).size();
        assertEquals(stores, list(main, R.id.rv_cjfl).getAdapter().getItemCount());
        assertEquals(server.store().list("pharmacies").size() + "家企业入驻", Backend.text(main, R.id.more));
        assertEquals(server.store().list("products").size(), list(main, R.id.rv_ypfl).getAdapter().getItemCount());

        // The marquee's first child must open ArticdetActivity with the ID of the first article in
        // store order whose class_id is 73.
        ViewGroup marquee = main.findViewById(R.id.tvhot);
        await(() -> marquee.getChildCount() > 0);
        marquee.getChildAt(0).performClick();
        await(() -> true);
        Intent article = started(main);
        assertEquals(ArticdetActivity.class.getName(), article.getComponent().getClassName());
        JsonObject first = server.store().rows("articles", o -> Store.i(o, "class_id") == 73).get(0);
        assertEquals(Store.s(first, "ArticleID"), article.getStringExtra("id"));

        Intent web = openFirst(main, R.id.iv_ad);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(Store.s(ad, "siteUrl"), web.getStringExtra("url"));
        assertEquals(Store.s(ad, "siteName"), web.getStringExtra("title"));
        Intent good = openFirst(main, R.id.xbanner);        // .../product/2
        assertEquals(GooddetActivity.class.getName(), good.getComponent().getClassName());
        assertEquals("2", good.getStringExtra("id"));
    }

    /**
     * A link with no slash, here a tel: URI, still goes to WebActivity with the link passed
     * through unchanged as url.
     */
    @Test
    public void adLinkWithoutASlashOpensInTheWebView() {
        server.store().list("long_ads").get(0).getAsJsonObject().addProperty("siteUrl", "tel:4001234567");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        Intent web = openFirst(main, R.id.iv_ad);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("tel:4001234567", web.getStringExtra("url"));
    }

    @Test
    public void profileTabFollowsTheAccountTypeAcrossLogins() {
        // loginAs switches the session while the activity stays alive. Going back to the first tab
        // and then tapping the fifth makes the shell pick the profile fragment again, and it must
        // follow the current user type every time, including the switch back.
        Backend.loginAs("buyer01", "user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        assertTrue(Backend.shown(main) instanceof MineFragment);
        Backend.loginAs("supplier01", "pharmacy");
        click(main, R.id.iv_first);
        click(main, R.id.iv_five);
        assertTrue(Backend.shown(main) instanceof GysmineFragment);
        Backend.loginAs("buyer01", "user");
        click(main, R.id.iv_first);
        click(main, R.id.iv_five);
        assertTrue(Backend.shown(main) instanceof MineFragment);
    }

    /** Taps the first page of the banner and returns what it started. */
    private static Intent openFirst(Activity a, int banner) {
        // Waits for the banner to build its pages before tapping child 0.
        ViewGroup b = a.findViewById(banner);
        await(() -> b.getChildCount() > 0);
        b.getChildAt(0).performClick();
        await(() -> true);
        return started(a);
    }

    @Test
    public void productGridRefreshesLoadsMoreAndSendsAGuestToLogin() {
        // Adding 15 copies of the first product makes the store larger than one page. For example,
        // 10 products become 25: the first load shows 20, and load-more brings the grid to all 25.
        for (int n = 0; n < 15; n++) {
            server.store().list("products").add(server.store().list("products").get(0).deepCopy());
        }
        int all = server.store().list("products").size();
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        RecyclerView grid = list(main, R.id.rv_ypfl);
        assertEquals(20, grid.getAdapter().getItemCount());

        NestedScrollView scroll = main.findViewById(R.id.nscr);
        // The scroll view is moved to the bottom before the pull that loads more, and back to the
        // top before the pull that refreshes. The refresh must bring the grid back to one page of
        // 20 rows.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        Backend.pull(main, R.id.sm, false);
        await(() -> grid.getAdapter().getItemCount() == all);

        scroll.scrollTo(0, 0);
        Backend.pull(main, R.id.sm, true);
        await(() -> grid.getAdapter().getItemCount() == 20);

        // A guest tapping the first row's login button is sent to the login-type chooser.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.login).performClick();
        await(() -> true);
        assertEquals(LogintypeActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void serviceButtonSearchBoxAndDoubleBack() {
        // User ID, logo and company name are read into the service URL. Its ending proves they are
        // appended as id, logo and name parameters, in that order.
        yycSp.getInstance().setuserid("7");
        yycSp.getInstance().setLogo("/logo.png");
        yycSp.getInstance().setGsname("某公司");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.tv_kf);
        Intent kf = started(main);
        assertEquals("客服", kf.getStringExtra("title"));
        assertTrue(kf.getStringExtra("url").endsWith("&id=7&logo=/logo.png&name=某公司"));

        ((EditText) main.findViewById(R.id.searchview)).setText("当归");
        click(main, R.id.search);
        Intent search = started(main);
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("当归", search.getStringExtra("searname"));

        // The first back press only shows a toast and keeps the activity open. The second one
        // finishes it.
        main.onBackPressed();
        assertEquals("再按一次后退键退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginNeededAnswerOpensTheLoginPath() {
        // A stored token the stub treats as expired must lead both the shell's fifth tab and a
        // standalone favourites screen to open the login chooser.
        yycSp.getInstance().setToken("expired");
        yycSp.getInstance().setUsertype("user");
        MainActivity main = Backend.launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        await(() -> opened(main, LogintypeActivity.class));

        // The favourites screen is launched with App.token set directly, so its request carries
        // the same expired token.
        App.token = "expired";
        Activity favourites = Backend.launch(MyscActivity.class, new Intent());
        await(() -> opened(favourites, LogintypeActivity.class));
    }

    /**
     * Unlike started(), this returns false instead of failing when nothing has started yet, so
     * await can poll it. Each poll consumes one started intent.
     */
    private static boolean opened(Activity from, Class<?> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next != null && type.getName().equals(next.getComponent().getClassName());
    }
}
