/*
 * Offers a choice of login role, shortcuts to registration, password reset and home, and a WeChat
 * sign-in. Each role item opens LoginActivity with a "type" extra naming the role. WeChat sign-in
 * runs in steps: the click sends an auth request through the WeChat SDK, a WXLOGIN MsgEvent
 * received in getMsg supplies the code, getwxlogin trades it for a token, and getdet loads the
 * user profile. getdet then stores the profile in yycSp and the App statics, trims the activity
 * stack to MainActivity and leaves. The activity stays registered on EventBus from addAction until
 * onDestroy, so the WXLOGIN event can reach it.
 */
package com.yc.yaocaicang.login;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.yaocaicang.ActivityTask;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.MainActivity;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.login.rsp.LoginRsp;
import com.yc.yaocaicang.login.rsp.UserdetailsRsp;
import com.yc.yaocaicang.ui.LoginTypeItem;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LogintypeActivity extends BaseActivity {
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.login_left_imageview)
    ImageView loginLeftImageview;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.scqy)
    LoginTypeItem scqy;
    @BindView(R.id.gys)
    LoginTypeItem gys;
    @BindView(R.id.cgs)
    LoginTypeItem cgs;
    @BindView(R.id.hhr)
    LoginTypeItem hhr;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.forpass)
    TextView forpass;
    @BindView(R.id.gohome)
    TextView gohome;

    private static final int SDK_AUTH_FLAG = 2;


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_regisiter);
    }


    @Override
    protected void addAction() {

        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // addAction call from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        regToWx();

    }

    /**
     * Set by regToWx during addAction; the login_wx click dereferences it, so addAction must have
     * run before that click is handled.
     */
    private IWXAPI api;

    /**
     * Creates the API handle and registers the app id now, then registers it again each time the
     * refresh broadcast filtered below is received.
     */
    private void regToWx() {

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);

        // 将该app注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID");

        //建议动态监听微信启动广播进行注册到微信
        registerReceiver(new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {

                // 将该app注册到微信
                api.registerApp("YOUR_WECHAT_APP_ID");
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

    }

    @OnClick({R.id.forpass, R.id.scqy, R.id.gohome, R.id.gys, R.id.login_wx, R.id.login_left_imageview, R.id.cgs, R.id.hhr, R.id.login_bt})
    public void onViewClicked(View view) {
        // One Intent aimed at LoginActivity is shared by every branch; the non-role branches
        // either retarget it with setClass or never start it, and the login_bt and forpass screens
        // receive no "type" extra.
        Intent in = new Intent();
        in.setClass(LogintypeActivity.this, LoginActivity.class);
        switch (view.getId()) {
            // Role mapping sent as lowercase text: scqy is "manufacturer", gys "pharmacy", cgs
            // "user", hhr "partner".
            case R.id.scqy:
                in.putExtra("type", "manufacturer");
                startActivity(in);
                break;
            case R.id.gys:
                in.putExtra("type", "pharmacy");
                startActivity(in);
                break;
            case R.id.cgs:
                in.putExtra("type", "user");
                startActivity(in);
                break;
            case R.id.hhr:
                in.putExtra("type", "partner");
                startActivity(in);
                break;

            case R.id.login_bt:
                in.setClass(LogintypeActivity.this, RegistertypeActivity.class);
                startActivity(in);
                break;
            case R.id.gohome:

                // Same jump that getdet makes after a successful WeChat login.
                GlobalData.goToMorePage(this,new JumpBean(0,"",""));
                break;
            case R.id.login_left_imageview:
                finish();
                break;
            case R.id.forpass:
                in.setClass(LogintypeActivity.this, ForgetpassActivity.class);
                startActivity(in);
                break;

            case R.id.login_wx:
                if (api.isWXAppInstalled()) {
                    // sendReq only hands the request to the installed WeChat app and reports
                    // whether that worked, so the progress is hidden right after it; the auth code
                    // arrives later as a WXLOGIN event handled in getMsg, and a false result calls
                    // T.showShort.
                    showProgress("登录请求中");

                    SendAuth.Req req = new SendAuth.Req();
                    req.scope = "snsapi_userinfo";
                    req.state = "wechat_sdk_up";
                    boolean isresult = api.sendReq(req);
                    hideProgress();
                    if (!isresult) {
                        T.showShort("网咯故障请重试");
                    }
                } else {
                    T.showShort("您还未安装微信");
                }
                break;
        }
    }


    /**
     * Exchanges the WeChat code for a token with code and type "App"; a null code becomes the text
     * "null" through the concatenation. On success the token goes to both yycSp and App.token
     * before getdet is called; a failed response does nothing, and an error only writes a log
     * line.
     */
    private void getwxlogin(String code) {
        Log.i(TAG, "getwxlogin");
        Map<String, String> maps = new HashMap<>();
        maps.put("code", "" + code);
        maps.put("type", "App");
        Observable<LoginRsp> observable = RetrofitClient.getInstance().getApiService().loginByWechat(maps);
        observable.compose((new ObservableTransformer<LoginRsp, LoginRsp>() {
            @Override
            public ObservableSource<LoginRsp> apply(Observable<LoginRsp> observable) {
                // Subscribes on the io scheduler and delivers results on the Android main thread,
                // so the callbacks can touch views and start activities.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        })).subscribe(rsp ->

                {

                    if (rsp.isSuccess()) {
                        yycSp.getInstance().setToken(rsp.getData().getToken());
                        App.token = rsp.getData().getToken();
                        getdet();

                    }
                }
                , e ->

                {

                    Log.i("sssssss", "initView: "
                            + e.getMessage());
                }

        );

    }


    private void getdet() {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", "App");
        Observable<UserdetailsRsp> observable = RetrofitClient.getInstance().getApiService().userdetails(maps);
        observable.compose((new ObservableTransformer<UserdetailsRsp, UserdetailsRsp>() {
            @Override
            public ObservableSource<UserdetailsRsp> apply(Observable<UserdetailsRsp> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        })).subscribe(rsp ->

                {
                    Gson gson = new Gson();
                    yycSp sp = yycSp.getInstance();
                    App.islogin = true;
                    App.usertype = rsp.getData().getUserGroup();
                    // An empty or null openid sets both App.opid and the setisbdwx flag to false;
                    // any other value sets both to true.
                    if (TextUtils.isEmpty(rsp.getData().getOpenid())) {
                        App.opid = false;
                        sp.setisbdwx(false);
                    } else {
                        App.opid = true;
                        sp.setisbdwx(true);
                    }


                    sp.setUsertype(App.usertype);
                    sp.setname(rsp.getData().getUserName() + "");
                    // The head image is written only when a company logo is present, so an empty
                    // logo leaves whatever head value yycSp already held.
                    if (!TextUtils.isEmpty(rsp.getData().getExtend().getCompanyLogo())) {
                        sp.setHead(rsp.getData().getExtend().getCompanyLogo() + "");
                    }
                    sp.setPhone(rsp.getData().getExtend().getCompanyTel() );
                    sp.setPhone(rsp.getData().getExtend().getCompanyTel() );
                    // Only the "partner" group has its extend block saved, serialized to JSON with
                    // Gson; for other groups the stored person info is left as it was, and the
                    // invite key is likewise stored only when non-empty.
                    if (TextUtils.equals(rsp.getData().getUserGroup(), "partner"))
                        sp.setPersonInfo(gson.toJson(rsp.getData().getExtend()));

                    if (!TextUtils.isEmpty(rsp.getData().getInvitekey()))
                        sp.setInvitekey(rsp.getData().getInvitekey());
                    // The stack is cut down to MainActivity first, then the home jump is made, the
                    // REFSHHEAD event is posted to subscribers, and this activity finishes itself.
                    ActivityTask.getInstance().clearAppExcept(MainActivity.class);
                    GlobalData.goToMorePage(LogintypeActivity.this,new JumpBean(0,"",""));
                    EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.REFSHHEAD));
                    finish();


                }
                , e ->

                {

                    Log.i("sssssss", "initView: "
                            + e.getMessage());
                }

        );


    }


    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void getMsg(MsgEvent message) {
        super.getMsg(message);

        switch (message.getMsg_id()) {

            // The event data is turned into a string and used as the WeChat auth code; other
            // message ids get only the superclass handling above.
            case WXLOGIN:
                Log.i(TAG, "getMsg: ");
                getwxlogin(message.getData().toString());
                break;
        }


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Undoes the registration from addAction so the destroyed activity stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
