/*
 * Shows a message with confirm and cancel buttons. Each constructor calls initView2 to build them
 * once BaseDialog's constructor has returned, and the inherited initView hook stays empty. Confirm
 * notifies an optional View.OnClickListener and an optional ClickListener, while cancel notifies
 * only the ClickListener. Both buttons first dismiss the dialog through the guarded
 * dismissDialog2.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

public class BaseTipDialog2 extends BaseDialog {
    private ClickListener listener;
    private TextView tv_cancel;
    private TextView tv_des;
    private TextView tv_sure;
    private View.OnClickListener onClickListener;

    public BaseTipDialog2(Activity activity,View.OnClickListener onClickListener) {
        super(activity, R.style.public_DialogTheme);
        this.onClickListener = onClickListener;
        initView2();
    }

    public BaseTipDialog2(Activity activity) {
        super(activity, R.style.public_DialogTheme);
        initView2();
    }


    /**
     * Relies on initView2 having looked up the three views, which the constructors guarantee
     * before any setter can be called.
     */
    public BaseTipDialog2 setContent(String des, String leftBtnText, String rightBtnText) {
        tv_des.setText(des);
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
        return this;
    }

    /**
     * Changes only the button labels and leaves the message text as it is.
     */
    public BaseTipDialog2 setBtnText(String leftBtnText, String rightBtnText) {
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
        return this;
    }

    public BaseTipDialog2 setContent(String des) {
        tv_des.setText(des);
        return this;
    }

    public BaseTipDialog2 setTitle(String title) {
        return this;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void initView2() {
        setContentView(R.layout.public_dialog_base_tip2);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // The window width is 90% of the screen width, so 720 gives 648. The height wraps the
        // content.
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_des = (TextView) findViewById(R.id.tv_content);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismissDialog2 is called before either callback runs. The View.OnClickListener
                // fires before ClickListener.sure, and each callback is skipped when it is null.
                dismissDialog2();
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                if (listener != null) {
                    listener.sure();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog2();
                // Cancel does not notify the View.OnClickListener. Only ClickListener.dismiss is
                // told about it.
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    public BaseTipDialog2 setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    protected void initView() {

    }


    /**
     * 监听对话框里面的button点击事件
     */
    public interface ClickListener {
        void sure();

        void dismiss();
    }

}
