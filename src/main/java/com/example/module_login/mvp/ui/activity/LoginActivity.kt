/*
 * Shows a phone-number login screen that also offers WeChat sign-in, and routes the user onward
 * according to doWhat. Phone login passes the typed number to "/login/LoginActivity2" and closes.
 * WeChat login gets platform info through UMShareAPI and asks the presenter for bind info by
 * unionid. getWxBindInfoOk either caches the LoginBean and requests user info, or shows a dialog
 * that forwards the WeChat identifiers to LoginActivity2. getUserInfoOk saves the user and calls
 * loginFinish, which opens MainActivity or just finishes.
 */
package com.example.module_login.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextUtils
import android.view.View
import butterknife.BindView
import butterknife.OnClick
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.example.module_login.R
import com.example.module_login.R2
import com.example.module_login.di.component.DaggerLoginComponent
import com.example.module_login.mvp.contract.LoginContract
import com.example.module_login.mvp.model.entity.LoginBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.example.module_login.mvp.presenter.LoginPresenter
import com.example.module_login.mvp.ui.view.EditHintView
import com.example.module_login.util.SavePersonDataUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.LogUtils
import com.jess.arms.utils.Preconditions
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import me.jessyan.armscomponent.commonres.dialog.BaseTipDialogWithTwoBtn
import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.utils.UserInfo

@Route(path = "/login/LoginActivity")
class LoginActivity : CommonActivity<LoginPresenter>(), LoginContract.View {
    /**
     * This bind-info response code makes getWxBindInfoOk show the new-account dialog.
     */
    private val UNBIND_CODE = 505
    /**
     * Created on the first unbound result and reused for later ones.
     */
    var accountTipDialog: BaseTipDialogWithTwoBtn? = null
    var phoneStr = ""
    /**
     * unionId, openId and wxName are filled by the UMeng onComplete callback. The dialog's right
     * button forwards them to LoginActivity2.
     */
    var unionId: String? = null
    var openId = ""
    var wxName = ""
    private var mWXApi: IWXAPI? = null
    /**
     * Set only by a code 0 bind response. Once it is non-null, tapping WeChat skips authorization
     * and requests user info by the cached userId.
     */
    var loginBean: LoginBean? = null
    @JvmField
    @BindView(R2.id.view_et_phone)
    var view_et_phone: EditHintView? = null

    /**
     * Defaults to 1 and is replaced by the "loginType" extra when one is present. Value 2 hides
     * the close icon and turns back presses into a double-press exit.
     */
    @JvmField
    @Autowired(name = "loginType")
    var loginType: Int = 1
    //doWhat 目的
    @JvmField
    @Autowired(name = "doWhat")
    var doWhat: Int = DoWhatConstant.JUST_FINISH_AFTER_LOGIN
    private var loginFrom = 0

    /**
     * 按两次退出应用
     */
    private var mPressedTime: Long = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component with the app component and this view, then injects this activity.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_login
    }

    override fun initV(savedInstanceState: Bundle?) {
        mIvBack.setImageResource(com.example.module_login.R.mipmap.public_icon_close)
        tvTitle.visibility = View.INVISIBLE
        // wxLogin uses this instance to check whether the WeChat client is installed.
        mWXApi = WXAPIFactory.createWXAPI(this, null)
        mWXApi!!.registerApp("YOUR_WECHAT_APP_ID")
        // Prefills the phone number last saved under "phone", or an empty string if none was
        // saved.
        phoneStr = SPUtils.getInstance().getString("phone", "")
        view_et_phone!!.setEditText(phoneStr)
        view_et_phone!!.setMaxInputLength(11)
        view_et_phone!!.setInputType(InputType.TYPE_CLASS_NUMBER)
        // The close icon is hidden because back presses exit the app in this mode.
        if (loginType == 2) {
            mIvBack.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        if (loginType == 2) {
            val mNowTime = System.currentTimeMillis() //获取第一次按键时间
            // mPressedTime starts at 0, so the first press always shows the toast. For example, a
            // press at 10000 ms followed by one at 11500 ms gives a gap of 1500, which is 2000 or
            // less, so the app exits. A gap of 2500 would show the toast again.
            if (mNowTime - mPressedTime > 2000) { //比较两次按键时间差、
                ArmsUtils.makeText(applicationContext, "再按一次退出" + ArmsUtils.getString(applicationContext, com.example.module_login.R.string.public_app_name))
                mPressedTime = mNowTime
            } else {       //退出程序
                ArmsUtils.exitApp()
            }
        } else {
            super.onBackPressed()
        }
    }

    @OnClick(R2.id.btn_login, R2.id.iv_wx, R2.id.iv_menu)
    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.btn_login -> {
                // The text is read at click time, so any edits after the prefill are used.
                phoneStr = view_et_phone!!.getInputText()
                loginInit()
            }
            //微信登录
            R.id.iv_wx -> wxLogin()
            else -> {
            }
        }
    }

    //手机号登陆
    private fun loginInit() {
        // Only emptiness is checked here; length and format are not checked.
        if (TextUtils.isEmpty(phoneStr)) {
            showToast("请输入手机号！")
            return
        }
        ARouter.getInstance().build("/login/LoginActivity2")
                .withInt("doWhat", doWhat)
                .withString("phone", phoneStr)
                .navigation()
        // The activity finishes so that back from LoginActivity2 does not return to this screen.
        finish()
    }

    private fun wxLogin() {
        if (!mWXApi!!.isWXAppInstalled) {
            showToast("您还未安装微信客户端")
            return
        }
        // A cached bind result skips the UMeng authorization round trip.
        if (loginBean != null) {
            if (mPresenter != null) mPresenter!!.getUserInfo(loginBean!!.data!!.userId!!)
        } else {
            UMShareAPI.get(this).getPlatformInfo(this@LoginActivity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {}
                override fun onComplete(
                    platform: SHARE_MEDIA,
                    action: Int,
                    data: MutableMap<String, String>
                ) {
                    // unionId may be null, but openid and name are asserted non-null.
                    unionId = data.get("unionid")
                    openId = data.get("openid")!!
                    wxName = data.get("name")!!
                    // The result arrives in getWxBindInfoOk.
                    mPresenter!!.getWxLoginInfo(data.get("unionid"))

                }

                override fun onError(
                    platform: SHARE_MEDIA,
                    action: Int,
                    t: Throwable
                ) {
                    // Authorization errors are only logged, and cancelling does nothing, so the
                    // user stays on this screen.
                    LogUtils.debugInfo("umeng", t.message)
                }

                override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
            })
        }
    }


    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        Preconditions.checkNotNull(message)
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {
        Preconditions.checkNotNull(intent)
        ArmsUtils.startActivity(intent)
    }


    private fun showAccountDialog() {
        // The dialog and its listener are built only once; later calls just show the existing
        // dialog.
        if (accountTipDialog == null) {
            accountTipDialog = BaseTipDialogWithTwoBtn(this)
                    .setContent("该微信号首次使用\n继续登录将产生一个新的账号", "取消", "生成新账号")
                    .setListener(object : BaseTipDialogWithTwoBtn.ClickListener {
                        override fun rightClick() {
                            // IS_BINDING_KEY set to true tells LoginActivity2 to create a new
                            // account linked to these WeChat identifiers.
                            ARouter.getInstance().build("/login/LoginActivity2")
                                    .withString("phone", phoneStr)
                                    .withBoolean("IS_BINDING_KEY", true)//是否是第一次注册
                                    .withString("unionId", unionId)
                                    .withString("openId", openId)
                                    .withInt("doWhat", doWhat)
                                    .withString("wxName", wxName)
                                    .navigation()
                            this@LoginActivity.finish()
                        }

                        // The left button, labelled 取消, has no action here.
                        override fun leftClick() {
                        }
                    })

        }
        accountTipDialog!!.show()
    }

    override fun killMyself() {
        finish()
    }

    override fun getUserInfoOk(userInfoBean: UserInfoBean?) {
        // A null bean is ignored. Code 0 with null data also does nothing, and any other code
        // shows the server message.
        if (userInfoBean != null) {
            if (userInfoBean.code == 0) {
                val data = userInfoBean.data
                if (data != null) {
                    UserInfo.saveUserInfo(data)
                    loginFinish()
                }
            } else {
                showToast(userInfoBean.message)
            }
        }
    }

    override fun getWxBindInfoOk(bean: LoginBean) {
        // Response codes other than 0 and 505 produce no visible result.
        if (bean.code == 0) {
            loginBean = bean
            SavePersonDataUtil.saveData(loginBean?.data)
            // This reuses the same user-info path as a repeated WeChat tap, and it ends in
            // getUserInfoOk.
            if (mPresenter != null) mPresenter!!.getUserInfo(bean.data?.userId!!)
        } else if (bean.code == UNBIND_CODE) {
            showAccountDialog()
        }
    }

    fun loginFinish() {
        // Both MainActivity branches send the same doWhat extra but do not finish this activity.
        // Values not listed here leave the screen open.
        when (doWhat) {
            DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN, DoWhatConstant.GO_ORDER_PAGE ->
                ARouter.getInstance().build("/app/MainActivity")
                        .withInt("doWhat", doWhat)
                        .navigation()
            DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN ->
                ARouter.getInstance().build("/app/MainActivity")
                        .withInt("doWhat", doWhat)
                        .navigation()
            DoWhatConstant.JUST_FINISH_AFTER_LOGIN ->
                finish()
        }
    }

}
