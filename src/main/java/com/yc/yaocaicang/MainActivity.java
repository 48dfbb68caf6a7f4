/*
 * Hosts the app's bottom-tab screen. A single container frame holds the tab fragments, and
 * showHideFragment creates each one lazily, shows or hides them in one transaction, and highlights
 * the matching tab label. During setup, addAction may show a first-use agreement dialog, copies a
 * saved login token into App statics, opens the home tab and fetches service contact info into
 * yycSp. Tab taps, EventBus messages (USER_DOW, MAINTYPE) and a "type" intent extra read in
 * onResume all go through showHideFragment. The cart and fifth tabs require App.islogin, and the
 * fifth tab chooses one of four fragments by App.usertype and discards the others.
 */
package com.yc.yaocaicang;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.yc.yaocaicang.Hhr.ac.HhrmineFragment;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.good.ui.ProductFragment;
import com.yc.yaocaicang.gys.GysmineFragment;
import com.yc.yaocaicang.home.HomeFragment;
import com.yc.yaocaicang.home.StoreFragment;
import com.yc.yaocaicang.home.YsDialogFragment;
import com.yc.yaocaicang.login.LogintypeActivity;
import com.yc.yaocaicang.mine.ui.MineFragment;
import com.yc.yaocaicang.mine.ui.ScqymineFragment;
import com.yc.yaocaicang.shocar.ShopcarFragment;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseActivity {
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.iv_first)
    TextView ivFirst;
    @BindView(R.id.iv_scoend)
    TextView ivScoend;
    @BindView(R.id.rl_scoend)
    RelativeLayout rlScoend;
    @BindView(R.id.img_three)
    TextView imgThree;
    @BindView(R.id.iv_three)
    RelativeLayout ivThree;
    @BindView(R.id.rl_bottom)
    LinearLayout rlBottom;
    @BindView(R.id.img_four)
    TextView imgFour;
    @BindView(R.id.iv_four)
    RelativeLayout ivFour;
    @BindView(R.id.img_five)
    TextView imgFive;
    @BindView(R.id.iv_five)
    RelativeLayout ivFive;
    /**
     * Each tab fragment stays null until its tab is first shown; showHideFragment treats null as
     * "not yet added to main_container" and hideFragments skips null entries.
     */
    private HomeFragment homefra;
    private ShopcarFragment shopFragment;
    private MineFragment mineFragment;
    private ProductFragment pFragment;
    private StoreFragment storeFragment;
    /**
     * These four fragments are alternatives for the fifth tab, chosen by App.usertype; case 4 of
     * showHideFragment removes and nulls the ones that don't match, so at most one of them remains
     * after that tab is shown.
     */
    private ScqymineFragment scqymineFragment;
    private HhrmineFragment hhrmineFragment;
    private GysmineFragment gysmineFragment;
    /**
     * Starts true and nothing in this class changes it, so every back press reaches
     * showExitDialog.
     */
    private boolean isback = true;
    /**
     * Kept in a field so the dialog's own click listener can dismiss it once the user agrees.
     */
    private YsDialogFragment ysDialogFragment;
    private boolean isFirstUse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * With no super call nothing is written to outState, so a recreated activity starts with all
     * fragment fields null and rebuilds its tabs through showHideFragment.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存状态
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_main);

    }

    @Override
    protected void addAction() {
        // The dialog shows only while the first-use flag is set, and only tv_ty clears it;
        // cancelling or opening the two documents leaves the flag set, so the dialog returns on
        // the next launch.
        if (yycSp.getInstance().getisFirstUse()){
            ysDialogFragment=YsDialogFragment.newInstance();
            ysDialogFragment.setclick(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent();
                    switch (v.getId()){
                        case R.id.tvqx:
                            // Cancelling exits the whole app through ActivityTask rather than just
                            // closing the dialog.
                            ActivityTask.getInstance().clearApp();
                            break;
                        case R.id.tv_ty:
                            yycSp.getInstance().setisFirstUse(false);
                            ysDialogFragment.dismiss();
                            break;
                        // Both document buttons open WebActivity with a url and title extra and
                        // leave the dialog open behind it.
                        case R.id.tv_xy:
                            intent.setClass(MainActivity.this, WebActivity.class);
                            intent.putExtra("url","https://m.herbmarket.example/serviceAgreement");
                            intent.putExtra("title","服务协议");
                            startActivity(intent);
                            break;
                        case R.id.tv_ysxy:
                            intent.setClass(MainActivity.this,WebActivity.class);
                            intent.putExtra("url","https://m.herbmarket.example/privacyPolicy");
                            intent.putExtra("title","隐私权限");
                            startActivity(intent);
                            break;
                    }
                }
            });
            ysDialogFragment.show(getSupportFragmentManager(), "lose");
        }
        // A stored token marks the user as logged in and copies token, usertype and the getbdwx
        // value into App statics that the tab logic reads. With no stored token, islogin is
        // cleared only when App.token is also empty, so a token already held in App keeps its
        // current login state.
        yycSp sp = yycSp.getInstance();
        if (sp.getToken().length() != 0) {
            Log.i(TAG, "addAction: ");
            Log.i(TAG, "addAction: 1111111");
            App.islogin = true;
            App.token = sp.getToken();
            App.usertype = sp.getUsertype();
            App.opid = sp.getbdwx();
        } else if (App.token.length() == 0) {
            App.islogin = false;
        }
        // Opens on the home tab (index 0) before the info request is sent.
        showHideFragment(0);
        getifo();
    }

    /**
     * Sends the info request with an empty parameter map. On success it stores the service phone
     * and the kf_qrcode value in yycSp. On failure it only logs the message, so any previously
     * stored values stay in place.
     */
    private void getifo() {

        HashMap<String, String> map = new HashMap<>();
        RetrofitClient.getInstance().getApiService().info(map)
                .compose(resp_filter())
                .subscribe(
                        rsp -> {
                            yycSp yycsp = yycSp.getInstance();
                            yycsp.setinfo(rsp.getData().getService_phone());
                            yycsp.setQrcode(rsp.getData().getKf_qrcode());
                        },
                        throwable -> {
                            Log.i("sssssss", "initView: " + throwable.getMessage());
                        }
                );
    }


    @Override
    protected void initData() {
        // The isRegistered check stops a repeated initData call from registering twice, which
        // EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Tabs 0–2 open for anyone. The cart (3) and fifth (4) tabs need App.islogin; otherwise they
     * start LogintypeActivity and leave the current tab showing.
     */
    @OnClick({R.id.iv_first, R.id.rl_scoend, R.id.iv_three, R.id.tv_kf, R.id.iv_four, R.id.iv_five})
    public void onViewClicked(View view) {
        Intent intent=new Intent();
        switch (view.getId()) {
            case R.id.iv_first:
                showHideFragment(0);
                break;
            case R.id.rl_scoend:
                showHideFragment(1);
                break;
            case R.id.iv_three:
                showHideFragment(2);
                break;
            case R.id.iv_four:
                Log.i(TAG, "onViewClicked: 3");
                if (App.islogin) {
                    showHideFragment(3);
                } else {
                    intent.setClass(this, LogintypeActivity.class);
                    startActivity(intent);
                }
                // Posted on every cart tap, logged in or not.
                EventBus.getDefault().post(new MsgEvent<>().setMsg_id(MsgEvent.MsgId.REFRSHSHOPCAR));
                break;
            case R.id.iv_five:
                Log.i(TAG, "onViewClicked: 4");
                if (App.islogin) {
                    showHideFragment(4);
                } else {
                    intent.setClass(this, LogintypeActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_kf:
                yycSp yycsp = yycSp.getInstance();
                // Builds the customer-service query by appending the getUserid, getLogo and
                // getGsname values from yycSp as they are, then opens it in WebActivity titled 客服.
                String url = "https://m.herbmarket.example/kefu?" + "&id=" + yycsp.getUserid();
                url = url+ "&logo=" + yycsp.getLogo();
                url = url + "&name=" + yycsp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Hides every existing tab fragment, then for the chosen index adds its fragment on first use
     * or shows it, resets and highlights the tab labels, and calls that fragment's load method;
     * everything commits once at the end. An index outside 0–4 leaves all fragments hidden and
     * only commits. commitAllowingStateLoss lets this run from onResume or event callbacks even
     * after instance state has been saved.
     */
    public void showHideFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (index) {
            case 0:
                if (null == homefra) {
                    homefra = new HomeFragment();
                    transaction.add(R.id.main_container, homefra);
                } else {
                    transaction.show(homefra);
                }
                resetTabState();
                setTabState(ivFirst, R.mipmap.home_p, R.color.color265);
                // Each case calls its fragment's load method on every visit, so returning to a tab
                // reloads its data rather than only reshowing it.
                homefra.getad();
                break;
            case 1:
                if (null==pFragment){
                    pFragment=new ProductFragment();
                    transaction.add(R.id.main_container,pFragment);
                }else {
                    transaction.show(pFragment);
                }
                resetTabState();
                setTabState(ivScoend, R.mipmap.fenlei_p, R.color.color265);
                pFragment.getfl();
                break;
            case 2:
                if (null == storeFragment) {
                    storeFragment = new StoreFragment();
                    transaction.add(R.id.main_container, storeFragment);
                } else {
                    transaction.show(storeFragment);
                }
                resetTabState();
                setTabState(imgThree, R.mipmap.sp_p, R.color.color265);
                storeFragment.getdata();
                break;

            case 3:
                if (null == shopFragment) {
                    shopFragment = new ShopcarFragment();
                    transaction.add(R.id.main_container, shopFragment);
                } else {
                    transaction.show(shopFragment);
                }
                shopFragment.getshaocar();
                resetTabState();
                setTabState(imgFour, R.mipmap.gouwuche_p, R.color.color265);
                break;
            case 4:
                // "manufacturer" shows ScqymineFragment, "pharmacy" GysmineFragment, "partner"
                // HhrmineFragment and "user" MineFragment. Any other value adds no fragment, so
                // after hideFragments the container is blank while the fifth tab is still
                // highlighted.
                switch (App.usertype) {
                    case "manufacturer":
                        // Each non-matching fragment is removed in this transaction, has onDestroy
                        // called directly, and is nulled. If the usertype later changes, the right
                        // fragment is then built fresh instead of reshowing one left from the
                        // previous type.
                        if (null == gysmineFragment) {
                        } else {
                            transaction.remove(gysmineFragment);
                            gysmineFragment.onDestroy();
                            gysmineFragment = null;
                        }
                        if (null == mineFragment) {
                        } else {
                            transaction.remove(mineFragment);
                            mineFragment.onDestroy();
                            mineFragment = null;
                        }
                        if (null == hhrmineFragment) {
                        } else {
                            transaction.remove(hhrmineFragment);
                            hhrmineFragment.onDestroy();
                            hhrmineFragment = null;
                        }
                        if (null == scqymineFragment) {
                            scqymineFragment = new ScqymineFragment();
                            transaction.add(R.id.main_container, scqymineFragment);
                        } else {
                            transaction.show(scqymineFragment);
                        }
                        break;
                    case "pharmacy":
                        if (null == mineFragment) {
                        } else {
                            transaction.remove(mineFragment);
                            mineFragment.onDestroy();
                            mineFragment = null;
                        }
                        if (null == scqymineFragment) {
                        } else {
                            transaction.remove(scqymineFragment);
                            scqymineFragment.onDestroy();
                            scqymineFragment = null;
                        }
                        if (null == hhrmineFragment) {
                        } else {
                            transaction.remove(hhrmineFragment);
                            hhrmineFragment.onDestroy();
                            hhrmineFragment = null;
                        }
                        if (null == gysmineFragment) {
                            gysmineFragment = new GysmineFragment();
                            transaction.add(R.id.main_container, gysmineFragment);
                        } else {
                            transaction.show(gysmineFragment);
                        }
                        break;
                    case "partner":
                        if (null == gysmineFragment) {
                        } else {
                            transaction.remove(gysmineFragment);
                            gysmineFragment.onDestroy();
                            gysmineFragment = null;
                        }
                        if (null == mineFragment) {
                        } else {
                            transaction.remove(mineFragment);
                            mineFragment.onDestroy();
                            mineFragment = null;
                        }
                        if (null == scqymineFragment) {
                        } else {
                            transaction.remove(scqymineFragment);
                            scqymineFragment.onDestroy();
                            scqymineFragment = null;
                        }
                        if (null == hhrmineFragment) {
                            hhrmineFragment = new HhrmineFragment();
                            transaction.add(R.id.main_container, hhrmineFragment);
                        } else {
                            transaction.show(hhrmineFragment);
                        }
                        break;
                    case "user":
                        if (null == gysmineFragment) {
                        } else {
                            transaction.remove(gysmineFragment);
                            gysmineFragment.onDestroy();
                            gysmineFragment = null;
                        }
                        if (null == scqymineFragment) {
                        } else {
                            transaction.remove(scqymineFragment);
                            scqymineFragment.onDestroy();
                            scqymineFragment = null;
                        }
                        if (null == hhrmineFragment) {
                        } else {
                            transaction.remove(hhrmineFragment);
                            hhrmineFragment.onDestroy();
                            hhrmineFragment = null;
                        }
                        if (null == mineFragment) {
                            mineFragment = new MineFragment();
                            transaction.add(R.id.main_container, mineFragment);
                        } else {
                            transaction.show(mineFragment);
                        }
                        break;
                    default:
                        break;
                }
                resetTabState();
                setTabState(imgFive, R.mipmap.wo, R.color.color265);
                break;
        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Sets all five labels to their unselected icon and color_666, so the caller can then
     * highlight exactly one with setTabState.
     */
    private void resetTabState() {
        setTabState(ivFirst, R.mipmap.home, R.color.color_666);
        setTabState(ivScoend, R.mipmap.fenlei_n, R.color.color_666);
        setTabState(imgThree, R.mipmap.sp_ico, R.color.color_666);
        setTabState(imgFour, R.mipmap.gouwuche_n, R.color.color_666);
        setTabState(imgFive, R.mipmap.wo_n, R.color.color_666);

    }

    /**
     * Puts resId as the top compound drawable and applies the color resource to the text; a null
     * view, as before binding, is skipped.
     */
    public void setTabState(TextView textView, int resId, int color) {
        if (textView != null) {
            // 设置上方图标
            textView.setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0);
            // 设置文字颜色
            textView.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Hides every fragment created so far, so the caller can show exactly one; fragments never
     * created are null and skipped.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (null != homefra)
            transaction.hide(homefra);

        if (null != shopFragment)
            transaction.hide(shopFragment);

        if (null != storeFragment)
            transaction.hide(storeFragment);
        if (null != pFragment)
            transaction.hide(pFragment);
        if (null != mineFragment)
            transaction.hide(mineFragment);
        if (null != gysmineFragment)
            transaction.hide(gysmineFragment);
        if (null != scqymineFragment)
            transaction.hide(scqymineFragment);
        if (null != hhrmineFragment)
            transaction.hide(hhrmineFragment);
    }

    /**
     * Never calls super, so back never finishes the activity by itself; leaving is up to
     * showExitDialog.
     */
    @Override
    public void onBackPressed() {
        if (isback) {
            showExitDialog();
        }
    }

    @Override
    public void getMsg(MsgEvent event) {
        super.getMsg(event);
        switch (event.getMsg_id()) {
            case USER_DOW:
                showHideFragment(0);
                break;
            case MAINTYPE:
                showHideFragment((int) event.getData());
                break;
        }
    }

    /**
     * A "type" extra of 0–4 selects a tab on resume, and the default -1 means no request. The
     * extra is removed after use so the next resume doesn't switch tabs again; for example, type 3
     * opens the cart once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume: ");
        if(getIntent().hasExtra("name")){
            Log.i(TAG, "onResume: ");
        }
        int typr = getIntent().getIntExtra("type", -1);
        if (typr!=-1){
            showHideFragment(typr);
            getIntent().removeExtra("type");
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        Log.i(TAG, "onPause: ");
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy: ");
    }
    @Override
    protected void onRestart() {
        super.onRestart();
        Log.i(TAG, "onRestart: ");
    }

}
