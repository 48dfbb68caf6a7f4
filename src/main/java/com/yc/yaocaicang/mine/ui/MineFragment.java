/*
 * Runs the account page: loads the user's profile into the header, links to the order, coupon,
 * address, settings and web pages, and handles WeChat binding, logout and account cancel. initData
 * registers the fragment on the default EventBus and fetches the profile, and onDestroy
 * unregisters it. Binding runs in two steps. A tap sends a WeChat SDK auth request, and the code
 * that comes back later arrives as a WXBD event, which dbwx posts to buildWechat. A REFSHHEAD
 * event fetches the profile again, and both logout paths go through clearData.
 */
package com.yc.yaocaicang.mine.ui;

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
import butterknife.Unbinder;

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

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MineFragment extends BaseFragment {
    private Unbinder unbinder;
    @BindView(R.id.headico)
    CircleImageView headico;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.ico1)
    ImageView ico1;
    @BindView(R.id.ico2)
    ImageView ico2;
    @BindView(R.id.ico3)
    ImageView ico3;
    @BindView(R.id.ico4)
    ImageView ico4;
    @BindView(R.id.iv_more)
    ImageView ivMore;
    @BindView(R.id.iv_tsgl)
    ImageView ivTsgl;
    @BindView(R.id.tv_tsgl)
    TextView tvTsgl;
    @BindView(R.id.rl_tsgl)
    RelativeLayout rlTsgl;
    private static final int SDK_AUTH_FLAG = 2;

    @BindView(R.id.tv_zzgl)
    TextView tvZzgl;
    @BindView(R.id.iv_zzgl)
    ImageView ivZzgl;
    @BindView(R.id.rl_zzgl)
    RelativeLayout rlZzgl;
    @BindView(R.id.tv_shdz)
    TextView tvShdz;
    @BindView(R.id.iv_shdz)
    ImageView ivShdz;
    @BindView(R.id.rl_shdz)
    RelativeLayout rlShdz;
    @BindView(R.id.tv_wdsc)
    TextView tvWdsc;
    @BindView(R.id.iv_wdsc)
    ImageView ivWdsc;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.tv_zxpl)
    TextView tvZxpl;
    @BindView(R.id.iv_zxpl)
    ImageView ivZxpl;
    @BindView(R.id.rl_zxpl)
    RelativeLayout rlZxpl;
    @BindView(R.id.tv_jbsz)
    TextView tvJbsz;
    @BindView(R.id.iv_jbsz)
    ImageView ivJbsz;
    @BindView(R.id.rl_jbsz)
    RelativeLayout rlJbsz;
    @BindView(R.id.tv_xgmm)
    TextView tvXgmm;
    @BindView(R.id.iv_xgmm)
    ImageView ivXgmm;
    @BindView(R.id.rl_xgma)
    RelativeLayout rlXgma;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.jieseguanli)
    TextView jieseguanli;
    @BindView(R.id.rl_dfh)
    RelativeLayout rlDfh;
    @BindView(R.id.rl_dfk)
    RelativeLayout rlDfk;
    @BindView(R.id.rl_dsh)
    RelativeLayout rlDsh;
    @BindView(R.id.rl_tk)
    RelativeLayout rlTk;
    @BindView(R.id.unlogin)
    TextView unlogin;
    /**
     * WeChat SDK handle, created again on each tap of the bind button.
     */
    private IWXAPI api;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Binds the views against the inflated layout, since a fragment has no content view of its
        // own to bind to.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        // The guard matters because EventBus rejects registering the same subscriber twice, and
        // initData may run again for this fragment.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(MineFragment.this);
        }
        getuserdet();
    }

    @OnClick({R.id.iv_more, R.id.bd, R.id.rlmore, R.id.rl_dfk,
            R.id.rl_dfh, R.id.rl_dsh, R.id.rl_tk,
            R.id.rl_wdyhq, R.id.rl_zzgl, R.id.rl_shdz,
            R.id.rl_wdsc, R.id.rl_zxpl, R.id.rl_jbsz,
            R.id.rl_xgma, R.id.rl_fpgl, R.id.tv_xy, R.id.tv_ysxy, R.id.tv_zhux,
            R.id.unlogin,R.id.rl_ddpl,R.id.rl_tsgl})
    public void onViewClicked(View view) {
        // Shared intent for the branches below. Most set a target activity and some set a "pos"
        // extra, which takes a different value per order entry (0, 2, 4, 5).
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_more:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.rlmore:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;

            case R.id.bd:
                // Builds a WeChat auth request with the user-info scope and a fixed state string.
                // The result is not handled here; getMsg's WXBD case takes the event data as the
                // code.
                api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_up";
                api.sendReq(req);
                break;
            case R.id.rl_dfk:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("pos", 2);
                startActivity(intent);
                break;
            case R.id.rl_dfh:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("pos", 4);
                startActivity(intent);
                break;
            case R.id.rl_dsh:
                intent.setClass(getActivity(), OrderListActivity.class);
                intent.putExtra("pos", 5);
                startActivity(intent);
                break;
            case R.id.rl_tk:
                intent.setClass(getActivity(), TuihuoActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wdyhq:
                intent.setClass(getActivity(), MyCouponListActivity.class);
                intent.putExtra("pos", 0);
                startActivity(intent);
                break;
            case R.id.rl_zzgl:
                intent.setClass(getActivity(), AptitudeActivity.class);
                intent.putExtra("type", "user");
                startActivity(intent);
                break;
            case R.id.rl_shdz:
                intent.setClass(getActivity(), AddresslistActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wdsc:
                intent.setClass(getActivity(), MyscActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zxpl:
                intent.setClass(getActivity(), PlglActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_jbsz:
                intent.setClass(getActivity(), JibenszActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xgma:
                intent.setClass(getActivity(), ResetpassActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_fpgl:
                intent.setClass(getActivity(), FplistActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_xy:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.shop.example/serviceAgreement");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.shop.example/privacyPolicy");
                intent.putExtra("title", "隐私权限");
                startActivity(intent);
                break;
            case R.id.tv_zhux:
                // Shows a progress dialog and posts an empty map to cancelAccount.
                showProgress("加载中");
                Map<String,String> map = new HashMap<>();
                RetrofitClient.getInstance().getApiService().cancelAccount(map).compose(resp_filter()).subscribe(rsp -> {

                }, throwable -> {
                    T.showShort("账号已注销");
                    clearData();
                    hideProgress();
                });
                break;
            case R.id.rl_ddpl:
                Intent intent1 = new Intent();
                intent1.setClass(getActivity(),OrderCommentActivity.class);
                intent1.putExtra("pos",0);
                startActivity(intent1);
                break;
            case R.id.unlogin:
                clearData();
                break;
            case R.id.rl_tsgl:
                Intent intent2 = new Intent();
                intent2.setClass(getActivity(), CgstsActivity.class);
                startActivity(intent2);
                break;
        }

    }

    /**
     * Logs the user out locally: clears the in-memory login flag and token, then wipes the stored
     * preferences.
     */
    private void clearData() {
        App.islogin = false;
        App.token = "";
        yycSp.getInstance().clear();
        // Runs after clear() so that this flag keeps the value false once the stored values are
        // gone.
        yycSp.getInstance().setisFirstUse(false);
        // Tells other subscribers about the logout before jumping to the page chosen by JumpBean
        // type 0.
        EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
        GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));
    }


    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        switch (event.getMsg_id()) {
            case WXBD:
                Log.i("Ssssss", "getMsg: WXBDmian");
                if (TextUtils.equals(App.usertype, "user")) {

                    // The event data is turned into a string and used as the WeChat auth code.
                    dbwx(event.getData().toString());
                }
                break;

            case REFSHHEAD:
                Log.i("Ssssss", "getMsg: ");
                getuserdet();
                break;
        }
    }

    /**
     * Posts the auth code with type "App" to buildWechat. On success the button label switches to
     * the rebind text; failures are only logged.
     */
    private void dbwx(String code) {
        Map<String,String> map = new HashMap<>();
        map.put("code", code + "");
        map.put("type", "App");
        RetrofitClient.getInstance().getApiService().buildWechat(map).compose(resp_filter()).subscribe(rsp -> {
            if (rsp.isSuccess()) {
                bd.setText("换绑微信");
            }
        }, throwable -> Log.i("sssssss", "initView: " + throwable.getMessage()));


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initData, so events stop reaching a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Asks userdetails for the profile, sending an empty username. It shows no progress dialog
     * itself, but it hides any open one on both success and error.
     */
    private void getuserdet() {
        Map<String,String> map = new HashMap<>();
        map.put("username", "");
        RetrofitClient.getInstance().getApiService().userdetails(map).compose(resp_filter()).subscribe(rsp -> {
            Gson gson = new Gson();
            // The logo arrives as a path, so it is joined to a fixed host before being loaded into
            // the round avatar.
            ImgUtil.imgWithhead(getActivity(), headico, "http://www.shop.example" + rsp.getData().getExtend().getCompanyLogo());
            name.setText(rsp.getData().getUserName());
            phone.setText(rsp.getData().getUserTel());
            // Stores the business-licence address in preferences so other screens can read it
            // without another request.
            yycSp.getInstance().setAddr(rsp.getData().getAddressBusinessLicense());
            // An empty or missing openid means no WeChat account is linked yet, so the button
            // offers to bind; otherwise it offers to rebind.
            if (TextUtils.isEmpty(rsp.getData().getOpenid())) {
                bd.setText("绑定微信");
            } else {
                bd.setText("换绑微信");
            }

            hideProgress();

        }, throwable -> {
            hideProgress();
            Log.i("sssssss", "initView: " + throwable.getMessage());
        });
    }
}
