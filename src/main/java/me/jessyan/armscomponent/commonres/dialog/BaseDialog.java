/*
 * Provides the shared base for these dialogs. Both constructors store the owning Activity and then
 * call the subclass's initView hook. onCreate gives the window a transparent background, and
 * chained setters adjust window size, animation and cancel behaviour. The show and dismiss
 * wrappers act only after checking the Activity and the dialog's current visibility.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import me.jessyan.armscomponent.commonres.R;

public abstract class BaseDialog extends Dialog {
    /**
     * Stays null until onCreate runs, which happens when the dialog is first created for showing,
     * so the setters below call getWindow() themselves instead of using this field.
     */
    public Window window;
    protected Activity context;

    public BaseDialog(Activity context) {
        super(context);
        this.context = context;
        // initView runs inside this constructor, before a subclass's own field initializers and
        // constructor body. A subclass field with an explicit initializer that initView assigns
        // would be overwritten afterwards. context is set first so that initView can use it.
        initView();
    }

    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initView();
    }

    protected abstract void initView();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(context.getResources()
                .getColor(R.color.public_color_transparent)));

    }

    public BaseDialog setLayoutWidthHeight(int width, int height) {
        Window window = this.getWindow();
        window.setLayout(width, height);
        return this;
    }

    public BaseDialog setOffsetWidthWrapContentHeight(int width) {
        return this;
    }

    public BaseDialog setWindowAnimtaion(int animId) {
        Window window = this.getWindow();
        window.setWindowAnimations(animId);
        return this;
    }

    public BaseDialog setCancel(boolean cancal) {
        super.setCancelable(cancal);
        return this;
    }

    public BaseDialog setOnTouchOutside(boolean setOnTouchOutside) {
        super.setCanceledOnTouchOutside(setOnTouchOutside);
        return this;
    }

    /** 切换活动后，dialog消失造成窗体泄露的处理 **/
    public void dismissDialog2() {
        if (!context.isFinishing() && isShowing()) {
            dismiss();
        }
    }

    /**
     * * 切换活动后，dialog消失造成窗体泄露的处理 *
     **/
    public void showDialog2() {
        if (!context.isFinishing() && !isShowing()) {
            show();
        }
    }
}
