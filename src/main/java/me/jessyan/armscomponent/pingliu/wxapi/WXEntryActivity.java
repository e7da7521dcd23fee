package me.jessyan.armscomponent.pingliu.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//微信登录回调
public class WXEntryActivity extends WXCallbackActivity {
}
