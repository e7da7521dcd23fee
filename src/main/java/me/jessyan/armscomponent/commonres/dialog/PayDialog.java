/*
 * A bottom-sheet payment dialog. onCreate sets the window and layout, looks up the views and
 * routes the pay button and both method rows to onClick. isWxPay records which method row was
 * tapped last. The pay button is blocked until the protocol checkbox is ticked, and only then is
 * the method flag passed with payAmount to the callback. setPayContent writes into a view found in
 * onCreate, so it has to be called after the dialog is created.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

/**
 * 付款
 */

public class PayDialog extends BaseDialog implements View.OnClickListener{


    Button btn_pay;
    RelativeLayout rl_alipay;
    RelativeLayout rl_wx;
    ImageView iv_wx;
    ImageView iv_alipay;
    TextView tv_pay_amount;
    TextView tv_protocol;
    private CheckBox checkBox;
    /**
     * Stays null until setPayContent is called, and that value is passed to the callback as it is.
     */
    private String payAmount;
    /**
     * Starts false, so paying without tapping a row reports the rl_alipay method.
     */
    private boolean isWxPay = false;
    private PayCallBack callBack;

    public PayDialog(Activity context) {
        super(context, R.style.public_dialog_progress);
        this.context = context;
    }


    @Override
    protected void initView() {
    }

    /**
     * For "30" the label reads "¥30/年", and only the amount is set to 20 dp.
     */
    public void setPayContent(String money){
        payAmount = money;
        tv_pay_amount.setText(new SpanUtils().append("¥").append(money).setFontSize(20,true).append("/年").create());
    }

    @Override
    public void onClick(View v) {
       // Clicks are told apart by view id; any other id does nothing.
       if (v.getId()==R.id.btn_pay){
           if(!checkBox.isChecked()){
               ArmsUtils.makeText(context,"您必须同意支付协议");
               return;
           }
           if(callBack!=null)
            callBack.pay(isWxPay,payAmount);
       }else if(v.getId()==R.id.rl_alipay){
           isWxPay = false;
           setChecked();
       }else if(v.getId()==R.id.rl_wx){
           // Returns early when this method is already selected.
           if(isWxPay) return;
           isWxPay = true;
           setChecked();
       }

    }
    private void setChecked(){
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        // 设置宽度为屏宽, 靠近屏幕底部。
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.public_AnimationDialogBottom);
        dialogWindow.setContentView(R.layout.public_dialog_pay);
        // Takes the full display width from the hosting activity, since the layout params alone do
        // not widen the window.
        Display d = context.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth(); //宽度设置为屏宽
        getWindow().setAttributes(p);   //设置生效
        setCanceledOnTouchOutside(false);

        btn_pay = findViewById(R.id.btn_pay);
        rl_alipay = findViewById(R.id.rl_alipay);
        rl_wx = findViewById(R.id.rl_wx);
        iv_wx = findViewById(R.id.iv_wx);
        iv_alipay = findViewById(R.id.iv_alipay);
        tv_protocol = findViewById(R.id.tv_protocol);
        tv_pay_amount = findViewById(R.id.tv_pay_amout);
        checkBox = findViewById(R.id.cb_protocol);

        btn_pay.setOnClickListener(this);
        rl_wx.setOnClickListener(this);
        rl_alipay.setOnClickListener(this);
        tv_protocol.setText("《支付协议》");
        tv_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callBack!=null)
                callBack.clickProtocol();
            }
        });
        // This later call is the one in effect, so touching outside cancels the dialog.
        setCanceledOnTouchOutside(true);
        setChecked();

    }

    /**
     * May stay null; the pay button and the protocol link then do nothing beyond the checkbox
     * check.
     */
    public void setPayCallBack(PayCallBack callBack){
        this.callBack = callBack;
    }

    public interface PayCallBack{
        void pay(boolean isWxPay,String payAmount);
        void clickProtocol();
    }
}
