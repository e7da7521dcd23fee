/*
 * Shows a single-button tip dialog. Its button, tv_dial, notifies up to two callbacks, a
 * ClickListener and a plain View.OnClickListener, and then dismisses the dialog. Each constructor
 * calls initView2 to build the views after BaseDialog's constructor has returned, while the
 * inherited initView hook is left empty.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

public class BaseTipDialog extends BaseDialog {
    private ClickListener listener;
    public TextView tv_dial;
    private View.OnClickListener onClickListener;
    boolean isForce=true;

    public BaseTipDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
        this.isForce = isForce;
        // Running the setup here rather than in initView means it happens after this class's field
        // initializers have run.
        initView2();
    }

    public BaseTipDialog(Activity activity,View.OnClickListener onClickListener) {
        super(activity, R.style.public_DialogTheme);
        this.onClickListener = onClickListener;
        initView2();
    }

    public BaseTipDialog(Activity activity, boolean isForce) {
        super(activity, R.style.public_DialogTheme);
        this.isForce = isForce;
        initView2();
    }


    public BaseTipDialog setContent(String des, String leftBtnText, String rightBtnText) {
        // Only rightBtnText is used, as the text of tv_dial. des and leftBtnText are not applied.
        tv_dial.setText(rightBtnText);
        return this;
    }

    public BaseTipDialog setContent(String des) {
        return this;
    }

    public BaseTipDialog setTitle(String title) {
        return this;
    }
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private void initView2() {
        setContentView(R.layout.public_dialog_base_tip3);
        setWindowAnimtaion(R.style.public_AnimationFade);//弹窗消失动画
        // The window width is 90% of the screen width, so 1080 gives 972. The height wraps the
        // content.
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        tv_dial = (TextView) findViewById(R.id.tv_dial);
        tv_dial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both callbacks may be set at once. The ClickListener runs first, then the
                // View.OnClickListener, and only then is the dialog dismissed, so both run while
                // it is still showing.
                if (listener != null) {
                    listener.sure();
                }
                if (onClickListener != null) {
                    onClickListener.onClick(view);
                }
                dismissDialog2();
            }
        });

    }

    public BaseTipDialog setListener(ClickListener listener) {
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
