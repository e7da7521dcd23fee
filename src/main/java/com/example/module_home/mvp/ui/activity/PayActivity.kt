/*
 * Shows an order confirmation screen for one course item, works out its price, and pays for it
 * through Alipay or WeChat. Route extras supply the item and its labels. initV draws them and asks
 * the presenter for fresh user info, whose callback redraws the prices through setDataChange and
 * computeAmount. The pay button either creates an order (getOrderId, then getOrderIdOk) or reuses
 * orderId, and then getPayInfoOk picks the SDK by payType. The Alipay result comes back from a
 * worker thread through mHandler, while the WeChat result is read in onResume from a stored
 * preference, guarded by b_code. Both paths end on PayResultActivity.
 */
package com.example.module_home.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.OnClick

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.SpanUtils
import com.bumptech.glide.Glide
import com.example.module_home.R
import com.example.module_home.R2
import com.example.module_home.di.component.DaggerPayActivityComponent
import com.example.module_home.di.module.PayActivityModule
import com.example.module_home.mvp.contract.PayActivityContract
import com.example.module_home.mvp.presenter.PayActivityPresenter
import com.example.module_home.mvp.ui.entity.OrderInfoBean
import com.example.module_home.mvp.ui.entity.PayInfoBean
import com.example.module_home.mvp.ui.entity.SubjectItem
import com.example.module_login.mvp.model.entity.UserInfoBean
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.ArmsUtils
import com.suke.widget.SwitchButton
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.youth.banner.WeakHandler

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonres.ui.CommonActivity
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity
import me.jessyan.armscomponent.commonsdk.utils.SpkeyUtil
import me.jessyan.armscomponent.commonsdk.utils.UserInfo
import me.jessyan.armscomponent.commonsdk.utils.math.BigDecimalUtils

import org.json.JSONArray
import org.json.JSONObject

@Route(path = "/home/PayActivity")
class PayActivity : CommonActivity<PayActivityPresenter>(), PayActivityContract.View {

    /**
     * The item may come as an object or as JSON in subjectStr. initV parses subjectStr only when
     * productItem is null, and setDataChange dereferences productItem with !!, so one of the two
     * must be supplied.
     */
    @Autowired(name = "productItem")
    @JvmField
    var productItem: SubjectItem? = null//课程信息
    @Autowired(name = "subjectStr")
    @JvmField
    var subjectStr: String? = null//课程信息的json
    /**
     * Shown in the type line and also sent with a new order inside the JSON array built in
     * viewClick.
     */
    @Autowired
    @JvmField
    var typeText: String? = null
    @Autowired
    @JvmField
    var timeText: String? = null
    /**
     * The label text placed before typeText. initV replaces a null with a default, and type2Hint
     * is handled the same way.
     */
    @Autowired
    @JvmField
    var typeHint: String? = null
    @Autowired
    @JvmField
    var type2Hint: String? = null
    /**
     * Multiplies the unit price in both totalAmount and payAmount, so it must be at least 1 for a
     * non-zero price.
     */
    @Autowired
    @JvmField
    var nums: Int = 1//数量，默认为1
    /**
     * When set, the pay button skips order creation and asks for pay info at once. getOrderIdOk
     * also sets it after an order is created.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderId: String? = null//订单id
    /**
     * The views from here on are bound by ButterKnife and used with !!, so they may only be
     * touched once the layout is bound.
     */
    @BindView(R2.id.iv_wx_check)
    @JvmField
    var iv_wx_check: ImageView? = null
    @BindView(R2.id.iv_alipay_check)
    @JvmField
    var iv_alipay_check: ImageView? = null
    @BindView(R2.id.iv_logo)
    @JvmField
    var iv_logo: ImageView? = null
    @BindView(R2.id.view_switch)
    @JvmField
    var view_switch: SwitchButton? = null
    @BindView(R2.id.tv_name)
    @JvmField
    var tv_name: TextView? = null
    @BindView(R2.id.tv_type_text)
    @JvmField
    var tv_type_text: TextView? = null
    @BindView(R2.id.tv_nums)
    @JvmField
    var tv_nums: TextView? = null
    @BindView(R2.id.tv_market_price)
    @JvmField
    var tv_market_price: TextView? = null
    @BindView(R2.id.tv_amount)
    @JvmField
    var tv_amount: TextView? = null
    @BindView(R2.id.tv_pay_amout)
    @JvmField
    var tv_pay_amout: TextView? = null
    @BindView(R2.id.tv_protocol)
    @JvmField
    var tv_protocol: TextView? = null
    @BindView(R2.id.tv_score)
    @JvmField
    var tv_score: TextView? = null
    @BindView(R2.id.tv_score_reduce)
    @JvmField
    var tv_score_reduce: TextView? = null
    @BindView(R2.id.tv_vip_reduce)
    @JvmField
    var tv_vip_reduce: TextView? = null
    @BindView(R2.id.ll_score)
    @JvmField
    var ll_score: LinearLayout? = null
    @BindView(R2.id.ll_bottom_price)
    @JvmField
    var ll_bottom_price: LinearLayout? = null
    /**
     * These codes are passed to the presenter with each order and pay request, and getPayInfoOk
     * compares against them to pick the SDK.
     */
    private val WX_PAY: Int = 2         // 微信
    private val ALIPAY: Int = 1         // 支付宝
    var payType = ALIPAY
    /**
     * Set by computeAmount and sent as the amount to pay when a new order is created.
     */
    var payAmount = "0.00"
    var isUseScore = true               //是否使用积分抵现，及vip，默认使用
    var useGrade = 0                    //使用了多少积分
    var totalAmount = "0.00"            //商品总额，不含实际支付，vip及积分的折扣
    var vipReduce: Double = 0.0        //vip减免的金额
    var unitPrice: Double = 0.0        //商品单个确定后的单价，如果是vip，竞品价格需要换成vip价格
    var grade = 0                       //当前账户的积分
    var msgApi: IWXAPI? = null
    var req: PayReq? = null
    /**
     * -1 means no WeChat payment is pending and 1 means one is. Only wechatPay sets it to 1.
     */
    var b_code = -1

    /**
     * Builds the Dagger component with a module bound to this view and fills this activity's
     * injected members, such as the presenter.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPayActivityComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .payActivityModule(PayActivityModule(this))
            .build()
            .inject(this)
    }

    override fun initV(savedInstanceState: Bundle?) {
        // The API object is created without an app id and registered here, and wechatPay registers
        // it again with the appId returned by the server.
        msgApi = WXAPIFactory.createWXAPI(this, null)
        req = PayReq()
        msgApi!!.registerApp("YOUR_WECHAT_APP_ID")
        tvTitle.text = "提交订单"
        if (productItem == null && subjectStr != null) {
            productItem = GsonUtils.fromJson(subjectStr, SubjectItem::class.java)
        }
        productItem?.let {
            tv_name!!.text = it.name
            Glide.with(activity).load(it.pic).into(iv_logo!!)
        }
        //数据（需要加空判断：类型/时长）
        typeHint = typeHint?:"类型"
        type2Hint = type2Hint?:"时长"
        // With typeText "Basic" and timeText "1 year" and no hints, this reads "类型：Basic     时长：1
        // year".
        tv_type_text!!.text = typeHint+ "："+typeText+ "     " + type2Hint+"："+timeText
        tv_nums!!.text = "x $nums"
        //积分及vip相关
        view_switch!!.setOnCheckedChangeListener(object :
            SwitchButton.OnCheckedChangeListener {
            // Each toggle stores the new state and redraws the payable amount.
            override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
                isUseScore = isChecked
                computeAmount()
            }
        })

        // The first render uses the VIP state cached before this screen opened. getPersonInfoOk
        // runs this again after saving the refreshed user info.
        setDataChange()
        //刷新用户信息
        mPresenter!!.getUserInfo(
            SPUtils.getInstance().getString("userId")
        )
        initProtocol()
    }

    /**
     * 根据是否是会员刷新价格显示
     */
    private fun setDataChange() {
        // A buyer who is not a VIP pays originalPrice, and a VIP pays promotionPrice with the
        // item's unit as the label. Example for a VIP: promotionPrice "80" and nums 3 give
        // unitPrice 80.0 and a totalAmount formatted from 240.0.
        var price: String? = productItem!!.originalPrice//价格
        var unitPriceStr = "市场价"
        ll_score!!.visibility = View.GONE
        ll_bottom_price!!.visibility = View.GONE
        if (SpkeyUtil.isVip()) {
            price = productItem!!.promotionPrice
            unitPriceStr = productItem?.unit ?: "会员价"
        }
        // A null price counts as 0.0, while the label further down shows "0.00" in its place.
        unitPrice = price?.toDouble() ?: 0.0
        totalAmount = BigDecimalUtils.isDouble(unitPrice * nums)
        tv_amount!!.text = String.format("¥%s", totalAmount)

        tv_market_price!!.text = SpanUtils()
            .append("$unitPriceStr ")
            .append("¥")
            .setForegroundColor(activity.resources.getColor(R.color.public_price_color))
            .append(price ?: "0.00")
            .setForegroundColor(activity.resources.getColor(R.color.public_price_color))
            .setFontSize(18, true)
            .create()
        // unitPrice may have just changed, so the payable amount is recomputed from it.
        computeAmount()
    }

    /**
     * 初始化支付协议的样式
     */
    private fun initProtocol() {
        // Only the 《支付协议》 part carries the link colour and the click span, and it opens the
        // agreement in the shared web view screen.
        tv_protocol!!.text = SpanUtils()
            .append("我已阅读并同意")
            .append("《支付协议》")
            .setForegroundColor(resources.getColor(R.color.public_linkColor))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(view: View) {
                    WebViewPublicActivity.gotoWebView(
                        activity,
                        "http://static.example/pl/pay.html?v=1576637142664"
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
            .create()
        // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
        tv_protocol!!.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * 计算订单应支付的金额（去除使用vip或积分生成的折扣）
     */
    private fun computeAmount() {
        // The amount is unit price times quantity, minus vipReduce and useGrade, formatted by
        // BigDecimalUtils. Example: 50.0 × 2 − 0 − 10 gives 90.0.
        payAmount = BigDecimalUtils.isDouble(unitPrice * nums - vipReduce - useGrade)
        tv_pay_amout!!.text = SpanUtils()
            .append("实付：")
            .setForegroundColor(resources.getColor(R.color.public_text_color))
            .append("¥$payAmount") //支付金额
            .setFontSize(18, true)
            .create()
    }

    private fun aliPay(payBean: PayInfoBean) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map is
        // posted to mHandler and handled on the main thread.
        val runnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(payBean.data!!.alipayStr, true)
            val msg = Message()
            msg.what = SDK_PAY_FLAG
            msg.obj = result
            mHandler.sendMessage(msg)
        }
        val payThread = Thread(runnable)
        payThread.start()
    }

    /**
     * The what code that mHandler uses to recognise Alipay results.
     */
    val SDK_PAY_FLAG = 0x1234

    @SuppressLint("HandlerLeak")
    private val mHandler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    val result = msg.obj as Map<String, String>
                    val resultStatus = result["resultStatus"]
                    // memo is shown only in the 4000 toast.
                    val resultMsg = result["memo"]

                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success opens the result screen after 300 ms and finishes this screen.
                        // Every other status but 8000 (still processing, only a notice) goes to
                        // the failure screen; this one stays open.
                        weakHandler.postDelayed({ paySuccess() }, 300)
                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showToast("正在处理中")
                        } else if (TextUtils.equals(resultStatus, "4000")) {
                            showToast("订单支付失败。($resultMsg)")
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            showToast("请勿重复请求")
                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            showToast("取消支付")
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            showToast("网络连接出错")
                        } else {
                            showToast("未知结果")
                        }
                        if (!TextUtils.equals(resultStatus, "8000")) payFailed()
                    }
                }
            }
        }
    }

    /**
     * Runs the delayed paySuccess call after a 9000 result.
     */
    val weakHandler = WeakHandler()

    /**
     * payBean.data.nonceStr is an object that holds all the WeChat request fields, including its
     * own nonceStr. If it is missing, the user sees a toast and nothing is sent.
     */
    private fun wechatPay(payBean: PayInfoBean?) {
        val message = req ?: return
        if (payBean?.data?.nonceStr == null) {
            showToast("请求到的数据为空")
            return
        }
        // This marks a WeChat payment in progress, with no result stored yet. onResume checks it
        // when the user comes back from the WeChat app.
        b_code = 1
        // Removing the old code stops onResume from acting on a result left over from an earlier
        // payment.
        SPUtils.getInstance().remove("weChat_code")
        val wechatPay = payBean.data!!.nonceStr!!
        message.appId = wechatPay.appId
        message.partnerId = wechatPay.partnerId
        message.prepayId = wechatPay.prepayId
        // A fixed package value that the WeChat app-pay request expects.
        message.packageValue = "Sign=WXPay"

        message.nonceStr = wechatPay.nonceStr
        message.timeStamp = wechatPay.timeStamp
        message.sign = wechatPay.sign
        msgApi?.registerApp(wechatPay.appId)
        // This opens the WeChat app, and control comes back through onResume.
        msgApi?.sendReq(message)
    }


    /**
     * On success this screen closes. payFailed leaves it open, so the user can try again, and a
     * stored orderId is reused.
     */
    fun paySuccess() {
        ARouter.getInstance().build("/home/PayResultActivity")
            .withBoolean("isPaySuccess", true)
            .navigation()
        finish()
    }

    fun payFailed() {
        ARouter.getInstance().build("/home/PayResultActivity")
            .withBoolean("isPaySuccess", false)
            .navigation()
    }

    override fun onResume() {
        super.onResume()
        if (b_code == 1) {
            // The stored code is read with "" (no result yet) as the default. The comment's
            // meanings are 0 success, -2 cancel, -1 failure. On success b_code stays 1, but
            // finish() ends the screen. Every other value resets b_code so a later resume does
            // nothing.
            val biz4 = SPUtils.getInstance().getString("weChat_code", "")  //0成功，-2取消，-1失败
            when (biz4) {
                "0" -> paySuccess()
                "-2", "-1" -> {
                    b_code = -1
                    payFailed()
                }
                else -> b_code = -1
            }
        }
    }

    /**
     * Both method rows only switch payType and the check marks. Only btn_pay starts a payment, and
     * only when the protocol box is checked.
     */
    @OnClick(R2.id.pay_alipay_rel, R2.id.pay_wechat_rel, R2.id.btn_pay)
    fun viewClick(v: View?) {
        when (v!!.id) {
            R.id.pay_alipay_rel -> {//支付宝支付
                payType = ALIPAY
                payChecked()
            }
            R.id.pay_wechat_rel -> {//微信支付
                payType = WX_PAY
                payChecked()
            }
            R.id.btn_pay -> {
                val cb_protocol = findViewById<CheckBox>(R.id.cb_protocol)
                if (!cb_protocol.isChecked) {
                    showToast("您必须同意支付协议")
                } else {

                    //支付前构造回传结构，创建订单时告诉后台
                    if (orderId != null) {
                        mPresenter?.getPayInfo(orderId!!, payType)
                    } else {
                        // The array is [{"typeName":typeText},{"duration":timeText}]. With
                        // org.json, putting a null value removes the key, so a null label leaves
                        // that object empty.
                        val arr = JSONArray()
                        val typeJson = JSONObject().apply {
                            put("typeName", typeText)
                        }
                        val durationJson = JSONObject().apply {
                            put("duration", timeText)
                        }
                        arr.put(typeJson)
                        arr.put(durationJson)
                        // A missing item id is sent as an empty string, and useGrade is sent as
                        // text.
                        mPresenter!!.getOrderId(
                            payAmount,
                            payType,
                            totalAmount,
                            nums,
                            productItem?.id ?: "",
                            useGrade.toString(),
                            arr.toString()
                        )
                    }
                }
            }
        }
    }

    override fun getOrderIdOk(orderInfoBean: OrderInfoBean) {
        // A non-zero code only shows the server message. A success without omsOrderId does
        // nothing. The created order is kept, so paying again pays it rather than a new one.
        if (orderInfoBean.code != 0) {
            showToast(orderInfoBean.message)
        } else {
            orderInfoBean.data?.omsOrderId?.let {
                orderId = it
                mPresenter!!.getPayInfo(it, payType)
            }
        }
    }

    /**
     * payType is read when the response arrives, so the method selected at that moment decides
     * which SDK runs.
     */
    override fun getPayInfoOk(payInfoBean: PayInfoBean) {
        when (payType) {
            WX_PAY -> wechatPay(payInfoBean)
            ALIPAY -> aliPay(payInfoBean)
        }
    }

    // 设置按钮选中状态
    fun payChecked() {
        // Only one of the two check images is shown as checked. A payType that is neither code
        // changes nothing.
        if (payType == WX_PAY) {
            iv_wx_check!!.setImageResource(R.drawable.public_check_checked)
            iv_alipay_check!!.setImageResource(R.drawable.public_check_unchecked)
        } else if (payType == ALIPAY) {
            iv_wx_check!!.setImageResource(R.drawable.public_check_unchecked)
            iv_alipay_check!!.setImageResource(R.drawable.public_check_checked)
        }
    }

    /**
     * A non-zero code only shows the server message. On success the info is saved first, because
     * setDataChange reads the VIP state through SpkeyUtil.
     */
    override fun getPersonInfoOk(userInfo: UserInfoBean) {
        if (userInfo.code != 0) {
            showToast(userInfo.message)
        } else {
            userInfo.data?.let {
                UserInfo.saveUserInfo(it)
                setDataChange()
            }
        }
    }

    override fun showLoading() {
        super.showLoadingDialog()
    }

    override fun hideLoading() {
        super.hideLoadingDialog()
    }

    override fun showMessage(message: String) {
        showToast(message)
    }

    override fun launchActivity(intent: Intent) {
        ArmsUtils.startActivity(intent)
    }

    /**
     * The presenter can close this screen through this method.
     */
    override fun killMyself() {
        finish()
    }

    /**
     * The layout must contain every view bound above, as well as cb_protocol, which viewClick
     * looks up by id.
     */
    override fun provideContentViewId(): Int {
        return R.layout.activity_pay
    }
}
