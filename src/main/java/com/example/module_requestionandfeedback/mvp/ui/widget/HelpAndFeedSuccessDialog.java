/*
 * Dialog that shows help_and_feed_success_view and forwards taps on its close_btn to an optional
 * listener. It does not dismiss itself, so closing depends on whatever the listener does.
 */
package com.example.module_requestionandfeedback.mvp.ui.widget;

import android.app.Activity;
import android.view.View;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.dialog.BaseDialog;

public class HelpAndFeedSuccessDialog extends BaseDialog {

    private View.OnClickListener onClickListener;

    public HelpAndFeedSuccessDialog(Activity activity) {
        // Uses the shared dialog theme from the common resources module.
        super(activity,me.jessyan.armscomponent.commonres.R.style.public_DialogTheme);
    }

    @Override
    protected void initView() {
        setContentView(com.example.module_requestionandfeedback.R.layout.help_and_feed_success_view);
        findViewById(com.example.module_requestionandfeedback.R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a tap on close_btn does nothing and the dialog stays open.
                if(getOnClickListener()!=null){
                    getOnClickListener().onClick(view);
                }
            }
        });
    }

    public View.OnClickListener getOnClickListener() {
        return onClickListener;
    }

    /**
     * Can be set before or after initView, because the click handler reads the listener at the
     * time of the tap.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
