/*
 * Runs a phone-number login screen where the user enters a number, requests a verification code
 * and submits it with an optional invite code. When isBindWx is set, the submission goes to wxBind
 * with the unionId, openId and wxName extras; otherwise it goes to loginByCode. Requests go
 * through the injected presenter, which answers through the view callbacks. A reply with code 0
 * stores the LoginBean and fetches the user profile, and the screen is left only once that profile
 * is saved and loginFinish routes by doWhat. The code button sits inside the code field and is
 * locked by a 60-second countdown, which onDestroy cancels.
 */
package com.example.module_login.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SpanUtils
import com.example.module_login.R
import com.example.module_login.R2
import com.example.module_login.di.component.DaggerLoginActivity2Component
import com.example.module_login.di.module.LoginActivity2Module
import com.example.module_login.mvp.contract.LoginContract
import com.example.module_login.mvp.model.entity.LoginBean
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.example.module_login.mvp.presenter.LoginActivity2Presenter
import com.example.module_login.mvp.ui.view.EditHintView
import com.example.module_login.util.SavePersonDataUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant
import me.jessyan.armscomponent.commonsdk.response.BaseResponse
import me.jessyan.armscomponent.commonsdk.utils.UserInfo

@Route(path = "/login/LoginActivity2")
class LoginActivity2 : CommonActivity<LoginActivity2Presenter>(), LoginContract.Login2View {

    @BindView(R2.id.tv_protocol)
    @JvmField
    var tv_protocol: TextView? = null
    @BindView(R2.id.tv_welcom)
    @JvmField
    var tv_welcom: TextView? = null
    @BindView(R2.id.btn_login)
    @JvmField
    var btn_login: Button? = null
    /**
     * Not bound by ButterKnife: initV points it at the code field's own button, so it stays null
     * until then.
     */
    var btn_code: Button? = null
    @BindView(R2.id.view_et_phone)
    @JvmField
    var view_et_phone: EditHintView? = null
    @BindView(R2.id.view_et_pwd)
    @JvmField
    var view_et_pwd: EditHintView? = null
    @BindView(R2.id.view_et_invite)
    @JvmField
    var view_et_invite: EditHintView? = null
    @BindView(R2.id.tv_tip_txt)
    @JvmField
    var tv_tip_txt: TextView? = null

    /**
     * Set only after a login or bind reply with code 0. Once it is set, pressing login again skips
     * the login request and only refetches the profile.
     */
    var loginBean: LoginBean? = null
    private var timers: CountDownTimer? = null

    @JvmField
    @Autowired(name = "IS_BINDING_KEY")
    var isBindWx: Boolean = false

    @JvmField
    @Autowired(name = "phone")
    var phone = ""

    @JvmField
    @Autowired(name = "unionId")
    var unionId = ""

    @JvmField
    @Autowired(name = "openId")
    var openId = ""

    @JvmField
    @Autowired(name = "wxName")
    var wxName = ""

    @JvmField
    @Autowired(name = "doWhat")
    var doWhat = DoWhatConstant.JUST_FINISH_AFTER_LOGIN


    /**
     * Builds the Dagger graph that fills mPresenter, passing this activity to the module.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLoginActivity2Component //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginActivity2Module(LoginActivity2Module(this))
                .build()
                .inject(this)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_login2
    }

    /**
     * Both inputs are numeric: the phone is capped at 11 characters and the code at 6. Binding
     * mode shows the tip text and hides the agreement line. Normal mode prefills the phone from
     * the extra.
     */
    override fun initV(savedInstanceState: Bundle?) {
        doWhat = intent.getIntExtra("doWhat", 0)
        tvTitle.visibility = View.INVISIBLE
        mIvBack.setImageResource(R.mipmap.public_icon_close)
        view_et_phone!!.setInputType(InputType.TYPE_CLASS_NUMBER)
        view_et_phone!!.setMaxInputLength(11)
        view_et_pwd!!.setInputType(InputType.TYPE_CLASS_NUMBER)
        view_et_invite!!.setInputType(InputType.TYPE_CLASS_NUMBER)
        view_et_pwd!!.setMaxInputLength(6)
        view_et_phone!!.et_input!!.requestFocus()
        // Must come before the listener below and before any countdown, since both dereference
        // btn_code.
        btn_code = view_et_pwd!!.btn_todo
        if (isBindWx) {//绑定
            tv_tip_txt!!.visibility = View.VISIBLE
            btn_login!!.text = "立即登录/注册"
            tv_welcom!!.text = "绑定手机号"
            tv_protocol!!.visibility = View.GONE
        } else {
            tv_tip_txt!!.visibility = View.GONE
            btn_login!!.text = "立即登录/注册"
            view_et_phone!!.setEditText(phone)
        }
        btn_code!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                sendCode()
            }
        })
        initProtocol()
    }

    /**
     * Builds the agreement sentence with a link-colored, non-underlined clickable span that opens
     * the agreement page in the shared web view.
     */
    private fun initProtocol() {
        tv_protocol!!.setText(
                SpanUtils()
                        .append("登录即表示你已阅读，并同意")
                        .append("《用户服务协议》")
                        .setForegroundColor(resources.getColor(R.color.linkColor))
                        .setClickSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                WebViewPublicActivity.gotoWebView(activity, "http://static.res.tutoring.example/pl/reg.html?v=1576637013977")
                            }

                            public override fun updateDrawState(ds: TextPaint) {
                                ds.isUnderlineText = false
                            }
                        }).create()
        )
        // Without this movement method the ClickableSpan does not receive taps.
        tv_protocol!!.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Also overwrites the phone field, so a later login reads the number the code was sent to
     * unless the button handler rereads it. Only emptiness is checked before the request.
     */
    private fun sendCode() {
        phone = view_et_phone!!.inputText
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号！")
            return
        }
        mPresenter!!.sendCode(phone)
    }

    @OnClick(R2.id.btn_login, R2.id.iv_back)
    fun viewClick(v: View) {
        when (v.id) {
            R.id.btn_login -> {
                phone = view_et_phone!!.inputText
                // Kept in the field, which login() reads beside the invite code.
                code = view_et_pwd!!.inputText
                login()
            }

            R.id.iv_back -> onBackPressed()

            else -> {
            }
        }
    }

    /**
     * Both the toolbar back icon and system back open the /login/LoginActivity route and close
     * this screen.
     */
    override fun onBackPressed() {
        ARouter.getInstance().build("/login/LoginActivity").navigation()
        finish()
    }

    /**
     * Verification code captured when the login button is pressed; empty until then.
     */
    var code: String = ""
    /**
     * Validates phone first, then code, each with its own toast and early return. If loginBean
     * already exists, an earlier reply succeeded but the profile step did not finish, so only
     * getUserInfo is retried. Otherwise the invite code, which may be empty, goes to wxBind or
     * loginByCode depending on isBindWx.
     */
    private fun login() {
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号！")
            return
        } else if (TextUtils.isEmpty(code)) {
            showToast("验证码不能为空！")
            return
        }

        if (loginBean != null) {
            if (mPresenter != null) {
                mPresenter!!.getUserInfo(loginBean!!.data?.userId!!)
            }
            return
        }
        val inviteCode = view_et_invite!!.inputText
        if (isBindWx) {
            mPresenter!!.wxBind(phone, code, inviteCode, unionId, openId, wxName)
        } else {
            mPresenter!!.loginByCode(phone, code, inviteCode)
        }
    }

    /**
     * Disables the code button and ticks once a second for 60 seconds, labelling it with the whole
     * seconds left. For example, 59400 ms remaining divides to 59. onFinish re-enables it and
     * restores the original label.
     */
    private fun setCountTimer() {
        btn_code!!.setEnabled(false)
        timers = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                if (btn_code != null) {
                    btn_code!!.setText((millisUntilFinished / 1000).toString() + "秒后重发")
                }
            }

            @SuppressLint("NewApi")
            override fun onFinish() {
                btn_code!!.setEnabled(true)
                btn_code?.setText("获取验证码")
            }
        }

        if (timers != null) {
            timers?.start();
        }
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        ArmsUtils.makeText(this, message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * Code login and binding replies share one handler.
     */
    override fun loginSuccess(bean: LoginBean?) {
        wxBindOk(bean)
    }

    /**
     * Only response code 0 starts the countdown. Any other code shows the server message and
     * leaves the button enabled for a retry. A null bean throws at the !! check.
     */
    override fun sendCodeSuccess(bean: BaseResponse?) {
        if (bean!!.code == 0) {
            setCountTimer()
            showToast("验证码发送成功")
            if (!isBindWx) {
                tv_welcom!!.text = "验证码已发送至"
            }
        } else {
            showToast(bean.message)
        }
    }

    /**
     * On code 0 this keeps the bean and saves its data, then requests the profile, and
     * getUserInfoOk continues the flow. A null userId throws at the !! check.
     */
    override fun wxBindOk(bean: LoginBean?) {
        if (bean!!.code == 0) {
            loginBean = bean
            SavePersonDataUtil.saveData(bean.data)
            if (mPresenter != null) {
                mPresenter!!.getUserInfo(bean.data?.userId!!)
            }
        } else {
            showToast(bean.message)
        }
    }

    /**
     * A null bean or null data does nothing and leaves the screen open. Only a saved profile leads
     * to loginFinish.
     */
    override fun getUserInfoOk(bean: UserInfoBean?) {
        bean?.let {
            if (it.code == 0) {
                val userInfoItem = it.data
                userInfoItem?.let {
                    UserInfo.saveUserInfo(it)
                    loginFinish()
                }
            } else {
                showToast(it.message)
            }
        }
    }

    /**
     * Saves loginBean's data again, then dispatches on doWhat. The home, order and person
     * constants open /app/MainActivity carrying doWhat without finishing this activity.
     * JUST_FINISH_AFTER_LOGIN just closes the screen, and any other value does nothing.
     */
    fun loginFinish(){
        SavePersonDataUtil.saveData(loginBean?.data)
        when (doWhat) {
            DoWhatConstant.GO_HOMEFRAGMENT_AFTER_LOGIN, DoWhatConstant.GO_ORDER_PAGE -> {
                ARouter.getInstance().build("/app/MainActivity").withInt("doWhat", doWhat).navigation()
            }
            DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN -> {
                ARouter.getInstance().build("/app/MainActivity").withInt("doWhat", doWhat).navigation()
            }
            DoWhatConstant.JUST_FINISH_AFTER_LOGIN -> finish()
        }
    }

    override fun killMyself() {
        finish()
    }


    /**
     * Cancelling stops further ticks from touching btn_code after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timers != null) {
            timers!!.cancel()
            timers = null
        }
    }

}
