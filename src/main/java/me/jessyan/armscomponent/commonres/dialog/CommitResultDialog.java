/*
 * A fade-animated result dialog showing an image above a line of text. initView sets the layout
 * and caches the text and image views. The chainable setters then restyle those views, so they
 * depend on initView having already run.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.jessyan.armscomponent.commonres.R;

public class CommitResultDialog extends BaseDialog {

    private TextView tv_withdraw;
    private ImageView iv_logo;
    public CommitResultDialog(Activity context) {
        super(context, R.style.public_dialog_progress);
    }

    /**
     * The dialog can be cancelled by the back key or by touching outside it.
     */
    @Override
    protected void initView() {
        setContentView(R.layout.public_dialog_commit_result);
        setWindowAnimtaion(R.style.public_AnimationFade);
        setCancelable(true);
        setOnTouchOutside(true);
        tv_withdraw = findViewById(R.id.tv_withdraw);
        iv_logo = findViewById(R.id.iv_logo);
    }

    public CommitResultDialog setText(String text){
        tv_withdraw.setText(text);
        return this;
    }
    /**
     * The color is a resolved color int, not a resource id.
     */
    public CommitResultDialog setText(String text,int color){
        tv_withdraw.setText(text);
        tv_withdraw.setTextColor(color);
        return this;
    }
    public CommitResultDialog setResId(int res){
        iv_logo.setImageResource(res);
        return this;
    }

    public CommitResultDialog setPadding(int left,int top,int right,int bottom){
        iv_logo.setPadding(left,top,right,bottom);
        return this;
    }



    /**
     * The listener goes on the cl_content container, so a tap anywhere in the content area
     * triggers it.
     */
    public CommitResultDialog setOnClickListener(View.OnClickListener onClickListener){
        findViewById(R.id.cl_content).setOnClickListener(onClickListener);
        return this;
    }
}
