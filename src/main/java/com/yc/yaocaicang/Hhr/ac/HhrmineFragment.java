/*
 * Partner profile page: it shows avatar, name, phone and invite code, and turns taps into
 * navigation to other screens and web pages, WeChat binding, copying the invite code, logout and
 * account cancellation. initData registers the fragment on EventBus, shows the values cached in
 * yycSp at once, and then replaces them with the server's user details from getuserdet. WeChat
 * binding runs in two steps: the bind tap sends an authorization request, and a later WXBD event
 * passes its data to dbwx as the code. Logout and clearData run the same clearing steps, ending in
 * an UNLOGIN event and a jump through GlobalData; onDestroy undoes the EventBus registration.
 */
package com.yc.yaocaicang.Hhr.ac;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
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
import com.yc.yaocaicang.connom.CircleImageView;
import com.yc.yaocaicang.connom.GlobalData;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.JumpBean;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.ResetpassActivity;
import com.yc.yaocaicang.mine.ui.CustomerActivity;
import com.yc.yaocaicang.mine.ui.MyhhrActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HhrmineFragment extends BaseFragment {
    @BindView(R.id.headico)
    CircleImageView headico;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.unlogin)
    TextView unlogin;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.wdyqm)
    TextView wdyqm;
    @BindView(R.id.iv_shdz)
    ImageView ivShdz;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.iv_zhgl)
    ImageView ivZhgl;
    @BindView(R.id.tv_zhgl)
    TextView tvZhgl;
    @BindView(R.id.rl_zhgl)
    RelativeLayout rl_zhgl;
    @BindView(R.id.ico11)
    ImageView ico11;
    @BindView(R.id.rl_khlb)
    RelativeLayout rlKhlb;
    @BindView(R.id.iv_qyjsgl)
    ImageView ivQyjsgl;
    @BindView(R.id.tv_qyjsgl)
    TextView tvQyjsgl;
    @BindView(R.id.rl_qyjsgl)
    RelativeLayout rlQyjsgl;
    @BindView(R.id.ico21)
    ImageView ico21;
    @BindView(R.id.rl_wdsc)
    RelativeLayout rlWdsc;
    @BindView(R.id.tv_wdsc)
    TextView tvWdsc;
    @BindView(R.id.rl_khdd)
    RelativeLayout rlKhdd;
    @BindView(R.id.xsgl)
    TextView xsgl;
    @BindView(R.id.phone)
    TextView phone;
    /**
     * Created anew on each bind tap; only the last instance is kept.
     */
    private IWXAPI weChatApi;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_hhrmine, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initData() {
        yycSp sp = yycSp.getInstance();

        // initData can run more than once, and EventBus throws when the same subscriber registers
        // twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            Log.i("ssssss", "isRegistered: ");
            EventBus.getDefault().register(this);
        }
        // Stored avatar paths are relative and get the site host as a prefix; getuserdet uses the
        // same prefix.
        ImgUtil.imgWithhead(getActivity(), headico, "http://www.shop.example" + sp.gethead());
        name.setText(sp.getname());
        phone.setText(sp.getphone());
        // The invite key is appended directly after the label, with no separator.
        wdyqm.setText("我的邀请码" + sp.getInvitekey());

        // Cached values stay visible until this request succeeds; if it fails, they remain.
        getuserdet();
    }


    @OnClick({R.id.bd, R.id.unlogin, R.id.rl_khdd, R.id.wdyqm, R.id.rl_wdsc, R.id.rl_khlb, R.id.rl_zhgl,
            R.id.rl_qyjsgl, R.id.tv_xy, R.id.tv_ysxy, R.id.tv_zhux})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.bd://微信绑定
                String appid = "YOUR_WECHAT_APP_ID";
                weChatApi = WXAPIFactory.createWXAPI(getActivity(), appid);
                // The request asks for the snsapi_userinfo scope and tags itself with a fixed
                // state string; nothing in this branch waits for a reply, and binding continues
                // only when a WXBD event reaches getMsg.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_up";
                weChatApi.sendReq(req);
                break;
            case R.id.rl_khdd:
                intent.setClass(getActivity(), HhrorderlistActivity.class);
                startActivity(intent);
                break;

            case R.id.rl_qyjsgl:
                intent.setClass(getActivity(), ResetpassActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_wdsc:
                intent.setClass(getActivity(), HhrjsglActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_khlb:
                intent.setClass(getActivity(), CustomerActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_zhgl:
                intent.setClass(getActivity(), MyhhrActivity.class);
                startActivity(intent);

                break;
            case R.id.wdyqm:
                ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Only the raw invite key is copied, without the label shown in wdyqm.
                ClipData mClipData = ClipData.newPlainText("Label", yycSp.getInstance().getInvitekey());
                cm.setPrimaryClip(mClipData);
                T.showShort("我的邀请码已经复制到粘贴板");


                break;
            case R.id.unlogin:
                // Logout clears the login flag and the token in App before wiping the stored
                // preferences.
                App.islogin = false;
                App.token = "";
                yycSp.getInstance().clear();
                // setisFirstUse(false) is written after clear(), so the flag is set again once the
                // wipe is done.
                yycSp.getInstance().setisFirstUse(false);
                // Other subscribers learn of the logout through UNLOGIN before
                // GlobalData.goToMorePage is called with JumpBean(0, "", "").
                EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
                GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));

                break;
            case R.id.tv_ysxy://隐私权限
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.shop.example/privacyPolicy");
                intent.putExtra("title", "隐私权限");
                startActivity(intent);
                break;
            case R.id.tv_xy://服务协议
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url", "https://m.shop.example/serviceAgreement");
                intent.putExtra("title", "服务协议");
                startActivity(intent);
                break;
            case R.id.tv_zhux://注销
                showProgress("加载中");
                // The cancellation request carries an empty parameter map.
                Map<String, String> map = new HashMap<>();
                RetrofitClient.getInstance().getApiService().cancelAccount(map)
                        .compose(this.resp_filter())
                        .subscribe(bindingMobileRsp -> {

                        }, e -> {
                            T.showShort("账号已注销");
                            clearData();

                            hideProgress();
                        });
                break;
        }
    }

    /**
     * Same steps, in the same order, as the logout branch of onViewClicked: reset App login state,
     * wipe yycSp, restore the first-use flag, post UNLOGIN, then jump.
     */
    private void clearData() {
        App.islogin = false;
        App.token = "";
        yycSp.getInstance().clear();
        yycSp.getInstance().setisFirstUse(false);
        EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
        GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));

    }

    @Override
    public void getMsg(MsgEvent msgEvent) {

        super.getMsg(msgEvent);
        MsgEvent.MsgId msgId = msgEvent.getMsg_id();
        switch (msgId) {
            case WXBD:
                // The WeChat code is used only when the logged-in user type is partner; for any
                // other type this fragment ignores the event.
                if (TextUtils.equals(App.usertype, "partner")) {
                    Log.i("Ssssss", "getMsg:WXBDhhr ");
                    // The event's data is turned into a String with toString and sent as the
                    // authorization code.
                    dbwx(msgEvent.getData().toString());
                }
                break;
            case REFSHHEAD:
                // REFSHHEAD reloads the profile, so avatar, name and bind label follow changes on
                // the server.
                getuserdet();
                break;
        }
    }

    private void dbwx(String code) {
        Map<String, String> map = new HashMap<>();
        map.put("code", code + "");
        // The binding type is always sent as App.
        map.put("type", "App");
        RetrofitClient.getInstance().getApiService().buildWechat(map)
                .compose(this.resp_filter())
                .subscribe(bindingMobileRsp -> {
                    // Only success changes the label to rebind; a failed reply leaves it as it
                    // was, and errors are only logged.
                    if (bindingMobileRsp.isSuccess()) {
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
        // Mirrors the guarded register in initData, so unregistering happens only when
        // registration took place.
        if (EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().unregister(this);
        }
    }

    private void getuserdet() {
        Map<String, String> map = new HashMap<>();
        map.put("username", "");
        RetrofitClient.getInstance().getApiService().userdetails(map)
                .compose(this.resp_filter())
                .subscribe(bindingMobileRsp -> {
                    Gson gson = new Gson();
                    ImgUtil.imgWithhead(getActivity(), headico, "http://www.shop.example" + bindingMobileRsp.getData().getExtend().getCompanyLogo());
                    name.setText(bindingMobileRsp.getData().getUserName());
                    phone.setText(bindingMobileRsp.getData().getUserTel());
                    wdyqm.setText("我的邀请码" + bindingMobileRsp.getData().getInvitekey());

                    // Partner grade 1 shows rl_zhgl, whose tap opens MyhhrActivity; any other
                    // grade hides it.
                    if (bindingMobileRsp.getData().getExtend().getPartnerGrade() == 1) {
                        rl_zhgl.setVisibility(View.VISIBLE);
                    } else {
                        rl_zhgl.setVisibility(View.GONE);
                    }

                    // An empty openid means no WeChat account is bound, so the label offers
                    // binding; otherwise it offers rebinding.
                    if (TextUtils.isEmpty(bindingMobileRsp.getData().getOpenid())) {
                        bd.setText("绑定微信");
                    } else {
                        bd.setText("换绑微信");
                    }
                    // The business-license address is saved into yycSp through setAddr.
                    yycSp.getInstance().setAddr(bindingMobileRsp.getData().getAddressBusinessLicense());
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }


}
