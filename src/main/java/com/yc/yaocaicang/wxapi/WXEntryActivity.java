/*
 * Entry screen that the WeChat SDK opens with a result: it passes each intent, first or later, to
 * handleIntent, which calls back onResp. onResp turns an accepted login code into an EventBus
 * event. The screen closes after every response, so it never stays on top.
 */
package com.yc.yaocaicang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.yaocaicang.App;
import com.yc.yaocaicang.MsgEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives WeChat auth results handed over by IWXAPI.handleIntent: an accepted SendAuth code is posted
 * as WXBD (bind the logged-in account) or WXLOGIN (log in by WeChat), then the screen closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so later getIntent calls see this result and not the one
        // that first started the screen.
        setIntent(intent);
        // Needed when the screen is reused, because onCreate does not run again for a second
        // result.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // A cancelled or refused login, or any other response type, posts nothing and only closes
        // the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            EventBus.getDefault().post(new MsgEvent<String>()
                    .setMsg_id(App.islogin ? MsgEvent.MsgId.WXBD : MsgEvent.MsgId.WXLOGIN)
                    .setData(((SendAuth.Resp) resp).code));
        }
        // Runs whether or not an event was posted.
        finish();
    }
}
