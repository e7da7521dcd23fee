/*
 * Receives the WeChat payment result and records it for the rest of the app. onCreate builds the
 * WeChat API object and hands it the launching intent, and onNewIntent does the same for later
 * intents; the API then calls back onResp on this activity. onResp turns the response error code
 * into a string, saves it in shared preferences under "weChat_code" for other screens to read, and
 * closes the activity. A plain white view fills the screen in the meantime.
 */
package me.jessyan.armscomponent.pingliu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.jessyan.armscomponent.pingliu.R;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = new View(this);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setBackgroundColor(getResources().getColor(R.color.public_white));
        setContentView(view);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");//appId是固定的，去开放平台申请
        // handleIntent dispatches the intent's result to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest launch; api is already set because
        // onCreate runs before any onNewIntent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Intent intent = new Intent();
        String code = null;
        // 0, -1 and -2 are saved as the same strings; every other code is saved as "-3", so those
        // codes can't be told apart later.
        switch (baseResp.errCode) {
            case -1:
                code = "-1";
                Log.d("wxcode", "onResp: -1");
                break;
            case 0:
                code = "0";
                Log.d("wxcode", "onResp: 0");
                break;
            case -2:
                code = "-2";
                Log.d("wxcode", "onResp: -2");
                break;
            default:
                code = "-3";
                Log.d("wxcode", "onResp: -3");
                break;
        }
        SPUtils.getInstance().put("weChat_code",code);

        finish();
        // Zero for both animations makes the blank screen disappear at once.
        overridePendingTransition(0, 0);
    }
}
