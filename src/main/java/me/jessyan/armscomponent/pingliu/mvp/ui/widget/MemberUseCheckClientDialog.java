/*
 * Shows a dialog where the user picks how many of a member item to use, and which client it is
 * for, then hands both to a listener. initView binds the layout's views and wires the quantity
 * field, the minus and plus buttons and the confirm button. setContent then fills the texts and
 * sets useAmount; it must run after initView because it writes to the views bound there. The
 * quantity field's TextWatcher keeps the value within 1..useAmount. The plus button relies on the
 * watcher for that upper bound, while the minus button stops itself at 1.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.dialog.BaseDialog;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;
import me.jessyan.armscomponent.pingliu.R;

public class MemberUseCheckClientDialog extends BaseDialog {
    /**
     * Receives the confirmed count and client type; with null, confirming only closes the dialog.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        // clientType: 2 for the iOS client, 1 otherwise
        void onClick(String number, int clientType);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MemberUseCheckClientDialog(Activity activity) {
        super(activity);
    }

    /**
     * Returns this so the call can be chained after construction. canuseNumber becomes the upper
     * limit the quantity watcher clamps to, so with 3 a typed 7 is shown as 3.
     */
    public MemberUseCheckClientDialog setContent(String phone, String greementName, String serviceAgreementUrl, String title, String type, String detail, int totalNum, int canuseNumber) {
        String text = "确认使用即视为同意<font color='#2D3495'>" + greementName + "</font>";
        agreement_tip.setText(Html.fromHtml(text));
        // Tapping the agreement text opens serviceAgreementUrl in the shared web view activity.
        agreement_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewPublicActivity.gotoWebView(context, serviceAgreementUrl);
            }
        });
        this.title.setText(title);
        desc.setText(type + "     " + detail);
        total_num.setText(totalNum + "件");
        can_use_tip.setText("（当前可使用数量：" + canuseNumber + "）");
        this.useAmount = canuseNumber;
        // The phone argument goes into this note, while the account shown above it is read from
        // stored preferences.
        tip.setText(Html.fromHtml("*注:<font color='#7E8388'>如该手机号未注册" + phone + "， 在使用时，将为您自动注册。</font>"));
        return this;
    }

    private TextView title;
    private TextView desc;
    private TextView total_num;
    private TextView can_use_tip;
    private RadioGroup radioGroup;
    private TextView tip;
    private TextView agreement_tip;

    @Override
    protected void initView() {
        setContentView(R.layout.member_use_checkclient_view);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // Width is 90% of the screen width, so 1080 px gives 972; height follows the content.
        setLayoutWidthHeight((int) (0.9 * ArmsUtils.getScreenWidth(context)), ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog2();
            }
        });
        title = findViewById(R.id.title);
        desc = findViewById(R.id.desc);
        total_num = findViewById(R.id.total_num);
        // Kept local: the watcher and the button listeners capture it, and the confirm handler
        // reads its text as the count.
        EditText number_edit_text = findViewById(R.id.number_edit_text);
        number_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // An empty field is left alone, so clearing it is allowed and the confirm button
                // can then send an empty string.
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
                        // Typing 9 with useAmount 5 sets "5"; the watcher runs again on 5, passes
                        // both checks and stops.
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
                    // Only values of 2 or more are decremented, so minus never goes below 1. An
                    // empty or non-numeric field throws NumberFormatException, which is swallowed,
                    // so the tap does nothing.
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
                    // There is no upper check here because the new text goes through the watcher.
                    // With useAmount 3, a tap on 3 writes 4, which the watcher resets to 3 with
                    // the limit toast.
                    number_edit_text.setText((Integer.parseInt(number_edit_text.getText().toString()) + 1) + "");
                } catch (Exception e) {
                }

            }
        });
        can_use_tip = findViewById(R.id.can_use_tip);
        TextView receive_phone = findViewById(R.id.receive_phone);
        // Reads the account phone saved under "phone" in the default SPUtils store.
        receive_phone.setText(Html.fromHtml("确认领取至帐号 <font color='#FF4747'>" + SPUtils.getInstance().getString("phone") + "</font><font color='#7E8388'>(领取后不可取消哦～)</font>"));
        TextView check_tip = findViewById(R.id.check_tip);
        check_tip.setText(Html.fromHtml("*<font color='#7E8388'>请选择正确的客户端</font>（必选项）"));
        radioGroup = findViewById(R.id.radio_group);

        tip = findViewById(R.id.tip);
        agreement_tip = findViewById(R.id.agreement_tip);
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissed before the listener check, so the dialog closes even when no listener
                // is set.
                dismissDialog2();
                if (getOnClickListener() != null) {
                    // Any other state, including no button checked, falls to the else branch.
                    if (radioGroup.getCheckedRadioButtonId() == R.id.ios_btn) {
                        getOnClickListener().onClick(number_edit_text.getText().toString(), 2);
                    } else {
                        getOnClickListener().onClick(number_edit_text.getText().toString(), 1);
                    }
                }
            }
        });
    }

    /**
     * This is 0 until setContent runs; at 0 the watcher keeps any typed number at 0.
     */
    private int useAmount;
}
