/*
 * Shows a message with two buttons, using the same tip2 layout and view ids as BaseTipDialog2, but
 * reports presses as leftClick and rightClick. initView finds the views during BaseDialog's
 * constructor. Each button dismisses the dialog through dismissDialog2 before its callback runs.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

public class BaseTipDialogWithTwoBtn extends BaseDialog {
    private ClickListener listener;
    private TextView tv_cancel;
    /**
     * Bound to R.id.tv_content. Both setContent overloads write the message here.
     */
    private TextView tv_content;
    private TextView tv_sure;

    public BaseTipDialogWithTwoBtn(Activity activity) {
        super(activity, R.style.public_dialog_progress);
    }


    public BaseTipDialogWithTwoBtn setContent(String des, String leftBtnText, String rightBtnText) {
        tv_content.setText(des);
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
        return this;
    }

    /**
     * Relabels both buttons without touching the message. leftBtnText goes to tv_cancel and
     * rightBtnText goes to tv_sure.
     */
    public BaseTipDialogWithTwoBtn setBtnText(String leftBtnText, String rightBtnText) {
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
        return this;
    }

    public BaseTipDialogWithTwoBtn setContent(String des) {
        tv_content.setText(des);
        return this;
    }

    public BaseTipDialogWithTwoBtn setTitle(String title) {
        return this;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.public_dialog_base_tip2);
        setWindowAnimtaion(R.style.public_AnimationFade);
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_sure is the right-hand action. A press dismisses the dialog first, then calls
                // rightClick if a listener is set.
                dismissDialog2();
                if (listener != null) {
                    listener.rightClick();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // tv_cancel maps to leftClick and follows the same dismiss-then-notify order.
                dismissDialog2();
                if (listener != null) {
                    listener.leftClick();
                }
            }
        });
    }

    /**
     * Returns this so the call can be chained, for example new
     * BaseTipDialogWithTwoBtn(activity).setContent(...).setListener(l).showDialog2().
     */
    public BaseTipDialogWithTwoBtn setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * 监听对话框里面的button点击事件
     */
    public interface ClickListener {
        void rightClick();

        void leftClick();
    }

}
