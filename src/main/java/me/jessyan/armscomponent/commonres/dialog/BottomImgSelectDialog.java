/*
 * Shows a bottom sheet with two choices, reported to an optional ClickListener as takePhoto and
 * chooseGallery, plus a cancel row. The constructor calls initView2 after BaseDialog's constructor
 * has returned. initView2 anchors a full-width window to the bottom edge, using the bottom dialog
 * animation style.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

/**
 * 选择图片来源对话框
 */

public class BottomImgSelectDialog extends BaseDialog {
    private ClickListener listener;
    private TextView tv_take_photo, tv_choose_galley;

    public BottomImgSelectDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
        initView2();
    }

    @Override
    protected void initView() {

    }

    protected void initView2() {
        setContentView(R.layout.public_dialog_select_img);
        setWindowAnimtaion(R.style.public_AnimationDialogBottom);
        // Multiplying by 1 keeps the full screen width, so 1080 stays 1080.
        setLayoutWidthHeight(ArmsUtils.getScreenWidth(context) * 1, ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        // Gravity is set on the window so that the dialog sits at the bottom edge instead of the
        // default center.
        getWindow().setGravity(Gravity.BOTTOM);
        tv_take_photo = (TextView) findViewById(R.id.tv_take_photo);
        tv_choose_galley = (TextView) findViewById(R.id.tv_choose_gallery);

        findViewById(R.id.cannel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel calls dismiss directly, without dismissDialog2's Activity and isShowing
                // check, and notifies no listener.
                dismiss();
            }
        });
        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice dismisses the sheet before notifying, so the listener runs after the
                // sheet has been asked to close.
                dismissDialog2();
                if (listener != null) {
                    listener.takePhoto();
                }
            }
        });
        tv_choose_galley.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog2();
                if (listener != null) {
                    listener.chooseGallery();
                }
            }
        });
    }

    public BottomImgSelectDialog setListener(ClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 监听对话框里面的button点击事件
     */
    public interface ClickListener {
        void takePhoto();

        void chooseGallery();
    }

}
