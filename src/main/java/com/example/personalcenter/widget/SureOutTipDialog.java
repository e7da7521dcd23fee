/*
 * A confirm/cancel dialog built on the shared base dialog, sized to most of the screen width and
 * closable by back press or an outside tap. Both constructors build the view at once, so the text
 * views exist for the chained setters and getters right after construction. Confirm closes the
 * dialog, then calls the plain click listener, then ClickListener.sure. Cancel closes it and calls
 * only ClickListener.dismiss. Callers fill in the number and amount fields through the getters.
 */
package com.example.personalcenter.widget;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.BaseDialog;

public class SureOutTipDialog extends BaseDialog {

    private TextView real_amount;
    private TextView amount;
    private TextView number;
    private TextView tv_cancel;
    private TextView tv_sure;
    private View.OnClickListener onClickListener;
    private ClickListener listener;

    public SureOutTipDialog(Activity activity, View.OnClickListener onClickListener) {
        super(activity, R.style.public_DialogTheme);
        this.onClickListener = onClickListener;
        initView2();
    }

    public SureOutTipDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
        initView2();
    }

    public SureOutTipDialog setContent(String content, String cancleTv, String sureTv) {
        tv_cancel.setText(cancleTv);
        tv_sure.setText(sureTv);
        return this;
    }

    public SureOutTipDialog setContent(String content) {

        return this;
    }

    public SureOutTipDialog setTitle(String title) {

        return this;
    }

    /**
     * The first argument labels the cancel button and the second labels the confirm button.
     * Returns this for chaining.
     */
    public SureOutTipDialog setBtnText(String cancleTv, String sureTv) {
        tv_cancel.setText(cancleTv);
        tv_sure.setText(sureTv);
        return this;
    }


    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void initView2() {
        setContentView(com.example.personalcenter.R.layout.public_dialog_sure_out_tip);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // Example: on a 1080-pixel-wide screen the width is (int)(1080 * 0.9) = 972, and the
        // height wraps the content.
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        setOnTouchOutside(true);
        tv_cancel = findViewById(com.example.personalcenter.R.id.tv_cancel);
        tv_sure = findViewById(com.example.personalcenter.R.id.tv_sure);
        number = findViewById(com.example.personalcenter.R.id.number);
        amount = findViewById(com.example.personalcenter.R.id.amount);
        real_amount = findViewById(com.example.personalcenter.R.id.real_amount);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before notifying. If both listeners are set, both fire, the
                // View.OnClickListener first.
                dismissDialog2();
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                if (listener != null) {
                    listener.sure();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel does not call the View.OnClickListener, only ClickListener.dismiss.
                dismissDialog2();
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    public SureOutTipDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }


    public TextView getNumber() {
        return number;
    }

    public TextView getAmount() {
        return amount;
    }

    public TextView getReal_amount() {
        return real_amount;
    }

    /**
     * The view setup runs in initView2, which both constructors call.
     */
    @Override
    protected void initView() {

    }


    /**
     * sure follows a tap on the confirm button. dismiss follows a tap on the cancel button.
     */
    public interface ClickListener {
        public void sure();

        public void dismiss();
    }

}
