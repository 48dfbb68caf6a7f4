/*
 * Shows a product's details and lets the user edit its code, prices, stock, packing counts,
 * minimum quantity and validity date. initData loads the product named by the "id" extra through
 * manageDetails and fills the views. If that load fails, the screen closes. The time view opens a
 * date picker seeded from its own text, and onDateSet writes the chosen day back in the same
 * year-month-day form. The submit view sends the edited text through manageUpdate.
 */
package com.yc.yaocaicang.mine.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.BaseRsp;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.ImgUtil;
import com.yc.yaocaicang.connom.T;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.mine.Rsp.ManageDetailsRsp;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * Implementing OnDateSetListener lets dialogshow pass this activity as the dialog callback, so the
 * picked date comes back to onDateSet.
 */
public class EditdetActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tvname)
    TextView tvname;
    @BindView(R.id.zzh)
    TextView zzh;
    @BindView(R.id.hh)
    EditText hh;
    @BindView(R.id.zjhsj)
    EditText zjhsj;
    @BindView(R.id.clhsj)
    EditText clhsj;
    @BindView(R.id.kc)
    EditText kc;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.jzsl)
    EditText jzsl;
    @BindView(R.id.zbzsl)
    EditText zbzsl;
    @BindView(R.id.qdl)
    EditText qdl;
    @BindView(R.id.tij)
    TextView tij;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.sp_img)
    ImageView spImg;
    @BindView(R.id.ico)
    ImageView ico;
    @BindView(R.id.linone)
    RelativeLayout linone;
    @BindView(R.id.tv_spgg)
    TextView tvSpgg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_editdet);
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        tittle.setText("产品信息修改");
    }

    @Override
    protected void initData() {
        showProgress("加载中");
        // The same "id" extra identifies the product here as "id" and in submitUpdate as
        // "ProductID".
        String anInt = getIntent().getStringExtra("id");
        Map<String, String> req = new HashMap<>();
        req.put("id", anInt);
        RetrofitClient.getInstance().getApiService().manageDetails(req).compose(resp_filter()).subscribe(new Consumer<ManageDetailsRsp>() {
            @Override
            public void accept(ManageDetailsRsp rsp) throws Exception {
                if (rsp.isSuccess()) {
                    // The image URL is the site host plus the first thumbnail path. It is loaded
                    // only when getThumbPic() is non-empty.
                    if (rsp.getData().getThumbPic() != null && !rsp.getData().getThumbPic().isEmpty()) {
                        ImgUtil.imgWithrand10(EditdetActivity.this, spImg, ("http://www.herbmarket.example" + rsp.getData().getThumbPic().get(0)));
                    }
                    // Each value is prefixed with "" so non-string values become text and a null
                    // getter result shows as "null".
                    tvname.setText("" + rsp.getData().getTyNames());
                    tvSpgg.setText("规格：" + rsp.getData().getProductStandard());
                    zzh.setText("" + rsp.getData().getProductBatch());
                    hh.setText("" + rsp.getData().getProductCode());
                    zjhsj.setText("" + rsp.getData().getZhengJianHanShuiPrice());
                    clhsj.setText("" + rsp.getData().getCaLingHanShuiPrice());
                    kc.setText("" + rsp.getData().getProductStock());
                    jzsl.setText("" + rsp.getData().getJianzhuang());
                    zbzsl.setText("" + rsp.getData().getMediumpacking());
                    qdl.setText("" + rsp.getData().getMinimumquantity());
                    // dialogshow later parses the text placed here to seed the picker.
                    time.setText("" + rsp.getData().getValidUntil());
                } else {
                    T.showShort("" + rsp.getMessage());

                }
                hideProgress();
            }
        }, new Consumer<Throwable>() {
            // A load failure shows a toast and closes the screen, since the form cannot be filled.
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideProgress();
                Log.i("sssssss", "initView: " + throwable.getMessage());
                T.showShort("加载失败");
                EditdetActivity.this.finish();
            }
        });
    }

    @OnClick({R.id.back, R.id.time, R.id.tij, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp sp = yycSp.getInstance();
                String url = "https://m.herbmarket.example/kefu";
                url += "?&id=" + sp.getUserid();
                url += "&logo=" + sp.getLogo();
                url += "&name=" + sp.getGsname();
                intent.putExtra("url", url);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;
            case R.id.back:
                finish();
                break;
            case R.id.time:
                dialogshow();
                break;
            case R.id.tij:
                submitUpdate();
                break;
        }
    }

    private void submitUpdate() {
        showProgress("加载中");
        String anInt = getIntent().getStringExtra("id");
        Map<String, String> req = new HashMap<>();
        // Fields are sent exactly as their views' text with no parsing; tvname, tvSpgg and zzh are
        // display-only and are not sent.
        req.put("ProductID", anInt);
        req.put("ProductCode", "" + hh.getText());
        req.put("ZhengJianHanShuiPrice", "" + zjhsj.getText());
        req.put("CaLingHanShuiPrice", "" + clhsj.getText());
        req.put("ProductStock", "" + kc.getText());
        req.put("ValidUntil", "" + time.getText());
        req.put("jianzhuang", "" + jzsl.getText());
        req.put("Mediumpacking", "" + zbzsl.getText());
        req.put("Minimumquantity", "" + qdl.getText());
        RetrofitClient.getInstance().getApiService().manageUpdate(req).compose(resp_filter()).subscribe(new Consumer<BaseRsp>() {
            @Override
            public void accept(BaseRsp rsp) throws Exception {
                // Success and failure both toast the server message, but only success closes the
                // screen, so a failed submit can be retried.
                if (rsp.isSuccess()) {
                    T.showShort("" + rsp.getMessage());
                    EditdetActivity.this.finish();
                } else {
                    T.showShort("" + rsp.getMessage());

                }
                hideProgress();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideProgress();
                Log.i("sssssss", "initView: " + throwable.getMessage());
                T.showShort("提交失败");
            }
        });
    }

    /**
     * Opens the dialog at the "year-month-day" date in time, any time part after it ignored, or
     * at today when time holds no such date.
     */
    private void dialogshow() {

        String data = time.getText() + "";
        // Splitting on runs of non-digits leaves only the numbers. The regex below requires the
        // text to start with a digit, so there is no empty first piece and the first three pieces
        // are year, month and day, as "2-3-5 x" gives 2, 3, 5.
        String[] split = data.split("\\D+");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar months are 0-based; adding 1 keeps both branches in 1-based months.
        int monthOfYear = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        if (data.matches("\\d+-\\d+-\\d+.*")) {
            year = Integer.parseInt(split[0]);
            monthOfYear = Integer.parseInt(split[1]);
            dayOfMonth = Integer.parseInt(split[2]);
        }
        // The 1-based month is turned back to 0-based for DatePickerDialog, so month 3 is passed
        // as 2.
        DatePickerDialog pd = new DatePickerDialog(
                this,
                this,//从后台取得的内容进行拆分，然后加载相应年，月，日
                year, monthOfYear - 1,
                dayOfMonth);
        pd.show();

    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

        String msg = String.format("您选择的日期是%d年%d月%d日", year, monthOfYear + 1, dayOfMonth);
        // The 0-based month is shifted to 1-based with no zero padding: month 2 writes "-3-". The
        // result matches dialogshow's pattern, so reopening the dialog lands on the same day.
        time.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
    }
}
