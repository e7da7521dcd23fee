/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, and whether WeChat and
 * Alipay accounts are linked. initV copies the @Autowired extras into the views. Later changes
 * arrive in two ways: from onActivityResult, after the nickname, phone and picture screens return,
 * and from presenter callbacks such as UpdateHeadSuccess and bindWXSuccess. The link rows keep
 * their state only in the label text, so the "未绑定" (not bound) string is also the flag that
 * onClick checks. Alipay linking runs the SDK's blocking auth call on a worker thread and hands
 * the result back to the main thread through mHandler.
 */
package com.example.personalcenter.app.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.AuthTask;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.app.di.component.DaggerPersionalCenterComponent;
import com.example.personalcenter.app.mvp.contract.PersionalCenterContract;
import com.example.personalcenter.app.mvp.presenter.PersionalCenterPresenter;
import com.example.personalcenter.mvp.model.entity.AuthConfigBean;
import com.example.personalcenter.mvp.ui.activity.BindPhoneActivity;
import com.example.personalcenter.mvp.ui.activity.SetNickNameActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.dialog.BaseTipDialog2;
import me.jessyan.armscomponent.commonres.dialog.BottomImgSelectDialog;
import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import me.jessyan.armscomponent.commonsdk.utils.UserInfo;

@Route(path = "/PersionalCenter/PersionalCenterActivity")
public class PersionalCenterActivity extends CommonActivity<PersionalCenterPresenter> implements PersionalCenterContract.View {
    @BindView(R2.id.nick_name)
    TextView nick_name;
    @BindView(R2.id.phone_text)
    TextView phone_text;
    @BindView(R2.id.wx_nick_name)
    TextView wx_nick_name;
    @BindView(R2.id.zfb_num)
    TextView zfb_num;
    @BindView(R2.id.headIconView)
    ImageView headIconView;
    @Autowired
    String nickName;
    @Autowired
    String headIcon;
    @Autowired
    String phone;
    /**
     * 0 shows "未绑定" in the WeChat row; any other value shows wxName.
     */
    @Autowired
    int isWxBinding;
    @Autowired
    String wxName;
    @Autowired
    int isAliPay;
    @Autowired
    String aliPayAccount;
    /**
     * Holds the most recently created tip dialog; each of the three dialog methods replaces it
     * with a new instance.
     */
    private BaseTipDialog2 wxDialg;
    private ImageLoader mImageLoader;// 图片加载管理器
    private AppComponent mAppComponent;// Arms 的核心组件类
    /**
     * Created on the first avatar tap and reused after that.
     */
    private BottomImgSelectDialog bottomImgSelectDialog;


    /**
     * Builds the Dagger component from the app component and this view, then injects the
     * presenter; mPresenter is null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPersionalCenterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_personal_center;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("个人信息");
        // The loader is fetched lazily, and UpdateHeadSuccess reuses it, so avatar updates rely on
        // initV having run first.
        if (mImageLoader == null) {
            mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
            mImageLoader = mAppComponent.imageLoader();
        }
        // A null or empty URL shows the default drawable. Otherwise the image loads cropped to a
        // circle, with that drawable as the placeholder.
        if (TextUtils.isEmpty(headIcon))
            headIconView.setImageResource(R.drawable.public_default_header_icon);
        else
            mImageLoader.loadImage(this, CommonImageConfigImpl.builder().url(headIcon).placeholder(R.drawable.public_default_header_icon).isCropCircle(true).imageView(headIconView).build());
        nick_name.setText(nickName);
        phone_text.setText(phone);
        // onClick later compares this label text with "未绑定", so changing the text here changes
        // whether a tap links or unlinks.
        if (isWxBinding == 0)
            wx_nick_name.setText("未绑定");
        else
            wx_nick_name.setText(wxName);
        if (isAliPay == 0)
            zfb_num.setText("未绑定");
        else
            zfb_num.setText("已绑定");

    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here instead of producing a toast.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * One handler serves six rows; the binding class registers it on the matching R.id views, and
     * the branches tell the rows apart by id.
     */
    @OnClick({R2.id.nick_name_item, R2.id.bind_phone_item, R2.id.tv_person_info_wx, R2.id.tv_person_info_zfb, R2.id.quit_btn, R2.id.header_item})
    public void onClick(View v) {
        if (v.getId() == R.id.nick_name_item) {
            Intent intent = new Intent(this, SetNickNameActivity.class);
            intent.putExtra("nick_name", nick_name.getText().toString());
            // onActivityResult matches request code 200 together with result code 200 to read back
            // the new nickname.
            startActivityForResult(intent, 200);
        } else if (v.getId() == R.id.bind_phone_item) {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("phone_text", phone_text.getText().toString());
            // phone is kept current in onActivityResult, so a second change starts from the latest
            // number.
            intent.putExtra("phone", phone);
            startActivityForResult(intent, 201);
        } else if (v.getId() == R.id.tv_person_info_wx) {
            // "未绑定" opens the link prompt; any other label text offers unlinking.
            if ("未绑定".equals(wx_nick_name.getText().toString())) {
                showWxDialog("微信");
            } else {
                relieveDialog("微信");
            }
        } else if (v.getId() == R.id.tv_person_info_zfb) {
            // The Alipay row offers linking only; once it reads "已绑定", a tap does nothing.
            if ("未绑定".equals(zfb_num.getText().toString())) {
                showWxDialog("支付宝");
            }
        } else if (v.getId() == R.id.quit_btn) {
            showQuitDialog();
        } else if (v.getId() == R.id.header_item) {
            showBottomSelectDialog();
        }
    }

    /**
     * 选择头像相关
     */
    private void showBottomSelectDialog() {
        // The dialog and its listener are built on the first tap; showDialog2 then reuses them on
        // every later tap.
        if (bottomImgSelectDialog == null) {
            bottomImgSelectDialog = new BottomImgSelectDialog(this).setListener(new BottomImgSelectDialog.ClickListener() {
                @Override
                public void takePhoto() {
                    // Camera and gallery both use PictureConfig.CHOOSE_REQUEST, so a single branch
                    // in onActivityResult handles both results.
                    PictureSelector.create(PersionalCenterActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .enableCrop(true)
                            .circleDimmedLayer(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void chooseGallery() {
                    // Exactly one image can be picked, which matches onActivityResult reading only
                    // element 0.
                    PictureSelector.create(PersionalCenterActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .enableCrop(true)
                            .circleDimmedLayer(true)
                            .imageSpanCount(4)
                            .previewImage(true)
                            .isCamera(false)
                            .compress(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        }
        bottomImgSelectDialog.showDialog2();
    }

    /**
     * 显示提示窗口
     */
    private void showWxDialog(final String platform) {
        // Each call builds a fresh dialog whose text combines the app name with the platform name.
        wxDialg = new BaseTipDialog2(this).setBtnText("取消", "打开").setContent("“" + ArmsUtils.getString(getApplicationContext(), R.string.public_app_name) + "”想打开" + platform);
        wxDialg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The platform string picks the flow: "微信" starts WeChat authorization, and any
                // other value asks the presenter for the Alipay auth configuration.
                if ("微信".equals(platform)) {
                    IWXAPI weixinApi = WXAPIFactory.createWXAPI(PersionalCenterActivity.this, null);
                    // If WeChat is not installed, a toast is shown and the method stops before
                    // registering or starting authorization.
                    if (!weixinApi.isWXAppInstalled()) {
                        showToast("您还未安装微信客户端");
                        return;
                    }
                    weixinApi.registerApp("YOUR_WECHAT_APP_ID");
                    UMAuthListener authListener = new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // The openid, unionid and name from the platform info are passed to
                            // the presenter to link the account. onError and onCancel are empty,
                            // so the label stays "未绑定".
                            String unionId = map.get("unionid");
                            String openId = map.get("openid");
                            String name = map.get("name");
                            mPresenter.bindWX(openId, unionId, name);
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    };
                    UMShareAPI.get(PersionalCenterActivity.this).getPlatformInfo(PersionalCenterActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                } else {
                    // The Alipay flow continues in getAliAuthConfigSuccess once the presenter
                    // delivers the config.
                    mPresenter.getAliAuthConfig();
                }
            }
        });
        wxDialg.show();
    }

    private void relieveDialog(final String platform) {
        wxDialg = new BaseTipDialog2(this).setBtnText("确认", "再想想").setContent("确认解绑" + platform + "账号吗？");
        // The unlink call sits in the dismiss callback, while sure is empty.
        wxDialg.setListener(new BaseTipDialog2.ClickListener() {
            @Override
            public void sure() {
            }

            @Override
            public void dismiss() {
                if ("微信".equals(platform)) {
                    mPresenter.unbindWX();
                } else {
                    // Any platform other than "微信" unlinks Alipay; onClick passes only "微信" here.
                    mPresenter.unBindzfb();

                }
            }
        });
        wxDialg.show();
    }

    private void showQuitDialog() {
        wxDialg = new BaseTipDialog2(this).setBtnText("确认", "再想想").setContent("确认退出“" + ArmsUtils.getString(getApplicationContext(), R.string.public_app_name) + "”帐号吗？");
        wxDialg.setListener(new BaseTipDialog2.ClickListener() {
            @Override
            public void sure() {
            }

            @Override
            public void dismiss() {
                exitLogin();
            }
        });
        wxDialg.show();
    }

    private void exitLogin() {
        // User info is cleared before navigating, and MainActivity receives
        // DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN under the key "doWhat".
        UserInfo.clearUserInfo();
        ARouter.getInstance().build("/app/MainActivity").withInt("doWhat",DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN).navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For picture results, only the first item is used, and it is uploaded only if it was
        // compressed; an uncompressed pick is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            if (localMedia.get(0).isCompressed()) {
                String filePath = localMedia.get(0).getCompressPath();
                mPresenter.uploadHeadImg(filePath);
            }
        }
        // The nickname and phone screens report success with result code 200 rather than
        // RESULT_OK. For example, SetNickNameActivity returning 200 with nickName "Tom" sets the
        // label to Tom.
        if (requestCode == 200 && resultCode == 200) {
            String nickName = data.getStringExtra("nickName");
            nick_name.setText(nickName);
        } else if (requestCode == 201 && resultCode == 200) {
            String newPhone = data.getStringExtra("newPhone");
            phone_text.setText(newPhone);
            // phone is updated as well, so the next bind-phone launch passes the new number.
            phone = newPhone;
        }
    }


    @Override
    public void UpdateHeadSuccess(String url) {
        // Reloads the avatar from the URL returned after upload, with the same circular crop and
        // placeholder as initV.
        mImageLoader.loadImage(this, CommonImageConfigImpl.builder().url(url).placeholder(R.drawable.public_default_header_icon).isCropCircle(true).imageView(headIconView).build());
    }

    @Override
    public void bindWXSuccess(String result) {
        // The label now shows the returned name, so the next tap offers unlinking instead of
        // linking.
        wx_nick_name.setText(result);
        ArmsUtils.makeText(this, "绑定成功");
    }

    @Override
    public void unBindWXSuccess() {
        ArmsUtils.makeText(getActivity(), "解绑成功");
        wx_nick_name.setText("未绑定");
    }

    @Override
    public void getAliAuthConfigSuccess(AuthConfigBean authConfigBean) {
        Runnable authRunnable =
                new Runnable() {
                    @Override
                    public void run() {
                        // This runs on a new thread because authV2 waits for the user to finish
                        // the Alipay flow. The result map is sent to mHandler because views and
                        // toasts must be handled on the main thread.
                        AuthTask authTask = new AuthTask(getActivity());
                        // the server builds and signs the authorisation string: the signing key stays there
                        final String authInfo = authConfigBean.getData().getAuthInfo();
                        Map<String, String> result = authTask.authV2(authInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_AUTH_FLAG;
                        msg.obj = result;
                        authCode = result.get("auth_code");
                        mHandler.sendMessage(msg);
                    }
                };
        Thread authThread = new Thread(authRunnable);
        authThread.start();
    }

    @Override
    public void bindZFBSuccess(String result) {
        zfb_num.setText("已绑定");
        ArmsUtils.makeText(this, "绑定成功");
    }

    @Override
    public void unBindZFBSuccess() {
        ArmsUtils.makeText(getActivity(), "解绑成功");
        zfb_num.setText("未绑定");
    }

    /**
     * The what tag that mHandler's only case matches; messages with any other value are ignored.
     */
    private final int SDK_AUTH_FLAG = 17;

    private String authCode = "";

    /**
     * The Handler is created while the activity is constructed on the main thread, so
     * handleMessage runs there and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_AUTH_FLAG: {
                    // The loading dialog is hidden on both success and failure.
                    hideLoading();
                    @SuppressWarnings("unchecked")
                    Map<String, String> resultMap = (Map<String, String>) msg.obj;
                    String resultStatus = resultMap.get("resultStatus");
                    // resultStatus 为“9000”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        String result = resultMap.get("result");
                        // The result string is a set of '&'-separated key=value pairs; the pair
                        // containing auth_code has its "auth_code=" prefix removed. For example,
                        // "success=true&auth_code=abc&result_code=200" gives "abc". If no pair
                        // matches, an empty code is sent; if several match, the last one wins.
                        String[] splist = result.split("&");
                        String code = "";
                        for (int i = 0; i < splist.length; i++) {
                            if (splist[i].contains("auth_code")) {
                                code = splist[i].replace("auth_code=", "");
                            }
                        }
                        mPresenter.bindzfb(code);
                    } else {
                        // 其他状态值则为授权失败
                        ArmsUtils.makeText(getActivity(), "授权失败");
                    }
                    break;
                }
            }
        }
    };

    /**
     * Returns this activity, which serves as the context for toasts and the Alipay AuthTask.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
