/*
 * Loads the signed-in account's details, fills a settings form with them and, when the confirm
 * button is tapped, posts the edited values back and closes the screen if the server reports
 * success. The receipt type links three places. A loaded value of 1 checks pt and hides the addr
 * and khh rows, and any other value checks zz and shows them. Clicking pt or zz toggles the same
 * two rows. Submitting sends "1" when pt is checked and "2" otherwise. The customer-service entry
 * opens WebActivity with a URL built from values held in the yycSp singleton.
 */
package com.yc.yaocaicang.mine.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;

import java.util.HashMap;
import java.util.Map;

public class JibenszActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.yonghuming)
    TextView yonghuming;
    @BindView(R.id.qymc)
    TextView qymc;
    @BindView(R.id.qyfr)
    TextView qyfr;
    @BindView(R.id.txdz)
    TextView txdz;
    @BindView(R.id.qydh)
    EditText qydh;
    @BindView(R.id.yzbm)
    EditText yzbm;
    @BindView(R.id.fptt)
    TextView fptt;
    @BindView(R.id.nsrsbh)
    EditText nsrsbh;
    @BindView(R.id.dz)
    EditText dz;
    @BindView(R.id.addr)
    LinearLayout addr;
    @BindView(R.id.khhjzh)
    EditText khhjzh;
    @BindView(R.id.khh)
    LinearLayout khh;
    @BindView(R.id.xinm)
    EditText xinm;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    @BindView(R.id.bz)
    EditText bz;
    @BindView(R.id.sure)
    TextView sure;
    @BindView(R.id.pt)
    RadioButton pt;
    @BindView(R.id.zz)
    RadioButton zz;
    @BindView(R.id.xl)
    TextView xl;


    /**
     * ButterKnife.bind must follow setContentView, because the binding looks each view up in the
     * inflated layout and fails if a required id is absent.
     */
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_jibensz);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("基本设置");
    }

    @Override
    protected void initData() {
         getuserdet();
    }

    /**
     * Sends a map holding only a username entry and fills the form from the userdetail response.
     */
    private void getuserdet() {
        Map<String, String> map = new HashMap<>();
        map.put("username", "");
        RetrofitClient.getInstance().getApiService().userdetail(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Views are filled only when the response reports success; a failed response
                    // leaves the layout defaults in place.
                    if (rsp.isSuccess()){
                        // Concatenating with "" turns a null value into the text "null", whereas
                        // orEmpty turns it into empty text.
                        yonghuming.setText(""+rsp.getData().getUserName());
                        // fptt and qymc both show the company name from the extend block.
                        fptt.setText(""+rsp.getData().getExtend().getCompanyName());
                        qymc.setText(""+rsp.getData().getExtend().getCompanyName());
                        qyfr.setText(""+rsp.getData().getExtend().getFRDB());
                        // The two address parts are joined with no separator; for example, "Street
                        // 1" and "Block B" display as "Street 1Block B".
                        txdz.setText(rsp.getData().getAddressBusinessLicense()+rsp.getData().getNeighbourhood());
                        qydh.setText(""+rsp.getData().getExtend().getCompanyTel());
                        // Example: a receipt type of 2 takes the else branch, so zz is checked and
                        // both rows become visible.
                        if (rsp.getData().getExtend().getReceipttype()==1){
                            pt.setChecked(true);
                            addr.setVisibility(View.GONE);
                            khh.setVisibility(View.GONE);
                        }else {
                            zz.setChecked(true);
                            addr.setVisibility(View.VISIBLE);
                            khh.setVisibility(View.VISIBLE);
                        }
                        // The fully qualified name is required here because the new local variable
                        // yycSp is already in scope in its own initializer and would hide the type
                        // name.
                        yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                        xl.setText("如果您需要修改所在区域请咨询客服电话："+yycSp.getinfo());
                        nsrsbh.setText(rsp.getData().getExtend().getReceipt_taxpayernumber());

                        // orEmpty keeps a missing postal code from showing as "null".
                        yzbm.setText(orEmpty(rsp.getData().getPostalcode()));

                        dz.setText(orEmpty(rsp.getData().getExtend().getReceipt_addresstel()));

                        khhjzh.setText(orEmpty(rsp.getData().getExtend().getReceipt_banknumber()));
                        xinm.setText(orEmpty(rsp.getData().getLinkman()));

                        phone.setText(orEmpty(rsp.getData().getUserTel()));
                        email.setText(orEmpty(rsp.getData().getUserEmail()));
                        // bz is written only when readme is non-empty, so otherwise it keeps
                        // whatever text it already holds.
                        if (!TextUtils.isEmpty(rsp.getData().getReadme())){
                            bz.setText(""+rsp.getData().getReadme());
                        }

                    }

                    // Runs after both the success and the non-success branch.
                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * Handles five ids. pt and zz only change the visibility of the two rows, and the submitted
     * receipt type is read later from pt's checked state.
     */
    @OnClick({R.id.back, R.id.sure,R.id.tv_kf, R.id.pt, R.id.zz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.sure:
                upsetng();
                break;
            case R.id.tv_kf:
                Intent intent1 = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                // The user id, logo and company name are appended to the query string as they are.
                String url = "https://m.pharmacy-shop.example/kefu?" + "&id=" + yycSp.getUserid();
                url = url + "&logo=" + yycSp.getLogo();
                url = url + "&name=" + yycSp.getGsname();
                intent1.putExtra("url",url);
                intent1.putExtra("title","客服");
                intent1.setClass(this, WebActivity.class);
                startActivity(intent1);
                break;
            case R.id.pt:
                addr.setVisibility(View.GONE);
                khh.setVisibility(View.GONE);
                break;
            case R.id.zz:
                addr.setVisibility(View.VISIBLE);
                khh.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Collects every editable field as a string, including dz and khhjzh while their rows are
     * hidden, so those values are sent whatever the receipt type.
     */
    private void upsetng() {
        Map<String, String> map = new HashMap<>();
        // Appending "" converts the Editable returned by getText into a plain String.
        map.put("postalcode", yzbm.getText()+"");
        map.put("receipt_taxpayernumber", nsrsbh.getText()+"");
        map.put("receipt_addresstel", dz.getText()+"");
        map.put("CompanyTel", qydh.getText()+"");
        map.put("receipt_banknumber", khhjzh.getText()+"");
        map.put("linkman", xinm.getText()+"");
        map.put("UserTel", phone.getText()+"");
        map.put("UserEmail", email.getText()+"");
        map.put("Readme", bz.getText()+"");
        if (pt.isChecked()) {
            map.put("receipttype", "1");
        }else {
            map.put("receipttype", "2");
        }
        RetrofitClient.getInstance().getApiService().basicSettings(map)
                .compose(resp_filter())
                .subscribe(rsp -> {
                    // Closes only on success; otherwise the screen stays open with the user's
                    // edits.
                    if (rsp.isSuccess()){
                        finish();
                    }

                    hideProgress();
                }, e -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + e.getMessage());
                });
    }

    /**
     * Null-safe text conversion: null becomes "", and 12345 becomes "12345".
     */
    private static String orEmpty(Object value) {
        return value == null ? "" : "" + value;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // super.onCreate runs before the bind call here.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
