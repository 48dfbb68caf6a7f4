package com.yc.yaocaicang.connom.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that shows the article and contract HTML.
 */
public class BridgeWebView extends WebView {

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
