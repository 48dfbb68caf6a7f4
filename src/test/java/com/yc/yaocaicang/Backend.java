package com.yc.yaocaicang;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.yycSp;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
        server.reset();
        closeAll();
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

    /** Pulls the SmartRefreshLayout id down (refresh) or, its list scrolled to the end, up (load more). */
    public static void pull(Activity a, int id, boolean down) {
        ViewGroup layout = a.findViewById(id);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!down && layout.getChildAt(i) instanceof RecyclerView) {
                RecyclerView list = (RecyclerView) layout.getChildAt(i);
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
        }
        await(() -> true);
        float dy = (down ? 300 : -300) * a.getResources().getDisplayMetrics().density;
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 400 + dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 400 + dy, 0));
        await(() -> true);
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
