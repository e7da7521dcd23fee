/*
 * Shows a one-button notice with a title and a message, built in initView while BaseDialog's
 * constructor runs. Its view fields have no initializers, so the references assigned there survive
 * the rest of construction. Pressing the button calls ClickListener.sure, if one is set, and then
 * dismisses the dialog.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

public class BaseTipDialogWithOneBtn extends BaseDialog {
    private ClickListener listener;
    /**
     * These fields are public and are assigned in initView before the constructor returns, so
     * callers may read them right after construction.
     */
    public TextView tv_content, tv_title;
    public TextView tv_dial;

    public BaseTipDialogWithOneBtn(Activity activity) {
        super(activity, R.style.public_dialog_progress);
    }


    /**
     * Sets the title, message and button label in one call, whereas setContent(des) changes only
     * the message.
     */
    public BaseTipDialogWithOneBtn setContent(String title, String des, String rightBtnText) {
        tv_title.setText(title);
        tv_content.setText(des);
        tv_dial.setText(rightBtnText);
        return this;
    }

    public BaseTipDialogWithOneBtn setContent(String des) {
        tv_content.setText(des);
        return this;
    }

    public BaseTipDialogWithOneBtn setTitle(String title) {
        return this;
    }

    private BaseTipDialogWithOneBtn showTitle(boolean b) {
        if (b) {
            tv_title.setVisibility(View.VISIBLE);
        } else {
            tv_title.setVisibility(View.GONE);
        }
        return this;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.public_dialog_base_tip);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // The width is 90% of the screen, so 1080 gives 972. The height wraps the content.
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        tv_dial = (TextView) findViewById(R.id.tv_dial);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener runs before dismissDialog2, so it sees the dialog still showing.
                if (listener != null) {
                    listener.sure();
                }
                dismissDialog2();
            }
        });
    }

    public BaseTipDialogWithOneBtn setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }


    /**
     * 监听对话框里面的button点击事件
     */
    public interface ClickListener {
        void sure();

    }

}
