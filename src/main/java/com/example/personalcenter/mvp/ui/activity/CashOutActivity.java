/*
 * Lets the user withdraw part of a balance to one of two payout types. initV asks the presenter
 * for page data. showCashPageData then stores the balance, fee and minimum, and the amount watcher
 * uses them to cap the entry at the balance and show the amount after the fee. Confirm checks for
 * empty input and the minimum, then asks the presenter for confirmation data.
 * showWithDrawConfirmWindow opens a dialog whose confirm button calls withDraw with the amount
 * string and type. withDrawOk posts an event and routes to the main screen.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerCashOutComponent;
import com.example.personalcenter.mvp.contract.CashOutContract;
import com.example.personalcenter.mvp.model.entity.score.WithDrawPageDataBean;
import com.example.personalcenter.mvp.model.entity.score.WithDrawWindowBean;
import com.example.personalcenter.mvp.presenter.CashOutPresenter;
import com.example.personalcenter.widget.SureOutTipDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.core.DoWhatConstant;
import me.jessyan.armscomponent.commonsdk.entity.eventbus.MineEventBean;
import me.jessyan.armscomponent.commonsdk.utils.math.BigDecimalUtils;

import org.simple.eventbus.EventBus;

public class CashOutActivity extends CommonActivity<CashOutPresenter> implements CashOutContract.View {
    @BindView(R2.id.wx_check_icon)
    ImageView wx_check_icon;
    @BindView(R2.id.zfb_check_icon)
    ImageView zfb_check_icon;
    @BindView(R2.id.et_amount)
    EditText et_amount;
    @BindView(R2.id.sure_btn)
    TextView sure_btn;
    @BindView(R2.id.tv_actual_amount)
    TextView tv_actual_amount;
    @BindView(R2.id.amount_of_money)
    TextView tv_total_amount;
    private int type = 1;//提现方式 1-支付宝 2-微信
    /**
     * Holds the last accepted amount text, set by the watcher and sent to the presenter unchanged.
     */
    private String payAmountStr = "0";
    /**
     * All three are 0.0 until page data arrives. Before then any entry is capped at the balance:
     * typing 5 makes 0.0 < 5 true, so the field becomes "0.0".
     */
    private Double totalAmount = 0.0, mostLowFee = 0.0, fee = 0.0;
    private WithDrawPageDataBean withDrawPageDataBean;
    private SureOutTipDialog sureOutTipDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCashOutComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_cash_out;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        // ok_btn and tvTitle come from the base activity. Here the header button opens the
        // withdrawal record screen.
        ok_btn.setText("提现记录");
        ok_btn.setVisibility(View.VISIBLE);
        ok_btn.setTextColor(Color.parseColor("#7E8388"));
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CashOutActivity.this, CashOutRecordActivity.class);
                startActivity(intent);
            }
        });

        tvTitle.setText("提现");
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence cs, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence cs, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable cs) {
                // Empty text disables and greys out the confirm button. payAmountStr keeps its
                // previous value.
                if (TextUtils.isEmpty(et_amount.getText().toString())) {
                    sure_btn.setEnabled(false);
                    sure_btn.setTextColor(Color.parseColor("#ff7e8388"));
                    sure_btn.setBackgroundResource(R.drawable.quit_btn_bg);
                } else {
                    payAmountStr = cs.toString();
                    // Setting the text below fires this watcher again. With a balance of 50.0,
                    // typing 80 sets the text to "50.0". The second pass parses 50.0, finds 50.0 <
                    // 50.0 false, and stops there.
                    Double payAmount = Double.parseDouble(payAmountStr);
                    if (totalAmount < payAmount) {
                        payAmount = totalAmount;
                        et_amount.setText(String.valueOf(totalAmount));
                        payAmountStr = String.valueOf(totalAmount);
                    }

                    sure_btn.setEnabled(true);
                    sure_btn.setTextColor(Color.WHITE);
                    sure_btn.setBackgroundResource(R.drawable.next_bnt_bg);

                    // The after-fee label changes only when the amount is greater than the fee.
                    // With a fee of 2.0, entering 10 shows ￥ followed by
                    // BigDecimalUtils.isDouble(8.0). Entering 1.5 returns here and leaves the old
                    // label.
                    if (payAmount - fee <= 0)
                        return;

                    tv_actual_amount.setText(new StringBuffer("￥").append(BigDecimalUtils.isDouble(payAmount - fee)));
                }
            }
        });
        // Page data is requested after the watcher is attached, so entries made before the
        // response use the zeroed fields.
        mPresenter.getWithDrawPageData();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * The two payout items swap the check icons and set type. Withdraw-all sets the field to the
     * balance only when the balance meets the minimum, and that text change runs the watcher,
     * which updates payAmountStr.
     */
    @OnClick({R2.id.zfb_pay_item, R2.id.wx_pay_item, R2.id.sure_btn, R2.id.tv_withdraw_all})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.zfb_pay_item) {
            zfb_check_icon.setImageResource(R.drawable.public_pay_type_checked);
            wx_check_icon.setImageResource(R.drawable.public_pay_type_uncheck);
            type = 1;
        } else if (view.getId() == R.id.wx_pay_item) {
            wx_check_icon.setImageResource(R.drawable.public_pay_type_checked);
            zfb_check_icon.setImageResource(R.drawable.public_pay_type_uncheck);
            type = 2;
        } else if (view.getId() == R.id.sure_btn) {
            if (TextUtils.isEmpty(et_amount.getText().toString())) {
                showToast("提现金额不能为空");
            } else if (Double.parseDouble(payAmountStr) < mostLowFee) {
                showToast("不能小于最低提现金额");
            } else
                mPresenter.getWithDrawWindowData(payAmountStr);
        } else if (view.getId() == R.id.tv_withdraw_all) {
            // Fills in the full balance when the balance reaches the minimum.
            if (totalAmount >= mostLowFee)
                et_amount.setText(String.valueOf(totalAmount));
        }

    }

    /**
     * Builds a new dialog on every call. Each value is wrapped in a font-colour tag and rendered
     * with Html.fromHtml. Only the confirm callback does anything; the dismiss callback is empty.
     */
    private void showSureOutTipDialog(String number, String amount, String real_amount) {
        sureOutTipDialog = new SureOutTipDialog(this).setBtnText("取消", "确定");
        String numStr = new StringBuilder().append("收款账户：").append("<font color='#2B333B'>").append(number).append("</font>").toString();
        String amountStr = new StringBuilder().append("提现金额：").append("<font color='#2B333B'>").append(amount).append("</font>").toString();
        String lastAmountStr = new StringBuilder().append("实际到账：").append("<font color='#2B333B'>").append(real_amount).append("</font>").toString();
        sureOutTipDialog.getNumber().setText(Html.fromHtml(numStr));
        sureOutTipDialog.getAmount().setText(Html.fromHtml(amountStr));
        sureOutTipDialog.getReal_amount().setText(Html.fromHtml(lastAmountStr));
        sureOutTipDialog.setListener(new SureOutTipDialog.ClickListener() {
            @Override
            public void dismiss() {

            }

            @Override
            public void sure() {
                sureOutTipDialog.dismiss();
                // Submits payAmountStr as it is when the user confirms, together with type as a
                // string.
                mPresenter.withDraw(payAmountStr, String.valueOf(type));
            }
        });
        sureOutTipDialog.show();
    }

    @Override
    public void withDrawOk() {
        MineEventBean mineEventBean = new MineEventBean();
        mineEventBean.isWithDrawSuccess = true;
        // Subscribers to the "personinfo_withdrawDialog" tag receive an event with
        // isWithDrawSuccess set. The main screen is then opened by route path with a doWhat extra,
        // and this method does not finish the activity itself.
        EventBus.getDefault().post(mineEventBean, "personinfo_withdrawDialog");
        ARouter.getInstance().build("/app/MainActivity").withInt("doWhat", DoWhatConstant.GO_PERSON_FRAGMENT_AFTER_LOGIN).navigation();
    }

    @Override
    public void showWithDrawConfirmWindow(WithDrawWindowBean withDrawWindowBean) {
        // The dialog shows the account phone, the requested amount and the amount actually paid
        // out, all as the server returned them.
        showSureOutTipDialog(withDrawWindowBean.data.phone, withDrawWindowBean.data.withdrawalAmount, withDrawWindowBean.data.ActuallyWithdrawalAmount);
    }

    @Override
    public void showCashPageData(WithDrawPageDataBean withDrawPageDataBean) {
        this.withDrawPageDataBean = withDrawPageDataBean;
        // Converting with String.valueOf and then parseDouble turns the bean fields into doubles
        // through their string form. The balance label and the hint use the raw field values.
        fee = Double.parseDouble(String.valueOf(withDrawPageDataBean.data.fee));
        totalAmount = Double.parseDouble(String.valueOf(withDrawPageDataBean.data.totalGrade));
        mostLowFee = Double.parseDouble(String.valueOf(withDrawPageDataBean.data.mostLowFee));
        tv_total_amount.setText( String.format("%s元", withDrawPageDataBean.data.totalGrade));
        et_amount.setHint( String.format("单次最低%s元，手续费%s", withDrawPageDataBean.data.mostLowFee, withDrawPageDataBean.data.fee));
    }
}
