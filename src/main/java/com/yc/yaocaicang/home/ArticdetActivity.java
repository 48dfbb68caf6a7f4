/*
 * Shows one article and its comments, both looked up by the "id" string extra of the launching
 * Intent. initData opens a progress dialog and requests the article detail. It rewrites the HTML
 * body so image tags get full width and an absolute host, loads it into the BridgeWebView, and
 * fills in the title, update time and read count. It then calls getcom, which fetches the comment
 * list into the CommentAdpter created in addAction. The back button closes the screen, and the
 * customer-service button opens WebActivity on a URL built from values held in yycSp.
 */
package com.yc.yaocaicang.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;
import com.yc.yaocaicang.api.RetrofitClient;
import com.yc.yaocaicang.connom.WebActivity;
import com.yc.yaocaicang.connom.jsbridge.BridgeWebView;
import com.yc.yaocaicang.connom.yycSp;
import com.yc.yaocaicang.home.adpter.CommentAdpter;

import java.util.HashMap;
import java.util.Map;

public class ArticdetActivity extends BaseActivity {


    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.searchview)
    EditText searchview;
    @BindView(R.id.shijian)
    ImageView shijian;
    @BindView(R.id.serrch)
    ImageView serrch;
    @BindView(R.id.tv_db)
    TextView tvDb;
    @BindView(R.id.tv_bz)
    TextView tvBz;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.yanjin)
    ImageView yanjin;
    @BindView(R.id.liulannum)
    TextView liulannum;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.webview)
    BridgeWebView webview;
    TextView fbpl;

    /**
     * Created in addAction and filled from getcom's response, so addAction must have run before
     * the comment request returns.
     */
    private CommentAdpter adpter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_articdet);
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // layout just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void addAction() {
        search(searchview, serrch);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        adpter = new CommentAdpter(this);

    }

    @Override
    protected void initData() {
        showProgress("加载中");
        Map<String, String> map = new HashMap<>();
        // If the extra is missing, string concatenation turns the null into the text "null", and
        // that text is sent as the id.
        map.put("id", "" + getIntent().getStringExtra("id"));
        RetrofitClient.getInstance().getApiService().
                articleDetail(map).compose(resp_filter()).
                subscribe(articDetRsp -> {
                    String content = articDetRsp.getData().getContent().getContent();
                    // Make relative image paths absolute and scale images to the page width
                    String replaceciok = content.replace("<img src=\"", "<img   width=\"100%\" height=\"auto\" " + "src=\"http://www.herbstore.example");
                    // A null base URL and a null history URL are passed, so the page is rendered
                    // from the string alone as UTF-8 HTML.
                    webview.loadDataWithBaseURL(null, replaceciok, "text/html", "UTF-8", null);
                    // The empty-string prefix converts each value to text and shows "null" instead
                    // of throwing when a field is absent.
                    tittle.setText("" + articDetRsp.getData().getTitle());
                    time.setText("" + articDetRsp.getData().getUpdatetime());
                    liulannum.setText("" + articDetRsp.getData().getRead_count());
                    Log.i("sssss", "getshaocar: " + articDetRsp);
                    // hideProgress runs in both branches so the dialog opened by showProgress
                    // closes on success and on error.
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });
        // getcom is started right after subscribing to the detail request, and it also calls
        // hideProgress in both of its branches.
        getcom();
    }


    /**
     * Requests the comments for the same id as the article and hands the inner data list to
     * adpter.
     */
    private void getcom() {
        Map<String, String> map = new HashMap<>();
        map.put("id", "" + getIntent().getStringExtra("id"));
        RetrofitClient.getInstance().getApiService().
                commentList(map).compose(resp_filter()).
                subscribe(articDetRsp -> {
                    adpter.setData(articDetRsp.getData().getData());
                    hideProgress();
                }, throwable -> {
                    hideProgress();
                    Log.i("sssssss", "initView: " + throwable.getMessage());
                });

    }


    @OnClick({R.id.back, R.id.tv_kf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.tv_kf:
                Intent intent = new Intent();
                yycSp yycSp = com.yc.yaocaicang.connom.yycSp.getInstance();
                String url = "https://m.herbstore.example/kefu?&id=" + yycSp.getUserid();
                String urlgai = url + "&logo=" + yycSp.getLogo();
                urlgai = urlgai + "&name=" + yycSp.getGsname();
                intent.putExtra("url", urlgai);
                intent.putExtra("title", "客服");
                intent.setClass(this, WebActivity.class);
                startActivity(intent);
                break;

        }
    }
}
