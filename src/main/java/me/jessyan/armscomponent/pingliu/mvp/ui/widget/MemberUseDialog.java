/*
 * Shows a dialog where the user chooses how many of a member item to use and enters a QQ number,
 * then passes both as strings to a listener. initView binds the views and wires a quantity field
 * whose TextWatcher holds the value between 1 and useAmount. It also wires minus and plus buttons
 * that write into that field, and a confirm button. setContent fills the title, type, totals and
 * agreement link and sets useAmount. It writes to views bound in initView, so it must be called
 * after it.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.dialog.BaseDialog;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;
import me.jessyan.armscomponent.pingliu.R;

public class MemberUseDialog extends BaseDialog {
    /**
     * With null, the confirm button does nothing, not even the QQ check.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(String number, String QQ);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MemberUseDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
    }

    /**
     * Returns this for chaining. canuseNumber becomes useAmount, the ceiling the quantity watcher
     * clamps to.
     */
    public MemberUseDialog setContent(String greementName, String serviceAgreementUrl, String title, String type, String detail, int totalNum, int canuseNumber) {
        String text = "确认使用即视为同意<font color='#2D3495'>" + greementName + "</font>";
        greement_tip.setText(Html.fromHtml(text));
        // Tapping the agreement text opens serviceAgreementUrl in the shared web view activity.
        greement_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewPublicActivity.gotoWebView(context, serviceAgreementUrl);
            }
        });
        this.title.setText(title);
        type_tip.setText(type);
        type_tip.setText(type + "     " + detail);
        total_num.setText(totalNum + "件");
        can_use_tip.setText("（当前可使用数量：" + canuseNumber + "）");
        this.useAmount = canuseNumber;
        return this;
    }

    private TextView title;
    private TextView type_tip;
    private TextView total_num;
    private TextView can_use_tip;
    private EditText number_edit_text;
    private EditText input_use_type_edit;
    private TextView greement_tip;

    @Override
    protected void initView() {
        setContentView(R.layout.member_use_view);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // Width is 90% of the screen width, so 720 px gives 648; height wraps the content.
        setLayoutWidthHeight((int) (0.9 * ArmsUtils.getScreenWidth(context)), ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog2();
            }
        });
        title = findViewById(R.id.title);
        type_tip = findViewById(R.id.type_tip);
        total_num = findViewById(R.id.total_num);
        can_use_tip = findViewById(R.id.can_use_tip);
        // Stored as a field so the watcher, both buttons and the confirm handler all work on the
        // same input.
        number_edit_text = findViewById(R.id.number_edit_text);
        input_use_type_edit = findViewById(R.id.input_use_type_edit);
        number_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text skips the clamp, so an empty count can reach the listener.
                if (!charSequence.toString().isEmpty()) {
                    int num;
                    try {
                        num = Integer.valueOf(charSequence.toString());
                    } catch (NumberFormatException e) {
                        // more digits than an int holds: above any usable count
                        num = Integer.MAX_VALUE;
                    }
                    // With no usable count (0) the field stays at 0, so the two clamps can't undo
                    // each other.
                    if (num < 1 && useAmount > 0) {
                        number_edit_text.setText(String.valueOf(1));
                        ArmsUtils.makeText(context, "不能小于1");
                    } else if (num > useAmount) {
                        // Typing 12 with useAmount 4 writes "4"; the watcher reruns on 4 and
                        // stops, since 4 passes both checks.
                        number_edit_text.setText(String.valueOf(useAmount));
                        ArmsUtils.makeText(context, "不能超过可使用数量");
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        findViewById(R.id.reduce_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Decrements only from 2 upward, so minus stops at 1. Empty or unparseable
                    // text throws, and the catch ignores the tap.
                    if (Integer.parseInt(number_edit_text.getText().toString()) >= 2) {
                        number_edit_text.setText((Integer.parseInt(number_edit_text.getText().toString()) - 1) + "");
                    }
                } catch (Exception e) {
                }

            }
        });
        findViewById(R.id.add_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The upper bound is left to the watcher. With useAmount 2, tapping on 2
                    // writes 3, which the watcher turns back into 2 with a toast.
                    number_edit_text.setText((Integer.parseInt(number_edit_text.getText().toString()) + 1) + "");
                } catch (Exception e) {
                }

            }
        });
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getOnClickListener() != null) {
                    // An empty QQ field shows a prompt and returns before the listener runs; the
                    // count itself is not checked here.
                    if (TextUtils.isEmpty(input_use_type_edit.getText().toString())) {
                        ArmsUtils.makeText(context, "请输入QQ号");
                        return;
                    }
                    // This handler does not dismiss the dialog, so it stays open after the
                    // listener is called.
                    getOnClickListener().onClick(number_edit_text.getText().toString(), input_use_type_edit.getText().toString());
                }
            }
        });
        // Bound at the end of initView; setContent uses it, which is why setContent has to follow
        // initView.
        greement_tip = findViewById(R.id.greement_tip);

    }

    /**
     * Stays 0 until setContent runs; at 0 the watcher forces any typed count to 0.
     */
    private int useAmount;
}
