/*
 * Receives WeChat Pay results: the SDK handle created in onCreate parses the launching intent and
 * calls back onResp, and onNewIntent sends later intents through the same handle. A pay response
 * with error code zero opens the order list with type "1" and shows a success toast. Any other
 * code shows a failure toast and logs the code. Pay responses always finish the activity; other
 * response types leave it open.
 */
package com.yc.yaocaicang.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.hjq.toast.ToastUtils;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yc.yaocaicang.mine.ui.OrderlistActivity;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api=WXAPIFactory.createWXAPI(this,"WX_APP_ID_PLACEHOLDER");
        api.handleIntent(getIntent(),this);
        Log.i("ssssss", "onCreate: ");
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent return this latest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {

        if (resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            if (resp.errCode==0){
                Intent intent=new Intent();
                intent.setClass(this, OrderlistActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
                ToastUtils.show("支付成功");

            }else {
                ToastUtils.show("支付失败");
                Log.e("java", "onResp: "+resp.errCode );
            }
            finish();
        }
    }

}
