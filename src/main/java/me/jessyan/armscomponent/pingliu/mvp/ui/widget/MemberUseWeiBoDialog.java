/*
 * Keeps the member use dialog's layout and content but asks for a Weibo account in the account
 * field. Its own confirm handler refuses an empty account, then passes the quantity text and the
 * account text to the listener.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.pingliu.R;

/**
 * Member use dialog that asks for a quantity and a Weibo account: the QQ dialog with the Weibo
 * account in place of the QQ number.
 */
public class MemberUseWeiBoDialog extends MemberUseDialog {

    /**
     * Adds nothing, so any listener written for the base dialog also fits here.
     */
    public interface OnClickListener extends MemberUseDialog.OnClickListener {
    }

    public MemberUseWeiBoDialog(Activity activity) {
        super(activity);
    }

    /**
     * Narrows the return type so chained calls keep the Weibo dialog type.
     */
    @Override
    public MemberUseWeiBoDialog setContent(String greementName, String serviceAgreementUrl, String title, String type, String detail, int totalNum, int canuseNumber) {
        super.setContent(greementName, serviceAgreementUrl, title, type, detail, totalNum, canuseNumber);
        return this;
    }

    @Override
    protected void initView() {
        // Runs first so the layout and the base views exist. The click listener set below then
        // replaces any the base put on btn, because a view keeps only one click listener.
        super.initView();
        EditText number = findViewById(R.id.number_edit_text);
        EditText weibo = findViewById(R.id.input_use_type_edit);
        weibo.setHint("请输入微博账号");
        findViewById(R.id.btn).setOnClickListener(view -> {
            // With no listener set, a tap does nothing, not even the empty check. Only the account
            // must be non-empty; the quantity text is passed unchecked.
            if (getOnClickListener() != null) {
                if (TextUtils.isEmpty(weibo.getText().toString())) {
                    ArmsUtils.makeText(context, "请输入微博账号");
                    return;
                }
                getOnClickListener().onClick(number.getText().toString(), weibo.getText().toString());
            }
        });
    }
}
