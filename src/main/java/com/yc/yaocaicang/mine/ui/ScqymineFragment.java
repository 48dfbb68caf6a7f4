/*
 * Fragment that serves as a manufacturer account centre. initData registers it on EventBus, fills
 * headico, name and phone from the yycSp cache, then calls getuserdet, whose server reply
 * overwrites those views and sets the WeChat button label. onViewClicked routes each tapped row to
 * an activity, or runs logout, WeChat authorisation or account cancellation. EventBus messages
 * come back through getMsg: a WXBD event hands its data to bindWechat as a code, and a REFSHHEAD
 * event reloads the profile. onDestroy unregisters what initData registered.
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
import com.yc.yaocaicang.gys.SellActivity;
import com.yc.yaocaicang.mine.ResetpassActivity;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 生产企业个人中心
 */
public class ScqymineFragment extends BaseFragment {

    @BindView(R.id.headico)
    CircleImageView headico;
    @BindView(R.id.unlogin)
    TextView unlogin;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.ico11)
    ImageView ico11;
    @BindView(R.id.rl_wsh)
    RelativeLayout rlWsh;
    @BindView(R.id.rl_dch)
    RelativeLayout rlDch;
    @BindView(R.id.xsgl)
    TextView xsgl;
    @BindView(R.id.line2)
    View line2;
    @BindView(R.id.rl_xsdsh)
    RelativeLayout rlXsdsh;
    @BindView(R.id.rl_csz)
    RelativeLayout rlCsz;
    @BindView(R.id.rl_hsz)
    RelativeLayout rlHsz;
    @BindView(R.id.rl_dsj)
    RelativeLayout rlDsj;
    @BindView(R.id.rl_ych)
    RelativeLayout rlYch;
    @BindView(R.id.rl_thtk)
    RelativeLayout rlThtk;
    @BindView(R.id.iv_more2)
    ImageView ivMore2;
    @BindView(R.id.line3)
    View line3;
    @BindView(R.id.iv_xgmm)
    ImageView ivXgmm;
    @BindView(R.id.iv_more3)
    ImageView ivMore3;

    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.changpgl)
    TextView changpgl;
    @BindView(R.id.tv_qyxgmm)
    TextView tvQyxgmm;
    @BindView(R.id.rl_qyjsgl)
    RelativeLayout rlQyjsgl;
    @BindView(R.id.iv_qyjsgl)
    ImageView ivQyjsgl;
    @BindView(R.id.tv_qyjsgl)
    TextView tvQyjsgl;
    @BindView(R.id.rl_zzgl)
    RelativeLayout rlZzgl;
    @BindView(R.id.iv_zzgl)
    ImageView ivZzgl;
    @BindView(R.id.tv_zzgl)
    TextView tvZzgl;
    @BindView(R.id.rl_zhgl)
    RelativeLayout rlZhgl;
    @BindView(R.id.iv_zhgl)
    ImageView ivZhgl;
    @BindView(R.id.tv_zhgl)
    TextView tvZhgl;
    @BindView(R.id.rl_xgml)
    RelativeLayout rlXgml;
    /**
     * WeChat API handle, created each time bd is tapped and kept only until the next tap replaces
     * it.
     */
    private IWXAPI api;
    @BindView(R.id.ico21)
    ImageView ico21;
    @BindView(R.id.ico43)
    ImageView ico43;
    @BindView(R.id.ico44)
    ImageView ico44;
    @BindView(R.id.ico51)
    ImageView ico51;
    @BindView(R.id.ico52)
    ImageView ico52;
    @BindView(R.id.ico53)
    ImageView ico53;
    @BindView(R.id.ico54)
    ImageView ico54;

    @Override
    protected View setLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false and returned, and every @BindView field
        // stays null until the bind on the next line runs against this view.
        View inflate = inflater.inflate(R.layout.fragment_scqymine, container, false);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    protected void initData() {
        yycSp sp = yycSp.getInstance();
        // EventBus rejects a second registration of the same subscriber, so the check keeps a
        // repeated initData call from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            Log.i("ssssss", "isRegistered: ");
            EventBus.getDefault().register(this);
        }
        // The cached relative head path is appended to the site host so headico shows something at
        // once; getuserdet later replaces it with the server's company logo.
        ImgUtil.imgWithhead(getActivity(),headico,"http://www.shop-host.example"+sp.gethead());
        name.setText(sp.getname());
        phone.setText(sp.getphone());
        getuserdet();
    }

    /**
     * One handler serves every listed id. Ids such as tv_xy, tv_ysxy, tv_zhux and rl_more2 have no
     * bound field but still get clicks through this annotation.
     */
    @OnClick({R.id.rl_wsh, R.id.rl_xsdsh, R.id.rl_dch, R.id.rl_csz,R.id.rl_more2, R.id.rl_hsz, R.id.rl_dsj, R.id.rl_ych, R.id.rl_thtk, R.id.iv_more2, R.id.rl_xgml, R.id.iv_more3, R.id.rl_more3,R.id.bd,R.id.rl_qyjsgl, R.id.rl_zzgl,R.id.rl_zhgl,R.id.unlogin, R.id.tv_xy, R.id.tv_ysxy, R.id.tv_zhux})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // ManageListsActivity gets a string type: rl_csz sends "1", rl_dsj "2", rl_wsh "3" and
            // rl_hsz "5", while iv_more3 and rl_more3 send no type.
            case R.id.rl_wsh:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type","3");
                startActivity(intent);
                break;
            // SellActivity gets an int pos: rl_xsdsh sends 1, rl_dch 2, rl_ych 3 and rl_thtk 4,
            // while iv_more2 and rl_more2 send none.
            case R.id.rl_xsdsh:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos",1);

                startActivity(intent);
                break;
            case R.id.rl_dch:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos",2);
                startActivity(intent);
                break;
            case R.id.rl_csz:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                break;
            case R.id.rl_hsz:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type","5");
                startActivity(intent);
                break;
            case R.id.rl_dsj:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                intent.putExtra("type","2");
                startActivity(intent);
                break;
            case R.id.rl_ych:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos",3);
                startActivity(intent);
                break;
            case R.id.rl_thtk:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                intent.putExtra("pos",4);
                startActivity(intent);
                break;
            case R.id.iv_more2:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_more3:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_xgml:
                intent = new Intent();
                intent.setClass(getActivity(), ResetpassActivity.class);
                startActivity(intent);
                break;
            // Sends a WeChat SDK authorisation request with the snsapi_userinfo scope, and WeChat
            // echoes the state string in its reply. Binding happens only when getMsg later
            // receives a WXBD event and passes its data to bindWechat.
            case R.id.bd:
                api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_up";
                api.sendReq(req);
                break;
            case R.id.rl_zhgl:
                intent = new Intent();
                intent.setClass(getContext(), ZzglActivity.class);
                startActivity(intent);
                break;
            // Logout resets the App login flag and token, then wipes yycSp. setisFirstUse(false)
            // must come after clear so that flag is written back into the emptied store. The
            // UNLOGIN event is posted only after the globals are reset, and then GlobalData
            // navigates with JumpBean(0, "", "").
            case R.id.unlogin:
                App.islogin = false;
                App.token = "";
                yycSp.getInstance().clear();
                yycSp.getInstance().setisFirstUse(false);
                EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
                GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));
                break;
            case R.id.tv_xy:
                intent = new Intent();
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url","https://m.shop-host.example/serviceAgreement");
                intent.putExtra("title","服务协议");
                startActivity(intent);
                break;
            case R.id.tv_ysxy:
                intent = new Intent();
                intent.setClass(getActivity(), WebActivity.class);
                intent.putExtra("url","https://m.shop-host.example/privacyPolicy");
                intent.putExtra("title","隐私权限");
                startActivity(intent);
                break;
            // The cancellation request carries an empty map and shows a progress indicator first.
            // Only the error callback acts: it shows the cancelled toast, runs clearData to log
            // out locally, and hides the progress.
            case R.id.tv_zhux:
                showProgress("加载中");
                Map<String,String> mm = new HashMap<>();
                RetrofitClient.getInstance().getApiService().cancelAccount(mm)
                        .compose(resp_filter())
                        .subscribe(rsp -> {
                        }, throwable -> {
                            T.showShort("账号已注销");
                            clearData();
                            hideProgress();
                        });
                break;
            // The type "manufacturer" passed here is the same string getMsg compares against
            // App.usertype.
            case R.id.rl_zzgl:
                intent = new Intent();
                intent.setClass(getActivity(), AptitudeActivity.class);
                intent.putExtra("type","manufacturer");
                startActivity(intent);
                break;
            case R.id.rl_qyjsgl:
                intent = new Intent();
                intent.setClass(getActivity(), JiesuanActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_more2:
                intent = new Intent();
                intent.setClass(getActivity(), SellActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_more3:
                intent = new Intent();
                intent.setClass(getActivity(), ManageListsActivity.class);
                startActivity(intent);
                break;
        }
    }
    /**
     * Runs the same steps in the same order as the unlogin branch of onViewClicked. It is kept
     * separate so the cancellation callback can reuse them.
     */
    private void clearData(){
        App.islogin = false;
        App.token = "";
        yycSp.getInstance().clear();
        yycSp.getInstance().setisFirstUse(false);
        EventBus.getDefault().post(new MsgEvent().setMsg_id(MsgEvent.MsgId.UNLOGIN));
        GlobalData.goToMorePage(getActivity(), new JumpBean(0, "", ""));
    }

    /**
     * The base handler runs first, then this fragment adds its own cases. Any other message id
     * falls through with no action here.
     */
    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        switch (event.getMsg_id()){
            case WXBD:
                // A WXBD event is acted on only when the logged-in user type is "manufacturer".
                // For any other type the code is ignored here.
                if(TextUtils.equals(App.usertype,"manufacturer")){
                    Log.i("Ssssss", "getMsg:scqy ");
                    bindWechat(event.getData().toString());
                }
                break;
            case REFSHHEAD:
                getuserdet();
                break;
        }

    }

    /**
     * Posts the WeChat code with type "App" through resp_filter. On a successful reply it shows a
     * toast and relabels bd to the rebind text. Errors are only logged, so bd keeps its previous
     * label.
     */
    private void bindWechat(String code) {
        Map<String,String> map = new HashMap<>();
        map.put("code",code+"");
        map.put("type","App");
        RetrofitClient.getInstance().getApiService().buildWechat(map)
                .compose(resp_filter())
                .subscribe(
                        rsp -> {
                            if(rsp.isSuccess()){
                                T.showShort("绑定微信");
                                bd.setText("换绑微信");
                            }
                        },throwable -> {
                            Log.i("sssssss", "initView: "+throwable.getMessage());
                        }
                );
    }

    /**
     * Unregisters the subscription made in initData. The isRegistered check avoids the exception
     * EventBus throws when unregistering a subscriber it does not hold.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Requests user details with an empty username and rewrites headico, name and phone from the
     * reply. It stores the business-licence address back into yycSp. Both callbacks call
     * hideProgress, so any indicator already shown is closed whether the request succeeds or
     * fails.
     */
    private void getuserdet() {
        Map<String,String> map = new HashMap<>();
        map.put("username","");
        RetrofitClient.getInstance().getApiService().userdetails(map)
                .compose(resp_filter())
                .subscribe(
                        rsp -> {
                            Gson gson = new Gson();
                            ImgUtil.imgWithhead(getActivity(),headico,"http://www.shop-host.example"+rsp.getData().getExtend().getCompanyLogo());
                            name.setText(rsp.getData().getUserName());
                            phone.setText(rsp.getData().getUserTel());
                            yycSp.getInstance().setAddr(rsp.getData().getAddressBusinessLicense());
                            // The openid decides the button label. For example, a null or ""
                            // openid makes isEmpty true and shows "绑定微信", while any non-empty
                            // value shows "换绑微信", matching the label bindWechat sets after
                            // success.
                            if(TextUtils.isEmpty(rsp.getData().getOpenid())){
                                bd.setText("绑定微信");
                            }else {
                                bd.setText("换绑微信");
                            }
                            hideProgress();
                        },throwable -> {
                            hideProgress();
                            Log.i("sssssss", "initView: "+throwable.getMessage());
                        }
                );
    }

}
