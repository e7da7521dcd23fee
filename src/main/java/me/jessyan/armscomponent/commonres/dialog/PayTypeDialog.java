/*
 * A bottom-sheet dialog for choosing a payment method and paying a fixed amount passed to the
 * constructor. onCreate sizes the window to full width, shows the amount and wires the views. The
 * two method rows swap their check icons and set isWxPay, and the pay button forwards that flag
 * with the amount to the callback once the protocol checkbox is ticked. The protocol text opens a
 * web page in-app. Unlike the other handlers, none of this uses the callback's clickProtocol.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;

public class PayTypeDialog extends BaseDialog {

    private CheckBox checkBox;
    /**
     * Displayed as it is in pay_num and passed unchanged to the callback.
     */
    private String vipMoney = "0";
    /**
     * Defaults to false, so paying before tapping either row reports the zfb_item method.
     */
    boolean isWxPay;

    public PayCallBack getPayCallBack() {
        return payCallBack;
    }

    public void setPayCallBack(PayCallBack payCallBack) {
        this.payCallBack = payCallBack;
    }

    private PayCallBack payCallBack;

    public PayTypeDialog(Activity activity,String vipMoney) {
        super(activity, R.style.public_DialogTheme);
        this.vipMoney = vipMoney;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.public_AnimationDialogBottom);
        dialogWindow.setContentView(R.layout.public_dialog_pay_type);
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏宽
        getWindow().setAttributes(p);   //设置生效

        // The listener reads checkBox only when clicked, which is after onCreate has assigned it
        // further down.
        findViewById(R.id.pay_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!checkBox.isChecked()){
                    ArmsUtils.makeText(context,"请先勾选用户协议");
                    return;
                }
                if(getPayCallBack()!=null) {
                    getPayCallBack().pay(isWxPay,vipMoney);
                }
            }
        });
        ImageView iv_alipay_check = findViewById(R.id.iv_alipay_check);
        ImageView iv_wx_check = findViewById(R.id.iv_wx_check);
        // Each row marks its own icon checked and the other unchecked, keeping the two icons in
        // step with isWxPay.
        findViewById(R.id.zfb_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_alipay_check.setImageResource(R.drawable.public_check_checked);
                iv_wx_check.setImageResource(R.drawable.public_check_unchecked);
                isWxPay = false;
            }
        });
        findViewById(R.id.wx_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_wx_check.setImageResource(R.drawable.public_check_checked);
                iv_alipay_check.setImageResource(R.drawable.public_check_unchecked);
                isWxPay = true;
            }
        });

        checkBox = findViewById(R.id.cb_protocol);
        TextView payNumView = findViewById(R.id.pay_num);
        payNumView.setText(vipMoney);
        TextView readTipView = findViewById(R.id.read_tip);
        // The HTML font tag colors only the protocol name inside the sentence.
        readTipView.setText(Html.fromHtml("开通即表示你已阅读，并同意<font color='#2D3495'>《支付协议》</font>"));
        readTipView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the protocol page in the app's web view activity.
                WebViewPublicActivity.gotoWebView(context,"http://static.res.example/pl/pay.html?v=1576637142664");
            }
        });
    }

    @Override
    protected void initView() {

    }
    public interface PayCallBack{
        void pay(boolean isWxPay,String money );
        void clickProtocol();
    }
}
