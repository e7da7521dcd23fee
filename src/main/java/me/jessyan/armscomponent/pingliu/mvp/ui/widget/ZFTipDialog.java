/*
 * Asks the user to pay with Alipay or WeChat. Each button first dismisses the dialog and then
 * reports the choice through the ClickListener, if one is set.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.view.ViewGroup;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.dialog.BaseDialog;
import me.jessyan.armscomponent.pingliu.R;

/**
 * 选择支付方式: 支付宝或微信
 */
public class ZFTipDialog extends BaseDialog {
    private ClickListener clickListener;

    public interface ClickListener {
        void zfb();

        void wx();
    }

    public ZFTipDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
    }

    /**
     * Optional; without a listener the buttons only dismiss the dialog.
     */
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.zf_tip_view);
        // 90% of the screen width, e.g. 972 px on a 1080 px screen, with the height following the
        // content.
        setLayoutWidthHeight((int) (0.9 * ArmsUtils.getScreenWidth(context)), ViewGroup.LayoutParams.WRAP_CONTENT);
        findViewById(R.id.zfb_btn).setOnClickListener(view -> {
            dismissDialog2();
            if (clickListener != null) clickListener.zfb();
        });
        findViewById(R.id.wx_btn).setOnClickListener(view -> {
            dismissDialog2();
            if (clickListener != null) clickListener.wx();
        });
    }
}
