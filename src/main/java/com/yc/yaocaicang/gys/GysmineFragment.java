/*
 * Shows a user's profile screen and routes taps on its many rows to other screens, each with a
 * "pos" or "type" extra. initData first shows the cached avatar, name and phone from yycSp, then
 * getuserdet replaces them with the server's values. Tapping the bind button sends a WeChat SDK
 * auth request; the code comes back later as a WXBD EventBus event, and getMsg passes it to dbwx
 * to bind the account. The fragment registers on EventBus in initData and unregisters in
 * onDestroy; REFSHHEAD events re-run getuserdet. Logout and account cancellation both reset the
 * in-memory and stored login state and post an UNLOGIN event.
 */
package com.yc.yaocaicang.gys;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.BaseFragment;
import com.yc.yaocaicang.MsgEvent;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.cgs.ac.MyCouponListActivity;
import com.yc.yaocaicang.cgs.ac.OrderCommentActivity;
import com.yc.yaocaicang.cgs.ac.OrderListActivity;
import com.yc.yaocaicang.connom.CircleImageView;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.CgstsActivity;
import com.yc.yaocaicang.mine.ResetpassActivity;
import com.yc.yaocaicang.mine.ui.AddresslistActivity;
import com.yc.yaocaicang.mine.ui.AptitudeActivity;
import com.yc.yaocaicang.mine.ui.FplistActivity;
import com.yc.yaocaicang.mine.ui.JiesuanActivity;
import com.yc.yaocaicang.mine.ui.ManageListsActivity;
import com.yc.yaocaicang.mine.ui.MyscActivity;
import com.yc.yaocaicang.mine.ui.TuihuoActivity;
import com.yc.yaocaicang.mine.ui.ZzglActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GysmineFragment extends BaseFragment {
    @BindView(R.id.ico1)
    ImageView ico1;
    @BindView(R.id.ico2)
    ImageView ico2;
    @BindView(R.id.ico21)
    ImageView ico21;
    @BindView(R.id.rl_dsh)
    RelativeLayout rlDsh;
    @BindView(R.id.rl_wsh)
    RelativeLayout rlWsh;
    @BindView(R.id.rl_hsz)
    RelativeLayout rlHsz;
    @BindView(R.id.rl_dsj)
    RelativeLayout rlDsj;
    @BindView(R.id.rl_csz)
    RelativeLayout rlCsz;
    @BindView(R.id.ico11)
    ImageView ico11;
    @BindView(R.id.ico3)
    ImageView ico3;
    @BindView(R.id.rl_shdz)
    RelativeLayout rlShdz;
    @BindView(R.id.ico4)
    ImageView ico4;
    @BindView(R.id.rl_zxpl)
    RelativeLayout rlZxpl;
    @BindView(R.id.rl_xgma)
    RelativeLayout rlXgma;
    @BindView(R.id.changpgl)
    TextView changpgl;
    @BindView(R.id.jieseguanli)
    TextView jieseguanli;
    @BindView(R.id.rl_zzgl)
    RelativeLayout rlZzgl;
    @BindView(R.id.ico53)
    ImageView ico53;
    @BindView(R.id.ico54)
    ImageView ico54;
    @BindView(R.id.rl_jsgl)
    RelativeLayout rlJsgl;
    @BindView(R.id.xsgl)
    TextView xsgl;
    @BindView(R.id.ico51)
    ImageView ico51;
    @BindView(R.id.ico52)
    ImageView ico52;
    @BindView(R.id.headico)
    CircleImageView headico;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.unlogin)
    TextView unlogin;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.rl_dch)
    RelativeLayout rlDch;
    @BindView(R.id.rl_thtk)
    RelativeLayout rlThtk;
    @BindView(R.id.rl_ych)
    RelativeLayout rlYch;
    @BindView(R.id.ico43)
    ImageView ico43;
    @BindView(R.id.ico44)
    ImageView ico44;
    @BindView(R.id.iv_more3)
    ImageView ivMore3;
    @BindView(R.id.iv_more2)
    ImageView ivMore2;
    @BindView(R.id.rl_xsdsh)
    RelativeLayout rlXsdsh;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.rl_tsgl)
    RelativeLayout rlTsgl;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.rl_dfk)
    RelativeLayout rlDfk;
    @BindView(R.id.rl_dfh)
    RelativeLayout rlDfh;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.rl_tk)
    RelativeLayout rlTk;
    @BindView(R.id.bd)
    TextView bd;

    /**
     * Only delegates to the base class.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_gysmine, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initData() {
        // The cached values are shown first so the header is filled while getuserdet is in flight;
        // its response overwrites them.
        yycSp yycSp1 = yycSp.getInstance();
        // The guard avoids a second registration if initData runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            Log.i("ssssss", "isRegistered: ");
            EventBus.getDefault().register(this);
        }
        //加载头像
        ImgUtil.imgWithhead(getActivity(), headico, "http://www.pharmhub.example" + yycSp1.gethead());
        name.setText(yycSp1.getname());
        phone.setText(yycSp1.getphone());
        getuserdet();
    }

    /**
     * One handler serves every listed id; each id has its own case in the switch below.
     */
    @OnClick({R.id.bd, R.id.iv_more, R.id.iv_more2, R.id.iv_more3, R.id.rl_csz, R.id.rl_dch, R.id.rl_ddpl, R.id.rl_dfh, R.id.rl_dfk,
            R.id.rl_dsh, R.id.rl_dsj, R.id.rl_fpgl, R.id.rl_hsz, R.id.rl_jsgl, R.id.rl_more2, R.id.rl_more3, R.id.rl_shdz,
            R.id.rl_thtk, R.id.rl_tk, R.id.rl_tsgl, R.id.rl_wdsc, R.id.rl_wdyhq, R.id.rl_wsh, R.id.rl_xgma, R.id.rl_xsdsh,
            R.id.rl_ych, R.id.rl_zxpl, R.id.rl_zzgl, R.id.rlmore, R.id.tv_xy, R.id.tv_ysxy, R.id.tv_zhux, R.id.unlogin})
    public void onViewClicked(View view) {
        // OrderListActivity is the default target; the rl_dfh, rl_dfk, rl_dsh, iv_more and rlmore
        // cases keep it and only set "pos", e.g. rl_dfk opens OrderListActivity with pos 2, while
        // every other case replaces the class.
        Intent intent = new Intent();
        intent.setClass(getActivity(), OrderListActivity.class);
        switch (view.getId()) {
            case R.id.rl_fpgl:
                intent.setClass(getActivity(), FplistActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_ddpl:
                //订单评论
                intent.setClass(getActivity(), OrderCommentActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.rl_wdyhq:
                intent.setClass(getActivity(), MyCouponListActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.rl_dfh:
                intent.putExtra("pos", 4);
                startActivity(intent);
                break;
            case R.id.rl_dfk:
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case R.id.rl_tsgl:
                intent.setClass(getActivity(), CgstsActivity.class);
                startActivity(intent);
                break;
            // This case passes the String extra "type" = "0", while the other SellActivity cases
            // pass an int "pos" (1, 3, 4 or 2) to pick a starting tab.
            case R.id.iv_more2:
            case R.id.rl_more2:
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("type", "0");
                startActivity(intent);
                break;
            case R.id.rl_xsdsh:
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos", 1);
                startActivity(intent);
                break;
            case R.id.rl_ych:
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos", 3);
                startActivity(intent);
                break;
            case R.id.rl_thtk:
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos", 4);
                startActivity(intent);
                break;
            case R.id.rl_dch:
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case R.id.iv_more3:
            case R.id.rl_more3:
                intent.setClass(getActivity(), ManageListsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_dsh:
                intent.putExtra("pos", 5);
                startActivity(intent);
                break;
            // ManageListsActivity is told which list to show by a String "type" code: 3, 2, 5 or 1
            // depending on the row tapped.
            case R.id.rl_wsh:
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type", "3");
                startActivity(intent);
                break;
            case R.id.rl_dsj:
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_hsz:
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type", "5");
                startActivity(intent);
                break;
            case R.id.rl_csz:
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.iv_more:
            case R.id.rlmore:
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.rl_shdz:
                intent.setClass(getActivity(), AddresslistActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zxpl:
                intent.setClass(getActivity(), ZzglActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xgma:
                intent.setClass(getActivity(), ResetpassActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zzgl:
                intent.setClass(getActivity(), AptitudeActivity.class);
                // "pharmacy" is the same value getMsg compares App.usertype against before
                // handling a WeChat bind.
                intent.putExtra("type", "pharmacy");
                startActivity(intent);
                break;
            case R.id.rl_jsgl:
                intent.setClass(getActivity(), JiesuanActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_tk:
                intent.setClass(getActivity(), TuihuoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wdsc:
                intent.setClass(getActivity(), MyscActivity.class);
                startActivity(intent);
                break;
            // Clears the in-memory login flag and token, then the stored preferences. The
            // first-use flag is written after clear() so that value remains. It then tells other
            // subscribers about the logout and navigates with JumpBean(0, "", "").
            case R.id.unlogin:
                App.islogin = false;
                App.token = "";
                yycSp.getInstance().clear();
                yycSp.getInstance().setisFirstUse(false);
                EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
                GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));
                break;
            case R.id.tv_xy:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.pharmhub.example/serviceAgreement");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.pharmhub.example/privacyPolicy");
                intent.putExtra("title", "隐私权限");
                startActivity(intent);
                break;
            case R.id.tv_zhux:
                showProgress("加载中");
                Map<String, String> query1 = new HashMap<>();
                RetrofitClient.getInstance().getApiService().cancelAccount(query1)
                        .compose(resp_filter())
                        .subscribe(rsp -> {
                        }, e -> {
                            T.showShort("账号已注销");
                            clearData();
                            hideProgress();
                        });
                break;
            case R.id.bd:
                // The WeChat SDK returns no result here; the auth code arrives later as a WXBD
                // event handled in getMsg, which calls dbwx. A new IWXAPI is created and stored in
                // api on each tap.
                api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_up";
                api.sendReq(req);
                break;
        }
    }

    /**
     * Same reset and navigation steps as the unlogin case.
     */
    private void clearData() {
        App.islogin = false;
        App.token = "";
        yycSp.getInstance().clear();
        yycSp.getInstance().setisFirstUse(false);
        EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
        GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));
    }

    /**
     * Holds the WeChat API object created by the last bind tap; no other code assigns it.
     */
    private IWXAPI api;

    /**
     * Overrides the base class's event handler and calls it first; this class adds handling only
     * for WXBD and REFSHHEAD.
     */
    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        switch (event.getMsg_id()) {
            case WXBD:
                Log.i("sssss", "getMsg: ");
                // A WXBD event is acted on only while App.usertype equals "pharmacy"; the event's
                // data is turned into the auth code with toString.
                if (TextUtils.equals(App.usertype, "pharmacy")) {
                    Log.i("Ssssss", "getMsg: WXBDgys");
                    dbwx(event.getData().toString());
                }
                break;
            case REFSHHEAD:
                getuserdet();
                break;
        }
    }

    /**
     * Sends the auth code with type "App" to buildWechat. On success the button switches to its
     * re-bind label; a failure is only logged and the label stays as it was.
     */
    private void dbwx(String code) {
        Map<String, String> query = new HashMap<>();
        query.put("code", "" + code);
        query.put("type", "App");
        RetrofitClient.getInstance().getApiService().buildWechat(query)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    //更新UI
                    if (rsp.isSuccess()) {
                        T.showShort("绑定微信");
                        bd.setText("换绑微信");
                    }
                }, e -> {
                    Log.i("sssssss", "initView: " + e.getMessage());
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData; the check skips unregistering an instance that
        // was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * Requests the user's details with an empty username. The response refreshes the avatar, name
     * and phone shown by initData and stores the business licence address in yycSp; hideProgress
     * runs in both callbacks.
     */
    private void getuserdet() {
        Map<String, String> query = new HashMap<>();
        query.put("username", "");
        RetrofitClient.getInstance().getApiService().userdetails(query)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    //更新UI
                    Gson gson = new Gson();
                    ImgUtil.imgWithhead(getActivity(), headico, "http://www.pharmhub.example" + rsp.getData().getExtend().getCompanyLogo());
                    name.setText(rsp.getData().getUserName());
                    phone.setText(rsp.getData().getUserTel());
                    yycSp.getInstance().setAddr(rsp.getData().getAddressBusinessLicense());
                    // No openid (null or empty) means no WeChat account is bound yet, so the
                    // button offers binding; otherwise it offers re-binding.
                    if (TextUtils.isEmpty(rsp.getData().getOpenid())) {
                        bd.setText("绑定微信");
                    } else {
                        bd.setText("换绑微信");
                    }
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });


    }
}
