/*
 * Shows a web page in an in-app WebView under a heading. initData takes the optional "title"
 * extra, and getdata loads the page from the "url" extra. The back icon closes the screen.
 */
package com.yc.yaocaicang.connom;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.yc.yaocaicang.BaseActivity;
import com.yc.yaocaicang.R;

public class WebActivity extends BaseActivity {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tittle)
    TextView tittle;
    @BindView(R.id.webview)
    WebView webview;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    private String title;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_kf);
    }
    @Override
    protected void initData() {
        // Without a "title" extra, title stays null, and the heading is left empty.
        if (getIntent().hasExtra("title")){
            title = getIntent().getStringExtra("title");
        }

        getdata();
    }

    private void getdata() {
        WebSettings webSettings = webview.getSettings();
        // JavaScript is on so script-driven pages work, but scripts may not open new windows by
        // themselves.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

        Intent intent = getIntent();

        tittle.setText(title == null ? "" : title);
        // The "url" extra is read without a check and passed straight to loadUrl.
        String url = intent.getStringExtra("url");
        Log.i("Ssss", "getdata: "+url);
        webview.loadUrl(url);

    }

    @Override
    protected void addAction() {

    }



    /**
     * finish() is the only way out other than the system back key.
     */
    @OnClick(R.id.back)
    public void onClick() {
        finish();
    }

}
