/*
 * Shows a dialog where the user chooses how many of a member item to use for the account phone
 * kept in preferences, then passes the count to a listener. initView binds the views, shows the
 * stored phone and wires a quantity field whose TextWatcher clamps it to 1..useAmount. It also
 * wires minus and plus buttons that write into that field, and a confirm button. setContent fills
 * the texts and agreement link and sets useAmount. It writes to views bound in initView, so it has
 * to be called after it.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.widget;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.jess.arms.utils.ArmsUtils;

import me.jessyan.armscomponent.commonres.dialog.BaseDialog;
import me.jessyan.armscomponent.commonres.view.WebViewPublicActivity;
import me.jessyan.armscomponent.pingliu.R;

public class MemberUsePhoneDialog extends BaseDialog {
    /**
     * When null, the confirm button neither closes the dialog nor reports a count.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onClick(String number);
    }

    public OnClickListener getOnClickListener() {
        return onClickListener;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public MemberUsePhoneDialog(Activity activity) {
        super(activity, R.style.public_DialogTheme);
    }

    /**
     * Returns this for chaining. canuseNumber becomes useAmount, the watcher's ceiling, so with 2
     * a typed 6 turns into 2.
     */
    public MemberUsePhoneDialog setContent(String greementName, String serviceAgreementUrl, String title, String type, String detail, int totalNum, int canuseNumber) {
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
    private TextView greement_tip;

    @Override
    protected void initView() {
        setContentView(R.layout.member_use_phone_view);
        setWindowAnimtaion(R.style.public_AnimationFade);
        // Width is 90% of the screen width, so 1440 px gives 1296; height wraps the content.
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
        number_edit_text = findViewById(R.id.number_edit_text);
        TextView receive_phone = findViewById(R.id.receive_phone);
        // Reads the phone stored under "phone" in the default SPUtils store and shows it in red.
        receive_phone.setText(Html.fromHtml("确认领取至帐号 <font color='#FF4747'>" + SPUtils.getInstance().getString("phone") + "</font>"));
        number_edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Empty text is skipped, so a cleared field can be submitted as an empty string.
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
                        // The setText re-triggers this watcher, which ends because 1 passes both
                        // checks.
                        number_edit_text.setText(String.valueOf(1));
                        ArmsUtils.makeText(context, "不能小于1");
                    } else if (num > useAmount) {
                        // With useAmount 0, any positive entry is rewritten to "0" and the toast
                        // shows.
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
                    // Minus only acts at 2 or more, keeping the field at 1 or above. An empty or
                    // non-numeric field makes parseInt throw, and the tap is ignored.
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
                    // The watcher supplies the upper bound: at useAmount, plus writes one more and
                    // the watcher sets it back with the limit toast.
                    number_edit_text.setText((Integer.parseInt(number_edit_text.getText().toString()) + 1) + "");
                } catch (Exception e) {
                }

            }
        });
        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal sits inside the null check, unlike the close button, which always
                // dismisses.
                if (getOnClickListener() != null) {
                    dismissDialog2();
                    // Passes the raw field text, not a parsed number.
                    getOnClickListener().onClick(number_edit_text.getText().toString());
                }
            }
        });
        greement_tip = findViewById(R.id.greement_tip);

    }

    /**
     * This is 0 until setContent runs; the watcher reads it on every edit.
     */
    private int useAmount;
}
