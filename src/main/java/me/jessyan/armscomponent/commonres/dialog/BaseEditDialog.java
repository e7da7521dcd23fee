/*
 * Shows a prompt with a text field and two buttons, and passes the typed text to a ClickListener
 * when the user confirms. BaseDialog's constructor calls initView, which sets up the layout, the
 * fade animation and the 90%-width window. Because of this, the text setters work as soon as the
 * constructor returns.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.R;

public class BaseEditDialog extends BaseDialog {
    private ClickListener listener;
    private TextView tv_cancel;
    private TextView tv_des;
    private TextView tv_sure;
    private EditText et_modify;

    public BaseEditDialog(Activity activity) {
        super(activity, R.style.public_dialog_progress);
    }

    public void setContent(String des, String leftBtnText, String rightBtnText) {
        tv_des.setText(des);
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
    }

    public BaseEditDialog setBtnText(String leftBtnText, String rightBtnText) {
        tv_cancel.setText(leftBtnText);
        tv_sure.setText(rightBtnText);
        return this;
    }

    public BaseEditDialog setTitle(String title) {
        tv_des.setText(title);
        return this;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.public_dialog_base_edit);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // The width is 90% of the screen: a screen width of 1080 gives 972. The height wraps the
        // content.
        setLayoutWidthHeight((int) (ArmsUtils.getScreenWidth(context) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        setCancelable(true);
        tv_cancel = (TextView) findViewById(R.id.tv_cancel);
        tv_sure = (TextView) findViewById(R.id.tv_sure);
        tv_des = (TextView) findViewById(R.id.tv_content);
        et_modify = (EditText) findViewById(R.id.et_modify);
        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so setListener may be called before or after
                // showing. The typed text is read before the dialog is dismissed.
                if (listener != null) {
                    listener.sure(et_modify.getText().toString());
                }
                dismissDialog2();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses first and then notifies, which is the reverse of the confirm
                // button's order.
                dismissDialog2();
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }

    public interface ClickListener {
        void sure(String content);

        void dismiss();
    }

}
