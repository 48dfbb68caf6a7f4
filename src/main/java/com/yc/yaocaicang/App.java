/*
 * Application subclass that keeps a static reference to itself so other code can reach it without
 * a Context, and owns the stack of open screens used by ActivityTask. In onCreate it sets up crash
 * reporting, toasts, the default RecyclerView item spacing and the crash handler. It also holds
 * static session fields such as the token and login state, shared across the whole process.
 */
package com.yc.yaocaicang;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.jarvislau.quickitemdecoration.ItemDecorationConfig;
import com.jarvislau.quickitemdecoration.ItemDivider;
import com.jarvislau.quickitemdecoration.QuickItemDecoration;
import com.pgyersdk.crash.PgyCrashManager;
import com.yc.yaocaicang.api.CrashHandler;

import java.util.Stack;

public class App extends Application {
    /**
     * Set in onCreate, so getApp and getApplication return null until the system has run it.
     */
    private static App mContext;
    private static Context context;
    public static Context getApp(){
        return mContext;
    }

    /**
     * Empty until a login stores a token; as a static field it lasts only as long as the process.
     */
    public static String token = "";
    public static String usertype = "user";
    public static boolean islogin ;
    public static boolean isvip = false;
    public static boolean opid;
    private Stack<Context> mContextStack;

    @Override
    public void onCreate() {
        super.onCreate();

        context = getApplicationContext();
        mContext=this;
        PgyCrashManager.register();
        // ToastUtils must be initialised before any screen calls ToastUtils.show, as BaseActivity
        // does.
        ToastUtils.init(this);
        Log.i("sssssss", "onCreate: "+islogin);
        // 注册蒲公英
        PgyCrashManager.register();
        QuickItemDecoration.setGlobalConfig(ItemDecorationConfig.GlobalConfig.getInstance(new ItemDecorationConfig()
                .create().setRecyclerMarginTop(10).setRecyclerMarginBottom(10).setRecyclerMarginTopColor(Color.WHITE).setRecyclerMarginBottomColor(Color.WHITE).setMarginBottomWhenNotMatch(false)
                .setItemDivider(new ItemDivider().setColor(getResources().getColor(R.color.color_f138)).setMarginLeft(0).setMarginRight(0).setWidth(20))
                .build()));
        QuickItemDecoration.setGlobalConfig(ItemDecorationConfig.GlobalConfig.getInstance(new ItemDecorationConfig()
                .create().build()));
        //注册崩溃原因收集
        CrashHandler.getInstance().init();
    }

    public static Context getContext(){
        return context;
    }

    public static App getApplication() {
        // 如果上面的初始化顺序不对，这里就有一定概率为空
        return mContext;
    }

    /**
     * Created lazily on first use, so callers never receive null.
     */
    public Stack<Context> getContextStack() {
        if (mContextStack == null) {
            mContextStack = new Stack<>();
        }
        return mContextStack;
    }
    private Thread.UncaughtExceptionHandler restartHandler = new Thread.UncaughtExceptionHandler() {
        @Override
        public void uncaughtException(Thread thread, Throwable exception) {
            restartApp();
        }
    };
    public void restartApp() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // The intent for MainActivity in a new task is sent before this process is killed.
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
