package com.yc.yaocaicang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.wxapi.WXEntryActivity;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * What the tests share: one stub server per test JVM (the app's RetrofitClient keeps the first base
 * URL), the app pointed at it through the URL_BASE setting, screens started as the app starts them,
 * and waiting until the answers reach the main thread.
 */
public final class Backend {
    private static StubServer server;
    private static final List<ActivityController<?>> open = new ArrayList<>();

    private Backend() {
    }

    /** Seed data back, nobody logged in, agreement accepted, the app pointed at the server. */
    public static StubServer fresh() {
        if (server == null) {
            server = StubServer.start(0);
        }
        drain();
        server.reset();
        closeAll();
        enableClicks();
        yycSp sp = yycSp.getInstance();
        sp.clear();
        sp.setKeyValue(GlobalData.URL_BASE, server.baseUrl());
        sp.setisFirstUse(false);
        App.islogin = false;
        App.token = "";
        App.usertype = "user";
        return server;
    }

    /** Logs in through the server as the app would, leaving the session as LoginActivity leaves it. */
    public static void loginAs(String username, String group) {
        App.token = server.store().issueToken(server.store().find("users", "UserName", username));
        App.islogin = true;
        App.usertype = group;
        yycSp.getInstance().setToken(App.token);
        yycSp.getInstance().setUsertype(group);
    }

    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        open.add(c);
        await(() -> true);
        return c.get();
    }

    /** Starts the activity that from asked for last, as the system would. */
    public static Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) fail("no activity was started from " + from);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(type, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void click(Activity a, int id) {
        View v = a.findViewById(id);
        if (v == null) fail("no view " + id);
        v.performClick();
        await(() -> true);
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** Pulls the SmartRefreshLayout id down (refresh) or up (load more), its list scrolled to that end first. */
    public static void pull(Activity a, int id, boolean down) {
        pull((ViewGroup) a.findViewById(id), down);
    }

    /** The same for a SmartRefreshLayout found otherwise (in a fragment's page, say). */
    public static void pull(ViewGroup layout, boolean down) {
        int dir = down ? -1 : 1;
        await(() -> true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            for (int n = 0; n < 100 && layout.getChildAt(i).canScrollVertically(dir); n++) {
                layout.getChildAt(i).scrollBy(0, dir * 1000);
            }
        }
        await(() -> true);
        float dy = (down ? 300 : -300) * layout.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400 + dy, 0));
        await(() -> true);
    }

    /** WeChat's answer to the app's SendAuth request, handed through the SDK's channel to wxapi.WXEntryActivity. */
    public static void fromWeChat(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        resp.state = "wechat_sdk_up";
        fromWeChat(resp, WXEntryActivity.class);
    }

    /** A WeChat answer handed through the SDK's channel to the app's entry (wxapi.WXEntryActivity, WXPayEntryActivity). */
    public static <T extends Activity> T fromWeChat(BaseResp resp, Class<T> entry) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        Application app = RuntimeEnvironment.getApplication();
        args.targetPkgName = app.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = b;
        if (!MMessageActV2.send(app, args)) fail("WeChat answer not sent");
        return launch(entry, shadowOf(app).getNextStartedActivity());
    }

    /** Clicks a view found otherwise (a list row's, a dialog's) and lets the answers arrive. */
    public static void tap(View v) {
        v.performClick();
        await(() -> true);
    }

    public static void set(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** The item count of a RecyclerView (0 before it has an adapter). */
    public static int count(View list) {
        RecyclerView rv = (RecyclerView) list;
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The view id (0 = the row itself) in row pos of the list, once the list has it, laid out in full first. */
    public static View row(RecyclerView rv, int pos, int id) {
        await(() -> count(rv) > pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        View v = rv.findViewHolderForAdapterPosition(pos).itemView;
        return id == 0 ? v : v.findViewById(id);
    }

    /** The screen started from from, which must be a type. */
    public static Intent next(Activity from, Class<?> type) {
        Intent in = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, in);
        assertEquals(type.getName(), in.getComponent().getClassName());
        return in;
    }

    /** The first fragment of the type the activity holds. */
    public static <T extends Fragment> T fragment(FragmentActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The tab MainActivity shows. */
    public static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments())
            if (f.isAdded() && !f.isHidden()) return f;
        return null;
    }

    /** The profile tab of the one logged in (a new MainActivity), once user/details has filled in the name. */
    public static <T extends Fragment> T profile(Class<T> type, String name) {
        MainActivity main = launch(MainActivity.class, new Intent());
        click(main, R.id.iv_five);
        T f = fragment(main, type);
        await(() -> text(f.getView(), R.id.name).equals(name));
        return f;
    }

    /**
     * Logs in through the login screen; returns once the answer is in: the screen closes (accepted) or, refused,
     * its progress dialog goes.
     */
    public static void logIn(Activity login, String name, String password, boolean accepted) {
        set(login, R.id.user_et, name);
        set(login, R.id.pass_et, password);
        int shown = ShadowDialog.getShownDialogs().size();
        click(login, R.id.login_bt);
        if (accepted) await(login::isFinishing);
        else await(() -> ShadowDialog.getShownDialogs().size() > shown && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Waits for the toast the screen shows. */
    public static void toast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Picks the item of the list dialog once it shows. */
    public static void pick(int item) {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        await(() -> true);
    }

    /** Adds n copies of the server's row id under new ids (to fill more than one page). */
    public static void copies(String key, String idField, Object id, int n) {
        JsonObject row = server.store().find(key, idField, id);
        for (int i = 0; i < n; i++) server.store().add(key, idField, row.deepCopy());
    }

    /** Runs the main looper until done holds, the server and Rx threads answering meanwhile (10 s at most). */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Lets answers still under way land and drops their toasts: those of the last test's requests, which reach
     * the main looper Robolectric hands to this test, or those a screen asked for more than once.
     */
    public static void drain() {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        ShadowToast.reset();
    }

    /**
     * ButterKnife drops clicks until the main looper runs the message that enables them again; Robolectric
     * clears the looper between tests, so one left queued by the last test would silence this test's clicks.
     */
    private static void enableClicks() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Destroys the screens of the last test, so their EventBus subscriptions end with them. */
    private static void closeAll() {
        for (ActivityController<?> c : open) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        open.clear();
    }
}
