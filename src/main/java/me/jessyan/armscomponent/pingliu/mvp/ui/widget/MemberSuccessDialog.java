/*
 * Shows a success dialog with a title and a message, closed by its one button. initView builds the
 * layout and assigns both TextViews, and setContent fills them, so setContent works only after
 * initView has run.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.dialog.BaseDialog;
import me.jessyan.armscomponent.pingliu.R;

/**
 * 立即使用成功: 商品名与使用内容
 */
public class MemberSuccessDialog extends BaseDialog {
    private TextView title;
    private TextView msg;

    public MemberSuccessDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
    }

    /**
     * Returns the dialog itself so further calls can be chained.
     */
    public MemberSuccessDialog setContent(String title, String msg) {
        this.title.setText(title);
        this.msg.setText(msg);
        return this;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.member_success_view);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // Width is 90% of the screen, truncated to an int: a 1080 px screen gives 972 px. Height
        // follows the content.
        setLayoutWidthHeight((int) (0.9 * ArmsUtils.getScreenWidth(context)), ViewGroup.LayoutParams.WRAP_CONTENT);
        title = findViewById(R.id.title);
        msg = findViewById(R.id.msg);
        findViewById(R.id.btn).setOnClickListener(view -> dismissDialog2());
    }
}
